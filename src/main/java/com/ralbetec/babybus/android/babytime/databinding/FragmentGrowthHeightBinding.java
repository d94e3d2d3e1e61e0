package com.ralbetec.babybus.android.babytime.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solderio.time.house.android.ui.growth.GrowthHeightFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Binds fragment_growth_height to its fragment. Only the knowledge text is bound. The chart, radio
 * group, buttons and label are exposed as fields for the fragment to drive.
 */
public class FragmentGrowthHeightBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views carry no bindings and are found by id at fixed indices 2 to 7. Indices 0 and
        // 1 are the tagged root and knowledge text.
        sViewsWithIds.put(R.id.txv_height_label, 2);
        sViewsWithIds.put(R.id.linc_growth_height, 3);
        sViewsWithIds.put(R.id.rag_growth_height, 4);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rab_growth_0, 5);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rab_growth_1, 6);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rab_growth_2, 7);
    }
    // 0x1: fragment, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    public final LineChart growthChart;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView knowledgeText;
    @NonNull
    public final RadioButton growth0Radio;
    @NonNull
    public final RadioButton growth1Radio;
    @NonNull
    public final RadioButton growth2Radio;
    @NonNull
    public final RadioGroup growthRadioGroup;
    @NonNull
    public final TextView heightLabel;
    // variables
    @Nullable
    private GrowthHeightFragment fragment;
    // listeners
    private FragmentGrowthHeightBinding.GrowthInfoKnowledgeListener growthInfoKnowledgeListenerAndroidViewViewOnClickListener;

    public FragmentGrowthHeightBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: two tagged views plus six found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by id keep their tags untouched; only the two tagged views are cleared.
        this.growthChart = (LineChart) bindings[3];
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.knowledgeText = (TextView) bindings[1];
        this.knowledgeText.setTag(null);
        this.growth0Radio = (RadioButton) bindings[5];
        this.growth1Radio = (RadioButton) bindings[6];
        this.growth2Radio = (RadioButton) bindings[7];
        this.growthRadioGroup = (RadioGroup) bindings[4];
        this.heightLabel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is included in the 0x3 mask, so a full invalidation re-applies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is also the fragment id in the edit binding. This binding accepts no other variable.
        if (46 == variableId) {
            setFragment((GrowthHeightFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable GrowthHeightFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public GrowthHeightFragment getFragment() {
        return this.fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GrowthHeightFragment fragment = this.fragment;
        GrowthInfoKnowledgeListener knowledgeListener = null;
        long fragmentFlags = dirtyFlags & 0x3L;

        // A null fragment leaves the listener null, which removes the click handler from the
        // knowledge text.
        if (fragmentFlags != 0L && fragment != null) {
            if (growthInfoKnowledgeListenerAndroidViewViewOnClickListener == null) {
                growthInfoKnowledgeListenerAndroidViewViewOnClickListener = new GrowthInfoKnowledgeListener();
            }
            // setFragment hands back the cached listener, which is created on first use.
            knowledgeListener = growthInfoKnowledgeListenerAndroidViewViewOnClickListener.setFragment(fragment);
        }
        if (fragmentFlags != 0L) {
            this.knowledgeText.setOnClickListener(knowledgeListener);
        }
    }

    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param parent     An optional parent to be used for the generated view.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param parent     An optional parent to be used for the generated view.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @param bindingComponent   The plug-ins to be used
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGrowthHeightBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_growth_height,
                                                           parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param bindingComponent   The plug-ins to be used
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_growth_height, null, false), bindingComponent);
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param view The root view to be bound.
     * @return An instance of FragmentGrowthHeightBinding for the given view.
     */
    @NonNull
    public static FragmentGrowthHeightBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param view The root view to be bound.
     * @param bindingComponent   The plug-ins to be used
     * @return An instance of FragmentGrowthHeightBinding for the given view.
     */
    @NonNull
    public static FragmentGrowthHeightBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_growth_height_0 is accepted; anything else throws
        // RuntimeException.
        if (!"layout/fragment_growth_height_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGrowthHeightBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards knowledge clicks to the fragment. It is attached only when setFragment returned it,
     * which happens only with a non-null fragment.
     */
    public static class GrowthInfoKnowledgeListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.growth.GrowthHeightFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onGrowthInfoKnowledge(view); 
        }
        public FragmentGrowthHeightBinding.GrowthInfoKnowledgeListener setFragment(com.solderio.time.house.android.ui.growth.GrowthHeightFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
