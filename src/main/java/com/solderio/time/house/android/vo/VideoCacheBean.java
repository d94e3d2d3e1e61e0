/*
 * Records one cached video file as a Room row keyed by videoId, holding the video's display
 * details plus the cache path, file size and cache time. The only constructor takes every field
 * except videoPlayLen, so that field stays null until setVideoPlayLen is called. equals and
 * hashCode both cover all nine fields, and the class has no Parcelable or Gson support.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

/**
 * videoId is the primary key, so the table holds at most one cache entry per video id.
 */
@Entity(indices = @Index("videoId"), primaryKeys = "videoId")
public class VideoCacheBean {

    private int videoId;//视频id
    private String videoName;//视频名称
    private String videoPlayLen;//视频播放时长
    private String videoImg;//视频封面图
    private int videoType;//视频类型
    private String videoDefinition;//视频清晰度

    //缓存文件
    private String videoCachePath;//视频缓存路径
    private long videoFileLength;//视频缓存文件大小
    private long date;//缓存时间
    /**
     * Room builds rows through this constructor, matching parameters to fields by name, and fills
     * videoPlayLen afterwards through its setter; a parameter renamed away from its field name
     * breaks that match at compile time.
     */
    public VideoCacheBean(int videoId, String videoName,  String videoImg, int videoType, String videoDefinition, String videoCachePath, long videoFileLength, long date) {
        this.videoId = videoId;
        this.videoName = videoName;
        this.videoImg = videoImg;
        this.videoType = videoType;
        this.videoDefinition = videoDefinition;
        this.videoCachePath = videoCachePath;
        this.videoFileLength = videoFileLength;
        this.date = date;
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

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoDefinition() {
        return videoDefinition;
    }

    public void setVideoDefinition(String videoDefinition) {
        this.videoDefinition = videoDefinition;
    }

    public String getVideoCachePath() {
        return videoCachePath;
    }

    public void setVideoCachePath(String videoCachePath) {
        this.videoCachePath = videoCachePath;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }

    public void setVideoFileLength(long videoFileLength) {
        this.videoFileLength = videoFileLength;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Equal only when all nine fields match, so two entries for the same videoId cached at
     * different times are unequal; strings compare null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoCacheBean that = (VideoCacheBean) o;

        if (videoId != that.videoId) return false;
        if (videoType != that.videoType) return false;
        if (videoFileLength != that.videoFileLength) return false;
        if (date != that.date) return false;
        if (videoName != null ? !videoName.equals(that.videoName) : that.videoName != null)
            return false;
        if (videoPlayLen != null ? !videoPlayLen.equals(that.videoPlayLen) : that.videoPlayLen != null)
            return false;
        if (videoImg != null ? !videoImg.equals(that.videoImg) : that.videoImg != null)
            return false;
        if (videoDefinition != null ? !videoDefinition.equals(that.videoDefinition) : that.videoDefinition != null)
            return false;
        return videoCachePath != null ? videoCachePath.equals(that.videoCachePath) : that.videoCachePath == null;
    }

    /**
     * Mixes the nine fields with multiplier 31 in declaration order, folding each long as (int)(v
     * ^ (v >>> 32)), so a videoFileLength of 0x100000000 folds to 1; a null string counts as 0.
     */
    @Override
    public int hashCode() {
        int result = videoId;
        result = 31 * result + (videoName != null ? videoName.hashCode() : 0);
        result = 31 * result + (videoPlayLen != null ? videoPlayLen.hashCode() : 0);
        result = 31 * result + (videoImg != null ? videoImg.hashCode() : 0);
        result = 31 * result + videoType;
        result = 31 * result + (videoDefinition != null ? videoDefinition.hashCode() : 0);
        result = 31 * result + (videoCachePath != null ? videoCachePath.hashCode() : 0);
        result = 31 * result + (int) (videoFileLength ^ (videoFileLength >>> 32));
        result = 31 * result + (int) (date ^ (date >>> 32));
        return result;
    }
}
