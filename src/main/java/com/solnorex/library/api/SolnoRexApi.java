/*
 * Retrofit declarations for two POST endpoints resolved against whatever base URL the Retrofit
 * instance is built with. Each sends the product id as the ProductID query parameter and an entity
 * as the request body, and returns a Call that the caller must execute or enqueue.
 */
package com.solnorex.library.api;

import com.velravan.android.network.NineteenBaseResponse;
import com.solnorex.library.entity.SolnoRexData;
import com.solnorex.library.entity.SolnoRexRegister;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolnoRexApi {

    /**
     * 上传用户信息
     */
    @POST("Device/Register")
    Call<NineteenBaseResponse> register(@Query("ProductID") String product, @Body SolnoRexRegister register);


    /**
     * 上传用户日志操作数据
     */
    @POST("Device/UserPath")
    Call<NineteenBaseResponse> uploadUserPath(@Query("ProductID") String product, @Body SolnoRexData solnoRexData);
}
