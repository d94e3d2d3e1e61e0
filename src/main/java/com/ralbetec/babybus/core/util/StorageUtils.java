package com.ralbetec.babybus.core.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.ralbetec.babybus.core.BaseApplication;

import java.io.File;
import java.util.Locale;

/**
 * Storage locations and sizes.
 */
public class StorageUtils {

    /**
     * The app's folder on the primary external storage.
     */
    public static String getStorageRootPath() {
        return getPrimaryStoragePath();
    }

    public static String getPrimaryStoragePath() {
        Context context = BaseApplication.getContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The app's folder on a second (removable) storage, or "" when there is none.
     */
    public static String getSecondaryStoragePath() {
        File[] dirs = BaseApplication.getContext().getExternalFilesDirs(null);
        if (dirs != null && dirs.length > 1 && dirs[1] != null) {
            return dirs[1].getAbsolutePath();
        }
        return "";
    }

    /**
     * Free bytes on the storage of {@link #getStorageRootPath()}.
     */
    public static long getAvailableSize() {
        StatFs statFs = new StatFs(getStorageRootPath());
        return statFs.getAvailableBytes();
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
