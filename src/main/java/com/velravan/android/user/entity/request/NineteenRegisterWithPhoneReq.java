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

    public NineteenRegisterWithPhoneReq withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public NineteenRegisterWithPhoneReq withCaptchaNo(String captchaNo) {
        this.captchaNo = captchaNo;
        return this;
    }

    public String getCaptchaNo() {
        return captchaNo;
    }

    public NineteenRegisterWithPhoneReq withPassword(String password) {
        this.password = password;
        return this;
    }

    public String getPassword() {
        return password;
    }

}
