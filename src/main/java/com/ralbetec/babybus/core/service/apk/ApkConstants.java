/*
 * Pairs integer kinds with Chinese display labels for APK-related screens and sources. Kind
 * numbers repeat across groups, e.g. kindFirst and kindFourth are both 1, so a kind alone does not
 * identify a label.
 */
package com.ralbetec.babybus.core.service.apk;

/**
 * Describe:apk 相关常量
 */
public class ApkConstants {

    public static final int kindFirst = 1, kindSecond = 2, kindThird = 0;

    public static final String labelFirst = "宝宝学", labelSecond = "应用精选", labelThird = "搜索";

    public static final int kindFourth = 1, kindFifth = 2;

    public static final String labelFourth = "备用搜索", labelFifth = "自定义搜索";

    public static final int kindSixth = 3, kindSeventh = 4, kindEighth = 5;

    public static final String labelSixth = "我的应用", labelSeventh = "已安装", labelEighth = "曾使用";

    public static final int kindNinth = 6, kindTenth = 7;
    public static final String labelNinth = "正在下载", labelTenth = "应用详情";
    /**
     * These later labels have no matching kind constant.
     */
    public static final String labelEleventh = "自更新升级", labelTwelfth = "推送";

    public static final String labelThirteenth = "自媒体", labelFourteenth = "自媒体-原生横幅",
            labelFifteenth = "自媒体-应用专题", labelSixteenth = "自媒体-退屏";
}
