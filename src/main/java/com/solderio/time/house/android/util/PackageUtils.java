/*
 * Reports whether a package is installed by asking PackageManager for its info.
 */
package com.solderio.time.house.android.util;

import android.content.pm.PackageManager;

import com.velravan.android.helper.NineteenConfig;

/**
 * 用于判断特定的app是否安装的类
 */
public class PackageUtils {
    public static boolean isAppInstalled(String appPkg) {
        PackageManager packageManager = NineteenConfig.getContext().getPackageManager();
        return isPackageInstalled(packageManager, appPkg);
    }

    public static boolean isPackageInstalled(PackageManager packageManager, String appPkg) {
        try {
            // Success alone is the answer; NameNotFoundException means not installed.
            packageManager.getPackageInfo(appPkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
