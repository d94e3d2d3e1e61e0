/*
 * The shared instance builds its Retrofit interface lazily on first use, from the application's
 * Retrofit builder. A Session then posts CdnUrlV3Req bodies with the AppKey and Token headers and
 * maps the wrapped response to a plain URL string. Network errors and the IllegalStateException
 * thrown for an unusable response both reach the subscriber as onError.
 */
package com.solderio.time.house.android.video;

import android.content.Context;
import android.text.TextUtils;

import com.solderio.time.house.android.BuildConfig;
import com.solderio.time.house.android.api.req.CdnUrlV3Req;
import com.solderio.time.house.android.api.resp.SongCdnUrlResp;
import com.velravan.android.app.NineteenApplication;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Asks the nursery-song service for the playable address of a video under a play policy. A
 * session carries the policy's id and app key; each request names the video, the definition and
 * the user's token, and answers the URL to play.
 */
public class PlayUrlService {

    /** The song service host, the same one the song API uses. */
    private static final String BASE_URL = "https://nursery-api.example";

    /**
     * Retrofit interface for the play-url call; the body comes wrapped in NineteenBaseResponse,
     * whose result code says whether data is usable.
     */
    interface PlayUrlApi {
        @POST("/BabyTime/CdnUrlV3")
        Observable<NineteenBaseResponse<SongCdnUrlResp>> requestUrl(@Header("AppKey") String appKey,
                                                                   @Header("Token") String token,
                                                                   @Body CdnUrlV3Req body);
    }

    /**
     * volatile for the double-checked creation in getInstance.
     */
    private static volatile PlayUrlService instance;

    private PlayUrlApi api;

    public static PlayUrlService getInstance() {
        if (instance == null) {
            synchronized (PlayUrlService.class) {
                if (instance == null) {
                    instance = new PlayUrlService();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so concurrent first calls create the Retrofit interface once; later calls
     * return the cached one. The application context must be a NineteenApplication, or the cast
     * throws ClassCastException.
     */
    private synchronized PlayUrlApi api() {
        if (api == null) {
            Context context = NineteenConfig.getContext().getApplicationContext();
            api = ((NineteenApplication) context).getApplicationModule().provideRetrofitBuilder()
                    .baseUrl(BuildConfig.server(BASE_URL))
                    .build()
                    .create(PlayUrlApi.class);
        }
        return api;
    }

    /**
     * Each call makes a new Session; sessions share only the singleton's api.
     */
    public Session createSession(String policyId, String appKey, String appSecret) {
        return new Session(policyId, appKey, appSecret);
    }

    /**
     * An inner class, so each Session reaches the enclosing singleton's api().
     */
    public class Session {
        private final String policyId;
        private final String appKey;
        private final String appSecret;

        Session(String policyId, String appKey, String appSecret) {
            this.policyId = policyId;
            this.appKey = appKey;
            this.appSecret = appSecret;
        }

        /** Emits the URL, or fails when the service answers an error or no URL. */
        public Observable<String> requestUrl(int videoId, String definitionKey, String token, String policyId) {
            // A non-empty policyId argument overrides the session's; null or empty falls back to
            // the session's own.
            CdnUrlV3Req req = new CdnUrlV3Req()
                    .withVideoID(videoId)
                    .withPolicyID(TextUtils.isEmpty(policyId) ? this.policyId : policyId)
                    .withDefinitionKey(definitionKey);
            // With Retrofit's RxJava adapter the request is sent on subscription, so each new
            // subscription sends it again.
            return api().requestUrl(appKey, token, req)
                    .map(new Function<NineteenBaseResponse<SongCdnUrlResp>, String>() {
                        @Override
                        public String apply(NineteenBaseResponse<SongCdnUrlResp> response) throws Exception {
                            // Result code "0" with a non-empty URL is success; any other code,
                            // missing data or an empty URL becomes an error carrying the service's
                            // result message.
                            if (!"0".equals(response.getResultCode()) || response.getData() == null
                                    || TextUtils.isEmpty(response.getData().getUrl())) {
                                throw new IllegalStateException("no play url: " + response.getResultMessage());
                            }
                            return response.getData().getUrl();
                        }
                    });
        }
    }
}
