package com.solderio.time.house.android.api.resp;

/**
 * Data of baby/resetinvitecode: the baby's new invite secret.
 */
public class ResetInviteCodeResp {

    private String secret;

    public String getSecret() {
        return secret;
    }
}
