/*
 * Binds one int, an image resource value, to the sole ImageView of the
 * model_record_upload_controller layout through BindingAdapters.setImageResourceId.
 * setImageResource stores the value, sets bit 0x1 and schedules a pass. executeBindings takes and
 * clears the flags under the lock and calls the adapter when that bit, or the 0x2 refresh bit set
 * by the constructor, is present.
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
import android.widget.ImageView;

import com.solderio.time.house.android.R;

public class RecordUploadControllerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView image;
    /**
     * Starts at 0, so the first pass scheduled by the constructor hands 0 to setImageResourceId
     * unless a value is set before that pass runs.
     */
    private int imageResource;
    /**
     * All bits are set until invalidateAll reduces them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecordUploadControllerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One view is mapped, and slot 0 is the root ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        // Comes after image is assigned, since the pass it schedules writes to that view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The refresh bit alone suffices because the only mask, 0x3, includes it.
            mDirtyFlags = 0x2L;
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

    /**
     * Id 120 is the only one handled, and any other id returns false. The value is unboxed to int,
     * so null throws NullPointerException and a non-Integer throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setImageResource((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
        synchronized(this) {
            // Each call schedules a pass even when the value is unchanged, since no comparison is
            // made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public int getImageResource() {
        return imageResource;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageResource
        int imageResource = this.imageResource;

        // 0x3 is the value bit plus refresh; flags of 0x1 after a setter or 0x2 after
        // invalidateAll both lead to the adapter call.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setImageResourceId(this.image, imageResource);
        }
    }

    @NonNull
    public static RecordUploadControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordUploadControllerBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_upload_controller,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordUploadControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_upload_controller, null, false), bindingComponent);
    }
    @NonNull
    public static RecordUploadControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadControllerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found unless the root carries exactly this one.
        if (!"layout/model_record_upload_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordUploadControllerBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared, so there is nothing to handle and false is returned.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): imageResource
        flag 1 (0x2L): null
    flag mapping end*/
}
