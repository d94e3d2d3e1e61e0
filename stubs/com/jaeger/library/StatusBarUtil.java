// Stand-in for StatusBarUtil (com.jaeger.library, not served): lays the activity under a see-through status bar,
// tints it with black of the given alpha, and moves a given view down by the status bar's height.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    private static final int FAKE_TRANSLUCENT_VIEW_ID = 0x7f0f0f01;
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    /** Content goes under the status bar, which shows black at statusBarAlpha (0-255). */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        // Unlike the real StatusBarUtil, which returns below KitKat and uses the
        // translucent-status flag on KitKat, this stub makes Lollipop window calls on any API
        // level.
        setTransparentForWindow(activity);
        addTranslucentView(activity, statusBarAlpha);
        offset(activity, needOffsetView);
    }

    /** Content goes under a fully transparent status bar. */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    private static void setTransparentForWindow(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static void addTranslucentView(Activity activity, int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fake = contentView.findViewById(FAKE_TRANSLUCENT_VIEW_ID);
        if (fake == null) {
            fake = new View(activity);
            fake.setId(FAKE_TRANSLUCENT_VIEW_ID);
            contentView.addView(fake, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity)));
        }
        fake.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        fake.setVisibility(statusBarAlpha == 0 ? View.GONE : View.VISIBLE);
    }

    private static void offset(Activity activity, View needOffsetView) {
        if (needOffsetView == null) return;
        if (Boolean.TRUE.equals(needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET))) return;
        ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(mlp);
        } else {
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                    needOffsetView.getPaddingTop() + getStatusBarHeight(activity),
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
        needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
    }

    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
