/*
 * Holds the baby shown on the detail screen and forwards each baby or record operation to
 * BabyRepository or RecordRepository, mostly returning the repository's LiveData unchanged. One
 * path is different: setRequest pushes a BabyReq into reqLiveData, and a switchMap built in the
 * constructor turns it into a call to updateBabyBasicInfo. A permanent observer keeps that chain
 * running. The baby field is plain in-memory state set and read by the screen through setBaby and
 * getBaby.
 */
package com.solderio.time.house.android.ui.baby.detail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;

import java.util.List;

import javax.inject.Inject;

public class BabyDetailViewModel extends ViewModel {
    /**
     * Input to the switchMap set up in the constructor. Each value set here starts one
     * updateBabyBasicInfo call.
     */
    private final MutableLiveData<BabyReq> reqLiveData = new MutableLiveData<>();
    private BabyRepository babyRepository;
    private RecordRepository recordRepository;

    @Inject
    public BabyDetailViewModel(BabyRepository repository, RecordRepository recordRepository) {
        this.babyRepository = repository;
        this.recordRepository = recordRepository;

        // switchMap only calls its function while the result has an active observer, so
        // observeForever is what makes each new request reach the repository. The observer ignores
        // every result. A null request maps to NullLiveData instead of calling the repository.
        Transformations.switchMap(reqLiveData, req -> {
            if (req == null) return NullLiveData.create();
            return repository.updateBabyBasicInfo(req);
        }).observeForever(resource -> {

        });
    }

    /**
     * Kept only in memory on this ViewModel. Nothing here loads it, so it stays null until setBaby
     * is called.
     */
    private Baby baby;

    public void setBaby(Baby baby) {
        this.baby = baby;
    }

    public Baby getBaby() {
        return baby;
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread. Setting null switches the
     * chain to NullLiveData.
     */
    public void setRequest(BabyReq req) {
        this.reqLiveData.setValue(req);
    }

    /**
     * Unlike setRequest, this calls updateBabyInfo directly and gives the caller no result to
     * observe.
     */
    public void updateBabyInfo(BabyReq babyReq) {
        babyRepository.updateBabyInfo(babyReq);
    }

    public LiveData<Baby> loadBaby(Long babyId) {
        return babyRepository.loadBaby(babyId);
    }

    public LiveData<Resource<NineteenBaseResponse>> removeBaby(BabyReq babyReq) {
        return babyRepository.removeBaby(babyReq);
    }

    public LiveData<Relationship> loadRelationship(Long babyID, Long userID) {
        return babyRepository.loadMineRelationship(babyID, userID);
    }

    public LiveData<Resource<String>> uploadBabyPhoto(long babyId, String localPath) {
        return babyRepository.uploadBabyPhoto(babyId, localPath);
    }

    public LiveData<Resource<Baby>> uploadBabyAvatar(BabyReq babyReq) {
        return babyRepository.uploadBabyAvatar(babyReq);
    }

    public void updateBabyAvatar(BabyReq babyReq) {
        babyRepository.updateBabyAvatar(babyReq);
    }

    public LiveData<Resource<Baby>> uploadBabyCover(BabyReq babyReq) {
        return babyRepository.uploadBabyCover(babyReq);
    }

    public void updateBabyCover(BabyReq babyReq) {
        babyRepository.updateBabyCover(babyReq);
    }

    public LiveData<Resource<Baby>> resetInviteCode(BabyReq babyReq) {
        return babyRepository.resetInviteCode(babyReq);
    }

    public LiveData<List<Baby>> loadBabyList() {
        return babyRepository.loadAllBabies();
    }

    /**
     * Returns the repository's int result. deleteBabyIgnoringCount makes the same call and
     * discards that value.
     */
    public int deleteBaby(long babyId) {
        return babyRepository.deleteBaby(babyId);
    }

    public void deleteBabyIgnoringCount(long babyId) {
        babyRepository.deleteBaby(babyId);
    }

    /**
     * Goes through RecordRepository, separate from the baby deletion calls above.
     */
    public void deleteRecordsByBabyId(long babyId) {
        recordRepository.deleteRecordsByBabyId(babyId);
    }
}
