/*
 * Turns growth requests into growth results for BabyGrowthFragment. Each request method sets a
 * MutableLiveData. A switchMap built in the constructor then moves the matching result onto the
 * repository LiveData for that request and drops the previous one, and a null request maps to
 * NullLiveData. The standard pipeline and the per-baby pipeline are independent of each other.
 */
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

public class BabyGrowthViewModel extends ViewModel {

    private GrowthRepository repository;
    private final MutableLiveData<GrowthInfoReq> standardGrowthRequest = new MutableLiveData<>();
    private final MutableLiveData<GrowthInfoReq> growthInfoRequest = new MutableLiveData<>();
    private LiveData<Resource<List<GrowthInfoQuery>>> growthInfoResult;
    private LiveData<Resource<List<GrowthInfoQuery>>> standardGrowthResult;

    @Inject
    public BabyGrowthViewModel(GrowthRepository repository) {
        this.repository = repository;

        // switchMap subscribes to its source lazily, so repository calls happen only while the
        // result has an active observer.
        standardGrowthResult = Transformations.switchMap(
                this.standardGrowthRequest,
                (GrowthInfoReq input) -> input == null ? NullLiveData.create() : repository.fetchStandardGrowthInfoList(input));

        growthInfoResult = Transformations.switchMap(
                this.growthInfoRequest,
                (input) -> input == null ? NullLiveData.create() : repository.fetchGrowthInfoList(input));
    }

    public LiveData<Resource<List<GrowthInfoQuery>>> getStandardGrowthResult() {
        return standardGrowthResult;
    }

    public LiveData<Resource<List<GrowthInfoQuery>>> getGrowthInfoResult() {
        return growthInfoResult;
    }

    /**
     * setValue must run on the main thread; setting any request, even one equal to the last, makes
     * switchMap start a fresh repository call while observed.
     */
    public void requestStandardGrowth(GrowthInfoReq input) {
        this.standardGrowthRequest.setValue(input);
    }

    public void requestGrowthInfo(GrowthInfoReq input) {
        this.growthInfoRequest.setValue(input);
    }
}
