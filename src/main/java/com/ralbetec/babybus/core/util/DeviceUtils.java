/*
 * Reads device and connection facts through the application context held by BaseApplication. The
 * identifier readers return an empty string instead of null when a value, permission or service is
 * missing, and most also catch exceptions. The tablet check feeds both the device type code and
 * shouldSkipStatusBarColor, which combines it with the ROM check.
 */
package com.ralbetec.babybus.core.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ralbetec.babybus.core.BaseApplication;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Device facts for the request headers and the status bar handling.
 */
public class DeviceUtils {

    private static Context context() {
        return BaseApplication.getContext();
    }

    /**
     * "1" phone, "2" tablet.
     */
    public static String getDeviceType() {
        return isTablet() ? "2" : "1";
    }

    public static boolean isTablet() {
        // Masks the size bits out of screenLayout. Since the size constants rise from small
        // through normal and large to xlarge, only large and xlarge pass.
        return (context().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getNetworkType() {
        return NetworkUtil.getNetworkType(context());
    }

    public static int getScreenWidth() {
        // System resources give the whole display's metrics. ScreenUtils reads a context's metrics
        // instead, and the two can differ.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static String getMac() {
        try {
            // Looks only for the wlan0 interface, matched ignoring case; a device without one
            // returns an empty string.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // A null hardware address returns an empty string at once, without checking any
                // other interface.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits and a colon, with negative bytes
                    // shown unsigned. A six-byte address is 18 characters until the trailing colon
                    // is removed, giving 17.
                    sb.append(String.format("%02X:", b));
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return "";
    }

    @SuppressLint("MissingPermission")
    public static String getBssid() {
        try {
            // A missing service, missing connection info or a null BSSID each give an empty
            // string, as does any exception.
            WifiManager wifi = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String bssid = info == null ? null : info.getBSSID();
            return bssid == null ? "" : bssid;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerial() {
        try {
            // From Android O on, the serial needs READ_PHONE_STATE and Build.getSerial; older
            // versions read the static Build.SERIAL field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (context().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
                return Build.getSerial();
            }
            return Build.SERIAL;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getOpenId() {
        // ANDROID_ID comes from secure settings and needs no runtime permission; a null value
        // becomes an empty string.
        String androidId = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        try {
            // The permission is checked first, so a missing grant returns an empty string before
            // the telephony service is touched.
            if (context().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A su binary on one of the usual paths.
     */
    public static boolean isRooted() {
        // Only tests whether a file exists at one of these paths; nothing is executed.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * ROMs whose status bar color cannot be changed by apps (MIUI and Flyme before Android M).
     */
    public static boolean isSpecialRom() {
        // A null manufacturer is treated as empty, so the name comparison is simply false.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && ("Xiaomi".equalsIgnoreCase(manufacturer) || "Meizu".equalsIgnoreCase(manufacturer));
    }

    public static boolean shouldSkipStatusBarColor() {
        // True on those ROMs, or on any tablet whatever its Android version.
        return isSpecialRom() || isTablet();
    }
}
