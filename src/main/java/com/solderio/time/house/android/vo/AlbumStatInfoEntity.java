/*
 * Holds one album statistic row that Room keeps in the AlbumStatInfo table and that Android
 * components can pass to each other as a Parcelable. Plain getters and setters are the only way
 * into the private fields, for Room and for callers alike. writeToParcel and the Parcel
 * constructor move the same fields in one fixed order, and CREATOR rebuilds instances from that
 * stream. The record list is kept out of the table but still goes into the parcel. equals and
 * hashCode cover every field, that list included, so two instances match only when all their
 * values agree.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 每年或者每月统计的相册VO
 */

@Entity(tableName = "AlbumStatInfo")
public class AlbumStatInfoEntity implements Parcelable {

    private String title;

    private String subTitle;

    private String fileTypes;

    private String year;

    @PrimaryKey
    private long statID;

    private String photoUrl;//封面

    private long babyID;//所属宝贝

    private int statType;//统计周期

    private int videoCount;//视频数量

    private long statDate;

    private int recordCount;//记录数量

    private int fileCount;//文件数量

    private int photoCount;//照片数量

    private int audioCount;//声音数量

    private long updateDate;//更新时间

    private long endDate;//统计结束时间

    private long startDate;//统计开始时间

    @Ignore
    private List<Record> recordList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getFileTypes() {
        return fileTypes;
    }

    public void setFileTypes(String fileTypes) {
        this.fileTypes = fileTypes;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public long getStatID() {
        return statID;
    }

    public void setStatID(long statID) {
        this.statID = statID;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public int getStatType() {
        return statType;
    }

    public void setStatType(int statType) {
        this.statType = statType;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public long getStatDate() {
        return statDate;
    }

    public void setStatDate(long statDate) {
        this.statDate = statDate;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public void setAudioCount(int audioCount) {
        this.audioCount = audioCount;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public List<Record> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<Record> recordList) {
        this.recordList = recordList;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the primitives first, then the list, then the strings. The Parcel constructor must
     * read them in exactly this order and with the same types. A Parcel carries no field names, so
     * one mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.statID);
        dest.writeLong(this.babyID);
        dest.writeInt(this.statType);
        dest.writeInt(this.videoCount);
        dest.writeLong(this.statDate);
        dest.writeInt(this.recordCount);
        dest.writeInt(this.fileCount);
        dest.writeInt(this.photoCount);
        dest.writeInt(this.audioCount);
        dest.writeLong(this.updateDate);
        dest.writeLong(this.endDate);
        dest.writeLong(this.startDate);
        // writeTypedList stores the size, or -1 for a null list, and then each Record through its
        // own writeToParcel. An empty list therefore comes back empty, and a null one comes back
        // null.
        dest.writeTypedList(this.recordList);
        dest.writeString(this.title);
        dest.writeString(this.photoUrl);
        dest.writeString(this.year);
        dest.writeString(this.fileTypes);
        dest.writeString(this.subTitle);
    }

    /**
     * Leaves every count and date at 0 and every string and the list at null; the setters fill in
     * the rest.
     */
    public AlbumStatInfoEntity() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, one read per write and in the
     * same sequence.
     */
    protected AlbumStatInfoEntity(Parcel in) {
        this.statID = in.readLong();
        this.babyID = in.readLong();
        this.statType = in.readInt();
        this.videoCount = in.readInt();
        this.statDate = in.readLong();
        this.recordCount = in.readInt();
        this.fileCount = in.readInt();
        this.photoCount = in.readInt();
        this.audioCount = in.readInt();
        this.updateDate = in.readLong();
        this.endDate = in.readLong();
        this.startDate = in.readLong();
        // Record.CREATOR turns each stored element back into a Record, inside a new ArrayList
        // rather than the list object that was written.
        this.recordList = in.createTypedArrayList(Record.CREATOR);
        this.title = in.readString();
        this.photoUrl = in.readString();
        this.year = in.readString();
        this.fileTypes = in.readString();
        this.subTitle = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the class, so
     * the name and the static modifier must stay.
     */
    public static final Parcelable.Creator<AlbumStatInfoEntity> CREATOR = new Parcelable.Creator<AlbumStatInfoEntity>() {
        @Override
        public AlbumStatInfoEntity createFromParcel(Parcel source) {
            return new AlbumStatInfoEntity(source);
        }

        @Override
        public AlbumStatInfoEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel methods that
            // read arrays of this type.
            return new AlbumStatInfoEntity[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so an instance of a subclass never equals a
        // plain AlbumStatInfoEntity, and the comparison stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        AlbumStatInfoEntity that = (AlbumStatInfoEntity) o;

        if (statID != that.statID) return false;
        if (babyID != that.babyID) return false;
        if (statType != that.statType) return false;
        if (videoCount != that.videoCount) return false;
        if (statDate != that.statDate) return false;
        if (recordCount != that.recordCount) return false;
        if (fileCount != that.fileCount) return false;
        if (photoCount != that.photoCount) return false;
        if (audioCount != that.audioCount) return false;
        if (updateDate != that.updateDate) return false;
        if (endDate != that.endDate) return false;
        if (startDate != that.startDate) return false;
        // Null-tolerant comparison: two null lists count as equal, but a null list against an
        // empty one does not.
        if (recordList != null ? !recordList.equals(that.recordList) : that.recordList != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        if (fileTypes != null ? !fileTypes.equals(that.fileTypes) : that.fileTypes != null)
            return false;
        if (photoUrl != null ? !photoUrl.equals(that.photoUrl) : that.photoUrl != null)
            return false;
        return year != null ? year.equals(that.year) : that.year == null;

    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XOR of its high and low halves. For example, statID
        // 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3. Each later
        // field is added to 31 times the running total, and int overflow simply wraps.
        int result = (int) (statID ^ (statID >>> 32));
        result = 31 * result + (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + statType;
        result = 31 * result + videoCount;
        result = 31 * result + (int) (statDate ^ (statDate >>> 32));
        result = 31 * result + recordCount;
        result = 31 * result + fileCount;
        result = 31 * result + photoCount;
        result = 31 * result + audioCount;
        result = 31 * result + (int) (updateDate ^ (updateDate >>> 32));
        result = 31 * result + (int) (endDate ^ (endDate >>> 32));
        result = 31 * result + (int) (startDate ^ (startDate >>> 32));
        // A null field adds 0, which mirrors the null checks in equals, so equal instances still
        // hash alike.
        result = 31 * result + (recordList != null ? recordList.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + (fileTypes != null ? fileTypes.hashCode() : 0);
        result = 31 * result + (photoUrl != null ? photoUrl.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        return result;
    }
}
