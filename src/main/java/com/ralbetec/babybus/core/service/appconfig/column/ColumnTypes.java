/*
 * String codes for home-page column types that ColumnManager accepts, plus the preferences file
 * name and version key it uses for tip flags.
 */
package com.ralbetec.babybus.core.service.appconfig.column;

/**
 * 主页栏目类型
 */
public class ColumnTypes {
    public static final String BABY_STUDY = "BabyStudy";//宝宝学习
    public static final String BABY_SEE = "BabySee";//宝宝看
    public static final String BABY_LISTEN = "BabyListen";//宝宝听
    public static final String MINE = "Mine";//我的
    public static final String OFF_LINE = "OffLine";//离线

    /**
     * The version key lives in the same file as the tip flags, which are keyed by these column
     * codes.
     */
    public static final String SP_NAME_COLUMN_CONFIG = "sp_name_column_config";
    public static final String SP_KEY_APP_VERSION = "sp_key_column_config_current_app_version";
}
