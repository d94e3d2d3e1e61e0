package com.ralbetec.babybus.android.ad.bean;

/**
 * Record of a system download started for a URL: its download id and target file.
 */
public class AdAppDownloadBean {

    private final long downloadId;
    private final String path;

    public AdAppDownloadBean(long downloadId, String path) {
        this.downloadId = downloadId;
        this.path = path;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public String getPath() {
        return path;
    }
}
