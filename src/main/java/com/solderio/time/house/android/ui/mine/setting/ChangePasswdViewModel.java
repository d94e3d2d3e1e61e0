/*
 * Turns password change and set requests into observable results for ChangePasswdFragment. Each
 * call to changePassword or setPassword stores a request in a MutableLiveData, and a switchMap on
 * that trigger swaps in the LiveData returned by UserRepository for the newest request. The
 * fragment observes the two result streams through the getters.
 */
package com.solderio.time.house.android.ui.mine.setting;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.entity.request.NineteenChangePasswordReq;
import com.velravan.android.user.entity.request.NineteenSetPasswordReq;

import javax.inject.Inject;

public class ChangePasswdViewModel extends ViewModel {

    /**
     * Trigger streams: each new value here starts a repository call through the switchMaps below.
     */
    private final MutableLiveData<NineteenChangePasswordReq> changePasswordRequest = new MutableLiveData<>();
    private final MutableLiveData<NineteenSetPasswordReq> setPasswordRequest = new MutableLiveData<>();

    private final LiveData<Resource<NineteenBaseResponse>> changePasswordResult;
    private final LiveData<Resource<NineteenBaseResponse>> setPasswordResult;

    private UserRepository repository;

    @Inject
    public ChangePasswdViewModel(UserRepository repository) {
        this.repository = repository;

        // switchMap only subscribes while the result has an active observer, and each new request
        // replaces the previous repository LiveData, so stale responses stop being delivered.
        changePasswordResult = Transformations.switchMap(changePasswordRequest, new Function<NineteenChangePasswordReq, LiveData<Resource<NineteenBaseResponse>>>() {
            @Override
            public LiveData<Resource<NineteenBaseResponse>> apply(NineteenChangePasswordReq changePasswordReq) {
                // A null request yields NullLiveData instead of calling the repository.
                if (changePasswordReq == null) {
                    return NullLiveData.create();
                }
                return repository.changePassword(changePasswordReq);
            }
        });
        setPasswordResult = Transformations.switchMap(setPasswordRequest, new Function<NineteenSetPasswordReq, LiveData<Resource<NineteenBaseResponse>>>() {
            @Override
            public LiveData<Resource<NineteenBaseResponse>> apply(NineteenSetPasswordReq setPasswordReq) {
                if (setPasswordReq == null) {
                    return NullLiveData.create();
                }
                return repository.setPassword(setPasswordReq);
            }
        });

    }

    public void changePassword(NineteenChangePasswordReq req) {
        // setValue must run on the main thread; posting the same request again still triggers a
        // fresh repository call.
        changePasswordRequest.setValue(req);
    }

    public void setPassword(NineteenSetPasswordReq req) {
        setPasswordRequest.setValue(req);
    }

    public LiveData<Resource<NineteenBaseResponse>> getChangePasswordResult() {
        return changePasswordResult;
    }

    public LiveData<Resource<NineteenBaseResponse>> getSetPasswordResult() {
        return setPasswordResult;
    }

}
