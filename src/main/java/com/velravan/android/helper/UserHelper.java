package com.velravan.android.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in account's session values (account id and its signature, login stamp, login
 * signature and code), kept in the "nineteen_user" preferences. An id below zero is a local
 * (offline) account or, at -1, nobody signed in.
 */
public final class UserHelper {

    private static final String PREFS = "nineteen_user";
    private static final String ACCOUNT_ID = "AccountID";
    private static final String ACCOUNT_ID_SIGNATURE = "AccountIDSignature";
    private static final String LOGIN_STAMP = "LoginStamp";
    private static final String LOGIN_SIGNATURE = "LoginSignature";
    private static final String LOGIN_CODE = "LoginCode";
    private static final String ACCOUNT_UUID = "AccountUuid";

    private UserHelper() {
    }

    public static SharedPreferences getPreferences() {
        return NineteenConfig.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getUserPrefs() {
        return getPreferences();
    }

    public static long getAccountId() {
        return getPreferences().getLong(ACCOUNT_ID, -1);
    }

    public static void setAccountId(long accountId) {
        getPreferences().edit().putLong(ACCOUNT_ID, accountId).apply();
    }

    /** The signed-in account's id (the same value as {@link #getAccountId()}). */
    public static Long getUserId() {
        return getAccountId();
    }

    public static long getCurrentUserId() {
        return getAccountId();
    }

    public static long getLoginUserId() {
        return getAccountId();
    }

    public static void setUserId(long accountId) {
        setAccountId(accountId);
    }

    public static void saveUserId(long accountId) {
        setAccountId(accountId);
    }

    /** Makes the given local (negative) account the current one. */
    public static void saveLocalAccount(long accountId) {
        setAccountId(accountId);
    }

    public static String getAccountIdSignature() {
        return getPreferences().getString(ACCOUNT_ID_SIGNATURE, "");
    }

    public static void setAccountIdSignature(String signature) {
        getPreferences().edit().putString(ACCOUNT_ID_SIGNATURE, signature).apply();
    }

    public static long getLoginStamp() {
        return getPreferences().getLong(LOGIN_STAMP, -1);
    }

    public static void setLoginStamp(long loginStamp) {
        getPreferences().edit().putLong(LOGIN_STAMP, loginStamp).apply();
    }

    public static String getLoginSignature() {
        return getPreferences().getString(LOGIN_SIGNATURE, "");
    }

    public static void setLoginSignature(String loginSignature) {
        getPreferences().edit().putString(LOGIN_SIGNATURE, loginSignature).apply();
    }

    public static String getLoginCode() {
        return getPreferences().getString(LOGIN_CODE, "");
    }

    public static void setLoginCode(String loginCode) {
        getPreferences().edit().putString(LOGIN_CODE, loginCode).apply();
    }

    /** A random id made once per install and kept; it keys this device's upload names. */
    public static String getAccountUuid() {
        SharedPreferences preferences = getPreferences();
        String uuid = preferences.getString(ACCOUNT_UUID, "");
        if (uuid.isEmpty()) {
            uuid = java.util.UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(ACCOUNT_UUID, uuid).apply();
        }
        return uuid;
    }

    /** Forgets the session (the install's uuid stays). */
    public static void clear() {
        getPreferences().edit()
                .remove(ACCOUNT_ID)
                .remove(ACCOUNT_ID_SIGNATURE)
                .remove(LOGIN_STAMP)
                .remove(LOGIN_SIGNATURE)
                .remove(LOGIN_CODE)
                .remove("USER_JSON")
                .apply();
    }
}
