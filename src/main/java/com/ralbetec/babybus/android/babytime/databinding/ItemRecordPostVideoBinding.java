/*
 * Binds the item_record_post_video layout, a RelativeLayout holding two ImageViews, to a typed
 * object with no data variables. The image views are exposed as public fields for callers to fill
 * in directly. inflate and bind both end in the constructor, which maps the views and schedules
 * one rebind that only clears the dirty flag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.time.house.android.R;

public class ItemRecordPostVideoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two image views get slots 1 and 2 by id; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_post_video_image, 1);
        sViewsWithIds.put(R.id.imv_post_video_tag, 2);
    }
    // views
    @NonNull
    public final ImageView imvPostVideoImage;
    @NonNull
    public final ImageView imvPostVideoTag;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemRecordPostVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 3 entries because the root plus the two registered ids fill indexes 0 to
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imvPostVideoImage = (ImageView) bindings[1];
        this.imvPostVideoTag = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the image views were found by id, so their tags are
        // left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single flag 0x1 and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // No variable exists, so any id and value are accepted and true is returned
                // without storing anything.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock so that hasPendingBindings turns false
        // after this pass; there is nothing else to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    @NonNull
    public static ItemRecordPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecordPostVideoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_record_post_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecordPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Takes the no-parent path, so the inflated root must carry this layout's marker tag or
        // bind throws.
        return bind(inflater.inflate(R.layout.item_record_post_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecordPostVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordPostVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag makes this throw before any view is mapped.
        if (!"layout/item_record_post_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.ItemRecordPostVideoBinding(bindingComponent, view);
    }
}
