/*
 * Plain mutable DownloadItem: setters are filled with server data, and AppDownloadHelper writes
 * status, state, progress and texts back onto it.
 */
package com.ralbetec.babybus.core.service.apk;

import com.ralbetec.babybus.android.download.DownloadState;
import com.ralbetec.babybus.core.service.download.DownloadItem;
import com.ralbetec.babybus.core.service.util.activity.AppDetailParam;

/**
 * 下载参数bean
 * 主要用于后台给下载信息，前端适配使用
 */
public class DownloadItemImpl implements DownloadItem {
    private String packageName;
    /**
     * On Oppo a non-empty name is used instead of packageName for installed-app lookups and the
     * market jump.
     */
    private String name;
    private String title;
    private String iconUrl;
    private String downloadUrl;
    /**
     * Stored without a unit; getSize appends "B", so a stored "12.5M" is returned as "12.5MB".
     */
    private String size;
    /**
     * Status codes as AppDownloadHelper uses them: 0 not downloaded, 1 waiting, 2 downloading, 3
     * paused, 4 failed, 5 downloaded awaiting install, 6 installed, 7 update available; a new item
     * starts at 0.
     */
    private int status = 0;
    /**
     * Passed along with iconUrl and title when a local APK task is created.
     */
    private String versionCode;

    /**
     * Whole percent from 0 to 100, as computed by AppDownloadHelper.
     */
    private int progress = 0;
    /**
     * Holds the "downloaded/total" size text, while speed holds the per-second rate.
     */
    private String progressText;
    /**
     * A null state means idle and makes AppDownloadViewHolder show the size.
     */
    private DownloadState state;
    private String speed;

    /**
     * When true, AppDownloadHelper shows a retry dialog before opening a market, or before
     * downloading on non-mobile networks.
     */
    private boolean needConfirm = false;
    /**
     * When true, state comes from the ad download bean found by downloadUrl instead of a
     * DownloadManager record, and downloads start through DownloadUtil.
     */
    private boolean systemDownload = false;
    /**
     * When true, tapping an idle item opens the detail screen with detailParam, unless a vendor
     * market is present.
     */
    private boolean detailPage = false;
    private AppDetailParam detailParam;

    /**
     * A blank trackId skips tracking; trackPage is added to the event only when it is non-blank.
     */
    private String trackId;
    private String trackPage;

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String getSize() {
        return this.size + "B";
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getProgress() {
        return this.progress;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String getProgressText() {
        return this.progressText;
    }

    @Override
    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    @Override
    public DownloadState getState() {
        return this.state;
    }

    @Override
    public void setState(DownloadState state) {
        this.state = state;
    }

    @Override
    public String getSpeed() {
        return this.speed;
    }

    @Override
    public void setSpeed(String speed) {
        this.speed = speed;
    }

    @Override
    public String getTrackId() {
        return this.trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public String getTrackPage() {
        return trackPage;
    }

    public void setTrackPage(String trackPage) {
        this.trackPage = trackPage;
    }

    @Override
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public boolean isNeedConfirm() {
        return this.needConfirm;
    }

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    @Override
    public boolean isSystemDownload() {
        return this.systemDownload;
    }

    public void setSystemDownload(boolean systemDownload) {
        this.systemDownload = systemDownload;
    }

    @Override
    public boolean isDetailPage() {
        return this.detailPage;
    }

    public void setDetailPage(boolean detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public AppDetailParam getDetailParam() {
        return this.detailParam;
    }

    public void setDetailParam(AppDetailParam detailParam) {
        this.detailParam = detailParam;
    }
}
