/*
 * Request for SongApi.getCdnUrl, built by chaining with* setters. videoID is a primitive int, so
 * it is sent as 0 when unset, while null strings can be omitted.
 */
package com.solderio.time.house.android.api.req;

public class CdnUrlV3Req {
    private int videoID;
    private String policyID;
    private String definitionKey;

    public CdnUrlV3Req withVideoID(int videoID) {
        this.videoID = videoID;
        return this;
    }

    public CdnUrlV3Req withPolicyID(String policyID) {
        this.policyID = policyID;
        return this;
    }

    public CdnUrlV3Req withDefinitionKey(String definitionKey) {
        this.definitionKey = definitionKey;
        return this;
    }
}
