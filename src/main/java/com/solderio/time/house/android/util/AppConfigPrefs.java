/*
 * Keeps app configuration values in one private SharedPreferences file, one key per setting, with
 * strings for media and template values and ints for the first-launch, face and login-alert flags.
 * Each setter calls getPrefs, which opens the file on first use and keeps it for the process. The
 * setter then writes one key with apply(). apply() updates the in-memory copy at once and writes
 * to disk in the background. Callers can read values back through getPrefs and the public KEY_
 * constants.
 */
package com.solderio.time.house.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solderio.time.house.android.api.resp.AppConfigResp;
import com.velravan.android.helper.NineteenConfig;

/**
 * APP配置数据本地存放
 */
public class AppConfigPrefs {

    private static final String PREFS_NAME = "app_config";
    /**
     * Set on the first getPrefs call and reused afterwards, so every setter works on the same
     * SharedPreferences object.
     */
    private static SharedPreferences prefs;

    public static final String KEY_IMAGE = "image";
    public static final String KEY_VIDEO = "video";
    public static final String KEY_RECOMMEND_TEMP = "recommendTemp";
    public static final String KEY_IS_FIRST = "isFirst";
    public static final String KEY_THUMB_IMAGE = "thumbImage";
    public static final String KEY_SHARE_TEMP = "shareTemp";
    public static final String KEY_IS_FACE = "isFace";
    public static final String KEY_ENABLE_FACE_DETECT = "enableFaceDetect";
    public static final String KEY_IS_LOGIN_ALERT = "isLoginAlert";
    public static final String KEY_IS_ALLOW_SKIP_FACE = "isAllowSkipFace";
    public static final String KEY_HOME_ACTIVITY = "homeActivity";
    public static final String KEY_BANNER_ACTIVITY = "bannerActivity";
    /**
     * Spelled in upper case, unlike the other keys. Reads must use this exact text to find the
     * stored string.
     */
    public static final String KEY_DATA_AB_TEST = "DATA_AB_TEST";

    /**
     * The first call must come when NineteenConfig.getContext() can supply a context, because that
     * is when the file is opened and cached.
     */
    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = NineteenConfig.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void setImage(String value) {
        // apply() does not report a write failure. A value read right after this call still sees
        // the new string, because the in-memory copy updates at once.
        getPrefs().edit().putString(KEY_IMAGE, value).apply();
    }

    public static void setVideo(String value) {
        getPrefs().edit().putString(KEY_VIDEO, value).apply();
    }

    public static void setRecommendTemp(String value) {
        getPrefs().edit().putString(KEY_RECOMMEND_TEMP, value).apply();
    }

    /**
     * Stored with putInt, so it must be read with getInt. Reading an int key with getString throws
     * ClassCastException.
     */
    public static void setFirst(int value) {
        getPrefs().edit().putInt(KEY_IS_FIRST, value).apply();
    }

    public static void setThumbImage(String value) {
        getPrefs().edit().putString(KEY_THUMB_IMAGE, value).apply();
    }

    public static void setShareTemp(String value) {
        getPrefs().edit().putString(KEY_SHARE_TEMP, value).apply();
    }

    public static void setFace(int value) {
        getPrefs().edit().putInt(KEY_IS_FACE, value).apply();
    }

    public static void setEnableFaceDetect(int value) {
        getPrefs().edit().putInt(KEY_ENABLE_FACE_DETECT, value).apply();
    }

    public static void setLoginAlert(int value) {
        getPrefs().edit().putInt(KEY_IS_LOGIN_ALERT, value).apply();
    }

    public static void setAllowSkipFace(int value) {
        getPrefs().edit().putInt(KEY_IS_ALLOW_SKIP_FACE, value).apply();
    }

    public static void setHomeActivity(String value) {
        getPrefs().edit().putString(KEY_HOME_ACTIVITY, value).apply();
    }

    public static void setBannerActivity(String value) {
        getPrefs().edit().putString(KEY_BANNER_ACTIVITY, value).apply();
    }

    public static void setDataAbTest(String value) {
        getPrefs().edit().putString(KEY_DATA_AB_TEST, value).apply();
    }

    public static void saveAppConfig(AppConfigResp resp) {
    }
}
