/*
 * Queues a download with the Android DownloadManager into the app's external Downloads folder. It
 * saves the download id and file path in private preferences, keyed by URL. queryAdAppDownBean
 * reads that record back later.
 */
package com.ralbetec.babybus.android.ad.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.ralbetec.babybus.android.ad.bean.AdAppDownloadBean;
import com.ralbetec.babybus.android.ad.bean.SystemDownloadBean;

import java.io.File;

/**
 * Downloads through the system download manager; each URL's download id and file are kept so
 * the download can be found again by URL.
 */
public class DownloadUtil {

    /**
     * Private preferences file that holds, for each URL, two entries: url + "#id" and url +
     * "#path".
     */
    private static final String PREFS_NAME = "ad_app_download";

    /**
     * Told the id of a download once it is queued.
     */
    public interface OnDownloadStartListener {
        void onStart(long downloadId);
    }

    public static void startDownload(Context context, SystemDownloadBean bean, OnDownloadStartListener listener) {
        // With no bean or URL nothing is queued, and the listener is never called.
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            return;
        }
        Uri uri = Uri.parse(bean.getUrl());
        String fileName = uri.getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(bean.getUrl().hashCode());
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(bean.getName())
                .setDescription(bean.getDesc())
                .setDestinationUri(Uri.fromFile(file))
                .setNotificationVisibility(bean.isShowNotification()
                        ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_HIDDEN);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // If no download service is available, the method returns without queuing, without
        // recording and without calling the listener.
        if (manager == null) {
            return;
        }
        long id = manager.enqueue(request);
        // A second download of the same URL overwrites the first record. apply writes the
        // preferences in the background, but a query in the same process already sees the new
        // values.
        prefs(context).edit()
                .putLong(bean.getUrl() + "#id", id)
                .putString(bean.getUrl() + "#path", file.getAbsolutePath())
                .apply();
        if (listener != null) {
            listener.onStart(id);
        }
    }

    /**
     * The system download started for the URL, or null when there was none.
     */
    public static AdAppDownloadBean queryAdAppDownBean(Context context, String url) {
        SharedPreferences prefs = prefs(context);
        // A record exists only if startDownload got as far as saving it for this exact URL string.
        if (url == null || !prefs.contains(url + "#id")) {
            return null;
        }
        // The id defaults to -1 and the path to null if their entries are missing.
        return new AdAppDownloadBean(prefs.getLong(url + "#id", -1), prefs.getString(url + "#path", null));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
