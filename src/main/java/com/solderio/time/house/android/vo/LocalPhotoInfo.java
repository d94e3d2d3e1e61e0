/*
 * A Room row linking a file id to its MD5 string and a path on the device, parcelled by writing
 * the id and both strings in order and reading them back in the same order.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * No equals or hashCode is defined, so two instances with the same fields are equal only if they
 * are the same object.
 */
@Entity
public class LocalPhotoInfo implements Parcelable {
    @PrimaryKey
    private long fileID;
    private String fileMd5;
    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getFileID() {
        return fileID;
    }

    public void setFileID(long fileID) {
        this.fileID = fileID;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString and readString carry null, so a missing md5 or path comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.fileID);
        dest.writeString(this.fileMd5);
        dest.writeString(this.localPath);
    }

    public LocalPhotoInfo() {
    }

    protected LocalPhotoInfo(Parcel in) {
        this.fileID = in.readLong();
        this.fileMd5 = in.readString();
        this.localPath = in.readString();
    }

    public static final Parcelable.Creator<LocalPhotoInfo> CREATOR = new Parcelable.Creator<LocalPhotoInfo>() {
        @Override
        public LocalPhotoInfo createFromParcel(Parcel source) {
            return new LocalPhotoInfo(source);
        }

        @Override
        public LocalPhotoInfo[] newArray(int size) {
            return new LocalPhotoInfo[size];
        }
    };
}
