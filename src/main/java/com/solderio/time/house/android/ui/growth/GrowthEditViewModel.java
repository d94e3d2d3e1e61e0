/*
 * Passes growth add, update and delete requests straight to GrowthRepository and returns its
 * LiveData unchanged, keeping no state besides the repository.
 */
package com.solderio.time.house.android.ui.growth;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.GrowthInfoReq;
import com.solderio.time.house.android.repository.GrowthRepository;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

import javax.inject.Inject;

public class GrowthEditViewModel extends ViewModel {

    private GrowthRepository repository;

    @Inject
    public GrowthEditViewModel(GrowthRepository repository) {
        this.repository = repository;
    }

    /**
     * Nothing is cached, so the caller observes each call's LiveData separately;
     * GrowthEditFragment attaches one observer per save or delete.
     */
    public LiveData<Resource<GrowthInfoQuery>> addGrowthInfo(GrowthInfoReq request) {
        return repository.addGrowthInfo(request);
    }

    public LiveData<Resource<GrowthInfoQuery>> updateGrowthInfo(GrowthInfoReq request) {
        return repository.updateGrowthInfo(request);
    }

    public LiveData<Resource<GrowthInfoQuery>> deleteGrowthInfo(GrowthInfoReq request) {
        return repository.deleteGrowthInfo(request);
    }
}
