/*
 * Static helpers that switch an Activity's decor view into and out of full-screen system UI flags,
 * and set its window background to white.
 */
package com.solderio.time.house.android.util;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public class FullScreenUtils {

    public static void enterFullScreen(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN//隐藏手机的状态栏
        );
        // getActionBar returns null when the theme has no framework action bar; hiding is then
        // skipped.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public static void exitFullScreen(Activity activity) {
        // Clears every system UI flag; the action bar that enterFullScreen hid stays hidden.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void setWindowBackgroundWhite(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

}
