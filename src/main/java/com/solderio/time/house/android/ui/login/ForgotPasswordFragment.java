/*
 * Lets a user reset a forgotten password by entering a phone number, requesting an SMS code, then
 * submitting the code with a new password. Click handlers debounce and validate input before
 * setting requests on ForgotPasswdViewModel, and observers registered once per fragment instance
 * react to the SMS and reset results. A successful SMS send starts a 60-second countdown on the
 * send button, and a successful reset closes the activity. The binding is reached only through
 * bindingHolder, and countdown callbacks check it before touching views.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.FragmentScopedHolder;
import com.solderio.time.house.android.util.PhoneUtils;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.entity.request.NineteenForgetPasswordReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.ForgotPasswdBinding;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Replaced with a new holder each time the view is inflated; every handler reads the current
     * binding through it.
     */
    FragmentScopedHolder<ForgotPasswdBinding> bindingHolder;

    private ForgotPasswdViewModel viewModel;
    /**
     * Observers are tied to the fragment lifecycle, so they are registered once per fragment
     * instance even when the view is recreated.
     */
    private boolean observersRegistered;
    /**
     * Passed to DataBindingUtil.inflate so the layout's binding adapters get this component.
     */
    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    /**
     * The bundle is empty, but setting it keeps getArguments() non-null.
     */
    public static ForgotPasswordFragment newInstance() {
        Bundle args = new Bundle();

        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory is set before onViewCreated
        // needs it.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ForgotPasswdBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_passwd, container, false, bindingComponent);
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same ForgotPasswdViewModel instance is returned for this fragment on every view
        // re-creation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswdViewModel.class);
        // The new binding needs the fragment for its click handlers every time, so this runs
        // before the early return.
        bindingHolder.getValue().setFragment(this);
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        viewModel.getSmsCaptchaResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResource((Resource<NineteenBaseResponse>) o);
            }

            public void handleResource(@Nullable Resource<NineteenBaseResponse> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        ToastUtils.showShortImmediateRes(R.string.toast_smscode_has_send);
                        // Unlike the send click, the countdown starts only once the server
                        // confirms the code was sent.
                        startResendCountdown();
                        break;
                    default:
                        // Non-success statuses show the server message only when response data is
                        // present.
                        if (resource != null && resource.responseData != null) {
                            ToastUtils.showShortImmediate(resource.responseData.getResultMessage() + "");
                        }
                        break;
                }
            }
        });

        viewModel.getPasswordResetResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResource((Resource<NineteenBaseResponse>) o);
            }

            public void handleResource(@Nullable Resource<NineteenBaseResponse> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        ToastUtils.showLongImmediateRes(R.string.toast_find_passwd_success);
                        // On success the whole activity closes after a long toast.
                        activity.finish();
                        break;
                    case ERROR:
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                        ToastUtils.showShortImmediateRes(R.string.hint_connect_error);
                        // Restores the button from the loading state set in onSubmit so the user
                        // can retry.
                        bindingHolder.getValue().submitButton.showNormal();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Elapsed-realtime stamp of the last accepted submit tap, for the one-second debounce.
     */
    private long lastSubmitTime = 0;

    /**
     * Validation order: debounce, phone empty, phone valid, code empty, password length; the first
     * failure shows a toast and stops.
     */
    public void onSubmit(View view) {
        String mobile = bindingHolder.getValue().phone.getText().toString();
        String smsCode = bindingHolder.getValue().smsCode.getText().toString();
        String newPasswd = bindingHolder.getValue().newPasswd.getText().toString();

        // ignore repeated taps within one second
        if ((SystemClock.elapsedRealtime() - lastSubmitTime) < 1000) {
            return;
        }
        lastSubmitTime = SystemClock.elapsedRealtime();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShortImmediate(getString(R.string.account_mobile_empty));
            return;
        }
        if (!PhoneUtils.isValidPhone(mobile)) {
            ToastUtils.showShortImmediate(getString(R.string.account_mobile_error));
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShortImmediate(getString(R.string.account_sms_empty));
            return;
        }
        // Length must be 6 to 20 inclusive: 5 characters fails, 6 and 20 pass, 21 fails.
        if (TextUtils.isEmpty(newPasswd) || newPasswd.length() < 6 || newPasswd.length() > 20) {
            ToastUtils.showShortImmediate(getString(R.string.account_pwd_error));
            return;
        }

        // Loading state stays until the reset observer closes the screen or restores the button on
        // error.
        bindingHolder.getValue().submitButton.showLoading();
        NineteenForgetPasswordReq req = new NineteenForgetPasswordReq().withPhone(mobile).withCaptchaNo(smsCode).withPassword(newPasswd);
        viewModel.requestPasswordReset(req);
    }


    /**
     * Separate debounce stamp for sending codes, so submit and send taps do not block each other.
     */
    long lastSmsSendTime = 0;

    public void onSendSmscode(View view) {
        String mobile = bindingHolder.getValue().phone.getText().toString();
        // ignore repeated taps within one second
        if ((SystemClock.elapsedRealtime() - lastSmsSendTime) < 1000) {
            return;
        }
        // The stamp is set before any check, so a rejected tap still blocks the next second.
        lastSmsSendTime = SystemClock.elapsedRealtime();

        // Network availability is checked before the phone number, so an offline tap shows only
        // the network message.
        if (UrlOpener.isNetworkUnavailable()) {
            ToastUtils.showShortImmediateRes(R.string.label_network_unavailable);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShortImmediate(getString(R.string.account_mobile_empty));
            return;
        }
        if (!PhoneUtils.isValidPhone(mobile)) {
            ToastUtils.showShortImmediate(getString(R.string.account_mobile_error));
            return;
        }

        NineteenSendSmsCaptchaReq req = new NineteenSendSmsCaptchaReq().withPhone(mobile);
        viewModel.requestSmsCaptcha(req);
    }

    /**
     * Counts 60 s in 1 s ticks on the send button; the timer lives only in a local, so it runs to
     * the end and its callbacks check the held binding first.
     */
    private void startResendCountdown() {
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (bindingHolder.getValue() == null || bindingHolder.getValue().sendSmsCodeButton == null) {
                    cancel();
                }
                if (bindingHolder != null) {
                    if (bindingHolder.getValue() != null && bindingHolder.getValue().sendSmsCodeButton != null) {
                        bindingHolder.getValue().sendSmsCodeButton.setEnabled(false);
                        // Gray while counting, switched to red when finished, marking the button
                        // unavailable and then available again.
                        bindingHolder.getValue().sendSmsCodeButton.setTextColor(getResources().getColor(R.color.gray_1));
                        // Whole seconds left by integer division, e.g. 42900 ms remaining shows
                        // 42.
                        String lable = String.format(getString(R.string.lable_user_resend_sms_time_left), String.valueOf(millisUntilFinished / 1000));
                        bindingHolder.getValue().sendSmsCodeButton.setText(lable);
                    }
                }

            }

            @Override
            public void onFinish() {
                if (bindingHolder != null) {
                    if (bindingHolder.getValue() != null && bindingHolder.getValue().sendSmsCodeButton != null) {
                        bindingHolder.getValue().sendSmsCodeButton.setEnabled(true);
                        bindingHolder.getValue().sendSmsCodeButton.setTextColor(getResources().getColor(R.color.red_1));
                        bindingHolder.getValue().sendSmsCodeButton.setText("重新发送");
                        cancel();
                        return;
                    }
                }
                cancel();
            }
        };
        countDownTimer.start();
    }


    public void onPasswordModeChange(View view) {
        // Compares against the shared PasswordTransformationMethod instance to tell whether the
        // field is currently masked, then switches to the other mode and swaps the toggle icon.
        if (bindingHolder.getValue().newPasswd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            bindingHolder.getValue().newPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            bindingHolder.getValue().passwordModeToggle.setImageResource(R.drawable.input_passwd_hide);
        } else {
            bindingHolder.getValue().newPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            bindingHolder.getValue().passwordModeToggle.setImageResource(R.drawable.input_passwd_show);
        }
        // The cursor goes to the end after the mode swap so typing continues after the existing
        // text.
        UrlOpener.moveCursorToEnd(bindingHolder.getValue().newPasswd);
    }

}
