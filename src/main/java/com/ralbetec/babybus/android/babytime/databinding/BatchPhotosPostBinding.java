/*
 * Links the batch photo posting screen's layout to fields that hold its views: a video-cut area,
 * an over-length hint, a switch, a list shadow and a list. The static inflate and bind methods
 * build the binding, and the constructor fills each view field from the bindings array. Besides
 * those fields, the binding holds only a position value, which callers can set and read. The
 * rebind cycle still runs, but executeBindings only clears the dirty flags and changes no views.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.ralbetec.babybus.android.babytime.R;

public class BatchPhotosPostBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so no nested bindings are resolved.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * The five views found by id fill slots 1 to 5, and slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.rel_cut_video_layout, 1);
        sViewsWithIds.put(R.id.txv_video_over_length_hint, 2);
        sViewsWithIds.put(R.id.sb_batch_only_cut_switch, 3);
        sViewsWithIds.put(R.id.imv_batch_list_shadow, 4);
        sViewsWithIds.put(R.id.rv_batch_list, 5);
    }

    /**
     * A plain value set only through setPosition or setVariable. No view reads it.
     */
    @Nullable
    private int position;

    /**
     * Only invalidateAll sets a bit here (0x2). setPosition never touches these flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    public final ImageView imvBatchListShadow;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull

    public final RelativeLayout relCutVideoLayout;

    @NonNull

    public final RecyclerView rvBatchList;

    @NonNull

    public final SwitchButton sbBatchOnlyCutSwitch;

    @NonNull

    public final TextView txvVideoOverLengthHint;

    public BatchPhotosPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indices 0 to 5, cover the root and the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imvBatchListShadow = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are located by id.
        this.rootLayout.setTag(null);
        this.relCutVideoLayout = (RelativeLayout) bindings[1];
        this.rvBatchList = (RecyclerView) bindings[5];
        this.sbBatchOnlyCutSwitch = (SwitchButton) bindings[3];
        this.txvVideoOverLengthHint = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind. executeBindings then just clears the mark.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 26 is the only one accepted. The value is cast to Integer and unboxed, so
        // passing null fails with NullPointerException.
        if (26 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only. It sets no dirty bit, sends no property notification and requests no
     * rebind, so nothing on screen changes.
     */
    public void setPosition(int Position) {
        this.position = Position;
    }
    public int getPosition() {
        return this.position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BatchPhotosPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchPhotosPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BatchPhotosPostBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_batch_photos_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BatchPhotosPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchPhotosPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag in bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_batch_photos_post, null, false), bindingComponent);
    }
    @NonNull
    public static BatchPhotosPostBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BatchPhotosPostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout, since its children would not match these
        // slots.
        if (!"layout/fragment_batch_photos_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BatchPhotosPostBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
