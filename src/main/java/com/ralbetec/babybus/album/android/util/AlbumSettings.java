/*
 * Groups string constants used as keys for the album's saved settings.
 */
package com.ralbetec.babybus.album.android.util;

/**
 * 内部保存配置
 */

public class AlbumSettings {

    public class Keys {
        /**
         * 模板引导图
         */
        public static final String TEMPLATE_GUIDE_KEY = "SETTINGS_ALBUM_TEMPLATE_GUIDE";
    }
}
