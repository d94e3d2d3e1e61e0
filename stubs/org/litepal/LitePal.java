// Stand-in for LitePal 1.x (org.litepal, not served): holds the context of the app's database ("litepal.db"): the running
// Application.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.Context;

public final class LitePal {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private LitePal() {
    }

    public static Context getContext() {
        if (context != null) return context;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) return (Context) app;
        } catch (Exception e) {
            // no application yet
        }
        throw new IllegalStateException("LitePal is not initialized: no application context");
    }
}
