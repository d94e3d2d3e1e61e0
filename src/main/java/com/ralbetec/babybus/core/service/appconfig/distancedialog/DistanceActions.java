/*
 * Defines the two action codes that distance dialog buttons may carry.
 */
package com.ralbetec.babybus.core.service.appconfig.distancedialog;

/**
 * DistanceActions 距离感相关，行为码定义
 */
public class DistanceActions {
    //行为码
    public static final String ACTION_CLOSE_DIALOG = "CloseDialog";   //关闭弹窗
    public static final String ACTION_DISTANCE_SETTING = "DistanceSetting";   //距离设置页
}
