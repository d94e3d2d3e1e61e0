/*
 * Fills a timeline row from the model_record_timeline layout: three TextViews show a title, a time
 * and a detail text, and a badge container is sized from an int count. The detail line is shown
 * only when count is nonzero and the detail is not empty. Setters each set one of four low bits
 * and schedule a pass. executeBindings snapshots and clears those bits under the lock, derives two
 * extra bits, 0x20 and 0x40, from count, and runs each view step only when its mask meets the
 * snapshot. 0x10 is the refresh bit the constructor sets, and every mask contains it.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;

public class RecordTimelineBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout badgeContainer;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView detailText;
    @Nullable
    private String title;
    /**
     * Defaults to 0, so until setCount is called the first pass sizes the badge for 0 and hides
     * the detail line.
     */
    private int count;
    @Nullable
    private String detail;
    @Nullable
    private String time;
    /**
     * All bits are set until invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public RecordTimelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped: slot 0 is the root, and the badge container and the three texts
        // follow in slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.badgeContainer = (LinearLayout) bindings[1];
        this.badgeContainer.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
     * Ids 62 to 65 map to title, count, detail and time as below; other ids return false. The
     * count branch unboxes the value, so null there throws NullPointerException and a non-Integer
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setTitle((String) variable);
        }
        else if (63 == variableId) {
            setCount((int) variable);
        }
        else if (65 == variableId) {
            setDetail((String) variable);
        }
        else if (64 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return title;
    }
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            // Count feeds two steps: the badge height (mask 0x12) and the detail visibility (mask
            // 0x16).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public int getCount() {
        return count;
    }
    public void setDetail(@Nullable String detail) {
        this.detail = detail;
        synchronized(this) {
            // Detail feeds both its own text (0x14) and the visibility (0x16), because an empty
            // detail hides the line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public String getDetail() {
        return detail;
    }
    public void setTime(@Nullable String time) {
        this.time = time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public String getTime() {
        return time;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        String title = this.title;
        // count
        int count = this.count;
        // detail
        String detail = this.detail;
        // time
        String time = this.time;
        // count != 0
        boolean hasCount = false;

        // 0x16 covers count, detail and refresh, the inputs of the visibility result. The derived
        // bits 0x40 and 0x20 are added only to the local copy, so they never reach mDirtyFlags.
        if ((dirtyFlags & 0x16L) != 0) {
            hasCount = count != 0;
            if (hasCount) {
                // Worked case: count 3 and detail "abc" set 0x40, so hasDetail and detailVisible
                // are true. Count 0 sets 0x20, hasDetail stays false without calling TextUtils,
                // and the line is hidden.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // !TextUtils.isEmpty(detail), only evaluated when count != 0
        boolean hasDetail = (dirtyFlags & 0x40L) != 0 ? !TextUtils.isEmpty(detail) : false;
        // count != 0 ? !TextUtils.isEmpty(detail) : false
        boolean detailVisible = (dirtyFlags & 0x16L) != 0 ? (hasCount ? hasDetail : false) : false;

        // Only count or refresh resize the badge; the raw count is passed, so 0 is handed on as
        // is.
        if ((dirtyFlags & 0x12L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setLayoutHeight(this.badgeContainer, count);
        }
        // 0x18 is the time bit plus refresh, and 0x11 and 0x14 below are the title and detail bits
        // plus refresh; null text goes straight to the adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        // If only the title changed, detailVisible is computed as false above but this test fails,
        // so the current visibility is left alone rather than reset.
        if ((dirtyFlags & 0x16L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.detailText, detailVisible);
        }
    }

    @NonNull
    public static RecordTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordTimelineBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_timeline,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind's tag check.
        return bind(inflater.inflate(R.layout.model_record_timeline, null, false), bindingComponent);
    }
    @NonNull
    public static RecordTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordTimelineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this tag, which keeps the five-slot mapping from
        // being applied to another layout.
        if (!"layout/model_record_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordTimelineBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so false is returned and nothing is scheduled.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): count
        flag 2 (0x4L): detail
        flag 3 (0x8L): time
        flag 4 (0x10L): null
        flag 5 (0x20L): count != 0 is false
        flag 6 (0x40L): count != 0 is true
    flag mapping end*/
}
