package com.ralbetec.babybus.core.service.appconfig.annunciate;

import java.io.Serializable;

/**
 * Extra arguments of an announcement target (download: Arg1 market package, Arg3 file name).
 */
public class AnnunciateTargetArgsBean implements Serializable {
    private String Arg1;
    private String Arg3;

    public String getArg1() {
        return Arg1;
    }

    public void setArg1(String arg1) {
        Arg1 = arg1;
    }

    public String getArg3() {
        return Arg3;
    }

    public void setArg3(String arg3) {
        Arg3 = arg3;
    }
}
