/*
 * Binds the AI face-scan progress layout to eight variables. These are two click listeners, a face
 * image, current and total counts, a progress value, and paused and visible flags. Setters store a
 * value, set one bit in mDirtyFlags (0x1 to 0x80) and request a rebind. executeBindings derives
 * extra bits from those values to choose the status text. It writes "finished" when the counts
 * match, otherwise a paused or scanning message, and it also drives the close icon, progress bar,
 * face image and overlay. The inflate and bind factories all reach the constructor, which maps the
 * eight view slots and schedules a full pass.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.facedetect.bean.FaceImage;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordAiScanProgressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The content layout and the image frame have no binding tag, so they are located by ID
        // into slots 6 and 7.
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.rel_scan_content, 6);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.frl_image_icon, 7);
    }

    @NonNull
    public final FrameLayout frlImageIcon;
    @NonNull
    private final ImageView closeIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView faceImageView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View overlay;
    @Nullable
    private View.OnClickListener scanCloseListener;
    @Nullable
    private FaceImage faceImage;
    @Nullable
    private View.OnClickListener rootClickListener;
    @Nullable
    private int currentCount;
    @Nullable
    private int progress;
    @Nullable
    private boolean paused;
    @Nullable
    private boolean visible;
    @Nullable
    private int totalCount;
    // One bit per variable; 0x100 requests a full rebind
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills slot 0 with the root, slots 1 to 5 with the tagged views and 6 to 7 with
     * the ID-only views. The tagged views then have their tags cleared. invalidateAll sets 0x100
     * so the first pass writes everything.
     */
    public RecordAiScanProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.frlImageIcon = (FrameLayout) bindings[7];
        this.closeIcon = (ImageView) bindings[5];
        this.closeIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[6];
        this.faceImageView = (ImageView) bindings[2];
        this.faceImageView.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.overlay = (View) bindings[1];
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecordAiScanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAiScanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This path hands inflation and binding creation to DataBindingUtil. The parentless
        // overload below instead inflates detached and runs bind(), which checks the tag.
        return (RecordAiScanProgressBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.model_record_ai_scan_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordAiScanProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAiScanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_ai_scan_progress, null, false), bindingComponent);
    }

    @NonNull
    public static RecordAiScanProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAiScanProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, or a RuntimeException reports the tag that
        // was found.
        if (!"layout/model_record_ai_scan_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordAiScanProgressBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scanClose == variableId) {
            setScanClose((View.OnClickListener) variable);
        }
        else if (BR.faceImage == variableId) {
            setFaceImage((FaceImage) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setCurrentCount((Integer) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (48 == variableId) {
            setPaused((Boolean) variable);
        }
        else if (109 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (2 == variableId) {
            setTotalCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The same pattern is used by all eight setters: write the field, set the bit under the lock,
     * notify, then request a rebind. Changes made before the next frame are written in one pass.
     */
    public void setScanClose(@Nullable View.OnClickListener scanClose) {
        this.scanCloseListener = scanClose;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scanClose);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getScanCloseListener() {
        return scanCloseListener;
    }
    public void setFaceImage(@Nullable FaceImage faceImage) {
        this.faceImage = faceImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.faceImage);
        super.requestRebind();
    }
    @Nullable
    public FaceImage getFaceImage() {
        return faceImage;
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.rootClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return rootClickListener;
    }
    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public int getCurrentCount() {
        return currentCount;
    }
    public void setProgress(int progress) {
        this.progress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public int getProgress() {
        return progress;
    }
    public void setPaused(boolean paused) {
        this.paused = paused;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public boolean isPaused() {
        return paused;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public boolean isVisible() {
        return visible;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets setters that race with this pass queue
        // their bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener scanCloseListener = this.scanCloseListener;
        FaceImage faceImage = this.faceImage;
        View.OnClickListener clickListener = this.rootClickListener;
        int currentCount = this.currentCount;
        int progress = this.progress;
        boolean paused = this.paused;
        boolean visible = this.visible;
        int totalCount = this.totalCount;
        boolean finished;

        // Scan is finished once every image has been processed
        if ((dirtyFlags & 0x1a8L) != 0) {
            // 0x1a8 combines currentCount 0x8, paused 0x20, totalCount 0x80 and full 0x100. With
            // counts 10 and 10, finished is true and 0x400 is set. With 4 and 10, it sets 0x200
            // instead, and only that unfinished bit lets the paused choice below run.
            finished = currentCount == totalCount;
            if (finished) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            finished = false;
        }
        // 0x140 is visible plus full. When neither is set, the overlay write at the end is skipped
        // by the same mask, so resetting visible here reaches no view.
        if ((dirtyFlags & 0x140L) != 0) {
            if (visible) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        else {
            visible = false;
        }
        // Only an unfinished scan picks between paused (0x1000) and running (0x800).
        if ((dirtyFlags & 0x200L) != 0) {
            if (paused) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        String pausedText;
        String status;
        if ((dirtyFlags & 0x1800L) != 0) {
            // Only the branch chosen above calls getString, both with the counts as arguments. For
            // example, with 4 and 10 and paused set to false, status becomes the scanning string
            // formatted with 4 and 10.
            pausedText = (dirtyFlags & 0x1000L) != 0
                    ? statusText.getResources().getString(R.string.lable_ai_scan_paused, Integer.valueOf(currentCount), Integer.valueOf(totalCount))
                    : null;
            if ((dirtyFlags & 0x800L) != 0) {
                status = statusText.getResources().getString(R.string.lable_ai_scanning, Integer.valueOf(currentCount), Integer.valueOf(totalCount));
            }
            else {
                status = null;
            }
        }
        else {
            pausedText = null;
            status = null;
        }
        // On the unfinished path, a paused scan replaces the scanning text with the paused text.
        // Without 0x200, status is cleared so that only the finish check below can set it.
        if ((dirtyFlags & 0x200L) != 0) {
            if (paused) {
                status = pausedText;
            }
        }
        else {
            status = null;
        }
        // Kept in a local because the status text write reuses exactly this mask. A change to
        // progress alone (0x10) therefore leaves the text untouched.
        long statusFlags = dirtyFlags & 0x1a8L;
        if (statusFlags != 0) {
            // The finish string takes no count arguments. If the counts differ, status keeps the
            // paused or scanning text chosen above.
            if (finished) {
                status = statusText.getResources().getString(R.string.lable_ai_scann_finish);
            }
        }
        else {
            status = null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The close icon receives the finished flag whenever either count changes or on a full
            // rebind. A change to paused alone does not affect finished.
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.closeIcon, finished);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.closeIcon.setOnClickListener(scanCloseListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The raw progress value goes straight to the bar, with no scaling against the counts.
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The face image, null included, is handed to the project adapter only when 0x2 or
            // 0x100 is set.
            com.solderio.time.house.android.binding.BindingAdapters.setAiFaceImage(this.faceImageView, faceImage);
        }
        if (statusFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.overlay, visible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
