/*
 * String codes for an announcement's target; AnnunciateManager switches on them, so config values
 * must match exactly.
 */
package com.ralbetec.babybus.core.service.appconfig.annunciate;

public class AnnunciateTargetCode {
    public static final String NO_ACTION = "NoAction";
    public static final String TARGET_INNER_URL = "TargertInnerURL";
    public static final String TARGET_OUT_URL = "TargertOutURL";
    public static final String DOWNLOAD = "DownLoad";
}
