/*
 * Holds one like on a record as a Room row keyed by likeID, filled from JSON through Gson
 * annotations and passed between components as a Parcelable or Serializable. Plain setters and the
 * chaining with* methods both write the same nine fields in place. writeToParcel and the Parcel
 * constructor must walk those fields in one shared order, and equals and hashCode both cover all
 * nine, so a new field needs adding in all four places.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * likeID is the primary key, so the table holds one row per likeID, and the recordID index speeds
 * lookups of the likes on one record.
 */
@Entity(indices = {@Index("likeID"), @Index("recordID")}, primaryKeys = "likeID")
public class RecordLike implements Parcelable , Serializable {
    // Each exposed field maps to the JSON key named in its @SerializedName, here the same as the
    // field name.
    @SerializedName("likeID")
    @Expose()
    private long likeID;
    /**
     * 宝宝ID
     */
    @SerializedName("babyID")
    @Expose()
    private long babyID;
    /**
     * 记录ID
     */
    @SerializedName("recordID")
    @Expose()
    private long recordID;
    /**
     * 喜欢类型
     */
    @SerializedName("likeType")
    @Expose()
    private int likeType;
    /**
     * 创建人ID（点赞人ID）
     */
    @SerializedName("createID")
    @Expose()
    private long createID;
    /**
     * 创建时间
     */
    @SerializedName("createDate")
    @Expose()
    private long createDate;
    /**
     * 昵称
     */
    @SerializedName("nickName")
    @Expose()
    private String nickName;

    /**
     * 密钥
     */
    private String secret;

    /**
     * 用户点赞状态
     */
    private int status;

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public long getRecordID() {
        return recordID;
    }

    public void setRecordID(long recordID) {
        this.recordID = recordID;
    }

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public long getCreateID() {
        return createID;
    }

    public void setCreateID(long createID) {
        this.createID = createID;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getLikeID() {
        return likeID;
    }

    public void setLikeID(long likeID) {
        this.likeID = likeID;
    }

    // secret and status have no @Expose or @SerializedName, so a Gson instance built to require
    // @Expose leaves them out of JSON, while Room still stores both as columns.
    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Each with* method sets one field on this same object and returns it, so calls chain without
    // copying; new RecordLike().withRecordID(5).withLikeType(1) yields one object holding both
    // values.
    public RecordLike withBabyID(long babyID) {
        this.babyID = babyID;
        return this;
    }

    public RecordLike withRecordID(long recordID) {
        this.recordID = recordID;
        return this;
    }

    public RecordLike withLikeType(int likeType) {
        this.likeType = likeType;
        return this;
    }

    public RecordLike withCreateID(long createID) {
        this.createID = createID;
        return this;
    }

    public RecordLike withCreateDate(long createDate) {
        this.createDate = createDate;
        return this;
    }

    public RecordLike withNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RecordLike withLikeID(long likeID) {
        this.likeID = likeID;
        return this;
    }

    public RecordLike withSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public RecordLike withStatus(int status) {
        this.status = status;
        return this;
    }

    // Returns 0 because no field holds a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    // likeID is written seventh, after nickName, not in declaration order; the Parcel constructor
    // must read in exactly this sequence, or every later value lands in the wrong field.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.babyID);
        dest.writeLong(this.recordID);
        dest.writeInt(this.likeType);
        dest.writeLong(this.createID);
        dest.writeLong(this.createDate);
        dest.writeString(this.nickName);
        dest.writeLong(this.likeID);
        dest.writeString(this.secret);
        dest.writeInt(this.status);
    }

    public RecordLike() {
    }

    // Rebuilds an instance in the order writeToParcel used; CREATOR is its only caller here.
    protected RecordLike(Parcel in) {
        this.babyID = in.readLong();
        this.recordID = in.readLong();
        this.likeType = in.readInt();
        this.createID = in.readLong();
        this.createDate = in.readLong();
        this.nickName = in.readString();
        this.likeID = in.readLong();
        this.secret = in.readString();
        this.status = in.readInt();
    }

    // Android reads this static field to unparcel RecordLike objects; newArray only allocates an
    // empty array of the requested size.
    public static final Parcelable.Creator<RecordLike> CREATOR = new Parcelable.Creator<RecordLike>() {
        @Override
        public RecordLike createFromParcel(Parcel source) {
            return new RecordLike(source);
        }

        @Override
        public RecordLike[] newArray(int size) {
            return new RecordLike[size];
        }
    };

    // Equal only when all nine fields match, including secret and status; strings compare
    // null-safely, so two null nickNames count as equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecordLike that = (RecordLike) o;

        if (babyID != that.babyID) return false;
        if (recordID != that.recordID) return false;
        if (likeType != that.likeType) return false;
        if (createID != that.createID) return false;
        if (createDate != that.createDate) return false;
        if (likeID != that.likeID) return false;
        if (status != that.status) return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        return secret != null ? secret.equals(that.secret) : that.secret == null;
    }

    // Folds each long as (int)(v ^ (v >>> 32)), so likeID 0x100000002 becomes 1 ^ 2 = 3, then
    // mixes fields with multiplier 31. Every field is mutable, so changing one while the object
    // sits in a hash set or map leaves it in the wrong bucket.
    @Override
    public int hashCode() {
        int result = (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + (int) (recordID ^ (recordID >>> 32));
        result = 31 * result + likeType;
        result = 31 * result + (int) (createID ^ (createID >>> 32));
        result = 31 * result + (int) (createDate ^ (createDate >>> 32));
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (int) (likeID ^ (likeID >>> 32));
        result = 31 * result + (secret != null ? secret.hashCode() : 0);
        result = 31 * result + status;
        return result;
    }
}
