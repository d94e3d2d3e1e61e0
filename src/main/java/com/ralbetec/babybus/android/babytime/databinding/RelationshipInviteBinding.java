/*
 * Binds the invite layout to a Baby, an invite target string, an invite code and a fragment.
 * Setters mark a dirty bit and request a rebind. executeBindings() clears the bits and writes the
 * baby's nickname, two labels formatted from the invite target, and the invite code. It also
 * installs four click listeners that forward copy, QQ, WeChat and message taps to the fragment.
 * The listener objects are created once and reused across passes, each only repointed at the
 * current fragment. Several views are exposed as public fields so callers can use them directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.ui.relationship.RelationshipInviteFragment;
import com.solderio.time.house.android.vo.Baby;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class RelationshipInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no expressions, so mapBindings still places them in the
     * bindings array at the indices given below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final LinearLayout babyNameLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView inviteCodeTitleText;
    @NonNull
    private final TextView copyCodeButton;
    @NonNull
    private final TextView qqButton;
    @NonNull
    private final TextView wechatButton;
    @NonNull
    private final TextView messageButton;
    @NonNull
    private final TextView sendToText;
    @Nullable
    private Baby baby;
    @Nullable
    private String inviteTarget;
    @Nullable
    private String inviteCode;
    @Nullable
    private RelationshipInviteFragment fragment;
    /**
     * Cached across passes and created by the first pass that sees a non-null fragment. The three
     * fields below work the same way.
     */
    private InviteForWechatListener wechatListener;
    private CopyInviteCodeListener copyCodeListener;
    private InviteForMessageListener messageListener;
    private InviteForQQListener qqListener;
    private long dirtyFlags = -1L;

    // Views without bound expressions, mapped by id to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.imv_baby_invite_cover, 9);
        sViewsWithIds.put(R.id.lin_baby_invite_baby_name, 10);
        sViewsWithIds.put(R.id.lin_baby_invite_share, 11);
        sViewsWithIds.put(R.id.aaa, 12);
    }

    public RelationshipInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: 0 is the root, 1 to 8 carry expressions, and 9 to 12 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Views taken from sViewsWithIds keep their tags. Only the root and the bound views at
        // indices 1 to 8 are cleared below.
        this.container  = (LinearLayout) bindings[12];
        this.cover  = (ImageView) bindings[9];
        this.babyNameLayout  = (LinearLayout) bindings[10];
        this.shareLayout  = (LinearLayout) bindings[11];
        this.rootLayout  = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText  = (TextView) bindings[1];
        this.nickNameText.setTag(null);
        this.inviteCodeTitleText  = (TextView) bindings[2];
        this.inviteCodeTitleText.setTag(null);
        this.copyCodeButton  = (TextView) bindings[4];
        this.copyCodeButton.setTag(null);
        this.qqButton  = (TextView) bindings[5];
        this.qqButton.setTag(null);
        this.wechatButton  = (TextView) bindings[6];
        this.wechatButton.setTag(null);
        this.messageButton  = (TextView) bindings[7];
        this.messageButton.setTag(null);
        this.sendToText  = (TextView) bindings[8];
        this.sendToText.setTag(null);
        this.inviteCodeText  = (TextView) bindings[3];
        this.inviteCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 16 matches every mask tested in executeBindings() (17, 18, 20, 24), so the next pass rewrites all
     * texts and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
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
        // Mixes BR constants with raw ids; 53 and 46 are the ids that setInviteTarget and
        // setFragment notify with. Any other id returns false.
        if (BR.baby == variableId) {
            setBaby((Baby) variable);
        } else if (53 == variableId) {
            setInviteTarget((String) variable);
        } else if (BR.inviteCode == variableId) {
            setInviteCode((String) variable);
        } else if (46 != variableId) {
            return false;
        } else {
            setFragment((RelationshipInviteFragment) variable);
        }
        return true;
    }

    /**
     * Bit 1 refreshes only the nickname text.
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
     * Bit 2 reformats both labels. Resources.getString with arguments uses String.format, so a
     * null target appears as the text null.
     */
    public void setInviteTarget(@Nullable String inviteTarget) {
        this.inviteTarget = inviteTarget;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public String getInviteTarget() {
        return this.inviteTarget;
    }

    public void setInviteCode(@Nullable String inviteCode) {
        this.inviteCode = inviteCode;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.inviteCode);
        super.requestRebind();
    }

    @Nullable
    public String getInviteCode() {
        return this.inviteCode;
    }

    /**
     * Bit 8 repoints all four click listeners at the new fragment.
     */
    public void setFragment(@Nullable RelationshipInviteFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public RelationshipInviteFragment getFragment() {
        return this.fragment;
    }

    // Dirty bits: 1 baby, 2 inviteTarget, 4 inviteCode, 8 fragment, 16 initial binding
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Baby baby;
        String inviteTargetString;
        String inviteCodeString;
        String babyNickName;
        String sendToTextString;
        String inviteCodeTitleTextString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        baby = this.baby;
        inviteTargetString = this.inviteTarget;
        inviteCodeString = this.inviteCode;
        RelationshipInviteFragment fragment = this.fragment;
        babyNickName = null;
        sendToTextString = null;
        inviteCodeTitleTextString = null;
        InviteForWechatListener inviteForWechatListener = null;
        CopyInviteCodeListener copyInviteCodeListener = null;
        InviteForQQListener inviteForQQListener = null;
        InviteForMessageListener inviteForMessageListener = null;
        // Mask 17 means baby changed, or this is an initial pass. With no baby the nickname stays
        // null and is written as such, clearing the text.
        if ((dirtyFlags & 17) != 0 && baby != null) {
            babyNickName = baby.getNickName();
        }
        // Mask 18 means inviteTarget changed, or this is an initial pass. Example: target X is
        // passed as the single format argument to both lable_invite_send_to and
        // lable_invite_code_title.
        if ((dirtyFlags & 18) != 0) {
            sendToTextString = this.sendToText.getResources().getString(R.string.lable_invite_send_to, new Object[]{inviteTargetString});
            inviteCodeTitleTextString = this.inviteCodeTitleText.getResources().getString(R.string.lable_invite_code_title, new Object[]{inviteTargetString});
        }
        // Mask 24 means fragment changed, or this is an initial pass. Each listener is created on
        // first need, cached in its field, then pointed at the current fragment. When the fragment
        // is null this block is skipped, the locals stay null, and the four buttons lose their
        // listeners below.
        if (!((dirtyFlags & 24) == 0 || fragment == null)) {
            if (this.wechatListener == null) {
                inviteForWechatListener = new InviteForWechatListener();
                this.wechatListener = inviteForWechatListener;
            } else {
                inviteForWechatListener = this.wechatListener;
            }
            // For a non-null fragment, setFragment returns the same listener, so the local keeps
            // its value.
            inviteForWechatListener = inviteForWechatListener.setFragment(fragment);
            if (this.copyCodeListener == null) {
                copyInviteCodeListener = new CopyInviteCodeListener();
                this.copyCodeListener = copyInviteCodeListener;
            } else {
                copyInviteCodeListener = this.copyCodeListener;
            }
            copyInviteCodeListener = copyInviteCodeListener.setFragment(fragment);
            if (this.messageListener == null) {
                inviteForMessageListener = new InviteForMessageListener();
                this.messageListener = inviteForMessageListener;
            } else {
                inviteForMessageListener = this.messageListener;
            }
            inviteForMessageListener = inviteForMessageListener.setFragment(fragment);
            if (this.qqListener == null) {
                inviteForQQListener = new InviteForQQListener();
                this.qqListener = inviteForQQListener;
            } else {
                inviteForQQListener = this.qqListener;
            }
            inviteForQQListener = inviteForQQListener.setFragment(fragment);
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, babyNickName);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.inviteCodeTitleText, inviteCodeTitleTextString);
            TextViewBindingAdapter.setText(this.sendToText, sendToTextString);
        }
        // Runs on the same mask as the listener setup above, so the four buttons always get
        // listeners for the same fragment, or none.
        if ((dirtyFlags & 24) != 0) {
            this.copyCodeButton.setOnClickListener(copyInviteCodeListener);
            this.qqButton.setOnClickListener(inviteForQQListener);
            this.wechatButton.setOnClickListener(inviteForWechatListener);
            this.messageButton.setOnClickListener(inviteForMessageListener);
        }
        if ((dirtyFlags & 20) != 0) {
            // Mask 20 means inviteCode changed, or this is an initial pass. This write is
            // independent of the target labels.
            TextViewBindingAdapter.setText(this.inviteCodeText, inviteCodeString);
        }
    }

    @NonNull
    public static RelationshipInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast assumes that layout
        // maps to this class.
        return (RelationshipInviteBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_relationship_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RelationshipInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind() for the tag check.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_relationship_invite, null, false), bindingComponent);
    }

    @NonNull
    public static RelationshipInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker string; any other view throws
        // RuntimeException.
        if ("layout/fragment_relationship_invite_0".equals(view.getTag())) {
            return new RelationshipInviteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds the fragment it forwards to. setFragment returns this listener, or null when given
     * null, so executeBindings() can pass the result straight to setOnClickListener. onClick calls
     * the fragment without a null check; executeBindings() installs the listener only after
     * setting a non-null fragment.
     */
    public static class CopyInviteCodeListener implements View.OnClickListener {
        private RelationshipInviteFragment fragment;

        public CopyInviteCodeListener setFragment(RelationshipInviteFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.fragment.onCopyInviteCode(view);
        }
    }

    /**
     * Same pattern as CopyInviteCodeListener, forwarding clicks to onInviteForMessage.
     */
    public static class InviteForMessageListener implements View.OnClickListener {
        private RelationshipInviteFragment fragment;

        public InviteForMessageListener setFragment(RelationshipInviteFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.fragment.onInviteForMessage(view);
        }
    }

    /**
     * Same pattern as CopyInviteCodeListener, forwarding clicks to onInviteForQQ.
     */
    public static class InviteForQQListener implements View.OnClickListener {
        private RelationshipInviteFragment fragment;

        public InviteForQQListener setFragment(RelationshipInviteFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.fragment.onInviteForQQ(view);
        }
    }

    /**
     * Same pattern as CopyInviteCodeListener, forwarding clicks to onInviteForWechat.
     */
    public static class InviteForWechatListener implements View.OnClickListener {
        private RelationshipInviteFragment fragment;

        public InviteForWechatListener setFragment(RelationshipInviteFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.fragment.onInviteForWechat(view);
        }
    }
}
