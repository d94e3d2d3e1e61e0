/*
 * Body for addRecordLike and removeRecordLike, built with chained with* setters. babyID and
 * recordID are boxed and may be null, while likeID and likeType are primitives, so those two are
 * always sent, as 0 when unset.
 */
package com.solderio.time.house.android.api.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordLikeReq {
    @Expose
    @SerializedName("babyID")
    public Long babyID;
    @Expose
    @SerializedName("recordID")
    public Long recordID;
    /**
     * likeID is a primitive long, unlike babyID and recordID, so a request built without
     * withLikeID still carries likeID 0.
     */
    @Expose
    @SerializedName("likeID")
    public long likeID;
    @Expose
    @SerializedName("secret")
    public String secret;
    @Expose
    @SerializedName("nickName")
    public String nickName;
    @Expose
    @SerializedName("likeType")
    public int likeType;

    public RecordLikeReq withBabyID(Long babyID) {
        this.babyID = babyID;
        return this;
    }

    public RecordLikeReq withRecordID(Long recordID) {
        this.recordID = recordID;
        return this;
    }

    public RecordLikeReq withLikeID(long likeID) {
        this.likeID = likeID;
        return this;
    }

    public RecordLikeReq withSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public RecordLikeReq withNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RecordLikeReq withLikeType(int likeType) {
        this.likeType = likeType;
        return this;
    }
}
