/*
 * A message group row for an account, holding a group type, object id, avatar and thumbnail URLs,
 * title, description, create and update times, and read and deleted flags. It is stored in a Room
 * table keyed and indexed on groupID. isNotify lives only in memory, because Room ignores it, yet
 * writeToParcel, equals and hashCode all include it. There are no Gson annotations or with*
 * methods, so values come in through setters. The parcel constructor must read the thirteen values
 * in the order writeToParcel writes them.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

@Entity(indices = @Index("groupID"), primaryKeys = "groupID")
public class MessageGroup implements Parcelable {

    private long groupID;
    private int accountID;
    private int groupType;
    private String objectID;
    private String avatarUrl;
    private String avatarThumbUrl;
    private String title;
    private String describeInfo;
    private long updateDate;
    private long createDate;

    /**
     * Both flags are ordinary columns; setting hasDelete changes only this flag and does not
     * remove the row.
     */
    private boolean hasRead;
    private boolean hasDelete;

    /**
     * Not a column, so an instance loaded by Room has isNotify 0; it will not equal the saved
     * instance if that one held a nonzero value.
     */
    @Ignore
    private int isNotify;

    public int getIsNotify() {
        return isNotify;
    }

    public void setIsNotify(int isNotify) {
        this.isNotify = isNotify;
    }

    public long getGroupID() {
        return groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public int getAccountID() {
        return accountID;
    }

    public void setAccountID(int accountID) {
        this.accountID = accountID;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribeInfo() {
        return describeInfo;
    }

    public void setDescribeInfo(String describeInfo) {
        this.describeInfo = describeInfo;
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

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public boolean isHasDelete() {
        return hasDelete;
    }

    public void setHasDelete(boolean hasDelete) {
        this.hasDelete = hasDelete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.groupID);
        dest.writeInt(this.accountID);
        dest.writeInt(this.groupType);
        dest.writeString(this.objectID);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.avatarThumbUrl);
        dest.writeString(this.title);
        dest.writeString(this.describeInfo);
        dest.writeLong(this.updateDate);
        dest.writeLong(this.createDate);
        // Each boolean travels as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte as true.
        dest.writeByte(this.hasRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasDelete ? (byte) 1 : (byte) 0);
        // isNotify is parcelled although Room drops it, so it survives passing between components
        // but not a round trip through storage.
        dest.writeInt(this.isNotify);
    }

    public MessageGroup() {
    }

    protected MessageGroup(Parcel in) {
        this.groupID = in.readLong();
        this.accountID = in.readInt();
        this.groupType = in.readInt();
        this.objectID = in.readString();
        this.avatarUrl = in.readString();
        this.avatarThumbUrl = in.readString();
        this.title = in.readString();
        this.describeInfo = in.readString();
        this.updateDate = in.readLong();
        this.createDate = in.readLong();
        this.hasRead = in.readByte() != 0;
        this.hasDelete = in.readByte() != 0;
        this.isNotify = in.readInt();
    }

    public static final Parcelable.Creator<MessageGroup> CREATOR = new Parcelable.Creator<MessageGroup>() {
        @Override
        public MessageGroup createFromParcel(Parcel source) {
            return new MessageGroup(source);
        }

        @Override
        public MessageGroup[] newArray(int size) {
            return new MessageGroup[size];
        }
    };

    /**
     * Compares the same thirteen fields that hashCode mixes, isNotify included.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageGroup that = (MessageGroup) o;

        if (groupID != that.groupID) return false;
        if (accountID != that.accountID) return false;
        if (groupType != that.groupType) return false;
        if (updateDate != that.updateDate) return false;
        if (createDate != that.createDate) return false;
        if (hasRead != that.hasRead) return false;
        if (hasDelete != that.hasDelete) return false;
        if (isNotify != that.isNotify) return false;
        // Strings are compared null-safely: two nulls are equal, while a null and a non-null are
        // not.
        if (objectID != null ? !objectID.equals(that.objectID) : that.objectID != null)
            return false;
        if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null)
            return false;
        if (avatarThumbUrl != null ? !avatarThumbUrl.equals(that.avatarThumbUrl) : that.avatarThumbUrl != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return describeInfo != null ? describeInfo.equals(that.describeInfo) : that.describeInfo == null;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low 32 bits, so groupID 0x100000002
        // gives 2 ^ 1 = 3. Each of the other twelve fields is then mixed in as 31 * result +
        // value, with null strings counting as 0 and booleans as 1 or 0.
        int result = (int) (groupID ^ (groupID >>> 32));
        result = 31 * result + accountID;
        result = 31 * result + groupType;
        result = 31 * result + (objectID != null ? objectID.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + (avatarThumbUrl != null ? avatarThumbUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (describeInfo != null ? describeInfo.hashCode() : 0);
        result = 31 * result + (int) (updateDate ^ (updateDate >>> 32));
        result = 31 * result + (int) (createDate ^ (createDate >>> 32));
        result = 31 * result + (hasRead ? 1 : 0);
        result = 31 * result + (hasDelete ? 1 : 0);
        result = 31 * result + isNotify;
        return result;
    }
}
