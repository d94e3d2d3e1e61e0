/*
 * Acts as the process-wide handler for uncaught exceptions. A full SQLite disk, or one known
 * WebView native library load error, is turned into a blocking dialog whose OK button kills the
 * process. Any other error goes to the handler that was installed before this one. getInstance
 * lazily creates the single instance, and install must be called to save the previous handler and
 * register this one. When no previous handler was saved, the process is killed directly.
 */
package com.solderio.time.house.android.util;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteFullException;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.solderio.time.house.android.BabyApp;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 捕获并提示异常
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Matched only by exact equality, so an UnsatisfiedLinkError with any other message takes the
     * normal path.
     */
    private static final String WEBVIEW_ERROR_MESSAGE = "dlopen failed: \"/data/app/com.google.android.webview-2/lib/arm/libwebviewchromium.so\" is 32-bit instead of 64-bit";
    private static CrashHandler instance;
    /**
     * Set by install; null before install runs or when no default handler existed, in which case
     * errors end in killProcess.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void install() {
        // Read before the replacement below, so the earlier handler can still be chained to.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Disk-full errors always get the dialog, whatever handler was saved.
        if (ex instanceof SQLiteFullException) {
            showDiskFullDialog();
        } else if (ex instanceof UnsatisfiedLinkError) {
            final String msg = ex.getMessage();
            if (WEBVIEW_ERROR_MESSAGE.equals(msg)) {
                showWebViewErrorDialog();
            } else if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            } else {
                killProcess();
            }
        } else if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            killProcess();
        }
    }

    private void showDiskFullDialog() {
        // The dialog runs on a fresh thread with its own Looper, since the crashing thread does
        // not continue. Looper.loop keeps that thread serving the dialog until OK kills the
        // process.
        new Thread() {
            public void run() {
                Looper.prepare();
                // Without a window token no dialog is shown, and the process is killed.
                if (BabyApp.getInstance().getTopActivity() == null) {
                    killProcess();
                    return;
                }
                // The current top activity is the dialog's context.
                AlertDialog.Builder builder = new AlertDialog.Builder(BabyApp.getInstance().getTopActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                builder.setTitle(R.string.exception_disk_full);
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        killProcess();
                    }
                });
                builder.show();
                Looper.loop();
            }
        }.start();
    }

    private void showWebViewErrorDialog() {
        new Thread() {
            public void run() {
                Looper.prepare();
                // Same flow as showDiskFullDialog, with the WebView link error title.
                AlertDialog.Builder builder = new AlertDialog.Builder(BabyApp.getInstance().getTopActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                builder.setTitle(R.string.exception_webview_link_error);
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        killProcess();
                    }
                });
                builder.show();
                Looper.loop();
            }
        }.start();
    }

    private void killProcess() {
        // Kills this app's own process by its pid.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
