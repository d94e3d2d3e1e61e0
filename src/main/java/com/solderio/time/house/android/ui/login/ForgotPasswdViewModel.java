/*
 * Turns password-recovery requests into repository calls for a fragment to observe. Each public
 * request method sets a MutableLiveData, and a switchMap in the constructor maps each new request
 * to a fresh UserRepository call, so the matching result LiveData always follows the latest
 * request. Fragments call a request method, then watch the matching getter.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenForgetPasswordReq;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneAndOAuthReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;

import javax.inject.Inject;

public class ForgotPasswdViewModel extends ViewModel {
    /**
     * Request triggers; each setValue starts a new repository call through the switchMap built in
     * the constructor.
     */
    private final MutableLiveData<NineteenSendSmsCaptchaReq> smsCaptchaRequest = new MutableLiveData<>();

    private final MutableLiveData<NineteenRegisterWithPhoneAndOAuthReq> registerRequest = new MutableLiveData<>();

    private final MutableLiveData<NineteenForgetPasswordReq> forgetPasswordRequest = new MutableLiveData<>();

    /**
     * Result streams derived from the request triggers; because switchMap is lazy, no call runs
     * until a result is observed.
     */
    private final LiveData<Resource<NineteenBaseResponse>> smsCaptchaResult;
    private final LiveData<Resource<NineteenUserEntity>> registerResult;
    private final LiveData<Resource<NineteenBaseResponse>> forgetPasswordResult;


    @Inject
    public ForgotPasswdViewModel(UserRepository userRepository) {
        // A null request maps to NullLiveData instead of a repository call, so the result stream
        // never calls the repository with null.
        smsCaptchaResult = Transformations.switchMap(smsCaptchaRequest, req -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.sendSmsCaptcha(req);
        });
        registerResult = Transformations.switchMap(registerRequest, req -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.registerWithPhoneAndOAuth(req);
        });

        forgetPasswordResult = Transformations.switchMap(forgetPasswordRequest, req -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.forgetPassword(req);
        });
    }

    /**
     * Must be called on the main thread, since setValue is used rather than postValue.
     */
    public void requestSmsCaptcha(NineteenSendSmsCaptchaReq req) {
        smsCaptchaRequest.setValue(req);
    }

    public LiveData<Resource<NineteenBaseResponse>> getSmsCaptchaResult() {
        return smsCaptchaResult;
    }

    public void registerWithPhone(NineteenRegisterWithPhoneAndOAuthReq req) {
        registerRequest.setValue(req);
    }

    public LiveData<Resource<NineteenUserEntity>> getRegisterResult() {
        return registerResult;
    }

    /**
     * Setting a second request before the first finishes switches the result to the new call, and
     * the earlier call's later values are no longer forwarded.
     */
    public void requestPasswordReset(NineteenForgetPasswordReq req) {
        forgetPasswordRequest.setValue(req);
    }

    public LiveData<Resource<NineteenBaseResponse>> getPasswordResetResult() {
        return forgetPasswordResult;
    }
}
