/*
 * Wraps one private SharedPreferences file opened by name. Readers return the given default when a
 * key is absent. Writers use apply, which updates memory at once and writes to disk in the
 * background.
 */
package com.ralbetec.babybus.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file.
 */
public class SharedPrefs {

    private final SharedPreferences preferences;

    public SharedPrefs(Context context, String name) {
        // Instances opened with the same name share one file, as SettingManager and
        // SettingProvider do with "setting".
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
