package com.ralbetec.babybus.core.service.video.bean;

/** The download address and size the video service answers for a topic's video. */
public class VideoDownloadBean {

    private String url;
    private long size;
}
