/*
 * Creates the binding for a relationship list row: a RelativeLayout root with one name TextView
 * found by id. A RelationshipEntity can be stored through setVariable or setRelationship and read
 * back with getRelationship. executeBindings only clears the dirty flags, so no entity value
 * reaches the views through this class. The text view is a public field, so any text must be set
 * on it directly. The static inflate and bind methods create the binding after checking the root's
 * layout tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.ralbetec.babybus.android.babytime.BR;

public class RelationshipItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView txvRsname;
    @Nullable
    private RelationshipEntity relationship;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;

    static {
        // txv_rsname goes to slot 1 of the two-slot array, and slot 0 is the tagged root.
        sViewsWithIds.put(R.id.txv_rsname, 1);
    }

    public RelationshipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // This view is found by id, so unlike the root its tag is not cleared.
        this.txvRsname = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.relationship is accepted. Any other id returns false and leaves the stored
        // entity unchanged.
        boolean variableSet = true;
        if (BR.relationship == variableId) {
            setRelationship((RelationshipEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested.
     */
    public void setRelationship(@Nullable RelationshipEntity Relationship) {
        this.relationship = Relationship;
    }

    @Nullable
    public RelationshipEntity getRelationship() {
        return this.relationship;
    }

    @Override
    protected void executeBindings() {
        // The lock makes reading and zeroing the flags one step, and afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RelationshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RelationshipItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_relationship_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_relationship_list, null, false), bindingComponent);
    }

    @NonNull
    public static RelationshipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise, including a null tag, a
        // RuntimeException reports what was found.
        Object tag = view.getTag();
        if ("layout/item_relationship_list_0".equals(tag)) {
            return new RelationshipItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
