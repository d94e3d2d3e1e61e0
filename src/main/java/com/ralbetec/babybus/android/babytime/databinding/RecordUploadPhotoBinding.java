/*
 * Binds a MultiGridImageView, the root of the model_record_upload_photo layout, to a photo list
 * and a MultiGridAdapter. Both setters set their own bit and schedule a pass, but executeBindings
 * has a single step. Whenever either bit or the 0x4 refresh bit is in the snapshot, it passes the
 * adapter and the list together to BindingAdapters.setGridImages. Flags are read and cleared under
 * the object's lock, and the constructor marks everything dirty for the first pass.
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
import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;
import com.solderio.time.house.android.widgets.multigrid.MultiGridImageView;

import java.util.List;

public class RecordUploadPhotoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MultiGridImageView gridView;
    /**
     * Held by reference; editing the list's contents sets no bit, so the grid is refreshed only
     * through setPhotos or invalidateAll.
     */
    @Nullable
    private List photos;
    @Nullable
    private MultiGridAdapter adapter;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RecordUploadPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One view is mapped; slot 0 is the root grid itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.gridView = (MultiGridImageView) bindings[0];
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
     * Id 37 selects the photo list and 36 the adapter; any other id returns false with no change,
     * and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setPhotos((List) variable);
        }
        else if (36 == variableId) {
            setAdapter((MultiGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotos(@Nullable List photos) {
        this.photos = photos;
        synchronized(this) {
            // 0x1 falls inside the single 0x7 mask, so new photos also re-send the current
            // adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public List getPhotos() {
        return photos;
    }
    public void setAdapter(@Nullable MultiGridAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // Likewise 0x2 is inside 0x7, so a new adapter is sent with the current list, which
            // may still be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public MultiGridAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset share a lock, so a bit set by a concurrent setter waits for the
            // next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // photos
        List photos = this.photos;
        // adapter
        MultiGridAdapter adapter = this.adapter;

        // 0x7 is photos, adapter and refresh; flags of 0x3 after both setters still lead to one
        // call carrying both values.
        if ((dirtyFlags & 0x7L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setGridImages(this.gridView, adapter, photos);
        }
    }

    @NonNull
    public static RecordUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordUploadPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_upload_photo,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the new view to bind for the tag check.
        return bind(inflater.inflate(R.layout.model_record_upload_photo, null, false), bindingComponent);
    }
    @NonNull
    public static RecordUploadPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag, or bind throws with the tag it found.
        if (!"layout/model_record_upload_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordUploadPhotoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared in the constructor, so false is returned and no pass
        // is scheduled.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): photos
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
