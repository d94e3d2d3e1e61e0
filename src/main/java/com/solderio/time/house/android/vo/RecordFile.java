/*
 * Describes one media file attached to a record: its server ids, URLs, size and dimensions,
 * location, timing and upload state, plus device-side data such as the local path and checksum.
 * Room stores it as a row keyed by fileID, Gson maps the @Expose fields to JSON, and Android
 * carries it between components as a Parcel. The three date fields pass through
 * BabyDateUtils.clampMinOffset in every setter, with-method and getter. Equality, hashing and the
 * Parcel form use the stored field values directly. Files sort by fileOrder through compareTo.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.util.BabyDateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * fileID is the primary key, so two files with the same fileID cannot both be stored. recordID is
 * indexed because files are looked up by record, and RecordFileQuery relates files to records on
 * that column.
 */
@Entity(indices = {@Index("fileID"), @Index("recordID")}, primaryKeys = "fileID")
public class RecordFile implements Parcelable, Serializable, Comparable<RecordFile> {

    // When a JSON object lacks one of these keys, Gson leaves the field as the no-argument
    // constructor set it: 0 for numbers and null for strings.
    @Expose
    @SerializedName("fileID")
    private long fileID;

    @Expose
    @SerializedName("fileType")
    private int fileType;

    @Expose
    @SerializedName("fileSize")
    private long fileSize;

    @Expose
    @SerializedName("fileOrder")
    private int fileOrder;

    @Expose
    @SerializedName("recordID")
    private long recordID;

    @Expose
    @SerializedName("createID")
    private long createID;

    @Expose
    @SerializedName("babyID")
    private long babyID;

    @Expose
    @SerializedName("picUrl")
    private String picUrl;

    @Expose
    @SerializedName("picThumbUrl")
    private String picThumbUrl;

    @Expose
    @SerializedName("mediaUrl")
    private String mediaUrl;

    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("height")
    private int height;

    @Expose
    @SerializedName("secret")
    private String secret;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("duration")
    private long duration;

    @Expose
    @SerializedName("createDate")
    private long createDate;

    @Expose
    @SerializedName("updateDate")
    private long updateDate;

    @Expose
    @SerializedName("originDate")
    private long originDate;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("leftProgress")
    private long leftProgress;

    @Expose
    @SerializedName("rightProgress")
    private long rightProgress;

    @Expose
    @SerializedName("uploadProgress")
    private double uploadProgress;

    @Expose
    @SerializedName("faceID")
    private int faceID;

    @Expose
    @SerializedName("faceGroupID")
    private int faceGroupID;

    // filePostStatus, localPath, localFileId and fileMd5 lack @Expose, so a Gson instance built to
    // require @Expose neither writes nor reads them. Room still stores them as columns, and the
    // Parcel form carries them.
    private int filePostStatus;

    private String localPath;

    private long localFileId;

    private String fileMd5;//md5值

    // @Ignore keeps hasCut out of the Room table, so a file loaded from the database has hasCut 0
    // whatever was set before saving. It still travels through the Parcel and counts in equals and
    // hashCode.
    @Ignore
    private int hasCut;

    public long getLocalFileId() {
        return localFileId;
    }

    public void setLocalFileId(long localFileId) {
        this.localFileId = localFileId;
    }

    public int getFaceID() {
        return faceID;
    }

    public void setFaceID(int faceID) {
        this.faceID = faceID;
    }

    public int getFaceGroupID() {
        return faceGroupID;
    }

    public void setFaceGroupID(int faceGroupID) {
        this.faceGroupID = faceGroupID;
    }

    public long getFileID() {
        return fileID;
    }

    public void setFileID(long fileID) {
        this.fileID = fileID;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileOrder() {
        return fileOrder;
    }

    public void setFileOrder(int fileOrder) {
        this.fileOrder = fileOrder;
    }

    public long getRecordID() {
        return recordID;
    }

    public void setRecordID(long recordID) {
        this.recordID = recordID;
    }

    public long getCreateID() {
        return createID;
    }

    public void setCreateID(long createID) {
        this.createID = createID;
    }

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicThumbUrl() {
        return picThumbUrl;
    }

    public void setPicThumbUrl(String picThumbUrl) {
        this.picThumbUrl = picThumbUrl;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    // Runs the stored value through clampMinOffset again on the way out. A value that reached the
    // field without the setter, such as one restored by the Parcel constructor, therefore still
    // comes back adjusted. Room reads the private field through this getter when saving.
    public long getCreateDate() {
        return BabyDateUtils.clampMinOffset(createDate);
    }

    // Values set here, through withCreateDate, or by Room when loading a row are stored already
    // clamped. The Parcel constructor assigns the field directly and skips this step.
    public void setCreateDate(long createDate) {
        this.createDate = BabyDateUtils.clampMinOffset(createDate);
    }

    // Clamps on read and write exactly as createDate does.
    public long getUpdateDate() {
        return BabyDateUtils.clampMinOffset(updateDate);
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = BabyDateUtils.clampMinOffset(updateDate);
    }

    // Clamps on read and write exactly as createDate does.
    public long getOriginDate() {
        return BabyDateUtils.clampMinOffset(originDate);
    }

    public void setOriginDate(long originDate) {
        this.originDate = BabyDateUtils.clampMinOffset(originDate);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFilePostStatus() {
        return filePostStatus;
    }

    public void setFilePostStatus(int filePostStatus) {
        this.filePostStatus = filePostStatus;
    }

    public long getLeftProgress() {
        return leftProgress;
    }

    public void setLeftProgress(long leftProgress) {
        this.leftProgress = leftProgress;
    }

    public long getRightProgress() {
        return rightProgress;
    }

    public void setRightProgress(long rightProgress) {
        this.rightProgress = rightProgress;
    }

    public double getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(double uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getHasCut() {
        return hasCut;
    }

    public void setHasCut(int hasCut) {
        this.hasCut = hasCut;
    }

    // Each with-method sets the same field as its setter and returns this. For example, new
    // RecordFile().withFileID(3).withFileOrder(1) yields one instance with both set.
    public RecordFile withFileID(long fileID) {
        this.fileID = fileID;
        return this;
    }

    public RecordFile withFileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public RecordFile withFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public RecordFile withFileOrder(int fileOrder) {
        this.fileOrder = fileOrder;
        return this;
    }

    public RecordFile withRecordID(long recordID) {
        this.recordID = recordID;
        return this;
    }

    public RecordFile withLocalFileId(long localFileId) {
        this.localFileId = localFileId;
        return this;
    }

    public RecordFile withCreateID(long createID) {
        this.createID = createID;
        return this;
    }

    public RecordFile withBabyID(long babyID) {
        this.babyID = babyID;
        return this;
    }

    public RecordFile withPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    public RecordFile withPicThumbUrl(String picThumbUrl) {
        this.picThumbUrl = picThumbUrl;
        return this;
    }

    public RecordFile withMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        return this;
    }

    public RecordFile withWidth(int width) {
        this.width = width;
        return this;
    }

    public RecordFile withHeight(int height) {
        this.height = height;
        return this;
    }

    public RecordFile withSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public RecordFile withLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public RecordFile withLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public RecordFile withDuration(long duration) {
        this.duration = duration;
        return this;
    }

    // Each date with-method clamps just like its setter, so either path stores the same value for
    // the same input.
    public RecordFile withCreateDate(long createDate) {
        this.createDate = BabyDateUtils.clampMinOffset(createDate);
        return this;
    }

    public RecordFile withUpdateDate(long updateDate) {
        this.updateDate = BabyDateUtils.clampMinOffset(updateDate);
        return this;
    }

    public RecordFile withOriginDate(long originDate) {
        this.originDate = BabyDateUtils.clampMinOffset(originDate);
        return this;
    }

    public RecordFile withStatus(int status) {
        this.status = status;
        return this;
    }

    public RecordFile withLeftProgress(long leftProgress) {
        this.leftProgress = leftProgress;
        return this;
    }

    public RecordFile withRightProgress(long rightProgress) {
        this.rightProgress = rightProgress;
        return this;
    }

    public RecordFile withUploadprogress(double uploadprogress) {
        this.uploadProgress = uploadprogress;
        return this;
    }

    public RecordFile withFilePostStatus(int postFile) {
        this.filePostStatus = postFile;
        return this;
    }

    public RecordFile withLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public RecordFile withfaceID(int faceID) {
        this.faceID = faceID;
        return this;
    }

    public RecordFile withfaceGroupID(int faceGroupID) {
        this.faceGroupID = faceGroupID;
        return this;
    }

    public RecordFile withHasCut(int hasCut) {
        this.hasCut = hasCut;
        return this;
    }

    // Requires the exact same class, then compares all thirty fields on their raw stored values.
    // These include hasCut and the device-side fields, so two copies of one server file with
    // different localPath or upload progress are unequal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordFile that = (RecordFile) o;
        return fileID == that.fileID &&
                fileType == that.fileType &&
                fileSize == that.fileSize &&
                fileOrder == that.fileOrder &&
                recordID == that.recordID &&
                createID == that.createID &&
                babyID == that.babyID &&
                width == that.width &&
                height == that.height &&
                Double.compare(that.longitude, longitude) == 0 &&
                Double.compare(that.latitude, latitude) == 0 &&
                duration == that.duration &&
                createDate == that.createDate &&
                updateDate == that.updateDate &&
                originDate == that.originDate &&
                status == that.status &&
                leftProgress == that.leftProgress &&
                rightProgress == that.rightProgress &&
                Double.compare(that.uploadProgress, uploadProgress) == 0 &&
                faceID == that.faceID &&
                faceGroupID == that.faceGroupID &&
                filePostStatus == that.filePostStatus &&
                localFileId == that.localFileId &&
                hasCut == that.hasCut &&
                Objects.equals(picUrl, that.picUrl) &&
                Objects.equals(picThumbUrl, that.picThumbUrl) &&
                Objects.equals(mediaUrl, that.mediaUrl) &&
                Objects.equals(secret, that.secret) &&
                Objects.equals(localPath, that.localPath) &&
                Objects.equals(fileMd5, that.fileMd5);
    }

    // Hashes the same thirty fields as equals, so equal files get equal hashes. Because fields
    // such as uploadProgress and filePostStatus change the hash, a file must not be changed while
    // it is held in a HashSet or used as a HashMap key.
    @Override
    public int hashCode() {
        return Objects.hash(fileID, fileType, fileSize, fileOrder, recordID, createID, babyID, picUrl, picThumbUrl, mediaUrl, width, height, secret, longitude, latitude, duration, createDate, updateDate, originDate, status, leftProgress, rightProgress, uploadProgress, faceID, faceGroupID, filePostStatus, localPath, localFileId, fileMd5, hasCut);
    }

    // Android finds this public static field by name when unparcelling. It rebuilds each instance
    // through the protected Parcel constructor.
    public static final Parcelable.Creator<RecordFile> CREATOR = new Parcelable.Creator<RecordFile>() {

        @Override
        public RecordFile createFromParcel(Parcel source) {
            return new RecordFile(source);
        }

        @Override
        public RecordFile[] newArray(int size) {
            return new RecordFile[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes thirty values, and the order must match RecordFile(Parcel) value for value. The
        // three dates are written as stored, not through their clamping getters. A change on one
        // side only shifts every later read.
        dest.writeLong(this.fileID);
        dest.writeInt(this.fileType);
        dest.writeLong(this.fileSize);
        dest.writeInt(this.fileOrder);
        dest.writeLong(this.recordID);
        dest.writeLong(this.createID);
        dest.writeLong(this.babyID);
        dest.writeString(this.picUrl);
        dest.writeString(this.picThumbUrl);
        dest.writeString(this.mediaUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.secret);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeLong(this.duration);
        dest.writeLong(this.createDate);
        dest.writeLong(this.updateDate);
        dest.writeLong(this.originDate);
        dest.writeInt(this.status);
        dest.writeLong(this.leftProgress);
        dest.writeLong(this.rightProgress);
        dest.writeDouble(this.uploadProgress);
        dest.writeInt(this.faceID);
        dest.writeInt(this.faceGroupID);
        dest.writeInt(this.filePostStatus);
        dest.writeString(this.localPath);
        dest.writeLong(this.localFileId);
        dest.writeString(this.fileMd5);
        dest.writeInt(this.hasCut);
    }

    // Leaves every number at 0 and every string null. The date fields start at 0 without passing
    // through the clamp.
    public RecordFile() {

    }

    // Reads in the order writeToParcel writes and assigns the date fields directly, bypassing the
    // clamp that the setters apply. The getters still apply it on the way out.
    protected RecordFile(Parcel in) {
        this.fileID = in.readLong();
        this.fileType = in.readInt();
        this.fileSize = in.readLong();
        this.fileOrder = in.readInt();
        this.recordID = in.readLong();
        this.createID = in.readLong();
        this.babyID = in.readLong();
        this.picUrl = in.readString();
        this.picThumbUrl = in.readString();
        this.mediaUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.secret = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.duration = in.readLong();
        this.createDate = in.readLong();
        this.updateDate = in.readLong();
        this.originDate = in.readLong();
        this.status = in.readInt();
        this.leftProgress = in.readLong();
        this.rightProgress = in.readLong();
        this.uploadProgress = in.readDouble();
        this.faceID = in.readInt();
        this.faceGroupID = in.readInt();
        this.filePostStatus = in.readInt();
        this.localPath = in.readString();
        this.localFileId = in.readLong();
        this.fileMd5 = in.readString();
        this.hasCut = in.readInt();
    }

    // Sorts files by ascending fileOrder. A file with order 2 compared to one with order 5 returns
    // 2 - 5 = -3, so it sorts first. Two files with the same fileOrder compare as 0 even when
    // equals is false, so a TreeSet keeps only one of them.
    @Override
    public int compareTo(@NonNull RecordFile o) {
        return this.fileOrder - o.fileOrder;
    }
}
