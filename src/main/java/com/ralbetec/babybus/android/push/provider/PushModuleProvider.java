/*
 * Finds the host app's push provider through the router the first time it is asked for and keeps
 * it in one lazily created, shared instance.
 */
package com.ralbetec.babybus.android.push.provider;

import android.support.annotation.Keep;

import com.ralbetec.babybus.core.service.RouterManager;

/**
 * Hands the push module the host app's {@link IPushProvider} (route "/provider/push").
 */
@Keep
public class PushModuleProvider {

    private static volatile PushModuleProvider instance;

    /**
     * Cached after the first successful lookup.
     */
    private IPushProvider pushProvider;

    public static PushModuleProvider getInstance() {
        if (instance == null) {
            synchronized (PushModuleProvider.class) {
                if (instance == null) {
                    instance = new PushModuleProvider();
                }
            }
        }
        return instance;
    }

    public IPushProvider getPushProvider() {
        // If the router gives back null, the field stays null and the next call looks it up again.
        if (pushProvider == null) {
            pushProvider = (IPushProvider) RouterManager.getInstance()
                    .buildPostcardFromPath("/provider/push").navigation();
        }
        return pushProvider;
    }
}
