/*
 * Mutable data holder for one playback access policy: an ID, a definition key, an app key and
 * secret, and an integer priority. toString prints the first four fields.
 */
package com.ralbetec.babybus.android.videocore;

public class VideoPolicy {
    public String policyId;        // 访问策略ID
    public String definitionKey;   // 清晰度
    public String appKey;
    public String appSecret;
    public int priority;

    @Override
    public String toString() {
        return "VideoPolicy{" +
                "PolicyID=" + policyId +
                ", DefinitionKey=" + definitionKey +
                ", AppKey='" + appKey + '\'' +
                ", AppSecret='" + appSecret + '\'' +
                '}';
    }
}
