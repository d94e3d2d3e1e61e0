/*
 * Binds the forgot-password layout's views to a ForgotPasswordFragment. The constructor maps the
 * view tree into typed fields and requests a full rebind, and setFragment sets a dirty bit and
 * requests another. executeBindings reads and clears the bits under the object's lock before
 * attaching three click listeners. Those listeners forward the send-code, password-mode toggle and
 * submit clicks to the fragment. The static inflate and bind methods create instances, and bind
 * rejects a root view whose tag doesn't name this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.ui.login.ForgotPasswordFragment;
import com.solderio.time.house.android.widgets.ProcessButton;
import com.ralbetec.babybus.android.babytime.R;

public class ForgotPasswdBinding extends ViewDataBinding {

  /**
   * Forwards clicks on the password-mode image to fragment.onPasswordModeChange; each binding
   * keeps one instance and repoints it on every rebind.
   */
  public static class ForgotPasswdModeListener implements android.view.View.OnClickListener{
        private ForgotPasswordFragment fragment;

        /**
         * Returns this only for a non-null fragment; with null the result clears the view's click
         * handler instead of installing a listener with nothing to call.
         */
        public ForgotPasswdModeListener setFragment(ForgotPasswordFragment value) {
            this.fragment = value;
            return value == null ? null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onPasswordModeChange(arg0);
        }
    }

  /**
   * Forwards clicks on the send-code text view to fragment.onSendSmscode, reused the same way as
   * the mode listener.
   */
  public static class ForgotPasswdSmsCodeListener implements android.view.View.OnClickListener{
        private ForgotPasswordFragment fragment;

        public ForgotPasswdSmsCodeListener setFragment(ForgotPasswordFragment value) {
            this.fragment = value;
            return value == null ? null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSendSmscode(arg0);
        }
    }

  /**
   * Forwards submit-button clicks to fragment.onSubmit, reused the same way as the other two
   * listeners.
   */
  public static class ForgotPasswdSubmitListener implements android.view.View.OnClickListener{
        private ForgotPasswordFragment fragment;

        public ForgotPasswdSubmitListener setFragment(ForgotPasswordFragment value) {
            this.fragment = value;
            return value == null ? null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSubmit(arg0);
        }
    }

  // 0x1: fragment changed, 0x2: rebind everything
  private long dirtyFlags = -1;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
          sViewsWithIds.put(R.id.edt_forgot_phone, 4);
          sViewsWithIds.put(R.id.edt_forgot_smscode, 5);
          sViewsWithIds.put(R.id.edt_forgot_passwd_new, 6);
    }
  // views
  @NonNull
  public final EditText newPasswd;
  @NonNull
  public final EditText phone;
  @NonNull
  public final EditText smsCode;
  @NonNull
  public final ImageView passwordModeToggle;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final ProcessButton submitButton;
  @NonNull
  public final TextView sendSmsCodeButton;
  // variables
  @Nullable
  private ForgotPasswordFragment fragment;
  /**
   * Each listener is created lazily on the first pass with a non-null fragment, then kept and
   * repointed.
   */
  private ForgotPasswdSubmitListener submitListener;
  private ForgotPasswdModeListener passwordModeListener;
  private ForgotPasswdSmsCodeListener smsCodeListener;

  public ForgotPasswdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, ordered differently from the change-password layout: send-code view at 1,
        // mode toggle at 2, submit at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.newPasswd = (EditText) bindings[6];
        this.phone = (EditText) bindings[4];
        this.smsCode = (EditText) bindings[5];
        this.passwordModeToggle = (ImageView) bindings[2];
        this.passwordModeToggle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (ProcessButton) bindings[3];
        this.submitButton.setTag(null);
        this.sendSmsCodeButton = (TextView) bindings[1];
        this.sendSmsCodeButton.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass; if setFragment runs before that pass executes,
        // the pass attaches the real listeners.
        invalidateAll();
    }

  @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 lies inside executeBindings' mask 0x3, so it alone
                // forces all listeners to be rebuilt.
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the fragment id is accepted; other ids return false so callers know the variable
        // doesn't belong here, and a value of the wrong type throws ClassCastException.
        switch(variableId) {
            // fragment
            case 46 : {
                setFragment((ForgotPasswordFragment) variable);
                return true;
            }
        }
        return false;
    }

  public void setFragment(@Nullable ForgotPasswordFragment fragment) {
    // The field is written outside the lock; only the bit is guarded. Example: flags of 0 after a
    // pass become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebuilds the listeners.
    this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
  }
  @Nullable
  public ForgotPasswordFragment getFragment() {
    return this.fragment;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset together under the lock, so a bit set by a concurrent setFragment
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // A single read, so all three listeners get the same fragment.
            ForgotPasswordFragment fragment = this.fragment;
                ForgotPasswdModeListener fragmentOnPasswordModeChangeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = null;
                ForgotPasswdSmsCodeListener fragmentOnSendSmscodeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = null;
                ForgotPasswdSubmitListener fragmentOnSubmitAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = null;

        // 0x3 combines the fragment bit 0x1 and the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                        // With a null fragment the locals stay null, and the calls below detach
                        // the handlers left from an earlier fragment.
                        if (fragment != null) {
                            // read fragment::onSendSmscode
                        if (this.smsCodeListener == null) {
                            this.smsCodeListener = new ForgotPasswdSmsCodeListener();
                        }
                        fragmentOnSendSmscodeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = this.smsCodeListener.setFragment(fragment);


                            // read fragment::onSubmit
                        if (this.submitListener == null) {
                            this.submitListener = new ForgotPasswdSubmitListener();
                        }
                        fragmentOnSubmitAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = this.submitListener.setFragment(fragment);


                            // read fragment::onPasswordModeChange
                        if (this.passwordModeListener == null) {
                            this.passwordModeListener = new ForgotPasswdModeListener();
                        }
                        fragmentOnPasswordModeChangeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = this.passwordModeListener.setFragment(fragment);
                        }

                }

        if ((dirtyFlags & 0x3L) != 0) {
            this.passwordModeToggle.setOnClickListener(fragmentOnPasswordModeChangeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt);
            this.submitButton.setOnClickListener(fragmentOnSubmitAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt);
            this.sendSmsCodeButton.setOnClickListener(fragmentOnSendSmscodeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt);
        }
  }

  @NonNull
  public static ForgotPasswdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching it to root only
        // when attachToRoot is true.
        return (ForgotPasswdBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_forgot_passwd, root,
                attachToRoot, bindingComponent);
  }

  @NonNull
  public static ForgotPasswdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then routed through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_forgot_passwd, null, false), bindingComponent);
  }

  @NonNull
  public static ForgotPasswdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null, throws, so views from other layouts
        // cannot be bound here.
        if (!"layout/fragment_forgot_passwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgotPasswdBinding(bindingComponent, view);
  }
}
