/*
 * Body mapping the Sign key to one string field.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/ChangeSign.
 */
public class NineteenChangeSignReq {

    @SerializedName("Sign")
    private String sign;

}
