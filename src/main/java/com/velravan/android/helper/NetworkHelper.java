/*
 * Reads network, screen and identifier values from the context that NineteenConfig holds, so
 * NineteenConfig.getInstance must have run first, as NineteenApplication.onCreate does before
 * anything else. getNetType classifies the active connection and getNetworkType renames its code.
 * The identifier getters turn a missing value or a failed lookup into an empty string rather than
 * null or an exception.
 */
package com.velravan.android.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Device values sent with requests and statistics: network type, screen size, device type and
 * identifiers. Identifiers the app may not read come back empty.
 */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    private static Context context() {
        return NineteenConfig.getContext();
    }

    /** "0" no network, "1" Wi-Fi, "2" 2G, "3" 3G, "4" 4G, "5" other mobile. */
    public static String getNetType() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, or a network not yet connected all
        // count as no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "0";
        }
        // Wi-Fi is decided by connection type before the subtype is looked at. Any other connected
        // type reaches the switch, where an unlisted subtype falls to "5", so 5G (NETWORK_TYPE_NR)
        // reports "5", not "4".
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "1";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4";
            default:
                return "5";
        }
    }

    /** The network type by name: "none", "wifi", "2g", "3g", "4g" or "mobile". */
    public static String getNetworkType() {
        // Renames the numeric code, so HSPA gives "3" and then "3g"; "5" and any other code become
        // "mobile".
        switch (getNetType()) {
            case "0":
                return "none";
            case "1":
                return "wifi";
            case "2":
                return "2g";
            case "3":
                return "3g";
            case "4":
                return "4g";
            default:
                return "mobile";
        }
    }

    /** "1" phone, "2" tablet. */
    public static String getDeviceType() {
        // Keeps only the size bits of screenLayout; LARGE and XLARGE give "2", while SMALL, NORMAL
        // and an undefined size give "1".
        int layout = context().getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return layout >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE ? "2" : "1";
    }

    public static int getScreenWidth() {
        // Pixel sizes come from the current display metrics, so width and height swap when the
        // orientation changes.
        DisplayMetrics dm = context().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = context().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Same value as getScreenWidth.
     */
    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        // getDeviceId throws SecurityException without the phone-state permission; any such
        // failure, or a null id, yields "".
        try {
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getOpenId() {
        // ANDROID_ID can be null, which is returned as "".
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMacAddress() {
        // A null at any step (WifiManager, connection info or address), or any exception, yields
        // "".
        try {
            WifiManager wm = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }
}
