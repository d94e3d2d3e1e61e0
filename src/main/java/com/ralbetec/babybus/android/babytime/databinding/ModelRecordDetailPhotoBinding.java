/*
 * Wraps a layout whose single bound view is a ModelRecordDetailPhotoView, exposed as photoView. It
 * carries no variables, so the dirty flag only records that a pass is pending. invalidateAll sets
 * the flag, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is nonzero. The static inflate and bind methods reach the constructor only for a view
 * tagged with this layout's tag.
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
import com.solderio.time.house.android.widgets.epoxy.ModelRecordDetailPhotoView;

public class ModelRecordDetailPhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ModelRecordDetailPhotoView photoView;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any pass runs.
     */
    private long dirtyFlags = -1;

    public ModelRecordDetailPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One view is mapped. Slot 0 is the root, cast to the photo view type, and its lookup tag
        // is cleared afterwards.
        this.photoView = ((ModelRecordDetailPhotoView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the clear has an effect here. There is nothing to push to views, so a pass just
        // makes hasPendingBindings return false.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ModelRecordDetailPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a supplied parent and attachToRoot govern the inflation. The two-argument form below
     * inflates with no parent and goes through bind instead.
     */
    public static ModelRecordDetailPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelRecordDetailPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_detail_photo, root, attachToRoot, bindingComponent);
    }

    public static ModelRecordDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDetailPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_detail_photo, null, false), bindingComponent);
    }

    public static ModelRecordDetailPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDetailPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, including null, falls through to the RuntimeException.
        if ("layout/model_record_detail_photo_0".equals(view.getTag())) {
            return new ModelRecordDetailPhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the super call registered zero local fields.
        return false;
    }
}
