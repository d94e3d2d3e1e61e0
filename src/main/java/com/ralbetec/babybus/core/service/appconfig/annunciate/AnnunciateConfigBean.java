package com.ralbetec.babybus.core.service.appconfig.annunciate;

import java.io.Serializable;

/**
 * One announcement of the app config: shown once per VerID, with a jump target.
 */
public class AnnunciateConfigBean implements Serializable {
    private int VerID;
    private String TargetCode;
    private String TargetValue;
    private AnnunciateTargetArgsBean TargetArgsJson;

    public int getVerID() {
        return VerID;
    }

    public void setVerID(int verID) {
        VerID = verID;
    }

    public String getTargetCode() {
        return TargetCode;
    }

    public void setTargetCode(String targetCode) {
        TargetCode = targetCode;
    }

    public String getTargetValue() {
        return TargetValue;
    }

    public void setTargetValue(String targetValue) {
        TargetValue = targetValue;
    }

    public AnnunciateTargetArgsBean getTargetArgsJson() {
        return TargetArgsJson;
    }

    public void setTargetArgsJson(AnnunciateTargetArgsBean targetArgsJson) {
        TargetArgsJson = targetArgsJson;
    }
}
