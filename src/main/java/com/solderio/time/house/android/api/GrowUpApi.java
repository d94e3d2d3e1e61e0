/*
 * Declares one Retrofit POST endpoint: a GrowUpReq goes out as the request body, and a Single
 * emits either the NineteenBaseResponse wrapping GrowUpResp or an error.
 */
package com.solderio.time.house.android.api;

import com.solderio.time.house.android.api.req.GrowUpReq;
import com.solderio.time.house.android.api.resp.GrowUpResp;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GrowUpApi {

    @POST("/Growup/GrowupInfo")
    Single<NineteenBaseResponse<GrowUpResp>> getGrowUpInfo(@Body GrowUpReq body);
}
