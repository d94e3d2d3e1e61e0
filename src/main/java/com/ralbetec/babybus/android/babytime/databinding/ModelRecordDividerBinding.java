/*
 * Binds one boolean, visible, to a layout with a linear root holding a Space and a divider view,
 * and visible drives the Space's visibility. setVisible marks bit 0 and requests a rebind.
 * executeBindings maps true to View.VISIBLE (0) and false to View.GONE (8), and applies the result
 * to the Space whenever bit 0 or the full-rebind bit 1 is set. The divider is found through its id
 * entry in sViewsWithIds and is exposed to callers, but no value is bound to it.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralbetec.babybus.android.babytime.R;

public class ModelRecordDividerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id record_item_line to slot 2 of the bindings array, which is the slot the
     * constructor reads divider from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.record_item_line, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Space space;
    @NonNull
    public final View divider;
    private boolean visible;
    // bit 0: visible, bit 1: rebind everything
    private long dirtyFlags = -1;

    public ModelRecordDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: 0 is the root, 1 the Space, 2 the divider. The divider is
        // located by its id, so only the root and the Space have lookup tags to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.space = ((Space) bindings[1]);
        this.space.setTag(null);
        this.divider = ((View) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, and mask 3 in executeBindings includes it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 111 is accepted, and any other id returns false. A null value fails when
        // unboxed.
        if (111 == variableId) {
            setVisible(((Boolean) variable).booleanValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public boolean isVisible() {
        return this.visible;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean visible = this.visible;
        // Example: setVisible(false) leaves flags at 1, and 1 & 3 = 1, so the value becomes 8 and
        // the Space is removed from layout. After invalidateAll the flags are 2, which also passes
        // the mask and applies the current value.
        long dirtyFlags2 = dirtyFlags & 3;
        int visibleViewVISIBLEViewGONE = 0;
        if (dirtyFlags2 != 0) {
            if (dirtyFlags2 != 0) {
                if (visible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (visible) {
                // Starts at 0, so the Space stays visible unless visible is false in a pass that
                // passes the mask.
                visibleViewVISIBLEViewGONE = 0;
            } else {
                visibleViewVISIBLEViewGONE = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.space.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }

    public static ModelRecordDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelRecordDividerBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.model_record_divider, root, attachToRoot, bindingComponent);
    }

    public static ModelRecordDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_divider, null, false), bindingComponent);
    }

    public static ModelRecordDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag from any other layout, or a null tag, makes bind throw instead of building the
        // binding.
        if ("layout/model_record_divider_0".equals(view.getTag())) {
            return new ModelRecordDividerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, as no observable fields are registered.
        return false;
    }
}
