/*
 * Drives a layout with three rows, for shot date, current date and custom date, each with a check
 * image and a click handler. Three variables feed it. The fragment supplies the click targets,
 * postType decides whether the shot-date row shows, and timeSelect decides which check image
 * shows. Setters mark bits and request a rebind, and executeBindings derives booleans only for the
 * inputs that changed and touches only the views that depend on them. The nested listener classes
 * forward clicks to the fragment; each is created once and reused.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.TimeSelectEnum;
import com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment;
import com.ralbetec.babybus.android.babytime.R;

public class RecordTimeSelectBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title and time texts of each row are found by resource id into slots 7 to 12.
     * executeBindings never writes them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txv_time_for_shot_title, 7);
        sViewsWithIds.put(R.id.txv_time_for_shot_time, 8);
        sViewsWithIds.put(R.id.txv_time_for_current_title, 9);
        sViewsWithIds.put(R.id.txv_time_for_current_time, 10);
        sViewsWithIds.put(R.id.txv_time_for_custom_title, 11);
        sViewsWithIds.put(R.id.txv_time_for_custom_time, 12);
    }

    /**
     * Bits are 0x1 for fragment, 0x2 for postType, 0x4 for timeSelect and 0x8 for a full refresh.
     * 0x10 and 0x20 are only ever set on the local copy inside executeBindings. Starting at -1L
     * sets every bit.
     */
    private long dirtyFlags = -1L;

    @NonNull
    public final android.widget.ImageView currentDateCheck;
	@NonNull
    public final android.widget.ImageView customDateCheck;
	@NonNull
    public final android.widget.ImageView shotDateCheck;
	@NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.RelativeLayout currentDateLayout;
	@NonNull
    public final android.widget.RelativeLayout customDateLayout;
	@NonNull
    public final android.widget.RelativeLayout shotDateLayout;
	@NonNull
    public final android.widget.TextView currentTimeText;
	@NonNull
    public final android.widget.TextView currentTitleText;
	@NonNull
    public final android.widget.TextView customTimeText;
	@NonNull
    public final android.widget.TextView customTitleText;
	@NonNull
    public final android.widget.TextView shotTimeText;
	@NonNull
    public final android.widget.TextView shotTitleText;

    @Nullable
    private RecordTimeSelectFragment fragment;

    @Nullable
    private RecordPostEnum postType;

    @Nullable
    private TimeSelectEnum timeSelect;

    /**
     * These listener objects are created on first need and pointed at the current fragment on each
     * rebind, rather than created anew.
     */
    private ShotDateClickListener shotDateListener;
    private CustomDateClickListener customDateListener;
    private CurrentDateClickListener currentDateListener;

    public RecordTimeSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// Thirteen slots: the root at 0, the row layouts and check images at 1 to 6 found by
		// binding tag, and the text views at 7 to 12 found by id.
		Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        this.currentDateCheck = (android.widget.ImageView) bindings[4];
this.currentDateCheck.setTag(null);

        this.customDateCheck = (android.widget.ImageView) bindings[6];
this.customDateCheck.setTag(null);

        this.shotDateCheck = (android.widget.ImageView) bindings[2];
this.shotDateCheck.setTag(null);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
this.rootLayout.setTag(null);

        this.currentDateLayout = (android.widget.RelativeLayout) bindings[3];
this.currentDateLayout.setTag(null);

        this.customDateLayout = (android.widget.RelativeLayout) bindings[5];
this.customDateLayout.setTag(null);

        this.shotDateLayout = (android.widget.RelativeLayout) bindings[1];
this.shotDateLayout.setTag(null);

        // The text views mapped by id carry no binding tag, so their tags are left alone.
        this.currentTimeText = (android.widget.TextView) bindings[10];

        this.currentTitleText = (android.widget.TextView) bindings[9];

        this.customTimeText = (android.widget.TextView) bindings[12];

        this.customTitleText = (android.widget.TextView) bindings[11];

        this.shotTimeText = (android.widget.TextView) bindings[8];

        this.shotTitleText = (android.widget.TextView) bindings[7];

		setRootTag(root);
		invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own selects every group of updates in executeBindings, because each
                // mask used there includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        	// Maps variable ids to setters. A value of the wrong type throws ClassCastException in
        	// the cast, and an unknown id returns false.
        	if (46 == variableId) {
            setFragment((RecordTimeSelectFragment) variable);
        } 
        	else if (89 == variableId) {
            setPostType((RecordPostEnum) variable);
        } 
        	else if (114 == variableId) {
            setTimeSelect((TimeSelectEnum) variable);
        } 
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setFragment(@Nullable RecordTimeSelectFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 reaches only the click-listener group, whose mask is 0x9.
            dirtyFlags |= 0x1L;
        }
        	notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public RecordTimeSelectFragment getFragment() {
        return fragment;
    }

    public void setPostType(@Nullable RecordPostEnum PostType) {
        this.postType = PostType;
        synchronized(this) {
            // Bit 0x2 reaches only the visibility of the shot-date row, whose mask is 0xa.
            dirtyFlags |= 0x2L;
        }
        	notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public RecordPostEnum getPostType() {
        return postType;
    }

    public void setTimeSelect(@Nullable TimeSelectEnum TimeSelect) {
        this.timeSelect = TimeSelect;
        synchronized(this) {
            // Bit 0x4 reaches only the three check images, whose mask is 0xc.
            dirtyFlags |= 0x4L;
        }
        	notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Nullable
    public TimeSelectEnum getTimeSelect() {
        return timeSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared under the lock, so setters running during the updates
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment fragment = this.fragment;
        com.solderio.time.house.android.entity.RecordPostEnum postType = this.postType;
        com.solderio.time.house.android.entity.TimeSelectEnum timeSelect = this.timeSelect;
        // Starts as null so that the shot-date row loses its listener when the fragment is null;
        // the other two listeners are set to null in the else branch.
        ShotDateClickListener shotDateClick = null;
        CurrentDateClickListener currentDateClick;
        CustomDateClickListener customDateClick;

        // With a null fragment this branch is skipped and all three listeners stay null. So when
        // 0x9 is dirty, every row's click listener is removed.
        if ((dirtyFlags & 0x9L) != 0 && fragment != null) {
                    // read fragment::onSelectShotDate
                    shotDateClick = (((shotDateListener == null) ? (shotDateListener = new ShotDateClickListener()) : shotDateListener).setFragment(fragment));
                    // read fragment::showCustomDateDialog
                    customDateClick = (((customDateListener == null) ? (customDateListener = new CustomDateClickListener()) : customDateListener).setFragment(fragment));
                    // read fragment::onSelectCurrentDate
                    currentDateClick = (((currentDateListener == null) ? (currentDateListener = new CurrentDateClickListener()) : currentDateListener).setFragment(fragment));
        }
        else {
            currentDateClick = null;
            customDateClick = null;
        }
        boolean postTypeRecordPostEnumVIDEO;
        // Chooses one of two internal bits: 0x20 if the post type is VIDEO, and 0x10 otherwise.
        // The PIC comparison below is only reached through 0x10, so it runs only for types other
        // than VIDEO.
        if ((dirtyFlags & 0xaL) != 0) {

                // read postType == RecordPostEnum.VIDEO
                postTypeRecordPostEnumVIDEO = (postType) == (com.solderio.time.house.android.entity.RecordPostEnum.VIDEO);
            if((dirtyFlags & 0xaL) != 0) {
                if(postTypeRecordPostEnumVIDEO) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            postTypeRecordPostEnumVIDEO = false;
        }
        boolean timeSelectTimeSelectEnumCUSTOM;
        boolean timeSelectTimeSelectEnumCURRENT;
        boolean timeSelectTimeSelectEnumSHOT;
        // Each comparison is by identity, so at most one of the three is true. A null timeSelect,
        // or any other constant, leaves all three false, and every check image receives false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read timeSelect == TimeSelectEnum.CUSTOM
                timeSelectTimeSelectEnumCUSTOM = (timeSelect) == (com.solderio.time.house.android.entity.TimeSelectEnum.CUSTOM);
                // read timeSelect == TimeSelectEnum.CURRENT
                timeSelectTimeSelectEnumCURRENT = (timeSelect) == (com.solderio.time.house.android.entity.TimeSelectEnum.CURRENT);
                // read timeSelect == TimeSelectEnum.SHOT
                timeSelectTimeSelectEnumSHOT = (timeSelect) == (com.solderio.time.house.android.entity.TimeSelectEnum.SHOT);
        }
        else {
            timeSelectTimeSelectEnumCUSTOM = false;
            timeSelectTimeSelectEnumCURRENT = false;
            timeSelectTimeSelectEnumSHOT = false;
        }
        // read postType == RecordPostEnum.PIC, only when postType isn't VIDEO
        boolean postTypeRecordPostEnumPIC = (dirtyFlags & 0x10L) != 0 && (postType) == (com.solderio.time.house.android.entity.RecordPostEnum.PIC);
        // read postType == RecordPostEnum.VIDEO || postType == RecordPostEnum.PIC
        boolean shotDateVisible = ((dirtyFlags & 0xaL) != 0) ? (postTypeRecordPostEnumVIDEO ? true : postTypeRecordPostEnumPIC) : false;

        // Listeners are reassigned only when the fragment changed or on a full refresh; other
        // passes keep the current ones.
        if ((dirtyFlags & 0x9L) != 0) {

            this.currentDateLayout.setOnClickListener(currentDateClick);
            this.customDateLayout.setOnClickListener(customDateClick);
            this.shotDateLayout.setOnClickListener(shotDateClick);
        }
        // Runs for a timeSelect change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.currentDateCheck, timeSelectTimeSelectEnumCURRENT);
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.customDateCheck, timeSelectTimeSelectEnumCUSTOM);
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.shotDateCheck, timeSelectTimeSelectEnumSHOT);
        }
        // Runs for a postType change (0x2) or a full refresh (0x8). It is the only place the
        // shot-date row's visibility is set.
        if ((dirtyFlags & 0xaL) != 0) {

            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.shotDateLayout, shotDateVisible);
        }
    }

    @NonNull
    public static RecordTimeSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordTimeSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecordTimeSelectBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_record_time_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordTimeSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    	return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordTimeSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root's tag.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_record_time_select, null, false), bindingComponent);
    }

    @NonNull
    public static RecordTimeSelectBinding bind(@NonNull View view) {
    	return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordTimeSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including an untagged one, throws instead of
        // being wrapped.
        if (!"layout/fragment_record_time_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordTimeSelectBinding(bindingComponent, view);
    }


    /**
     * Forwards a click to the fragment's onSelectShotDate. onClick dereferences the stored
     * fragment, so a non-null fragment must be set before a click arrives.
     */
    public static class ShotDateClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment fragment;

        public ShotDateClickListener setFragment(com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets the caller hand the result straight to
            // setOnClickListener, which clears the listener.
            return (fragment == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSelectShotDate(arg0);
        }
    }
    /**
     * Same pattern, forwarding to showCustomDateDialog.
     */
    public static class CustomDateClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment fragment;

        public CustomDateClickListener setFragment(com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment fragment) {
            this.fragment = fragment;
            return (fragment == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.showCustomDateDialog(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSelectCurrentDate.
     */
    public static class CurrentDateClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment fragment;

        public CurrentDateClickListener setFragment(com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment fragment) {
            this.fragment = fragment;
            return (fragment == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSelectCurrentDate(arg0);
        }
    }
}
