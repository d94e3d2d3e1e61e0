/*
 * Static helpers shared by the library: a millisecond timestamp string, the device's non-loopback
 * IPv4 address, and long toasts shown with the context held by NineteenConfig. It also reads the
 * project and product ids once from app meta-data through AppInfo, keyed by string resources, and
 * caches them in static fields.
 */
package com.solnorex.library.storage;

import android.widget.Toast;

import com.velravan.android.helper.AppInfo;
import com.velravan.android.helper.NineteenConfig;
import com.solnorex.library.R;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class SolnoRexUtils {

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 获取设备的IP地址
     */
    public static String getLocalIp() {
        // The empty string, not null, is the result when no address qualifies or when listing
        // interfaces throws.
        String hostIp = "";
        try {
            Enumeration nis = NetworkInterface.getNetworkInterfaces();
            InetAddress ia;
            while (nis.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) nis.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ia = ias.nextElement();
                    // IPv6 addresses are skipped, so on a network with only IPv6 the result stays
                    // empty.
                    if (ia instanceof Inet6Address) {
                        continue;
                    }
                    String ip = ia.getHostAddress();
                    if (!"127.0.0.1".equals(ip)) {
                        hostIp = ia.getHostAddress();
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return hostIp;
    }

    public static void showToast(String message) {
        Toast.makeText(NineteenConfig.getContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showToastResId(int resId) {
        showToast(NineteenConfig.getContext().getString(resId));
    }

    /**
     * These are ints although the getters return long, so parseInt caps ids at the int range; a
     * larger value throws and the getter returns 0.
     */
    private static int cachedProjectId, cachedProductId;
    private static String cachedValue;

    public static long getProjectId() {
        // 0 means "not loaded", so a failed parse stores 0 and the next call reads the meta-data
        // again. An id that really is 0 is therefore looked up on every call.
        if (cachedProjectId == 0) {
            String projectKey = NineteenConfig.getContext().getString(R.string.solnorex_project_id);
            Object value = AppInfo.getMetaDataValue(NineteenConfig.getContext(), projectKey);
            try {
                // String.valueOf turns a missing value into "null", which fails parsing and yields
                // 0. Example: meta-data 42 returns 42 and caches it, and later calls skip the
                // lookup.
                return cachedProjectId = Integer.parseInt(String.valueOf(value));
            } catch (NumberFormatException e) {
                cachedProjectId = 0;
                return 0;
            }
        } else {
            return cachedProjectId;
        }
    }

    public static long getProductId() {
        if (cachedProductId == 0) {
            String productKey = NineteenConfig.getContext().getString(R.string.solnorex_product_id);
            Object value = AppInfo.getMetaDataValue(NineteenConfig.getContext(), productKey);
            try {
                // Same scheme as getProjectId, keyed by the solnorex_product_id string resource
                // and cached in cachedProductId.
                return cachedProductId = Integer.parseInt(String.valueOf(value));
            } catch (NumberFormatException e) {
                cachedProductId = 0;
                return 0;
            }
        } else {
            return cachedProductId;
        }
    }

    public static String getDeviceId() {
        return AppInfo.getChannelCode();
    }

}
