/*
 * Builds album cache directory paths under the app's external cache directory; each album template
 * id gets its own folder, which holds templateImg and babyImg subfolders.
 */
package com.ralbetec.babybus.album.android.util;

import com.velravan.android.helper.NineteenConfig;

/**
 * babyTimes 宝宝日记的目录
 *
 */
public class AlbumPaths {
    /**
     * This is resolved once, when the class loads, so NineteenConfig.getContext() must already
     * return a context by then.
     */
    public static final String cacheRoot = NineteenConfig.getContext().getExternalCacheDir().getAbsolutePath();
    public static final String babyTimeDir = cacheRoot + "/babyTime";//babyTime 目录
    public static final String albumDir = babyTimeDir + "/babyTimeAlbum";//babyTimeAlbum 目录

    public static String getAlbumPath(int albumTemplateId) {
        return albumDir + "/" + albumTemplateId;
    }

    public static String getTemplateImgPath(int albumTemplateId) {
        return albumDir + "/" + albumTemplateId + "/templateImg";
    }

    public static String getBabyImgPath(int albumTemplateId) {
        return albumDir + "/" + albumTemplateId + "/babyImg";
    }
}
