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

    public NineteenChangePhoneReq withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public NineteenChangePhoneReq withCaptchaNo(String captchaNo) {
        this.captchaNo = captchaNo;
        return this;
    }

    public String getCaptchaNo() {
        return captchaNo;
    }

}
