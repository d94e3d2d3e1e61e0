package com.solderio.time.house.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbetec.babybus.bbtime.android";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "xiaomi";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.9.6";
  /**
   * The stand-in server that every base URL and the upload host point at when the system property
   * "babytime.server" is set at start (e.g. "http://127.0.0.1:8099/"); unset, the app's own hosts.
   */
  public static final String SERVER = System.getProperty("babytime.server", "");

  public static String server(String ownHost) {
    return SERVER.isEmpty() ? ownHost : SERVER;
  }

  public static com.qiniu.android.storage.Configuration.Builder uploadHost(
      com.qiniu.android.storage.Configuration.Builder builder) {
    return SERVER.isEmpty() ? builder : builder.zone(new com.qiniu.android.common.FixedZone(
        new String[] {android.net.Uri.parse(SERVER).getAuthority()}));
  }
}
