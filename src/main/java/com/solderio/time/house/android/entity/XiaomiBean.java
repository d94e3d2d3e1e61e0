package com.solderio.time.house.android.entity;

/**
 * Reply of the Xiaomi open API "/user/openidV2", read with Gson: {"result":..,"code":..,"data":{"openId":..}}.
 */
public class XiaomiBean {
    private String result;
    private int code;
    private String description;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String openId;

        public String getOpenId() {
            return openId;
        }
    }
}
