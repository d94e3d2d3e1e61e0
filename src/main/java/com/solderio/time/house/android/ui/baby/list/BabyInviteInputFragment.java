/*
 * Lets a user join an existing baby's family by typing an invite code. The invite button is
 * enabled only while the code field is non-empty. Tapping it checks login and input, then
 * submitInviteCode sends the trimmed code through BabyListViewModel.joinBaby and reacts to each
 * Resource status by updating the button and showing toasts. On success the baby id is saved as
 * the most recently visited baby, and then either the home screen opens or the id goes back to the
 * caller as the activity result. onResume retries the submission while logged in, so a code typed
 * before logging in is sent after the user returns.
 */
package com.solderio.time.house.android.ui.baby.list;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.resp.BabyInfoResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.BabyInviteInputActivity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Baby;
import com.velravan.android.helper.UserHelper;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.BabyInviteInputFragmentBinding;

import javax.inject.Inject;

public class BabyInviteInputFragment extends BaseFragment {
    /**
     * The result Intent carries the joined baby's id under this key.
     * BabyListFragment.onActivityResult reads it with a default of -1.
     */
    public static final String BUNDLE_KEY_BABY_ID_KEY = "BUNDLE_KEY_BABY_ID";

    /**
     * 邀请宝宝成功后，是否直接进入首页。
     */
    public final static String ENTER_MAIN_FRAGMENT_KEY = "BUNDLE_KEY_ENTER_MAIN_FRAGMENT";
    private BabyInviteInputFragmentBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private BabyListViewModel viewModel;

    /**
     * Read from the arguments in onCreate. When true, a successful join launches the home screen
     * instead of setting a result and finishing.
     */
    private boolean enterMainFragment = false;

    /**
     * Set on a SUCCESS emission. It stops onResume from submitting the same code again after a
     * join has gone through.
     */
    private boolean joined = false;

    public BabyInviteInputFragment() {
        // Required empty public constructor
    }

    public static BabyInviteInputFragment newInstance(Bundle args) {
        BabyInviteInputFragment fragment = new BabyInviteInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory is already set when
        // onActivityCreated builds the view model.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.enterMainFragment = args.getBoolean(ENTER_MAIN_FRAGMENT_KEY, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_baby_invite_input, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so joinBaby calls made after a configuration
        // change still reach the same instance while the fragment is retained.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BabyListViewModel.class);

        // The field starts empty, so the button starts disabled. The watcher below switches it
        // between disabled and normal as text changes.
        binding.btnInvite.showUnable();
        binding.edtInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a join is loading, edits leave the button alone, so typing cannot replace
                // the loading state with a normal or disabled one.
                if (binding.btnInvite.isLoading()) {
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    binding.btnInvite.showUnable();
                } else {
                    binding.btnInvite.showNormal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This resubmits on resume while logged in, unless a join is loading or has succeeded,
        // including the return from the login screen opened by onInvite. An empty code is ignored
        // inside submitInviteCode.
        if (UserHelper.getUserId() > 0L && !joined && !binding.btnInvite.isLoading()) {
            // 已经登录
            submitInviteCode();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (activity == null || !(activity instanceof BabyInviteInputActivity)) {
            return super.onBackPressed();
        }
        // If this activity is the only one on the stack and the user is logged in, the home screen
        // is launched before finishing, so Back lands on home instead of leaving no screen open.
        // Inside BabyInviteInputActivity the press is always consumed.
        if (activity.getActivityStack().size() == 1 && UserHelper.getUserId() > 0L) {
            ActivityLauncher.launchBabyTimeHome(activity);
        }
        activity.finish();
        return true;
    }

    public void onInvite(View v) {
        // A negative user id is treated as logged out. Instead of submitting, a login dialog is
        // shown and a stats event is reported for the prompt, and another for whichever button is
        // pressed. The positive button opens login through launchLoginFrom with request value 1.
        if (UserHelper.getUserId() < 0) {
            // 未登录
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now, new Object[0])
                    .setContentRes(R.string.dialog_message_login_baby_invite, new Object[0])
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(di -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "输入邀请码");
                        ActivityLauncher.launchLoginFrom(activity, 1);
                    })
                    .setNegButtonClickListener(di -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "输入邀请码");
                    })
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "输入邀请码");
            return;
        }
        // An empty code after trimming shows a toast here. submitInviteCode repeats the check
        // without a toast because onResume also calls it.
        if (TextUtils.isEmpty(binding.edtInviteCode.getText().toString().trim())) {
            ToastUtils.showShortImmediateRes(R.string.hint_input_invite_code_empty);
            return;
        }
        submitInviteCode();
    }

    private void submitInviteCode() {
        String inviteCode = binding.edtInviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        // The request carries only the trimmed invite code.
        BabyReq req = new BabyReq().withInviteCode(inviteCode);
        // 加入到宝宝的家人中
        viewModel.joinBaby(req).observe(this, resource -> {
            assert resource != null;
            switch (resource.status) {
                case LOADING:
                    // The loading state also blocks the text watcher and the resubmission in
                    // onResume until a later status restores the button.
                    binding.btnInvite.showLoading();
                    break;
                case SUCCESS:
                    joined = true;
                    binding.btnInvite.showNormal();
                    ToastUtils.showShortImmediateRes(R.string.toast_baby_add_succuss);
                    // The payload is cast to BabyInfoResp. The joined baby's id is stored under
                    // the same Prefs key that BabyListFragment.selectRecentBaby reads when login
                    // succeeds.
                    BabyInfoResp data = (BabyInfoResp) resource.responseData.getData();
                    Baby baby = data.getBabyInfo();
                    Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", baby.getBabyID());
                    Intent intent = new Intent();
                    intent.putExtra(BUNDLE_KEY_BABY_ID_KEY, baby.getBabyID());
                    // With enterMainFragment set, the home screen is launched and this activity is
                    // neither given a result nor finished. Otherwise the activity finishes with
                    // RESULT_OK and the baby id, which BabyListFragment.onActivityResult handles
                    // under REQUEST_BABY_INVITE_INPUT.
                    if (enterMainFragment) {
                        ActivityLauncher.launchBabyTimeHome(getActivity());
                    } else {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                    break;
                // Connection and server failures share one generic toast, and the button is
                // restored so the user can retry.
                case CONNECT_ERROR:
                case SERVER_ERROR:
                    ToastUtils.showShortImmediateRes(R.string.hint_connect_error);
                    binding.btnInvite.showNormal();
                    break;
                // ERROR shows the server's own message when a response exists, and falls back to a
                // local invite-code hint otherwise.
                case ERROR:
                    if (resource.responseData != null) {
                        ToastUtils.showShortImmediate(resource.responseData.getResultMessage());
                    } else {
                        ToastUtils.showShortImmediateRes(R.string.toast_input_correct_invite_code);
                    }
                    binding.btnInvite.showNormal();
                    break;
                // INPUT_SECRET shows a message only when the server sent one, with no local
                // fallback.
                case INPUT_SECRET:
                    if (resource.responseData != null) {
                        ToastUtils.showShortImmediate(resource.responseData.getResultMessage());
                    }
                    binding.btnInvite.showNormal();
                    break;
                // Any other status simply re-enables the button.
                default:
                    binding.btnInvite.showNormal();
                    break;
            }
        });
    }
}
