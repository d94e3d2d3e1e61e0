/*
 * Body mapping the Phone, CaptchaNo and Password keys to three string fields for Gson.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/RegisterPhone.
 */
public class NineteenRegisterWithPhoneReq {

    @SerializedName("Phone")
    private String phone;

    @SerializedName("CaptchaNo")
    private String captchaNo;

    @SerializedName("Password")
    private String password;

}
