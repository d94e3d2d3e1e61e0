/*
 * Submits the avatar and nickname through a switchMap on UserRepository.perfectPersonalInfo. It
 * also gives PerfectPersonalInfoFragment direct access to the local baby query and the baby import
 * on BabyRepository. submitPersonalInfo sets the request, and getResult's observer receives the
 * repository stream for the latest request. The two baby methods skip the request holder and call
 * the repository at once.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.PerfectPersonalInfoReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.velravan.android.user.entity.NineteenUserEntity;

import javax.inject.Inject;

public class PerfectPersonalInfoViewModel extends ViewModel {
    /**
     * Source of the switchMap. Each setValue, even with an equal request, starts a new
     * perfectPersonalInfo call and detaches the previous one.
     */
    private final MutableLiveData<PerfectPersonalInfoReq> personalInfoRequest
            = new MutableLiveData<>();
    private BabyRepository repository;
    private final LiveData<Resource<NineteenUserEntity>> resultLiveData;

    @Inject
    public PerfectPersonalInfoViewModel(UserRepository userRepository,
                                        BabyRepository repository) {
        this.repository = repository;
        // Null maps to NullLiveData.create(), so setting a null request never reaches the
        // repository.
        resultLiveData = Transformations.switchMap(personalInfoRequest, (req) -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return userRepository.perfectPersonalInfo(req);
        });
    }

    public void submitPersonalInfo(final PerfectPersonalInfoReq personalInfoReq) {
        this.personalInfoRequest.setValue(personalInfoReq);
    }

    public LiveData<Resource<NineteenUserEntity>> getResult() {
        return resultLiveData;
    }

    /**
     * Runs synchronously on the caller's thread. The fragment calls it from the disk executor.
     */
    public BabyRelationshipQuery getRelationshipQuery() {
        return repository.getLocalBabyWithRelationship();
    }

    /**
     * Each call returns its own LiveData, which the fragment observes for that single import.
     */
    public LiveData<Resource<Baby>> importLocalBaby(BabyReq req) {
        return repository.importLocalBaby(req);
    }
}
