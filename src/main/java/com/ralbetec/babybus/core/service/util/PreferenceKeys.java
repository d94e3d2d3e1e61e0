/*
 * Collects the string names under which local data is stored, grouped into nested classes that
 * each name a preference file: sound state, reminders and advert bookkeeping, and app settings.
 * Several version and count keys are paired with an int constant whose name ends in Default. A few
 * top-level constants serve a blue light filter, including an overlay colour string and a
 * broadcast action.
 */
package com.ralbetec.babybus.core.service.util;

/**
 * 偏好键（本地数据保存键）
 */
public class
PreferenceKeys {

    // Sound

    /**
     * 声音相关数据（是否播放音乐）
     */
    public static final class SoundPrefKeys {
        // 偏好文件名
        public static final String soundEffectKey = "soundEffect";
        // 是否播放音乐
        public static final String musicIsPlayKey = "musicIsPlay";
    }

    // Setting and reminders

    /**
     * 提醒相关（提醒相关、版本相关、广告相关）
     */
    public static final class ReminderPrefKeys {
        // 偏好文件名
        public static final String appConfigSpName = "appConfig";

        // 灰度升级提醒相关

        public static final String grayReleaseIsRemindKey = "grayReleaseIsRemind";

        /**
         * The key strings are the names saved in the preference file, so changing a value loses
         * data stored under the old name, while the Java constant names can be renamed freely.
         */
        public static final String grayReleaseRemindVerKey = "grayReleaseRemindVer";

        public static final String grayReleaseRemindTimesKey = "grayReleaseRemindTimes";

        //软件升级引导相关

        public static final String SoftUpdateIsRemindKey = "SoftUpdateIsRemind";

        /**
         * Unlike the grayRelease and marketComment groups, this group has no times key.
         */
        public static final String SoftUpdateRemindVerKey = "SoftUpdateRemindVer";

        // 良评提醒相关

        public static final String marketCommentIsRemindKey = "marketCommentIsRemind";

        public static final String marketCommentRemindVerKey = "marketCommentRemindVer";

        public static final String marketCommentRemindTimesKey = "marketCommentRemindTimes";

        // 设置提醒相关

        public static final String SettingTipIsRemindedKey = "sp_key_setting_tip_isreminded";

        // 良评提醒单次

        public static final String marketCommentRemindThisTimeKey = "marketCommentRemindThisTime";

        /**
         * 设置相关开关版本号
         */
        public static final String settingTipVerKey = "sp_key_setting_tip_ver";

        // 广告相关

        /**
         * 公告广告版本号
         */
        public static final String annunciateVerKey = "sp_key_annunciate_ver";
        /**
         * The version keys default to -1 and the count keys to 0. If a reader passes this default,
         * an unset version reads differently from a stored version 0.
         */
        public static final int annunciateVerDefault = -1;

        /**
         * 课程表广告版本号
         */
        public static final String tableScreenVerKey = "sp_key_table_screen_ver";
        public static final int tableScreenVerDefault = -1;

        /**
         * 课程表广告管理区域点击显示次数
         */
        public static final String parentControlShowTimesKey = "sp_key_table_screen_parent_control_show_times";
        public static final int parentControlShowTimesDefault = 0;

        /**
         * 课程表家长设置完成次数
         */
        public static final String parentControlSetupTimesKey = "sp_key_table_screen_parent_control_setup_times";
        public static final int parentControlSetupTimesDefault = 0;

        /**
         * 远离页面版本号
         */
        public static final String distanceDialogVerKey = "sp_key_distance_dialog_ver";
        public static final int distanceDialogVerDefault = -1;

        /**
         * 远离页面离线状态显示次数
         */
        public static final String distanceDialogShowTimesOfflineKey = "sp_key_distance_dialog_show_times_offline";
        /**
         * The offline show and setup counters use separate keys, each with a default of 0.
         */
        public static final int distanceDialogShowTimesOfflineDefault = 0;

        /**
         * 远离页面离线状态时长达成次数
         */
        public static final String distanceDialogSetupTimesOfflineKey = "sp_key_distance_dialog_setup_times_offline";
        public static final int distanceDialogSetupTimesOfflineDefault = 0;

        /**
         * 远离页面是否已开启
         */
        public static final String distanceOpenedKey = "sp_key_distance_opened";

    }

    // Settings

    /**
     * 设置相关（屏幕锁、缓存、播放、蓝光相关）
     */
    public static final class SettingPrefKeys {

        // 偏好文件名
        public static final String settingSpName = "setting";

        /**
         * Key strings only need to be unique within one preference file, and this class names its
         * own file, setting.
         */
        public static final String versionKey = "version";

        public static final String isCanCacheKey = "isCanCache";

        public static final String isCanCacheOnSDAvailSizeKey = "isCanCacheOnSDAvailSize";

        public static final String isCanSleepOnSingleUnLockKey = "isCanSleepOnSingleUnLock";

        public static final String isCanSleepNightKey = "isCanSleepNight";

        public static final String lockDateOnWatchTimeKey = "lockDateOnWatchTime";

        public static final String sleepNightSleepTimeKey = "sleepNightSleepTime";

        public static final String sleepNightRiseTimeKey = "sleepNightRiseTime";

        public static final String isCanSleepDayKey = "isCanSleepDay";

        public static final String sleepDaySleepTimeKey = "sleepDaySleepTime";

        public static final String sleepDayRiseTimeKey = "sleepDayRiseTime";

        public static final String watchTimeKey = "watchTime";

        public static final String watchTimerKey = "watchTimer";

        public static final String lastWatchTimerKey = "lastWatchTimer";

        public static final String isCan4GKey = "isCan4G";

        public static final String isCan4GOnPlayKey = "isCan4GOnPlay";

        public static final String isCan4GOnDownloadKey = "isCan4GOnDownload";

        /**
         * Stored under isBlueFilter, while the top-level isBlueFilterKey stores under blueFilter,
         * so the two are different entries despite their similar names.
         */
        public static final String blueFilterKey = "isBlueFilter";

        /**
         * Some keys here use an sp_key_ prefix and others are bare names; the stored name is
         * exactly the constant's value.
         */
        public static final String isCanVoiceKey = "sp_key_is_can_voice";

        public static final String isCan4GOnDownloadWholeAppKey = "sp_key_is_can_4g_on_download_whole_app";

        public static final String isCan4GOnDownloadWholeAppRemindKey = "sp_key_is_can_4g_on_download_whole_app_remind";

        public static final String isCanSDFirstKey = "isCanSDFirst";

        /**
         * These four keys have no Default constant, unlike the version and count keys in
         * ReminderPrefKeys.
         */
        public static final String playTotalTimeOnAdKey = "playTotalTimeOnAd";
        public static final String useTotalTimeOnAdKey = "useTotalTimeOnAd";
        public static final String fixedIntervalTimeOnAdKey = "fixedIntervalTimeOnAd";
        public static final String intervalTimeOnAdKey = "intervalTimeOnAd";
    }

    /**
     * The top-level constants sit outside the nested classes and name no preference file of their
     * own.
     */
    public static final String isBlueFilterKey = "blueFilter";
    /**
     * In the #AARRGGBB form of Android colour strings, the leading 3f is an alpha of 63 out of
     * 255, about a quarter opaque.
     */
    public static final String blueFilterColor = "#3f8c5600";
    /**
     * A broadcast action string; senders and receivers must use this exact value to match.
     */
    public static final String switchBlueFilterAction = "com.ralbetec.android.action.SWITCH_BLUE_FILTER";
    public static final String isBlueFilterCommentCheckedKey = "isBlueFilterCommentChecked";

    /**
     *   需要检查评论
     */
    public static final String isBlueFilterCommentNeedShowKey = "isBlueFilterCommentNeedShow";
    public static final String blueFilterTitleKey = "blueFilterTitle";
    public static final String blueFilterContentKey = "blueFilterContent";
}
