/*
 * Binds the map location screen's layout: a RecyclerView and an empty-state TextView under a root
 * RelativeLayout. query and emptyState arrive through their setters or through setVariable. Each
 * setter stores the value, marks its dirty bit and requests a rebind, and executeBindings applies
 * only the marked parts on the next pass. emptyState decides what the list and the empty view
 * receive from BindingAdapters.setVisibleGone, and query becomes the empty view's text.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;

public class FragmentRecordLocationForMapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    @Nullable
    private String query;
    @Nullable
    private boolean emptyState;
    /**
     * Bit values: 1 is query, 2 is emptyState and 4 is invalidate-all. The field is -1 until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentRecordLocationForMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by tag: 0 is the root, 1 the list and 2 the empty view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside both masks (5 and 6), so after invalidation every binding is applied
            // again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Uses the same variable ids as the manual-location binding. Unknown ids return false.
        if (32 == variableId) {
            setQuery((String) variable);
        } else if (104 == variableId) {
            // Unboxes directly, so passing null for this id throws NullPointerException.
            setEmptyState(((Boolean) variable).booleanValue());
        } else {
            return false;
        }
        return true;
    }

    public void setQuery(@Nullable String query) {
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public String getQuery() {
        return this.query;
    }

    public void setEmptyState(boolean emptyState) {
        this.emptyState = emptyState;
        synchronized (this) {
            // Bit 2 selects the visibility updates in executeBindings.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    public boolean isEmptyState() {
        return this.emptyState;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // mark a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String query = this.query;
        boolean emptyState = this.emptyState;
        long dirtyFlags2 = dirtyFlags & 5L;
        // Example: flags of 2 with emptyState false give a negate value of true, so the list
        // receives true and the empty view receives false.
        boolean emptyStateNegate = (dirtyFlags & 6L) != 0L ? !emptyState : false;
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setVisibleGone(this.recyclerView, emptyStateNegate);
            BindingAdapters.setVisibleGone(this.emptyView, emptyState);
        }
        // Mask 5 covers a query change (1) or a full invalidate (4). Flags of 2 on their own skip
        // the text update.
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.emptyView, query);
        }
    }

    @NonNull
    public static FragmentRecordLocationForMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordLocationForMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecordLocationForMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_record_location_for_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecordLocationForMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordLocationForMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_record_location_for_map, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecordLocationForMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordLocationForMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // throws.
        if ("layout/fragment_record_location_for_map_0".equals(view.getTag())) {
            return new FragmentRecordLocationForMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
