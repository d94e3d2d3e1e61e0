/*
 * Keeps the push module's saved values in one private preferences file, "push_data": the token
 * type, the GeTui client id, the registration id reported to the server, and a held-back push
 * message as JSON. One shared instance is created lazily. Each getter and setter reads or writes a
 * single key through prefs(). Values written by a setter are seen by the next getter in the same
 * process.
 */
package com.ralbetec.babybus.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Keep;

import com.ralbetec.babybus.core.CommonApplication;

/**
 * The push module's saved state: token type, GeTui client id, the registration id reported to the
 * server, and a push held back for later (as JSON).
 */
@Keep
public class PushDataHelper {

    private static final String PREFS_NAME = "push_data";
    private static final String KEY_TOKEN_TYPE = "push_token_type";
    private static final String KEY_GE_TUI_REG_ID = "ge_tui_push_reg_id";
    private static final String KEY_PUSH_REG_ID = "push_reg_id";
    private static final String KEY_MSG_NO_DEAL = "push_msg_no_deal";

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile PushDataHelper instance;

    public static PushDataHelper getInstance() {
        if (instance == null) {
            synchronized (PushDataHelper.class) {
                if (instance == null) {
                    instance = new PushDataHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up again on each call from the application context, so this works from any component
     * once the application context is available.
     */
    private SharedPreferences prefs() {
        return CommonApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getPushTokenType() {
        // Gives 0 when no token type has been stored yet.
        return prefs().getInt(KEY_TOKEN_TYPE, 0);
    }

    public void setPushTokenType(int tokenType) {
        // apply() writes to disk in the background; the in-memory value is updated at once.
        prefs().edit().putInt(KEY_TOKEN_TYPE, tokenType).apply();
    }

    public String getGeTuiRegId() {
        // When no id is stored, a fixed placeholder string comes back rather than null.
        return prefs().getString(KEY_GE_TUI_REG_ID, "default_ge_tui_push_reg_id");
    }

    public void setGeTuiRegId(String regId) {
        prefs().edit().putString(KEY_GE_TUI_REG_ID, regId).apply();
    }

    public String getPushRegId() {
        // Empty string, not null, until a registration id has been stored.
        return prefs().getString(KEY_PUSH_REG_ID, "");
    }

    public void setPushRegId(String regId) {
        prefs().edit().putString(KEY_PUSH_REG_ID, regId).apply();
    }

    public String getPushMsgNoDeal() {
        // A fixed placeholder string comes back when no held-back message is stored.
        return prefs().getString(KEY_MSG_NO_DEAL, "default_push_msg_no_deal");
    }

    public void setPushMsgNoDeal(String msgJson) {
        prefs().edit().putString(KEY_MSG_NO_DEAL, msgJson).apply();
    }
}
