/*
 * Chainable one-field body carrying the new password under the Password key, unchecked here.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/SetPassword.
 */
public class NineteenSetPasswordReq {

    @SerializedName("Password")
    private String password;

    public NineteenSetPasswordReq withPassword(String password) {
        this.password = password;
        return this;
    }

}
