/*
 * Binds the relationship permission layout. It takes a view tagged for this layout, either
 * inflated here or passed to bind, finds the radio group and its three radio buttons once through
 * mapBindings, and exposes them as final fields. The layout declares no binding variables. The
 * dirty-flag cycle therefore only records that a rebind was requested, and executeBindings clears
 * that record without touching any view. The constructor ends with invalidateAll, so a rebind is
 * already pending when inflate or bind returns.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.solderio.time.house.android.widgets.WrapRadioGroup;
import com.ralbetec.babybus.android.babytime.R;

public class FragmentRelationshipPermissionModifyBinding extends ViewDataBinding {

    /**
     * Always null: this layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    private static final IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so the four ids take slots 1 to 4.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to bit 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RadioButton radioAdd;
    @NonNull
    public final RadioButton radioAdmin;
    @NonNull
    public final RadioButton radioBrowse;
    @NonNull
    public final WrapRadioGroup radioGroup;

    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rag_relative_modify, 1);
        viewsWithIds.put(com.solderio.time.house.android.R.id.rab_relative_admin, 2);
        viewsWithIds.put(com.solderio.time.house.android.R.id.rab_relative_add, 3);
        viewsWithIds.put(com.solderio.time.house.android.R.id.rab_relative_browse, 4);
    }

    public FragmentRelationshipPermissionModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root at 0 and the four ids from the static block at 1 to 4. Each cast
        // below depends on its index matching the view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, view, 5, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that was used to find the root, once the lookup is done.
        this.rootLayout.setTag(null);
        this.radioAdd = (RadioButton) bindings[3];
        this.radioAdmin = (RadioButton) bindings[2];
        this.radioBrowse = (RadioButton) bindings[4];
        this.radioGroup = (WrapRadioGroup) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing under one lock means a bit set by another thread lands either
            // in this snapshot or in the next pass, so no bit is lost. The snapshot is then
            // discarded because nothing here is bound.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @NonNull
    public static FragmentRelationshipPermissionModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRelationshipPermissionModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRelationshipPermissionModifyBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_relationship_permission_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRelationshipPermissionModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRelationshipPermissionModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind, instead of going
        // through DataBindingUtil.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_relationship_permission_modify, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRelationshipPermissionModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRelationshipPermissionModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one whose
        // tag is null, is rejected, and its actual tag appears in the message.
        if ("layout/fragment_relationship_permission_modify_0".equals(view.getTag())) {
            return new FragmentRelationshipPermissionModifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
