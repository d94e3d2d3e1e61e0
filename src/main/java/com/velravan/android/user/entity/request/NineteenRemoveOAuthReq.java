/*
 * One-field body naming the provider to unbind. The Long is public and can also be set by a
 * chainable with-method.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/RemoveBindLogin.
 */
public class NineteenRemoveOAuthReq {

    @SerializedName("OAuthProvider")
    public Long oAuthProvider;

    public NineteenRemoveOAuthReq withOAuthProvider(Long oAuthProvider) {
        this.oAuthProvider = oAuthProvider;
        return this;
    }

}
