package com.ralbetec.babybus.core.service.apk.common;

/**
 * Told by {@link PackageChangeReceiver} when an app is installed or removed.
 */
public interface PackageChangeListener {

    void onPackageInstalled(String appName, String packageName);

    void onPackageRemoved(String packageName);
}
