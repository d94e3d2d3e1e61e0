/*
 * Holds the downloader's dynamic settings in one object that is both a Gson target, through the
 * SerializedName keys, and a LitePal row. Only the download source, definition and
 * manual-definition value are stored as columns. The three comment fields carry @Column(ignore =
 * true), so they exist only on an instance parsed or built in memory. DownloadConfigRepository
 * clears earlier rows before saving and falls back to an instance built with this constructor.
 */
package com.ralbetec.babybus.core.service.video;

import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/**
 * 下载相关的动态配置
 */
public class DownloadConfig extends DataSupport {
    /**
     * 下载源
     */
    @SerializedName("DownloadSource")
    private String downloadSource;
    /**
     * 下载清晰度
     */
    @SerializedName("DownloadDefinition")
    private String downloadDefinition;
    /**
     * 是否手动选择清晰度
     */
    @SerializedName("IsManualDefinition")
    private int manualDefinition;
    /**
     * 评论标题
     */
    @SerializedName("Title4AppComment")
    @Column(ignore = true)
    private String appCommentTitle;
    /**
     * 评论内容
     */
    @SerializedName("Content4AppComment")
    @Column(ignore = true)
    private String appCommentContent;
    /**
     * 护眼模式后是否评论
     */
    @SerializedName("IsAppCommentAfterEyeProtectModel")
    @Column(ignore = true)
    private String appCommentModel;

    /**
     * Sets five fields; appCommentModel stays null until setAppCommentModel is called. For
     * example, getConfig's fallback passes "100", "360", 0 and two empty strings.
     */
    public DownloadConfig(String downloadSource, String downloadDefinition, int manualDefinition,
                          String appCommentTitle, String appCommentContent) {
        this.downloadSource = downloadSource;
        this.downloadDefinition = downloadDefinition;
        this.manualDefinition = manualDefinition;
        this.appCommentTitle = appCommentTitle;
        this.appCommentContent = appCommentContent;
    }

    public String getDownloadSource() {
        return downloadSource;
    }

    public void setDownloadSource(String downloadSource) {
        this.downloadSource = downloadSource;
    }

    public String getDownloadDefinition() {
        return downloadDefinition;
    }

    public void setDownloadDefinition(String downloadDefinition) {
        this.downloadDefinition = downloadDefinition;
    }

    public int getManualDefinition() {
        return manualDefinition;
    }

    public void setManualDefinition(int manualDefinition) {
        this.manualDefinition = manualDefinition;
    }

    public String getAppCommentModel() {
        return appCommentModel;
    }

    /**
     * This changes only the in-memory object; the field is excluded from the table, so a saved and
     * reloaded config does not keep it.
     */
    public void setAppCommentModel(String appCommentModel) {
        this.appCommentModel = appCommentModel;
    }

    public String getAppCommentTitle() {
        return appCommentTitle;
    }

    public void setAppCommentTitle(String appCommentTitle) {
        this.appCommentTitle = appCommentTitle;
    }

    public String getAppCommentContent() {
        return appCommentContent;
    }

    public void setAppCommentContent(String appCommentContent) {
        this.appCommentContent = appCommentContent;
    }
}
