/*
 * Single-field request body. Its getter returns the value set by withBirthday, or null before
 * that.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/ChangeBirthday (epoch milliseconds).
 */
public class NineteenChangeBirthdayReq {

    @SerializedName("Birthday")
    private Long birthday;

    public NineteenChangeBirthdayReq withBirthday(Long birthday) {
        this.birthday = birthday;
        return this;
    }

    public Long getBirthday() {
        return birthday;
    }

}
