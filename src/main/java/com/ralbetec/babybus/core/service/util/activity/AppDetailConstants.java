/*
 * Holds the bundle key for app detail arguments and an invalid-id value of -1.
 */
package com.ralbetec.babybus.core.service.util.activity;

/**
 * 应用详情的相关常量
 */

public class AppDetailConstants {
    /**
     * 应用详情页参数的key
     */
    public static final String APP_DETAIL_PARAM_KEY = "app_detail_param";
    public static final int INVALID_ID = -1;
}
