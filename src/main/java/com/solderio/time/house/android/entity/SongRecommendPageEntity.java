/*
 * Holds one page of song recommendations: a MediaRecommendListEntity and lists of recommend,
 * subject and elite entries, each with a getter and setter. With no annotations, JSON keys must
 * match the field names, and lists missing from the input stay null.
 */
package com.solderio.time.house.android.entity;

import java.util.List;

public class SongRecommendPageEntity {

    private MediaRecommendListEntity mediaRecommend;

    private List<RecommendListEntity> recommendList;

    private List<SubjectListEntity> subjectList;

    /**
     * Holds a list, whereas a SongAdapterBean row carries a single EliteListEntity.
     */
    private List<EliteListEntity> eliteList;

    public MediaRecommendListEntity getMediaRecommend() {
        return mediaRecommend;
    }

    public void setMediaRecommend(MediaRecommendListEntity mediaRecommend) {
        this.mediaRecommend = mediaRecommend;
    }

    public List<RecommendListEntity> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendListEntity> recommendList) {
        this.recommendList = recommendList;
    }

    public List<SubjectListEntity> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<SubjectListEntity> subjectList) {
        this.subjectList = subjectList;
    }

    public List<EliteListEntity> getEliteList() {
        return eliteList;
    }

    public void setEliteList(List<EliteListEntity> eliteList) {
        this.eliteList = eliteList;
    }
}
