/*
 * Gives the recommend list screen three reads from SongRepository: the recommend page as an RxJava
 * Observable, and the song CDN URL and the topic detail as LiveData of Resource.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.CdnUrlV3Req;
import com.solderio.time.house.android.api.req.GetTopicDetailReq;
import com.solderio.time.house.android.api.resp.SongCdnUrlResp;
import com.solderio.time.house.android.entity.SongRecommendPageEntity;
import com.solderio.time.house.android.entity.VideoAlbumDetailBean;
import com.solderio.time.house.android.repository.SongRepository;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SongRecommendListViewModel extends ViewModel
{
    private SongRepository repository;

    @Inject
    public SongRecommendListViewModel(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * Returned unchanged; the caller chooses the schedulers and owns the subscription.
     */
    public Observable<NineteenBaseResponse<SongRecommendPageEntity>> getRecommendList() {
        return repository.fetchRecommendPage();
    }

    /**
     * Each call hands the request straight to the repository, and nothing is cached in the view
     * model.
     */
    public LiveData<Resource<SongCdnUrlResp>> getCdnUrl(CdnUrlV3Req req) {
        return repository.getSongCdnUrl(req);
    }

    public LiveData<Resource<VideoAlbumDetailBean>> getTopicDetail(GetTopicDetailReq req) {
        return repository.getTopicDetail(req);
    }
}
