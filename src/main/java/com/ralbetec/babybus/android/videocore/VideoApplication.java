/*
 * Application subclass whose onCreate adds nothing to the platform default.
 */
package com.ralbetec.babybus.android.videocore;

import android.app.Application;

public class VideoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
