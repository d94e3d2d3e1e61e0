package com.ralbetec.babybus.android.babytime.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solderio.time.house.android.vo.Relationship;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Binds fragment_growth_history. The layout binds no expressions. The relationship variable is
 * only stored, and the list is exposed for the host to fill.
 */
public class FragmentGrowthHistoryBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView has no bindings and is found by id at index 1.
        sViewsWithIds.put(R.id.rv_growth_history, 1);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private Relationship relationship;

    public FragmentGrowthHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are two slots: the tagged root at 0 and the list at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The list was found by id, so its tag is left as it is.
        this.historyList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 66 is the relationship id; any other id returns false.
        if (66 == variableId) {
            setRelationship((Relationship) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRelationship(@Nullable Relationship relationship) {
        // No flag is set and no rebind is requested, since executeBindings reads no variable. The
        // value only comes back through getRelationship.
        this.relationship = relationship;
    }
    @Nullable
    public Relationship getRelationship() {
        return this.relationship;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
    public static FragmentGrowthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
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
    public static FragmentGrowthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGrowthHistoryBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_growth_history,
                                                           parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentGrowthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_growth_history, null, false), bindingComponent);
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param view The root view to be bound.
     * @return An instance of FragmentGrowthHistoryBinding for the given view.
     */
    @NonNull
    public static FragmentGrowthHistoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param view The root view to be bound.
     * @param bindingComponent   The plug-ins to be used
     * @return An instance of FragmentGrowthHistoryBinding for the given view.
     */
    @NonNull
    public static FragmentGrowthHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_growth_history_0 is accepted; any other view throws
        // RuntimeException.
        if (!"layout/fragment_growth_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGrowthHistoryBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
