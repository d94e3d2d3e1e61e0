/*
 * Shared request body for the baby endpoints in MainApi. Every field is a public boxed value with
 * a with* setter that returns this, so a caller chains only the fields one call needs, for example
 * new BabyReq().withBabyID(id).withTop(1). Fields left unset stay null, and Gson's default
 * settings leave null fields out of the JSON, so the same class yields different bodies per
 * endpoint.
 */
package com.solderio.time.house.android.api.req;

import com.google.gson.annotations.Expose;

public class BabyReq {

    // 宝宝ID
    @Expose public Long babyID;
    // 账号ID
    @Expose public Long accountID;
    // 是否置顶
    @Expose public Integer top;
    // 昵称
    @Expose public String nickName;
    // 出生日期时间戳
    @Expose public Long birthday;
    // 性别
    @Expose public Integer sex;
    // 血型
    @Expose public Integer blood;
    // 与宝宝关系
    @Expose public Integer relationship;
    // 关系ID
    @Expose public Long relationID;
    // 是否推送
    @Expose public Integer isNotify;
    // 关系权限
    @Expose public Integer rsPower;
    // 关系名称
    @Expose public String rsName;
    // 与宝宝关系昵称
    @Expose public String rsNickName;
    // 宝宝类型
    @Expose public String babyType;
    // 邀请码
    @Expose public String inviteCode;
    // 头像URL
    @Expose public String avatarUrl;
    // 本地头像路径
    @Expose public String localAvatarPath;
    // 封面URL
    @Expose public String coverUrl;

    /**
     * Each with* method only assigns and returns this; none checks or copies its argument, so
     * passing null clears a field back to omitted.
     */
    public BabyReq withBabyID(Long babyID) {
        this.babyID = babyID;
        return this;
    }

    public BabyReq withAccountID(Long accountID) {
        this.accountID = accountID;
        return this;
    }

    public BabyReq withTop(Integer top) {
        this.top = top;
        return this;
    }

    public BabyReq withNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    /**
     * The value passes through as given; no unit conversion happens here.
     */
    public BabyReq withBirthday(Long birthday) {
        this.birthday = birthday;
        return this;
    }

    public BabyReq withSex(Integer sex) {
        this.sex = sex;
        return this;
    }

    public BabyReq withBlood(Integer blood) {
        this.blood = blood;
        return this;
    }

    public BabyReq withRelationship(Integer relationship) {
        this.relationship = relationship;
        return this;
    }

    public BabyReq withRelationID(Long relationID) {
        this.relationID = relationID;
        return this;
    }

    public BabyReq withIsNotify(Integer isNotify) {
        this.isNotify = isNotify;
        return this;
    }

    public BabyReq withRsPower(Integer rsPower) {
        this.rsPower = rsPower;
        return this;
    }

    public BabyReq withRsName(String rsName) {
        this.rsName = rsName;
        return this;
    }

    public BabyReq withRsNickName(String rsNickName) {
        this.rsNickName = rsNickName;
        return this;
    }

    public BabyReq withBabyType(String babyType) {
        this.babyType = babyType;
        return this;
    }

    public BabyReq withInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public BabyReq withAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public BabyReq withLocalAvatarPath(String localAvatarPath) {
        this.localAvatarPath = localAvatarPath;
        return this;
    }

    public BabyReq withCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }
}
