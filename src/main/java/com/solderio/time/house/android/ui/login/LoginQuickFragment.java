/*
 * Runs the quick-login screen, where the user signs in by phone plus SMS code, by phone plus
 * password, or through QQ, WeChat or Xiaomi authorization, and then continues into the app. Button
 * handlers check the input and pass requests to LoginQuickViewModel. The observers registered in
 * onActivityCreated act on the LiveData results. A successful login goes through
 * performOfflineSyncThenLogin, which may first upload a baby created offline, and then through
 * finishLogin. The fields loginType, oauthProvider, openId and profileImageUrl are set when a
 * login starts and read later by the result handlers.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.resp.BabyInfoResp;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.entity.XiaomiBean;
import com.solderio.time.house.android.service.LoadAppConfigService;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.LoginActivity;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.FragmentScopedHolder;
import com.solderio.time.house.android.util.KeyboardHider;
import com.solderio.time.house.android.util.PhoneUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.UploadTokenCache;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velravan.android.device.ReportClient;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.helper.crypto.CryptoType;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenLoginWithOAuthReq;
import com.velravan.android.user.entity.request.NineteenLoginWithPhoneReq;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneAndOAuthReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;
import com.pixplicity.easyprefs.library.Prefs;
import com.solderio.time.house.android.BuildConfig;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.LoginQuickBinding;
import com.solnorex.library.SolnoRexClient;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;
import com.xiaomi.account.openauth.XiaomiOAuthorize;

import com.ralbetec.babybus.core.util.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginQuickFragment extends BaseFragment {
    // 登录方式
    private static final int LOGIN_TYPE_SMS = 0x1;
    /**
     * The LOGIN_TYPE_* codes are stored in loginType when a login starts and are read only by
     * trackLoginSuccess to pick the analytics label; any other value, including the initial -1,
     * produces no label but still sends an AppsFlyer event with an empty map.
     */
    private static final int LOGIN_TYPE_PASSWORD = 0x2;
    private static final int LOGIN_TYPE_WECHAT = 0x3;
    private static final int LOGIN_TYPE_QQ = 0x4;
    /**
     * Filled by the inject call in onCreate and used once in onActivityCreated to build the view
     * model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Supplies the disk-IO and main-thread executors that performOfflineSyncThenLogin hops
     * between.
     */
    @Inject
    AppExecutors appExecutors;

    //databinding component
    DataBindingComponent dataBindingComponent = new FragmentImageLoaderProvider(this);

    /**
     * Null until onActivityCreated, so every handler and observer that uses it depends on that
     * step having run.
     */
    private LoginQuickViewModel viewModel;

    /**
     * True shows the SMS-code form, false the password form; flipped by onChangeLoginMethod, it
     * decides which second field updateLoginButtonState checks and whether onLogin calls
     * submitSmsLogin or submitPasswordLogin.
     */
    private boolean isSmsLoginMode = true;


    /**
     * Stays -1 until an OAuth callback sets it: 0x2 in the QQ callback, 0x3 in the WeChat
     * callback, 0x5 in the Xiaomi callback. It is sent in the OAuth request and, together with
     * openId, passed to the bind-phone screen when handleLoginResource sees REGISTER.
     */
    private long oauthProvider = -1;
    private String openId = "";
    /**
     * Holds one of the LOGIN_TYPE_* codes for the login in progress, so that trackLoginSuccess can
     * name it after the asynchronous result arrives.
     */
    private int loginType = -1;

    // 登录入口来源
    private int loginFrom = 0;
    /**
     * finishLogin compares loginFrom with these values: LOGIN_FROM_STAY skips the home-page
     * launch, while LOGIN_FROM_GO_HOME, the default 0 and any other value all open the home page.
     */
    public static final int LOGIN_FROM_STAY = 1;
    public static final int LOGIN_FROM_GO_HOME = 2;
    /**
     * Creates an empty arguments bundle so that getArguments() in onCreate is non-null; with no
     * KEY_LOGIN_FROM entry, loginFrom stays 0 and finishLogin takes its default go-home branch.
     */
    public static LoginQuickFragment newInstance() {

        Bundle bundle = new Bundle();

        LoginQuickFragment fragment = new LoginQuickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Stores the entry source under KEY_LOGIN_FROM, which onCreate reads back into loginFrom.
     */
    public static LoginQuickFragment newInstanceFrom(int loginFrom) {

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_LOGIN_FROM", loginFrom);

        LoginQuickFragment fragment = new LoginQuickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory and appExecutors are already
        // set for every later lifecycle step.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Depends on the fragment having been created through newInstance or newInstanceFrom, both
        // of which set an arguments bundle; a bundle without the key yields 0.
        loginFrom = getArguments().getInt("KEY_LOGIN_FROM", 0);
    }

    /**
     * Wraps the binding in a holder tied to this fragment. Code that can run after the view is
     * gone, such as the countdown timer and the OAuth callbacks, checks getValue() for null before
     * touching views.
     */
    FragmentScopedHolder<LoginQuickBinding> binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout with the fragment's DataBindingComponent, so the layout's binding
        // adapters get the FragmentImageLoaderProvider built for this fragment.
        LoginQuickBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_quick,
                container, false, dataBindingComponent);
        binding = new FragmentScopedHolder<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KeyboardHider.attach(activity, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the layout a reference to this fragment; this is how its click bindings reach the
        // public methods below that take a View.
        binding.getValue().setFragment(this);

        // The view model is scoped to this fragment, so its LiveData results outlive configuration
        // changes only as long as the fragment does.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginQuickViewModel.class);

        // Observers are registered before initInputWatchers. That last step fills in the saved
        // phone number, and the text change it triggers runs the phone watcher and
        // updateLoginButtonState.
        observeSmsCodeState();
        observeLoginState();
        observeRegisterState();
        observeOAuthState();

        initInputWatchers();

    }

    /**
     * Only delegates to the base class; the binding holder is scoped to the fragment and is not
     * cleared here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 以下进行各 Message 的处理。
        switch (msg.what) {
            case R.id.APP_MSG_ACTION_RECORD_COUNT:
                // msg.obj was filled from a long and so holds a boxed Long, which this cast
                // unboxes.
                long recordCount = (long) msg.obj;
                StatsReporter.reportEventLong(
                        NineteenConfig.getContext().getString(R.string.event_type_offline_sync),
                        NineteenConfig.getContext().getString(R.string.event_name_offline_sync_records),
                        recordCount);
                break;
        }
    }

    private void observeSmsCodeState() {
        // Only SUCCESS is handled: a toast, then the 60-second resend countdown. Loading and error
        // results change nothing, so the send control stays enabled and can be tapped again.
        viewModel.getSendSmsCaptchaResult().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    ToastUtils.showShortImmediateRes(R.string.toast_smscode_has_send);
                    startResendCountdown();
                    break;
            }
        });
    }

    private void observeLoginState() {
        // Handles results of password login (loginWithPhone). SUCCESS saves the phone and
        // continues to performOfflineSyncThenLogin. The three error statuses show the server
        // message, if there is one, and reset the button. MUST_PERFECT_INFO saves the returned
        // user and opens the profile-completion screen. LOADING and any other status are ignored
        // here.
        viewModel.getLoginPhoneResult().observe(this, new Observer<Resource<NineteenUserEntity>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenUserEntity> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        String phone = binding.getValue().edtLoginQuickPhone.getText().toString();
                        // Removes every space from the field text before saving. For example, "138
                        // 0000 0000" is stored as "13800000000", the same form that the submit
                        // methods send.
                        viewModel.saveLoginPhone(phone.replace(" ", ""));
                        performOfflineSyncThenLogin();
                        break;
                    case ERROR:
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                        if (resource != null && resource.responseData != null
                                && !TextUtils.isEmpty(resource.responseData.getResultMessage())) {
                            Snackbar.make(binding.getValue().getRoot(),
                                    resource.responseData.getResultMessage(),
                                    Snackbar.LENGTH_SHORT)
                                    .show();
                        }

                        binding.getValue().processButtonForLogin.showNormal();
                        break;
                    // This branch calls trackLoginSuccess before leaving for the
                    // profile-completion screen. The MUST_PERFECT_INFO branch in
                    // handleLoginResource does not call it.
                    case MUST_PERFECT_INFO:
                        trackLoginSuccess();
                        if (resource.responseData != null) {
                            UserManager.saveUser((NineteenUserEntity) resource.responseData.getData());
                        }
                        UserManager.setCompletionStatus("MustPerfectInfo");
                        //跳转到完善个人信息界面
                        ActivityLauncher.launchPerfectPersonalInfo(activity, loginFrom);
                        break;
                }
            }
        });
    }

    private void observeRegisterState() {
        // The SMS-code login submits through registerWithPhoneAndOAuth, so its results arrive here
        // and share handleLoginResource with OAuth logins.
        viewModel.getRegisterResult().observe(this, new Observer<Resource<NineteenUserEntity>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenUserEntity> resource) {
                handleLoginResource(resource);
            }
        });
    }

    private void observeOAuthState() {
        // Results of loginWithOAuth from the QQ, WeChat and Xiaomi flows are handled by the same
        // method as registration.
        viewModel.getLoginOAuthResult().observe(this, new Observer<Resource<NineteenUserEntity>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenUserEntity> resource) {
                handleLoginResource(resource);
            }
        });
    }

    /**
     * Adds listeners that re-evaluate the login button on every edit of the phone, SMS-code and
     * password fields, then prefills the phone field.
     */
    private void initInputWatchers() {
        //add watchers for input events
        binding.getValue().edtLoginQuickPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formats the phone text as it is typed, using the change's start and before
                // values, and then recomputes the button state from the new text.
                PhoneUtils.formatPhoneInput(s, start, before, binding.getValue().edtLoginQuickPhone);
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.getValue().edtLoginQuickSmscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.getValue().password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Prefills the last saved login phone. setText fires the phone watcher above, so the
        // button state is computed immediately.
        String savedPhone = viewModel.getSavedLoginPhone();
        binding.getValue().edtLoginQuickPhone.setText(savedPhone);
    }

    /**
     * Enables the button only when the phone field and the second field of the current mode (SMS
     * code or password) are both non-empty. For example, in SMS mode a filled phone with an empty
     * code shows the disabled state. Format checks are left to the submit methods.
     */
    private void updateLoginButtonState() {
        if (isSmsLoginMode) {
            if (TextUtils.isEmpty(binding.getValue().edtLoginQuickPhone.getText().toString())
                    || TextUtils.isEmpty(binding.getValue().edtLoginQuickSmscode.getText().toString())) {
                binding.getValue().processButtonForLogin.showUnable();
            } else {
                binding.getValue().processButtonForLogin.showNormal();
            }
        } else {
            if (TextUtils.isEmpty(binding.getValue().edtLoginQuickPhone.getText().toString())
                    || TextUtils.isEmpty(binding.getValue().password.getText().toString())) {
                binding.getValue().processButtonForLogin.showUnable();
            } else {
                binding.getValue().processButtonForLogin.showNormal();
            }
        }
    }

    /**
     * Shared by the registration and OAuth observers. LOADING returns early. Every other status
     * first resets the button and hides the loading overlay. The switch then picks the next step:
     * SUCCESS continues the login, ERROR shows the server message, REGISTER opens bind-phone, and
     * MUST_PERFECT_INFO opens profile completion.
     */
    private void handleLoginResource(Resource<NineteenUserEntity> resource) {
        if (resource.status == Status.LOADING) {
            return;
        }

        binding.getValue().processButtonForLogin.showNormal();

        hideLoading();

        switch (resource.status) {
            case SUCCESS:
                // The phone field is saved here even when the login came from OAuth, so whatever
                // the field currently holds is what gets stored.
                String phone = binding.getValue().edtLoginQuickPhone.getText().toString();
                viewModel.saveLoginPhone(phone.replace(" ", ""));
                performOfflineSyncThenLogin();
                break;
            case CONNECT_ERROR:
            case SERVER_ERROR:
                binding.getValue().processButtonForLogin.showNormal();
                break;
            case ERROR:
                if (resource.responseData != null
                        && !TextUtils.isEmpty(resource.responseData.getResultMessage())) {
                    // Shows the server's message as an immediate short toast; nothing is shown
                    // when the message is empty or no response data came back.
                    ToastUtils.showShortImmediateFormat(resource.responseData.getResultMessage(), -1);
                }
                break;
            case REGISTER:
                trackLoginSuccess();
                // Opens the bind-phone screen with the provider, openId and avatar URL that the
                // OAuth callback stored, plus the entry source, so that screen can finish the
                // login later.
                ActivityLauncher.launchBindPhone(activity, oauthProvider, openId, loginFrom, profileImageUrl);
                break;
            case MUST_PERFECT_INFO:
                if (resource.responseData != null) {
                    UserManager.saveUser((NineteenUserEntity) resource.responseData.getData());
                }
                //跳转到完善个人信息界面
                UserManager.setCompletionStatus("MustPerfectInfo");
                ActivityLauncher.launchPerfectPersonalInfo(activity, loginFrom);
                break;
        }
    }

    public void onBack(View view) {
        // Finishes the host only when it is a LoginActivity; in any other host the back button
        // does nothing.
        if (activity instanceof LoginActivity) {
            activity.finish();
        }
    }

    public void onFindPasswd(View view) {
        ActivityLauncher.launchForgotPassword(activity);
    }

    /**
     * elapsedRealtime of the last accepted send tap, used for a one-second debounce.
     */
    private long lastSmsSendTime = 0L;

    public void onSendSmscode(View view) {
        String phone = binding.getValue().edtLoginQuickPhone.getText().toString().replaceAll(" ", "");
        long now = SystemClock.elapsedRealtime();
        // Drops taps within 1000 ms of the last accepted one: with a last tap at 5000 ms, a tap at
        // 5800 ms (800 < 1000) is ignored and one at 6200 ms is accepted. The time is recorded
        // before validation, so a tap that then fails a check still starts a new window.
        if (now - lastSmsSendTime < 1000L) {
            return;
        }
        lastSmsSendTime = now;
        //先提示本地校验错误

        if (UrlOpener.isNetworkUnavailable()) {
            ToastUtils.showShortImmediateRes(R.string.label_network_unavailable);
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            //手机号为空

            ToastUtils.showShortImmediate(getString(R.string.account_mobile_empty));
            return;
        }

        if (!PhoneUtils.isValidPhone(phone)) {
            //手机号格式不对

            ToastUtils.showShortImmediate(getString(R.string.account_mobile_error));
            return;
        }

        NineteenSendSmsCaptchaReq req = new NineteenSendSmsCaptchaReq()
                .withPhone(phone);
        // Success is handled by observeSmsCodeState, which starts the countdown. Focus moves to
        // the code field right away, whatever the outcome.
        viewModel.sendSmsCaptcha(req);
        binding.getValue().edtLoginQuickSmscode.requestFocus();
    }

    /**
     * Each submit path keeps its own debounce timestamp, so switching modes does not block the
     * other path.
     */
    long lastSmsLoginClickTime = 0L;
    long lastPasswordLoginClickTime = 0L;

    /**
     * The network check happens once here; mode dispatch follows, and each submit method applies
     * its own debounce and field checks.
     */
    public void onLogin(View view) {
        if (UrlOpener.isNetworkUnavailable()) {
            ToastUtils.showShortImmediateRes(R.string.label_network_unavailable);
            return;
        }

        if (isSmsLoginMode) {
            submitSmsLogin();
        } else {
            submitPasswordLogin();
        }
    }


    /**
     * Logs in with phone and SMS code through registerWithPhoneAndOAuth, whose result is handled
     * by observeRegisterState and not by the phone-login observer.
     */
    public void submitSmsLogin() {
        String phone = binding.getValue().edtLoginQuickPhone.getText().toString().replaceAll(" ", "");
        String smsCaptcha = binding.getValue().edtLoginQuickSmscode.getText().toString();
        long now = SystemClock.elapsedRealtime();
        // Same 1000 ms debounce as onSendSmscode. The field text is read before the check, but
        // nothing is done with it when the tap is dropped.
        if (now - lastSmsLoginClickTime < 1000L) {
            return;
        }
        lastSmsLoginClickTime = now;
        //先提示本地校验错误
        if (TextUtils.isEmpty(phone)) {
            //手机号为空

            ToastUtils.showShortImmediate(getString(R.string.account_mobile_empty));
            return;
        }

        if (!PhoneUtils.isValidPhone(phone)) {
            //手机号格式不对

            ToastUtils.showShortImmediate(getString(R.string.account_mobile_error));
            return;
        }

        if (TextUtils.isEmpty(smsCaptcha)) {
            //验证码为空

            ToastUtils.showShortImmediate(getString(R.string.account_sms_empty));
            return;
        }

        // The tap is reported and loginType is set only after every check has passed. The button
        // enters its loading state, and handleLoginResource resets it on any non-loading result.
        StatsReporter.reportEventWithKey(R.string.event_type_login_type, "loginButtonTap", "smsCode");
        loginType = LOGIN_TYPE_SMS;
        binding.getValue().processButtonForLogin.showLoading();

        NineteenRegisterWithPhoneAndOAuthReq req = new NineteenRegisterWithPhoneAndOAuthReq()
                .withPhone(phone).withCaptchaNo(smsCaptcha);
        viewModel.registerWithPhoneAndOAuth(req);
    }

    /**
     * Logs in with phone and password through loginWithPhone; observeLoginState handles the
     * result.
     */
    public void submitPasswordLogin() {
        String phone = binding.getValue().edtLoginQuickPhone.getText().toString().replaceAll(" ", "");
        String password = binding.getValue().password.getText().toString();

        long now = SystemClock.elapsedRealtime();
        if (now - lastPasswordLoginClickTime < 1000L) {
            return;
        }
        lastPasswordLoginClickTime = now;

        //特殊环境
        if (BuildConfig.DEBUG && !TextUtils.isEmpty(password)) {
            if ("*#110120119#*".equals(password)) {
                resetEnvironment();
                return;
            }
        }
        //先提示本地校验错误
        if (TextUtils.isEmpty(phone)) {
            //手机号为空

            ToastUtils.showShortImmediate(getString(R.string.account_mobile_empty));
            return;
        }

        if (!PhoneUtils.isValidPhone(phone)) {
            //手机号格式不对

            ToastUtils.showShortImmediate(getString(R.string.account_mobile_error));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            //密码为空

            ToastUtils.showShortImmediate(getString(R.string.account_pwd_empty));
            return;
        }

        StatsReporter.reportEventWithKey(R.string.event_type_login_type, "loginButtonTap", "password");
        // loginType is set before the request so that trackLoginSuccess, reached later from the
        // SUCCESS or MUST_PERFECT_INFO handling, reports a password login.
        loginType = LOGIN_TYPE_PASSWORD;
        binding.getValue().processButtonForLogin.showLoading();


        NineteenLoginWithPhoneReq req = new NineteenLoginWithPhoneReq()
                .withPassword(password)
                .withPhone(phone);
        viewModel.loginWithPhone(req);
    }


    /**
     * Entry point for every OAuth flow; the result comes back through observeOAuthState.
     */
    public void loginWithOAuth(NineteenLoginWithOAuthReq req) {
        viewModel.loginWithOAuth(req);
    }

    /**
     * Compares by identity against PasswordTransformationMethod.getInstance(), which returns a
     * shared instance. Masked text is switched to HideReturnsTransformationMethod (visible) with
     * the matching icon, and anything else is switched back to masked. The selection is then moved
     * to the end of the text.
     */
    public void onPasswordModeChange(View view) {
        if (binding.getValue().password.getTransformationMethod()
                == PasswordTransformationMethod.getInstance()) {

            binding.getValue().password.setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance());
            binding.getValue().ivPasswordMode.setImageResource(R.drawable.input_passwd_hide);
        } else {
            binding.getValue().password.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            binding.getValue().ivPasswordMode.setImageResource(R.drawable.input_passwd_show);
        }

        binding.getValue().password.setSelection(
                binding.getValue().password.getText().toString().length());
    }

    /**
     * Flips the mode, shows the matching input panel and texts, and then recomputes the button,
     * because the required second field has changed.
     */
    public void onChangeLoginMethod(View view) {
        isSmsLoginMode = !isSmsLoginMode;

        if (isSmsLoginMode) {
            //显示短信登录界面
            binding.getValue().linLoginForSmscode.setVisibility(View.VISIBLE);
            binding.getValue().linLoginForPasswd.setVisibility(View.GONE);

            binding.getValue().txvLoginTitle.setText(R.string.lable_login_title_for_smscode);
            binding.getValue().txvLoginDesc.setText(R.string.lable_login_desc_for_smscode);
            binding.getValue().txvLoginMethod.setText(R.string.lable_login_for_passwd);
        } else {
            //显示密码登录界面
            binding.getValue().linLoginForSmscode.setVisibility(View.GONE);
            binding.getValue().linLoginForPasswd.setVisibility(View.VISIBLE);

            binding.getValue().txvLoginTitle.setText(R.string.lable_login_title_for_passwd);
            binding.getValue().txvLoginDesc.setText(R.string.lable_login_desc_for_passwd);
            binding.getValue().txvLoginMethod.setText(R.string.lable_login_no_need_passwd);
        }
        updateLoginButtonState();
    }

    /**
     * Reports the tap, then opens the user agreement in the app's web browser screen under the
     * agreement title.
     */
    public void onUserAgreement(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_login_register, R.string.event_name_login_register_agreement);

        ActivityLauncher.launchWebBrowser(activity,
                getString(R.string.title_user_agreement),
                "https://bb.vendor.example/agreement");
    }


    /**
     * Counts down 60 000 ms in 1000 ms ticks. Each tick disables the send control and shows the
     * seconds left, by integer division: 42 600 ms remaining shows "42". onFinish re-enables it
     * with the resend label. The timer is not stored anywhere, so only its own callbacks can
     * cancel it.
     */
    private void startResendCountdown() {
        new CountDownTimer(60000L, 1000) {
            public void onTick(long millisUntilFinished) {
                // Once the view is gone the timer cancels itself, and the null checks below skip
                // the view update for that tick.
                if (binding.getValue() == null) {
                    cancel();
                }

                if (binding != null
                        && binding.getValue() != null
                        && binding.getValue().txvSendSmscode != null) {
                    binding.getValue().txvSendSmscode.setEnabled(false);
                    String tail = String.format(getString(R.string.lable_user_resend_sms_time_left),
                            String.valueOf(millisUntilFinished / 1000));
                    binding.getValue().txvSendSmscode.setText(tail);
                } else {
                    return;
                }
            }

            public void onFinish() {
                // The same view-gone check as in onTick; when the view still exists, the control
                // is restored and the timer is cancelled after its final callback.
                if (binding.getValue() == null) {
                    cancel();
                }

                if (binding != null
                        && binding.getValue() != null
                        && binding.getValue().txvSendSmscode != null) {
                    binding.getValue().txvSendSmscode.setEnabled(true);
                    binding.getValue().txvSendSmscode.setText(R.string.lable_resend);
                    cancel();
                } else {
                    return;
                }

            }
        }.start();
    }

    /**
     * Avatar URL from the latest QQ or WeChat callback, passed to the bind-phone screen on
     * REGISTER; it stays null until one of those callbacks runs.
     */
    public String profileImageUrl;

    /**
     * Starts QQ login. It reports the tap, requires the QQ app to be installed and sets loginType,
     * then asks UMShareAPI for the platform info. onStart shows the loading overlay. onComplete
     * builds an OAuth request with provider 0x2 and autoRegister 0. Error and cancel hide the
     * overlay and show a Snackbar, and any exception from showing it is swallowed.
     */
    public void onQQLoginBtnClick(View view) {

        StatsReporter.reportEventWithKey(R.string.event_type_login_type, "loginButtonTap", "qq");

        if (!isPlatformInstalled(SHARE_MEDIA.QQ)) {
            Toast.makeText(getContext(), "请先安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        loginType = LOGIN_TYPE_QQ;
        UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LoginQuickFragment.this.showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                oauthProvider = 0x2;
                // openId and profileImageUrl are kept in fields because handleLoginResource needs
                // them if the server answers REGISTER.
                openId = map.get("openid");
                profileImageUrl = map.get("profile_image_url");
                // expires_in arrives in the map as a string and is parsed to a long here.
                NineteenLoginWithOAuthReq req = new NineteenLoginWithOAuthReq()
                        .withAutoRegister(0L)
                        .withOAuthProvider(oauthProvider)
                        .withAccessToken(map.get("accessToken"))
                        .withUserCode(openId)
                        .withExpiresIn(Long.parseLong(map.get("expires_in")));
                loginWithOAuth(req);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LoginQuickFragment.this.hideLoading();
                if (binding.getValue() != null) {
                    try {
                        Snackbar.make(binding.getValue().getRoot(), R.string.toast_login_get_data_fail, Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LoginQuickFragment.this.hideLoading();
                if (binding.getValue() != null) {
                    try {
                        Snackbar.make(binding.getValue().getRoot(), R.string.toast_cancle_sso_login, Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * UMShareAPI is obtained with the application context, while the install check itself uses the
     * current activity.
     */
    private boolean isPlatformInstalled(SHARE_MEDIA share_media) {
        return UMShareAPI.get(getContext().getApplicationContext()).isInstall(getActivity(), share_media);
    }

    /**
     * Same WeChat flow as QQ, but with provider 0x3 and an empty refresh token. A map without
     * expires_in sends 0, so the request is built whether or not that value is present.
     */
    public void onWeChartBtnClick(View view) {
        StatsReporter.reportEventWithKey(R.string.event_type_login_type, "loginButtonTap", "wechat");
        if (!isPlatformInstalled(SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(getContext(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        loginType = LOGIN_TYPE_WECHAT;
        UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LoginQuickFragment.this.showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                oauthProvider = 0x3;
                openId = map.get("openid");
                profileImageUrl = map.get("profile_image_url");
                NineteenLoginWithOAuthReq req = new NineteenLoginWithOAuthReq()
                        .withAutoRegister(0L)
                        .withOAuthProvider(oauthProvider)
                        .withAccessToken(map.get("accessToken"))
                        .withRefreshToken("")
                        .withUserCode(map.get("openid"))
                        .withExpiresIn(map.get("expires_in") != null ? Long.parseLong(map.get("expires_in")) : 0L);
                loginWithOAuth(req);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LoginQuickFragment.this.hideLoading();
                if (binding.getValue() != null) {
                    try {
                        Snackbar.make(binding.getValue().getRoot(), R.string.toast_login_get_data_fail, Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LoginQuickFragment.this.hideLoading();
                if (binding.getValue() != null) {
                    try {
                        Snackbar.make(binding.getValue().getRoot(), R.string.toast_cancle_sso_login, Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    /**
     * First stage of Xiaomi login: reports the tap, requests an access token with a fixed app id,
     * a redirect URL and the scopes {3, 1}, and hands the pending future to executeXiaomiAuth.
     */
    public void onXiaoMiLoginClick(View view) {
        StatsReporter.reportEventWithKey(R.string.event_type_login_type, "loginButtonTap", "xiaomi");
        XiaomiOAuthFuture<XiaomiOAuthResults> future = new XiaomiOAuthorize()
                .setAppId(2882303761517633712L)
                .setRedirectUrl("https://udb.vendor.example/OAuth/Clientback")
                .setScope(new int[]{3, 1})
                .startGetAccessToken(getActivity());
        executeXiaomiAuth(future);
    }

    /**
     * 小米授权
     *
     * @param future
     * @param <V>
     */
    private <V> void executeXiaomiAuth(final XiaomiOAuthFuture<V> future) {
        // Runs both Xiaomi stages: first with the token future from onXiaomiLoginClick, then with
        // the String future from requestXiaomiOpenId. The blocking getResult call runs off the
        // main thread, and onPostExecute decides which stage just finished.
        new AsyncTask<Void, Void, V>() {
            Exception error;

            // 准备
            @Override
            protected void onPreExecute() {
                LoginQuickFragment.this.showLoading();
            }

            // 获取结果
            @Override
            protected V doInBackground(Void... params) {
                V result = null;
                try {
                    // Blocks until authorization completes or fails. Any exception leaves result
                    // null, and onPostExecute treats null as failure.
                    result = future.getResult();
                } catch (Exception e) {
                    try {
                        Snackbar.make(binding
                                .getValue().getRoot(), R.string.toast_auth_fail, Snackbar.LENGTH_LONG).show();
                    } catch (Exception e2) {
                    }
                    LoginQuickFragment.this.hideLoading();
                }
                return result;
            }

            // 处理后继任务
            @Override
            protected void onPostExecute(V result) {
                // A null result means the stage failed: the overlay is hidden, an auth-failure
                // Snackbar is shown, and the flow stops.
                if (result == null) {
                    LoginQuickFragment.this.hideLoading();
                    try {
                        Snackbar.make(binding
                                .getValue().getRoot(), R.string.toast_auth_fail, Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                    return;
                }

                if (result instanceof XiaomiOAuthResults) {
                    // The token results are kept for the second stage; requestXiaomiOpenId and the
                    // final login request both read xiaomiResults.
                    xiaomiResults = (XiaomiOAuthResults) result;
                }

                // 'result' is one of XiaomiOAuthResults and String,
                if (result.toString().contains("accessToken")) {
                    requestXiaomiOpenId();
                } else {
                    try {
                        // Parse failures fall into the two catch blocks below, which log the raw
                        // text, send it to crash reporting as a caught exception, hide the overlay
                        // and show the auth failure.
                        XiaomiBean xiaomiBean = new Gson().fromJson(result.toString(), XiaomiBean.class);
                        if (xiaomiBean != null) {
                            StatsReporter.reportEventWithKey(R.string.event_type_login_success_type, "loginSuccessType", "xiaomi");
                            // Builds the OAuth request with provider 0x5, the openId from the JSON
                            // and the access token saved from the first stage; expiresIn is sent
                            // as 0.
                            oauthProvider = 0x5;
                            openId = xiaomiBean.getData().getOpenId();
                            NineteenLoginWithOAuthReq req = new NineteenLoginWithOAuthReq()
                                    .withAutoRegister(0L)
                                    .withOAuthProvider(oauthProvider)
                                    .withAccessToken(xiaomiResults.getAccessToken())
                                    .withRefreshToken("")
                                    .withUserCode(xiaomiBean.getData().getOpenId())
                                    .withExpiresIn(0L);
                            loginWithOAuth(req);
                        }
                    } catch (IllegalStateException e) {
                        Logger.e("小米授权json无法解析：" + result.toString());
                        CrashReport.postCatchedException(new IllegalArgumentException("小米授权json无法解析：" + result.toString()));
                        LoginQuickFragment.this.hideLoading();
                        try {
                            Snackbar.make(binding
                                    .getValue().getRoot(), R.string.toast_auth_fail, Snackbar.LENGTH_LONG).show();
                        } catch (Exception e2) {
                        }
                    } catch (JsonSyntaxException e) {
                        Logger.e("小米授权json无法解析：" + result.toString());
                        CrashReport.postCatchedException(new IllegalArgumentException("小米授权json无法解析：" + result.toString()));
                        LoginQuickFragment.this.hideLoading();
                        try {
                            Snackbar.make(binding
                                    .getValue().getRoot(), R.string.toast_auth_fail, Snackbar.LENGTH_LONG).show();
                        } catch (Exception e2) {
                        }
                    }
                }
            }

        }.execute();
    }

    /**
     * Token, MAC key and MAC algorithm from the first Xiaomi stage; set in executeXiaomiAuth
     * before requestXiaomiOpenId reads them.
     */
    private XiaomiOAuthResults xiaomiResults;

    /**
     * 获取useropenId,和并登录接口
     */
    private void requestXiaomiOpenId() {
        // Calls the openidV2 open API, signed with the saved token, MAC key and algorithm. Its
        // String result goes back through executeXiaomiAuth, which then takes the JSON-parsing
        // branch.
        XiaomiOAuthFuture<String> future = new XiaomiOAuthorize()
                .callOpenApi(getContext(), 2882303761517633712L, "/user/openidV2",
                        xiaomiResults.getAccessToken(), xiaomiResults.getMacKey(), xiaomiResults.getMacAlgorithm());
        executeXiaomiAuth(future);
    }


    /**
     * Reads the locally stored baby relationship on the disk executor, then switches to the main
     * thread. With no relationship the login finishes at once. Otherwise SyncService is stopped,
     * the offline record count is posted to handleMessage, and the local baby is imported to the
     * server. Success finishes the login. Failure clears the user and stays on this screen.
     * SyncService is started again in both cases.
     */
    private void performOfflineSyncThenLogin() {
        appExecutors.getDiskIO().execute(() -> {
            BabyRelationshipQuery relationship = viewModel.getRelationshipQuery();
            appExecutors.getMainThread().execute(() -> {
                if (relationship == null) {
                    finishLogin();
                } else {
                    activity.stopService(new Intent(activity, SyncService.class));
                    //获取离线数量

                    long recordCount = relationship.baby.getRecordCount();

                    Message msg = Message.obtain();
                    msg.what = R.id.APP_MSG_ACTION_RECORD_COUNT;
                    msg.obj = recordCount;
                    postMessage(msg);

                    // The request copies the local baby's fields and fixes babyType to "0". It is
                    // kept final so that the success branch can reuse it with the server's id.
                    final BabyReq babyReq = new BabyReq()
                            .withBabyID(relationship.baby.getBabyID())
                            .withNickName(relationship.baby.getNickName())
                            .withBabyType("0")
                            .withBirthday(relationship.baby.getBirthday())
                            .withRelationship(relationship.relationship)
                            .withCoverUrl(relationship.baby.getCoverUrl())
                            .withAvatarUrl(relationship.baby.getAvatarUrl())
                            .withSex(relationship.baby.getSex())
                            .withBlood(relationship.baby.getBlood());

                    viewModel.importLocalBaby(babyReq)
                            .observe(this, new Observer() {
                                @Override
                                public void onChanged(@Nullable Object o) {
                                    handleBabySync((Resource<Baby>) o);
                                }

                                public void handleBabySync(@Nullable final Resource<Baby> resource) {
                                    switch (resource.status) {
                                        case SUCCESS:
                                            StatsReporter.reportActionEvent(R.string.event_type_offline_use,
                                                    R.string.event_name_offline_use_baby_sync_success);
                                            hideLoading();
                                            activity.startService(new Intent(activity, SyncService.class));
                                            try {
                                                BabyInfoResp baby = (BabyInfoResp) resource.responseData.getData();
                                                long serverBabyId = baby.getBabyInfo().getBabyID();
                                                // Only a positive server id triggers the follow-up
                                                // update; 0 or a negative id skips it. Any exception
                                                // while reading the response is swallowed, and
                                                // finishLogin still runs.
                                                if (serverBabyId > 0L) {
                                                    babyReq.withBabyID(serverBabyId);
                                                    // The empty observer only subscribes to the update;
                                                    // its outcome is never checked.
                                                    viewModel.updateBaby(babyReq).observe(
                                                            LoginQuickFragment.this, babyResource -> {
                                                            }
                                                    );
                                                }
                                            } catch (Exception e) {

                                            }
                                            finishLogin();

                                            break;
                                        case ERROR:
                                        case CONNECT_ERROR:
                                        case SERVER_ERROR:
                                            StatsReporter.reportActionEvent(R.string.event_type_offline_use,
                                                    R.string.event_name_offline_use_baby_sync_fail);
                                            // On failure the logged-in user is cleared and the
                                            // selected id is saved as the user id. finishLogin is
                                            // not called, so the user remains on the login screen.
                                            UserManager.clearUser();
                                            UserHelper.saveUserId(viewModel.getSelectedId());
                                            hideLoading();
                                            activity.startService(new Intent(activity, SyncService.class));
                                            break;
                                        case LOADING:
                                            // LOADING shows the overlay with a sync-in-progress
                                            // message until SUCCESS or one of the error statuses
                                            // hides it.
                                            showLoading("同步离线数据中");
                                            break;
                                    }
                                }
                            });
                }
            });

        });
    }

    /**
     * Completes the login in a fixed order: analytics, the message-group stamp reset, user ids for
     * crash and device reporting, device registration, a check that the picture upload token is
     * cached, the app-config service, two app messages, navigation by loginFrom, and finally
     * finishing the host activity.
     */
    private void finishLogin() {
        trackLoginSuccess();
        Prefs.putLong("KEY_MESSAGE_GROUP_UPDATE_STAMP", 0L);
        //大数据统计用户id
        CrashReport.setUserId(String.valueOf(UserHelper.getUserId()));
        // A negative user id is sent as an empty string: -1 gives "", while 42 gives "42".
        SolnoRexClient.setUserId(UserHelper.getUserId() < 0L ? "" : String.valueOf(UserHelper.getUserId()));
        SolnoRexClient.registerDevice();
        ReportClient.init();
        // The upload token is refreshed only when the host is a BaseActivity and no picture token
        // is cached.
        if (activity != null && activity instanceof BaseActivity) {
            // 未保存图片上传token时给出提示
            if (TextUtils.isEmpty(UploadTokenCache.getUploadToken(RecordFileTypeEnum.PIC.get()))) {
                activity.refreshUploadToken();
            }
        }
        activity.startService(new Intent(activity, LoadAppConfigService.class));
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_HIDE_GUIDE);
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_LOGIN_SUCCESS);
        // LOGIN_FROM_STAY only skips the home launch. LOGIN_FROM_GO_HOME and default have
        // identical bodies: a LoginActivity host also shows its home page, and the home screen is
        // launched.
        switch (loginFrom) {
            case LOGIN_FROM_STAY:
                // 不需要跳转首页
                break;
            case LOGIN_FROM_GO_HOME:
                if (activity instanceof LoginActivity) {
                    activity.showHomePage();
                }
                ActivityLauncher.launchBabyTimeHome(activity);
                break;
            default:
                if (activity instanceof LoginActivity) {
                    activity.showHomePage();
                }
                ActivityLauncher.launchBabyTimeHome(activity);
                break;
        }
        // The host is finished in every branch, including LOGIN_FROM_STAY.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Debug-only path reached from submitPasswordLogin: it clears the phone field, sets the loaded
     * configuration's crypto type to NONE, and shows a toast with empty text.
     */
    private void resetEnvironment() {
        binding.getValue().edtLoginQuickPhone.getText().clear();
        NineteenConfig.loadConfigs().setCryptoType(CryptoType.NONE);
        ToastUtils.showShortImmediate("");
    }

    /**
     * 用户成功登录应用后进行登录方式的上报
     */
    private void trackLoginSuccess() {
        // Reports the login type held in loginType to StatsReporter and records the matching label
        // in the AppsFlyer event map. An unrecognised type still sends the event, with an empty
        // map.
        Map<String, Object> eventValue = new HashMap<>();
        switch (loginType) {
            case LOGIN_TYPE_SMS:
                StatsReporter.reportEventWithKey(R.string.event_type_login_success_type, "loginSuccessType", "smsCode");
                eventValue.put("登录类型", "验证码登录成功");
                break;
            case LOGIN_TYPE_PASSWORD:
                StatsReporter.reportEventWithKey(R.string.event_type_login_success_type, "loginSuccessType", "password");
                eventValue.put("登录类型", "密码登录成功");
                break;
            case LOGIN_TYPE_WECHAT:
                StatsReporter.reportEventWithKey(R.string.event_type_login_success_type, "loginSuccessType", "wechat");
                eventValue.put("登录类型", "微信登录成功");
                break;
            case LOGIN_TYPE_QQ:
                StatsReporter.reportEventWithKey(R.string.event_type_login_success_type, "loginSuccessType", "qq");
                eventValue.put("登录类型", "QQ登录成功");
                break;
            default:
                break;
        }
        AppsFlyerLib.getInstance().trackEvent(activity, "登录成功", eventValue);
    }
}
