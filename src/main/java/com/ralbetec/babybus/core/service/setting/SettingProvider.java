/*
 * Builds a new SettingInfo from the "setting" file on each call, with filter_state defaulting to 0
 * when absent.
 */
package com.ralbetec.babybus.core.service.setting;

import android.content.Context;

import com.ralbetec.babybus.core.util.SharedPrefs;

/**
 * Reads the shared display settings.
 */
public class SettingProvider {

    public static SettingInfo getSettingInfo(Context context) {
        return new SettingInfo(new SharedPrefs(context, "setting").getInt("filter_state", 0));
    }
}
