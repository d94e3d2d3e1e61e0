/*
 * LitePal model for one entry in the video watch history, looked up by topic and video id and
 * ordered by date. compareTo and compareByDate sort ascending by date, the reverse of the
 * newest-first order the DAO queries use. localPath and played are left out of the table and exist
 * only on the object.
 */
package com.ralbetec.babybus.core.service.video;

import android.support.annotation.NonNull;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class VideoHistory extends DataSupport implements Comparable {
    /**
     * VideoHistoryDao sets this to the current time in milliseconds when the topic and video pair
     * is already stored; on a first save the caller's value is kept.
     */
    private long date;//排序字段
    private int topicId;//主题id
    private String title;//title

    private int videoId;//视频id
    private String videoName;//视频name
    private String imageUrl;//图片
    private int duration;//时长

    private int sequence;
    private String videoCover;
    private String videoUrl;


    /**
     * Ignored columns are neither saved nor filled on load, so rows read back have these at null
     * and false.
     */
    @Column(ignore = true)
    private String localPath;
    @Column(ignore = true)
    private boolean played;

    @Override
    public int compareTo(@NonNull Object another) {
        // Raw Comparable, so an argument of any other type throws ClassCastException here.
        VideoHistory data = (VideoHistory) another;
        return this.compareByDate(data);
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public int compareByDate(@NonNull VideoHistory another) {
        // Compares instead of subtracting, so two long timestamps never overflow an int; e.g. 2000
        // against 1000 gives 1.
        if (this.date > another.date) {
            return 1;
        } else if (this.date < another.date) {
            return -1;
        } else {
            return 0;
        }
    }
}
