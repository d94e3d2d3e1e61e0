package com.ralbetec.babybus.android.download;

/**
 * Callbacks of the download service.
 */
public class DownloadService {

    /**
     * Told when downloads of a type are added or removed.
     */
    public interface DownloadCountChangeListener {
        void onDownloadCountChange(DownloadInfo.Type type);
    }
}
