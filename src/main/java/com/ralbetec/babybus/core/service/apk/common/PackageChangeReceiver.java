/*
 * Receives package added and removed broadcasts, strips the "package:" prefix to get the package
 * name, and ignores events about this app itself. On install it updates the matching cached app
 * entry. If a download record exists for the package, it records an analytics event and removes
 * that record. Then it tells every registered listener. On removal it updates the installed-app
 * cache first and then tells listeners. Listeners live in one static list shared by all receiver
 * instances, so a listener added from anywhere hears every broadcast.
 */
package com.ralbetec.babybus.core.service.apk.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralbetec.babybus.android.download.DownloadInfo;
import com.ralbetec.babybus.android.download.DownloadManager;
import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.analysis.AnalysisManager;
import com.ralbetec.babybus.core.service.apk.PackageHelper;
import com.ralbetec.babybus.core.service.apk.appinfo.AppInfo;
import com.ralbetec.babybus.core.service.app.InstalledAppCache;

import java.util.ArrayList;

/**
 * 应用安装/卸载 系统广播接收器
 */
public class PackageChangeReceiver extends BroadcastReceiver {
    /**
     * "package:" 前缀长度
     */
    private static final int PACKAGE_PREFIX_LENGTH = 8;
    /**
     * Created on the first addListener call and null until then, which is why both notify loops
     * check it.
     */
    private static ArrayList<PackageChangeListener> listeners;

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getDataString();
        if (PACKAGE_PREFIX_LENGTH <= packageName.length()) {
            // Example: "package:com.example.app" has length 23, so substring(8) leaves
            // "com.example.app"; data shorter than 8 characters ends the handling here.
            packageName = packageName.substring(PACKAGE_PREFIX_LENGTH).trim();
        } else {
            return;
        }
        if (packageName.equals(BaseApplication.getContext().getPackageName())) {
            return;
        }
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {//App应用已安装
            //根据packageName获取AppInfo
            AppInfo info = InstalledAppCache.getInstance().findByPackage(packageName);
            //为info设置安装状态
            if (info != null) {
                // Overwrites the cached entry's remark and writes the entry back, so later lookups
                // see the change.
                info.setRemark("2");
                InstalledAppCache.getInstance().updateInfo(info);
            }
            // 获取安装的应用名称和包名
            String appName = PackageHelper.getAppLabel(context, packageName);
            // The label is looked up after the cache update, and both values go on to every
            // listener.
            onPackageInstalled(appName, packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {//App应用已卸载
            onPackageRemoved(packageName);
        }
    }

    public static void addListener(PackageChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Null listeners and ones already present by equals are skipped, so registering twice
        // still gives one callback per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(PackageChangeListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    protected void onPackageInstalled(String appName, String packageName) {
        DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfoByPackageName(packageName);
        // Only packages that have a download record get the analytics event, labelled with the
        // record's app name, and lose that record; listeners are told either way.
        if (downloadInfo != null) {
            // 发送安装完成统计
            AnalysisManager.getInstance().recordEventWithLabels(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.modulebase_analyse_app_install_complete), "app_install_complete", downloadInfo.getAppName());
            DownloadManager.getInstance().removeDownload(downloadInfo);
        }
        if (listeners != null) {
            // Walks the live list in registration order.
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onPackageInstalled(appName, packageName);
            }
        }
    }

    protected void onPackageRemoved(String packageName) {
        // The cache is updated before listeners are told, so their reaction sees the cache after
        // the change.
        InstalledAppCache.getInstance().removeCachedPackage(packageName);
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onPackageRemoved(packageName);
            }
        }
    }
}
