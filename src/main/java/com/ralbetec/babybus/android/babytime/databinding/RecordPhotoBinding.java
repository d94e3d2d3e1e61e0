/*
 * Binds a NineGridImageView inside a FrameLayout, from the model_record_photo layout, to an
 * adapter and a photo list, passing each to its own method in BindingAdapters. Setters record a
 * dirty bit and schedule a pass. executeBindings snapshots and clears the bits under the lock and
 * runs only the steps whose masks match. The constructor marks everything dirty, so the first pass
 * applies the adapter and then the list.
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
import android.widget.FrameLayout;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.adapter.NineGridItem;
import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.List;

public class RecordPhotoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final NineGridImageView photoGrid;
    @Nullable
    private NineGridItem adapter;
    @Nullable
    private List photos;
    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x4, the refresh bit
     * present in both masks.
     */
    private long mDirtyFlags = -1L;

    public RecordPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: slot 0 is the root container and slot 1 the grid inside it.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.photoContainer = (FrameLayout) bindings[0];
        this.photoContainer.setTag(null);
        this.photoGrid = (NineGridImageView) bindings[1];
        this.photoGrid.setTag(null);
        setRootTag(root);
        // Runs after both view fields are set, since the pass it schedules reads photoGrid.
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
     * Id 88 maps to the adapter and 87 to the photo list; other ids return false with nothing
     * changed, and a wrongly typed value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setAdapter((NineGridItem) variable);
        }
        else if (87 == variableId) {
            setPhotos((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable NineGridItem adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // Only the adapter step tests 0x1: 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero, so
            // setting the adapter alone does not re-pass the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Nullable
    public NineGridItem getAdapter() {
        return adapter;
    }
    /**
     * The list is held by reference with no element type; changing its contents sets no bit, so
     * only this setter or invalidateAll gets it re-applied.
     */
    public void setPhotos(@Nullable List photos) {
        this.photos = photos;
        synchronized(this) {
            // Only the photo step tests 0x2, so replacing the list leaves the adapter call out of
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public List getPhotos() {
        return photos;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a bit set by a concurrent setter is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        NineGridItem adapter = this.adapter;
        // photos
        List photos = this.photos;

        // This step comes before the photo step, so when both bits are present, as with 0x3 or the
        // 0x4 refresh, the grid receives its adapter before its list.
        if ((dirtyFlags & 0x5L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setRecordPhotosAdapter(this.photoGrid, adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setRecordPhotos(this.photoGrid, photos);
        }
    }

    @NonNull
    public static RecordPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_photo,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and not attached, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.model_record_photo, null, false), bindingComponent);
    }
    @NonNull
    public static RecordPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this string is rejected with a RuntimeException that
        // includes the tag it found.
        if (!"layout/model_record_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordPhotoBinding(bindingComponent, view);
    }

    /**
     * No observed fields were registered in the constructor, so there is nothing to react to and
     * false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): photos
        flag 2 (0x4L): null
    flag mapping end*/
}
