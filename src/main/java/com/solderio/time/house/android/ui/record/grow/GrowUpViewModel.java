/*
 * Holds the grow-up screen's repositories and exposes a single request, fetchGrowUpData, which
 * hands a GrowUpReq to GrowUpRepository and passes back its Single.
 */
package com.solderio.time.house.android.ui.record.grow;

import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.GrowUpReq;
import com.solderio.time.house.android.api.resp.GrowUpResp;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.GrowUpRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * <p>Title: 成长fragment viewModel</p>
 */

public class GrowUpViewModel extends ViewModel {

    private BabyRepository babyRepository;
    private GrowUpRepository growUpRepository;

    @Inject
    public GrowUpViewModel(BabyRepository babyRepository, GrowUpRepository growUpRepository) {
        this.babyRepository = babyRepository;
        this.growUpRepository = growUpRepository;
    }

    /**
     * The repository's Single is returned without any scheduler or caching, so the caller chooses
     * threads, subscribes and handles errors.
     */
    public Single<GrowUpResp> fetchGrowUpData(GrowUpReq req){
        return growUpRepository.requestGrowUp(req);
    }
}
