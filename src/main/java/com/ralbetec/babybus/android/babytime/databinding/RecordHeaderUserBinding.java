/*
 * Binds a Baby, click listeners and visibility flags onto a record-list header: the cover, avatar,
 * nickname, birthday info, relatives count, the invite and growlick buttons, and several clickable
 * containers. Each setter stores its value, sets one bit in dirtyFlags, notifies observers and
 * asks for a rebind. executeBindings later copies and clears that mask, then pushes only the
 * changed values to the views. The constructor looks up every view once through mapBindings into
 * an 18-slot array. The static inflate and bind methods build the binding from the layout, or from
 * an existing view whose tag must name that layout.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordHeaderUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views into slots 14 to 17 of the mapBindings array; the views in the
     * other slots are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private android.view.View.OnClickListener babyGrowthClickListener;
    @Nullable
    private android.view.View.OnClickListener babyVaccineClickListener;
    @NonNull
    public final CircleImageView avatar;
    @Nullable
    private Baby baby;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView babyInfo;
    @NonNull
    public final TextView cloudAlbum;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final LinearLayout coverBottom;
    /**
     * Mask of pending changes. Bits 1 through 2048 each belong to one setter, and 4096 forces a
     * full rebind. The higher bits 8192 to 65536 are set only on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags;
    @Nullable
    private android.view.View.OnClickListener growlickListener;
    /**
     * Together with inviteVisible, this decides whether the spacer view is shown.
     */
    @Nullable
    private boolean growlickVisible;
    @NonNull
    public final TextView growlick;
    @Nullable
    private android.view.View.OnClickListener headerClickListener;
    @NonNull
    public final RelativeLayout headerUser;
    @Nullable
    private android.view.View.OnClickListener inviteClickListener;
    @Nullable
    private boolean inviteVisible;
    @Nullable
    private String inviteText;
    @NonNull
    public final TextView invite;
    @NonNull
    public final TextView nickName;
    @NonNull
    private final LinearLayout relativeGroupContainer;
    @NonNull
    public final TextView relativesCount;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final Space space;
    /**
     * Boxed, so it may be null; executeBindings unboxes it with safeUnbox, so null means false.
     */
    @Nullable
    private Boolean badgeVisible;
    @NonNull
    public final LinearLayout todayGrowup;
    @Nullable
    private View.OnClickListener albumClickListener;
    @NonNull
    private final LinearLayout albumContainer;
    @Nullable
    private View.OnClickListener relativeGroupClickListener;
    @NonNull
    private final LinearLayout vaccineContainer;
    @NonNull
    private final LinearLayout growthContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_list_header_user, 14);
        sViewsWithIds.put(R.id.lin_cover_bottom, 15);
        sViewsWithIds.put(R.id.cloud_album, 16);
        sViewsWithIds.put(R.id.lin_today_growup, 17);
    }

    public RecordHeaderUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means no observable fields are registered, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-rebind bit 4096.
        this.dirtyFlags = -1L;
        // The casts below depend on these slot indexes; if the layout changes, the indexes must
        // still match it.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds);
        this.cloudAlbum = (TextView) bindings[16];
        this.avatar = (CircleImageView) bindings[7];
        // Clearing the tag after mapping frees the view's tag. The four views found by id
        // (cloudAlbum, coverBottom, todayGrowup, headerUser) keep their tags.
        this.avatar.setTag(null);
        this.badge = (ImageView) bindings[8];
        this.badge.setTag(null);
        this.cover = (ImageView) bindings[1];
        this.cover.setTag(null);
        this.coverBottom = (LinearLayout) bindings[15];
        this.todayGrowup = (LinearLayout) bindings[17];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.space = (Space) bindings[10];
        this.space.setTag(null);
        this.albumContainer = (LinearLayout) bindings[2];
        this.albumContainer.setTag(null);
        this.growthContainer = (LinearLayout) bindings[3];
        this.growthContainer.setTag(null);
        this.vaccineContainer = (LinearLayout) bindings[4];
        this.vaccineContainer.setTag(null);
        this.relativeGroupContainer = (LinearLayout) bindings[5];
        this.relativeGroupContainer.setTag(null);
        this.headerUser = (RelativeLayout) bindings[14];
        this.babyInfo = (TextView) bindings[13];
        this.babyInfo.setTag(null);
        this.nickName = (TextView) bindings[12];
        this.nickName.setTag(null);
        this.relativesCount = (TextView) bindings[6];
        this.relativesCount.setTag(null);
        this.invite = (TextView) bindings[11];
        this.invite.setTag(null);
        this.growlick = (TextView) bindings[9];
        this.growlick.setTag(null);
        // Stores this binding on the root view, so a later lookup for the view returns this same
        // binding.
        setRootTag(root);
        // Schedules the first full binding; until executeBindings runs, the views show only what
        // the layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 4096, so this bit makes a pass refresh
            // every view.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true when the id belongs to this layout, and false otherwise without touching
        // any state. Ids 106, 54, 71 and 105 appear as literals and must equal the ids the
        // matching setters pass to notifyPropertyChanged. For ids 106 and 105 the Boolean is
        // unboxed directly, so a null value throws NullPointerException; for id 71 the Boolean is
        // kept as it is and may be null.
        if (BR.baby == variableId) {
            setBaby((Baby) variable);
        } else if (BR.growlickListener == variableId) {
            setGrowlickListener((android.view.View.OnClickListener) variable);
        } else if (BR.headerClickListener == variableId) {
            setHeaderClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.babyVaccineClickListener == variableId) {
            setBabyVaccineClickListener((android.view.View.OnClickListener) variable);
        } else if (106 == variableId) {
            setInviteVisible(((Boolean) variable).booleanValue());
        } else if (BR.babyGrowthClickListener == variableId) {
            setBabyGrowthClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.inviteClickListener == variableId) {
            setInviteClickListener((android.view.View.OnClickListener) variable);
        } else if (54 == variableId) {
            setInviteText((String) variable);
        } else if (BR.albumClickListener == variableId) {
            setAlbumClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.relativeGroupClickListener == variableId) {
            setRelativeGroupClickListener((android.view.View.OnClickListener) variable);
        } else if (71 == variableId) {
            setBadgeVisible((Boolean) variable);
        } else if (105 != variableId) {
            return false;
        } else {
            setGrowlickVisible(((Boolean) variable).booleanValue());
        }
        return true;
    }

    /**
     * Sets bit 1. The views change only when executeBindings runs later, not inside this call, so
     * several setters in a row lead to a single pass.
     */
    public void setBaby(@Nullable Baby baby) {
        this.baby = baby;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.baby);
        super.requestRebind();
    }

    @Nullable
    public Baby getBaby() {
        return this.baby;
    }

    /**
     * Bit 2; executeBindings attaches this listener to the growlick view.
     */
    public void setGrowlickListener(@Nullable android.view.View.OnClickListener growlickListener) {
        this.growlickListener = growlickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.growlickListener);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getGrowlickListener() {
        return this.growlickListener;
    }

    /**
     * Bit 4; this one listener goes to both the avatar and the root view.
     */
    public void setHeaderClickListener(@Nullable android.view.View.OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.headerClickListener);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getHeaderClickListener() {
        return this.headerClickListener;
    }

    /**
     * Bit 8; attached to vaccineContainer.
     */
    public void setBabyVaccineClickListener(@Nullable android.view.View.OnClickListener babyVaccineClickListener) {
        this.babyVaccineClickListener = babyVaccineClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.babyVaccineClickListener);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getBabyVaccineClickListener() {
        return this.babyVaccineClickListener;
    }

    /**
     * Bit 16; controls the invite view's visibility and feeds into the spacer's visibility.
     */
    public void setInviteVisible(boolean inviteVisible) {
        this.inviteVisible = inviteVisible;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public boolean isInviteVisible() {
        return this.inviteVisible;
    }

    /**
     * Bit 32; attached to growthContainer.
     */
    public void setBabyGrowthClickListener(@Nullable android.view.View.OnClickListener babyGrowthClickListener) {
        this.babyGrowthClickListener = babyGrowthClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.babyGrowthClickListener);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getBabyGrowthClickListener() {
        return this.babyGrowthClickListener;
    }

    /**
     * Bit 64; attached to the invite view.
     */
    public void setInviteClickListener(@Nullable android.view.View.OnClickListener inviteClickListener) {
        this.inviteClickListener = inviteClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.inviteClickListener);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getInviteClickListener() {
        return this.inviteClickListener;
    }

    /**
     * Bit 128; becomes the invite view's text, and null is passed on as it is.
     */
    public void setInviteText(@Nullable String inviteText) {
        this.inviteText = inviteText;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public String getInviteText() {
        return this.inviteText;
    }

    /**
     * Bit 256; attached to albumContainer.
     */
    public void setAlbumClickListener(@Nullable android.view.View.OnClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.albumClickListener);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getAlbumClickListener() {
        return this.albumClickListener;
    }

    /**
     * Bit 512; attached to relativeGroupContainer.
     */
    public void setRelativeGroupClickListener(@Nullable android.view.View.OnClickListener relativeGroupClickListener) {
        this.relativeGroupClickListener = relativeGroupClickListener;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.relativeGroupClickListener);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getRelativeGroupClickListener() {
        return this.relativeGroupClickListener;
    }

    /**
     * Bit 1024; drives the badge animation, and null counts as false.
     */
    public void setBadgeVisible(@Nullable Boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public Boolean getBadgeVisible() {
        return this.badgeVisible;
    }

    /**
     * Bit 2048; controls the growlick view's visibility and also the spacer.
     */
    public void setGrowlickVisible(boolean growlickVisible) {
        this.growlickVisible = growlickVisible;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public boolean isGrowlickVisible() {
        return this.growlickVisible;
    }

    // Each low bit of dirtyFlags marks one changed variable; 4096 forces a full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the mask and clearing it under one lock means a setter that runs during this pass
        // sets a new bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one set of values.
        Baby baby = this.baby;
        android.view.View.OnClickListener growlickListener = this.growlickListener;
        android.view.View.OnClickListener headerClickListener = this.headerClickListener;
        android.view.View.OnClickListener babyVaccineClickListener = this.babyVaccineClickListener;
        boolean inviteVisible = this.inviteVisible;
        android.view.View.OnClickListener babyGrowthClickListener = this.babyGrowthClickListener;
        android.view.View.OnClickListener inviteClickListener = this.inviteClickListener;
        String inviteText = this.inviteText;
        android.view.View.OnClickListener albumClickListener = this.albumClickListener;
        android.view.View.OnClickListener relativeGroupClickListener = this.relativeGroupClickListener;
        Boolean badgeVisible = this.badgeVisible;
        boolean growlickVisible = this.growlickVisible;
        String babyName;
        String babyCover;
        String babyRelativesNum;
        String babyAvatarThumbUrl;
        boolean avatarThumbUrlEmpty;
        // 4097 is 4096 plus bit 1, so the Baby values are recomputed only when the baby changed or
        // a full rebind is pending. A null baby gives null strings and a relatives count of 0,
        // which is shown as "0"; a count of 3 is shown as "3".
        if ((4097 & dirtyFlags) != 0) {
            int relativesNum;
            if (baby != null) {
                babyCover = baby.getCoverUrl();
                babyName = baby.getNickName();
                babyAvatarThumbUrl = baby.getAvatarThumbUrl();
                relativesNum = baby.getRelativesNum();
            } else {
                babyAvatarThumbUrl = null;
                babyCover = null;
                babyName = null;
                relativesNum = 0;
            }
            avatarThumbUrlEmpty = TextUtils.isEmpty(babyAvatarThumbUrl);
            babyRelativesNum = String.valueOf(relativesNum);
            // Marks the local mask with 16384 when the thumbnail URL is null or empty, so that the
            // full avatar URL is read further down.
            if ((dirtyFlags & 4097) != 0) {
                if (avatarThumbUrlEmpty) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
        } else {
            // These placeholders are never pushed to views, because every use of them below is
            // guarded by the same 4097 test.
            babyName = null;
            babyCover = null;
            babyRelativesNum = null;
            babyAvatarThumbUrl = null;
            avatarThumbUrlEmpty = false;
        }
        boolean badgeShown;
        // 5120 is 4096 plus the badgeVisible bit 1024.
        if ((5120 & dirtyFlags) != 0) {
            badgeShown = safeUnbox(badgeVisible);
        } else {
            badgeShown = false;
        }
        // 6160 is 4096 plus the growlickVisible bit 2048 and the inviteVisible bit 16.
        if ((dirtyFlags & 6160) != 0 && (6160 & dirtyFlags) != 0) {
            if (growlickVisible) {
                dirtyFlags |= 65536;
            } else {
                dirtyFlags |= 32768;
            }
        }
        String avatarUrl;
        // The full avatar URL is read only when the thumbnail is missing. For example, a thumbnail
        // of "" leads to getAvatarUrl, while a non-empty thumbnail is used directly at the next
        // step.
        if ((16384 & dirtyFlags) != 0 && baby != null) {
            avatarUrl = baby.getAvatarUrl();
        } else {
            avatarUrl = null;
        }
        String babyAvatarUrl;
        if ((4097 & dirtyFlags) != 0) {
            if (avatarThumbUrlEmpty) {
                babyAvatarUrl = avatarUrl;
            } else {
                babyAvatarUrl = babyAvatarThumbUrl;
            }
        } else {
            babyAvatarUrl = null;
        }
        boolean spaceVisible;
        // The spacer shows only when both buttons show. With growlick true and invite true it is
        // visible; with growlick true and invite false it is gone.
        if ((6160 & dirtyFlags) != 0) {
            if (growlickVisible) {
                spaceVisible = inviteVisible;
            } else {
                spaceVisible = false;
            }
        } else {
            spaceVisible = false;
        }
        // 4100 is 4096 plus bit 4, so a tap on either the avatar or the whole root fires
        // headerClickListener.
        if ((4100 & dirtyFlags) != 0) {
            this.avatar.setOnClickListener(headerClickListener);
            this.root.setOnClickListener(headerClickListener);
        }
        if ((4097 & dirtyFlags) != 0) {
            // The URL may be null, for example when there is no baby; both drawable arguments are
            // the same default avatar drawable.
            BindingAdapters.setRecordAvatar(this.avatar, babyAvatarUrl,
                    getDrawableFromResource(this.avatar, com.solderio.time.house.android.R.drawable.baby_avatar_default),
                    getDrawableFromResource(this.avatar, com.solderio.time.house.android.R.drawable.baby_avatar_default));
            BindingAdapters.setBabyCover(this.cover, babyCover);
            // Receives the whole Baby, which may be null.
            BindingAdapters.setBirthday(this.babyInfo, baby);
            TextViewBindingAdapter.setText(this.nickName, babyName);
            TextViewBindingAdapter.setText(this.relativesCount, babyRelativesNum);
        }
        if ((5120 & dirtyFlags) != 0) {
            BindingAdapters.setBabyCoverAnimation(this.badge, badgeShown);
        }
        if ((dirtyFlags & 6160) != 0) {
            BindingAdapters.setVisibleGone(this.space, spaceVisible);
        }
        // Each mask from here to the end is 4096 plus one setter bit: 4352 = 256, 4128 = 32, 4104
        // = 8, 4608 = 512, 4160 = 64, 4224 = 128, 4112 = 16, 4098 = 2, and 6144 = 2048.
        if ((4352 & dirtyFlags) != 0) {
            this.albumContainer.setOnClickListener(albumClickListener);
        }
        if ((4128 & dirtyFlags) != 0) {
            this.growthContainer.setOnClickListener(babyGrowthClickListener);
        }
        if ((4104 & dirtyFlags) != 0) {
            this.vaccineContainer.setOnClickListener(babyVaccineClickListener);
        }
        if ((4608 & dirtyFlags) != 0) {
            this.relativeGroupContainer.setOnClickListener(relativeGroupClickListener);
        }
        if ((4160 & dirtyFlags) != 0) {
            this.invite.setOnClickListener(inviteClickListener);
        }
        if ((4224 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.invite, inviteText);
        }
        // The invite view depends only on bit 16, while the spacer above depends on both 16 and
        // 2048.
        if ((4112 & dirtyFlags) != 0) {
            BindingAdapters.setVisibleGone(this.invite, inviteVisible);
        }
        if ((4098 & dirtyFlags) != 0) {
            this.growlick.setOnClickListener(growlickListener);
        }
        if ((dirtyFlags & 6144) != 0) {
            BindingAdapters.setVisibleGone(this.growlick, growlickVisible);
        }
    }

    @NonNull
    public static RecordHeaderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil has registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordHeaderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout to this binding class.
        return (RecordHeaderUserBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.model_record_header_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordHeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordHeaderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_header_user, null, false), bindingComponent);
    }

    @NonNull
    public static RecordHeaderUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordHeaderUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the expected tag; any other view throws,
        // and the message includes the tag it actually found.
        if ("layout/model_record_header_user_0".equals(view.getTag())) {
            return new RecordHeaderUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
