/*
 * Converts dp to pixels by multiplying by the display density and rounding to the nearest integer.
 */
package com.ralbetec.babybus.core.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px conversion.
 */
public class DensityUtils {

    /**
     * With the system display metrics.
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds the result: 5dp at density 1.5 gives 7.5 + 0.5,
        // which casts to 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
