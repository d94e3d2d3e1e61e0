/*
 * Holds one file record for a baby, with its local path, hash, type, page and post status, stored
 * by Room with localId2 as the primary key.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class FilePath {
    private long babyId;
    @PrimaryKey
    private long localId2;

    public long getLocalId2() {
        return localId2;
    }

    public void setLocalId2(long localId2) {
        this.localId2 = localId2;
    }

    @SerializedName("fileID")
    private long localId;
    @SerializedName("fileMd5")
    private String hashValue;
    private String localPath;
    private int fileType;
    private int page;
    private int postStatus;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    public String getHashValue() {
        return hashValue;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
