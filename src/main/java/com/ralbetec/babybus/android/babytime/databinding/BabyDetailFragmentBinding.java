/*
 * Binds a baby's profile into the baby detail layout and routes taps on its rows to the hosting
 * fragment. The setters for the baby, the fragment and the enabled flag store a value, set a bit
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then rewrites only the views that the set bits cover. Baby fields feed the avatar,
 * nickname, gender, birthday and blood views. The fragment feeds seven reusable click-listener
 * stubs, and the enabled flag gates clicking, the nickname edit and the arrow icons. Static
 * inflate and bind factories build an instance only after checking the root view's layout tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solderio.time.house.android.binding.FragmentImageLoader;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailFragment;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.ralbetec.babybus.android.babytime.BR;

/**
 * The view fields map to slots of the bindings array built in the constructor: slots 0 to 19 are
 * views the layout marks for binding, and slots 20 to 28 are views found by id through
 * sViewsWithIds.
 */
public class BabyDetailFragmentBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 20 to 28 of the bindings array for views that have an id but no
     * binding expression; the constructor never clears the tag on these slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds
                .put(com.ralbetec.babybus.android.babytime.R.id.scrollView, 20);
        sViewsWithIds
                .put(com.ralbetec.babybus.android.babytime.R.id.txv_baby_name,
                        21);
        sViewsWithIds
                .put(com.ralbetec.babybus.android.babytime.R.id.txv_baby_gender_lable,
                        22);
        sViewsWithIds
                .put(com.ralbetec.babybus.android.babytime.R.id.txv_baby_birthday_lable,
                        23);
        sViewsWithIds
                .put(com.ralbetec.babybus.android.babytime.R.id.txv_baby_time_lable,
                        24);
        sViewsWithIds
                .put(com.ralbetec.babybus.android.babytime.R.id.txv_baby_blood_lable,
                        25);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.frl_baby_detail_toolbar, 26);
        sViewsWithIds
                .put(com.ralbetec.babybus.android.babytime.R.id.lin_baby_detail_back,
                        27);
        sViewsWithIds
                .put(com.ralbetec.babybus.android.babytime.R.id.lin_baby_detail_more,
                        28);
    }

    // views
    @NonNull
    public final ImageView avatarArrow;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    private final RelativeLayout birthdayLayout;
    @NonNull
    private final RelativeLayout birthdayTimeLayout;
    @NonNull
    public final TextView bloodValue;
    @NonNull
    public final TextView birthdayYear;
    @NonNull
    private final RelativeLayout bloodLayout;
    @NonNull
    public final LinearLayout backButton;
    @NonNull
    public final TextView genderValue;
    @NonNull
    private final RelativeLayout genderLayout;
    @NonNull
    private final RelativeLayout nicknameLayout;
    @NonNull
    public final LinearLayout moreButton;
    @NonNull
    public final EditText nicknameEdit;
    @NonNull
    private final ImageView birthdayArrow;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView nameValue;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView birthdayMonth;
    @NonNull
    public final TextView birthdayDay;
    @NonNull
    private final ImageView nicknameArrow;
    @NonNull
    private final ImageView genderArrow;
    @NonNull
    private final ImageView bloodArrow;
    @NonNull
    public final TextView birthdayTimeValue;

    // variables
    @Nullable
    private Baby baby;
    @Nullable
    private boolean editable;
    @Nullable
    private BabyDetailFragment fragment;
    @Nullable
    private boolean enabled;

    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView birthdayLabel;
    @NonNull
    public final TextView bloodLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView genderLabel;

    // listeners
    private BirthdayTimeClickListener birthdayTimeListener;
    private BloodClickListener bloodListener;
    private GenderClickListener genderListener;
    private NicknameClickListener nicknameListener;
    private AvatarClickListener avatarListener;
    private BirthdayClickListener birthdayListener;
    private CoverClickListener coverListener;

    /**
     * Bit 0x1 is baby, 0x4 is fragment, 0x8 is enabled and 0x10 is full invalidation. Bits 0x20 to
     * 0x1000 are set only on the local copy inside executeBindings, to record which branch a
     * baby-derived value took. The starting -1 marks everything dirty, but the constructor's
     * invalidateAll call replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public BabyDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        super(bindingComponent, root, 0);
        // 29 is the size of the slot array, one past the highest index, 28, registered in
        // sViewsWithIds; slot 0 is the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 29,
                sIncludes, sViewsWithIds);
        // executeBindings calls getFragmentImageLoader on mBindingComponent, so a missing
        // component is rejected here, naming FragmentImageLoader, instead of failing at the first
        // bind.
        this.ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.avatarArrow = (ImageView) bindings[10];
        // Clearing the tag removes the binding marker the layout put on the view; the same is done
        // for every slot from 0 to 19.
        this.avatarArrow.setTag(null);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.birthdayLayout = (RelativeLayout) bindings[9];
        this.birthdayLayout.setTag(null);
        this.birthdayTimeLayout = (RelativeLayout) bindings[14];
        this.birthdayTimeLayout.setTag(null);
        this.bloodValue = (TextView) bindings[18];
        this.bloodValue.setTag(null);
        this.birthdayYear = (TextView) bindings[11];
        this.birthdayYear.setTag(null);
        this.bloodLayout = (RelativeLayout) bindings[17];
        this.bloodLayout.setTag(null);
        // Slots that come from sViewsWithIds are only cast and kept, with no tag clearing.
        this.backButton = (LinearLayout) bindings[27];
        this.genderValue = (TextView) bindings[7];
        this.genderValue.setTag(null);
        this.genderLayout = (RelativeLayout) bindings[6];
        this.genderLayout.setTag(null);
        this.nicknameLayout = (RelativeLayout) bindings[3];
        this.nicknameLayout.setTag(null);
        this.moreButton = (LinearLayout) bindings[28];
        this.nicknameEdit = (EditText) bindings[4];
        this.nicknameEdit.setTag(null);
        this.birthdayArrow = (ImageView) bindings[8];
        this.birthdayArrow.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameValue = (TextView) bindings[21];
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.birthdayMonth = (TextView) bindings[12];
        this.birthdayMonth.setTag(null);
        this.birthdayDay = (TextView) bindings[13];
        this.birthdayDay.setTag(null);
        this.nicknameArrow = (ImageView) bindings[19];
        this.nicknameArrow.setTag(null);
        this.genderArrow = (ImageView) bindings[5];
        this.genderArrow.setTag(null);
        this.bloodArrow = (ImageView) bindings[16];
        this.bloodArrow.setTag(null);
        this.birthdayTimeValue = (TextView) bindings[15];
        this.birthdayTimeValue.setTag(null);
        this.toolbar = (FrameLayout) bindings[26];
        this.scrollView = (ScrollView) bindings[20];
        this.birthdayLabel = (TextView) bindings[23];
        this.bloodLabel = (TextView) bindings[25];
        this.timeLabel = (TextView) bindings[24];
        this.genderLabel = (TextView) bindings[22];
        // Records this binding on the root view so DataBindingUtil can find it from the view
        // later.
        this.setRootTag(root);
        // Schedules the first full bind; no view shows baby data until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask executeBindings tests
            // on stored bits (0x11, 0x18 and 0x1c).
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // ignored. The Boolean casts unbox, so a null passed for id 14 or id 16 throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.baby == variableId) {
            this.setBaby((Baby) variable);
        } else if (14 == variableId) {
            this.setEditable((Boolean) variable);
        } else if (46 == variableId) {
            // 46 is the same id that setFragment passes to notifyPropertyChanged, and 16 is the
            // one setEnabled passes.
            this.setFragment((BabyDetailFragment) variable);
        } else if (16 == variableId) {
            this.setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, which drives every baby-derived view in executeBindings; a null baby is
     * accepted and binds default values.
     */
    public void setBaby(@Nullable Baby Baby) {
        this.baby = Baby;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.baby);
        super.requestRebind();
    }

    @Nullable
    public Baby getBaby() {
        return this.baby;
    }

    /**
     * Only stores the flag: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read it.
     */
    public void setEditable(boolean Editable) {
        this.editable = Editable;
    }

    public boolean isEditable() {
        return this.editable;
    }

    /**
     * Bit 0x4 makes executeBindings rebuild the click listeners; with a null fragment all seven
     * listener locals stay null.
     */
    public void setFragment(@Nullable BabyDetailFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public BabyDetailFragment getFragment() {
        return this.fragment;
    }

    /**
     * Bit 0x8 falls inside masks 0x18 and 0x1c, so a change re-applies both the enabled and
     * visibility state and the click listeners with their clickable flag.
     */
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Values are first derived into locals under mask tests, then written to views in blocks
     * guarded by the same masks, so a view is touched only when an input it depends on has
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits that schedule another pass, instead of being wiped out.
            this.dirtyFlags = 0;
        }
        final Baby baby = this.baby;
        String babyGenderGirlLableGender = null;
        boolean babyAvatarPathIsEmpty = false;
        String babyAvatarThumbUrl = null;
        String babyAvatarUrl = null;
        String babyNickName = null;
        String avatarUrl = null;
        Drawable genderIcon = null;
        long babyBirthday = 0;
        int babySex = 0;
        int babyBlood = 0;
        boolean genderMale = false;
        boolean babyNotNull = false;
        final BabyDetailFragment fragment = this.fragment;
        boolean enabled = this.enabled;

        // 0x11 means the baby changed or everything was invalidated. With a null baby the locals
        // keep their defaults: thumbnail URL null, birthday 0, sex 0 and blood 0.
        if ((dirtyFlags & 0x11L) != 0) {
            if (baby != null) {
                // read baby.avatarThumbUrl
                babyAvatarThumbUrl = baby.getAvatarThumbUrl();
                // read baby.birthday
                babyBirthday = baby.getBirthday();
                // read baby.sex
                babySex = baby.getSex();
                // read baby.blood
                babyBlood = baby.getBlood();
            }


            // baby != null
            babyNotNull = (baby) != (null);
            // The branch bits steer later reads: 0x400 allows the nickname to be read, and 0x200
            // leaves it null so it becomes the empty fallback.
            if ((dirtyFlags & 0x11L) != 0) {
                if (babyNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read TextUtils.isEmpty(baby.avatarThumbUrl)
            babyAvatarPathIsEmpty = TextUtils.isEmpty(babyAvatarThumbUrl);


            // read (baby.sex) == (1)
            genderMale = (babySex) == (1);
            // 0x100 (empty thumbnail) enables reading the full avatar URL below, while 0x80 means
            // the thumbnail is used as it is. A null baby gives a null thumbnail, so it takes the
            // 0x100 branch, and that later read yields null.
            if ((dirtyFlags & 0x11L) != 0) {
                if (babyAvatarPathIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Only sex 1 counts as a boy; any other value, including the 0 left when baby is null,
            // selects the girl drawable and the girl label string.
            if ((dirtyFlags & 0x11L) != 0) {
                if (genderMale) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read (baby.sex) == (1) ? R.drawable.img_sex_boy : R.drawable.img_sex_girl
            genderIcon = getDrawableFromResource(this.genderValue, genderMale ? com.solderio.time.house.android.R.drawable.img_sex_boy : com.solderio.time.house.android.R.drawable.img_sex_girl);
            // read (baby.sex) == (1) ? R.string.lable_gender_boy : R.string.lable_gender_girl
            babyGenderGirlLableGender = this.genderValue.getResources().getString(genderMale ? com.solderio.time.house.android.R.string.lable_gender_boy : com.solderio.time.house.android.R.string.lable_gender_girl);
        }
        // These locals stay null unless a fragment is present, and a null listener handed to
        // setOnClick below clears that view's click handler.
        BirthdayTimeClickListener fragmentBirthdayTimeOnChangeBirthdayTimeAndroidViewViewAndroid = null;
        BloodClickListener fragmentBloodOnChangeBloodAndroidViewViewAndroid = null;
        GenderClickListener fragmentGenderOnChangeGenderAndroidViewViewAndroid = null;
        NicknameClickListener fragmentNicknameOnUpdateBabyNicknameAndroidViewViewAndroid = null;
        AvatarClickListener fragmentAvatarOnSetAvatarUrlAndroidViewViewAndroid = null;
        BirthdayClickListener fragmentBirthdayOnChangeBirthdayAndroidViewViewAndroid = null;
        CoverClickListener fragmentCoverOnSetCoverAndroidViewViewAndroid = null;
        boolean fragmentNotNull = false;
        // 0x1c covers fragment, enabled or full invalidation. The listeners depend only on the
        // fragment, but they are also rebuilt on an enabled change because the setOnClick block
        // below uses the same mask and needs them.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read fragment != null
            fragmentNotNull = (fragment) != (null);
            // Each stub is created once and then reused on later passes; setValue points it at the
            // current fragment and returns the stub itself.
            if (fragmentNotNull) {
                {
                    // fragment.onChangeGender(android.view.View)
                    fragmentGenderOnChangeGenderAndroidViewViewAndroid = (((genderListener) == (null)) ? (genderListener = new GenderClickListener()) : genderListener).setValue(fragment);
                }
                {
                    // fragment.onUpdateBabyNickname(android.view.View)
                    fragmentNicknameOnUpdateBabyNicknameAndroidViewViewAndroid = (((nicknameListener) == (null)) ? (nicknameListener = new NicknameClickListener()) : nicknameListener).setValue(fragment);
                }
                {
                    // fragment.onChangeBirthdayTime(android.view.View)
                    // fragment::onChangeBirthdayTime
                    fragmentBirthdayTimeOnChangeBirthdayTimeAndroidViewViewAndroid = (((birthdayTimeListener) == (null)) ? (birthdayTimeListener = new BirthdayTimeClickListener()) : birthdayTimeListener).setValue(fragment);
                }
                {
                    // fragment.onChangeBlood(android.view.View)
                    // fragment::onChangeBlood
                    fragmentBloodOnChangeBloodAndroidViewViewAndroid = (((bloodListener) == (null)) ? (bloodListener = new BloodClickListener()) : bloodListener).setValue(fragment);
                }
                {
                    // fragment.onSetCover(android.view.View)
                    // fragment::onSetCover
                    fragmentCoverOnSetCoverAndroidViewViewAndroid = (((coverListener) == (null)) ? (coverListener = new CoverClickListener()) : coverListener).setValue(fragment);
                }
                {
                    // fragment.onSetAvatarUrl(android.view.View)
                    // fragment::onSetAvatarUrl
                    fragmentAvatarOnSetAvatarUrlAndroidViewViewAndroid = (((avatarListener) == (null)) ? (avatarListener = new AvatarClickListener()) : avatarListener).setValue(fragment);
                }
                {
                    // fragment.onChangeBirthday(android.view.View)
                    // fragment::onChangeBirthday
                    fragmentBirthdayOnChangeBirthdayAndroidViewViewAndroid = (((birthdayListener) == (null)) ? (birthdayListener = new BirthdayClickListener()) : birthdayListener).setValue(fragment);
                }
            }
        }
        // Read only when the thumbnail is empty. For example, a baby with a null thumbnail and a
        // set avatar URL gets bit 0x100, so avatarUrl below becomes the full URL; a non-empty
        // thumbnail skips this read.
        if ((dirtyFlags & 0x100L) != 0) {
            // read baby.getAvatarUrl()
            babyAvatarUrl = baby != null ? baby.getAvatarUrl() : null;
        }
        // Guarded by 0x400, so the nickname is read only for a non-null baby.
        if ((dirtyFlags & 0x400L) != 0) {
            // read baby.getNickName()
            babyNickName = baby != null ? baby.getNickName() : null;
        }
        // Chooses the values the 0x11 block below writes. With a null baby, babyNickName is still
        // null from the skipped read and becomes an empty string, and avatarUrl is null when
        // passed to the loader with the default-avatar drawables.
        if ((dirtyFlags & 0x11L) != 0) {

            // read TextUtils.isEmpty(baby.avatarThumbUrl) ? baby.getAvatarUrl() : baby.avatarThumbUrl
            avatarUrl = babyAvatarPathIsEmpty ? babyAvatarUrl : babyAvatarThumbUrl;
            // read baby != null ? baby.getNickName() : ""
            babyNickName = babyNotNull ? babyNickName : "";
        }
        // Runs on an enabled change or full invalidation; the nickname EditText and all five arrow
        // icons receive the same enabled value.
        if ((dirtyFlags & 0x18L) != 0) {

            this.nicknameEdit.setEnabled(enabled);
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.avatarArrow, enabled);
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.bloodArrow, enabled);
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.nicknameArrow, enabled);
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.genderArrow, enabled);
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.birthdayArrow, enabled);
        }
        // Seven views get a click target, each paired with its own stub: avatar, cover, birthday,
        // birthday time, blood, nickname and gender.
        if ((dirtyFlags & 0x1cL) != 0) {

            // listener and clickable state follow the enabled flag
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.avatarImage, fragmentAvatarOnSetAvatarUrlAndroidViewViewAndroid, enabled);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.coverImage, fragmentCoverOnSetCoverAndroidViewViewAndroid, enabled);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.birthdayTimeLayout, fragmentBirthdayTimeOnChangeBirthdayTimeAndroidViewViewAndroid, enabled);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.bloodLayout, fragmentBloodOnChangeBloodAndroidViewViewAndroid, enabled);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.nicknameLayout, fragmentNicknameOnUpdateBabyNicknameAndroidViewViewAndroid, enabled);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.genderLayout, fragmentGenderOnChangeGenderAndroidViewViewAndroid, enabled);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.birthdayLayout, fragmentBirthdayOnChangeBirthdayAndroidViewViewAndroid, enabled);
        }
        // Baby-derived writes run whenever bit 0x1 or 0x10 was set, including for a null baby, so
        // the views then receive the defaults worked out above.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, babyNickName);
            // The default avatar is passed twice, for the two drawable arguments of loadImageWithPlaceholder.
            this.mBindingComponent.getFragmentImageLoader().loadImageWithPlaceholder(this.avatarImage, avatarUrl,
                    getDrawableFromResource(this.avatarImage, com.solderio.time.house.android.R.drawable.baby_avatar_default),
                    getDrawableFromResource(this.avatarImage, com.solderio.time.house.android.R.drawable.baby_avatar_default));
            // The same babyBirthday long goes to four views through different BindingAdapters
            // methods, which decide what each view shows; with a null baby they all receive 0.
            com.solderio.time.house.android.binding.BindingAdapters.setBirthdayText(this.birthdayYear, babyBirthday);
            com.solderio.time.house.android.binding.BindingAdapters.setBirthdayLunar(this.birthdayMonth, babyBirthday);
            com.solderio.time.house.android.binding.BindingAdapters.setBirthdayStar(this.birthdayDay, babyBirthday);
            // babyBlood is passed through unchanged and is 0 when baby is null.
            com.solderio.time.house.android.binding.BindingAdapters.setBloodType(this.bloodValue, babyBlood);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.genderValue, genderIcon);
            // The gender label string is stored as the view's tag; on the view itself this method
            // sets only the start drawable.
            this.genderValue.setTag(babyGenderGirlLableGender);
            com.solderio.time.house.android.binding.BindingAdapters.setBirthdayTime(this.birthdayTimeValue, babyBirthday);
        }
    }
    // Listener Stub Implementations

    public static class BirthdayClickListener implements android.view.View.OnClickListener {
        /**
         * The fragment the click is forwarded to, set by executeBindings through setValue.
         */
        private BabyDetailFragment value;

        /**
         * Returning null for a null fragment lets the caller pass the result straight to
         * setOnClick, so a view is not given a stub with no target.
         */
        public BirthdayClickListener setValue(BabyDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment's birthday handler; value is non-null
            // whenever this stub was attached through setValue.
            this.value.onChangeBirthday(view);
        }
    }

    public static class GenderClickListener implements android.view.View.OnClickListener {
        private BabyDetailFragment value;

        /**
         * Same contract as BirthdayClickListener.setValue; onClick forwards to the fragment's
         * gender handler.
         */
        public GenderClickListener setValue(BabyDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onChangeGender(view);
        }
    }

    public static class BloodClickListener implements android.view.View.OnClickListener {
        private BabyDetailFragment value;

        /**
         * Same contract as the other stubs; onClick forwards to the fragment's blood handler.
         */
        public BloodClickListener setValue(BabyDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onChangeBlood(view);
        }
    }

    public static class BirthdayTimeClickListener implements android.view.View.OnClickListener {
        private BabyDetailFragment value;

        /**
         * Same contract as the other stubs; onClick forwards to the fragment's birthday-time
         * handler.
         */
        public BirthdayTimeClickListener setValue(BabyDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onChangeBirthdayTime(view);
        }
    }

    public static class AvatarClickListener implements android.view.View.OnClickListener {
        private BabyDetailFragment value;

        /**
         * Same contract as the other stubs; it is attached to avatarImage and forwards to
         * onSetAvatarUrl.
         */
        public AvatarClickListener setValue(BabyDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSetAvatarUrl(view);
        }
    }

    public static class CoverClickListener implements android.view.View.OnClickListener {
        private BabyDetailFragment value;

        /**
         * Same contract as the other stubs; it is attached to coverImage and forwards to
         * onSetCover.
         */
        public CoverClickListener setValue(BabyDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSetCover(view);
        }
    }

    public static class NicknameClickListener implements android.view.View.OnClickListener {
        private BabyDetailFragment value;

        /**
         * Same contract as the other stubs; it is attached to the nickname row and forwards to
         * onUpdateBabyNickname.
         */
        public NicknameClickListener setValue(BabyDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onUpdateBabyNickname(view);
        }
    }
    /**
     * Passes on DataBindingUtil's default component; if none has been set, the constructor's
     * FragmentImageLoader check fails.
     */
    @NonNull
    public static BabyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static BabyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout, optionally attaching it to root, and
        // creates the binding through the registered binder mapping; the cast relies on that
        // mapping producing this class for this layout.
        return (BabyDetailFragmentBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.baby_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static BabyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static BabyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.baby_detail_fragment, null, false), bindingComponent);
    }

    @NonNull

    public static BabyDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static BabyDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view, including one whose tag is null, is
        // rejected before construction.
        if (!"layout/baby_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BabyDetailFragmentBinding(bindingComponent, view);
    }

    /**
     * Always false: the constructor registers zero observable fields with the superclass, so
     * updates arrive only through the setters.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object,
                        int fieldId2) {
        return false;
    }
}
