/*
 * Describes one local download as a LitePal row: record, video and category ids, file path, title,
 * URL and an int status. DownloadRecordRepository finds rows by videoId. When it replaces a row,
 * it copies the old file path onto the new record before saving.
 */
package com.ralbetec.babybus.core.service.video;

import org.litepal.crud.DataSupport;

/**
 * 本地下载信息Model
 */
public class DownloadRecord extends DataSupport {
    private int recordId;
    private int videoId;
    private int categoryId;
    private String filePath;
    private String title;
    private String url;
    private int status;

    /**
     * All seven fields are set by position. recordId, videoId, categoryId and status are all ints,
     * so swapped arguments still compile.
     */
    public DownloadRecord(int recordId, int videoId, int categoryId, String filePath, String title, String url,
            int status) {
        this.recordId = recordId;
        this.videoId = videoId;
        this.categoryId = categoryId;
        this.filePath = filePath;
        this.title = title;
        this.url = url;
        this.status = status;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        // When DownloadRecordRepository.save replaces an older row, this value is overwritten with
        // that row's path, unless recordIdChanged is true.
        this.filePath = filePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
