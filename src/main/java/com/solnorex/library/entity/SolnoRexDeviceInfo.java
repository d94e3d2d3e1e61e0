/*
 * Holds twelve device fields, eleven strings and the int TokenType, each with its own setter. The
 * nested Builder owns one instance and forwards every call to that instance's setter. No value is
 * checked or normalised, so each field keeps exactly what the caller passed.
 */
package com.solnorex.library.entity;

/**
 * Device block nested in SolnoRexData. Every string stays null and TokenType stays 0 unless set.
 */
public class SolnoRexDeviceInfo {

    /**
     * 操作系统版本
     */
    private String OSVer;

    public String getOSVer() {
        return OSVer;
    }

    /**
     * Each setter accepts null, which returns the field to its unset state.
     */
    public void setOSVer(String OSVer) {
        this.OSVer = OSVer;
    }

    /**
     * 设备型号
     */
    private String DeviceModel;

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    /**
     * 应用语言
     */
    private String AppLang;

    public String getAppLang() {
        return AppLang;
    }

    public void setAppLang(String appLang) {
        AppLang = appLang;
    }

    /**
     * 设备语言
     */
    private String DeviceLang;

    public String getDeviceLang() {
        return DeviceLang;
    }

    public void setDeviceLang(String deviceLang) {
        DeviceLang = deviceLang;
    }

    /**
     * 广告ID
     */
    private String IDFA;

    public String getIDFA() {
        return IDFA;
    }

    public void setIDFA(String IDFA) {
        this.IDFA = IDFA;
    }

    /**
     * 唯一标识
     */
    private String IDFV;

    public String getIDFV() {
        return IDFV;
    }

    public void setIDFV(String IDFV) {
        this.IDFV = IDFV;
    }

    /**
     * 推送标识
     */
    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * 推送类型
     */
    private int TokenType;

    /**
     * As a primitive int, an unset TokenType reads 0, which cannot be told apart from an explicit
     * setTokenType(0).
     */
    public int getTokenType() {
        return TokenType;
    }

    public void setTokenType(int tokenType) {
        TokenType = tokenType;
    }

    /**
     * IMEI,PUDID
     */
    private String IMEI;

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    /**
     * 开放平台ID
     */
    private String OpenID;

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String openID) {
        OpenID = openID;
    }

    /**
     * 屏幕大小
     */
    private String Screen;

    /**
     * A free-form string; nothing here fixes a format for the size.
     */
    public String getScreen() {
        return Screen;
    }

    public void setScreen(String screen) {
        Screen = screen;
    }

    /**
     * 设备MAC
     */
    private String MAC;

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    /**
     * Each setter writes straight through to the single owned instance and returns this for
     * chaining. A Builder therefore produces one object, not a series of independent ones.
     */
    public static class Builder {
        private SolnoRexDeviceInfo deviceInfo;

        /**
         * The instance exists from construction on, so createSolnoRexDeviceInfo with no setter
         * calls returns a device info with every field unset.
         */
        public Builder() {
            deviceInfo = new SolnoRexDeviceInfo();
        }

        public Builder setOSVer(String OSVer) {
            deviceInfo.setOSVer(OSVer);
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            deviceInfo.setDeviceModel(deviceModel);
            return this;
        }

        public Builder setAppLang(String appLang) {
            deviceInfo.setAppLang(appLang);
            return this;
        }

        public Builder setDeviceLang(String deviceLang) {
            deviceInfo.setDeviceLang(deviceLang);
            return this;
        }

        public Builder setIDFA(String IDFA) {
            deviceInfo.setIDFA(IDFA);
            return this;
        }

        public Builder setIDFV(String IDFV) {
            deviceInfo.setIDFV(IDFV);
            return this;
        }

        public Builder setToken(String token) {
            deviceInfo.setToken(token);
            return this;
        }

        public Builder setTokenType(int tokenType) {
            deviceInfo.setTokenType(tokenType);
            return this;
        }

        public Builder setIMEI(String IMEI) {
            deviceInfo.setIMEI(IMEI);
            return this;
        }

        public Builder setOpenID(String openID) {
            deviceInfo.setOpenID(openID);
            return this;
        }

        public Builder setScreen(String screen) {
            deviceInfo.setScreen(screen);
            return this;
        }

        public Builder setMAC(String MAC) {
            deviceInfo.setMAC(MAC);
            return this;
        }

        /**
         * Returns the owned instance itself rather than a copy. Calling it twice yields the same
         * object, and Builder setters used afterwards still change what was returned.
         */
        public SolnoRexDeviceInfo createSolnoRexDeviceInfo() {
            return deviceInfo;
        }
    }

}
