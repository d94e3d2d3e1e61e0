/*
 * Binds the settings screen. It looks up sixteen views once, wires six clickable views to handler
 * methods on a SettingFragment, and shows or hides account-related rows according to the current
 * user id from UserHelper. Dirty bit 1 marks a new fragment and bit 2 marks a full invalidation.
 * executeBindings snapshots and clears both bits under the lock, re-attaches click listeners when
 * either bit is set, and recomputes visibility only when bit 2 is set. Each handler is a small
 * nested listener class, created on first need and kept for later passes, so rebinding reuses the
 * same objects.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.ui.mine.SettingFragment;
import com.kyleduo.switchbutton.SwitchButton;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;

public class FragmentSettingBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Listener holders stay null until executeBindings first sees a non-null fragment. After that
     * they are reused and repointed at whatever fragment is current.
     */
    private AccountInfoListener mAccountInfoListener;
    private AboutListener mAboutListener;
    private VideoAutoPlayListener mVideoAutoPlayListener;
    private LogoutListener mLogoutListener;
    @Nullable
    private SettingFragment mSettingFragment;
    private InfoSettingListener mInfoSettingListener;
    private ClearCacheListener mClearCacheListener;
    /**
     * Bit 1 means the fragment changed and bit 2 means invalidate all. Higher bits are set only on
     * the local copy inside executeBindings. The initial -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ImageView imvCacheArrow;
    @NonNull
    public final ImageView imvVideoArrow;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView accountInfoView;
    @NonNull
    private final TextView infoSettingView;
    @NonNull
    private final RelativeLayout videoAutoPlayRow;
    @NonNull
    private final RelativeLayout cacheRow;
    @NonNull
    private final View divider;
    @NonNull
    private final RelativeLayout mobileNetworkRow;
    @NonNull
    private final RelativeLayout clearCacheRow;
    @NonNull
    private final TextView aboutRow;
    @NonNull
    public final SwitchButton uploadSwitch;
    @NonNull
    public final SwitchButton mobileNetworkSwitch;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final TextView videoAutoPayerText;

    static {
        includes = null;

        // Only the views without a binding expression are found by id, at slots 10 to 15. Slots 1
        // to 9 hold views that carry bindings and are found by their tags, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imv_setting_video_arrow, 10);
        viewsWithIds.put(R.id.txv_video_auto_payer, 11);
        viewsWithIds.put(R.id.sb_upload_switch, 12);
        viewsWithIds.put(R.id.sb_use_mobile_network_play_video_switch, 13);
        viewsWithIds.put(R.id.imv_setting_cache_arrow, 14);
        viewsWithIds.put(R.id.txv_cache_size, 15);
    }

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Sixteen slots. The casts below depend on each index holding the expected view type, and
        // a mismatch throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, view, 16, includes, viewsWithIds);
        this.imvCacheArrow = (ImageView) bindings[14];
        this.imvVideoArrow = (ImageView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views found by tag have their tag cleared after lookup. Views found by id, such as
        // imvCacheArrow and the two switches, keep theirs.
        this.rootLayout.setTag(null);
        this.accountInfoView = (TextView) bindings[1];
        this.accountInfoView.setTag(null);
        this.infoSettingView = (TextView) bindings[2];
        this.infoSettingView.setTag(null);
        this.videoAutoPlayRow = (RelativeLayout) bindings[3];
        this.videoAutoPlayRow.setTag(null);
        this.cacheRow = (RelativeLayout) bindings[4];
        this.cacheRow.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.mobileNetworkRow = (RelativeLayout) bindings[6];
        this.mobileNetworkRow.setTag(null);
        this.clearCacheRow = (RelativeLayout) bindings[7];
        this.clearCacheRow.setTag(null);
        this.aboutRow = (TextView) bindings[8];
        this.aboutRow.setTag(null);
        this.uploadSwitch = (SwitchButton) bindings[12];
        this.mobileNetworkSwitch = (SwitchButton) bindings[13];
        this.cacheSizeText = (TextView) bindings[15];
        this.logoutButton = (TextView) bindings[9];
        this.logoutButton.setTag(null);
        this.videoAutoPayerText = (TextView) bindings[11];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. That bit passes both the listener test (mask 3) and the visibility
            // test, so the fragment bit is not needed for a full pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 46 is the same id that setSettingFragment notifies. Any other id returns false,
            // telling the caller this layout has no such variable.
            case 46:
                setSettingFragment((SettingFragment) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the dirty bit, so the pass scheduled by requestRebind reads the
     * new fragment. Passing null is accepted and leads executeBindings to detach all six click
     * listeners. This setter does not set bit 2, so visibility is not recomputed.
     */
    public void setSettingFragment(@Nullable SettingFragment settingFragment) {
        this.mSettingFragment = settingFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public SettingFragment getSettingFragment() {
        return this.mSettingFragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountInfoListener accountInfoListenerCast01 = null;
        AboutListener aboutListenerCast01 = null;
        VideoAutoPlayListener videoAutoPlayListenerCast0 = null;
        LogoutListener logoutListenerCast0 = null;
        SettingFragment settingFragment = this.mSettingFragment;
        InfoSettingListener infoSettingListenerCast01 = null;
        ClearCacheListener clearCacheListenerCast0 = null;
        // Mask 3 covers a new fragment or a full invalidation. When the fragment is null this
        // block is skipped and every listener local stays null. For example,
        // setSettingFragment(null) sets bit 1; 3 & 1 is non-zero, but the null check skips the
        // block.
        if ((dirtyFlags & 3L) != 0L && settingFragment != null) {
            if (this.mVideoAutoPlayListener == null) {
                this.mVideoAutoPlayListener = new VideoAutoPlayListener();
            }
            // setFragment returns the holder itself for a non-null fragment, and that holder is
            // what gets attached to the view.
            videoAutoPlayListenerCast0 = this.mVideoAutoPlayListener.setFragment(settingFragment);
            if (this.mInfoSettingListener == null) {
                this.mInfoSettingListener = new InfoSettingListener();
            }
            infoSettingListenerCast01 = this.mInfoSettingListener.setFragment(settingFragment);
            if (this.mAboutListener == null) {
                this.mAboutListener = new AboutListener();
            }
            aboutListenerCast01 = this.mAboutListener.setFragment(settingFragment);
            if (this.mLogoutListener == null) {
                this.mLogoutListener = new LogoutListener();
            }
            logoutListenerCast0 = this.mLogoutListener.setFragment(settingFragment);
            if (this.mClearCacheListener == null) {
                this.mClearCacheListener = new ClearCacheListener();
            }
            clearCacheListenerCast0 = this.mClearCacheListener.setFragment(settingFragment);
            if (this.mAccountInfoListener == null) {
                this.mAccountInfoListener = new AccountInfoListener();
            }
            accountInfoListenerCast01 = this.mAccountInfoListener.setFragment(settingFragment);
        }
        // Bits 4 to 32 record which branch of the login-state expressions applied
        if ((dirtyFlags & 2L) != 0L) {
            if ((dirtyFlags & 2L) != 0L) {
                if (safeUnbox(UserHelper.getUserId()) > 0L) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 2L) != 0L) {
                if (safeUnbox(UserHelper.getUserId()) > -1L) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }
        // Applied even when the locals are null, which is how a removed fragment's handlers are
        // taken off the six views.
        if ((dirtyFlags & 3L) != 0L) {
            this.accountInfoView.setOnClickListener(accountInfoListenerCast01);
            this.infoSettingView.setOnClickListener(infoSettingListenerCast01);
            this.videoAutoPlayRow.setOnClickListener(videoAutoPlayListenerCast0);
            this.clearCacheRow.setOnClickListener(clearCacheListenerCast0);
            this.aboutRow.setOnClickListener(aboutListenerCast01);
            this.logoutButton.setOnClickListener(logoutListenerCast0);
        }
        // Visibility changes only on a full invalidation, and the user id is read again for each
        // view. safeUnbox turns a null id into 0. With an id of 0, the account-info and
        // info-setting views get false (0 > 0 fails), while the cache row, divider, mobile-network
        // row and logout button get true (0 > -1 holds). An id of 5 gives true to all six views,
        // and -1 gives false to all six.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setVisibleGone(this.accountInfoView, safeUnbox(UserHelper.getUserId()) > 0L);
            BindingAdapters.setVisibleGone(this.infoSettingView, safeUnbox(UserHelper.getUserId()) > 0L);
            BindingAdapters.setVisibleGone(this.cacheRow, safeUnbox(UserHelper.getUserId()) > -1L);
            BindingAdapters.setVisibleGone(this.divider, safeUnbox(UserHelper.getUserId()) > -1L);
            BindingAdapters.setVisibleGone(this.mobileNetworkRow, safeUnbox(UserHelper.getUserId()) > -1L);
            BindingAdapters.setVisibleGone(this.logoutButton, safeUnbox(UserHelper.getUserId()) > -1L);
        }
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with a
        // null tag, throws with its actual tag in the message.
        if ("layout/fragment_setting_0".equals(view.getTag())) {
            return new FragmentSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    /**
     * Forwards clicks on the info-setting view to the fragment's onInfoSetting. setFragment
     * returns null for a null fragment, so its result can go straight to setOnClickListener and
     * detach the handler.
     */
    public static class InfoSettingListener implements View.OnClickListener {
        private SettingFragment value;

        public InfoSettingListener setFragment(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever executeBindings attaches this listener, because
            // setFragment returns the listener only for a non-null fragment.
            this.value.onInfoSetting(arg0);
        }
    }

    /**
     * Same pattern as the other holders, forwarding clicks on the logout button to onLogout.
     */
    public static class LogoutListener implements View.OnClickListener {
        private SettingFragment value;

        public LogoutListener setFragment(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLogout(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the clear-cache row to onClearCache.
     */
    public static class ClearCacheListener implements View.OnClickListener {
        private SettingFragment value;

        public ClearCacheListener setFragment(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClearCache(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the about view to onAbout.
     */
    public static class AboutListener implements View.OnClickListener {
        private SettingFragment value;

        public AboutListener setFragment(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAbout(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the account-info view to onAccountInfo.
     */
    public static class AccountInfoListener implements View.OnClickListener {
        private SettingFragment value;

        public AccountInfoListener setFragment(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAccountInfo(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the video auto-play row to onVideoAutoPlay.
     */
    public static class VideoAutoPlayListener implements View.OnClickListener {
        private SettingFragment value;

        public VideoAutoPlayListener setFragment(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onVideoAutoPlay(arg0);
        }
    }
}
