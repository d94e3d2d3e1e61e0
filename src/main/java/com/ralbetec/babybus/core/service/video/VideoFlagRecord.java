/*
 * LitePal model holding one row of flag state per topic and video pair, with three boolean columns
 * that VideoFlagDao reads through these getters and updates by column name.
 */
package com.ralbetec.babybus.core.service.video;

import org.litepal.crud.DataSupport;

public class VideoFlagRecord extends DataSupport {
    private int videoId;
    private int topicId;

    /**
     * VideoFlagDao's update uses these field names as column names, so renaming one breaks those
     * updates.
     */
    private boolean videoFlagNew;
    private boolean videoFlagHot;
    private boolean videoFlagRecommend;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public boolean getNew() {
        return videoFlagNew;
    }

    public void setNew(boolean aNew) {
        videoFlagNew = aNew;
    }

    public boolean getHot() {
        return videoFlagHot;
    }

    public void setHot(boolean hot) {
        videoFlagHot = hot;
    }

    public boolean getRecommend() {
        return videoFlagRecommend;
    }

    public void setRecommend(boolean recommend) {
        videoFlagRecommend = recommend;
    }
}
