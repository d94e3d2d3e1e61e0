package com.solderio.time.house.android.api;

import android.arch.lifecycle.LiveData;

import com.solderio.time.house.android.api.req.CdnUrlV3Req;
import com.solderio.time.house.android.api.req.ColumnDetailReq;
import com.solderio.time.house.android.api.req.GetTopicDetailReq;
import com.solderio.time.house.android.api.resp.SongCdnUrlResp;
import com.solderio.time.house.android.api.resp.SongCloumnDetailsListResp;
import com.solderio.time.house.android.api.resp.SongColumnListResp;
import com.solderio.time.house.android.entity.SongRecommendPageEntity;
import com.solderio.time.house.android.entity.VideoAlbumDetailBean;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Song and video endpoints. GetRecommendPageV130 is declared twice, returning Observable or LiveData, so
 * callers choose the result type without changing the request. Both methods hit the same URL.
 * Every path here starts with a slash, so each resolves against the host root. getCdnUrl sends
 * CdnUrlV3Req, whose videoID is always serialized.
 */
public interface SongApi {
    /**
     * 功能名称：视频播放地址
     */
    @POST("/BabyTime/CdnUrlV3")
    LiveData<Response<NineteenBaseResponse<SongCdnUrlResp>>> getCdnUrl(@Body CdnUrlV3Req body);

    /**
     * 功能名称：获取儿歌专栏详情
     */
    @POST("/BabyTime/GetColumnDetail")
    Flowable<NineteenBaseResponse<SongCloumnDetailsListResp>> getColumnDetail(@Body ColumnDetailReq body);

    /**
     * 功能名称：获取专辑信息
     */
    @POST("/BabyTime/GetTopicDetail")
    LiveData<Response<NineteenBaseResponse<VideoAlbumDetailBean>>> getTopicDetail(@Body GetTopicDetailReq body);

    /**
     * 功能名称：获取儿歌页面信息
     * 功能描述：儿歌首页
     */
    @GET("/BabyTime/GetRecommendPageV130")
    Observable<NineteenBaseResponse<SongRecommendPageEntity>> getRecommendPageRx();

    /**
     * 功能名称：获取儿歌页面信息
     * 功能描述：儿歌首页
     */
    @GET("/BabyTime/GetRecommendPageV130")
    LiveData<Response<NineteenBaseResponse<SongRecommendPageEntity>>> getRecommendPageLive();

    /**
     * 功能名称：查看儿歌专辑列表
     */
    @GET("/BabyTime/GetColumnList")
    LiveData<Response<NineteenBaseResponse<SongColumnListResp>>> getColumnList();

}
