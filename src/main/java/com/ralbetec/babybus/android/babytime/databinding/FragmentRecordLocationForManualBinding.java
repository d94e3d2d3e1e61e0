/*
 * Binds the manual location screen's layout: a search EditText, a RecyclerView and an empty-state
 * TextView under a root LinearLayout. Callers set query and emptyState either through their
 * setters or through setVariable ids. Each of those setters stores the value, marks its dirty bit
 * and requests a rebind. executeBindings later applies only the parts whose bits are marked.
 * emptyState drives what the list and the empty view receive from BindingAdapters.setVisibleGone,
 * and query supplies the empty view's text.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.ui.record.post.location.RecordLocationForManualFragment;
import com.ralbetec.babybus.android.babytime.R;

public class FragmentRecordLocationForManualBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText searchEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    @Nullable
    private String query;
    @Nullable
    private RecordLocationForManualFragment fragment;
    @Nullable
    private boolean emptyState;
    /**
     * Bit values: 1 is query, 4 is emptyState and 8 is invalidate-all. The field starts at -1
     * until the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.edt_search, 3);
    }

    public FragmentRecordLocationForManualBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the list and 2 the empty view, all found by tag; 3 is the
        // search field, found through viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.searchEdit = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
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
            // 8 falls inside both masks used in executeBindings (9 and 12), so after invalidation
            // the text and both visibility calls are applied again.
            this.dirtyFlags = 8L;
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
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout.
        if (32 == variableId) {
            setQuery((String) variable);
        } else if (46 == variableId) {
            setFragment((RecordLocationForManualFragment) variable);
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
            // Bit 1 selects the text update in executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public String getQuery() {
        return this.query;
    }

    public void setFragment(@Nullable RecordLocationForManualFragment fragment) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.fragment = fragment;
    }

    @Nullable
    public RecordLocationForManualFragment getFragment() {
        return this.fragment;
    }

    public void setEmptyState(boolean emptyState) {
        this.emptyState = emptyState;
        synchronized (this) {
            // Bit 4 selects both visibility updates in executeBindings.
            this.dirtyFlags |= 4;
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
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so setter calls made while this
            // pass runs mark a new pass.
            this.dirtyFlags = 0L;
        }
        String query = this.query;
        boolean emptyState = this.emptyState;
        long dirtyFlags2 = dirtyFlags & 9L;
        // Example: flags of 4 with emptyState true give a negate value of false, so the list
        // receives false and the empty view receives true. When bits 4 and 8 are both clear, this
        // value is not used.
        boolean emptyStateNegate = (dirtyFlags & 12L) != 0L ? !emptyState : false;
        if ((dirtyFlags & 12L) != 0L) {
            BindingAdapters.setVisibleGone(this.recyclerView, emptyStateNegate);
            BindingAdapters.setVisibleGone(this.emptyView, emptyState);
        }
        // Mask 9 covers a query change (1) or a full invalidate (8). For example, flags of 5 apply
        // both blocks, while flags of 1 apply only the text.
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.emptyView, query);
        }
    }

    @NonNull
    public static FragmentRecordLocationForManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordLocationForManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecordLocationForManualBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_record_location_for_manual, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecordLocationForManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordLocationForManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_record_location_for_manual, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecordLocationForManualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordLocationForManualBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // throws.
        if ("layout/fragment_record_location_for_manual_0".equals(view.getTag())) {
            return new FragmentRecordLocationForManualBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
