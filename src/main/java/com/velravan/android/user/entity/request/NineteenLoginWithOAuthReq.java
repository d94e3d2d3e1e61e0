package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/OpenLogin (third-party login).
 */
public class NineteenLoginWithOAuthReq {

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

    @SerializedName("AutoRegister")
    private Long autoRegister;

    public NineteenLoginWithOAuthReq withOAuthProvider(Long oAuthProvider) {
        this.oAuthProvider = oAuthProvider;
        return this;
    }

    public Long getOAuthProvider() {
        return oAuthProvider;
    }

    public NineteenLoginWithOAuthReq withUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public NineteenLoginWithOAuthReq withAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public NineteenLoginWithOAuthReq withRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public NineteenLoginWithOAuthReq withExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
        return this;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public NineteenLoginWithOAuthReq withAutoRegister(Long autoRegister) {
        this.autoRegister = autoRegister;
        return this;
    }

    public Long getAutoRegister() {
        return autoRegister;
    }

}
