/*
 * Holds the network module's release build constants; each field is a compile-time constant, so
 * Java inlines the values into code that reads them.
 */
package com.ralbetec.babybus.android.core.network;

public final class NetworkBuildConfig {

  public static final String APPLICATION_ID = "com.ralbetec.babybus.android.core.network";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";

  public static final boolean DEBUG = false;

}
