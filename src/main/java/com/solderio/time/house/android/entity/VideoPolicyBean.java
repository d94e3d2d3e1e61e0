package com.solderio.time.house.android.entity;

/**
 * One playback policy of a video: definition, policy id and type, and the keys of its play-url service.
 */
public class VideoPolicyBean {

    private String policyID;

    private int policyType;

    private String definitionKey;

    private String appKey;

    private String appSecret;

    public String getPolicyID() {
        return policyID;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public String getDefinitionKey() {
        return definitionKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
