package com.ralbetec.babybus.core.service;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.d.a_2;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Static methods pass straight to a_2. Instance methods use the a_2 object stored when the
 * singleton is built.
 */
public class RouterManager {

    private volatile static RouterManager instance;

    /**
     * Static, but assigned only in the constructor, so it is set once getInstance() has run.
     */
    private static a_2 arouter;

    private RouterManager() {
        arouter = a_2.a();
    }

    /**
     * Double-checked locking. The volatile field stops other threads from seeing a partly built
     * instance.
     */
    public static RouterManager getInstance() {
        if (null == instance) {
            synchronized (RouterManager.class) {
                if (null == instance) {
                    instance = new RouterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static and needs no instance, so it can be called before getInstance().
     */
    public static void init(Application application) {
        a_2.a(application);
    }

    public static synchronized void destroy() {
        a_2.b();
    }

    public static boolean isDebugMode() {
        return a_2.c();
    }

    public static synchronized void enableDebug() {
        a_2.d();
    }

    public static synchronized void printStackTrace() {
        a_2.e();
    }

    /**
     * Build postcard by path
     */
    public Postcard buildPostcardFromPath(String path) {
        return arouter.a(path);
    }

    public synchronized void flush() {
        arouter.f();
    }

    /**
     * Build postcard by uri
     */
    public Postcard buildPostcardFromUri(Uri uri) {
        return arouter.a(uri);
    }

    public Object navigate(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        return arouter.a(context, postcard, requestCode, callback);
    }

    public void inject(Object thiz) {
        arouter.a(thiz);
    }

    /**
     * Setup logger for router.
     */
    public static void setLogger(ILogger userLogger) {
        a_2.a(userLogger);
    }

    @Deprecated
    public static synchronized void enableLog() {
        a_2.g();
    }

    public static boolean isMonitorMode() {
        return a_2.h();
    }

    @Deprecated
    public static void enableMonitor() {
        a_2.i();
    }

    public static synchronized void clearCache() {
        a_2.j();
    }

    public static boolean isTraceMode() {
        return a_2.k();
    }

    public static synchronized void setExecutor(ThreadPoolExecutor tpe) {
        a_2.a(tpe);
    }

    /**
     * Build postcard by path and group
     */
    @Deprecated
    public Postcard buildPostcardWithGroup(String path, String group) {
        return arouter.a(path, group);
    }

    /**
     * Get the service by its class
     */
    public <T> T getService(Class<? extends T> service) {
        return arouter.a(service);
    }

}
