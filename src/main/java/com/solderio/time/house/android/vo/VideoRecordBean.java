/*
 * Room maps each instance to one row of the VideoRecordBean table. A row holds an album's topic,
 * column and name, the last video's id, name, token, type, play length and image, and a date. Room
 * reaches the private fields through the getter and setter pairs, so each stored field needs both.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * One recently played video album (table VideoRecordBean, one row per topic).
 */
@Entity(indices = {@Index("topicId")})
public class VideoRecordBean {
    // An ordinary column; only topicId identifies the row.
    private int columnId;

    // As primary key, topicId allows a single row per topic. Whether storing a second bean with an
    // existing topicId fails or replaces the row depends on the conflict strategy of the inserting
    // DAO method.
    @PrimaryKey
    private int topicId;

    private String albumName;

    private int videoId;

    private String videoName;

    private String videoToken;

    private int videoType;

    // Kept as text, so the play length is stored as written, not as a number.
    private String videoPlayLen;

    private String videoImg;

    private long date;

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoPlayLen() {
        return videoPlayLen;
    }

    public void setVideoPlayLen(String videoPlayLen) {
        this.videoPlayLen = videoPlayLen;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
