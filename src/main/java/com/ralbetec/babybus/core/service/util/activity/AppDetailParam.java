package com.ralbetec.babybus.core.service.util.activity;

import java.io.Serializable;

/**
 * What the app detail page shows besides the app.
 */
public class AppDetailParam implements Serializable {

    private boolean showAd;
    private boolean showDownloadManager;

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public void setShowDownloadManager(boolean showDownloadManager) {
        this.showDownloadManager = showDownloadManager;
    }
}
