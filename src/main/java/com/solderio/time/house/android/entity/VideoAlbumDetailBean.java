package com.solderio.time.house.android.entity;

import java.util.List;

/**
 * Data of /BabyTime/GetTopicDetail: an album (topic) and its videos.
 */
public class VideoAlbumDetailBean {

    private String name;

    private String info;

    private List<VideoDetailBean> list;

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public List<VideoDetailBean> getList() {
        return list;
    }
}
