/*
 * Turns each notification-setting request into a repository update and exposes the update's
 * result, and separately loads the current user's baby relationships. A request goes into
 * requestData through setRequest. The switchMap in the constructor maps it to the LiveData
 * returned by repository.updateRelationshipNotify, and observers read that outcome through
 * getResult.
 */
package com.solderio.time.house.android.ui.activity.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NineteenBaseResponse;

import java.util.List;

import javax.inject.Inject;

public class BabyPushSettingActivityViewModel extends ViewModel {
    BabyRepository repository;
    private final MutableLiveData<BabyReq> requestData = new MutableLiveData<>();
    private final LiveData<Resource<NineteenBaseResponse>> result;

    @Inject
    public BabyPushSettingActivityViewModel(BabyRepository repository) {
        this.repository = repository;
        // switchMap stops following the previous repository LiveData once a new request arrives,
        // so only the latest request's result reaches observers; it only runs while result has an
        // active observer.
        result = Transformations.switchMap(requestData, req -> {
            // A null request returns the NullLiveData source instead of calling the repository.
            if (req == null) {
                return NullLiveData.create();
            }
            return repository.updateRelationshipNotify(req);
        });
    }

    /**
     * The user id is read from UserHelper at call time, and each call asks the repository again.
     */
    public LiveData<List<BabyRelationshipQuery>> getRelationships() {
        return repository.loadBabyRelationships(UserHelper.getUserId());
    }

    /**
     * LiveData.setValue must be called on the main thread; use postValue-style code elsewhere if a
     * background thread needs to submit.
     */
    public void setRequest(BabyReq req) {
        requestData.setValue(req);
    }

    public LiveData<Resource<NineteenBaseResponse>> getResult() {
        return result;
    }
}
