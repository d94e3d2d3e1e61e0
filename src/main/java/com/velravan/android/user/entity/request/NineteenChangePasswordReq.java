/*
 * Body holding the old and new password as plain strings under OldPassword and NewPassword. Both
 * are set by chaining, and nothing here checks them.
 */
package com.velravan.android.user.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OAuthApi/ChangePassword.
 */
public class NineteenChangePasswordReq {

    @SerializedName("OldPassword")
    private String oldPassword;

    @SerializedName("NewPassword")
    private String newPassword;

    public NineteenChangePasswordReq withOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }

    public NineteenChangePasswordReq withNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

}
