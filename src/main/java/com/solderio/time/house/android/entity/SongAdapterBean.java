/*
 * Describes one row of a song list: an int type plus the payload the row carries, which is a
 * SongHead, a list of RecommendListEntity, a list of SubjectListEntity, one EliteListEntity or one
 * MediaRecommendListItemEntity. Nothing in the class ties type to payload. Fields that are not set
 * stay null, so readers choose the payload from type and check it for null.
 */
package com.solderio.time.house.android.entity;

import java.util.List;

public class SongAdapterBean {

    /**
     * Row type codes 1 to 6. They are static but not final, so they are not compile-time constants
     * and cannot be used as switch case labels.
     */
    public static int VIEW_TYPE_RECOMMEND = 1;
    public static int VIEW_TYPE_SUBJECT = 2;
    public static int VIEW_TYPE_ELITE = 3;
    public static int VIEW_TYPE_MEDIA = 4;
    public static int VIEW_TYPE_HEADER = 5;
    public static int VIEW_TYPE_DIVIDER = 6;

    /**
     * Defaults to 0, which matches none of the view type codes until setType is called.
     */
    private int type;

    private SongHead songHead;

    private List<RecommendListEntity> recommendListEntity;

    private List<SubjectListEntity> subjectListEntity;

    private EliteListEntity eliteListEntity;

    private MediaRecommendListItemEntity mediaRecommendListItemEntity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<RecommendListEntity> getRecommendListEntity() {
        return recommendListEntity;
    }

    public void setRecommendListEntity(List<RecommendListEntity> recommendListEntity) {
        this.recommendListEntity = recommendListEntity;
    }

    public List<SubjectListEntity> getSubjectListEntity() {
        return subjectListEntity;
    }

    public void setSubjectListEntity(List<SubjectListEntity> subjectListEntity) {
        this.subjectListEntity = subjectListEntity;
    }

    public EliteListEntity getEliteListEntity() {
        return eliteListEntity;
    }

    public void setEliteListEntity(EliteListEntity eliteListEntity) {
        this.eliteListEntity = eliteListEntity;
    }

    public MediaRecommendListItemEntity getMediaRecommendListItemEntity() {
        return mediaRecommendListItemEntity;
    }

    public void setMediaRecommendListItemEntity(MediaRecommendListItemEntity mediaRecommendListItemEntity) {
        this.mediaRecommendListItemEntity = mediaRecommendListItemEntity;
    }

    public SongHead getSongHead() {
        return songHead;
    }

    public void setSongHead(SongHead songHead) {
        this.songHead = songHead;
    }

    /**
     * Header payload holding a topic ID, image string and image type. Its single constructor sets
     * all three, and setters can change them. Being a static nested class, it can be created
     * without a SongAdapterBean instance.
     */
    public static class SongHead {
        private int topicID;
        private String img;
        private int imgType;

        public SongHead(int topicID, String img, int imgType) {
            this.topicID = topicID;
            this.img = img;
            this.imgType = imgType;
        }

        public int getTopicID() {
            return topicID;
        }

        public void setTopicID(int topicID) {
            this.topicID = topicID;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getImgType() {
            return imgType;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }
    }

}
