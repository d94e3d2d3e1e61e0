package com.ralbetec.babybus.core;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

/**
 * Base of the core library's applications; {@link #getContext()} hands out the application
 * context of the running process (the one set in onCreate, or the process's application).
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }
}
