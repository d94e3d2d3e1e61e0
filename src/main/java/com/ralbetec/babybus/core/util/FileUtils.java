/*
 * Offers path-based file helpers built on getFileByPath, which maps a null or empty path to null
 * so every helper treats it as missing.
 */
package com.ralbetec.babybus.core.util;

import android.text.TextUtils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String path) {
        return isFileExists(getFileByPath(path));
    }

    public static boolean deleteFile(String path) {
        File file = getFileByPath(path);
        // True when no file remains afterward, so a missing file counts as deleted. A directory is
        // never deleted and gives false, as does a null path.
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    public static File[] listFiles(String dirPath) {
        File dir = getFileByPath(dirPath);
        if (dir == null || !dir.isDirectory()) {
            // Null for a null path or a non-directory; File.listFiles can itself also return null
            // on an I/O error.
            return null;
        }
        return dir.listFiles();
    }
}
