/*
 * Gson maps the Phone and CaptchaNo keys to these two string fields.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/ChangePhone.
 */
public class NineteenChangePhoneReq {

    @SerializedName("Phone")
    private String phone;

    @SerializedName("CaptchaNo")
    private String captchaNo;

}
