package com.solderio.time.house.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pixplicity.easyprefs.library.Prefs;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RelationshipEnum;
import com.velravan.android.helper.NineteenConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Small static helpers the screens share: network state and the upload-on-mobile switch, local
 * ids, record dates, durations, traffic, display sizes, relationships, resources and urls.
 */
public final class UrlOpener {

    /** Key of the setting that allows uploads over the mobile network. */
    private static final String KEY_USE_MOBILE_NETWORK_UPLOAD_FILE = "KEY_USE_MOBILE_NETWORK_UPLOAD_FILE";

    /** Key under which the bound third-party providers are kept (their codes, concatenated). */
    private static final String KEY_BIND_LOGIN_INFO = "KEY_BIND_LOGIN_INFO";

    private static final AtomicLong LAST_ID = new AtomicLong();

    private UrlOpener() {
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) NineteenConfig.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** True when there is no connected network. */
    public static boolean isNetworkUnavailable() {
        NetworkInfo info = activeNetwork();
        return info == null || !info.isConnected();
    }

    /** True when the connected network is a mobile (cellular) one. */
    public static boolean isMobileNetwork() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True when uploads must wait for Wi-Fi: the network is mobile and the user has not allowed
     * uploading over it.
     */
    public static boolean isWaitingForWifi() {
        return isMobileNetwork() && !Prefs.getBoolean(KEY_USE_MOBILE_NETWORK_UPLOAD_FILE, false);
    }

    /** The mobile operator's name, put before the network generation in statistics ("…4G"). */
    public static String getNetworkPrefix() {
        TelephonyManager tm = (TelephonyManager) NineteenConfig.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * A new id for local rows (callers negate it): the current time in milliseconds, made strictly
     * increasing so two calls never give the same id.
     */
    public static long nextId() {
        while (true) {
            long last = LAST_ID.get();
            long next = Math.max(System.currentTimeMillis(), last + 1);
            if (LAST_ID.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    /** A record's date: its own when set, else its creation date. */
    public static long fixRecordDate(long recordDate, long createDate) {
        return recordDate > 0 ? recordDate : createDate;
    }

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour up. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    /** Bytes this app's uid has sent so far. */
    public static long getUidTraffic(int uid) {
        long tx = TrafficStats.getUidTxBytes(uid);
        return tx < 0 ? 0 : tx;
    }

    /** Upload rate in KB/s since startMillis, from the byte count taken then. */
    public static float getTrafficRate(long trafficBefore, long startMillis) {
        long bytes = getUidTraffic(Process.myUid()) - trafficBefore;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed <= 0 || bytes <= 0) {
            return 0f;
        }
        return (bytes / 1024f) / (elapsed / 1000f);
    }

    /**
     * Width and height to show a photo or video at the given width, keeping its aspect ratio; a
     * square when the file has no size.
     */
    public static int[] getImageSize(RecordFile recordFile, int width) {
        int w = recordFile == null ? 0 : recordFile.getWidth();
        int h = recordFile == null ? 0 : recordFile.getHeight();
        if (w <= 0 || h <= 0) {
            return new int[]{width, width};
        }
        return new int[]{width, (int) ((long) width * h / w)};
    }

    /** The relationships a user can choose, in code order (101 … 124, then 999 "other"). */
    public static ArrayList<RelationshipEntity> getRelationships() {
        String[] names = NineteenConfig.getContext().getResources().getStringArray(R.array.relationship_names);
        ArrayList<RelationshipEntity> list = new ArrayList<>();
        RelationshipEnum[] values = RelationshipEnum.values();
        for (int i = 0; i < values.length && i < names.length; i++) {
            list.add(new RelationshipEntity(names[i], values[i].getKey(), String.valueOf(values[i].getCode())));
        }
        return list;
    }

    /** The id of the app drawable with this name, 0 when there is none. */
    public static int getDrawableId(String name) {
        Context context = NineteenConfig.getContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Opens the url in the in-app browser (route /web/web_browser_activity). */
    public static void openUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/web/web_browser_activity")
                .withString("WEB_TITLE", "")
                .withString("WEB_URL", url)
                .navigation(activity);
    }

    /** The whole text of an asset file (UTF-8), or null when it cannot be read. */
    public static String readAssetText(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /** Whether the third-party login with this provider code is bound to the account. */
    public static boolean isOAuthBound(int provider) {
        return Prefs.getString(KEY_BIND_LOGIN_INFO, "").contains(String.valueOf(provider));
    }

    /** Where a downloaded app package is saved. */
    public static String getApkPath() {
        File dir = NineteenConfig.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = NineteenConfig.getContext().getFilesDir();
        }
        return new File(dir, "update.apk").getAbsolutePath();
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Downloads and decodes an image (call off the main thread). */
    public static Bitmap loadBitmap(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
