/*
 * Holds one timed record for a baby as a single object that is stored as a Room table row, read
 * from and written to JSON by Gson, and passed between Android components as a Parcelable. Room
 * keys each row on recordID and indexes babyID so a baby's records can be looked up, while the
 * file, like and comment lists and the growth info are kept out of the table and travel only
 * through JSON or a Parcel. The three date fields pass through BabyDateUtils.clampMinOffset on
 * every getter, setter and with* call, but Gson, the Parcel constructor, writeToParcel, equals and
 * hashCode use the raw stored values. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;

import com.solderio.time.house.android.util.BabyDateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 宝宝时光记录
 */
@Entity(
        primaryKeys = {"recordID"},
        indices = {
                @Index("recordID"),
                @Index("babyID")
        }
)
public class Record implements Parcelable, Serializable {

    // Primary key of the Room row and also indexed, so two records with the same recordID replace
    // each other in the table even when every other field differs.
    @Expose
    @SerializedName("recordID")
    private long recordID;
    // Indexed in the entity so queries that filter by baby do not scan the whole table.
    @Expose
    @SerializedName("babyID")
    private long babyID;
    @Expose
    @SerializedName("createID")
    private long createID;
    @Expose
    @SerializedName("createName")
    private String createName;
    // Stored as a raw long; only the accessors below apply clampMinOffset, so a value filled in by
    // Gson or read from a Parcel stays unclamped until it is read through getCreateDate.
    @Expose
    @SerializedName("createDate")
    private long createDate;
    @Expose
    @SerializedName("updateDate")
    private long updateDate;
    @Expose
    @SerializedName("recordDate")
    private long recordDate;
    @Expose
    @SerializedName("contentTag")
    private String contentTag;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("recordType")
    private int recordType;
    @Expose
    @SerializedName("secret")
    private String secret;
    @Expose
    @SerializedName("fileCount")
    private int fileCount;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("photoCount")
    private int photoCount;
    @Expose
    @SerializedName("videoCount")
    private int videoCount;
    @Expose
    @SerializedName("audioCount")
    private int audioCount;
    @Expose
    @SerializedName("commentCount")
    private int commentCount;
    @Expose
    @SerializedName("likeCount")
    private int likeCount;
    @Expose
    @SerializedName("shareUrl")
    private String shareUrl;

    // Marked @Ignore, so Room neither stores nor restores this list; a record loaded from the
    // database has it null, and it is filled only by JSON or by a Parcel.
    @Expose
    @SerializedName("fileList")
    @Ignore
    private List<RecordFile> fileList =  null;
    @Expose
    @SerializedName("likeList")
    @Ignore
    private List<RecordLike> likeList =null;
    @Expose
    @SerializedName("commentList")
    @Ignore
    private List<RecordComment> commentList =null;

    //格外附加信息
    @Expose
    @SerializedName("growthInfo")
    @Ignore
    private BabyGrowth growthInfo;

    @Expose
    @SerializedName("visibleIDs")
    private String visibleIDs;

    @Expose
    @SerializedName("firstID")
    private long firstID;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    // Held as a long, not a boolean, and it takes part in equals and hashCode like the other long
    // fields.
    @Expose
    @SerializedName("isFirstTime")
    private long isFirstTime;

    // Compared in equals with Double.compare and hashed through Double.doubleToLongBits, so NaN
    // equals NaN while 0.0 and -0.0 count as different values.
    @Expose
    @SerializedName("longitude")
    private double longitude;
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("positionName")
    private String positionName;
    @Expose
    @SerializedName("positionAddress")
    private String positionAddress;

    //附加属性
    private int recordPostStatus;

    // Lets Android rebuild a Record, or an array of them, from a Parcel; createFromParcel hands
    // off to the protected constructor, which does all the reading.
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel in) {
            return new Record(in);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    // Leaves every field at its default: ids, counts and coordinates at zero, strings and lists
    // null.
    public Record() {
    }

    // Reads fields in the same order and with the same types that writeToParcel writes them;
    // adding, removing or reordering a field on one side alone shifts every later read and
    // corrupts the rebuilt object.
    protected Record(Parcel in) {
        this.recordID = in.readLong();
        this.babyID = in.readLong();
        this.createID = in.readLong();
        this.createName = in.readString();
        this.createDate = in.readLong();
        this.updateDate = in.readLong();
        this.recordDate = in.readLong();
        this.contentTag = in.readString();
        this.content = in.readString();
        this.recordType = in.readInt();
        this.secret = in.readString();
        this.fileCount = in.readInt();
        this.status = in.readInt();
        this.photoCount = in.readInt();
        this.videoCount = in.readInt();
        this.audioCount = in.readInt();
        this.commentCount = in.readInt();
        this.likeCount = in.readInt();
        this.shareUrl = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // list on the sending side arrives as null, not as an empty list.
        this.fileList = in.createTypedArrayList(RecordFile.CREATOR);
        this.likeList = in.createTypedArrayList(RecordLike.CREATOR);
        this.commentList = in.createTypedArrayList(RecordComment.CREATOR);
        // Uses BabyGrowth's class loader so the nested Parcelable can be found when unmarshalled;
        // a null growthInfo written by writeParcelable comes back as null.
        this.growthInfo = in.readParcelable(BabyGrowth.class.getClassLoader());
        this.visibleIDs = in.readString();
        this.firstID = in.readLong();
        this.firstName = in.readString();
        this.isFirstTime = in.readLong();

        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.positionName = in.readString();
        this.positionAddress = in.readString();

        // Last value in the stream, matching the final writeInt in writeToParcel.
        this.recordPostStatus = in.readInt();
    }

    public long getRecordID() {
        return recordID;
    }

    public void setRecordID(long recordID) {
        this.recordID = recordID;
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

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    // Returns the clamped form of the stored value, so the result may differ from what Gson or a
    // Parcel put into the field.
    public long getCreateDate() {
        return BabyDateUtils.clampMinOffset(createDate);
    }

    // Clamps before storing, so the field holds the clamped value and getCreateDate clamps it a
    // second time on read.
    public void setCreateDate(long createDate) {
        this.createDate = BabyDateUtils.clampMinOffset(createDate);
    }

    public long getUpdateDate() {
        return BabyDateUtils.clampMinOffset(updateDate);
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = BabyDateUtils.clampMinOffset(updateDate);
    }

    public long getRecordDate() {
        return BabyDateUtils.clampMinOffset(recordDate);
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = BabyDateUtils.clampMinOffset(recordDate);
    }

    public String getContentTag() {
        return contentTag;
    }

    public void setContentTag(String contentTag) {
        this.contentTag = contentTag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public void setAudioCount(int audioCount) {
        this.audioCount = audioCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    // Returns the stored list itself, so changes made by the caller show up in this record and in
    // its equals and hashCode.
    public List<RecordFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<RecordFile> fileList) {
        this.fileList = fileList;
    }

    public List<RecordLike> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<RecordLike> likeList) {
        this.likeList = likeList;
    }

    public List<RecordComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<RecordComment> commentList) {
        this.commentList = commentList;
    }

    public BabyGrowth getGrowthInfo() {
        return growthInfo;
    }

    public void setGrowthInfo(BabyGrowth growthInfo) {
        this.growthInfo = growthInfo;
    }

    public String getVisibleIDs() {
        return visibleIDs;
    }

    public void setVisibleIDs(String visibleIDs) {
        this.visibleIDs = visibleIDs;
    }

    public long getFirstID() {
        return firstID;
    }

    public void setFirstID(long firstID) {
        this.firstID = firstID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public long getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(long isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionAddress() {
        return positionAddress;
    }

    public void setPositionAddress(String positionAddress) {
        this.positionAddress = positionAddress;
    }

    public int getRecordPostStatus() {
        return recordPostStatus;
    }

    public void setRecordPostStatus(int recordPostStatus) {
        this.recordPostStatus = recordPostStatus;
    }

    // Each with* method changes this record and returns the same instance, not a copy, so chained
    // calls such as withRecordID(1).withBabyID(2) all act on one object.
    public Record withRecordID(long recordID) {
        this.recordID = recordID;
        return this;
    }

    public Record withBabyID(long babyID) {
        this.babyID = babyID;
        return this;
    }

    public Record withCreateID(long createID) {
        this.createID = createID;
        return this;
    }

    public Record withCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    // Applies the same clampMinOffset as setCreateDate, so building through the chain and through
    // setters stores the same value.
    public Record withCreateDate(long createDate) {
        this.createDate = BabyDateUtils.clampMinOffset(createDate);
        return this;
    }

    public Record withUpdateDate(long updateDate) {
        this.updateDate = BabyDateUtils.clampMinOffset(updateDate);
        return this;
    }

    public Record withRecordDate(long recordDate) {
        this.recordDate = BabyDateUtils.clampMinOffset(recordDate);
        return this;
    }

    public Record withContentTag(String contentTag) {
        this.contentTag = contentTag;
        return this;
    }

    public Record withContent(String content) {
        this.content = content;
        return this;
    }

    public Record withRecordType(int recordType) {
        this.recordType = recordType;
        return this;
    }

    public Record withSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public Record withFileCount(int fileCount) {
        this.fileCount = fileCount;
        return this;
    }

    public Record withStatus(int status) {
        this.status = status;
        return this;
    }

    public Record withPhotoCount(int photoCount) {
        this.photoCount = photoCount;
        return this;
    }

    public Record withVideoCount(int videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    public Record withAudioCount(int audioCount) {
        this.audioCount = audioCount;
        return this;
    }

    public Record withCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this;
    }

    public Record withLikeCount(int likeCount) {
        this.likeCount = likeCount;
        return this;
    }

    public Record withShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    // Keeps the given list reference as is; a null argument leaves the record with no file list.
    public Record withFileList(List<RecordFile> fileList) {
        this.fileList = fileList;
        return this;
    }

    public Record withLikeList(List<RecordLike> likeList) {
        this.likeList = likeList;
        return this;
    }

    public Record withCommentList(List<RecordComment> commentList) {
        this.commentList = commentList;
        return this;
    }

    public Record withGrowthInfo(BabyGrowth growthInfo) {
        this.growthInfo = growthInfo;
        return this;
    }

    public Record withVisibleIDs(String visibleIDs) {
        this.visibleIDs = visibleIDs;
        return this;
    }

    public Record withFirstID(long firstID) {
        this.firstID = firstID;
        return this;
    }

    public Record withFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public Record withIsFirstTime(long isFirstTime) {
        this.isFirstTime = isFirstTime;
        return this;
    }

    public Record withLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public Record withLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Record withPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public Record withPositionAddress(String positionAddress) {
        this.positionAddress = positionAddress;
        return this;
    }

    public Record withRecordPostStatus(int recordPostStatus) {
        this.recordPostStatus = recordPostStatus;
        return this;
    }

    // Writes every field, including the lists and growth info that Room skips, so a record sent
    // through a Parcel keeps its attachments, likes and comments.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordID);
        dest.writeLong(this.babyID);
        dest.writeLong(this.createID);
        // writeString accepts null, and readString gives null back on the other side.
        dest.writeString(this.createName);
        dest.writeLong(this.createDate);
        dest.writeLong(this.updateDate);
        dest.writeLong(this.recordDate);
        dest.writeString(this.contentTag);
        dest.writeString(this.content);
        dest.writeInt(this.recordType);
        dest.writeString(this.secret);
        dest.writeInt(this.fileCount);
        dest.writeInt(this.status);
        dest.writeInt(this.photoCount);
        dest.writeInt(this.videoCount);
        dest.writeInt(this.audioCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.likeCount);
        dest.writeString(this.shareUrl);
        // writeTypedList writes a length and then each element through its own writeToParcel; a
        // null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.fileList);
        dest.writeTypedList(this.likeList);
        dest.writeTypedList(this.commentList);
        // Passes the caller's flags on to the nested Parcelable so it can honour them in its own
        // writeToParcel.
        dest.writeParcelable(this.growthInfo, flags);
        dest.writeString(this.visibleIDs);
        dest.writeLong(this.firstID);
        dest.writeString(this.firstName);
        dest.writeLong(this.isFirstTime);

        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.positionName);
        dest.writeString(this.positionAddress);

        // Written last to stay in step with the final readInt in the Parcel constructor.
        dest.writeInt(this.recordPostStatus);
    }


    // Two records are equal only when every field matches, not just recordID, so a Room row and
    // the same record with its lists loaded compare unequal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
        // Record.
        if (o == null || getClass() != o.getClass()) return false;

        Record record = (Record) o;

        if (recordID != record.recordID) return false;
        if (babyID != record.babyID) return false;
        if (createID != record.createID) return false;
        // Compares the raw date fields, not the clamped getter results, so two records whose dates
        // clamp to the same value still compare unequal if their stored values differ.
        if (createDate != record.createDate) return false;
        if (updateDate != record.updateDate) return false;
        if (recordDate != record.recordDate) return false;
        if (recordType != record.recordType) return false;
        if (fileCount != record.fileCount) return false;
        if (status != record.status) return false;
        if (photoCount != record.photoCount) return false;
        if (videoCount != record.videoCount) return false;
        if (audioCount != record.audioCount) return false;
        if (commentCount != record.commentCount) return false;
        if (likeCount != record.likeCount) return false;
        if (firstID != record.firstID) return false;
        if (isFirstTime != record.isFirstTime) return false;
        // Double.compare is used instead of != so that NaN matches NaN, keeping equals consistent
        // with the doubleToLongBits hashing below.
        if (Double.compare(record.longitude, longitude) != 0) return false;
        if (Double.compare(record.latitude, latitude) != 0) return false;
        if (recordPostStatus != record.recordPostStatus) return false;
        if (createName != null ? !createName.equals(record.createName) : record.createName != null)
            return false;
        if (contentTag != null ? !contentTag.equals(record.contentTag) : record.contentTag != null)
            return false;
        if (content != null ? !content.equals(record.content) : record.content != null)
            return false;
        if (secret != null ? !secret.equals(record.secret) : record.secret != null) return false;
        if (shareUrl != null ? !shareUrl.equals(record.shareUrl) : record.shareUrl != null)
            return false;
        // List equality compares elements in order through their own equals, so the same items in
        // a different order make the records unequal.
        if (fileList != null ? !fileList.equals(record.fileList) : record.fileList != null)
            return false;
        if (likeList != null ? !likeList.equals(record.likeList) : record.likeList != null)
            return false;
        if (commentList != null ? !commentList.equals(record.commentList) : record.commentList != null)
            return false;
        if (growthInfo != null ? !growthInfo.equals(record.growthInfo) : record.growthInfo != null)
            return false;
        if (visibleIDs != null ? !visibleIDs.equals(record.visibleIDs) : record.visibleIDs != null)
            return false;
        if (firstName != null ? !firstName.equals(record.firstName) : record.firstName != null)
            return false;
        if (positionName != null ? !positionName.equals(record.positionName) : record.positionName != null)
            return false;
        // The final string check returns the result directly; null equals only null.
        return positionAddress != null ? positionAddress.equals(record.positionAddress) : record.positionAddress == null;

    }

    // Combines every field that equals checks with the usual 31 * result + field pattern, so equal
    // records always get equal hashes; changing any field or list element while the record sits in
    // a HashSet or HashMap key moves it to another bucket.
    @Override
    public int hashCode() {
        // Folds a 64-bit id into 32 bits by XOR of its high and low halves; for recordID
        // 4294967297 (high half 1, low half 1) the XOR is 4294967296, whose low 32 bits are 0.
        int result = (int) (recordID ^ (recordID >>> 32));
        result = 31 * result + (int) (babyID ^ (babyID >>> 32));
        result = 31 * result + (int) (createID ^ (createID >>> 32));
        result = 31 * result + (createName != null ? createName.hashCode() : 0);
        result = 31 * result + (int) (createDate ^ (createDate >>> 32));
        result = 31 * result + (int) (updateDate ^ (updateDate >>> 32));
        result = 31 * result + (int) (recordDate ^ (recordDate >>> 32));
        result = 31 * result + (contentTag != null ? contentTag.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + recordType;
        result = 31 * result + (secret != null ? secret.hashCode() : 0);
        result = 31 * result + fileCount;
        result = 31 * result + status;
        result = 31 * result + photoCount;
        result = 31 * result + videoCount;
        result = 31 * result + audioCount;
        result = 31 * result + commentCount;
        result = 31 * result + likeCount;
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (fileList != null ? fileList.hashCode() : 0);
        result = 31 * result + (likeList != null ? likeList.hashCode() : 0);
        result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
        result = 31 * result + (growthInfo != null ? growthInfo.hashCode() : 0);
        result = 31 * result + (visibleIDs != null ? visibleIDs.hashCode() : 0);
        result = 31 * result + (int) (firstID ^ (firstID >>> 32));
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (int) (isFirstTime ^ (isFirstTime >>> 32));
        long temp;
        // doubleToLongBits turns the coordinate into its IEEE bit pattern, which is then folded
        // like the long ids; 0.0 and -0.0 have different patterns and so can hash differently.
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + (positionAddress != null ? positionAddress.hashCode() : 0);
        result = 31 * result + recordPostStatus;
        return result;
    }

    // Returns 0 because no field is a file descriptor that would need the CONTENTS_FILE_DESCRIPTOR
    // flag.
    @Override
    public int describeContents() {
        return 0;
    }
}
