/*
 * Binds a one-view layout whose root is a text view showing an upload state. setUploadModel stores
 * the state, sets dirty bit 0, notifies id 91 and requests a rebind, while invalidateAll sets bit
 * 1. executeBindings hands the current state, which may be null, to
 * BindingAdapters.setRecordStatus whenever either bit is set.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.ui.record.list.upload.UploadState;

public class RecordUploadStatusBinding extends ViewDataBinding {
  
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Null because no view is looked up by id; the root text view is slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
        null;

    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private UploadState uploadModel;

    /**
     * All bits set until the first pass clears them.
     */
    private long mDirtyFlags = -1;

        public RecordUploadStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, the root text view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.statusText = (android.widget.TextView) bindings[0];
        // The root's tag is cleared once it has been mapped.
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) is the full-refresh bit.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 91 routes to setUploadModel and any other id returns false; a value that is not an
        // UploadState fails the cast.
        if (91 == variableId) {
            setUploadModel((UploadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadModel(@Nullable UploadState UploadModel) {
        this.uploadModel = UploadModel;
        synchronized(this) {
            // Bit 0 marks the upload state as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 91 are told first, then a rebind is scheduled for the next frame.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Nullable
    public UploadState getUploadModel() {
        return uploadModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and reset under the lock; later setter calls mark the next pass.
            mDirtyFlags = 0;
        }
        UploadState uploadModelJavaLangObjectNull = null;

        // Reads the field once, so the pass uses one value.
        uploadModelJavaLangObjectNull = uploadModel;

        // For example, setUploadModel leaves the dirty value at 0x1, and 0x1 & 0x3 = 1, so the
        // status is reapplied; a null state is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setRecordStatus(
                    this.statusText, uploadModelJavaLangObjectNull
                );
        }
    }
    @NonNull
    public static RecordUploadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordUploadStatusBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_upload_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordUploadStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.model_record_upload_status, null, false), bindingComponent);
    }
    @NonNull
    public static RecordUploadStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout's tag throws a RuntimeException showing that
        // tag.
        if (!"layout/model_record_upload_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordUploadStatusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): uploadModel
        flag 1 (0x2L): null
    flag mapping end*/
}
