/*
 * Carries a picked video's trim range together with its file facts, and moves them between screens
 * as a Parcelable. The Parcel constructor and writeToParcel hold the serialized form, CREATOR is
 * what Android calls to rebuild the object, and the getters and setters give plain access to every
 * field.
 */
package com.solderio.time.house.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video picked for a record, with its trim range (left/right progress in ms) and the file
 * facts the record file is built from. Passed between screens under "KEY_VIDEO_CUTE_INFO".
 */
public class VideoCuteEntity implements Parcelable {
    private long id;
    private String path;
    private String localPath;
    private long localFileId;
    private int width;
    private int height;
    /**
     * The trim start, in the same unit as rightProgress; nothing here checks that it is below
     * rightProgress or within duration.
     */
    private long leftProgress;
    private long rightProgress;
    /**
     * An int flag passed through unchanged; no code here reads or changes it beyond its getter and
     * setter.
     */
    private int hasCut;
    private long duration;
    private long fileSize;
    private long createDate;
    private long modifiedDate;
    /**
     * Latitude and longitude default to 0.0 when unset, so a value of 0.0 cannot be told apart
     * from a missing location.
     */
    private double latitude;
    private double longitude;
    private String secret;

    /**
     * Leaves every field at its default (0, 0.0 or null), so the caller must fill it through the
     * setters.
     */
    public VideoCuteEntity() {
    }

    /**
     * Sets only the path and the trim range; for example ("/a.mp4", 1000, 5000) leaves id, size,
     * dates and location at 0 and localPath and secret null.
     */
    public VideoCuteEntity(String path, long leftProgress, long rightProgress) {
        this.path = path;
        this.leftProgress = leftProgress;
        this.rightProgress = rightProgress;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new or reordered field
     * must be changed in both places, or every value after it lands in the wrong field.
     */
    protected VideoCuteEntity(Parcel in) {
        id = in.readLong();
        path = in.readString();
        localPath = in.readString();
        localFileId = in.readLong();
        width = in.readInt();
        height = in.readInt();
        leftProgress = in.readLong();
        rightProgress = in.readLong();
        hasCut = in.readInt();
        duration = in.readLong();
        fileSize = in.readLong();
        createDate = in.readLong();
        modifiedDate = in.readLong();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // readString returns null when null was written, so a missing secret survives the round
        // trip as null.
        secret = in.readString();
    }

    /**
     * The write order here defines the wire layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(localPath);
        dest.writeLong(localFileId);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(leftProgress);
        dest.writeLong(rightProgress);
        dest.writeInt(hasCut);
        dest.writeLong(duration);
        dest.writeLong(fileSize);
        dest.writeLong(createDate);
        dest.writeLong(modifiedDate);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(secret);
    }

    /**
     * 0, because the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so the field must stay
     * public, static and named this way.
     */
    public static final Creator<VideoCuteEntity> CREATOR = new Creator<VideoCuteEntity>() {
        @Override
        public VideoCuteEntity createFromParcel(Parcel in) {
            return new VideoCuteEntity(in);
        }

        @Override
        public VideoCuteEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new VideoCuteEntity[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getLocalFileId() {
        return localFileId;
    }

    public void setLocalFileId(long localFileId) {
        this.localFileId = localFileId;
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

    public int getHasCut() {
        return hasCut;
    }

    public void setHasCut(int hasCut) {
        this.hasCut = hasCut;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
