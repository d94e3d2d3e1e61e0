/*
 * Wraps ARouter behind one entry point. init must run with the Application before postcards are
 * built or navigation happens. Callers then build a Postcard from a path or Uri and pass it to
 * navigate, or fetch services and inject fields. Debug, log, monitor and executor settings are
 * forwarded statically.
 */
package com.ralbetec.babybus.core.service;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Static methods pass straight to ARouter. Instance methods use the ARouter object stored when the
 * singleton is built.
 */
public class RouterManager {

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static RouterManager instance;

    /**
     * Filled by the private constructor, which only getInstance calls, so it is set by the time
     * any instance method can run.
     */
    private static ARouter arouter;

    private RouterManager() {
        arouter = ARouter.getInstance();
    }

    public static RouterManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads from both constructing it.
        if (null == instance) {
            synchronized (RouterManager.class) {
                if (null == instance) {
                    instance = new RouterManager();
                }
            }
        }
        return instance;
    }

    public static void init(Application application) {
        ARouter.init(application);
    }

    public static synchronized void destroy() {
        ARouter.getInstance().destroy();
    }

    public static boolean isDebugMode() {
        return ARouter.debuggable();
    }

    public static synchronized void enableDebug() {
        ARouter.openDebug();
    }

    public static synchronized void printStackTrace() {
        ARouter.printStackTrace();
    }

    /**
     * Build postcard by path
     */
    public Postcard buildPostcardFromPath(String path) {
        return arouter.build(path);
    }

    /**
     * Calls LogisticsCenter.suspend(), the same call clearCache makes.
     */
    public synchronized void flush() {
        LogisticsCenter.suspend();
    }

    /**
     * Build postcard by uri
     */
    public Postcard buildPostcardFromUri(Uri uri) {
        return arouter.build(uri);
    }

    /**
     * Returns whatever ARouter's navigation yields for the postcard; requestCode and callback pass
     * through unchanged.
     */
    public Object navigate(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        return arouter.navigation(context, postcard, requestCode, callback);
    }

    public void inject(Object thiz) {
        arouter.inject(thiz);
    }

    /**
     * Setup logger for router.
     */
    public static void setLogger(ILogger userLogger) {
        ARouter.setLogger(userLogger);
    }

    @Deprecated
    public static synchronized void enableLog() {
        ARouter.openLog();
    }

    public static boolean isMonitorMode() {
        return ARouter.isMonitorMode();
    }

    @Deprecated
    public static void enableMonitor() {
        ARouter.monitorMode();
    }

    public static synchronized void clearCache() {
        LogisticsCenter.suspend();
    }

    public static boolean canAutoInject() {
        return ARouter.canAutoInject();
    }

    public static synchronized void setExecutor(ThreadPoolExecutor tpe) {
        ARouter.setExecutor(tpe);
    }

    /**
     * Build postcard by path and group
     */
    @Deprecated
    public Postcard buildPostcardWithGroup(String path, String group) {
        return arouter.build(path, group);
    }

    /**
     * Get the service by its class
     */
    public <T> T getService(Class<? extends T> service) {
        // Looks up a service implementation by its class through ARouter.
        return arouter.navigation(service);
    }

}
