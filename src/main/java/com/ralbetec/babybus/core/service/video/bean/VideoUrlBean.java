package com.ralbetec.babybus.core.service.video.bean;

/** The playable address the video service answers for a topic's video. */
public class VideoUrlBean {

    private String url;
}
