/*
 * Holds one string constant pairing a dynamic-header prefix with a class name.
 */
package com.ralbetec.babybus.core.service.util;

public class DynamicHeaderConfig {
    public static final String aesHeader = "dynamic-header:com.ralbetec.babybus.android.main.AesHeader";
}
