/*
 * Binds the record list screen. It exposes the add button, refresh layout, record list and network
 * error text, all found by id, plus a background image. There are no variables; the only binding
 * sets the background image's visibility from whether AppConfigCache has a home activity. That
 * check runs only in a pass that follows invalidateAll, which the constructor calls, so it
 * reflects the state at first binding and changes later only if invalidateAll is called again.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.util.AppConfigCache;
import com.ralbetec.babybus.android.babytime.R;

public class RecordListFragmentBinding extends ViewDataBinding {
  
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Ids fill slots 2 to 5; the background image at slot 1 and the root at 0 have no id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.record_list, 3);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.fab_add_record, 4);
        sViewsWithIds.put(R.id.txv_record_network_error, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView addRecordButton;
    @NonNull
    public final android.widget.ImageView backgroundView;
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.support.v7.widget.RecyclerView recordList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView networkErrorText;

    /**
     * All bits set until the first pass clears them.
     */
    private long mDirtyFlags = -1;

        public RecordListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the background at 1, and the four id-mapped views at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addRecordButton = (android.widget.ImageView) bindings[4];
        this.backgroundView = (android.widget.ImageView) bindings[1];
        // The background's and root's tags are cleared; the id-mapped views are left alone.
        this.backgroundView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recordList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.networkErrorText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, per the flag map below.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change report never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0 is only set by invalidateAll, so without a fresh invalidateAll the visibility
        // below is not re-evaluated.
        if ((dirtyFlags & 0x1L) != 0) {

                // Passes true when AppConfigCache.getHomeActivity() returns non-null and false
                // otherwise, read at the moment of the pass.
                BindingAdapters.setVisibleGone(
                    this.backgroundView, (AppConfigCache.getHomeActivity() != null)
                );
        }
    }
    @NonNull
    public static RecordListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordListFragmentBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.record_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.record_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RecordListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's tag, or a RuntimeException naming the actual tag
        // is thrown.
        if (!"layout/record_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordListFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
