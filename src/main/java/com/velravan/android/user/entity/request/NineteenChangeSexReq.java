/*
 * Chainable body with one boxed sex value. Its getter returns that value, or null before withSex
 * is called.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/ChangeSex.
 */
public class NineteenChangeSexReq {

    @SerializedName("Sex")
    private Integer sex;

    public NineteenChangeSexReq withSex(Integer sex) {
        this.sex = sex;
        return this;
    }

    public Integer getSex() {
        return sex;
    }

}
