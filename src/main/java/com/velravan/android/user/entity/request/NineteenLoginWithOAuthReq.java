/*
 * Third-party login body: provider id, the provider's user code and tokens, the token lifetime and
 * an auto-register value. Each is set by a chainable with-method and written by Gson under its
 * annotated key.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/OpenLogin (third-party login).
 */
public class NineteenLoginWithOAuthReq {

    /**
     * Boxed Long fields stay null until set. Default Gson settings leave null fields out of the
     * JSON instead of sending 0.
     */
    @SerializedName("OAuthProvider")
    private Long oAuthProvider;

    @SerializedName("UserCode")
    private String userCode;

    @SerializedName("AccessToken")
    private String accessToken;

    @SerializedName("RefreshToken")
    private String refreshToken;

    @SerializedName("ExpiresIn")
    private Long expiresIn;

    /**
     * Sent as the number given; this class attaches no meaning to its values.
     */
    @SerializedName("AutoRegister")
    private Long autoRegister;

    public NineteenLoginWithOAuthReq withOAuthProvider(Long oAuthProvider) {
        this.oAuthProvider = oAuthProvider;
        return this;
    }

    public NineteenLoginWithOAuthReq withUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public NineteenLoginWithOAuthReq withAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public NineteenLoginWithOAuthReq withRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public NineteenLoginWithOAuthReq withExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
        return this;
    }

    public NineteenLoginWithOAuthReq withAutoRegister(Long autoRegister) {
        this.autoRegister = autoRegister;
        return this;
    }

}
