/*
 * Answers two questions about this app: its installed versionCode and whether it has a task that
 * holds activities.
 */
package com.ralbetec.babybus.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Application helpers.
 */
public class AppUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 when the package manager cannot find this package.
            return 0;
        }
    }

    /**
     * Whether this app has a task with activities (it has been started and not left).
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // getAppTasks lists only the calling app's own tasks, so no other package is inspected.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // Returns true for the first task with at least one activity; tasks with zero
            // activities do not count.
            if (info != null && info.numActivities > 0) {
                return true;
            }
        }
        return false;
    }
}
