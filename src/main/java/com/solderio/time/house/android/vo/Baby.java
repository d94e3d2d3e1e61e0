/*
 * Describes a baby profile that Room stores in a table keyed and indexed by babyID, that Gson can
 * map through its @Expose fields, and that moves between Android components as a Parcelable. The
 * private fields are reached only through getters and setters. writeToParcel and the Parcel
 * constructor carry every field, the nested Relationship included, in one shared order, and
 * CREATOR rebuilds instances from that stream. equals and hashCode cover all fields, so any
 * changed count, date or measurement makes two instances unequal.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * primaryKeys makes babyID the unique key, and it is not generated, so callers must set it before
 * inserting. A second Baby with the same babyID clashes with the first on insert. The extra index
 * covers the same column.
 */
@Entity(primaryKeys = "babyID", indices = {@Index("babyID")})
public class Baby implements Parcelable{

    // This is the only field without @Expose. A Gson instance built with
    // excludeFieldsWithoutExposeAnnotation neither reads nor writes it, while Room and the parcel
    // still keep it.
    private int avatarStatus;
    // @Expose with its defaults allows both serializing and deserializing the field when the Gson
    // instance honours the annotation.
    @Expose
    private long babyID;
    @Expose
    private long createID;
    @Expose
    private String nickName;       //宝贝昵称
    @Expose
    private int babyType;  //宝贝类型
    @Expose
    private long birthday;            //宝贝生日
    @Expose
    private int sex;                 //性别
    @Expose
    private String avatarUrl;       //头像
    @Expose
    private String avatarThumbUrl;  //头像缩略图
    @Expose
    private String defAvatarUrl;
    @Expose
    private String coverUrl;        //封面图
    @Expose
    private long updateDate;            //更新时间
    @Expose
    private long createDate;
    // The three float measurements are compared with Float.compare in equals and hashed by their
    // bit patterns.
    @Expose
    private float height;      //身高
    @Expose
    private float weight;      //体重
    @Expose
    private long albumCount;          //相册数量
    @Expose
    private long recordCount;         //宝贝记录数量
    @Expose
    private int relativesNum;
    @Expose
    private int blood;                //血型
    @Expose
    private long recordLastDate;
    @Expose
    private float head;                //头围
    @Expose
    private String secret;
    @Expose
    private int status;//状态
    @Expose
    private int motherCount;
    @Expose
    private int fatherCount;
    // @Ignore keeps this nested object out of the Room table, so a Baby loaded from the database
    // has it null until setRelationShipInfo runs. Gson and the parcel still carry it.
    @Expose
    @Ignore
    private Relationship relationShipInfo;
    @Expose
    private String inviteRootUrl;
    @Expose
    private int isNotify;

    public int getAvatarStatus() {
        return avatarStatus;
    }

    public void setAvatarStatus(int avatarStatus) {
        this.avatarStatus = avatarStatus;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public long getCreateID() {
        return createID;
    }

    public void setCreateID(long createID) {
        this.createID = createID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getBabyType() {
        return babyType;
    }

    public void setBabyType(int babyType) {
        this.babyType = babyType;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarThumbUrl() {
        return avatarThumbUrl;
    }

    public void setAvatarThumbUrl(String avatarThumbUrl) {
        this.avatarThumbUrl = avatarThumbUrl;
    }

    public String getDefAvatarUrl() {
        return defAvatarUrl;
    }

    public void setDefAvatarUrl(String defAvatarUrl) {
        this.defAvatarUrl = defAvatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public long getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(long albumCount) {
        this.albumCount = albumCount;
    }

    public long getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(long recordCount) {
        this.recordCount = recordCount;
    }

    public int getRelativesNum() {
        return relativesNum;
    }

    public void setRelativesNum(int relativesNum) {
        this.relativesNum = relativesNum;
    }

    public int getBlood() {
        return blood;
    }

    public void setBlood(int blood) {
        this.blood = blood;
    }

    public long getRecordLastDate() {
        return recordLastDate;
    }

    public void setRecordLastDate(long recordLastDate) {
        this.recordLastDate = recordLastDate;
    }

    public float getHead() {
        return head;
    }

    public void setHead(float head) {
        this.head = head;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getMotherCount() {
        return motherCount;
    }

    public void setMotherCount(int motherCount) {
        this.motherCount = motherCount;
    }

    public int getFatherCount() {
        return fatherCount;
    }

    public void setFatherCount(int fatherCount) {
        this.fatherCount = fatherCount;
    }

    public Relationship getRelationShipInfo() {
        return relationShipInfo;
    }

    public int getIsNotify() {
        return isNotify;
    }

    public void setIsNotify(int isNotify) {
        this.isNotify = isNotify;
    }

    public void setRelationShipInfo(Relationship relationShipInfo) {
        this.relationShipInfo = relationShipInfo;
    }

    public String getInviteRootUrl() {
        return inviteRootUrl;
    }

    public void setInviteRootUrl(String inviteRootUrl) {
        this.inviteRootUrl = inviteRootUrl;
    }

    // Leaves numbers at 0 and strings and relationShipInfo at null until the setters run.
    public Baby() {
    }

    // Returns 0, declaring no file descriptors among the written fields.
    @Override
    public int describeContents() {
        return 0;
    }

    // The write order differs from the declaration order; avatarStatus, for one, goes last. The
    // Parcel constructor mirrors this order exactly, so any new field must be added at the same
    // position in both methods.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.babyID);
        dest.writeLong(this.createID);
        dest.writeString(this.nickName);
        dest.writeInt(this.babyType);
        dest.writeLong(this.birthday);
        dest.writeInt(this.sex);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.avatarThumbUrl);
        dest.writeString(this.defAvatarUrl);
        dest.writeString(this.coverUrl);
        dest.writeLong(this.updateDate);
        dest.writeLong(this.createDate);
        dest.writeFloat(this.height);
        dest.writeFloat(this.weight);
        dest.writeLong(this.albumCount);
        dest.writeLong(this.recordCount);
        dest.writeInt(this.relativesNum);
        dest.writeInt(this.blood);
        dest.writeLong(this.recordLastDate);
        dest.writeFloat(this.head);
        dest.writeString(this.secret);
        dest.writeInt(this.status);
        dest.writeInt(this.motherCount);
        dest.writeInt(this.fatherCount);
        // writeParcelable stores the class name before the object's own data, or a null marker, so
        // a null relationShipInfo comes back as null.
        dest.writeParcelable(this.relationShipInfo, flags);
        dest.writeString(this.inviteRootUrl);
        dest.writeInt(this.isNotify);
        dest.writeInt(this.avatarStatus);
    }

    // Reads the fields back in exactly the sequence writeToParcel wrote them. Each read must match
    // the type written at that position: long, int, float, String or Parcelable.
    protected Baby(Parcel in) {
        this.babyID = in.readLong();
        this.createID = in.readLong();
        this.nickName = in.readString();
        this.babyType = in.readInt();
        this.birthday = in.readLong();
        this.sex = in.readInt();
        this.avatarUrl = in.readString();
        this.avatarThumbUrl = in.readString();
        this.defAvatarUrl = in.readString();
        this.coverUrl = in.readString();
        this.updateDate = in.readLong();
        this.createDate = in.readLong();
        this.height = in.readFloat();
        this.weight = in.readFloat();
        this.albumCount = in.readLong();
        this.recordCount = in.readLong();
        this.relativesNum = in.readInt();
        this.blood = in.readInt();
        this.recordLastDate = in.readLong();
        this.head = in.readFloat();
        this.secret = in.readString();
        this.status = in.readInt();
        this.motherCount = in.readInt();
        this.fatherCount = in.readInt();
        // Relationship's class loader lets readParcelable resolve the class name that
        // writeParcelable stored back to the Relationship type.
        this.relationShipInfo = in.readParcelable(Relationship.class.getClassLoader());
        this.inviteRootUrl = in.readString();
        this.isNotify = in.readInt();
        this.avatarStatus = in.readInt();
    }

    // Android looks up this public static field by the name CREATOR to unparcel Baby, including
    // when Baby is nested inside another parcel.
    public static final Creator<Baby> CREATOR = new Creator<Baby>() {
        @Override
        public Baby createFromParcel(Parcel source) {
            return new Baby(source);
        }

        @Override
        public Baby[] newArray(int size) {
            // Returns an array of the requested size with null entries, for Parcel methods that
            // read arrays of Baby.
            return new Baby[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals a plain Baby, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Baby baby = (Baby) o;

        // The cheap primitive comparisons come first, so most mismatches return before any String
        // or Relationship equals runs.
        if (babyID != baby.babyID) return false;
        if (createID != baby.createID) return false;
        if (babyType != baby.babyType) return false;
        if (birthday != baby.birthday) return false;
        if (sex != baby.sex) return false;
        if (updateDate != baby.updateDate) return false;
        if (createDate != baby.createDate) return false;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches the bitwise view that Float.floatToIntBits takes in hashCode.
        if (Float.compare(baby.height, height) != 0) return false;
        if (Float.compare(baby.weight, weight) != 0) return false;
        if (albumCount != baby.albumCount) return false;
        if (recordCount != baby.recordCount) return false;
        if (relativesNum != baby.relativesNum) return false;
        if (blood != baby.blood) return false;
        if (recordLastDate != baby.recordLastDate) return false;
        if (Float.compare(baby.head, head) != 0) return false;
        if (status != baby.status) return false;
        if (motherCount != baby.motherCount) return false;
        if (fatherCount != baby.fatherCount) return false;
        if (isNotify != baby.isNotify) return false;
        if (avatarStatus != baby.avatarStatus) return false;
        // Null-tolerant string comparison: two nulls are equal, but null and an empty string are
        // not.
        if (nickName != null ? !nickName.equals(baby.nickName) : baby.nickName != null)
            return false;
        if (avatarUrl != null ? !avatarUrl.equals(baby.avatarUrl) : baby.avatarUrl != null)
            return false;
        if (avatarThumbUrl != null ? !avatarThumbUrl.equals(baby.avatarThumbUrl) : baby.avatarThumbUrl != null)
            return false;
        if (defAvatarUrl != null ? !defAvatarUrl.equals(baby.defAvatarUrl) : baby.defAvatarUrl != null)
            return false;
        if (coverUrl != null ? !coverUrl.equals(baby.coverUrl) : baby.coverUrl != null)
            return false;
        if (secret != null ? !secret.equals(baby.secret) : baby.secret != null) return false;
        // Delegates to Relationship.equals, so how the nested objects compare depends on that
        // class.
        if (relationShipInfo != null ? !relationShipInfo.equals(baby.relationShipInfo) : baby.relationShipInfo != null)
            return false;
        return inviteRootUrl != null ? inviteRootUrl.equals(baby.inviteRootUrl) : baby.inviteRootUrl == null;

    }

    @Override
    public int hashCode() {
        // Longs fold into an int by XOR of their high and low halves. For example, babyID 5 gives
        // 5 ^ 0 = 5, and 0x100000002 gives 0x100000003, which truncates to 3. Each step multiplies
        // the running total by 31 and adds the next field, wrapping on overflow.
        int result = (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + (int) (createID ^ (createID >>> 32));
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + babyType;
        result = 31 * result + (int) (birthday ^ (birthday >>> 32));
        result = 31 * result + sex;
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + (avatarThumbUrl != null ? avatarThumbUrl.hashCode() : 0);
        result = 31 * result + (defAvatarUrl != null ? defAvatarUrl.hashCode() : 0);
        result = 31 * result + (coverUrl != null ? coverUrl.hashCode() : 0);
        result = 31 * result + (int) (updateDate ^ (updateDate >>> 32));
        result = 31 * result + (int) (createDate ^ (createDate >>> 32));
        // Floats hash by their bit pattern. floatToIntBits(+0.0f) is already 0, so the ternary
        // only changes -0.0f: in Java, -0.0f != +0.0f is false, so -0.0f also adds 0. equals still
        // treats the two as different, so they merely share a hash value.
        result = 31 * result + (height != +0.0f ? Float.floatToIntBits(height) : 0);
        result = 31 * result + (weight != +0.0f ? Float.floatToIntBits(weight) : 0);
        result = 31 * result + (int) (albumCount ^ (albumCount >>> 32));
        result = 31 * result + (int) (recordCount ^ (recordCount >>> 32));
        result = 31 * result + relativesNum;
        result = 31 * result + blood;
        result = 31 * result + (int) (recordLastDate ^ (recordLastDate >>> 32));
        result = 31 * result + (head != +0.0f ? Float.floatToIntBits(head) : 0);
        result = 31 * result + (secret != null ? secret.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + motherCount;
        result = 31 * result + fatherCount;
        // A null Relationship adds 0, matching the null check in equals. A non-null one adds its
        // own hashCode, so equal Baby objects hash alike only if Relationship hashes consistently
        // with its equals.
        result = 31 * result + (relationShipInfo != null ? relationShipInfo.hashCode() : 0);
        result = 31 * result + (inviteRootUrl != null ? inviteRootUrl.hashCode() : 0);
        result = 31 * result + isNotify;
        result = 31 * result + avatarStatus;
        return result;
    }
}
