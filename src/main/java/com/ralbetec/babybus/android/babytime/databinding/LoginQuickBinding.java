/*
 * Binds the quick-login layout to a LoginQuickFragment. It exposes the input fields, panels and
 * buttons as fields and routes ten clickable views to ten fragment methods. Setting the fragment
 * marks one dirty bit and requests a rebind. executeBindings takes a snapshot of the bits, clears
 * them, fills ten cached single-method listener stubs with the fragment and attaches them; when
 * the fragment is null it attaches null to every one of those views. The static inflate and bind
 * methods check the root tag before building an instance.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.view.View;

/**
 * Instances come from the static inflate and bind methods at the end, which check the root tag
 * before calling the public constructor. The constructor itself does no check.
 */
public class LoginQuickBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.txv_login_desc, 11);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.txv_login_title, 12);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.edt_login_quick_phone, 13);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.lin_login_for_smscode, 14);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.edt_login_quick_smscode, 15);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.lin_login_for_passwd, 16);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.password, 17);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.txv_user_agreement, 18);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.layout_normal, 19);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText edtLoginQuickPhone;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtLoginQuickSmscode;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPasswordMode;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutNormal;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linLoginForPasswd;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linLoginForSmscode;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView10;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView9;
    @android.support.annotation.NonNull
    public final android.widget.EditText password;
    @android.support.annotation.NonNull
    public final com.solderio.time.house.android.widgets.ProcessButton processButtonForLogin;
    @android.support.annotation.NonNull
    public final android.widget.TextView txvLoginDesc;
    @android.support.annotation.NonNull
    public final android.widget.TextView txvLoginMethod;
    @android.support.annotation.NonNull
    public final android.widget.TextView txvLoginQq;
    @android.support.annotation.NonNull
    public final android.widget.TextView txvLoginTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView txvSendSmscode;
    @android.support.annotation.NonNull
    public final android.widget.TextView txvUserAgreement;
    @android.support.annotation.NonNull
    public final android.widget.TextView txvUserAgreementLink;
    // variables
    @android.support.annotation.Nullable
    private com.solderio.time.house.android.ui.login.LoginQuickFragment fragment;
    // listeners
    private OnLoginClickListener mFragmentOnLoginAndroidViewViewOnClickListener;
    private OnFindPasswdClickListener mFragmentOnFindPasswdAndroidViewViewOnClickListener;
    private OnSendSmscodeClickListener mFragmentOnSendSmscodeAndroidViewViewOnClickListener;
    private OnXiaoMiLoginClickListener mFragmentOnXiaoMiLoginClickAndroidViewViewOnClickListener;
    private OnPasswordModeClickListener mFragmentOnPasswordModeChangeAndroidViewViewOnClickListener;
    private OnChangeLoginMethodClickListener mFragmentOnChangeLoginMethodAndroidViewViewOnClickListener;
    private OnWeChatClickListener mFragmentOnWeChartBtnClickAndroidViewViewOnClickListener;
    private OnUserAgreementClickListener mFragmentOnUserAgreementAndroidViewViewOnClickListener;
    private OnQQLoginClickListener mFragmentOnQQLoginBtnClickAndroidViewViewOnClickListener;
    private OnBackClickListener mFragmentOnBackAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the fragment changed and 0x2 means full refresh. The all-ones start value is
     * replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LoginQuickBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills 20 slots: 0 to 10 come from tagged views and 11 to
        // 19 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.edtLoginQuickPhone = (android.widget.EditText) bindings[13];
        this.edtLoginQuickSmscode = (android.widget.EditText) bindings[15];
        this.ivPasswordMode = (android.widget.ImageView) bindings[3];
        // Each view that later receives a listener has its lookup tag cleared. Views that are only
        // found by id, such as the phone field, keep their tags.
        this.ivPasswordMode.setTag(null);
        this.layoutNormal = (android.widget.LinearLayout) bindings[19];
        this.linLoginForPasswd = (android.widget.LinearLayout) bindings[16];
        this.linLoginForSmscode = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.password = (android.widget.EditText) bindings[17];
        // The login button sits in slot 5. It is both public and bound, so it also has its tag
        // cleared.
        this.processButtonForLogin = (com.solderio.time.house.android.widgets.ProcessButton) bindings[5];
        this.processButtonForLogin.setTag(null);
        this.txvLoginDesc = (android.widget.TextView) bindings[11];
        this.txvLoginMethod = (android.widget.TextView) bindings[7];
        this.txvLoginMethod.setTag(null);
        this.txvLoginQq = (android.widget.TextView) bindings[8];
        this.txvLoginQq.setTag(null);
        this.txvLoginTitle = (android.widget.TextView) bindings[12];
        this.txvSendSmscode = (android.widget.TextView) bindings[2];
        this.txvSendSmscode.setTag(null);
        this.txvUserAgreement = (android.widget.TextView) bindings[18];
        this.txvUserAgreementLink = (android.widget.TextView) bindings[6];
        this.txvUserAgreementLink.setTag(null);
        // Tags the root with this binding, then queues the first pass so all ten listener slots
        // are processed even before a fragment is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. That loses nothing, because 0x2 alone satisfies the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock the setters use. The result is true from construction until the
            // first pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 46 matches the id setFragment passes to notifyPropertyChanged. Other ids return false so
        // the caller knows this layout lacks them.
        if (46 == variableId) {
            // A value that is not a LoginQuickFragment makes the cast throw a ClassCastException,
            // while null is accepted.
            setFragment((com.solderio.time.house.android.ui.login.LoginQuickFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@android.support.annotation.Nullable com.solderio.time.house.android.ui.login.LoginQuickFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Sets the fragment bit, so the next pass refills and reattaches every stub.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Schedules a pass instead of binding at once, so repeated calls before the pass collapse
        // into one.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.solderio.time.house.android.ui.login.LoginQuickFragment getFragment() {
        return fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A setFragment call
            // during the pass sets new bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solderio.time.house.android.ui.login.LoginQuickFragment fragment = this.fragment;
        OnLoginClickListener fragmentOnLoginAndroidViewViewOnClickListener = null;
        OnFindPasswdClickListener fragmentOnFindPasswdAndroidViewViewOnClickListener = null;
        OnSendSmscodeClickListener fragmentOnSendSmscodeAndroidViewViewOnClickListener = null;
        OnXiaoMiLoginClickListener fragmentOnXiaoMiLoginClickAndroidViewViewOnClickListener = null;
        OnPasswordModeClickListener fragmentOnPasswordModeChangeAndroidViewViewOnClickListener = null;
        OnChangeLoginMethodClickListener fragmentOnChangeLoginMethodAndroidViewViewOnClickListener = null;
        OnWeChatClickListener fragmentOnWeChartBtnClickAndroidViewViewOnClickListener = null;
        OnUserAgreementClickListener fragmentOnUserAgreementAndroidViewViewOnClickListener = null;
        OnQQLoginClickListener fragmentOnQQLoginBtnClickAndroidViewViewOnClickListener = null;
        OnBackClickListener fragmentOnBackAndroidViewViewOnClickListener = null;

        // 0x3 covers the fragment bit and the full-refresh bit. After construction the flags are
        // 0x2, so this block runs on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment every local listener stays null, and the views below get
                // null, which removes any earlier handlers. The cached stubs keep their old
                // fragment but are no longer attached.
                if (fragment != null) {
                    // read fragment::onLogin
                    if (mFragmentOnLoginAndroidViewViewOnClickListener == null) {
                        mFragmentOnLoginAndroidViewViewOnClickListener = new OnLoginClickListener();
                    }
                    // Each block below has the same shape: create the stub once, then point it at
                    // the fragment. Because the fragment is non-null here, setFragment returns the
                    // stub itself.
                    fragmentOnLoginAndroidViewViewOnClickListener = mFragmentOnLoginAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onFindPasswd
                    if (mFragmentOnFindPasswdAndroidViewViewOnClickListener == null) {
                        mFragmentOnFindPasswdAndroidViewViewOnClickListener = new OnFindPasswdClickListener();
                    }
                    fragmentOnFindPasswdAndroidViewViewOnClickListener = mFragmentOnFindPasswdAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onSendSmscode
                    if (mFragmentOnSendSmscodeAndroidViewViewOnClickListener == null) {
                        mFragmentOnSendSmscodeAndroidViewViewOnClickListener = new OnSendSmscodeClickListener();
                    }
                    fragmentOnSendSmscodeAndroidViewViewOnClickListener = mFragmentOnSendSmscodeAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onXiaoMiLoginClick
                    if (mFragmentOnXiaoMiLoginClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnXiaoMiLoginClickAndroidViewViewOnClickListener = new OnXiaoMiLoginClickListener();
                    }
                    // The cached stubs are shared across passes, so a second fragment simply
                    // replaces the first as their target.
                    fragmentOnXiaoMiLoginClickAndroidViewViewOnClickListener = mFragmentOnXiaoMiLoginClickAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onPasswordModeChange
                    if (mFragmentOnPasswordModeChangeAndroidViewViewOnClickListener == null) {
                        mFragmentOnPasswordModeChangeAndroidViewViewOnClickListener = new OnPasswordModeClickListener();
                    }
                    fragmentOnPasswordModeChangeAndroidViewViewOnClickListener = mFragmentOnPasswordModeChangeAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onChangeLoginMethod
                    if (mFragmentOnChangeLoginMethodAndroidViewViewOnClickListener == null) {
                        mFragmentOnChangeLoginMethodAndroidViewViewOnClickListener = new OnChangeLoginMethodClickListener();
                    }
                    fragmentOnChangeLoginMethodAndroidViewViewOnClickListener = mFragmentOnChangeLoginMethodAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onWeChartBtnClick
                    if (mFragmentOnWeChartBtnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnWeChartBtnClickAndroidViewViewOnClickListener = new OnWeChatClickListener();
                    }
                    fragmentOnWeChartBtnClickAndroidViewViewOnClickListener = mFragmentOnWeChartBtnClickAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onUserAgreement
                    if (mFragmentOnUserAgreementAndroidViewViewOnClickListener == null) {
                        mFragmentOnUserAgreementAndroidViewViewOnClickListener = new OnUserAgreementClickListener();
                    }
                    fragmentOnUserAgreementAndroidViewViewOnClickListener = mFragmentOnUserAgreementAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onQQLoginBtnClick
                    if (mFragmentOnQQLoginBtnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnQQLoginBtnClickAndroidViewViewOnClickListener = new OnQQLoginClickListener();
                    }
                    fragmentOnQQLoginBtnClickAndroidViewViewOnClickListener = mFragmentOnQQLoginBtnClickAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onBack
                    if (mFragmentOnBackAndroidViewViewOnClickListener == null) {
                        mFragmentOnBackAndroidViewViewOnClickListener = new OnBackClickListener();
                    }
                    // After this block every local listener is either the cached stub or still
                    // null, never a fresh object.
                    fragmentOnBackAndroidViewViewOnClickListener = mFragmentOnBackAndroidViewViewOnClickListener.setFragment(fragment);
                }
        }
        // Uses the same mask as the block above, so the null case also reaches the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image in slot 3 toggles the password mode. Slot 1 calls onBack, slot 4
            // onFindPasswd, slot 9 onWeChartBtnClick and slot 10 onXiaoMiLoginClick. The named
            // views go to the handler their stub is named after.
            this.ivPasswordMode.setOnClickListener(fragmentOnPasswordModeChangeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(fragmentOnXiaoMiLoginClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentOnFindPasswdAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fragmentOnWeChartBtnClickAndroidViewViewOnClickListener);
            this.processButtonForLogin.setOnClickListener(fragmentOnLoginAndroidViewViewOnClickListener);
            this.txvLoginMethod.setOnClickListener(fragmentOnChangeLoginMethodAndroidViewViewOnClickListener);
            this.txvLoginQq.setOnClickListener(fragmentOnQQLoginBtnClickAndroidViewViewOnClickListener);
            this.txvSendSmscode.setOnClickListener(fragmentOnSendSmscodeAndroidViewViewOnClickListener);
            // Passing null to any of these calls removes that view's handler, so a cleared
            // fragment leaves none of the ten views with a handler from this binding.
            this.txvUserAgreementLink.setOnClickListener(fragmentOnUserAgreementAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnLoginClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnLoginClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings detach the view with the
            // same setOnClickListener call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while attached, and the stub is attached only when value is non-null.
            this.value.onLogin(arg0);
        }
    }
    public static class OnFindPasswdClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnFindPasswdClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the fragment can tell which view raised the event.
            this.value.onFindPasswd(arg0);
        }
    }
    public static class OnSendSmscodeClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnSendSmscodeClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            // Same rule as the other stubs: null in gives null out, so the send-code view gets no
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from the TextView in slot 2.
            this.value.onSendSmscode(arg0);
        }
    }
    public static class OnXiaoMiLoginClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnXiaoMiLoginClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from the TextView in slot 10.
            this.value.onXiaoMiLoginClick(arg0);
        }
    }
    public static class OnPasswordModeClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnPasswordModeClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            // Gives the stub back only for a non-null fragment, and the image in slot 3 is bound
            // to that result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on the image in slot 3.
            this.value.onPasswordModeChange(arg0);
        }
    }
    public static class OnChangeLoginMethodClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnChangeLoginMethodClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on txvLoginMethod in slot 7.
            this.value.onChangeLoginMethod(arg0);
        }
    }
    public static class OnWeChatClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnWeChatClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on the TextView in slot 9.
            this.value.onWeChartBtnClick(arg0);
        }
    }
    public static class OnUserAgreementClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnUserAgreementClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on txvUserAgreementLink in slot 6. The plain txvUserAgreement in
            // slot 18 has no handler from this binding.
            this.value.onUserAgreement(arg0);
        }
    }
    public static class OnQQLoginClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnQQLoginClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on txvLoginQq in slot 8.
            this.value.onQQLoginBtnClick(arg0);
        }
    }
    public static class OnBackClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.login.LoginQuickFragment value;
        public OnBackClickListener setFragment(com.solderio.time.house.android.ui.login.LoginQuickFragment value) {
            this.value = value;
            // Like its siblings, it gives back null for a null fragment so the back view in slot 1
            // loses its handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on the ImageView in slot 1.
            this.value.onBack(arg0);
        }
    }
    @android.support.annotation.NonNull
    public static LoginQuickBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginQuickBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and builds the binding.
        return android.databinding.DataBindingUtil.<LoginQuickBinding>inflate(inflater, com.solderio.time.house.android.R.layout.fragment_login_quick, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static LoginQuickBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginQuickBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then uses bind to verify the root tag.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_login_quick, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static LoginQuickBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginQuickBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other tag, or none, throws here before any of
        // the twenty casts in the constructor.
        if (!"layout/fragment_login_quick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginQuickBinding(bindingComponent, view);
    }

}
