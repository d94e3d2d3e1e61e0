/*
 * Settings for one download that DownloadUtil.startDownload reads: the URL to fetch, the
 * notification title and description, and whether a notification is shown.
 */
package com.ralbetec.babybus.android.ad.bean;

/**
 * A download handed to the system download manager.
 */
public class SystemDownloadBean {

    private String name;
    private String desc;
    /**
     * DownloadUtil does nothing when this is null or empty.
     */
    private String url;
    /**
     * When true, the system notification stays visible and reports completion. When false, the
     * download runs hidden.
     */
    private boolean showNotification;
    private boolean downloadConfirm;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setDownloadConfirm(boolean downloadConfirm) {
        this.downloadConfirm = downloadConfirm;
    }
}
