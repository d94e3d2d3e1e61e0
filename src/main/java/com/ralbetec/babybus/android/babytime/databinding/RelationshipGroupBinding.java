/*
 * Holds the relationship group layout's views, a SwipeRefreshLayout and the RecyclerView list,
 * plus an optional Relationship value. The constructor takes the views from the three-slot array
 * that mapBindings fills, then calls invalidateAll. executeBindings only takes and clears the
 * dirty flags, so hasPendingBindings turns false after the first pass; nothing here writes a bound
 * value to a view.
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

import com.solderio.time.house.android.vo.Relationship;
import com.ralbetec.babybus.android.babytime.R;

@SuppressWarnings({"all", "RedundantSuppression"})
public class RelationshipGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // The refresh layout and the list are found by id at slots 1 and 2, and slot 0 is the tagged
    // root.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srL_group_refresh, 1);
        sViewsWithIds.put(R.id.rv_group_list, 2);
    }

    @NonNull
    public final RecyclerView groupList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private Relationship relationship;
    // Only bit 1 is ever set, by invalidateAll. The value stays -1 until the constructor calls it.
    private long dirtyFlags = -1L;

    public RelationshipGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots. The casts at slots 1 and 2 must match the views with those ids in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        this.groupList = (RecyclerView) bindings[2];
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind and schedules executeBindings.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 66 expects a Relationship or null. Other ids return false, and other object types
        // fail the cast.
        if (66 == variableId) {
            setRelationship((Relationship) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRelationship(@Nullable Relationship Relationship) {
        this.relationship = Relationship;
    }

    @Nullable
    public Relationship getRelationship() {
        return relationship;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing is the pass's only effect, and it lets hasPendingBindings report false once
            // the scheduled rebind has run.
            this.dirtyFlags = 0;
        }
    }

    /**
     * inflate
     */
    @NonNull
    public static RelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the generic inflate result and throws if the layout maps to another
        // binding class.
        return (RelationshipGroupBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_relationship_group, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static RelationshipGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root layout params are dropped, then checks the tag
        // through bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_relationship_group, null, false), bindingComponent);
    }


    /**
     * bind
     */
    @NonNull
    public static RelationshipGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_relationship_group passes. Any other tag, including
        // null, throws with that tag in the message.
        if (!"layout/fragment_relationship_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RelationshipGroupBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
