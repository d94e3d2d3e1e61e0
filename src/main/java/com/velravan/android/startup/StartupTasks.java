package com.velravan.android.startup;

import com.solnorex.library.SolnoRexClient;

/**
 * Work done once the app's SDKs are set up: register the device with the statistics service and
 * send the sessions that could not be sent before.
 */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void run() {
        SolnoRexClient.registerDevice();
        SolnoRexClient.resendPendingSessions();
    }
}
