/*
 * Permission name constants for push messaging, each embedding the package
 * com.ralbetec.babybus.bbtime.android, which is also BuildConfig's APPLICATION_ID, so a change of
 * that id has to be repeated here.
 */
package com.solderio.time.house.android;

public final class PushPermissions {
  public static final class Permission {
    public static final String C2D_MESSAGE = "com.ralbetec.babybus.bbtime.android.permission.C2D_MESSAGE";

    public static final String PUSH_MESSAGE = "com.ralbetec.babybus.bbtime.android.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.ralbetec.babybus.bbtime.android.permission.MIPUSH_RECEIVE";

    public static final String GETUI_SERVICE = "getui.permission.GetuiService.com.ralbetec.babybus.bbtime.android";
  }
}
