/*
 * Describes a video's technical and catalogue details as a LitePal row. These include size,
 * bitrate, duration in seconds, codec, language, episode position, sort order, view count, rating
 * and image URLs. The class has no Gson annotations or ignored columns, so each of its fourteen
 * fields is stored under its own name.
 */
package com.ralbetec.babybus.core.service.video;

import org.litepal.crud.DataSupport;

/**
 * 视频元数据
 */
public class VideoMetadata extends DataSupport {
    /**
     * 视频宽度
     */
    private int videoWidth;
    /**
     * 视频高度
     */
    private int videoHeight;
    /**
     * 视频比特率
     */
    private int bitrate;
    /**
     * 时长（秒）
     */
    private int durationSeconds;
    /**
     * 编码方式
     */
    private String codec;
    /**
     * 语种
     */
    private String language;
    /**
     * 缩略图
     */
    private String thumbnailUrl;
    /**
     * 当前集数
     */
    private int episodeIndex;
    /**
     * 总集数
     */
    private int totalEpisodes;
    /**
     * 排序字段
     */
    private int sortOrder;
    /**
     * 播放次数
     */
    private int viewCount;
    /**
     * 封面
     */
    private String coverUrl;
    /**
     * 描述
     */
    private String description;
    /**
     * 评分
     */
    private int rating;

    /**
     * Takes all fourteen values by position, in declaration order. Nine of them are ints, so
     * swapping, say, episodeIndex and totalEpisodes compiles silently.
     */
    public VideoMetadata(int videoWidth, int videoHeight, int bitrate, int durationSeconds,
                         String codec, String language, String thumbnailUrl, int episodeIndex,
                         int totalEpisodes, int sortOrder, int viewCount, String coverUrl,
                         String description, int rating) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.bitrate = bitrate;
        this.durationSeconds = durationSeconds;
        this.codec = codec;
        this.language = language;
        this.thumbnailUrl = thumbnailUrl;
        // episodeIndex and totalEpisodes are stored independently; nothing here keeps the index
        // within the total.
        this.episodeIndex = episodeIndex;
        this.totalEpisodes = totalEpisodes;
        this.sortOrder = sortOrder;
        this.viewCount = viewCount;
        this.coverUrl = coverUrl;
        this.description = description;
        this.rating = rating;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Setters change only the in-memory object; the row changes once save is called.
     */
    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public int getTotalEpisodes() {
        return totalEpisodes;
    }

    public void setTotalEpisodes(int totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

}
