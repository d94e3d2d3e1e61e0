package com.ralbetec.babybus.core.service.video.bean;

/** The download address and size the video service answers for a topic's video. */
public class VideoDownloadBean {

    private String url;
    private long size;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
