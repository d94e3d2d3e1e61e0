/*
 * Binds a Relationship, an editable flag, an owner flag and a fragment to a layout with name,
 * nickname and permission rows. The name, nickname and power texts come from the Relationship. The
 * edit hint, divider and permission row depend on the owner and editable flags, and the permission
 * row also needs a positive user id from UserHelper. Two inverse-binding watchers copy text
 * changes in the name and nickname views back into the Relationship, while clicks on the relation
 * and nickname rows reach the fragment through reusable listener objects. Each setter ORs a bit
 * into dirtyFlags under the lock and requests a rebind; executeBindings takes and clears the bits
 * and updates only the views whose inputs changed.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment;
import com.solderio.time.house.android.vo.Relationship;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;

/*
 * Dirty bits: 0x1 editable, 0x2 fragment, 0x4 relationship, 0x8 isOwner,
 * 0x10 full rebind (set by invalidateAll).
 */
public class RelationshipModifyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two arrow images are found by resource id at slots 9 and 10 of the 11-slot bindings
     * array rather than by tag, which is why the constructor clears no tag on them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_relative_arrow1, 9);
        sViewsWithIds.put(R.id.imv_relative_arrow2, 10);
    }
    @NonNull
    public final ImageView imvRelativeArrow1;
    @NonNull
    public final ImageView imvRelativeArrow2;
    @NonNull
    public final ImageView imvHint;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final android.widget.RelativeLayout layoutRelation;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.RelativeLayout layoutNickName;
    @NonNull
    private final android.widget.TextView tvNickName;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.RelativeLayout layoutPermission;
    @NonNull
    private final android.widget.TextView tvPower;
    // bindable
    @Nullable
    private boolean editable;
    @Nullable
    private com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment fragment;
    // listeners
    private RelationshipModifyBinding.ModifyRelationListener relationListener;
    private RelationshipModifyBinding.ModifyNickNameListener nickNameListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited name back into the relationship
            String tvNameText = TextViewBindingAdapter.getTextString(RelationshipModifyBinding.this.tvName);
            Relationship relationship = RelationshipModifyBinding.this.relationship;
            boolean relationshipJavaLangObjectNull = false;

            relationshipJavaLangObjectNull = (relationship) != (null);
            if (relationshipJavaLangObjectNull) {
                relationship.setRsName(tvNameText);
            }
        }
    };
    /**
     * Works like nameWatcher, but for tvNickName and setRsNickName.
     */
    private InverseBindingListener nickNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited nickname back into the relationship
            String tvNickNameText = TextViewBindingAdapter.getTextString(RelationshipModifyBinding.this.tvNickName);
            Relationship relationship = RelationshipModifyBinding.this.relationship;
            boolean relationshipJavaLangObjectNull = false;

            relationshipJavaLangObjectNull = (relationship) != (null);
            if (relationshipJavaLangObjectNull) {
                relationship.setRsNickName(tvNickNameText);
            }
        }
    };
    @Nullable
    private Relationship relationship;
    @Nullable
    private boolean isOwner;
    private  android.view.View.OnClickListener permissionListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. It is
     * only read or written inside synchronized(this).
     */
    private long dirtyFlags = -1;
    public RelationshipModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 11 slots: 0 to 8 are found by tag, and 9 and 10 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imvRelativeArrow1 = (ImageView) bindings[9];
        this.imvRelativeArrow2 = (ImageView) bindings[10];
        this.imvHint = (ImageView) bindings[7];
        this.imvHint.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutRelation = (android.widget.RelativeLayout) bindings[1];
        this.layoutRelation.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.layoutNickName = (android.widget.RelativeLayout) bindings[3];
        this.layoutNickName.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[4];
        this.tvNickName.setTag(null);
        this.viewDivider = (android.view.View) bindings[5];
        this.viewDivider.setTag(null);
        this.layoutPermission = (android.widget.RelativeLayout) bindings[6];
        this.layoutPermission.setTag(null);
        this.tvPower = (android.widget.TextView) bindings[8];
        this.tvPower.setTag(null);
        setRootTag(root);
        // listeners
        permissionListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
        // The ids match the setters' notifyPropertyChanged ids. For 17 and 15 the Object is
        // unboxed to boolean, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException. An unknown id returns false.
        if (17 == variableId) {
            setEditable((boolean) variable);
        }
        else if (46 == variableId) {
            setFragment((com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment) variable);
        }
        else if (96 == variableId) {
            setRelationship((com.solderio.time.house.android.vo.Relationship) variable);
        }
        else if (15 == variableId) {
            setOwner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 affects only the edit hint. The permission click reads this field directly when it
     * fires.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public boolean isEditable() {
        return this.editable;
    }
    /**
     * Bit 0x2 is used only to rebuild the relation and nickname row listeners.
     */
    public void setFragment(@Nullable com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment getFragment() {
        return this.fragment;
    }
    /**
     * Bit 0x4 rewrites name, nickname and power. Later changes made inside the same Relationship
     * object show only after this setter is called again, because nothing is observed.
     */
    public void setRelationship(@Nullable Relationship relationship) {
        this.relationship = relationship;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public Relationship getRelationship() {
        return this.relationship;
    }
    /**
     * Bit 0x8 drives the divider, the permission row and the hint.
     */
    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public boolean isOwner() {
        return this.isOwner;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so setters called during this pass mark
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        boolean editable = this.editable;
        RelationshipModifyFragment fragment = this.fragment;
        Relationship relationship = this.relationship;
        boolean isOwner = this.isOwner;

        // listeners (event handler)
        RelationshipModifyBinding.ModifyNickNameListener nickNameClickListener;
        RelationshipModifyBinding.ModifyRelationListener relationClickListener;
        // 0x12 is the fragment bit or the full rebind. With a null fragment both listeners stay
        // null, and the rows lose their click handling further down.
        if ((dirtyFlags & 0x12L) != 0 && fragment != null) {
            if (this.relationListener == null) {
                this.relationListener = new ModifyRelationListener();
            }
            relationClickListener = this.relationListener.setFragment(fragment);
            if (this.nickNameListener == null) {
                this.nickNameListener = new ModifyNickNameListener();
            }
            nickNameClickListener = this.nickNameListener.setFragment(fragment);
        }
        else {
            nickNameClickListener = null;
            relationClickListener = null;
        }

        java.lang.String relationshipRsName;
        java.lang.String relationshipRsNickName;
        int relationshipRsPower;
        // 0x14 is the relationship bit or the full rebind. A null relationship gives null texts
        // and power 0, so the name and nickname views are cleared and setPowerText receives 0.
        if ((dirtyFlags & 0x14L) != 0 && relationship != null) {
            relationshipRsName = relationship.getRsName();
            relationshipRsNickName = relationship.getRsNickName();
            relationshipRsPower = relationship.getRsPower();
        }
        else {
            relationshipRsName = null;
            relationshipRsNickName = null;
            relationshipRsPower = 0;
        }

        boolean layoutPermissionVisible;
        // 0x19 is the editable bit, the owner bit or the full rebind. On an editable-only change
        // the 0x18 test makes the visibility false, but that result is never applied, because the
        // permission row is written only under 0x18.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (isOwner) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (isOwner) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // shown only to the owner, and only while UserHelper reports a positive id
            layoutPermissionVisible = (dirtyFlags & 0x18L) != 0 && isOwner
                    && ViewDataBinding.safeUnbox(UserHelper.getUserId()) > 0L;
        }
        else {
            layoutPermissionVisible = false;
        }

        // For example, owner true and editable true give VISIBLE, owner false and editable true
        // give INVISIBLE, and owner true and editable false give INVISIBLE. The hint keeps its
        // layout space in every case.
        long ownerOrEditableDirty = dirtyFlags & 0x19L;
        int imvHintVisibility;
        if (ownerOrEditableDirty != 0) {
            // only an owner can edit
            if (!isOwner) {
                editable = false;
            }
            if (ownerOrEditableDirty != 0) {
                if (editable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            imvHintVisibility = !editable ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            imvHintVisibility = 0;
        }

        // Only the local editable was cleared for non-owners. The field keeps its value, so the next pass
        // checks isOwner again.
        if ((dirtyFlags & 0x19L) != 0) {
            this.imvHint.setVisibility(imvHintVisibility);
        }
        // Runs even when both listeners are null, so a null fragment removes the old row click
        // handling.
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutRelation.setOnClickListener(relationClickListener);
            this.layoutNickName.setOnClickListener(nickNameClickListener);
        }
        // Name, nickname and power are always rewritten together, with power going through
        // BindingAdapters.setPowerText.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, relationshipRsName);
            TextViewBindingAdapter.setText(this.tvNickName, relationshipRsNickName);
            BindingAdapters.setPowerText(this.tvPower, relationshipRsPower);
        }
        // Only a full rebind attaches the two watchers and the permission listener. They read the
        // bound fields when they fire, so later variable changes need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvNickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameWatcher);
            this.layoutPermission.setOnClickListener(permissionListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The divider follows isOwner alone, while the permission row uses the flag computed
            // above, which also needs a positive user id.
            BindingAdapters.setVisibleGone(this.viewDivider, isOwner);
            BindingAdapters.setVisibleGone(this.layoutPermission, layoutPermissionVisible);
        }
    }
    // click callback of the permission row
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Reads the fields when the click happens, so the check uses the current state even if no
        // rebind has run since the last setter. sourceId is not examined, and the permission
        // listener with id 1 is the only source created in this class.
        com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment fragment = this.fragment;
        boolean editable = this.editable;
        boolean isOwner = this.isOwner;
        boolean fragmentJavaLangObjectNull = false;
        boolean isOwnerEditable = false;
        boolean isOwnerEditableFragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        // For example, owner true, editable true and a set fragment call onPermissionModify. Owner
        // true with editable false does nothing, even though the row can still be visible.
        isOwnerEditable = (isOwner) && (editable);
        isOwnerEditableFragmentJavaLangObjectNull = (isOwnerEditable) && (fragmentJavaLangObjectNull);
        if (isOwnerEditableFragmentJavaLangObjectNull) {


            fragment.onPermissionModify(view);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so only the setters trigger rebinds.
        return false;
    }
    @NonNull
    public static RelationshipModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationshipModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RelationshipModifyBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_relationship_modify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelationshipModifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationshipModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_relationship_modify, null, false), bindingComponent);
    }
    @NonNull
    public static RelationshipModifyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationshipModifyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for fragment_relationship_modify. Any other tag,
        // including null, throws RuntimeException.
        if (!"layout/fragment_relationship_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RelationshipModifyBinding(bindingComponent, view);
    }
    /**
     * setFragment returns null for a null fragment so executeBindings installs no handler. onClick
     * forwards to onModifyRelation on the last fragment set.
     */
    public static class ModifyRelationListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment fragment;
        public ModifyRelationListener setFragment(com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragment.onModifyRelation(view); 
        }
    }
    /**
     * Same pattern as ModifyRelationListener, but onClick forwards to onModifyRsNickName.
     */
    public static class ModifyNickNameListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment fragment;
        public ModifyNickNameListener setFragment(com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragment.onModifyRsNickName(view); 
        }
    }
}
