/*
 * Binds the item_record_video layout, a root FrameLayout holding a SimpleExoPlayerView, a top bar,
 * a replay TextView and a ProgressBar, to a typed object with no data variables. Callers reach the
 * four child views through public fields and drive them themselves. The inflate overloads and bind
 * all lead to the constructor, which maps the views, tags the root with this binding and requests
 * a rebind that only clears the dirty flag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class ItemRecordVideoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids are registered for slots 1 to 4: player, top bar, replay text and progress bar,
        // in that order.
        sViewsWithIds.put(R.id.play_view, 1);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.top_bar_layout, 2);
        sViewsWithIds.put(R.id.txv_replay, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final SimpleExoPlayerView playView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout topBarLayout;
    @NonNull
    public final TextView txvReplay;

    public ItemRecordVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at index 0 plus the four registered views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The root's layout marker is cleared so setRootTag can attach this binding to that view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playView = (SimpleExoPlayerView) bindings[1];
        // The casts follow slot numbers, not field order: the progress bar is slot 4, the top bar
        // slot 2 and the replay text slot 3.
        this.progressBar = (ProgressBar) bindings[4];
        this.topBarLayout = (RelativeLayout) bindings[2];
        this.txvReplay = (TextView) bindings[3];
        setRootTag(root);
        // Must come last so the rebind request sees every field set; it narrows mDirtyFlags from
        // all ones to 0x1.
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
            // Pending means any bit is set; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // There is nothing to bind, so every call returns true and changes no state.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock; no view depends on data, so the pass ends
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction, and invalidateAll replaces them before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    @NonNull
    public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecordVideoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.ralbetec.babybus.android.babytime.R.layout.item_record_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent means layout params from a container are not applied; bind
        // still checks the root tag.
        return bind(inflater.inflate(com.ralbetec.babybus.android.babytime.R.layout.item_record_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecordVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly; anything else, null included, throws.
        if (!"layout/item_record_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.ItemRecordVideoBinding(bindingComponent, view);
    }
}
