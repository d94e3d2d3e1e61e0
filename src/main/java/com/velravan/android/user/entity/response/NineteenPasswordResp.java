package com.velravan.android.user.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of SetPassword and ChangePassword: the new login signature.
 */
public class NineteenPasswordResp {

    @SerializedName("LoginSignature")
    private String loginSignature;

    public String getLoginSignature() {
        return loginSignature;
    }
}
