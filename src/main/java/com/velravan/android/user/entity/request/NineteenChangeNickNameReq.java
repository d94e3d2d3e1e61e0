/*
 * Chainable body carrying one nick name string. A null stays null, and nothing here checks length
 * or content.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/ChangeNickName.
 */
public class NineteenChangeNickNameReq {

    @SerializedName("NickName")
    private String nickName;

    public NineteenChangeNickNameReq withNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

}
