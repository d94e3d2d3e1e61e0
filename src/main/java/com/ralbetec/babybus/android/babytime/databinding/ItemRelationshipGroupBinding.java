/*
 * Binds one group-member row to a Relationship and the viewer's account id. It fills the avatar,
 * an admin marker, names and visit texts, and shows an is-me marker when the two account ids
 * match. Each setter sets its own dirty bit under this object's lock and requests a rebind.
 * executeBindings then reads the Relationship only when that bit or the whole-layout bit is set,
 * while it recomputes the is-me check for any change. Avatar loading goes through a
 * FragmentImageLoader obtained from the binding component, so one must be supplied when inflating
 * or binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.binding.FragmentImageLoader;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class ItemRelationshipGroupBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the FrameLayout is found by id, at slot 8; the other seven views are found by
        // binding tags at slots 1 to 7.
        sViewsWithIds.put(R.id.frl_relationship_mom, 8);
    }
    // views
    @NonNull
    public final FrameLayout frlRelationshipMom;
    @NonNull
    public final CircleImageView imvAvatar;
    @NonNull
    public final ImageView imvAdmin;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txvIsMe;
    @NonNull
    public final TextView txvNickName;
    @NonNull
    public final TextView txvRsName;
    @NonNull
    public final TextView txvVisitNums;
    @NonNull
    public final TextView txvVisitDate;
    // variables
    @Nullable
    private Relationship mRelationship;
    @Nullable
    private Long mAccountId;

    public ItemRelationshipGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root at 0, the tagged views at 1 to 7 and the id-registered frame at 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Checks up front for a component providing FragmentImageLoader, because executeBindings
        // calls getFragmentImageLoader on it to load the avatar.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.frlRelationshipMom = (FrameLayout) bindings[8];
        this.imvAvatar = (CircleImageView) bindings[1];
        this.imvAvatar.setTag(null);
        this.imvAdmin = (ImageView) bindings[2];
        this.imvAdmin.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txvIsMe = (TextView) bindings[5];
        this.txvIsMe.setTag(null);
        this.txvNickName = (TextView) bindings[4];
        this.txvNickName.setTag(null);
        this.txvRsName = (TextView) bindings[3];
        this.txvRsName.setTag(null);
        this.txvVisitNums = (TextView) bindings[6];
        this.txvVisitNums.setTag(null);
        this.txvVisitDate = (TextView) bindings[7];
        this.txvVisitDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; the tests 0x5 and 0x7 in executeBindings both
                // include it, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 68 goes to setRelationship and BR.accountID to setAccountId; other ids return false.
        // Both targets are reference types, so null is accepted, but a value of another type fails
        // the cast.
        if (68 == variableId) {
            setRelationship((Relationship) variable);
        }
        else if (BR.accountID == variableId) {
            setAccountId((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRelationship(@Nullable Relationship Relationship) {
        this.mRelationship = Relationship;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread every Relationship field and recheck is-me.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public Relationship getRelationship() {
        return mRelationship;
    }
    public void setAccountId(@Nullable Long AccountId) {
        this.mAccountId = AccountId;
        synchronized(this) {
            // Bit 0x2 alone skips the Relationship fields and reruns only the is-me comparison.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountID);
        super.requestRebind();
    }
    @Nullable
    public Long getAccountId() {
        return mAccountId;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock; bits set by setters after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Relationship relationship = mRelationship;
        Long accountId = mAccountId;
        boolean relationRoleAdmin = false;
        boolean isMe = false;
        String relationshipGetAvatarUrl = null;
        String relationshipGetNickName = null;
        String visitNumsText = null;
        String visitDateText = null;
        String relationshipGetRsName = null;

        // 0x7 means any of relationship, accountId or whole-layout has changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // These defaults apply when the Relationship is null: a visit count of 0, a visit
                // date of 0L, and a power of 0, so the row is not marked admin.
                long relationshipGetVisitDate = 0L;
                int relationshipGetVisitNum = 0;
                int relationshipGetRsPower = 0;
                if (relationship != null) {
                    relationshipGetRsName = relationship.getRsName();
                    relationshipGetRsPower = relationship.getRsPower();
                    relationshipGetNickName = relationship.getNickName();
                    relationshipGetVisitNum = relationship.getVisitNum();
                    relationshipGetAvatarUrl = relationship.getAvatarUrl();
                    relationshipGetVisitDate = relationship.getVisitDate();
                }
                // power 10 marks the group admin
                relationRoleAdmin = relationshipGetRsPower == 10;
                // The visit count is inserted into the visit-number string resource.
                visitNumsText = txvVisitNums.getResources().getString(com.solderio.time.house.android.R.string.lable_visit_nums, relationshipGetVisitNum);
                // The visit date goes through BabyDateUtils.formatRelativeDate with false as the
                // second argument before it is placed in its own string resource.
                String formattedVisitDate = BabyDateUtils.formatRelativeDate(relationshipGetVisitDate, false);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags = relationRoleAdmin ? dirtyFlags | 0x10L : dirtyFlags | 0x8L;
                }
                visitDateText = txvVisitDate.getResources().getString(com.solderio.time.house.android.R.string.lable_visit_date, formattedVisitDate);
            }
            // A null Relationship yields account id 0L.
            long relationshipGetAccountID = relationship != null ? relationship.getAccountID() : 0L;
            // safeUnbox turns a null accountId into 0, so a null accountId with a null
            // Relationship still gives isMe true; an accountId of 42 against a getAccountID of 42
            // also gives true.
            if (safeUnbox(accountId) == relationshipGetAccountID) {
                isMe = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags = isMe ? dirtyFlags | 0x40L : dirtyFlags | 0x20L;
            }
        }
        // Runs only for the relationship or whole-layout bit, so changing accountId alone leaves
        // these views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getFragmentImageLoader().loadImage(this.imvAvatar, relationshipGetAvatarUrl);
            BindingAdapters.setVisibleGone((View) this.imvAdmin, relationRoleAdmin);
            // The root's plain tag, cleared in the constructor, now carries the current
            // Relationship, or null.
            this.rootLayout.setTag(relationship);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvNickName, relationshipGetNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvRsName, relationshipGetRsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvVisitNums, visitNumsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvVisitDate, visitDateText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rewritten for any of the three bits, because isMe depends on both inputs.
            BindingAdapters.setVisibleGone(this.txvIsMe, isMe);
        }
    }
    /**
     * Starts as all ones; invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relationship
        flag 1 (0x2L): accountId
        flag 2 (0x4L): null
        flag 3 (0x8L): relationRoleAdmin false
        flag 4 (0x10L): relationRoleAdmin true
        flag 5 (0x20L): isMe false
        flag 6 (0x40L): isMe true
        flag mapping end*/
    @NonNull
    public static ItemRelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRelationshipGroupBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.item_relationship_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRelationshipGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.item_relationship_group, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRelationshipGroupBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelationshipGroupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's marker tag; a null tag also throws.
        if (!"layout/item_relationship_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.ItemRelationshipGroupBinding(bindingComponent, view);
    }
}
