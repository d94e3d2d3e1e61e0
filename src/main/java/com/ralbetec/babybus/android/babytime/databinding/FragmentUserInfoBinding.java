/*
 * Binds the user-info screen. It looks up fifteen views once, fills the nickname, avatar, birthday
 * and sex views from a NineteenUserEntity, and routes clicks on five views to a UserInfoFragment.
 * The two inputs have separate dirty bits, 1 for the fragment and 2 for the user, plus bit 4 for a
 * full invalidation. executeBindings tests masks 5 and 6, so changing one input refreshes only the
 * views that depend on it. The avatar is loaded through the FragmentImageLoader obtained from the
 * binding component, so construction requires a non-null component.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.binding.FragmentImageLoader;
import com.solderio.time.house.android.ui.mine.userinfo.UserInfoFragment;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class FragmentUserInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private UpdateNicknameListener mUpdateNicknameListener;
    @Nullable
    private UserInfoFragment mUserInfoFragment;
    /**
     * Bit 1 means the fragment changed, bit 2 the user changed, and bit 4 invalidate all. The
     * initial -1 keeps hasPendingBindings true until the constructor's invalidateAll sets bit 4
     * alone.
     */
    private long dirtyFlags = -1L;
    private ChangeSexListener mChangeSexListener;
    private ChangeAvatarListener mChangeAvatarListener;
    private ChangeBirthdayListener mChangeBirthdayListener;
    private ChangeCityListener mChangeCityListener;
    @Nullable
    private NineteenUserEntity mUser;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText nicknameEdit;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    private final RelativeLayout avatarRow;
    @NonNull
    private final RelativeLayout sexRow;
    @NonNull
    private final RelativeLayout birthdayRow;
    @NonNull
    private final LinearLayout cityRow;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView birthdayLabel;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final TextView headerLabel;
    @NonNull
    public final TextView nicknameLabel;

    static {
        includes = null;

        // Slots 9 to 14 are the label and city views, found by id. Slots 1 to 8 are bound views
        // found by tag, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txv_info_header_lable, 9);
        viewsWithIds.put(R.id.txv_info_nickname_lable, 10);
        viewsWithIds.put(R.id.txv_info_gender_lable, 11);
        viewsWithIds.put(R.id.txv_info_birthday_lable, 12);
        viewsWithIds.put(R.id.txv_info_city_lable, 13);
        viewsWithIds.put(R.id.txv_info_city, 14);
    }

    public FragmentUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Fifteen slots. Each cast below relies on its index holding the expected view type.
        Object[] bindings = mapBindings(bindingComponent, view, 15, includes, viewsWithIds);
        // Fails here when the binding component is null, because executeBindings later calls
        // getFragmentImageLoader on it. The overloads without a component argument therefore
        // depend on a default component being set in DataBindingUtil.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.nicknameEdit = (EditText) bindings[3];
        this.nicknameEdit.setTag(null);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarRow = (RelativeLayout) bindings[1];
        this.avatarRow.setTag(null);
        this.sexRow = (RelativeLayout) bindings[4];
        this.sexRow.setTag(null);
        this.birthdayRow = (RelativeLayout) bindings[6];
        this.birthdayRow.setTag(null);
        this.cityRow = (LinearLayout) bindings[8];
        this.cityRow.setTag(null);
        this.birthdayText = (TextView) bindings[7];
        this.birthdayText.setTag(null);
        this.birthdayLabel = (TextView) bindings[12];
        this.cityText = (TextView) bindings[14];
        this.cityLabel = (TextView) bindings[13];
        this.genderText = (TextView) bindings[5];
        this.genderText.setTag(null);
        this.genderLabel = (TextView) bindings[11];
        this.headerLabel = (TextView) bindings[9];
        this.nicknameLabel = (TextView) bindings[10];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both mask 5 and mask 6, so one full pass refreshes both the
            // listeners and the user fields.
            this.dirtyFlags = 4L;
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
            // 46 selects the fragment and 121 the user. Any other id returns false so the caller
            // knows this layout has no such variable.
            case 46:
                setUserInfoFragment((UserInfoFragment) variable);
                return true;
            case 121:
                setUser((NineteenUserEntity) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the dirty bit, so the scheduled pass reads the new fragment.
     * Null is accepted and detaches all five click listeners on that pass.
     */
    public void setUserInfoFragment(@Nullable UserInfoFragment userInfoFragment) {
        this.mUserInfoFragment = userInfoFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public UserInfoFragment getUserInfoFragment() {
        return this.mUserInfoFragment;
    }

    /**
     * Null is accepted; the next pass then pushes the default values into the nickname, avatar,
     * birthday and sex views. The user stays as set until this is called again, because
     * onFieldChange reports no changes.
     */
    public void setUser(@Nullable NineteenUserEntity user) {
        this.mUser = user;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Nullable
    public NineteenUserEntity getUser() {
        return this.mUser;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These initial values are what the views receive when the user is null: a null nickname,
        // a null avatar URL, birthday 0 and sex 0.
        UpdateNicknameListener updateNicknameListenerCast02 = null;
        ChangeSexListener changeSexListenerCast02 = null;
        ChangeAvatarListener changeAvatarListenerCast02 = null;
        ChangeBirthdayListener changeBirthdayListenerCast02 = null;
        int user0Sex = 0;
        String user0NickName = null;
        String user0AvatarUrl = null;
        long user0Birthday = 0;
        UserInfoFragment userInfoFragment = this.mUserInfoFragment;
        ChangeCityListener userInfoFragmentChangeCityListener = null;
        NineteenUserEntity user = this.mUser;
        // Mask 5 means the fragment changed or a full pass is running. For example, setUser alone
        // sets bit 2; 5 & 2 is 0, so this block and the listener step are skipped and only the
        // user-field steps run.
        if ((dirtyFlags & 5L) != 0L && userInfoFragment != null) {
            if (this.mChangeBirthdayListener == null) {
                this.mChangeBirthdayListener = new ChangeBirthdayListener();
            }
            changeBirthdayListenerCast02 = this.mChangeBirthdayListener.setFragment(userInfoFragment);
            if (this.mChangeAvatarListener == null) {
                this.mChangeAvatarListener = new ChangeAvatarListener();
            }
            changeAvatarListenerCast02 = this.mChangeAvatarListener.setFragment(userInfoFragment);
            if (this.mChangeSexListener == null) {
                this.mChangeSexListener = new ChangeSexListener();
            }
            changeSexListenerCast02 = this.mChangeSexListener.setFragment(userInfoFragment);
            if (this.mUpdateNicknameListener == null) {
                this.mUpdateNicknameListener = new UpdateNicknameListener();
            }
            updateNicknameListenerCast02 = this.mUpdateNicknameListener.setFragment(userInfoFragment);
            if (this.mChangeCityListener == null) {
                this.mChangeCityListener = new ChangeCityListener();
            }
            userInfoFragmentChangeCityListener = this.mChangeCityListener.setFragment(userInfoFragment);
        }
        // Mask 6 means the user changed or a full pass is running. Each getter is called once
        // here, and the views below use these locals.
        if ((dirtyFlags & 6L) != 0L && user != null) {
            user0Birthday = user.getBirthday();
            user0NickName = user.getNickName();
            user0AvatarUrl = user.getAvatarUrl();
            user0Sex = user.getSex();
        }
        // Runs with a null fragment too. In that case the locals are still null and all five click
        // listeners are removed.
        if ((dirtyFlags & 5L) != 0L) {
            this.nicknameEdit.setOnClickListener(updateNicknameListenerCast02);
            this.avatarRow.setOnClickListener(changeAvatarListenerCast02);
            this.sexRow.setOnClickListener(changeSexListenerCast02);
            this.birthdayRow.setOnClickListener(changeBirthdayListenerCast02);
            this.cityRow.setOnClickListener(userInfoFragmentChangeCityListener);
        }
        // Runs with a null user as well, replacing whatever the views showed with the defaults set
        // above.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameEdit, user0NickName);
            // The image loader is supplied by the binding component
            mBindingComponent.getFragmentImageLoader().loadImageAvatar(this.avatarImage, user0AvatarUrl, getDrawableFromResource(this.avatarImage, com.solderio.time.house.android.R.drawable.ic_gray_light_loading), getDrawableFromResource(this.avatarImage, com.solderio.time.house.android.R.drawable.ic_gray_light_loading));
            BindingAdapters.setBirthdayText(this.birthdayText, user0Birthday);
            BindingAdapters.setSex(this.genderText, user0Sex);
        }
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil creates for this layout id.
        return (FragmentUserInfoBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root's tag through bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_user_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with a
        // null tag, throws with its actual tag in the message.
        if ("layout/fragment_user_info_0".equals(view.getTag())) {
            return new FragmentUserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the user entity do not trigger a
        // rebind. Only setUser does.
        return false;
    }

    /**
     * Forwards clicks on the nickname EditText to onUpdateUserNickname. It is attached as a click
     * handler, not as a text-change handler. setFragment returns null for a null fragment so the
     * handler can be detached.
     */
    public static class UpdateNicknameListener implements View.OnClickListener {
        private UserInfoFragment value;

        public UpdateNicknameListener setFragment(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, since setFragment returns the
            // listener only for a non-null fragment.
            this.value.onUpdateUserNickname(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the birthday row to onChangeBirthday.
     */
    public static class ChangeBirthdayListener implements View.OnClickListener {
        private UserInfoFragment value;

        public ChangeBirthdayListener setFragment(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onChangeBirthday(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the sex row to onChangeSex.
     */
    public static class ChangeSexListener implements View.OnClickListener {
        private UserInfoFragment value;

        public ChangeSexListener setFragment(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onChangeSex(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the avatar row to onChangeAvatar.
     */
    public static class ChangeAvatarListener implements View.OnClickListener {
        private UserInfoFragment value;

        public ChangeAvatarListener setFragment(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onChangeAvatar(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the city row, a LinearLayout, to onChangeCity.
     */
    public static class ChangeCityListener implements View.OnClickListener {
        private UserInfoFragment value;

        public ChangeCityListener setFragment(UserInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onChangeCity(arg0);
        }
    }
}
