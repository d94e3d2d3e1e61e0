/*
 * Lazily creates one shared reader over the "setting" preferences file and answers two boolean
 * flags, each with its own default. SettingProvider reads the same file for the filter state.
 */
package com.ralbetec.babybus.core.service.setting;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.SharedPrefs;

/**
 * The user's app settings (prefs "setting"): sound effects on by default, night mode off.
 */
public class SettingManager {

    private static volatile SettingManager instance;

    private final SharedPrefs preferences;

    private SettingManager() {
        // Uses the application context, so the long-lived singleton keeps no activity alive.
        preferences = new SharedPrefs(BaseApplication.getContext().getApplicationContext(), "setting");
    }

    /**
     * The volatile field and the second null check inside the lock make concurrent first callers
     * share one instance.
     */
    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    public boolean isSoundEnabled() {
        return preferences.getBoolean("sound_enabled", true);
    }

    public boolean isNightMode() {
        return preferences.getBoolean("night_mode", false);
    }
}
