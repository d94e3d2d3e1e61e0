/*
 * Keeps an in-memory view of which packages are on the device, alongside the AppInfo rows stored
 * through LitePal. One lazily created instance loads every AppInfo row when it is built.
 * initAppInfos checks each given app against the device, records the result in its remark, caches
 * found PackageInfo objects, then saves the list and reloads the rows. isInstalled and
 * isVersionBelow read the package map, and only isInstalled falls back to asking the device.
 */
package com.ralbetec.babybus.core.service.app;

import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.service.apk.PackageHelper;
import com.ralbetec.babybus.core.service.apk.appinfo.AppInfo;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class InstalledAppCache {

    /**
     * Maps package name to PackageInfo. fillMissingPackages may store a null value here, and get
     * cannot tell that apart from a missing key.
     */
    private HashMap<String, PackageInfo> packageInfos;
    /**
     * Holds the AppInfo rows as last read from the database. It stays null if that read throws, so
     * findByPackage then returns null and updateInfo does nothing.
     */
    private List<AppInfo> apkInfos;

    private InstalledAppCache() {
        packageInfos = new HashMap<>();
        loadAll();
    }

    public static InstalledAppCache getInstance() {
        return SingletonHolder.instance;
    }

    private void loadAll() {
        try {
            apkInfos = DataSupport.findAll(AppInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void initAppInfos(List<AppInfo> infos) {
        long startTime = System.currentTimeMillis();

        // A null or empty list skips the device checks and the save, but the elapsed time is still
        // logged.
        if (ValueUtils.isNotEmpty(infos)) {
            for (AppInfo info : infos) {
                PackageInfo packageInfo = PackageHelper.getPackageInfo(info.getAppKey());
                //备注"2"表示已安装，"0"表示未安装
                if (packageInfo != null) {
                    info.setRemark("2");
                    packageInfos.put(info.getAppKey(), packageInfo);
                } else {
                    info.setRemark("0");
                }
            }

            //缓存其余尚未缓存的包信息
            fillMissingPackages();

            //同时更新数据库并同步到缓存
            try {
                // Remarks are set before saving so the stored rows carry them. The reload
                // afterwards lets findByPackage see the saved state, including rows that were not
                // in infos.
                DataSupport.saveAll(infos);
                apkInfos = DataSupport.findAll(AppInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        Log.e("initAllAppInfo", "time=" + time);
    }

    /**
     * Covers packages from getOtherRalbetecPackages that infos did not include. Only keys whose
     * current value is null are queried again.
     */
    private void fillMissingPackages() {
        List<String> packages = PackageHelper.getOtherRalbetecPackages(BaseApplication.getContext());
        for (String packageName : packages) {
            //缓存没有时，先尝试从设备里获取，再加入缓存
            if (packageInfos.get(packageName) == null) {
                PackageInfo packageInfo = PackageHelper.getPackageInfo(packageName);
                packageInfos.put(packageName, packageInfo);
            }
        }
    }

    /**
     * Scans the cached rows in order and returns the first whose app key equals packageName. An
     * empty name or an unloaded list both give null.
     */
    public AppInfo findByPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        if (apkInfos != null && !apkInfos.isEmpty()) {
            for (AppInfo info : apkInfos) {
                if (packageName.equals(info.getAppKey())) {
                    return info;
                }
            }
            return null;
        }else {
            return null;
        }
    }

    /**
     * Matching depends on AppInfo.equals. Every matching cached row takes the new remark, is
     * saved, and has its package re-read into the map.
     */
    public void updateInfo(AppInfo info) {
        if (info != null && apkInfos != null && !apkInfos.isEmpty()) {
            for (AppInfo cached : apkInfos) {
                if (info.equals(cached)) {
                    cached.setRemark(info.getRemark());
                    cached.save();
                    cachePackage(info.getAppKey());
                }
            }
        }
    }

    /**
     * When the device has no such package the map is left untouched, so any earlier entry stays.
     */
    public void cachePackage(String packageName) {
        PackageInfo packageInfo = PackageHelper.getPackageInfo(packageName);
        if (packageInfo != null) {
            packageInfos.put(packageName, packageInfo);
        }
    }

    public void removeCachedPackage(String packageName) {
        try {
            packageInfos.remove(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the map, so an uncached package gives false. For example, a cached versionCode of
     * 5 gives true against 7 and false against 5.
     */
    public boolean isVersionBelow(String packageName, int versionCode) {
        PackageInfo info = packageInfos.get(packageName);
        return info != null && info.versionCode < versionCode;
    }

    public boolean isInstalled(String packageName) {
        PackageInfo info = packageInfos.get(packageName);
        if (info == null) {
            //缓存没有时，先尝试从设备里获取，再加入缓存
            info = PackageHelper.getPackageInfo(packageName);
            // A package still missing after the device query is not stored, so each later call
            // queries the device again.
            if (info != null) {
                packageInfos.put(packageName, info);
            }
        }
        return info != null;
    }

    /**
     * The holder class defers construction, and with it the database load, to the first
     * getInstance call. JVM class initialization creates it once.
     */
    private static class SingletonHolder {
        static final InstalledAppCache instance = new InstalledAppCache();
    }

}
