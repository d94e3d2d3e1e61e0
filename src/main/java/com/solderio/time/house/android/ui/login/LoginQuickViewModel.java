/*
 * Backs a login screen that can send an SMS captcha, log in by phone or OAuth, or register with
 * phone plus OAuth. It can also read, import or update a locally stored baby. The four user
 * actions share one pattern: a public method sets a request into its MutableLiveData. The matching
 * result LiveData, built with Transformations.switchMap in the constructor, turns that request
 * into a UserRepository call. The baby methods call BabyRepository directly, and the selected id
 * and saved phone number are plain state kept for the screen.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenLoginWithOAuthReq;
import com.velravan.android.user.entity.request.NineteenLoginWithPhoneReq;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneAndOAuthReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;
import com.pixplicity.easyprefs.library.Prefs;

import javax.inject.Inject;

public class LoginQuickViewModel extends ViewModel {
    /**
     * These request holders are the switchMap sources. Setting one again swaps in the stream of a
     * new repository call, and the earlier call's stream is no longer forwarded to observers.
     */
    private final MutableLiveData<NineteenSendSmsCaptchaReq> sendSmsCaptchaRequest = new MutableLiveData<>();
    private final MutableLiveData<NineteenRegisterWithPhoneAndOAuthReq> registerRequest = new MutableLiveData<>();
    private final MutableLiveData<NineteenLoginWithPhoneReq> loginPhoneRequest = new MutableLiveData<>();
    private final MutableLiveData<NineteenLoginWithOAuthReq> loginOAuthRequest = new MutableLiveData<>();
    private final LiveData<Resource<NineteenBaseResponse>> sendSmsCaptchaResult;
    private final LiveData<Resource<NineteenUserEntity>> registerResult;
    private final LiveData<Resource<NineteenUserEntity>> loginPhoneResult;
    private final LiveData<Resource<NineteenUserEntity>> loginOAuthResult;
    private BabyRepository repository;

    @Inject
    public LoginQuickViewModel(UserRepository userRepository,
                               BabyRepository repository) {
        this.repository = repository;
        // switchMap only runs this function while the result has an active observer, so a request
        // set before the screen observes is sent once observation starts. A null request yields
        // NullLiveData.create() instead of a repository call.
        sendSmsCaptchaResult = Transformations.switchMap(sendSmsCaptchaRequest, (req) -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.sendSmsCaptcha(req);
        });
        registerResult = Transformations.switchMap(registerRequest, (req) -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.registerWithPhoneAndOAuth(req);
        });
        loginPhoneResult = Transformations.switchMap(loginPhoneRequest, (req) -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.loginWithPhone(req);
        });
        loginOAuthResult = Transformations.switchMap(loginOAuthRequest, (req) -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.loginWithOAuth(req);
        });

    }

    /**
     * setValue must be called on the main thread. Calling it again with an equal request still
     * triggers a new repository call, because setValue always dispatches.
     */
    public void sendSmsCaptcha(final NineteenSendSmsCaptchaReq req) {
        sendSmsCaptchaRequest.setValue(req);
    }

    public LiveData<Resource<NineteenBaseResponse>> getSendSmsCaptchaResult() {
        return sendSmsCaptchaResult;
    }

    public void registerWithPhoneAndOAuth(final NineteenRegisterWithPhoneAndOAuthReq req) {
        registerRequest.setValue(req);
    }

    public void loginWithPhone(final NineteenLoginWithPhoneReq req) {
        loginPhoneRequest.setValue(req);
    }

    public void loginWithOAuth(final NineteenLoginWithOAuthReq req) {
        loginOAuthRequest.setValue(req);
    }

    public LiveData<Resource<NineteenUserEntity>> getRegisterResult() {
        return registerResult;
    }

    public LiveData<Resource<NineteenUserEntity>> getLoginPhoneResult() {
        return loginPhoneResult;
    }

    public LiveData<Resource<NineteenUserEntity>> getLoginOAuthResult() {
        return loginOAuthResult;
    }

    /**
     * Holds an id chosen on the screen for as long as this ViewModel lives, which spans
     * configuration changes. It is 0 until setSelectedId is called.
     */
    private long selectedId;

    /**
     * Returns the query result directly instead of through LiveData, so the caller waits for it on
     * its own thread. PerfectPersonalInfoFragment runs the same kind of call on the disk executor.
     */
    public BabyRelationshipQuery getRelationshipQuery() {
        return repository.getLocalBabyWithRelationship();
    }

    /**
     * Unlike the login calls, these are not switchMapped. Each call returns a new LiveData from
     * the repository that the caller must observe itself.
     */
    public LiveData<Resource<Baby>> importLocalBaby(BabyReq req) {
        return repository.importLocalBaby(req);
    }

    public LiveData<Resource<Baby>> updateBaby(BabyReq req) {
        return repository.updateBabyBasicInfo(req);
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public long getSelectedId() {
        return this.selectedId;
    }

    /**
     * Reads and writes the same Prefs key, so a number stored by saveLoginPhone is returned here.
     * The second argument is what comes back when nothing has been stored.
     */
    public String getSavedLoginPhone() {
        return Prefs.getString("KEY_LOGIN_PHONE_NUMBER", "");
    }

    public void saveLoginPhone(String phoneNumber) {
        Prefs.putString("KEY_LOGIN_PHONE_NUMBER", phoneNumber);
    }
}
