/*
 * Static helpers that query the Android PackageManager about installed packages and APK files.
 * They reach it through BaseApplication's context or through a Context passed in. Lookup failures
 * are caught and turned into false, null or an empty list rather than thrown, so callers test the
 * return value. The methods share no state and need no call order.
 */
package com.ralbetec.babybus.core.service.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取已安装的应用信息
 */
public class PackageHelper {
    public static boolean isPackageInstalled(String packageName) {
        // Null or empty names return false without touching the PackageManager. Any exception from
        // the lookup, such as an unknown package, also returns false.
        if (packageName == null || "".equals(packageName)) return false;

        try {
            BaseApplication.getContext().getPackageManager().
                    getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static PackageInfo getPackageInfo(String packageName) {
        // Stays null when the package cannot be found; the stack trace is printed instead of the
        // exception being propagated.
        PackageInfo pi = null;
        try {
            pi = BaseApplication.getContext().getPackageManager().
                    getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    public static boolean isApkFileValid(String apkfile) {
        File file = FileUtils.getFileByPath(apkfile);
        // A missing or zero-length file is rejected before the archive parse, and the name must
        // then end in ".apk".
        if (FileUtils.isFileExists(file) && file.length() > 0) {
            if (apkfile.endsWith(".apk")) {
                PackageManager pm = BaseApplication.getContext().getPackageManager();
                PackageInfo packInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                // getPackageArchiveInfo returns null when the file cannot be parsed as a package,
                // so a renamed or truncated file fails here.
                return packInfo != null;
            }
        }
        return false;
    }

    public static String getAppLabel(Context context, String packageName) {
        // Stays null if the package is not installed or the label lookup throws.
        String label = null;
        PackageManager pm = context.getPackageManager();
        try {
            label = pm.getApplicationLabel(
                    pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return label;
    }

    /**
     * Matching uses substrings, not prefixes. A name is kept if it contains "com.ralbetec" anywhere.
     * It is dropped if it contains this app's package name or one of the three listed names, so
     * "com.ralbetec.babybus.babystory.hd" is dropped too. A failed query gives an empty list.
     */
    public static List<String> getOtherRalbetecPackages(Context context) {
        List<String> packageList = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> applicationInfoList = null;
        try {
            applicationInfoList = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (applicationInfoList != null && applicationInfoList.size() > 0) {
            for (ApplicationInfo applicationinfo : applicationInfoList) {
                String packageName = applicationinfo.packageName;
                if (packageName.contains("com.ralbetec")
                        && !packageName.contains(context.getPackageName())
                        && !packageName.contains("com.ralbetec.babybus.babysongfm")
                        && !packageName.contains("com.ralbetec.babybus.babystory")
                        && !packageName.contains("com.ralbetec.babybus.recommendInter")
                        ) {
                    packageList.add(packageName);
                }
            }
        }
        return packageList;
    }
}
