/*
 * Holds typed references to the views of the baby list screen: an empty-state view, a
 * swipe-to-refresh layout and a RecyclerView under a linear root. The layout declares no bound
 * variables, so the dirty-flag cycle only clears the flag that invalidateAll sets, and callers
 * work with the public view fields directly. Creation goes through inflate or bind, which checks
 * the root's layout tag before the constructor maps the views.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solderio.time.house.android.loadretry.BasicEmptyView;
import com.ralbetec.babybus.android.babytime.R;

public class BabyListFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by id and slot 0 is the root. The swipe layout id comes from
        // com.solderio.time.house.android.R; the other two come from this module's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bev_content,1);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.swipe_refresh_layout,2);
        sViewsWithIds.put(R.id.repo_list,3);

    }


    @NonNull
    public final BasicEmptyView emptyView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView repoList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x1.
     */
    private long dirtyFlags = -1L;

    public BabyListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the array for slot 0, the root found by its binding tag, plus the
        // three slots that sViewsWithIds maps by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (BasicEmptyView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the three id-mapped children are left as they are.
        this.rootLayout.setTag(null);
        this.repoList = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // rebind dirty flags

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag used here. executeBindings reads it and clears it without
                // updating any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, so hasPendingBindings returns false after
        // the first pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing outside this class ever triggers a rebind.
        return false;
    }

    @NonNull
    public static BabyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from com.solderio.time.house.android.R. The tag checked in bind must match
        // this layout.
        return (BabyListFragmentBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.baby_list_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BabyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same layout as the four-argument inflate. The result goes through bind, so the
        // tag check applies here too.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.baby_list_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static BabyListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag must match baby_list_fragment, the layout inflated above. A view from
        // any other layout throws before the constructor casts its children.
        if (!"layout/baby_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.BabyListFragmentBinding(bindingComponent, view);
    }

}
