package com.ralbetec.babybus.core.util;

import android.content.res.Resources;

/**
 * dp/px conversion with the system display metrics.
 */
public class DensityUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2pxNoContext(float dp) {
        return dpToPx(dp);
    }
}
