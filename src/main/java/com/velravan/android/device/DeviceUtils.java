/*
 * Static helpers that read device identity from Build, convert between dp and pixels, report
 * screen size, orientation and layout class, check whether the app's main process is in the
 * foreground, and copy text to the clipboard. The context-free converters take display density
 * from NineteenConfig.getContext(), so they need NineteenConfig to have been initialised. The
 * screen-pixel and status-bar helpers use Resources.getSystem(), and the Context overloads use the
 * caller's own resources.
 */
package com.velravan.android.device;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Toast;

import com.velravan.android.helper.NineteenConfig;

import java.util.List;

/**
 * <p>
 * 详细描述：设备相关工具类
 */
public class DeviceUtils {
    /** 小米品牌字符串内容 */
    public static final String XIAOMI = "Xiaomi";

    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static boolean isXiaomi() {
        // This is an exact, case-sensitive match on the brand string, so a brand reported in
        // another case does not match.
        return getBrand().equals(XIAOMI);
    }

    /**
     * dp转px
     *
     * @param dpValue
     * @return
     */
    public static int dpToPx(float dpValue) {
        float density = NineteenConfig.getContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds halves up for positive input: 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5.0, hence 5.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px转dp
     *
     * @param pxValue
     * @return
     */
    public static int pxToDp(float pxValue) {
        float density = NineteenConfig.getContext().getResources()
                .getDisplayMetrics().density;
        // This uses the same rounding as dpToPx: 5 px at density 1.5 gives about 3.33 + 0.5, which
        // truncates to 3.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 判断进程是否是在前台
     *
     * @param context
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        if (am == null)
            return false;
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am
                .getRunningAppProcesses();
        if (processInfoList == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo app : processInfoList) {
            // Only the process whose name equals the package name counts, so other processes of
            // the app are ignored. A null manager or process list yields false.
            if (app.processName.equals(packageName)
                    && app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // 前台程序
                return true;
            }
        }
        return false;
    }

    public static int dpToPx(Context context, int dpValue) {
        // Unlike the context-free overload, the result of applyDimension is truncated, not
        // rounded: 3 dp at density 1.5 gives 4.5, hence 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static float pxToDp(Context context, int pxValue) {
        // The scale is densityDpi divided by the 160 dpi baseline. At 480 dpi the scale is 3, so
        // 300 px becomes 100.0 dp, with no rounding.
        return (pxValue / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static Point getScreenSize(Context context) {
        // Both branches return the size in dp, not pixels. Newer platforms read it straight from
        // the configuration.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            Configuration cfg = context.getResources().getConfiguration();
            return new Point(cfg.screenWidthDp, cfg.screenHeightDp);
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Pixel sizes go through pxToDp and are truncated, so 1081 px at scale 3 yields 360.
            int widthDp = (int) pxToDp(context, displayMetrics.widthPixels);
            int heightDp = (int) pxToDp(context, displayMetrics.heightPixels);
            return new Point(widthDp, heightDp);
        }
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isSmallScreen(Context context) {
        return getScreenLayoutSize(context) == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    public static boolean isNormalScreen(Context context) {
        return getScreenLayoutSize(context) == Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    public static boolean isLargeScreen(Context context) {
        return getScreenLayoutSize(context) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isXLargeScreen(Context context) {
        return getScreenLayoutSize(context) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static int getScreenLayoutSize(Context context) {
        // Masking keeps only the size bits of screenLayout, so the result compares directly with
        // the SCREENLAYOUT_SIZE constants used by the screen checks above.
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // The platform dimension is looked up by name. An id of 0 means it was not found, and the
        // method then returns 0.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public static void copyToClipboard(String text, Context context) {
        // Null or empty text, or a missing clipboard service, returns silently without showing the
        // toast.
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (null == clipboardManager) return;
        // The text is stored as plain text under the fixed label "shareUrl", then a short toast
        // confirms the copy.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("shareUrl", text));
        Toast.makeText(context, "已复制至剪贴板", Toast.LENGTH_SHORT).show();
    }
}
