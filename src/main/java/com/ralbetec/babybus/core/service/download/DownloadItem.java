/*
 * Connects the download code and its views. The getters describe the app, its tracking and its
 * detail-page setup. The setter pairs for status, progress, progress text, state and speed let the
 * download code update the item, which a DownloadItemView then redraws through setShowData.
 */
package com.ralbetec.babybus.core.service.download;

import com.ralbetec.babybus.android.download.DownloadState;
import com.ralbetec.babybus.core.service.util.activity.AppDetailParam;

/**
 * An app shown with a download button: what to fetch and its current download state.
 */
public interface DownloadItem {

    String getPackageName();

    String getName();

    String getTitle();

    String getIconUrl();

    String getDownloadUrl();

    String getSize();

    int getStatus();

    void setStatus(int status);

    /**
     * SmallAppDownloadProgressBar shows this value against a maximum of 100, so there it reads as
     * a percentage.
     */
    int getProgress();

    void setProgress(int progress);

    String getProgressText();

    void setProgressText(String progressText);

    DownloadState getState();

    void setState(DownloadState state);

    String getSpeed();

    void setSpeed(String speed);

    String getTrackId();

    String getTrackPage();

    String getVersionCode();

    boolean isNeedConfirm();

    boolean isSystemDownload();

    boolean isDetailPage();

    AppDetailParam getDetailParam();
}
