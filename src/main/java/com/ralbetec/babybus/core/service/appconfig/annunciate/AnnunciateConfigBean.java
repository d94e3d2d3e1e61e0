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

    public String getTargetCode() {
        return TargetCode;
    }

    public String getTargetValue() {
        return TargetValue;
    }

    public AnnunciateTargetArgsBean getTargetArgsJson() {
        return TargetArgsJson;
    }
}
