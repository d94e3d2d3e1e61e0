/*
 * Wraps android.util.Log in static methods at debug, info and error levels, some with a caller's
 * tag and some with the fixed one.
 */
package com.ralbetec.babybus.core.util;

import android.util.Log;

/**
 * The app's one logger, on top of {@link android.util.Log}.
 * Calls with one argument log under {@link #TAG}.
 */
public final class Logger {

    public static final String TAG = "BabyTime";

    private Logger() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable tr) {
        // The throwable's toString becomes the message, and Log appends its stack trace.
        Log.e(TAG, String.valueOf(tr), tr);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    /**
     * log, debug, info and error repeat d, i and e under other names. log takes its own tag; the
     * others use TAG.
     */
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
