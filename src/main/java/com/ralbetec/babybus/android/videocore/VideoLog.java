package com.ralbetec.babybus.android.videocore;

import android.content.Context;
import android.util.Log;

/**
 * Static logging front for all levels; each level has a global switch, and the overloads derive
 * the tag from a simple class name.
 */
public class VideoLog {

    /**
     * Global switches shared by every caller; the setters and enableAll or disableAll below write
     * these same fields.
     */
    public static boolean debugEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;

    public static void logDebug(String tag, String name) {
        if (debugEnabled) {
            Log.d(tag, name);
        }
    }

    /**
     * Tag is the runtime class of the context, so a subclass instance logs under the subclass
     * name.
     */
    public static void logDebug(Context context, String name) {
        logDebug(context.getClass().getSimpleName(), name);
    }

    public static void logDebug(Class<?> clazz, String name) {
        logDebug(clazz.getSimpleName(), name);
    }

    /**
     * Tag is the simple name of the class that called this method.
     */
    public static void logDebug(String name) {
        String className = callerSimpleName();
        logDebug(className, name);

    }

    public static void logInfo(String tag, String name) {

        if (infoEnabled) {
            Log.i(tag, name);
        }

    }

    public static void logInfo(Context context, String name) {
        logInfo(context.getClass().getSimpleName(), name);
    }

    public static void logInfo(Class<?> clazz, String name) {
        logInfo(clazz.getSimpleName(), name);
    }

    public static void logInfo(String name) {
        String className = callerSimpleName();
        logInfo(className, name);
    }

    public static void logWarn(String tag, String name) {

        if (warnEnabled) {
            Log.w(tag, name);
        }

    }

    public static void logWarn(Context context, String name) {
        logWarn(context.getClass().getSimpleName(), name);
    }

    public static void logWarn(Class<?> clazz, String name) {
        logWarn(clazz.getSimpleName(), name);
    }

    public static void logWarn(String name) {
        String className = callerSimpleName();
        logWarn(className, name);
    }

    public static void logError(String tag, String name) {

        if (errorEnabled) {
            Log.e(tag, name);
        }

    }

    public static void logError(String name) {
        String className = callerSimpleName();
        logError(className, name);
    }

    public static void logError(Context context, String name) {
        logError(context.getClass().getSimpleName(), name);
    }

    public static void logError(Class<?> clazz, String name) {
        logError(clazz.getSimpleName(), name);
    }


    /**
     * 用来获取调用方的类名
     */
    private static String callerSimpleName() {
        // Frame 0 is this method and frame 1 the one-argument logX overload, so index 2 is its
        // caller; adding another wrapper in between would report the wrong class.
        StackTraceElement caller = new Exception().getStackTrace()[2];
        String className = caller.getClassName();
        // Keeps the text after the last dot: "a.b.Player" gives "Player", and a nested class keeps
        // its "$Inner" suffix.
        String subClassName = className.substring(className.lastIndexOf(".") + 1,
                className.length());

        return subClassName;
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
