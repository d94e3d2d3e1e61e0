/*
 * Holds one string, ClientHeaderInfo; with Gson's default naming, the JSON key keeps the capital
 * C.
 */
package com.solderio.time.house.android.api.req;

public class AppConfigReq {

    private String ClientHeaderInfo;

    public String getClientHeaderInfo() {
        return ClientHeaderInfo;
    }

    public void setClientHeaderInfo(String clientHeaderInfo) {
        ClientHeaderInfo = clientHeaderInfo;
    }
}
