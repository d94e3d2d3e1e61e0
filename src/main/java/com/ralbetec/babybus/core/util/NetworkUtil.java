/*
 * Reads the active network through ConnectivityManager and answers three questions: whether it is
 * connected, whether it is wifi, and a one-digit type code. All three go through activeInfo, so a
 * missing service counts as no network.
 */
package com.ralbetec.babybus.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state.
 */
public class NetworkUtil {

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active or the connectivity service is unavailable.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // An active wifi network that is not yet connected gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * "0" none, "1" wifi, "2" 2G, "3" 3G, "4" 4G, "5" other mobile.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // Any state short of connected, including connecting, gives "0" before the type is
        // checked.
        if (info == null || !info.isConnected()) {
            return "0";
        }
        // Wifi is checked before mobile, so an active wifi network always reports "1".
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "1";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // The mobile subtype decides the generation: for example, HSPAP gives "3" and LTE
            // gives "4". Any subtype not listed, such as an unknown or newer one, falls to "5".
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
        // A connected network of another type, such as ethernet, also reports "5".
        return "5";
    }
}
