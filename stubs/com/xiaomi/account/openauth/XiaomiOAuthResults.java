// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth, not served): the token an authorisation yields.
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {
    private final String accessToken;
    /**
     * This stub gives expiresIn and scopes no getter, unlike the SDK, which has getExpiresIn and
     * getScopes.
     */
    private final String expiresIn;
    private final String scopes;
    private final String macKey;
    private final String macAlgorithm;

    public XiaomiOAuthResults(String accessToken, String expiresIn, String scopes, String macKey, String macAlgorithm) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.scopes = scopes;
        this.macKey = macKey;
        this.macAlgorithm = macAlgorithm;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMacKey() {
        return macKey;
    }

    public String getMacAlgorithm() {
        return macAlgorithm;
    }

    @Override
    public String toString() {
        return "XiaomiOAuthResults{accessToken='" + accessToken + "', expiresIn='" + expiresIn + "', scopes='" + scopes
                + "', macKey='" + macKey + "', macAlgorithm='" + macAlgorithm + "'}";
    }
}
