package com.ralbetec.babybus.core.service.video;

/** One video of a topic as the flag records see it: its id and its flag (the pay/watch marker). */
public class VideoDetailBean {

    private int videoId;
    private int videoFlag;

    public int getVideoId() {
        return videoId;
    }

    public int getVideoFlag() {
        return videoFlag;
    }
}
