/*
 * Hands the paged list fragment an Observable of column-detail responses from the repository; it
 * adds no threading, as the fragment subscribes on the io scheduler and observes on the main
 * thread.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.ColumnDetailReq;
import com.solderio.time.house.android.api.resp.SongCloumnDetailsListResp;
import com.solderio.time.house.android.repository.SongRepository;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SongCommonListViewModel extends ViewModel {

    private SongRepository repository;

    @Inject
    public SongCommonListViewModel(SongRepository repository) {
        this.repository = repository;
    }

    public Observable<NineteenBaseResponse<SongCloumnDetailsListResp>> fetchColumnDetail(ColumnDetailReq req) {
        // toObservable adapts the repository's result so it fits the fragment's concatMap chain.
        return repository.fetchColumnDetails(req).toObservable();
    }
}
