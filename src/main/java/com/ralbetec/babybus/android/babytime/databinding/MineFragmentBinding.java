/*
 * Connects the profile screen layout to a MineFragment and a user entity. setFragment and setUser
 * record which input changed as a bit in mDirtyFlags and queue a rebind. executeBindings later
 * takes and clears those bits and updates only the affected views. A fragment change re-wires the
 * click handlers on the avatar, share, five-star, feedback, setting and login views through
 * reusable listener objects. A user change reloads the avatar image and the nickname text.
 * Instances come from bind or inflate, which check the root view's layout tag, and the constructor
 * queues a full first pass through invalidateAll.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.FragmentImageLoader;
import com.solderio.time.house.android.ui.mine.MineFragment;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class MineFragmentBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 8 to 15 of the bindings array so mapBindings can find views
     * that take no bound values; these slot numbers must match the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_mine_logined, 8);
        sViewsWithIds.put(R.id.login_back_ground, 9);
        sViewsWithIds.put(R.id.chimney_iv_logined, 10);
        sViewsWithIds.put(R.id.login_text, 11);
        sViewsWithIds.put(R.id.rel_mine_unlogin, 12);
        sViewsWithIds.put(R.id.no_login_back_ground, 13);
        sViewsWithIds.put(R.id.chimney_iv_unlogin, 14);
        sViewsWithIds.put(R.id.no_login_text, 15);
    }
    // views
    @NonNull
    public final ImageView chimneyIvLogined;
    @NonNull
    public final ImageView chimneyIvUnlogin;
    @NonNull
    public final CircleImageView avatarIv;
    @NonNull
    public final RelativeLayout linMineLogined;
    @NonNull
    public final ImageView loginBackGround;
    @NonNull
    public final TextView nicknameTv;
    @NonNull
    public final TextView loginText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView shareTv;
    @NonNull
    private final TextView fiveStarTv;
    @NonNull
    private final TextView feedbackTv;
    @NonNull
    private final TextView settingTv;
    @NonNull
    public final ImageView noLoginBackGround;
    @NonNull
    public final TextView loginTv;
    @NonNull
    public final TextView noLoginText;
    @NonNull
    public final RelativeLayout relMineUnlogin;
    // variables
    private UserInfoClickListener userInfoListener;
    /**
     * Listener objects start null, are created on first need in executeBindings, and are then kept
     * for the life of the binding.
     */
    private com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.FeedbackClickListener feedbackListener;
    private com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.DevToolsLongClickListener devToolsListener;
    private SettingClickListener settingListener;
    @Nullable
    private MineFragment fragment;
    @Nullable
    private NineteenUserEntity user;
    private LoginClickListener loginListener;
    private FiveStarClickListener fiveStarListener;
    private ShareClickListener shareListener;
    /**
     * Bit set of pending work: 0x1 means the fragment changed, 0x2 means the user changed, and 0x4
     * means a full refresh from invalidateAll. It starts at -1, so all bits are set, and every
     * read and write of it is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 16-slot array. Slot 0 is the root LinearLayout, slots 1 to 7 are the views this
        // binding writes to, and slots 8 to 15 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Checks the component up front, because every avatar update in executeBindings calls
        // mBindingComponent.getFragmentImageLoader().
        this.ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.chimneyIvLogined = (ImageView) bindings[10];
        this.chimneyIvUnlogin = (ImageView) bindings[14];
        this.avatarIv = (CircleImageView) bindings[1];
        // Clears the lookup tag on each view that was found by tag; views found by id, such as
        // chimneyIvLogined, are not touched.
        this.avatarIv.setTag(null);
        this.linMineLogined = (RelativeLayout) bindings[8];
        this.loginBackGround = (ImageView) bindings[9];
        this.nicknameTv = (TextView) bindings[2];
        this.nicknameTv.setTag(null);
        this.loginText = (TextView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareTv = (TextView) bindings[4];
        this.shareTv.setTag(null);
        this.fiveStarTv = (TextView) bindings[5];
        this.fiveStarTv.setTag(null);
        this.feedbackTv = (TextView) bindings[6];
        this.feedbackTv.setTag(null);
        this.settingTv = (TextView) bindings[7];
        this.settingTv.setTag(null);
        this.noLoginBackGround = (ImageView) bindings[13];
        this.loginTv = (TextView) bindings[3];
        this.loginTv.setTag(null);
        this.noLoginText = (TextView) bindings[15];
        this.relMineUnlogin = (RelativeLayout) bindings[12];
        // Stores this binding on the root view so DataBindingUtil can hand it back for that view
        // later.
        setRootTag(root);
        // Queues the first full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because both masks used in executeBindings (0x5 and
                // 0x6) contain it, so every group of views is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 is matched as a raw number and is the same id that setFragment passes to
        // notifyPropertyChanged. Any id other than these two returns false, which tells the caller
        // the variable is not part of this layout.
        if (46 == variableId) {
            setFragment((MineFragment) variable);
        }
        else if (BR.user == variableId) {
            setUser((NineteenUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable MineFragment fragment) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also sees the
        // new fragment. A null fragment makes the next pass remove every click handler.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Queues a pass rather than running executeBindings inline, so several setter calls in a
        // row are folded into one update.
        super.requestRebind();
    }
    @Nullable
    public MineFragment getFragment() {
        return fragment;
    }
    public void setUser(@Nullable NineteenUserEntity user) {
        // A null user is accepted. The next pass then sends a null url and a null nickname on to
        // the image loader and the text adapter.
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Nullable
    public NineteenUserEntity getUser() {
        return user;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setter that runs during this
            // pass sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field while the pass
        // is running.
        MineFragment fragment = this.fragment;
        NineteenUserEntity user = this.user;
        SettingClickListener settingOnClick = null;
        java.lang.String userAvatarUrl = null;
        com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.LoginClickListener loginOnClick = null;
        com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.DevToolsLongClickListener devToolsOnLongClick = null;
        com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.FiveStarClickListener fiveStarOnClick = null;
        com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.ShareClickListener shareOnClick = null;
        java.lang.String userNickName = null;
        com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.UserInfoClickListener userInfoOnClick = null;
        com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.FeedbackClickListener feedbackOnClick = null;

        // Worked case: after setUser alone the flags are 0x2, so 0x2 & 0x5 is 0 and the handlers
        // are left as they are, while 0x2 & 0x6 is nonzero and the user views refresh. After
        // invalidateAll the value 0x4 passes both masks.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each listener object is created once and reused, and only its fragment reference
                // is replaced. Rebinding to another fragment therefore retargets handlers that are
                // already attached to the views.
                if (fragment != null) {
                    // read fragment::onLogin(view)
                    loginOnClick = (((loginListener == null) ? (loginListener = new com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.LoginClickListener()) : loginListener).setFragment(fragment));
                    // read fragment::onFiveStar(view)
                    fiveStarOnClick = (((fiveStarListener == null) ? (fiveStarListener = new com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.FiveStarClickListener()) : fiveStarListener).setFragment(fragment));
                    // read fragment::onShareTo(view)
                    shareOnClick = (((shareListener == null) ? (shareListener = new com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.ShareClickListener()) : shareListener).setFragment(fragment));
                    // read fragment::onUserInfo(view)
                    userInfoOnClick = (((userInfoListener == null) ? (userInfoListener = new com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.UserInfoClickListener()) : userInfoListener).setFragment(fragment));
                    // read fragment::onFeedback(view)
                    feedbackOnClick = (((feedbackListener == null) ? (feedbackListener = new com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.FeedbackClickListener()) : feedbackListener).setFragment(fragment));
                    // read fragment::onDevTools(view)
                    devToolsOnLongClick = (((devToolsListener == null) ? (devToolsListener = new com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.DevToolsLongClickListener()) : devToolsListener).setFragment(fragment));
                    // read fragment::onSetting(view)
                    settingOnClick = (((settingListener == null) ? (settingListener = new com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding.SettingClickListener()) : settingListener).setFragment(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a user, both strings stay null.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs even when the fragment is null. In that case every listener value is null
            // and the views lose their handlers.
            this.avatarIv.setOnClickListener(userInfoOnClick);
            this.shareTv.setOnClickListener(shareOnClick);
            this.fiveStarTv.setOnClickListener(fiveStarOnClick);
            this.feedbackTv.setOnClickListener(feedbackOnClick);
            // The feedback view carries two handlers: a tap goes to onFeedback and a long press
            // goes to onDevTools.
            this.feedbackTv.setOnLongClickListener(devToolsOnLongClick);
            this.settingTv.setOnClickListener(settingOnClick);
            this.loginTv.setOnClickListener(loginOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the avatar url into avatarIv through the component's FragmentImageLoader,
            // passing the baby_avatar_default drawable for both drawable arguments.
            this.mBindingComponent.getFragmentImageLoader().loadImageWithPlaceholder(this.avatarIv, userAvatarUrl, getDrawableFromResource(this.avatarIv, com.solderio.time.house.android.R.drawable.baby_avatar_default), getDrawableFromResource(this.avatarIv, com.solderio.time.house.android.R.drawable.baby_avatar_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTv, userNickName);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * This field is only written from inside the fragment != null branch of executeBindings,
         * so it is non-null whenever this stub is attached to a view.
         */
        private MineFragment fragment;

        public LoginClickListener setFragment(MineFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets executeBindings pass the result straight to
            // setOnClickListener, which detaches the handler. Every stub below follows the same
            // pattern.
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onLogin(arg0);
        }
    }
    public static class DevToolsLongClickListener implements android.view.View.OnLongClickListener{
        private MineFragment fragment;

        public DevToolsLongClickListener setFragment(MineFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the fragment's result, which tells the view whether the long press was
            // consumed.
            return this.fragment.onDevTools(arg0);
        }
    }
    public static class FiveStarClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FiveStarClickListener setFragment(MineFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onFiveStar(arg0);
        }
    }
    public static class UserInfoClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public UserInfoClickListener setFragment(MineFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onUserInfo(arg0);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public ShareClickListener setFragment(MineFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onShareTo(arg0);
        }
    }
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public SettingClickListener setFragment(MineFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSetting(arg0);
        }
    }
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private MineFragment fragment;

        public FeedbackClickListener setFragment(MineFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onFeedback(arg0);
        }
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate fragment_mine, optionally attaching it to root, and return
        // its binding.
        return (MineFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then binds the new
        // root.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the fragment_mine root marker, so a binding is never
        // built over another layout's views.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
