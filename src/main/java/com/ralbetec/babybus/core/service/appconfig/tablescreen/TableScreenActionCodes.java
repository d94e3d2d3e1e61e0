package com.ralbetec.babybus.core.service.appconfig.tablescreen;

/**
 * actionCode定义
 */
public class TableScreenActionCodes {
    /**
     * 内部URL
     */
    public static final String ACTION_TARGET_INNER_URL = "TargertInnerURL";

    /**
     * 外部URL
     */
    public static final String ACTION_TARGET_OUT_URL = "TargertOutURL";

    /**
     * 下载
     */
    public static final String ACTION_DOWNLOAD = "DownLoad";

    /**
     * 关闭弹窗
     */
    public static final String ACTION_CLOSE_DIALOG = "CloseDialog";

    /**
     * 视频专辑
     */
    public static final String ACTION_PLAY_VIDEO_ALBUM = "PlayVideoAblum";

    /**
     * 睡眠设置
     */
    public static final String ACTION_SLEEP_SETTING = "SleepSetting";

    /**
     * Spring2019活动
     */
    public static final String ACTION_SPRING_2019 = "Spring2019";
}
