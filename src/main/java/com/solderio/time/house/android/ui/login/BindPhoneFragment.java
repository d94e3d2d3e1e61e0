/*
 * Lets a user who signed in through a third-party OAuth provider bind a phone number: they enter
 * the number, request an SMS code and submit both to register against the provider's user code.
 * Text watchers format the phone and enable the submit button, click handlers debounce and
 * validate before calling LoginQuickViewModel, and observers react to its results. A successful
 * registration saves the phone, then uploads any locally stored baby before leaving the login
 * flow, while a must-complete-profile result routes to the profile screen instead. The resend
 * countdown timer is state that onDestroyView cancels so its callbacks stop touching the view.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.bumptech.glide.Glide;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.BindPhoneActivity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.PhoneUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneAndOAuthReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.BindPhoneFragmentBinding;

import javax.inject.Inject;

public class BindPhoneFragment extends BaseFragment {
    /**
     * Argument keys for the provider code and user code; the from-type and profile image keys are
     * written as literals in newInstance and read back with the same literals.
     */
    private static final String OAUTH_PROVIDER_KEY = "BUNDLE_OAUTH_PROVIDER";
    private static final String USER_CODE_KEY = "BUNDLE_USER_CODE";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AppExecutors appExecutors;

    private BindPhoneFragmentBinding binding;

    /**
     * Read from the arguments in onCreate; when it is empty, onActivityCreated hides the avatar
     * instead of loading it.
     */
    public String profileImageUrl;

    private LoginQuickViewModel quickViewModel;
    /**
     * Stays -1 when no arguments were set; updateBindPhoneDesc then finds no match and inserts an
     * empty provider name.
     */
    private long oauthProvider = -1;
    private String userCode = "";

    /**
     * All four values go into the arguments bundle so they survive fragment re-creation; onCreate
     * reads back the provider, user code and image URL, while the from-type is read from
     * getArguments() only when a result needs routing.
     */
    public static BindPhoneFragment newInstance(long oauthProvider, String userCode, int fromType, String profileImageUrl) {
        Bundle args = new Bundle();
        args.putLong(OAUTH_PROVIDER_KEY, oauthProvider);
        args.putString(USER_CODE_KEY, userCode);
        args.putInt("KEY_LOGIN_FROM", fromType);
        args.putString("KEY_PROFILE_IMAGE_URL", profileImageUrl);

        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory and appExecutors are set before
        // any later lifecycle step uses them.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to -1 and empty strings, so the fields are never null after
            // this block.
            oauthProvider = arguments.getLong(OAUTH_PROVIDER_KEY, -1);
            userCode = arguments.getString(USER_CODE_KEY, "");
            profileImageUrl = arguments.getString("KEY_PROFILE_IMAGE_URL", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, container, false);
        // The view model is scoped to this fragment, so the same instance and its LiveData are
        // returned when the view is rebuilt.
        quickViewModel = ViewModelProviders.of(this,viewModelFactory).get(LoginQuickViewModel.class);
        binding.setFragment(this);
        // Observers use the fragment as lifecycle owner, so they only deliver while the fragment
        // is at least started.
        observeViewModel();
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Watchers are attached here, after the binding exists, so every edit re-runs the phone
        // formatting and the submit-button check.
        addInputWatchers();

        if (!TextUtils.isEmpty(profileImageUrl)) {
            Glide.with(this).load(profileImageUrl).into(binding.imvProfileImage);
        } else {
            binding.imvProfileImage.setVisibility(View.GONE);
        }
        updateBindPhoneDesc();
    }


    /**
     * Maps provider codes 1 to 5 to a display name inserted into the description format string;
     * any other code, including the default -1, leaves the name empty.
     */
    public void updateBindPhoneDesc() {
        String from = "";
        if (oauthProvider == 1) {
            from = "新浪";
        } else if (oauthProvider == 2) {
            from = "QQ";
        } else if (oauthProvider == 3) {
            from = "微信";
        } else if (oauthProvider == 4) {
            from = "小程序";
        } else if (oauthProvider == 5) {
            from = "小米";
        }
        binding.txvLoginDesc.setText(getString(R.string.lable_bind_phone_desc, from));
    }

    /**
     * Closes the screen only when hosted by BindPhoneActivity; under any other host the tap does
     * nothing.
     */
    public void onBack(View view) {
        if (activity instanceof BindPhoneActivity) {
            activity.finish();
        }
    }


    private void addInputWatchers() {
        binding.edtLoginQuickPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formatting runs first so the submit-state check sees the reformatted text.
                PhoneUtils.formatPhoneInput(s, start, before, binding.edtLoginQuickPhone);
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The code field also re-checks the submit state, so the button is enabled only while both
        // fields are non-empty.
        binding.edtLoginQuickSmscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Checks the raw text, so spaces inserted by the phone formatter count as content; full
     * validation waits until onLoginForQuick.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(binding.edtLoginQuickPhone.getText().toString()) || TextUtils.isEmpty(binding.edtLoginQuickSmscode.getText().toString())) {
            binding.btnLogin.showUnable();
        } else {
            binding.btnLogin.showNormal();
        }
    }

    private void observeViewModel() {

        // Only success gets a toast here; the resend countdown already started in onSendSmscode
        // before the request went out.
        quickViewModel.getSendSmsCaptchaResult().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    ToastUtils.showShortImmediateRes(R.string.toast_smscode_has_send);
                    break;
                default:
                    break;
            }
        });

        quickViewModel.getRegisterResult().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    String mobile = binding.edtLoginQuickPhone.getText().toString();
                    // Spaces added by the phone formatter are stripped before saving, e.g. "12 34"
                    // is stored as "1234".
                    quickViewModel.saveLoginPhone(mobile.replace(" ", ""));
                    syncOfflineData();
                    break;
                case ERROR:
                case CONNECT_ERROR:
                case SERVER_ERROR:
                    // The server's message is preferred when present; otherwise a generic
                    // connection-error text is shown.
                    if (resource != null && resource.responseData != null && !TextUtils.isEmpty(resource.responseData.getResultMessage())) {
                        ToastUtils.showShortImmediate(resource.responseData.getResultMessage());
                    } else {
                        ToastUtils.showShortImmediateRes(R.string.hint_connect_error);
                    }
                    // Restores the button from the loading state set in onLoginForQuick so the
                    // user can retry.
                    binding.btnLogin.showNormal();
                    break;
                // The account exists but needs more profile data: the returned user is saved, the
                // completion flag is set, and the profile screen opens with the same from-type
                // before this screen closes.
                case MUST_PERFECT_INFO:
                    if (resource.responseData != null) {
                        UserManager.saveUser((NineteenUserEntity) resource.responseData.getData());
                    }
                    UserManager.setCompletionStatus("MustPerfectInfo");
                    ActivityLauncher.launchPerfectPersonalInfo(activity, getArguments().getInt("KEY_LOGIN_FROM", 0));
                    activity.finish();
                    break;
                default:
                    break;
            }
        });
    }

    // Uploads a baby created while offline before leaving the login flow
    private void syncOfflineData() {
        // The relationship query is read on the disk IO executor, then the result is handed to the
        // main thread because everything after it touches the activity and views.
        appExecutors.getDiskIO().execute(() -> {
            BabyRelationshipQuery relationshipQuery = quickViewModel.getRelationshipQuery();
            appExecutors.getMainThread().execute(() -> {
                if (relationshipQuery == null) {
                    finishLoginFlow();
                } else {
                    // The sync service is stopped while the local baby is imported and restarted
                    // on success or failure.
                    activity.stopService(new Intent(activity, SyncService.class));
                    BabyReq babyReq = new BabyReq()
                            .withBabyID(relationshipQuery.baby.getBabyID())
                            .withNickName(relationshipQuery.baby.getNickName())
                            .withBabyType("0")
                            .withBirthday(relationshipQuery.baby.getBirthday())
                            .withRelationship(relationshipQuery.relationship)
                            .withCoverUrl(relationshipQuery.baby.getCoverUrl())
                            .withAvatarUrl(relationshipQuery.baby.getAvatarUrl())
                            .withSex(relationshipQuery.baby.getSex());
                    // The import result is delivered as a raw Object and cast to Resource<Baby>
                    // before handling.
                    quickViewModel.importLocalBaby(babyReq).observe(this, new Observer() {
                        @Override
                        public void onChanged(@Nullable Object o) {
                            handleResource((Resource<Baby>) o);
                        }

                        public void handleResource(@Nullable Resource<Baby> resource) {
                            switch (resource.status) {
                                case LOADING:
                                    // The loading overlay stays up until a success or error status
                                    // arrives.
                                    showLoading("同步离线数据中");
                                    break;
                                case SUCCESS:
                                    hideLoading();
                                    StatsReporter.reportActionEvent(R.string.event_type_offline_use, R.string.event_name_offline_use_baby_sync_success);
                                    activity.startService(new Intent(activity, SyncService.class));
                                    finishLoginFlow();
                                    break;
                                case ERROR:
                                case CONNECT_ERROR:
                                case SERVER_ERROR:
                                    ToastUtils.showShortImmediateRes(R.string.hint_connect_error);
                                    hideLoading();
                                    // On failure the user stays on this screen with the button
                                    // re-enabled; the login flow is not finished.
                                    binding.btnLogin.showNormal();
                                    StatsReporter.reportActionEvent(R.string.event_type_offline_use, R.string.event_name_offline_use_baby_sync_fail);
                                    activity.startService(new Intent(activity, SyncService.class));
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
        });
    }

    /**
     * Sends the hide-guide, hide-login and login-success messages in that order, then routes by
     * from-type. Type 1 only finishes; every other value closes the other screens and opens the home
     * screen first, made anew for the user.
     */
    private void finishLoginFlow() {
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_HIDE_GUIDE);
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_HIDE_LOGIN);
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_LOGIN_SUCCESS);
        // A missing key yields 0, which takes the default branch like 2: mark login success and
        // open the home screen.
        int fromType = getArguments().getInt("KEY_LOGIN_FROM", 0);
        switch (fromType) {
            case 1:
                break;
            case 2:
                activity.onLoginSuccess();
                ActivityLauncher.launchBabyTimeHome(activity);
                break;
            default:
                activity.onLoginSuccess();
                ActivityLauncher.launchBabyTimeHome(activity);
                break;
        }
        // Runs for every from-type, so even type 1 closes this screen.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Elapsed-realtime stamp of the last accepted send tap, used for the one-second debounce.
     */
    long lastSmsSendTime = 0;

    /**
     * The running countdown, kept so it can be replaced by the next one and cancelled in
     * onDestroyView.
     */
    private CountDownTimer resendTimer;

    public void onSendSmscode(View view) {
        // Spaces from the formatter are removed before validation and before the number is sent.
        String mobile = binding.edtLoginQuickPhone.getText().toString().replaceAll(" ", "");
        // ignore repeated taps within one second
        if ((SystemClock.elapsedRealtime() - lastSmsSendTime) < 1000) {
            return;
        }
        // The stamp is updated before validation, so even a rejected tap opens a new one-second
        // window: taps at 5000 ms and 5600 ms differ by 600 ms and the second is ignored.
        lastSmsSendTime = SystemClock.elapsedRealtime();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShortImmediate(getString(R.string.account_mobile_empty));
            return;
        }
        if (!PhoneUtils.isValidPhone(mobile)) {
            ToastUtils.showShortImmediate(getString(R.string.account_mobile_error));
            return;
        }

        // The countdown starts as soon as the request is sent, not when the server confirms it.
        startResendCountdown();

        NineteenSendSmsCaptchaReq req = new NineteenSendSmsCaptchaReq().withPhone(mobile);
        quickViewModel.sendSmsCaptcha(req);
    }

    private void startResendCountdown() {
        // Runs 60 s with a 1 s tick, disabling the send label and showing the seconds left.
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // A null binding means the view was destroyed, so the timer stops itself.
                if (binding == null) {
                    cancel();
                }
                if (binding != null && binding.txvSendSmscode != null) {
                    binding.txvSendSmscode.setEnabled(false);
                    // Whole seconds left by integer division, e.g. 59500 ms remaining shows 59.
                    String lable = String.format(NineteenConfig.getContext().getString(R.string.lable_user_resend_sms_time_left), String.valueOf(millisUntilFinished / 1000));
                    binding.txvSendSmscode.setText(lable);
                } else {
                    return;
                }
            }

            @Override
            public void onFinish() {
                if (binding == null) {
                    cancel();
                }
                if (binding != null && binding.txvSendSmscode != null) {
                    binding.txvSendSmscode.setEnabled(true);
                    // At the end the label is re-enabled and reset so the user can request another
                    // code.
                    binding.txvSendSmscode.setText(R.string.lable_resend);
                    cancel();
                } else {
                    return;
                }
            }
        };
        countDownTimer.start();
        // Any earlier timer is cancelled after the new one starts, so only the newest one keeps
        // updating the label.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = countDownTimer;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops tick callbacks that would otherwise keep running after the view is
        // gone.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroyView();
    }


    /**
     * Separate debounce stamp for the submit button, so send and submit taps do not block each
     * other.
     */
    long lastLoginClickTime = 0;

    /**
     * Checks run in order (debounce, phone empty, phone valid, code empty), each failing one shows
     * a toast and returns without sending.
     */
    public void onLoginForQuick(View view) {
        String mobile = binding.edtLoginQuickPhone.getText().toString().replaceAll(" ", "");
        String smsCode = binding.edtLoginQuickSmscode.getText().toString();
        // ignore repeated taps within one second
        if ((SystemClock.elapsedRealtime() - lastLoginClickTime) < 1000) {
            return;
        }
        lastLoginClickTime = SystemClock.elapsedRealtime();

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

        StatsReporter.reportEventWithKey(R.string.event_type_bind_phone, "action", "绑定手机点击");

        // Loading state stays until the register observer restores it on error or the screen
        // closes.
        binding.btnLogin.showLoading();

        // Pairs the OAuth provider and user code from the arguments with the entered phone and SMS
        // code in one register request.
        NineteenRegisterWithPhoneAndOAuthReq req = new NineteenRegisterWithPhoneAndOAuthReq()
                .withOAuthProvider(oauthProvider)
                .withUserCode(userCode)
                .withPhone(mobile)
                .withCaptchaNo(smsCode);
        quickViewModel.registerWithPhoneAndOAuth(req);
    }
}
