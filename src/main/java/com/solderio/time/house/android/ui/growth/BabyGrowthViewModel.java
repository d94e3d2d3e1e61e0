package com.solderio.time.house.android.ui.growth;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.GrowthInfoReq;
import com.solderio.time.house.android.repository.GrowthRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

import java.util.List;

import javax.inject.Inject;

/**
 * Maps each request LiveData to a repository result through switchMap.
 */
public class BabyGrowthViewModel extends ViewModel {

    private GrowthRepository repository;
    private final MutableLiveData<GrowthInfoReq> growthInfoRequest = new MutableLiveData<>();
    private final MutableLiveData<GrowthInfoReq> standardGrowthRequest = new MutableLiveData<>();
    private LiveData<Resource<List<GrowthInfoQuery>>> standardGrowthResult;
    private LiveData<Resource<List<GrowthInfoQuery>>> growthInfoResult;

    @Inject
    public BabyGrowthViewModel(GrowthRepository repository) {
        this.repository = repository;

        // Note that growthInfoResult is backed by fetchStandardGrowthInfoList, and
        // standardGrowthResult by fetchGrowthInfoList.
        growthInfoResult = Transformations.switchMap(
                this.growthInfoRequest,
                (GrowthInfoReq input) -> input == null ? NullLiveData.create() : repository.fetchStandardGrowthInfoList(input));

        standardGrowthResult = Transformations.switchMap(
                this.standardGrowthRequest,
                (input) -> input == null ? NullLiveData.create() : repository.fetchGrowthInfoList(input));
    }

    public LiveData<Resource<List<GrowthInfoQuery>>> getGrowthInfoResult() {
        return growthInfoResult;
    }

    public LiveData<Resource<List<GrowthInfoQuery>>> getStandardGrowthResult() {
        return standardGrowthResult;
    }

    /**
     * setValue must be called on the main thread, so both request methods are main-thread only.
     */
    public void requestGrowthInfo(GrowthInfoReq input) {
        this.growthInfoRequest.setValue(input);
    }

    public void requestStandardGrowth(GrowthInfoReq input) {
        this.standardGrowthRequest.setValue(input);
    }
}
