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

    public String getArg3() {
        return Arg3;
    }
}
