// Stand-in for the start-up guard (com.startup.guard, not served): tells whether the app was started in a helper
// process (one whose name is not the package name, e.g. "pkg:push"), where the full start-up is skipped.
package com.startup.guard;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.io.FileInputStream;
import java.io.IOException;

public final class StartupGuard {
    private StartupGuard() {
    }

    /** True in a helper process; false in the main process or when the process name cannot be read. */
    public static boolean shouldSkip(Context context) {
        String processName = currentProcessName(context);
        return processName != null && !processName.equals(context.getPackageName());
    }

    /** Nothing to set up: the guard only reads the process name. */
    public static void install(Context context) {
    }

    static String currentProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int len = 0;
            while (len < n && buf[len] != 0) len++;
            String name = len > 0 ? new String(buf, 0, len, "UTF-8").trim() : null;
            // A JVM without Android (a test run) reads "java" here: only a name of this app counts.
            return name != null && name.startsWith(context.getPackageName()) ? name : null;
        } catch (IOException e) {
            return null;
        }
    }
}
