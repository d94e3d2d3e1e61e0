package com.solderio.time.house.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbetec.babybus.bbtime.android";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "xiaomi";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.9.6";
}
