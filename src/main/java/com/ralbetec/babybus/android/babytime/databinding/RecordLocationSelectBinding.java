/*
 * Holds references to the tab layout and the view pager of the location-select layout, and has no
 * bound variables. Both views are found by resource id through sViewsWithIds, so the constructor
 * clears only the root's tag. executeBindings only resets the dirty bits, so a rebind never
 * changes a view. The static inflate and bind methods are the ways to get an instance.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralbetec.babybus.android.babytime.R;

public class RecordLocationSelectBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the mapBindings array: the pager goes to slot 1 and the
     * tab layout to slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_location_pager, 1);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.tab_layout, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
	@NonNull
    public final com.solderio.time.house.android.widgets.FixViewPager viewPager;

    public RecordLocationSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// Three slots: the root at 0 plus the two views mapped by id.
		Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
this.rootLayout.setTag(null);

        // Views mapped by id carry no binding tag, so unlike the root they get no setTag(null).
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];

        this.viewPager = (com.solderio.time.house.android.widgets.FixViewPager) bindings[1];

		setRootTag(root);
		invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bits, which makes hasPendingBindings return false again; no view
        // is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RecordLocationSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLocationSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecordLocationSelectBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_record_location_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordLocationSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    	return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLocationSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_record_location_select, null, false), bindingComponent);
    }

    @NonNull
    public static RecordLocationSelectBinding bind(@NonNull View view) {
    	return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLocationSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including an untagged view, is rejected
        // with a RuntimeException.
        if (!"layout/fragment_record_location_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordLocationSelectBinding(bindingComponent, view);
    }



}
