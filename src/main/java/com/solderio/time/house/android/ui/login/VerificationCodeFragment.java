/*
 * Second step of phone login. The screen shows the number a code was sent to, submits the code
 * whenever it is edited, and offers a resend link locked behind a 60-second countdown. Results
 * come back through two LiveData streams of LoginQuickViewModel, observed in observeViewModel. A
 * successful registration runs syncOfflineData, which imports a locally stored baby if one exists
 * and then calls navigateAfterLogin to open home. A must-perfect-info result opens the
 * personal-info screen instead. onViewCreated fixes the call order: view model, timer creation,
 * arguments, countdown restart, then observers.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.ClickDebouncer;
import com.solderio.time.house.android.util.KeyboardHider;
import com.solderio.time.house.android.util.PhoneUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.UploadTokenCache;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.widgets.verification.VerificationInputView;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneAndOAuthReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.solnorex.library.SolnoRexClient;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

public class VerificationCodeFragment extends BaseFragment {

    /**
     * Both injected fields are filled by the injection call in onCreate. They must be set before
     * onViewCreated builds the view model and before syncOfflineData posts work to the executors.
     */
    @Inject
    ViewModelProvider.Factory    viewModelFactory;
    @Inject
    AppExecutors                 appExecutors;
    /**
     * Source of the send-code and register results, of the offline relationship query and of the
     * stored selected user id.
     */
    private LoginQuickViewModel  viewModel;

    @BindView(R.id.phone_tv)
    TextView                     phoneTv;
    @BindView(R.id.code_et)
    VerificationInputView        codeEt;
    @BindView(R.id.time_tv)
    TextView                     timeTv;
    /**
     * Read from the arguments under KEY_LOGIN_FROM, default 0, and passed on when the
     * personal-info screen is launched.
     */
    private int                  loginFrom;
    private String               phoneNumber;
    /**
     * Created once in startCountDown, then cancelled and restarted by restartCountDown and
     * stopCountDown; set to null in onDestroy.
     */
    private CountDownTimer       countDownTimer;
    /**
     * Holds the last server-error snackbar so hideErrorTip can dismiss it when the code changes.
     */
    private Snackbar             errorTip;

    /**
     * Arguments key under which callers put the phone number; readArguments falls back to an empty
     * string when the key is absent.
     */
    public static String         phoneNumberKey = "bundle_key_phone_number";

    public static VerificationCodeFragment newInstance(Bundle bundle) {
        VerificationCodeFragment fragment = new VerificationCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory and appExecutors are already
        // set when later lifecycle steps use them.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verification_code, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginQuickViewModel.class);
        // startCountDown must run before restartCountDown, which calls cancel and start on the
        // timer created here. readArguments needs viewModel already assigned, and the observers
        // are attached last.
        startCountDown();
        readArguments();
        restartCountDown();
        observeViewModel();
        codeEt.requestFocus();
    }

    private void observeViewModel() {
        // Only a successful send is acted on; loading and error states of the send request leave
        // the screen unchanged.
        viewModel.getSendSmsCaptchaResult().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    Snackbar.make(phoneTv, R.string.toast_smscode_has_send, Snackbar.LENGTH_SHORT).show();
                    break;
            }
        });

        viewModel.getRegisterResult().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    syncOfflineData();
                    break;
                case ERROR:
                case CONNECT_ERROR:
                case SERVER_ERROR:
                    // The server message is shown only when present. When it contains "过期", the
                    // countdown is stopped so the resend link becomes usable at once. Loading is
                    // hidden in every error case, with or without a message.
                    if (resource.responseData != null && !TextUtils.isEmpty(resource.responseData.getResultMessage())) {
                        errorTip = Snackbar.make(phoneTv, resource.responseData.getResultMessage(), Snackbar.LENGTH_SHORT);
                        errorTip.show();
                        if (resource.responseData.getResultMessage().contains("过期")) {
                            stopCountDown();
                        }
                    }
                    hideLoading();
                    break;
                // The user entity is saved only when response data exists, but the completion
                // status is recorded either way before the personal-info screen opens with the
                // original loginFrom.
                case MUST_PERFECT_INFO:
                    if (resource.responseData != null) {
                        UserManager.saveUser((NineteenUserEntity) resource.responseData.getData());
                    }
                    UserManager.setCompletionStatus("MustPerfectInfo");
                    ActivityLauncher.launchPerfectPersonalInfo(activity, loginFrom);
                    break;
            }
        });
    }

    private void syncOfflineData() {
        // 同步离线数据
        appExecutors.getDiskIO().execute(() -> {
            BabyRelationshipQuery query = viewModel.getRelationshipQuery();
            appExecutors.getMainThread().execute(() -> {
                // No query means there is nothing to import, so the user goes straight to the
                // post-login steps.
                if (query == null) {
                    navigateAfterLogin();
                } else {
                    // SyncService is stopped while the local baby is imported, and started again
                    // once the import ends, whether it succeeds or fails.
                    activity.stopService(new Intent(activity, SyncService.class));
                    long count = query.baby.getRecordCount();
                    // The record count travels as a message whose obj is the boxed long.
                    // handleMessage in this class unboxes it with a (long) cast.
                    Message message = new Message();
                    message.what = R.id.APP_MSG_ACTION_RECORD_COUNT;
                    message.obj = count;
                    dispatchToActivity(message);
                    // The request is built from the locally stored baby and its relationship, with
                    // the baby type fixed to "0".
                    BabyReq babyReq = new BabyReq().withBabyID(query.baby.getBabyID())
                            .withNickName(query.baby.getNickName())
                            .withBabyType("0")
                            .withBirthday(query.baby.getBirthday())
                            .withRelationship(query.relationship)
                            .withCoverUrl(query.baby.getCoverUrl())
                            .withAvatarUrl(query.baby.getAvatarUrl())
                            .withSex(query.baby.getSex());
                    // Inside the lambda, this is the fragment, so LiveData removes the observer
                    // when the fragment is destroyed.
                    viewModel.importLocalBaby(babyReq).observe(this, new Observer<Resource<Baby>>() {
                        @Override
                        public void onChanged(@Nullable Resource<Baby> babyResource) {
                            onSyncResult(babyResource);
                        }

                        public void onSyncResult(@Nullable Resource<Baby> resource) {
                            switch (resource.status) {
                                case LOADING:
                                    showLoading("同步离线数据中");
                                    break;
                                case SUCCESS:
                                    hideLoading();
                                    StatsReporter.reportActionEvent(R.string.event_type_offline_use, R.string.event_name_offline_use_baby_sync_success);
                                    activity.startService(new Intent(activity, SyncService.class));
                                    // 同步数据成功，退出到主页
                                    navigateAfterLogin();
                                    break;
                                case ERROR:
                                case CONNECT_ERROR:
                                case SERVER_ERROR:
                                    // On failure, the newly logged-in user is cleared and the user
                                    // id is set back to the one stored through setSelectedId in
                                    // readArguments. The screen stays open, so the code can be
                                    // submitted again.
                                    StatsReporter.reportActionEvent(R.string.event_type_offline_use, R.string.event_name_offline_use_baby_sync_fail);
                                    UserManager.clearUser();
                                    UserHelper.setUserId(viewModel.getSelectedId());
                                    activity.startService(new Intent(activity, SyncService.class));
                                    hideLoading();

                                    break;
                            }
                        }
                    });
                }
            });
        });
    }

    /**
     * Takes away the server error shown for the last code, once the code is edited.
     */
    private void hideErrorTip() {
        // Setting the field to null stops a later edit from dismissing a snackbar that is already
        // closed.
        if (errorTip != null) {
            errorTip.dismiss();
            errorTip = null;
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments, the method returns before the phone number, code listener and
        // selected id are set. phoneNumber then stays null and code edits never submit.
        if (bundle == null) {
            return;
        }

        loginFrom = getArguments().getInt("KEY_LOGIN_FROM", 0);
        phoneNumber = bundle.getString(phoneNumberKey, "");
        phoneTv.setText(getString(R.string.lable_user_resend_verification_code_sended, PhoneUtils.formatPhone(phoneNumber)));
        // Each change to the entered code clears the previous error and submits immediately;
        // submitCode itself rejects an empty code.
        codeEt.setOnPasswordChangedListener(new VerificationInputView.OnPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String password) {
                hideErrorTip();
                submitCode();
            }
        });
        // The current user id is stored before registering so the failure path of the offline
        // import can restore it.
        viewModel.setSelectedId(UserHelper.getUserId());
    }

    public void submitCode() {
        String code = codeEt.getCode();
        if (TextUtils.isEmpty(code)) {
            Snackbar.make(phoneTv, R.string.account_sms_empty, Snackbar.LENGTH_SHORT).show();
            return;
        }

        // Repeats that ClickDebouncer reports as rapid are dropped, so one code is not registered
        // twice in quick succession.
        if (ClickDebouncer.isRapidClick()) {
            return;
        }

        // Registration sends the phone from the arguments together with the entered code; the
        // outcome arrives through the register observer.
        NineteenRegisterWithPhoneAndOAuthReq req = new NineteenRegisterWithPhoneAndOAuthReq().withPhone(phoneNumber).withCaptchaNo(code);
        viewModel.registerWithPhoneAndOAuth(req);
    }

    @OnClick(R.id.time_tv)
    public void onTimeTvClick(View view) {
        // The countdown restarts before the request goes out, so the resend link is disabled at
        // once even if the send later fails.
        restartCountDown();
        NineteenSendSmsCaptchaReq req = new NineteenSendSmsCaptchaReq().withPhone(phoneNumber);
        viewModel.sendSmsCaptcha(req);
    }

    private void startCountDown() {
        // Counts 60 seconds in 1-second ticks. onTick shows whole seconds left, using integer
        // division: for example, 42,700 ms left displays "42".
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String format = getString(R.string.lable_user_resend_verification_time_left);
                String tip = String.format(format, String.valueOf(millisUntilFinished / 1000));
                timeTv.setText(tip);
            }

            @Override
            public void onFinish() {
                // At zero, the label turns red, shows the resend prompt and becomes clickable
                // again.
                timeTv.setEnabled(true);
                timeTv.setTextColor(getResources().getColor(R.color.red_1));
                timeTv.setText(R.string.lable_resend);
                cancel();
            }
        };
        countDownTimer.start();
    }

    private void restartCountDown() {
        // Shows 60 immediately instead of waiting for the first tick, then disables and greys the
        // label before restarting the same timer from the full minute.
        String format = getString(R.string.lable_user_resend_verification_time_left);
        String tip = String.format(format, String.valueOf(60));
        timeTv.setText(tip);
        timeTv.setEnabled(false);
        timeTv.setTextColor(getResources().getColor(R.color.gray_1));
        countDownTimer.cancel();
        countDownTimer.start();
    }

    private void stopCountDown() {
        // Re-enables resending without changing the text, so the label keeps the last seconds
        // value it showed.
        timeTv.setEnabled(true);
        timeTv.setTextColor(getResources().getColor(R.color.red_1));
        countDownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running when no timer was created. Cancelling stops
        // onTick from touching views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClick(View view) {
        // Back closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    private void navigateAfterLogin() {
        // Steps in order: clear focus and hide the keyboard, report the event, and reset the
        // message-group stamp to 0. Then set the crash-report and SolnoRex user ids and register
        // the device. The upload token is refreshed only when the activity is a BaseActivity with
        // no cached picture token.
        codeEt.clearFocus();
        KeyboardHider.hideKeyboard(getContext(), codeEt);
        StatsReporter.reportActionEvent(R.string.event_type_login_register, R.string.event_name_login_register_smscode);
        Prefs.putLong("KEY_MESSAGE_GROUP_UPDATE_STAMP", 0L);
        CrashReport.setUserId(String.valueOf(UserHelper.getUserId()));
        // A negative user id is sent as an empty string: -1 gives "", while 1024 gives "1024".
        SolnoRexClient.setUserId(UserHelper.getUserId() < 0 ? "" : String.valueOf(UserHelper.getUserId()));
        SolnoRexClient.registerDevice();
        if (activity != null && activity instanceof BaseActivity && TextUtils.isEmpty(UploadTokenCache.getUploadToken(RecordFileTypeEnum.PIC.get()))) {
            activity.refreshUploadToken();
        }
        // The app is told to hide the guide and that login succeeded before the home screen opens
        // and the host activity finishes.
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_HIDE_GUIDE);
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_LOGIN_SUCCESS);
        if (activity instanceof BaseActivity) {
            activity.onLoginSuccess();
        }
        ActivityLauncher.launchBabyTimeHome(activity);
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only the record-count message is handled here. Its obj must be a Long, as set in
        // syncOfflineData, or the unboxing cast throws.
        if (msg.what == R.id.APP_MSG_ACTION_RECORD_COUNT) {
            long count = (long) msg.obj;
            StatsReporter.reportEventLong(
                    NineteenConfig.getContext().getString(R.string.event_type_offline_sync),
                    NineteenConfig.getContext().getString(R.string.event_name_offline_sync_records),
                    count);
        }
    }
}
