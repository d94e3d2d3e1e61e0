/*
 * Maps each constant to two strings, a display name and an Android package name, read back through
 * appName() and pkgName(); the constructor stores both as given and nothing changes them
 * afterwards.
 */
package com.solderio.time.house.android.entity;

public enum AppInstallStatusEnum {

    QBB("亲宝宝", "com.dw.btime"), BBSXSG("宝宝树小时光", "com.babytree.apps.lama"), YBB("柚宝宝", "com.lingan.yunqi"),
    YEB("育儿宝", "com.beibo.yuerbao"), SGXW("时光小屋", "com.liveyap.timehut"), YDS("云朵树", "com.youban.cloudtree"),
    AYBB("哎呀宝贝", "com.xiaomi.oga"), BBS("宝宝树", "com.babytree.apps.pregnancy"),
    BBZD("宝宝知道", "com.baidu.mbaby"), BBBS("宝宝巴士", "com.ralbetec.babybus.talk2kiki")
    ;

    private String appName; //应用名称
    private String packageName; //APP包名

    AppInstallStatusEnum(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String appName() {
        return this.appName;
    }

    public String pkgName() {
        return this.packageName;
    }

}
