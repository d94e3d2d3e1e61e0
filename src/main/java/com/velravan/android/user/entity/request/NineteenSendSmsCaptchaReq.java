/*
 * Chainable one-field body carrying the phone number the captcha request is for.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/SendSmsCaptcha.
 */
public class NineteenSendSmsCaptchaReq {

    @SerializedName("Phone")
    private String phone;

    public NineteenSendSmsCaptchaReq withPhone(String phone) {
        this.phone = phone;
        return this;
    }

}
