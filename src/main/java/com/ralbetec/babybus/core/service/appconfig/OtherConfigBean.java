/*
 * Groups the remaining configuration sections under one object, such as column tip, setting, full
 * screen, report, float, distance, throwing screen and cache video. Each getter returns the stored
 * section, or null when unset. Each setter replaces that section whole.
 */
package com.ralbetec.babybus.core.service.appconfig;

import com.ralbetec.babybus.core.mvp.DefaultMarker;

public class OtherConfigBean extends DefaultMarker {
    private CloumTipConfigBean CloumTipConfig;
    private SettingConfigBean SettingConfig;
    /*配置一些是否开启什么功能
    1：禁用全面屏适配*/
    private FullScreenConfigBean FullScreenConfig;
    private ReportConfigBean ReportConfig;
    private FloatConfigBean FloatConfig;
    private DistanceConfigBean DistanceConfig;
    /**
     * The field and its type share the name ThrowingScreenConfig; in this type position the name
     * means the class.
     */
    private ThrowingScreenConfig ThrowingScreenConfig;
    private YoukuConfig YoukuConfig;
    private CacheVideoConfig CacheVideoConfig;

    public FullScreenConfigBean getFullScreenConfig() {
        return FullScreenConfig;
    }

    public void setFullScreenConfig(FullScreenConfigBean fullScreenConfig) {
        FullScreenConfig = fullScreenConfig;
    }

    public ReportConfigBean getReportConfig() {
        return ReportConfig;
    }

    public void setReportConfig(ReportConfigBean reportConfig) {
        ReportConfig = reportConfig;
    }

    public CloumTipConfigBean getCloumTipConfig() {
        return CloumTipConfig;
    }

    public void setCloumTipConfig(CloumTipConfigBean cloumTipConfig) {
        CloumTipConfig = cloumTipConfig;
    }

    public YoukuConfig getYoukuConfig() {
        return YoukuConfig;
    }

    public void setYoukuConfig(YoukuConfig youkuConfig) {
        YoukuConfig = youkuConfig;
    }

    public CacheVideoConfig getCacheVideoConfig() {
        return CacheVideoConfig;
    }

    /**
     * The only setter here that returns this, so calls chain; for example,
     * setCacheVideoConfig(c).getCacheVideoConfig() gives back c.
     */
    public OtherConfigBean setCacheVideoConfig(CacheVideoConfig cacheVideoConfig) {
        CacheVideoConfig = cacheVideoConfig;
        return this;
    }

    public DistanceConfigBean getDistanceConfig() {
        return DistanceConfig;
    }

    public void setDistanceConfig(DistanceConfigBean distanceConfig) {
        DistanceConfig = distanceConfig;
    }

    /**
     * The fully qualified name refers to the same class as the field's type, since both are in
     * this package.
     */
    public com.ralbetec.babybus.core.service.appconfig.ThrowingScreenConfig getThrowingScreenConfig() {
        return ThrowingScreenConfig;
    }

    public void setThrowingScreenConfig(com.ralbetec.babybus.core.service.appconfig.ThrowingScreenConfig throwingScreenConfig) {
        ThrowingScreenConfig = throwingScreenConfig;
    }

    public SettingConfigBean getSettingConfig() {
        return SettingConfig;
    }

    public void setSettingConfig(SettingConfigBean settingConfig) {
        SettingConfig = settingConfig;
    }

    public FloatConfigBean getFloatConfig() {
        return FloatConfig;
    }

    public void setFloatConfig(FloatConfigBean floatConfig) {
        FloatConfig = floatConfig;
    }
}
