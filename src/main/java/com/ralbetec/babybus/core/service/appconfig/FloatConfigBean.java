/*
 * Holds the settings for a floating icon: an on/off flag, the icon address, the target to open and
 * an animation type, all stored as given.
 */
package com.ralbetec.babybus.core.service.appconfig;

import com.ralbetec.babybus.core.mvp.DefaultMarker;

/**
 * 悬浮按钮配置
 */
public class FloatConfigBean extends DefaultMarker {
    /**
     * 开关
     */
    private int IsFloatIconShow;
    /**
     * 悬浮icon地址
     */
    private String FloatIcon;
    /**
     * 目标路径
     */
    private String FloatTargetUrl;
    /**
     * 动画类型
     */
    private String FloatAction;

    /**
     * Returns the raw flag, which is 0 when unset.
     */
    public int getIsFloatIconShow() {
        return IsFloatIconShow;
    }

    public void setIsFloatIconShow(int isFloatIconShow) {
        IsFloatIconShow = isFloatIconShow;
    }

    public String getFloatIcon() {
        return FloatIcon;
    }

    public void setFloatIcon(String floatIcon) {
        FloatIcon = floatIcon;
    }

    public String getFloatTargetUrl() {
        return FloatTargetUrl;
    }

    public void setFloatTargetUrl(String floatTargetUrl) {
        FloatTargetUrl = floatTargetUrl;
    }

    /**
     * The animation type is a string, not a numeric code.
     */
    public String getFloatAction() {
        return FloatAction;
    }

    public void setFloatAction(String floatAction) {
        FloatAction = floatAction;
    }
}
