/*
 * Carries a playback policy as both a Gson target and a LitePal row. The policy id, definition
 * key, AppKey, AppSecret and MgTvKey come from their SerializedName keys. type has no annotation,
 * so Gson matches it under its field name. url is parsed but marked @Column(ignore = true), so it
 * is never stored. PlaybackPolicyRepository deletes and looks up rows by comparing type with the
 * given id.
 */
package com.ralbetec.babybus.core.service.video;

import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/**
 * 视频播放策略
 */
public class PlaybackPolicy extends DataSupport {
    /**
     * 类型，保存时按videoId匹配旧记录
     */
    private int type;
    /**
     * 策略ID
     */
    @SerializedName("PolicyID")
    private String policyId;
    /**
     * 清晰度Key
     */
    @SerializedName("DefinitionKey")
    private String definitionKey;
    /**
     * AppKey
     */
    @SerializedName("AppKey")
    private String appKey;
    /**
     * AppSecret
     */
    @SerializedName("AppSecret")
    private String appSecret;
    /**
     * MgTvKey
     */
    @SerializedName("MgTvKey")
    private String mgTvKey;
    @SerializedName("Url")
    @Column(ignore = true)
    private String url;

    /**
     * Sets everything except url, which stays null until setUrl is called.
     */
    public PlaybackPolicy(int type, String policyId, String definitionKey, String appKey, String appSecret, String mgTvKey) {
        this.type = type;
        this.policyId = policyId;
        this.definitionKey = definitionKey;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.mgTvKey = mgTvKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getDefinitionKey() {
        return definitionKey;
    }

    public void setDefinitionKey(String definitionKey) {
        this.definitionKey = definitionKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Changes only the in-memory object; saving and reloading drops the value.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getMgTvKey() {
        return mgTvKey;
    }

    public void setMgTvKey(String mgTvKey) {
        this.mgTvKey = mgTvKey;
    }
}
