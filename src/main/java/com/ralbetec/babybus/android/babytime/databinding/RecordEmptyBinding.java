/*
 * Binds the model_record_empty layout to nine plain variables. The constructor maps ten views from
 * the inflated root. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings later pushes only the changed values into the views. mDirtyFlags is
 * the only state shared between the setters and executeBindings, and it is read and written under
 * the instance lock. The static inflate and bind factories create instances, and bind rejects a
 * view that lacks the expected layout tag. Bit 0x200 means a full refresh, so every view is
 * rewritten after construction or invalidateAll.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordEmptyBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. lin_timeline is collected by id into slot
     * 9, and it is the one view whose tag the constructor does not clear.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_timeline, 9);
    }
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout timelineLayout;
    /**
     * Receives the description string in executeBindings, while descriptionText receives title.
     */
    @NonNull
    private final TextView tipsText;
    /**
     * Gets closeTipsListener as its click handler, and its visibility follows showHint.
     */
    @NonNull
    private final ImageView closeTips;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * Shares clickListener with actionText.
     */
    @NonNull
    public final RelativeLayout clickLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Its visibility follows dividerVisible, the same value that picks bottomLayout's bottom
     * padding.
     */
    @NonNull
    public final View dividerView;
    // variables
    @Nullable
    private boolean emptyVisible;
    @Nullable
    private View.OnClickListener closeTipsListener;
    @Nullable
    private View.OnClickListener clickListener;
    @Nullable
    private String title;
    @Nullable
    private int count;
    @Nullable
    private boolean showHint;
    @Nullable
    private String description;
    @Nullable
    private boolean dividerVisible;
    @Nullable
    private String subtitle;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x200, which every
     * mask in executeBindings includes, so the first pass writes all views.
     */
    private long mDirtyFlags = -1L;

    public RecordEmptyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, one per view. The casts below depend on each view sitting at these indices,
        // and a type mismatch fails with ClassCastException. Each setTag(null) then clears the
        // binding tag once the view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.timelineLayout = (LinearLayout) bindings[9];
        this.tipsText = (TextView) bindings[2];
        this.tipsText.setTag(null);
        this.closeTips = (ImageView) bindings[8];
        this.closeTips.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[0];
        this.bottomLayout.setTag(null);
        this.clickLayout = (RelativeLayout) bindings[4];
        this.clickLayout.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[7];
        this.actionText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. The single 0x200 bit matches every
                // mask in executeBindings, so every view refreshes.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the id against fixed values and BR constants. Each match delegates to its setter
        // and returns true, and an unknown id returns false. Passing null for a boolean or int
        // variable throws NullPointerException on unboxing.
        if (13 == variableId) {
            setEmptyVisible((boolean) variable);
        }
        else if (BR.closeTipsListener == variableId) {
            setCloseTipsListener((View.OnClickListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setTitle((String) variable);
        }
        else if (82 == variableId) {
            setCount((int) variable);
        }
        else if (102 == variableId) {
            setShowHint((boolean) variable);
        }
        else if (64 == variableId) {
            setDescription((String) variable);
        }
        else if (109 == variableId) {
            setDividerVisible((boolean) variable);
        }
        else if (81 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Every setter follows this pattern: store the value, OR its bit under the lock, notify with
     * the variable id, then request a rebind. Bits from several calls accumulate until
     * executeBindings consumes them together.
     */
    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public boolean getEmptyVisible() {
        return this.emptyVisible;
    }
    public void setCloseTipsListener(@Nullable View.OnClickListener closeTipsListener) {
        this.closeTipsListener = closeTipsListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeTipsListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getCloseTipsListener() {
        return this.closeTipsListener;
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return this.title;
    }
    /**
     * The count goes unchanged to the icon adapter, with no range check here.
     */
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public int getCount() {
        return this.count;
    }
    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public boolean getShowHint() {
        return this.showHint;
    }
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public String getDescription() {
        return this.description;
    }
    /**
     * Bit 0x80 drives both the divider's visibility and bottomLayout's bottom padding.
     */
    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public boolean getDividerVisible() {
        return this.dividerVisible;
    }
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter running during this pass sets a fresh
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read outside the lock, so a value may be newer than the snapshot flags. Its
        // bit then stays set, and the next pass writes it again.
        boolean emptyVisible = this.emptyVisible;
        View.OnClickListener closeTipsListener = this.closeTipsListener;
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        int count = this.count;
        boolean showHint = this.showHint;
        String description = this.description;
        boolean dividerVisible = this.dividerVisible;
        String subtitle = this.subtitle;
    
        // Stays 0 unless dividerVisible or the full-refresh bit is dirty. It then becomes 0 with
        // the divider shown and 12 with it hidden; for example, dividerVisible false gives
        // bottomLayout a bottom padding of 12.
        int bottomLayoutBottomLayoutGONE = 0;
        if ((dirtyFlags & 0x280L) != 0) {
    
            if ((dirtyFlags & 0x280L) != 0) {
                // These extra bits record which branch was taken, and they change only the local
                // copy, not mDirtyFlags.
                if(dividerVisible) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
    
    
            bottomLayoutBottomLayoutGONE = ((dividerVisible) ? (0) : (12));
        }
        // Each block runs when its own bit or the 0x200 full-refresh bit is set. For example,
        // after only setTitle the flags are 0x8: 0x208 matches, so only descriptionText is
        // rewritten, while 0x210 & 0x8 is 0 and the icon is skipped.
        if ((dirtyFlags & 0x210L) != 0) {
            BindingAdapters.setImageResourceId(this.iconView, count);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, description);
        }
        // A null listener is passed to the view as it is.
        if ((dirtyFlags & 0x202L) != 0) {
            this.closeTips.setOnClickListener(closeTipsListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            BindingAdapters.setVisibleGone(this.closeTips, showHint);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.bottomLayout, bottomLayoutBottomLayoutGONE);
            BindingAdapters.setVisibleGone(this.dividerView, dividerVisible);
        }
        // The layout and actionText get the same listener, so a click on either one reaches it.
        if ((dirtyFlags & 0x204L) != 0) {
            this.clickLayout.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // actionText's visibility follows emptyVisible, independent of the listener set above.
        if ((dirtyFlags & 0x201L) != 0) {
            BindingAdapters.setVisibleGone(this.actionText, emptyVisible);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, title);
        }
    }
    @NonNull
    public static RecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RecordEmptyBinding>inflate(inflater, com.solderio.time.house.android.R.layout.model_record_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_empty, null, false), bindingComponent);
    }
    @NonNull
    public static RecordEmptyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordEmptyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other view, including one without a
        // tag, throws RuntimeException.
        if (!"layout/model_record_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordEmptyBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): emptyVisible
        flag 1 (0x2L): closeTipsListener
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): title
        flag 4 (0x10L): count
        flag 5 (0x20L): showHint
        flag 6 (0x40L): description
        flag 7 (0x80L): dividerVisible
        flag 8 (0x100L): subtitle
        flag 9 (0x200L): null
    flag mapping end*/
}
