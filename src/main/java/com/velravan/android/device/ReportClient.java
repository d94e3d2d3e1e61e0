package com.velravan.android.device;

import com.solnorex.library.SolnoRexClient;

/**
 * Reports this device (ids, app version, network, push token) to the statistics service.
 */
public final class ReportClient {

    private ReportClient() {
    }

    /** First report for a newly signed-in account. */
    public static void init() {
        report();
    }

    /** Sends the device registration again, e.g. after the push token changed. */
    public static void report() {
        SolnoRexClient.registerDevice();
    }
}
