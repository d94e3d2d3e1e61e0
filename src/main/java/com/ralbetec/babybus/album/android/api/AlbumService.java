package com.ralbetec.babybus.album.android.api;

import com.velravan.android.network.NineteenBaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The photo-book service: template pages, the baby's record photos for them, and the order. */
public interface AlbumService {

    @POST("Album/GetTemplateInfo")
    Call<NineteenBaseResponse<TemplateInfoResp>> getTemplateInfo(@Body TemplateInfoReq req);

    @POST("Album/GetRecordPic")
    Call<NineteenBaseResponse<TemplateRecordPicResq>> getRecordPic(@Body TemplateRecordPicReq req);

    @POST("Album/ActPicMake")
    Call<NineteenBaseResponse> actPicMake(@Body PicMakeReq req);
}
