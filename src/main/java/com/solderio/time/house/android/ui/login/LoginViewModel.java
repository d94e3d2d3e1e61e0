/*
 * Holds only the phone login flow: loginWithPhone sets a request, and getLoginResult exposes a
 * switchMap that turns each non-null request into a UserRepository.loginWithPhone call, with null
 * mapped to NullLiveData.create().
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenLoginWithPhoneReq;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {
    private final MutableLiveData<NineteenLoginWithPhoneReq> loginPhoneRequest = new MutableLiveData<>();
    private final LiveData<Resource<NineteenUserEntity>> loginResult;

    @Inject
    public LoginViewModel(UserRepository userRepository) {
        // Because of switchMap, a newer request replaces the stream of an older one, so observers
        // only see results for the last request set.
        loginResult = Transformations.switchMap(loginPhoneRequest, (req) -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.loginWithPhone(req);
        });
    }

    public void loginWithPhone(final NineteenLoginWithPhoneReq req) {
        loginPhoneRequest.setValue(req);
    }

    public LiveData<Resource<NineteenUserEntity>> getLoginResult() {
        return loginResult;
    }
}
