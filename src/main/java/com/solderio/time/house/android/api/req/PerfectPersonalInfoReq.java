/*
 * Holds an avatar path and a nickname as public strings set by chained with* methods; it carries
 * no Gson annotations.
 */
package com.solderio.time.house.android.api.req;

public class PerfectPersonalInfoReq {
    public String avatarPath;
    public String nickname;

    public PerfectPersonalInfoReq withAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
        return this;
    }

    public PerfectPersonalInfoReq withNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }
}
