/*
 * Chainable body pairing a phone number and SMS captcha with an optional third-party provider and
 * user code. Each value is written under its annotated key.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/PhoneLoginRegister: phone and SMS code, optionally with the third-party login to bind.
 */
public class NineteenRegisterWithPhoneAndOAuthReq {

    @SerializedName("Phone")
    private String phone;

    @SerializedName("CaptchaNo")
    private String captchaNo;

    /**
     * The provider and user code can be left unset. With default Gson settings null fields are
     * then left out of the JSON.
     */
    @SerializedName("OAuthProvider")
    private Long oAuthProvider;

    @SerializedName("UserCode")
    private String userCode;

    public NineteenRegisterWithPhoneAndOAuthReq withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public NineteenRegisterWithPhoneAndOAuthReq withCaptchaNo(String captchaNo) {
        this.captchaNo = captchaNo;
        return this;
    }

    public NineteenRegisterWithPhoneAndOAuthReq withOAuthProvider(Long oAuthProvider) {
        this.oAuthProvider = oAuthProvider;
        return this;
    }

    public NineteenRegisterWithPhoneAndOAuthReq withUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

}
