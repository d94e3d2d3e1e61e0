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
    private RecordRepository localRepository;

    private final MutableLiveData<Boolean> loadingTrigger = new MutableLiveData<>();

    private final MutableLiveData<BabyReq> babyRequest = new MutableLiveData<>();
    private final LiveData<Resource<Baby>> babyLiveData;

    @Inject
    public BabyListViewModel(BabyRepository repository, RecordRepository localRepository) {
        this.repository = repository;
        this.localRepository = localRepository;
        // A new request switches to a fresh repository load. A null request maps to NullLiveData
        // without calling the repository.
        babyLiveData = Transformations.switchMap(babyRequest, (BabyReq request) -> {
            if (request == null) {
                return NullLiveData.create();
            }
            return repository.createBaby(request);
        });
    }

    /**
     * 查询指定宝宝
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

    public LiveData<Resource<Baby>> fetchBaby(BabyReq request) {
        return repository.uploadBabyAvatar(request);
    }

    public LiveData<Resource<String>> updateBabyName(long babyID, String babyName) {
        return repository.uploadBabyPhoto(babyID, babyName);
    }

    public LiveData<Resource<Baby>> setBabyTop(Long babyID, int babyOrder, int firstBabyOrder) {
        // Toggles pinning. Order 0 sends top=1 to pin; any other order, e.g. 3, sends 0 to unpin.
        BabyReq request = new BabyReq().withBabyID(babyID).withTop(babyOrder == 0 ? 1 : 0);
        return repository.updateBabyOrder(request,
                babyOrder, firstBabyOrder);
    }

    public LiveData<Resource<Baby>> joinBaby(BabyReq request) {
        return repository.addBaby(request);
    }

    public LiveData<Resource<String>> updateBabyAlias(long babyID, String alias) {
        // Alias changes go through the same uploadBabyPhoto call as name changes.
        return repository.uploadBabyPhoto(babyID, alias);
    }

    public void updateBabyOrder(long babyID, int babyOrder) {
        repository.updateBabyRecordCount(babyID, babyOrder);
    }

    public LiveData<Integer> observeBabyOrder(long babyID) {
        // Order is read from the local record repository but written through BabyRepository in
        // updateBabyOrder.
        return localRepository.getRecordCount(babyID);
    }

    public LiveData<Resource<List<BabyRelationshipQuery>>> getBabyList() {
        // Returns a new LiveData from the repository on each call.
        return repository.syncBabies();
    }

    public void removeBaby(long babyID) {
        repository.deleteBabyAsync(babyID);
    }

    public void clearLocalBabies() {
        localRepository.deleteAllRecords();
    }
}
