/*
 * Connects the baby screens to BabyRepository and RecordRepository, mostly passing calls straight
 * through and returning their LiveData. Creating a baby is driven by requests: setBabyRequest
 * pushes a BabyReq into babyRequest, and babyLiveData switches to a new repository.createBaby
 * stream for each request, or to NullLiveData when the request is null. Observers of
 * getBabyLiveData therefore see only the stream for the latest request.
 */
package com.solderio.time.house.android.ui.baby.list;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;

import java.util.List;

import javax.inject.Inject;

/**
 * 宝宝
 */
public class BabyListViewModel extends ViewModel {
    private BabyRepository repository;
    private RecordRepository recordRepository;

    private final MutableLiveData<Boolean> loadingTrigger = new MutableLiveData<>();

    private final MutableLiveData<BabyReq> babyRequest = new MutableLiveData<>();
    private final LiveData<Resource<Baby>> babyLiveData;

    @Inject
    public BabyListViewModel(BabyRepository repository, RecordRepository recordRepository) {
        this.repository = repository;
        this.recordRepository = recordRepository;
        // switchMap drops the previous createBaby source when a new request arrives, and sources
        // are only subscribed while babyLiveData has active observers.
        babyLiveData = Transformations.switchMap(babyRequest, (BabyReq request) -> {
            if (request == null) {
                return NullLiveData.create();
            }
            return repository.createBaby(request);
        });
    }

    /**
     * 按请求新建宝宝（createBaby）
     */
    public void setBabyRequest(BabyReq babyRequest) {
        this.babyRequest.setValue(babyRequest);
    }

    public void setLoadingTrigger(Boolean loading) {
        loadingTrigger.setValue(loading);
    }

    public LiveData<Resource<Baby>> getBabyLiveData() {
        return babyLiveData;
    }

    public LiveData<Resource<Baby>> uploadBabyAvatar(BabyReq request) {
        return repository.uploadBabyAvatar(request);
    }

    public LiveData<Resource<String>> uploadBabyPhoto(long babyID, String localPath) {
        return repository.uploadBabyPhoto(babyID, localPath);
    }

    public LiveData<Resource<Baby>> setBabyTop(Long babyID, int babyOrder, int firstBabyOrder) {
        // The top flag is the opposite of the current state. babyOrder 0 sends top 1, and any
        // other value sends 0; for example, a baby with order 3 sends top 0. Both orders are also
        // passed to the repository.
        BabyReq request = new BabyReq().withBabyID(babyID).withTop(babyOrder == 0 ? 1 : 0);
        return repository.updateBabyOrder(request,
                babyOrder, firstBabyOrder);
    }

    /**
     * The invite screen uses this with a request that holds only the invite code.
     */
    public LiveData<Resource<Baby>> joinBaby(BabyReq request) {
        return repository.addBaby(request);
    }

    public LiveData<Resource<String>> updateBabyAlias(long babyID, String alias) {
        // Alias changes go through the same uploadBabyPhoto call as name changes.
        return repository.uploadBabyPhoto(babyID, alias);
    }

    public void updateBabyRecordCount(long babyID, int recordCount) {
        repository.updateBabyRecordCount(babyID, recordCount);
    }

    public LiveData<Integer> observeRecordCount(long babyID) {
        // The count is read from the local record repository but written through BabyRepository in
        // updateBabyRecordCount.
        return recordRepository.getRecordCount(babyID);
    }

    public LiveData<Resource<List<BabyRelationshipQuery>>> getBabyList() {
        // BabyListFragment calls this on every load and stops observing the result of the previous
        // call.
        return repository.syncBabies();
    }

    public void deleteBabyAsync(long babyID) {
        // The list screen calls this for each negative baby id while the user is logged in.
        repository.deleteBabyAsync(babyID);
    }

    public void deleteAllRecords() {
        recordRepository.deleteAllRecords();
    }
}
