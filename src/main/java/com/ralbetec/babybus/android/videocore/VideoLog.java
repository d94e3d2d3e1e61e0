/*
 * Gates Android Log output behind four public static flags, one per level, all on when the class
 * loads. Each level has four overloads: an explicit tag, a Context or Class whose simple class
 * name becomes the tag, or no tag, in which case the caller's simple class name is read from the
 * stack. Every overload funnels into the String-tag form, the only one that checks its flag. The
 * flags are process-wide shared state that the setters, setEnabled, enableAll and disableAll
 * simply overwrite.
 */
package com.ralbetec.babybus.android.videocore;

import android.content.Context;
import android.util.Log;

public class VideoLog {

    public static boolean debugEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void logDebug(Context context, String msg) {
        logDebug(context.getClass().getSimpleName(), msg);
    }

    public static void logDebug(Class<?> clazz, String msg) {
        logDebug(clazz.getSimpleName(), msg);
    }

    /**
     * Call this directly from the code being logged: callerSimpleName reads a fixed stack depth,
     * so a wrapper around this call would tag the log with the wrapper's class. The same holds for
     * the other no-tag overloads.
     */
    public static void logDebug(String msg) {
        String className = callerSimpleName();
        logDebug(className, msg);

    }

    public static void logInfo(String tag, String msg) {

        if (infoEnabled) {
            Log.i(tag, msg);
        }

    }

    public static void logInfo(Context context, String msg) {
        logInfo(context.getClass().getSimpleName(), msg);
    }

    public static void logInfo(Class<?> clazz, String msg) {
        logInfo(clazz.getSimpleName(), msg);
    }

    public static void logInfo(String msg) {
        String className = callerSimpleName();
        logInfo(className, msg);
    }

    public static void logWarn(String tag, String msg) {

        if (warnEnabled) {
            Log.w(tag, msg);
        }

    }

    public static void logWarn(Context context, String msg) {
        logWarn(context.getClass().getSimpleName(), msg);
    }

    public static void logWarn(Class<?> clazz, String msg) {
        logWarn(clazz.getSimpleName(), msg);
    }

    public static void logWarn(String msg) {
        String className = callerSimpleName();
        logWarn(className, msg);
    }

    public static void logError(String tag, String msg) {

        if (errorEnabled) {
            Log.e(tag, msg);
        }

    }

    public static void logError(String msg) {
        String className = callerSimpleName();
        logError(className, msg);
    }

    public static void logError(Context context, String msg) {
        logError(context.getClass().getSimpleName(), msg);
    }

    public static void logError(Class<?> clazz, String msg) {
        logError(clazz.getSimpleName(), msg);
    }


    /**
     * 用来获取调用方的类名
     */
    private static String callerSimpleName() {
        // Index 0 is this method and index 1 the no-tag logX overload, so index 2 is the frame
        // that called logX.
        StackTraceElement caller = new Exception().getStackTrace()[2];
        String className = caller.getClassName();
        // Keeps the text after the last dot. For example, com.example.ui.PlayerActivity gives
        // PlayerActivity, and a nested class keeps its dollar part, as in PlayerActivity$1. A name
        // with no dot comes back whole because lastIndexOf gives -1 and the substring starts at 0.
        return className.substring(className.lastIndexOf(".") + 1,
                className.length());
    }

    public static void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
    }

    public static void setInfoEnabled(boolean enable) {
        infoEnabled = enable;
    }

    public static void setWarnEnabled(boolean enable) {
        warnEnabled = enable;
    }

    public static void setErrorEnabled(boolean enable) {
        errorEnabled = enable;
    }

    /**
     * Sets each level independently, whereas enableAll and disableAll force one value on all four.
     */
    public static void setEnabled(boolean debug, boolean info, boolean warn, boolean error) {

        debugEnabled = debug;
        infoEnabled = info;
        warnEnabled = warn;
        errorEnabled = error;

    }

    public static void enableAll() {
        debugEnabled = true;
        infoEnabled = true;
        warnEnabled = true;
        errorEnabled = true;
    }

    public static void disableAll() {

        debugEnabled = false;
        infoEnabled = false;
        warnEnabled = false;
        errorEnabled = false;
    }


}
