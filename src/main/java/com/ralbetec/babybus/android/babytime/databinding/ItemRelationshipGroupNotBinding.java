/*
 * Binds the item_relationship_group_not layout, a root LinearLayout holding a circular header
 * image and two TextViews, to a typed object that declares no variables. Callers fill the three
 * public view fields directly. Each inflate overload and bind ends in the constructor, which maps
 * the views, attaches the binding to the root and requests one rebind that only clears the dirty
 * flag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.widgets.CircleImageView;

public class ItemRelationshipGroupNotBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header image, name text and invite text take slots 1, 2 and 3 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_relationship_header, 1);
        sViewsWithIds.put(R.id.txv_rsname, 2);
        sViewsWithIds.put(R.id.txv_relationship_invite, 3);
    }
    // views
    @NonNull
    public final CircleImageView imvRelationshipHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txvRelationshipInvite;
    @NonNull
    public final TextView txvRsname;

    public ItemRelationshipGroupNotBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at index 0 and the three id-registered views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imvRelationshipHeader = (CircleImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's marker tag is removed, making room for setRootTag; the id-found children
        // keep their tags.
        this.rootLayout.setTag(null);
        this.txvRelationshipInvite = (TextView) bindings[3];
        this.txvRsname = (TextView) bindings[2];
        setRootTag(root);
        // Narrows mDirtyFlags from all ones to the single flag 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // With no declared variables, every id returns true and nothing is kept.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked swap to 0 is the whole pass, because no view is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction; only the constructor's invalidateAll and executeBindings
     * change it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    @NonNull
    public static ItemRelationshipGroupNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelationshipGroupNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRelationshipGroupNotBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_relationship_group_not, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRelationshipGroupNotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelationshipGroupNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_relationship_group_not, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRelationshipGroupNotBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelationshipGroupNotBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag means the view was not inflated from this layout, so
        // construction is refused.
        if (!"layout/item_relationship_group_not_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.ItemRelationshipGroupNotBinding(bindingComponent, view);
    }
}
