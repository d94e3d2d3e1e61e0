package com.solderio.time.house.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.velravan.android.helper.NineteenConfig;

import java.lang.ref.WeakReference;

/**
 * Toast类
 */
public final class ToastUtils {

    /**
     * All state in this class is static and shared, so every setting applies to all later toasts
     * until it is changed again.
     */
    private static WeakReference<View> customView;

    //top: Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, dp2px(64)
    //center: Gravity.CENTER, 0, 0
    //bottom: Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dp2px(64)
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset = 0;
    /**
     * 64dp converted to pixels, with +0.5 to round. At density 2.0 this is 128.5, giving 128. This
     * initializer needs the context from NineteenConfig to be available when the class first
     * loads.
     */
    private static int yOffset = (int) (64 * getContext().getResources().getDisplayMetrics().density + 0.5);

    /**
     * Sentinel meaning that no color was set. A color equal to it is treated as unset and not
     * applied.
     */
    private static final int UNSET_VALUE = 0x12000000;
    private static int backgroundColor = UNSET_VALUE;
    /**
     * -1 means unset. When set, it takes precedence over backgroundColor in show.
     */
    private static int backgroundRes = -1;
    private static int textColor = UNSET_VALUE;
    private static Toast toast;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Context getContext() {
        return NineteenConfig.getContext();
    }

    /**
     * 设置toast对其方式
     *
     * @param gravity  对齐方式 {@link Gravity}.
     * @param xOffset  0
     * @param yOffset  64
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        // The offsets are in pixels and persist for all later toasts.
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * 设置自定义view布局
     *
     * @param layoutId 布局资源id
     */
    public static void setViewFromLayout(@LayoutRes int layoutId) {
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Held only weakly. If the inflated view is collected, show falls back to a plain text
        // toast.
        customView = new WeakReference<>(inflate.inflate(layoutId, null));
    }

    /**
     * 设置自定义view
     *
     * @param view 自定义view
     */
    public static void setCustomView(View view) {
        // Passing null clears the custom view so text toasts resume.
        customView = view == null ? null : new WeakReference<>(view);
    }

    /**
     * Return the view.
     *
     * @return the view
     */
    public static View getView() {
        // The custom view takes priority. Otherwise this returns the current toast's view, or null
        // after cancel.
        if (customView != null) {
            View view = customView.get();
            if (view != null) {
                return view;
            }
        }
        return toast != null ? toast.getView() : null;
    }

    /**
     * 设置背景颜色
     *
     * @param backgroundColor background-color
     */
    public static void setBackgroundColor(@ColorInt int backgroundColor) {
        ToastUtils.backgroundColor = backgroundColor;
    }

    /**
     * 设置背景res
     *
     * @param backgroundRes resource
     */
    public static void setBackgroundRes(@DrawableRes int backgroundRes) {
        ToastUtils.backgroundRes = backgroundRes;
    }

    /**
     * 设置文字颜色
     *
     * @param textColor color
     */
    public static void setTextColor(@ColorInt int textColor) {
        ToastUtils.textColor = textColor;
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param text The text.
     */
    public static void showShort(@NonNull final CharSequence text) {
        // Posting to the main looper lets the non-Immediate variants be called from any thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                show(text, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 短暂显示 resource
     *
     * @param resId The resource id for text.
     */
    public static void showShortRes(@StringRes final int resId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showResText(resId, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param resId The resource id for format string.
     * @param args  The args.
     */
    public static void showShortFormat(@StringRes final int resId,
                                       final Object... args) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showResFormat(resId, Toast.LENGTH_SHORT, args);
            }
        });
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param format The format string.
     * @param args   The args.
     */
    public static void showShortFormat(final String format, final Object... args) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showFormat(format, Toast.LENGTH_SHORT, args);
            }
        });
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param text The text.
     */
    public static void showLong(@NonNull final CharSequence text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                show(text, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param resId The resource id for text.
     */
    public static void showLongRes(@StringRes final int resId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showResText(resId, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param resId The resource id for format string.
     * @param args  The args.
     */
    public static void showLongFormat(@StringRes final int resId,
                                      final Object... args) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showResFormat(resId, Toast.LENGTH_LONG, args);
            }
        });
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param format The format string.
     * @param args   The args.
     */
    public static void showLongFormat(final String format, final Object... args) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showFormat(format, Toast.LENGTH_LONG, args);
            }
        });
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param text The text.
     */
    public static void showShortImmediate(@NonNull CharSequence text) {
        // Immediate variants skip the post and run on the calling thread.
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param resId The resource id for text.
     */
    public static void showShortImmediateRes(@StringRes int resId) {
        showResText(resId, Toast.LENGTH_SHORT);
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param resId The resource id for format string.
     * @param args  The args.
     */
    public static void showShortImmediateFormat(@StringRes int resId, Object... args) {
        showResFormat(resId, Toast.LENGTH_SHORT, args);
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param format The format string.
     * @param args   The args.
     */
    public static void showShortImmediateFormat(String format, Object... args) {
        showFormat(format, Toast.LENGTH_SHORT, args);
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param text The text.
     */
    public static void showLongImmediate(@NonNull CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param resId The resource id for text.
     */
    public static void showLongImmediateRes(@StringRes int resId) {
        showResText(resId, Toast.LENGTH_LONG);
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param resId The resource id for format string.
     * @param args  The args.
     */
    public static void showLongImmediateFormat(@StringRes int resId,
                                               Object... args) {
        showResFormat(resId, Toast.LENGTH_LONG, args);
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param format The format string.
     * @param args   The args.
     */
    public static void showLongImmediateFormat(String format, Object... args) {
        showFormat(format, Toast.LENGTH_LONG, args);
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param layoutId The resource id for layout.
     */
    public static void showShortCustomView(@LayoutRes final int layoutId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setViewFromLayout(layoutId);
                // The text is ignored because a custom view is set. The view remains set
                // afterwards, so later text calls also show it until it is cleared or collected.
                show("", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param layoutId The resource id for layout.
     */
    public static void showLongCustomView(@LayoutRes final int layoutId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setViewFromLayout(layoutId);
                show("", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param layoutId The resource id for layout.
     */
    public static void showShortCustomViewNow(@LayoutRes int layoutId) {
        setViewFromLayout(layoutId);
        show("", Toast.LENGTH_SHORT);
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param layoutId The resource id for layout.
     */
    public static void showLongCustomViewNow(@LayoutRes int layoutId) {
        setViewFromLayout(layoutId);
        show("", Toast.LENGTH_LONG);
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param view The view of toast.
     */
    public static void showShortView(@NonNull final View view) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setCustomView(view);
                show("", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param view The view of toast.
     */
    public static void showLongView(@NonNull final View view) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setCustomView(view);
                show("", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param view The view of toast.
     */
    public static void showShortViewNow(@NonNull View view) {
        setCustomView(view);
        show("", Toast.LENGTH_SHORT);
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param view The view of toast.
     */
    public static void showLongViewNow(@NonNull View view) {
        setCustomView(view);
        show("", Toast.LENGTH_LONG);
    }

    private static void showResText(@StringRes int resId, int duration) {
        // getText(...).toString() drops any styling from the string resource.
        show(getContext().getResources().getText(resId).toString(), duration);
    }

    private static void showResFormat(@StringRes int resId, int duration, Object... args) {
        // Uses String.format with the default locale.
        show(
                String.format(getContext().getResources().getString(resId), args),
                duration
        );
    }

    private static void showFormat(String format, int duration, Object... args) {
        show(String.format(format, args), duration);
    }

    private static void show(CharSequence text, int duration) {
        // Cancelling first keeps at most one toast from this class on screen.
        cancel();
        boolean customViewShown = false;
        // A live custom view wins over the text. The text and textColor are then unused.
        if (customView != null) {
            View view = customView.get();
            if (view != null) {
                toast = new Toast(getContext());
                toast.setView(view);
                toast.setDuration(duration);
                customViewShown = true;
            }
        }
        if (!customViewShown) {
            // Colors the whole text with one span. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
            // extending to inserted text.
            if (textColor != UNSET_VALUE) {
                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                toast = Toast.makeText(getContext(), spannableString, duration);
            } else {
                toast = Toast.makeText(getContext(), text, duration);
            }
        }
        View toastView = toast.getView();
        // The resource background is checked first, so it overrides backgroundColor when both are
        // set.
        if (backgroundRes != -1) {
            toastView.setBackgroundResource(backgroundRes);
        } else if (backgroundColor != UNSET_VALUE) {
            toastView.setBackgroundColor(backgroundColor);
        }
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /**
     * Cancel the toast.
     */
    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            // Cleared so getView no longer returns the cancelled toast's view.
            toast = null;
        }
    }

}
