// Stand-in for ExoPlayer 2.5 (not served): small helpers.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {
    private Util() {
    }

    /** "name/versionName (Linux;Android release) ExoPlayerLib/2.5.4". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        // ExoPlayer catches only NameNotFoundException here; this stub also turns a
        // RuntimeException into "?".
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.5.4";
    }
}
