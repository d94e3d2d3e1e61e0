/*
 * Holds fixed build constants for this module, plus one HttpConfig instance created when the class
 * is first loaded.
 */
package com.ralbetec.babybus.android.bbtime.modulebase;

import com.velravan.android.network2.DefaultHttpConfig;
import com.velravan.android.network2.HttpConfig;

public final class ModuleBuildConfig {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbetec.babybus.android.bbtime.modulebase";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.9.6";

  public static final boolean DEBUG_ENABLED = false;
  public static final boolean TEST_ENABLED = false;
  /**
   * This is the only member that is not a compile-time constant, so every reader shares this one
   * instance.
   */
  public static final HttpConfig moduleDelegate = new DefaultHttpConfig();
}
