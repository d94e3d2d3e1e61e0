package com.solderio.time.house.android.kit;

import android.content.Context;

import com.oasisfeng.condom.CondomKit;

/**
 * Block network information: the wrapped SDK gets no wifi service, so it cannot read the wifi
 * identifiers (MAC address, SSID) of the device.
 */
public class NetworkBlocker implements CondomKit, CondomKit.SystemServiceSupplier {

    @Override public void onRegister(CondomKitRegistry registry) {
        registry.registerSystemService(Context.WIFI_SERVICE, this);
    }

    /**
     * Null, as getSystemService answers for a service the device lacks.
     */
    @Override public Object getSystemService(Context context, String name) {
        return null;
    }
}
