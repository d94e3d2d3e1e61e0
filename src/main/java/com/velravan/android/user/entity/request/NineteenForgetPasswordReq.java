/*
 * Reset body combining the phone, the SMS captcha and the new password. Each with-method sets one
 * field and returns the same object, so the three can be chained in any order.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/ForgetPassword.
 */
public class NineteenForgetPasswordReq {

    @SerializedName("Phone")
    private String phone;

    @SerializedName("CaptchaNo")
    private String captchaNo;

    @SerializedName("Password")
    private String password;

    public NineteenForgetPasswordReq withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public NineteenForgetPasswordReq withCaptchaNo(String captchaNo) {
        this.captchaNo = captchaNo;
        return this;
    }

    public NineteenForgetPasswordReq withPassword(String password) {
        this.password = password;
        return this;
    }

}
