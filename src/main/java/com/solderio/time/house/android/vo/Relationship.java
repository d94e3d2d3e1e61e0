/*
 * Holds one link between an account and a baby as a Room row keyed by relationID, with every field
 * exposed to Gson and Parcelable support for passing between components. Its babyID is a foreign
 * key to Baby, so Room rejects a row whose babyID has no Baby row and deletes rows when their Baby
 * is deleted. writeToParcel and the Parcel constructor walk all eighteen fields in declaration
 * order, and equals and hashCode cover the same eighteen, so a new field needs all four updated.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * The babyID index backs the foreign key; without it Room warns at compile time, because each
 * delete or update of a Baby would scan this whole table for child rows.
 */
@Entity(indices = {@Index("relationID"), @Index("babyID")}, primaryKeys = "relationID", foreignKeys =
    @ForeignKey(entity = Baby.class, parentColumns = "babyID", childColumns = "babyID", onDelete =
    ForeignKey.CASCADE))
public class Relationship implements Parcelable {
    // With no @SerializedName on any field, Gson uses each Java field name as the JSON key, so
    // renaming a field changes the JSON it reads and writes.
    @Expose
    private long relationID;
    /**
     * 宝宝ID
     */
    @Expose
    private long babyID;
    /**
     * 用户ID
     */
    @Expose
    private long accountID;
    @Expose
    private String nickName;
    @Expose
    private String avatarUrl;
    /**
     * 是否监护人
     */
    @Expose
    private int isGuardian;
    /**
     * 是否创建人
     */
    @Expose
    private int isCreator;
    /**
     * 关系代码
     */
    @Expose
    private int relationship;
    /**
     * 访问人权限代码
     */
    @Expose
    private int rsPower;
    /**
     * 访问人关联名
     */
    @Expose
    private String rsName;
    /**
     * 访问人昵称
     */
    @Expose
    private String rsNickName;
    /**
     * 创建时间
     */
    @Expose
    private long createDate;
    // Like createDate and visitDate, this is a plain long stored as given, with no unit conversion
    // anywhere in this class.
    @Expose
    private long updateDate;
    /**
     * 访问时间
     */
    @Expose
    private long visitDate;
    /**
     * 访问次数
     */
    @Expose
    private int visitNum;
    /**
     * 宝宝排序
     */
    @Expose
    private int babyOrder;
    @Expose
    private long recordLastDate;
    /**
     * 是否接受消息推送（0-不接受 1-接受）
     */
    @Expose
    private int isNotify;

    // The int flags here are stored as given, so a value other than 0 or 1 passes through the
    // setter, the parcel and the database unchanged.
    public int getIsNotify() {
        return isNotify;
    }

    public void setIsNotify(int isNotify) {
        this.isNotify = isNotify;
    }

    // Compares the fourteen primitive fields first, then the four strings null-safely; relationID
    // alone does not decide equality, so two rows with the same key but a different visitNum are
    // unequal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Relationship that = (Relationship) o;

        if (relationID != that.relationID) return false;
        if (babyID != that.babyID) return false;
        if (accountID != that.accountID) return false;
        if (isGuardian != that.isGuardian) return false;
        if (isCreator != that.isCreator) return false;
        if (relationship != that.relationship) return false;
        if (rsPower != that.rsPower) return false;
        if (createDate != that.createDate) return false;
        if (updateDate != that.updateDate) return false;
        if (visitDate != that.visitDate) return false;
        if (visitNum != that.visitNum) return false;
        if (babyOrder != that.babyOrder) return false;
        if (recordLastDate != that.recordLastDate) return false;
        if (isNotify != that.isNotify) return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null)
            return false;
        if (rsName != null ? !rsName.equals(that.rsName) : that.rsName != null) return false;
        return rsNickName != null ? rsNickName.equals(that.rsNickName) : that.rsNickName == null;
    }

    // Combines the same eighteen fields as equals in declaration order, folding each long as
    // (int)(v ^ (v >>> 32)) and counting a null string as 0; relationID 7 starts result at 7, and
    // babyID 2 then makes it 31 * 7 + 2 = 219.
    @Override
    public int hashCode() {
        int result = (int) (relationID ^ (relationID >>> 32));
        result = 31 * result + (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + (int) (accountID ^ (accountID >>> 32));
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + isGuardian;
        result = 31 * result + isCreator;
        result = 31 * result + relationship;
        result = 31 * result + rsPower;
        result = 31 * result + (rsName != null ? rsName.hashCode() : 0);
        result = 31 * result + (rsNickName != null ? rsNickName.hashCode() : 0);
        result = 31 * result + (int) (createDate ^ (createDate >>> 32));
        result = 31 * result + (int) (updateDate ^ (updateDate >>> 32));
        result = 31 * result + (int) (visitDate ^ (visitDate >>> 32));
        result = 31 * result + visitNum;
        result = 31 * result + babyOrder;
        result = 31 * result + (int) (recordLastDate ^ (recordLastDate >>> 32));
        result = 31 * result + isNotify;
        return result;
    }

    public long getRecordLastDate() {
        return recordLastDate;
    }

    public void setRecordLastDate(long recordLastDate) {
        this.recordLastDate = recordLastDate;
    }

    public long getRelationID() {
        return relationID;
    }

    public void setRelationID(long relationID) {
        this.relationID = relationID;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public long getAccountID() {
        return accountID;
    }

    public void setAccountID(long accountID) {
        this.accountID = accountID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getIsGuardian() {
        return isGuardian;
    }

    public void setIsGuardian(int isGuardian) {
        this.isGuardian = isGuardian;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public int getRsPower() {
        return rsPower;
    }

    public void setRsPower(int rsPower) {
        this.rsPower = rsPower;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getRsNickName() {
        return rsNickName;
    }

    public void setRsNickName(String rsNickName) {
        this.rsNickName = rsNickName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public long getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getBabyOrder() {
        return babyOrder;
    }

    public void setBabyOrder(int babyOrder) {
        this.babyOrder = babyOrder;
    }

    // Gives Room and Gson a no-argument way to create instances before filling fields through
    // setters or reflection.
    public Relationship() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // This order is the parcel layout; strings go through writeString, so a null nickName or
    // rsName comes back as null rather than as an empty string.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.relationID);
        dest.writeLong(this.babyID);
        dest.writeLong(this.accountID);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.isGuardian);
        dest.writeInt(this.isCreator);
        dest.writeInt(this.relationship);
        dest.writeInt(this.rsPower);
        dest.writeString(this.rsName);
        dest.writeString(this.rsNickName);
        dest.writeLong(this.createDate);
        dest.writeLong(this.updateDate);
        dest.writeLong(this.visitDate);
        dest.writeInt(this.visitNum);
        dest.writeInt(this.babyOrder);
        dest.writeLong(this.recordLastDate);
        dest.writeInt(this.isNotify);
    }

    // Reads back in the exact order of writeToParcel; adding a field to one method but not the
    // other shifts every later read, for example reading a long where an int was written.
    protected Relationship(Parcel in) {
        this.relationID = in.readLong();
        this.babyID = in.readLong();
        this.accountID = in.readLong();
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.isGuardian = in.readInt();
        this.isCreator = in.readInt();
        this.relationship = in.readInt();
        this.rsPower = in.readInt();
        this.rsName = in.readString();
        this.rsNickName = in.readString();
        this.createDate = in.readLong();
        this.updateDate = in.readLong();
        this.visitDate = in.readLong();
        this.visitNum = in.readInt();
        this.babyOrder = in.readInt();
        this.recordLastDate = in.readLong();
        this.isNotify = in.readInt();
    }

    // Android reads this static field to unparcel Relationship objects; newArray only allocates an
    // empty array.
    public static final Parcelable.Creator<Relationship> CREATOR = new Parcelable.Creator<Relationship>() {
        @Override
        public Relationship createFromParcel(Parcel source) {
            return new Relationship(source);
        }

        @Override
        public Relationship[] newArray(int size) {
            return new Relationship[size];
        }
    };
}
