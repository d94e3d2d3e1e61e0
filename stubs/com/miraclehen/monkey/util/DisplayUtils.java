// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): size conversions.
package com.miraclehen.monkey.util;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
