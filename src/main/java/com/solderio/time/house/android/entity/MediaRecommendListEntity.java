/*
 * Read-only holder for the recommended album: its topic id, image, imgType and its list of
 * MediaRecommendListItemEntity videos.
 */
package com.solderio.time.house.android.entity;

import java.util.List;

/**
 * The recommended album of the recommend page, with its videos.
 */
public class MediaRecommendListEntity {

    private int topicID;

    private String img;

    private int imgType;

    /**
     * This list is null, not empty, when the data has no list.
     */
    private List<MediaRecommendListItemEntity> list;

    public int getTopicID() {
        return topicID;
    }

    public String getImg() {
        return img;
    }

    public int getImgType() {
        return imgType;
    }

    public List<MediaRecommendListItemEntity> getList() {
        return list;
    }
}
