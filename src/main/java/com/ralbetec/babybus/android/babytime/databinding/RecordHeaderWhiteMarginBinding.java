/*
 * Wraps a layout made of a single divider view and has no variables. The constructor finds that
 * view in a one-slot array. executeBindings only clears the dirty mask, because there is nothing
 * to push to views. The static inflate and bind methods build the binding from the
 * model_record_header_white_margin layout and reject any view whose tag does not name it.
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

import com.solderio.time.house.android.R;

public class RecordHeaderWhiteMarginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    public final View divider;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecordHeaderWhiteMarginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // With a single slot, index 0 is the root view itself, so divider and root are the same
        // view.
        this.divider = (View) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it just marks that a pass is due.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so every id is reported as handled and nothing changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask makes hasPendingBindings return false after a pass.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RecordHeaderWhiteMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordHeaderWhiteMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordHeaderWhiteMarginBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_header_white_margin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordHeaderWhiteMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordHeaderWhiteMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.model_record_header_white_margin, null, false), bindingComponent);
    }

    @NonNull
    public static RecordHeaderWhiteMarginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordHeaderWhiteMarginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout throws, and the message shows the tag it actually
        // had.
        if ("layout/model_record_header_white_margin_0".equals(view.getTag())) {
            return new RecordHeaderWhiteMarginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
