/*
 * Lazily created singleton wrapping the system DownloadManager, with a status lookup by download
 * id. The holder class delays construction until getInstance() is first called, and JVM class
 * initialisation makes that creation happen once.
 */
package com.ralbetec.babybus.core.service.apk.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import com.ralbetec.babybus.core.CommonApplication;

public class DownloadHelper {
    private DownloadManager downloadManager;

    private DownloadHelper() {
        downloadManager = (DownloadManager) CommonApplication.getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static DownloadHelper getInstance() {
        return DownloadHelperHolder.instance;
    }

    private static class DownloadHelperHolder {
        private static final DownloadHelper instance = new DownloadHelper();
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public int getDownloadStatus(long downloadId) {
        Cursor cursor = null;
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            //设置下载记录的id，根据id来查询每个下载记录信息
            cursor = downloadManager.query(query.setFilterById(downloadId));
            // An id with no matching record, or any exception, gives -1, which matches none of
            // DownloadManager's STATUS_ constants. The cursor is closed in finally on every path.
            if (cursor != null && cursor.moveToFirst()) {
                //返回下载的状态
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }
}
