package com.ralbetec.babybus.core.service.download;

/**
 * A view that shows a {@link DownloadItem}'s state.
 */
public interface DownloadItemView {

    void setShowData(DownloadItem item);
}
