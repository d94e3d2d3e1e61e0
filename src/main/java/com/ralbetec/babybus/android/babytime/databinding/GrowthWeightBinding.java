/*
 * Turns a view tree for the growth-weight layout into typed fields and wires one click handler
 * from a GrowthWeightFragment. The static inflate and bind methods produce an instance. The
 * constructor pulls the views out of the tree with mapBindings and queues a first binding pass.
 * setFragment sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the instance lock, and either points a reusable listener at the fragment's
 * onGrowthInfoKnowledge or removes the listener when no fragment is set.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.view.View;

public class GrowthWeightBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.txv_height_label, 2);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.linc_growth_weight, 3);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.rag_growth_weight, 4);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rab_growth_weight_0, 5);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rab_growth_weight_1, 6);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rab_growth_weight_2, 7);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    public final com.github.mikephil.charting.charts.LineChart growthWeightChart;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton growthWeightRadio0;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton growthWeightRadio1;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton growthWeightRadio2;
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup growthWeightGroup;
    @android.support.annotation.NonNull
    public final android.widget.TextView heightLabel;
    // variables
    @android.support.annotation.Nullable
    private com.solderio.time.house.android.ui.growth.GrowthWeightFragment mFragment;
    // listeners
    private OnGrowthInfoKnowledgeClickListener mFragmentOnGrowthInfoKnowledgeAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means everything must be rebound. The start
     * value -1 has every bit set, but the constructor's invalidateAll overwrites it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public GrowthWeightBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills 8 slots, one for each view kept below. The indices
        // match sViewsWithIds and the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.growthWeightChart = (com.github.mikephil.charting.charts.LineChart) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view, which leaves the view with a null tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.growthWeightRadio0 = (android.widget.RadioButton) bindings[5];
        this.growthWeightRadio1 = (android.widget.RadioButton) bindings[6];
        this.growthWeightRadio2 = (android.widget.RadioButton) bindings[7];
        this.growthWeightGroup = (android.widget.RadioGroup) bindings[4];
        this.heightLabel = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Queues the first pass, so the listener slot is processed even if setFragment is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so a pending 0x1 is dropped. That loses
                // nothing, because 0x2 alone already falls inside the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use. The result is true from construction
            // until the first pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the same id setFragment passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (46 == variableId) {
            setFragment((com.solderio.time.house.android.ui.growth.GrowthWeightFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@android.support.annotation.Nullable com.solderio.time.house.android.ui.growth.GrowthWeightFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks only the fragment bit, so the next pass rewires the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Schedules a pass instead of binding now, so several setter calls before the next pass
        // are applied together.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.solderio.time.house.android.ui.growth.GrowthWeightFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A setter that runs
            // during this pass sets fresh bits and queues another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solderio.time.house.android.ui.growth.GrowthWeightFragment fragment = mFragment;
        OnGrowthInfoKnowledgeClickListener fragmentOnGrowthInfoKnowledgeAndroidViewViewOnClickListener = null;

        // 0x3 covers both the fragment bit and the full-refresh bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs on the first
        // pass even with no fragment.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment the local listener stays null, and the view's handler is
                // removed below. The cached stub keeps its old target but is no longer attached.
                if (fragment != null) {
                    // read fragment::onGrowthInfoKnowledge
                    if (mFragmentOnGrowthInfoKnowledgeAndroidViewViewOnClickListener == null) {
                        mFragmentOnGrowthInfoKnowledgeAndroidViewViewOnClickListener = new OnGrowthInfoKnowledgeClickListener();
                    }
                    fragmentOnGrowthInfoKnowledgeAndroidViewViewOnClickListener = mFragmentOnGrowthInfoKnowledgeAndroidViewViewOnClickListener.setFragment(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as above, so a null listener (when there is no fragment) also
            // replaces a handler that was set earlier.
            this.mboundView1.setOnClickListener(fragmentOnGrowthInfoKnowledgeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnGrowthInfoKnowledgeClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.growth.GrowthWeightFragment value;
        public OnGrowthInfoKnowledgeClickListener setFragment(com.solderio.time.house.android.ui.growth.GrowthWeightFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub is attached only while value is non-null, which setFragment's return value
            // ensures.
            this.value.onGrowthInfoKnowledge(arg0);
        }
    }
    @android.support.annotation.NonNull
    public static GrowthWeightBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GrowthWeightBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and builds the binding.
        return android.databinding.DataBindingUtil.<GrowthWeightBinding>inflate(inflater, com.solderio.time.house.android.R.layout.fragment_growth_weight, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GrowthWeightBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GrowthWeightBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then sends the view through bind for the tag check.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_growth_weight, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GrowthWeightBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GrowthWeightBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other tag, or no tag at all, throws here before
        // the constructor casts any children.
        if (!"layout/fragment_growth_weight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GrowthWeightBinding(bindingComponent, view);
    }

}
