/*
 * Binds a record video cell whose root is a ModelRecordVideoLayout, exposing its square cover
 * image and play icon, which are both found by id. It has no variables and no bound expressions:
 * invalidateAll sets bit 0 and executeBindings only clears it. The binding therefore gives typed
 * access to the views. Instances come from inflate or from bind on a view whose tag matches this
 * layout.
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

public class RecordVideoBinding extends ViewDataBinding {
  
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * The cover image takes slot 1 and the play icon slot 2; the root sits at slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imv_record_video_cover, 1);
        sViewsWithIds.put(R.id.imv_record_video_cover_play, 2);
    }
    // views
    @NonNull
    public final com.solderio.time.house.android.widgets.epoxy.ModelRecordVideoLayout videoLayout;
    @NonNull
    public final com.solderio.time.house.android.widgets.SquareImageView coverImage;
    @NonNull
    public final android.widget.ImageView playIcon;

    /**
     * All bits set until the first pass clears them.
     */
    private long mDirtyFlags = -1;

        public RecordVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.videoLayout = (com.solderio.time.house.android.widgets.epoxy.ModelRecordVideoLayout) bindings[0];
        // Only the root's tag is cleared; the two children are not touched.
        this.videoLayout.setTag(null);
        this.coverImage = (com.solderio.time.house.android.widgets.SquareImageView) bindings[1];
        this.playIcon = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, per the flag map below.
                mDirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change report never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits turns hasPendingBindings false; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordVideoBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.model_record_video, null, false), bindingComponent);
    }
    @NonNull
    public static RecordVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag throws a RuntimeException that includes
        // the actual tag.
        if (!"layout/model_record_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
