/*
 * Builds and shows toasts with white text on a tinted rounded background, 60 dp above the bottom
 * by default. Most entry points lead into showToast, which reuses one static Toast and gives it a
 * fresh TextView on each call; showNewToast instead creates a throwaway Toast. The timed variants
 * start a CountDownTimer that hides whatever the shared Toast holds when the timer fires. A later
 * toast shown through the shared instance can therefore be cut short by an earlier timer. cancel
 * hides and drops the shared instance, so the next showToast creates a new one.
 */
package com.ralbetec.babybus.core.service.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbetec.babybus.core.util.DensityUtils;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Toast工具类
 */
public class ToastUtils {
    /**
     * One Toast shared by showToast and the timed variants. A new call replaces the toast on
     * screen instead of queuing behind it. cancel resets this field to null.
     */
    private static Toast toast;

    /**
     * 显示短Toast
     */
    public static void showShort(Context context, String text) {
        showWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     */
    public static void showWithDuration(Context context, String text, int duration) {
        showToast(context, text, duration, ContextCompat.getColor(context, R.color.diff_color_toast_bg),
                Gravity.BOTTOM, 0, DensityUtils.dpToPx(context, 60.0F));
    }

    /**
     * 显示短Toast
     */
    public static void showShortNew(Context context, String text) {
        showNew(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast，每次新建Toast实例
     */
    public static void showNew(Context context, String text, int duration) {
        showNewToast(context, text, duration, ContextCompat.getColor(context, R.color.diff_color_toast_bg),
                Gravity.BOTTOM, 0, DensityUtils.dpToPx(context, 60.0F));
    }

    /**
     * 显示短Toast
     */
    public static void showShortRes(Context context, int res) {
        // Only the resource variants check context for null; the string variants pass it straight
        // to ContextCompat.getColor.
        if (context != null) {
            showToast(context, context.getResources().getString(res), Toast.LENGTH_SHORT, ContextCompat.getColor(context, R.color.diff_color_toast_bg),
                    Gravity.BOTTOM, 0, DensityUtils.dpToPx(context, 60.0F));
        }
    }

    /**
     * 显示长Toast
     */
    public static void showLong(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG, ContextCompat.getColor(context, R.color.diff_color_toast_bg),
                Gravity.BOTTOM, 0, DensityUtils.dpToPx(context, 60.0F));
    }

    /**
     * 显示长Toast
     */
    public static void showLongRes(Context context, int res) {
        if (context != null) {
            showToast(context, context.getResources().getString(res), Toast.LENGTH_LONG, ContextCompat.getColor(context, R.color.diff_color_toast_bg),
                    Gravity.BOTTOM, 0, DensityUtils.dpToPx(context, 60.0F));
        }
    }

    /**
     * 自定义Toast
     */
    public static void showRes(Context context, int res, int duration,
                               int backgroundColor, int gravity, int xOffset, int yOffset) {
        if (context != null) {
            showToast(context, context.getResources().getString(res), duration, backgroundColor, gravity, xOffset, yOffset);
        }
    }

    /**
     * 显示短Toast，1s后取消
     */
    public static void showShortTimed(Context context, String text) {
        showWithDuration(context, text, Toast.LENGTH_SHORT);
        // The timer fires once, after 1000 ms. onTick is empty because only the end matters.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (toast != null) {
                    toast.cancel();
                }
                // Inside the anonymous timer this calls CountDownTimer.cancel, not
                // ToastUtils.cancel, so the shared toast field stays set and the next showToast
                // reuses it.
                cancel();
            }
        }.start();
    }

    /**
     * 显示长Toast，按文字长度计时，最多2.5s后取消
     */
    public static void showLongTimed(Context context, String text) {
        // Allows 60 ms per character plus 500 ms, capped at 2500 ms. For example, 10 characters
        // give 1100 ms, and 40 characters give 2900 ms, which is cut to 2500.
        long duration = text.length() * 60 + 500;
        if (duration > 3000 - 500) {
            duration = 3000 - 500;
        }
        showToast(context, text, Toast.LENGTH_LONG, ContextCompat.getColor(context, R.color.diff_color_toast_bg),
                Gravity.BOTTOM, 0, DensityUtils.dpToPx(context, 60.0F));
        // The toast is shown with LENGTH_LONG but is hidden when this timer finishes after the
        // computed duration.
        new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (toast != null) {
                    toast.cancel();
                }
                cancel();
            }
        }.start();
    }

    /**
     * 显示Toast
     */
    public static void showToast(Context context, String text, int duration,
                                 int backgroundColor, int gravity, int xOffset, int yOffset) {
        TextView tvToast = createToastView(context, backgroundColor);
        // Null or empty text returns here without showing anything, and the view built above is
        // discarded.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (toast == null) {
            // The shared instance is built on the application context, since it outlives any
            // single caller.
            toast = new Toast(context.getApplicationContext());
        }
        tvToast.setText(text);
        // Each call installs its own new view, so text and background colour from an earlier call
        // never carry over.
        toast.setView(tvToast);
        toast.setDuration(duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /**
     * 显示Toast，每次新建Toast实例，不复用共享的Toast
     */
    public static void showNewToast(Context context, String text, int duration,
                                    int backgroundColor, int gravity, int xOffset, int yOffset) {
        TextView tvToast = createToastView(context, backgroundColor);
        // This instance is local and never stored, so cancel and the timed variants cannot hide
        // it.
        Toast toast = new Toast(context.getApplicationContext());
        // Empty text returns after the Toast is created but before show, so nothing appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tvToast.setText(text);
        toast.setView(tvToast);
        toast.setDuration(duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    private static TextView createToastView(Context context, int backgroundColor) {
        TextView tvToast = new TextView(context.getApplicationContext());
        tvToast.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tvToast.setTextColor(0xffffffff);
        tvToast.setGravity(Gravity.CENTER);
        tvToast.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The cast below requires R.drawable.common_toast to load as a GradientDrawable; setColor
        // then replaces its fill with backgroundColor.
        tvToast.setBackground(ContextCompat.getDrawable(context, R.drawable.common_toast));
        ((GradientDrawable) tvToast.getBackground()).setColor(backgroundColor);
        return tvToast;
    }

    public static void cancel() {
        if (toast != null) {
            // Only the shared toast is hidden. Instances from showNewToast and ClickableToast are
            // separate and are not affected.
            toast.cancel();
            toast = null;
        }
    }

}
