package com.ralbetec.babybus.android.download;

/**
 * Posted on the EventBus whenever an in-app download changes.
 */
public class DownloadEvent {

    public final DownloadInfo downloadInfo;

    public DownloadEvent(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
