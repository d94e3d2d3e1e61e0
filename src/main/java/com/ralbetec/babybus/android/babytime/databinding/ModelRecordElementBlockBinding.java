/*
 * Wraps a layout whose only bound view is its LinearLayout root and binds no values to it. The
 * constructor looks up that root, clears its lookup tag, links the view to this binding and queues
 * one pass. executeBindings only clears the pending flag, which is what hasPendingBindings
 * reports. Instances come from the static inflate methods, either through DataBindingUtil with an
 * optional parent, or by inflating without a parent and handing the view to bind, which checks the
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
import android.widget.LinearLayout;

import com.solderio.time.house.android.R;

public class ModelRecordElementBlockBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 only until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public ModelRecordElementBlockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending, and 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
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

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock as in the other bindings, but no view is
        // updated.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ModelRecordElementBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordElementBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelRecordElementBlockBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_element_block, root, attachToRoot, bindingComponent);
    }

    public static ModelRecordElementBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachment off, so the view reaches bind without parent layout
     * params.
     */
    public static ModelRecordElementBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_element_block, null, false), bindingComponent);
    }

    public static ModelRecordElementBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordElementBlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, for example one inflated from another layout,
        // gets a RuntimeException.
        if ("layout/model_record_element_block_0".equals(view.getTag())) {
            return new ModelRecordElementBlockBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the super call registered zero local fields.
        return false;
    }
}
