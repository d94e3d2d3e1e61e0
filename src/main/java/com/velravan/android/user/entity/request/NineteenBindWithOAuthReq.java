/*
 * Request body built by chaining with-methods, each of which sets one field and returns the same
 * object. Gson writes each field under the capitalised key in its annotation.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/BindOpenLogin.
 */
public class NineteenBindWithOAuthReq {

    /**
     * Boxed, so an unset provider stays null, which default Gson settings leave out of the JSON.
     * Being public, it can also be assigned directly.
     */
    @SerializedName("OAuthProvider")
    public Long oAuthProvider;

    @SerializedName("UserCode")
    private String userCode;

    @SerializedName("AccessToken")
    private String accessToken;

    @SerializedName("RefreshToken")
    private String refreshToken;

    /**
     * Sent as given; the class checks no unit or range.
     */
    @SerializedName("ExpiresIn")
    private Long expiresIn;

    public NineteenBindWithOAuthReq withOAuthProvider(Long oAuthProvider) {
        this.oAuthProvider = oAuthProvider;
        return this;
    }

    public NineteenBindWithOAuthReq withUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public NineteenBindWithOAuthReq withAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public NineteenBindWithOAuthReq withRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public NineteenBindWithOAuthReq withExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
        return this;
    }

}
