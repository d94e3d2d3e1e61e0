/*
 * Mutable record of one download, shared between the code that runs the transfer and the code that
 * reads its status. Identity and target fields are set once when a download is queued. State,
 * progress, total length and speed change while bytes arrive and are volatile, so a thread that
 * reads them sees the latest values written by the worker thread.
 */
package com.ralbetec.babybus.android.download;

/**
 * One in-app download: where it comes from, where it goes and how far it is.
 */
public class DownloadInfo {

    /**
     * APK is the only kind so far, and the default type below.
     */
    public enum Type {
        APK
    }

    /**
     * Defaults to APK even when setType is never called.
     */
    private Type type = Type.APK;
    private String packageName;
    private String downloadUrl;
    private String appName;
    private String iconUrl;
    /**
     * Held as text, not a number.
     */
    private String versionCode;
    private String fileSavePath;
    /**
     * Starts at WAITING; changed by other threads while a transfer runs, hence volatile.
     */
    private volatile DownloadState state = DownloadState.WAITING;
    /**
     * Bytes written so far, including bytes kept from an earlier partial run.
     */
    private volatile long progress;
    /**
     * Expected total bytes; may be revised to the real count when the download finishes.
     */
    private volatile long fileLength;
    /**
     * Bytes per second of the last second.
     */
    private volatile long speed;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Icon URL and version code have setters but no getters in this class.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public DownloadState getState() {
        return state;
    }

    public void setState(DownloadState state) {
        this.state = state;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }
}
