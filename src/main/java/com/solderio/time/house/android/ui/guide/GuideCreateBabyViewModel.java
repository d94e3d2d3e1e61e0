/*
 * Holds the create-baby screen's state. A create request pushed through setBabyRequest becomes a
 * repository call, and its result is exposed as babyLiveData. The remaining methods pass saves,
 * deletes and logout straight to the baby, record and user repositories.
 */
package com.solderio.time.house.android.ui.guide;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class GuideCreateBabyViewModel extends ViewModel {
    private BabyRepository babyRepository;
    private UserRepository userRepository;
    private RecordRepository recordRepository;

    /**
     * Input side of babyLiveData; each new value replaces the previous request.
     */
    private final MutableLiveData<BabyReq> requestLiveData = new MutableLiveData<>();

    private final LiveData<Resource<Baby>> babyLiveData;

    @Inject
    public GuideCreateBabyViewModel(BabyRepository babyRepository,
                                    RecordRepository recordRepository, UserRepository userRepository) {
        this.babyRepository = babyRepository;
        this.userRepository = userRepository;
        this.recordRepository = recordRepository;
        // switchMap starts a new createBaby call for each request and stops forwarding results
        // from the previous one. It runs only while babyLiveData has an active observer. A null
        // request maps to NullLiveData instead of calling the repository.
        babyLiveData = Transformations.switchMap(requestLiveData, babyReq -> {
            if (babyReq == null) {
                return NullLiveData.create();
            } else {
                return babyRepository.createBaby(babyReq);
            }
        });
    }

    public LiveData<Resource<Baby>> getBabyLiveData() {
        return babyLiveData;
    }

    /**
     * The baby is saved before its relationship. getRelationShipInfo() is read inside the block
     * passed to fromAction, not when saveBaby is called.
     */
    public Completable saveBaby(Baby baby) {
        // Nothing is saved until the Completable is subscribed, and the work runs on whatever
        // scheduler the subscriber chooses.
        return Completable.fromAction(() -> {
            babyRepository.saveBaby(baby);
            babyRepository.saveRelationship(baby.getRelationShipInfo());
        });
    }

    public void saveRecords(List<Record> localRecords) {
        recordRepository.saveLocalRecords(localRecords);
    }

    public void saveBabyFaceGroup(BabyFaceGroup babyFaceGroup) {
        babyRepository.saveBabyFaceGroup(babyFaceGroup);
    }

    public void saveBabyFaces(List<BabyFace> babyFaces) {
        babyRepository.saveBabyFaces(babyFaces);
    }

    public void updateRelation(long babyId, long startTime) {
        babyRepository.updateRelationshipRecordDate(babyId, startTime);
    }

    public void setBabyRequest(BabyReq babyReq) {
        // setValue must be called on the main thread; calling it from a worker thread throws.
        requestLiveData.setValue(babyReq);
    }

    public LiveData<Resource<NineteenBaseResponse>> logout() {
        return userRepository.logout();
    }

    public void clearRecords() {
        recordRepository.deleteAllRecords();
    }
}
