package com.ralbetec.babybus.android.download;

/**
 * State of an in-app download.
 */
public enum DownloadState {
    WAITING, STARTED, STOPPED, FINISHED, ERROR
}
