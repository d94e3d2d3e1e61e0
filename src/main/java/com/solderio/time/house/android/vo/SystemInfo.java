/*
 * Holds one system message's title, content, detail, display date, picture link and target link as
 * a plain bean that Gson converts to and from JSON under the keys named in its SerializedName
 * annotations.
 */
package com.solderio.time.house.android.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The system-message part of a MessageList row (stored inline in its table).
 */
public class SystemInfo {
    /**
     * Every field carries Expose, so a Gson built to skip unannotated fields still reads and
     * writes all six of them.
     */
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("detail")
    private String detail;

    /**
     * A primitive long, so a JSON object without displayDate leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("displayDate")
    private long displayDate;

    @Expose
    @SerializedName("picUrl")
    private String picUrl;

    @Expose
    @SerializedName("targetUrl")
    private String targetUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(long displayDate) {
        this.displayDate = displayDate;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
