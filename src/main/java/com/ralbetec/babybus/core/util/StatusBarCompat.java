/*
 * Sets an activity's status bar color from API 21 up, and from API 23 turns the status bar icons
 * dark when isLight judges the color bright.
 */
package com.ralbetec.babybus.core.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar color with dark icons on light colors (API 23+).
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // The existing system UI flags are read first and written back, so only the
            // light-status-bar bit changes.
            int flags = decor.getSystemUiVisibility();
            if (isLight(color)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Alpha is masked off, and a weighted brightness above 186 counts as light. For example,
     * 0xFFBBBBBB gives 187, which is light, and pure red 0xFFFF0000 gives 255*299/1000 = 76, which
     * keeps light icons.
     */
    private static boolean isLight(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        return (r * 299 + g * 587 + b * 114) / 1000 > 186;
    }
}
