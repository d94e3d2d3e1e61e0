/*
 * Phone-and-password login body. Both strings are set by chaining and sent under the Phone and
 * Password keys without any checking here.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/LoginPhone.
 */
public class NineteenLoginWithPhoneReq {

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Password")
    private String password;

    public NineteenLoginWithPhoneReq withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public NineteenLoginWithPhoneReq withPassword(String password) {
        this.password = password;
        return this;
    }

}
