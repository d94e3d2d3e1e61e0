/*
 * Answers whether the device has a connected network right now, using the system
 * ConnectivityManager.
 */
package com.solderio.time.house.mob.network.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state queries.
 */
public final class NetworkUtils {

    /**
     * Only static methods; no instances.
     */
    private NetworkUtils() { }

    /**
     * True when the device has a connected network.
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager =
            (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which is treated as offline.
        return info != null && info.isConnected();
    }
}
