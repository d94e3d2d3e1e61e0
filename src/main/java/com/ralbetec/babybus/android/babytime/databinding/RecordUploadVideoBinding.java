/*
 * Binds an upload video cell: a thumbnail image built from a RecordFile and a title text. Each
 * setter stores its value, sets its own dirty bit (0x1 for the record file, 0x2 for the title),
 * notifies listeners and requests a rebind, while invalidateAll sets 0x4. executeBindings reads
 * both values once and updates only the view whose bit, or the full-refresh bit, is set. All three
 * views are private, so callers change the cell only through the setters.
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
import com.solderio.time.house.android.vo.RecordFile;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordUploadVideoBinding extends ViewDataBinding {
  
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Null because no view is looked up by id; every view is reached by its slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
        null;

    // variables
    @Nullable
    private RecordFile recordFile;
    @Nullable
    private String title;

    /**
     * All bits set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.ImageView thumbnailView;
    @NonNull
    private final android.widget.TextView titleView;

        public RecordUploadVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Three slots: the frame root at 0, the thumbnail at 1 and the title at 2, each with its
        // tag cleared after mapping.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (value 4) is the full-refresh bit and is included in both masks in
                // executeBindings.
                mDirtyFlags = 4;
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
        // The recordFile id and 93 select their setters, and any other id returns false; a value
        // of the wrong type fails the cast.
        if (BR.recordFile == variableId) {
            setRecordFile((RecordFile) variable);
        }
        else if (93 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordFile(@Nullable RecordFile RecordFile) {
        this.recordFile = RecordFile;
        synchronized(this) {
            // Bit 0 marks the record file as changed, so only the thumbnail is redone, unless
            // another bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordFile);
        super.requestRebind();
    }
    @Nullable
    public RecordFile getRecordFile() {
        return recordFile;
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 1 marks the title as changed, so only the title text is redone, unless another
            // bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return title;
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
        RecordFile fileModelJavaLangObjectNull = null;
        java.lang.String titleJavaLangObjectNull = null;

        // Both fields are read once, so the pass works from one pair of values.
        fileModelJavaLangObjectNull = recordFile;
        titleJavaLangObjectNull = title;

        // 0x5 is the record file bit plus the full-refresh bit: after setTitle alone the dirty
        // value is 0x2, and 0x2 & 0x5 = 0, so the thumbnail is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

                BindingAdapters.setRecordVideo(
                    this.thumbnailView, fileModelJavaLangObjectNull
                );
        }
        // 0x6 is the title bit plus the full-refresh bit; in the same example, 0x2 & 0x6 = 2, so
        // the title text is written, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleJavaLangObjectNull);
        }
    }
    @NonNull
    public static RecordUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordUploadVideoBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_upload_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.model_record_upload_video, null, false), bindingComponent);
    }
    @NonNull
    public static RecordUploadVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordUploadVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws a RuntimeException carrying that tag.
        if (!"layout/model_record_upload_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordUploadVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): recordFile
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
