/*
 * Connects the phone-binding screen's layout to the fragment that drives it. The back image, the
 * send-code text and the login button forward their clicks to the fragment's onBack, onSendSmscode
 * and onLoginForQuick. setFragment records the fragment, sets a dirty bit and requests a rebind.
 * The next executeBindings then reads the flags under the lock. If the fragment is non-null, it
 * points one cached listener per view at that fragment. If the fragment is null, it clears all
 * three click listeners. The static inflate and bind methods create the binding and check the root
 * view's tag first.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.widgets.CircleImageView;
import com.solderio.time.house.android.widgets.ProcessButton;
import com.ralbetec.babybus.android.babytime.R;

public class BindPhoneFragmentBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Six views found by id fill slots 4 to 9. The three clickable views sit in slots 1 to 3 and
     * the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.imv_profile_image, 4);
        sViewsWithIds.put(R.id.txv_login_desc, 5);
        sViewsWithIds.put(R.id.txv_login_title, 6);
        sViewsWithIds.put(R.id.edt_login_quick_phone, 7);
        sViewsWithIds.put(R.id.lin_login_for_smscode, 8);
        sViewsWithIds.put(R.id.edt_login_quick_smscode, 9);
    }

    /**
     * The fragment whose handlers receive the clicks. It may be null, and then the clickable views
     * have no listeners.
     */
    @Nullable
    private com.solderio.time.house.android.ui.login.BindPhoneFragment fragment;
    /**
     * Each listener is created once, on the first rebind with a non-null fragment, and is reused
     * afterwards with its fragment replaced.
     */
    private LoginForQuickListener loginForQuickListener;
    private SendSmscodeListener sendSmscodeListener;
    private BackClickListener backClickListener;

    /**
     * Bit 0x1 means the fragment changed and 0x2 means a full rebind. The constructor replaces the
     * starting -1 with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    public final EditText edtLoginQuickPhone;
    @NonNull

    public final EditText edtLoginQuickSmscode;
    @NonNull

    public final CircleImageView imvProfileImage;
    @NonNull

    public final LinearLayout linLoginForSmscode;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Kept private because it is reached only through the back listener set in executeBindings.
     */
    @NonNull

    private final ImageView imvBack;

    @NonNull

    public final ProcessButton btnLogin;

    @NonNull

    public final TextView txvLoginDesc;

    @NonNull

    public final TextView txvLoginTitle;

    @NonNull

    public final TextView txvSendSmscode;

    public BindPhoneFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, indices 0 to 9, match the highest index assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.edtLoginQuickPhone = (EditText) bindings[7];
        this.edtLoginQuickSmscode = (EditText) bindings[9];
        this.imvProfileImage = (CircleImageView) bindings[4];
        this.linLoginForSmscode = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the three clickable views have their tags cleared after capture, while the
        // id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.imvBack = (ImageView) bindings[1];
        this.imvBack.setTag(null);
        this.btnLogin = (ProcessButton) bindings[3];
        this.btnLogin.setTag(null);
        this.txvLoginDesc = (TextView) bindings[5];
        this.txvLoginTitle = (TextView) bindings[6];
        this.txvSendSmscode = (TextView) bindings[2];
        this.txvSendSmscode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than ORing folds any pending fragment bit into the full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (46 == variableId) {
            setFragment((com.solderio.time.house.android.ui.login.BindPhoneFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Records the fragment and sets bit 0x1. Listeners change only when the requested rebind runs
     * executeBindings.
     */
    public void setFragment(@Nullable com.solderio.time.house.android.ui.login.BindPhoneFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.solderio.time.house.android.ui.login.BindPhoneFragment getFragment() {
        return this.fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setFragment from
        // being lost; its bit simply waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solderio.time.house.android.ui.login.BindPhoneFragment fragment = null;
        com.ralbetec.babybus.android.babytime.databinding.BindPhoneFragmentBinding.LoginForQuickListener fragmentOnLoginForQuickAndroidViewViewOnClickListener = null;
        com.ralbetec.babybus.android.babytime.databinding.BindPhoneFragmentBinding.SendSmscodeListener fragmentOnSendSmscodeAndroidViewViewOnClickListener = null;
        com.ralbetec.babybus.android.babytime.databinding.BindPhoneFragmentBinding.BackClickListener fragmentOnBackAndroidViewViewOnClickListener = null;

        boolean javaLangObjectNull = false;


        fragment = this.fragment;
        // Mask 0x3 passes for a fragment change (0x1), a full rebind (0x2) or both. For example,
        // 0x1 & 0x3 = 0x1 is not zero.
        if((dirtyFlags & 0x3L) != 0) {
            javaLangObjectNull = (fragment) != (null);
        }
        if((dirtyFlags & 0x3L) != 0) {


                // Each listener is created once, on the first rebind with a non-null fragment, and
                // is reused afterwards with its fragment replaced. With a null fragment all three
                // locals stay null, and the cached listeners keep their earlier fragment.
                if(javaLangObjectNull) {

                        if(loginForQuickListener == null) {
                            fragmentOnLoginForQuickAndroidViewViewOnClickListener = new LoginForQuickListener();
                            loginForQuickListener = fragmentOnLoginForQuickAndroidViewViewOnClickListener;
                        }
                        else {
                            fragmentOnLoginForQuickAndroidViewViewOnClickListener = loginForQuickListener;
                        }
                        // Since the fragment is non-null here, setFragment returns the listener
                        // itself.
                        fragmentOnLoginForQuickAndroidViewViewOnClickListener = fragmentOnLoginForQuickAndroidViewViewOnClickListener.setFragment(fragment);
                        if(sendSmscodeListener == null) {
                            fragmentOnSendSmscodeAndroidViewViewOnClickListener = new SendSmscodeListener();
                            sendSmscodeListener = fragmentOnSendSmscodeAndroidViewViewOnClickListener;
                        }
                        else {
                            fragmentOnSendSmscodeAndroidViewViewOnClickListener = sendSmscodeListener;
                        }
                        fragmentOnSendSmscodeAndroidViewViewOnClickListener = fragmentOnSendSmscodeAndroidViewViewOnClickListener.setFragment(fragment);
                        if(backClickListener == null) {
                            fragmentOnBackAndroidViewViewOnClickListener = new BackClickListener();
                            backClickListener = fragmentOnBackAndroidViewViewOnClickListener;
                        }
                        else {
                            fragmentOnBackAndroidViewViewOnClickListener = backClickListener;
                        }
                        fragmentOnBackAndroidViewViewOnClickListener = fragmentOnBackAndroidViewViewOnClickListener.setFragment(fragment);
                }
        }
        // Reuses the same mask as the computation above, so the views change exactly when the
        // listeners were recomputed.
        if((dirtyFlags & 0x3L) != 0) {

                // When the fragment is null, all three views get a null listener, which turns off
                // their click handling.
                this.imvBack.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
                this.btnLogin.setOnClickListener(fragmentOnLoginForQuickAndroidViewViewOnClickListener);
                this.txvSendSmscode.setOnClickListener(fragmentOnSendSmscodeAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static BindPhoneFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindPhoneFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attach choice.
        return (BindPhoneFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindPhoneFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindPhoneFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root's tag in bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static BindPhoneFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindPhoneFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for another layout would not fill these ten slots correctly, so binding
        // throws.
        if (!"layout/fragment_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindPhoneFragmentBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }
    /**
     * Forwards login-button clicks to the current fragment's onLoginForQuick.
     */
    public static class LoginForQuickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.BindPhoneFragment fragment;

        public LoginForQuickListener setFragment(com.solderio.time.house.android.ui.login.BindPhoneFragment fragment) {
            this.fragment = fragment;
            // Returns null for a null fragment, so the caller's listener local becomes null and
            // the view is cleared.
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onLoginForQuick(arg0); 
        }
    }
    /**
     * Forwards send-code clicks to the current fragment's onSendSmscode.
     */
    public static class SendSmscodeListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.BindPhoneFragment fragment;

        public SendSmscodeListener setFragment(com.solderio.time.house.android.ui.login.BindPhoneFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSendSmscode(arg0); 
        }
    }
    /**
     * Forwards back-image clicks to the current fragment's onBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.BindPhoneFragment fragment;

        public BackClickListener setFragment(com.solderio.time.house.android.ui.login.BindPhoneFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onBack(arg0); 
        }
    }
}
