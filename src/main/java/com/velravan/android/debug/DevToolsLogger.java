package com.velravan.android.debug;

import timber.log.Timber;

/**
 * The developer-tools log: while enabled, Timber's messages go to logcat through one planted
 * DebugTree; disabling uproots it again.
 */
public final class DevToolsLogger {

    private static Timber.Tree tree;

    private DevToolsLogger() {
    }

    public static synchronized void setEnabled(boolean enabled) {
        if (enabled && tree == null) {
            tree = new Timber.DebugTree();
            Timber.plant(tree);
        } else if (!enabled && tree != null) {
            Timber.uproot(tree);
            tree = null;
        }
    }
}
