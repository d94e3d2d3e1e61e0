/*
 * Screen for either changing an existing password or setting a first password, selected by the int
 * argument passed to newInstance. The fragment validates the typed fields, puts the button into a
 * loading state and pushes a request into ChangePasswdViewModel, whose two result LiveData streams
 * are observed here to toast, update the saved user and close the host activity. The view-model
 * factory must be injected in onCreate before onViewCreated builds the view model, and
 * binding.setFragment runs last so layout click handlers reach the public on* methods.
 */
package com.solderio.time.house.android.ui.mine.setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Resource;
import com.google.gson.Gson;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.helper.crypto.CryptoType;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenChangePasswordReq;
import com.velravan.android.user.entity.request.NineteenSetPasswordReq;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.ChangePasswdBinding;

import javax.inject.Inject;

public class ChangePasswdFragment extends BaseFragment {

    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    private ChangePasswdViewModel viewModel;

    /**
     * Filled by ChangePasswdFragment_MembersInjector through the inject call in onCreate.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ChangePasswdBinding binding;
    /**
     * Passed to every inflate so the layout's binding adapters get this fragment's image loader.
     */
    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    /**
     * The argument decides the mode: 0 means change (old and new passwords), 1 means set (new
     * password only); onSubmit, the title and the old-password field all read it.
     */
    public static ChangePasswdFragment newInstance(int changePasswd) {
        Bundle args = new Bundle();
        args.putInt("KEY_CHANGE_PASSWD", changePasswd);
        ChangePasswdFragment fragment = new ChangePasswdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate so viewModelFactory is ready well before
        // onViewCreated needs it.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_passwd, container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model and its pending results survive
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswdViewModel.class);

        // Only mode 1 hides the old-password field, since setting a first password has no old one.
        if (getArguments().getInt("KEY_CHANGE_PASSWD") == 1) {
            binding.oldPasswdLayout.setVisibility(View.GONE);
        }

        setupHiddenDebugMode();

        binding.setPosition(getArguments().getInt("KEY_CHANGE_PASSWD"));
        // Position 0 shows the change title; any other value shows the set title.
        setTitle(binding.getPosition() == 0 ? getString(R.string.title_change_passwd) : getString(R.string.title_set_passwd));

        // Raw Observer, so the value is cast to the Resource type the view model emits; this
        // fragment is the lifecycle owner, so delivery stops when it is destroyed.
        viewModel.getChangePasswordResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResult((Resource<NineteenBaseResponse>) o);
            }

            public void handleResult(@Nullable Resource<NineteenBaseResponse> resource) {
                // Statuses without a case, such as an in-progress state, leave the screen
                // untouched.
                switch (resource.status) {
                    case SUCCESS:
                        ToastUtils.showShortImmediateRes(R.string.toast_passwd_change_success);
                        activity.finish();
                        break;
                    case ERROR:
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                        // The generic connect-error toast appears only when the response carries
                        // no result message; when one is present this observer shows nothing
                        // itself.
                        if (resource.responseData == null || resource.responseData.getResultMessage() == null) {
                            Toast.makeText(getContext(), getString(R.string.hint_connect_error), Toast.LENGTH_SHORT).show();
                        }
                        // Restores the button from the loading state set in changePassword so the
                        // user can retry.
                        binding.submitButton.showNormal();
                        break;
                }
            }
        });

        viewModel.getSetPasswordResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResult((Resource<NineteenBaseResponse>) o);
            }

            public void handleResult(@Nullable Resource<NineteenBaseResponse> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        ToastUtils.showShortImmediateRes(R.string.toast_passwd_set_success);
                        // After a successful set, the cached user JSON is reloaded, marked as
                        // having a password, given the current login signature and saved again, so
                        // later screens see the updated account.
                        String userJson = UserHelper.getPreferences().getString("USER_JSON", "");
                        NineteenUserEntity userEntity = new Gson().fromJson(userJson, NineteenUserEntity.class);
                        userEntity.setIsPassword(1);
                        userEntity.setLoginSignature(UserHelper.getLoginSignature());
                        UserManager.saveUser(userEntity);
                        activity.finish();
                        break;
                    case ERROR:
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                        ToastUtils.showShortImmediateRes(R.string.hint_connect_error);
                        binding.submitButton.showNormal();
                        break;
                }
            }
        });

        binding.setFragment(this);
    }

    /**
     * Compares against the shared PasswordTransformationMethod instance: masked text becomes
     * visible with the hide icon, otherwise it is masked again with the show icon.
     */
    public void onOldPasswdModeChange(View view) {
        if (binding.oldPasswd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            binding.oldPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.passwdModeToggle.setImageResource(R.drawable.input_passwd_hide);

        } else {
            binding.oldPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.passwdModeToggle.setImageResource(R.drawable.input_passwd_show);

        }
        // Keeps the caret at the end of the text after the transformation change.
        UrlOpener.moveCursorToEnd(binding.oldPasswd);
    }

    /**
     * Same toggle as onOldPasswdModeChange, applied to the new-password field and its own icon.
     */
    public void onNewPasswdModeChange(View view) {
        if (binding.newPasswd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            binding.newPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.passwdModeToggle2.setImageResource(R.drawable.input_passwd_hide);

        } else {
            binding.newPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.passwdModeToggle2.setImageResource(R.drawable.input_passwd_show);

        }
        UrlOpener.moveCursorToEnd(binding.newPasswd);
    }

    public void onSubmit(View view) {
        // Offline submits stop here, before any validation or loading state.
        if (UrlOpener.isNetworkUnavailable()) {
            ToastUtils.showShortImmediateRes(R.string.label_network_unavailable);
            return;
        }
        // Mode 0 changes the password; every other value goes to the set flow.
        if (getArguments().getInt("KEY_CHANGE_PASSWD") == 0) {
            changePassword();
        } else {
            setPassword();
        }
    }

    private void setPassword() {
        // Input is trimmed before checks, e.g. "  abc12 " becomes "abc12", length 5, and is
        // rejected as shorter than six.
        String password = binding.newPasswd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortImmediateRes(R.string.account_pwd_empty);
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showShortImmediateRes(R.string.toast_passwd_length_less_six);
            return;
        }
        // Loading stays until the observer either finishes the activity on success or calls
        // showNormal on error.
        binding.submitButton.showLoading();
        NineteenSetPasswordReq req = new NineteenSetPasswordReq().withPassword(password);
        // Emitting the request makes the view model's switchMap start the repository call whose
        // result arrives in the setPasswordResult observer.
        viewModel.setPassword(req);
    }

    /**
     * Checks run in order: old password present, new password present, new password at least six
     * characters; the old password has no length rule.
     */
    private void changePassword() {
        String oldPasswd = binding.oldPasswd.getText().toString().trim();
        String newPasswd = binding.newPasswd.getText().toString().trim();

        if (TextUtils.isEmpty(oldPasswd)) {
            ToastUtils.showShortImmediateRes(R.string.hint_intput_old_passwd);
            return;
        }
        if (TextUtils.isEmpty(newPasswd)) {
            ToastUtils.showShortImmediateRes(R.string.toast_input_new_passwd);
            return;
        }
        if (newPasswd.length() < 6) {
            ToastUtils.showShortImmediateRes(R.string.toast_new_passwd_less_six);
            return;
        }

        binding.submitButton.showLoading();

        NineteenChangePasswordReq req = new NineteenChangePasswordReq().withOldPassword(oldPasswd).withNewPassword(newPasswd);
        viewModel.changePassword(req);
    }

    // In debuggable builds, long-pressing submit with a magic code in the new password field switches request crypto off
    private void setupHiddenDebugMode() {
        // Returns unless the application's flags include FLAG_DEBUGGABLE, so release builds never
        // get the long-press listener.
        if ((binding.getRoot().getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        binding.submitButton.setOnLongClickListener(view -> {

            // Returning true consumes the long press only when the field matches; otherwise false
            // leaves normal long-click handling in place.
            if ("*#110120119#*".equals(binding.newPasswd.getText().toString())) {
                binding.newPasswd.getText().clear();
                NineteenConfig.loadConfigs().setCryptoType(CryptoType.NONE);
                ToastUtils.showShortImmediate("");
                return true;
            }
            return false;
        });
    }
}
