/*
 * Builds a Retrofit client for the app-list endpoint and, on each call, picks which of two header
 * variants to send, based on PlayerStates.isXxteaCipher(). Both variants POST to the same path and
 * return an RxJava Observable of a BaseResponse wrapping the AppInfo list.
 */
package com.ralbetec.babybus.core.service.apk.appinfo;

import com.ralbetec.babybus.core.network.ApiManager;
import com.ralbetec.babybus.core.network.BaseResponse;
import com.ralbetec.babybus.core.service.player.PlayerStates;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public class AppInfoRepository {

    private AppInfoApi api;

    public AppInfoRepository() {
        api = ApiManager.getInstance().create(AppInfoApi.class);
    }


    public Observable<BaseResponse<List<AppInfo>>> loadAppInfoList() {
        // The flag is checked on each load, so a change in PlayerStates takes effect on the next
        // call.
        if (PlayerStates.isXxteaCipher()) {
            return api.fetchAppInfosEncrypted();
        }
        return api.fetchAppInfos();

    }

    public interface AppInfoApi {
        @POST("/App/AppInfoList")
        @Headers({"dynamic-header:com.ralbetec.babybus.android.main.AesHeader"})
        Observable<BaseResponse<List<AppInfo>>> fetchAppInfos();


        @POST("/App/AppInfoList")
        @Headers({"dynamic-header:com.ralbetec.babybus.android.header.BusinessXXTeaHeader"})
        Observable<BaseResponse<List<AppInfo>>> fetchAppInfosEncrypted();
    }


}
