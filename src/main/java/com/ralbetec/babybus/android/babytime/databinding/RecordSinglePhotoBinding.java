/*
 * Drives one ImageView in a FrameLayout, from the model_record_single_photo layout, from three
 * values: a click listener, a RecordFile and a nullable selected flag. Setters mark one bit each
 * in mDirtyFlags and schedule a pass. executeBindings snapshots and clears the bits under the
 * lock, unboxes the flag and sets the listener when its bit or the 0x8 refresh bit is present.
 * Whenever the file or the flag changed, it hands both to BindingAdapters.setRecordImage together
 * with the constant 25.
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
import android.widget.ImageView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.vo.RecordFile;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordSinglePhotoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;
    @Nullable
    private View.OnClickListener clickListener;
    @Nullable
    private RecordFile recordFile;
    @Nullable
    private Boolean selected;
    /**
     * All bits are set until invalidateAll in the constructor reduces them to 0x8, the refresh bit
     * that every mask below includes.
     */
    private long mDirtyFlags = -1L;

    public RecordSinglePhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root container and slot 1 the image within it.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
     * Ids are checked in order; 30 selects the flag, and ids matching none of the three branches
     * return false with no change. A value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.recordFile == variableId) {
            setRecordFile((RecordFile) variable);
        }
        else if (30 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setRecordFile(@Nullable RecordFile recordFile) {
        this.recordFile = recordFile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordFile);
        super.requestRebind();
    }
    @Nullable
    public RecordFile getRecordFile() {
        return recordFile;
    }
    /**
     * Null is accepted and kept; it becomes false only when executeBindings unboxes it.
     */
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // 0x4 falls in the 0xe mask but not in 0x9, so toggling selection redraws the image
            // without touching the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // selected, unboxed
        boolean selectedUnbox = false;
        // recordFile
        RecordFile recordFile = this.recordFile;
        // selected
        Boolean selected = this.selected;

        // 0xe is 0x2 | 0x4 | 0x8, the file bit, the flag bit and the refresh bit; safeUnbox gives
        // false for null, so setSelected(null) draws the same as setSelected(false).
        if ((dirtyFlags & 0xeL) != 0) {
            selectedUnbox = safeUnbox(selected);
        }
        // 0x9 is the listener bit plus the refresh bit. If only this branch matches, selectedUnbox
        // keeps its default false but is never used, because the image step below needs the same
        // 0xe test.
        if ((dirtyFlags & 0x9L) != 0) {
            this.image.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // File and flag are passed together, so a change to either re-sends both along with
            // the same 25 argument.
            com.solderio.time.house.android.binding.BindingAdapters.setRecordImage(this.image, recordFile, 25, selectedUnbox);
        }
    }

    @NonNull
    public static RecordSinglePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordSinglePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordSinglePhotoBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_single_photo,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordSinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordSinglePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then verified by bind.
        return bind(inflater.inflate(R.layout.model_record_single_photo, null, false), bindingComponent);
    }
    @NonNull
    public static RecordSinglePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordSinglePhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than this exact root tag makes bind throw, so a view from a different
        // layout cannot be wrapped.
        if (!"layout/model_record_single_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordSinglePhotoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so no change event applies and false means no
        // rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): recordFile
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
