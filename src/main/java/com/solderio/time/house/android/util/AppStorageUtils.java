/*
 * Measures how much disk space the app takes up in its private data folder, its external folder
 * and its installed package. It relies on FileUtils for byte counts and readable sizes.
 * getStorageSize turns the files folder size into a coarse label. logStorageUsage walks three
 * folders and then the package file, sending each line through logMessage to the log and to an
 * optional callback. Exceptions are caught and printed, so callers get partial or empty output
 * instead of an exception.
 */
package com.solderio.time.house.android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.File;

public class AppStorageUtils {

	public static final String TAG = "AppDebugUtils";

	/**
	 * 获取应用内部files文件夹占用空间的大小，如1G、100MB、小于100MB
	 */
	public static String getStorageSize(Context context) {
		// Stays empty when FileUtils throws, so callers get "" on failure.
		String sizeStr = "";
		Context appContext = context.getApplicationContext();
		String packName = appContext.getPackageName();
		File file = new File("/data/data/" + packName + "/files");
		try {
			long fileSize = FileUtils.getFileSize(file);
			Log.e(TAG, "filesSize=" + fileSize);
			// Whole gigabytes, rounded down by integer division: 2.5 GB gives 2, so the label is
			// "2G".
			int size = (int) (fileSize / 1024L / 1024L / 1024L);
			if (size >= 1) {
				sizeStr = size + "G";
			} else {
				// Hundreds of megabytes, rounded down: 350 MB gives 3 and the label "300MB", while
				// anything under 100 MB gives 0 and takes the fixed label.
				long hundredsOfMb = fileSize / 1024L / 1024L / 100L;
				if (hundredsOfMb < 1L) {
					sizeStr = "小于100MB";
				} else {
					sizeStr = hundredsOfMb + "00MB";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sizeStr;
	}

	/**
	 * 统计应用内部文件、外部文件占用空间的大小以及安装包的大小
	 */
	public static void logStorageUsage(Context context, StringCallback callback) {
		try {
			Context appContext = context.getApplicationContext();
			String packName = appContext.getPackageName();
			File file = new File("/data/data/" + packName + "/files");
			logDirectorySize(callback, file, " app Files内部空间大小：");

			File dataFile = new File("/data/data/" + packName + "/");
			logDirectorySize(callback, dataFile, " app Data内部空间大小：");

			File externalCacheDir = context.getApplicationContext().getExternalCacheDir();
			String cachePath = externalCacheDir.getAbsolutePath();
			// The external root is the cache folder path cut just before "/cache", so a path
			// ending in ".../cache" yields its parent folder.
			File externalRootDir = new File(cachePath.substring(0, cachePath.indexOf("/cache")));
			logDirectorySize(callback, externalRootDir, " app 外部空间大小：");

			// Flag 0 asks for no extra data; sourceDir is the installed package file, and its
			// length is the package size.
			ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(packName,0);
			String sourceDir = applicationInfo.sourceDir;
			File sourceDirFile  = new File(sourceDir);
			String sourceDirPath = sourceDirFile.getAbsolutePath();
			String apkMessage = sourceDirPath + " 大小：" + FileUtils.formatFileSize(sourceDirFile.length());
			logMessage(callback, apkMessage);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs the folder total and then one line per direct child, each sized on its own. It returns
	 * the total, or 0 if sizing fails first.
	 */
	private static long logDirectorySize(StringCallback callback, File file, String text) {
		long size = 0L;
		try {
			size = FileUtils.getFileSize(file);
			String messageInfo = file.getName() + text + FileUtils.formatFileSize(size);
			logMessage(callback, messageInfo);

			File[] files = file.listFiles();
			// listFiles gives null for a plain file or an unreadable folder, and an empty array
			// for an empty folder; either way only the total is logged.
			if(files == null || files.length == 0){
				return size;
			}
			for (File temp : files) {
				long tempSize = FileUtils.getFileSize(temp);
				String tempInfo = temp.getName() + " 大小：" + FileUtils.formatFileSize(tempSize);
				logMessage(callback, tempInfo);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * Every line always goes to the log, and to the callback only when one is given.
	 */
	private static void logMessage(StringCallback callback, String message){
		Log.e(TAG, message);
		if(callback != null){
			callback.onResult(message);
		}
	}
}
