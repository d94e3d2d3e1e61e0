/*
 * Record for a catalogue app, persisted with LitePal through DataSupport, with plain accessors for
 * name, key, icon, URLs, version, package, checksum, status and remark. The id is held as a string
 * but read back as an int. existsInDatabase matches stored rows by appKey, so a record built from
 * fresh data can attach to an existing row before it is saved.
 */
package com.ralbetec.babybus.core.service.apk.appinfo;

import java.util.List;

import org.litepal.crud.DataSupport;

public class AppInfo extends DataSupport {
    private String appName;
    private String appKey;

    private String appIcon;
    private String appDescription;
    private String appUrl;

    private int versionCode;
    private String packageName;
    private String downloadUrl;
    private String md5;
    private String versionName;
    private String category;
    private String developer;
    private int status;
    private String appId;
    private String remark;//描述

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Parses the string appId. A null or non-numeric value is logged and gives 0, so that result
     * cannot be told apart from a real id of 0.
     */
    public int getAppIdInt() {
        try {
            return Integer.valueOf(appId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean existsInDatabase() {
        // Looks up stored rows whose AppKey equals this appKey; only the first match is used.
        List<AppInfo> appInfos = DataSupport.where("AppKey = ?", appKey).find(AppInfo.class);
        if (appInfos.size() > 0) {
            // Copies the matched row's id into this object so it is treated as that stored row.
            // The long id is narrowed to int, which keeps only its low 32 bits.
            assignBaseObjId((int) appInfos.get(0).getBaseObjId());
            return true;
        } else {
            // With no match, the answer falls back to whether this object already carries a stored
            // id.
            return super.isSaved();
        }
    }
}
