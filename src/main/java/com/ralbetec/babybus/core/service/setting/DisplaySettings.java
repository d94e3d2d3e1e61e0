/*
 * Stores per-screen display switches as booleans in a preferences file named "setting". A single
 * instance, built on the first getInstance call, opens that file. Each setter writes one key, and
 * each getter reads it back with its own default.
 */
package com.ralbetec.babybus.core.service.setting;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.SharedPrefs;

public class DisplaySettings {

    /**
     * Preference keys; renaming one orphans the value already stored under the old key.
     */
    private final static String albumKey = "show_in_album";
    private final static String playKey = "show_in_play";
    private final static String downloadKey = "show_in_download";
    private final static String videoKey = "show_in_video";
    private final static String recommendKey = "show_in_recommend";
    private final static String finishKey = "show_in_finish";

    /**
     * Public tab identifiers for callers; they are not preference keys.
     */
    public final static String PLAY_TAB = "play";
    public final static String ALBUM_TAB = "album";
    public final static String DOWNLOAD_TAB = "download";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile DisplaySettings instance;
    /**
     * Static but assigned in the constructor, so it stays null until getInstance has run once.
     */
    private static SharedPrefs preferences;

    private DisplaySettings() {
        // The application context outlives any single screen, which suits an object kept for the
        // life of the process.
        preferences = new SharedPrefs(BaseApplication.getContext().getApplicationContext(), "setting");
    }

    public static DisplaySettings getInstance() {
        if (instance == null) {
            synchronized (DisplaySettings.class) {
                if (instance == null) {
                    instance = new DisplaySettings();
                }
            }
        }
        return instance;
    }

    /**
     * 是否显示专辑
     */
    public boolean isShowInAlbum() {
        return preferences.getBoolean(albumKey, false);
    }

    public void setShowInAlbum(boolean isShow) {
        preferences.putBoolean(albumKey, isShow);
    }

    public void setShowInPlay(boolean isShow) {
        preferences.putBoolean(playKey, isShow);
    }

    public boolean isShowInPlay() {
        // Unlike the other switches, this one defaults to true when it was never set.
        return preferences.getBoolean(playKey, true);
    }

    public void setShowInDownload(boolean isShow) {
        preferences.putBoolean(downloadKey, isShow);
    }

    public boolean isShowInDownload() {
        return preferences.getBoolean(downloadKey, false);
    }

    public void setShowInVideo(boolean isShow) {
        preferences.putBoolean(videoKey, isShow);
    }

    /**
     * Static, so it can be called without an instance, but getInstance must have run first or
     * preferences is still null.
     */
    public static boolean isShowInVideo() {
        return preferences.getBoolean(videoKey, false);
    }

    public void setShowInRecommend(boolean isShow) {
        preferences.putBoolean(recommendKey, isShow);
    }

    public boolean isShowInRecommend() {
        return preferences.getBoolean(recommendKey, false);
    }

    public void setShowInFinish(boolean isShow) {
        preferences.putBoolean(finishKey, isShow);
    }

    public boolean isShowInFinish() {
        return preferences.getBoolean(finishKey, false);
    }

}
