package com.ralbetec.babybus.core.util;

import android.content.Context;

import com.ralbetec.babybus.core.BaseApplication;

/**
 * Holds the application context and the push token reported in the request headers.
 */
public class AppHolder {

    private static final AppHolder INSTANCE = new AppHolder();

    private AppHolder() {
    }

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * The push registration id saved by the push module ("" until one is known).
     */
    public String getToken() {
        String token = getContext().getSharedPreferences("push_data", Context.MODE_PRIVATE)
                .getString("push_reg_id", "");
        return token == null ? "" : token;
    }
}
