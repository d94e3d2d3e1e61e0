package com.ralbetec.babybus.core.util;

/**
 * App-wide state that can hold navigation back (nothing in this app blocks it).
 */
public class AppStateUtils {

    private static volatile boolean navigationBlocked;

    public static boolean isNavigationBlocked() {
        return navigationBlocked;
    }
}
