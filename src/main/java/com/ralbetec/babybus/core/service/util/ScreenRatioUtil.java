/*
 * Classifies the screen by the ratio of its long side to its short side, measured from the full
 * display size, into one of three types. The answer is cached in static fields after the first
 * call, so every later call in the process returns that first result.
 */
package com.ralbetec.babybus.core.service.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕宽高类型工具类
 */
public class ScreenRatioUtil {

    // 非 2:1 也非 2:1 以上的异形屏
    public static final int RATIO_UNKNOWN = 0;

    // 2:1 的异形屏
    public static final int RATIO_TWO_TO_ONE = 1;

    // 2:1 以上的异形屏
    public static final int RATIO_ULTRA_TALL = 2;

    private static volatile int cachedRatio;

    private static volatile boolean ratioCached;

    /**
     * 判断屏幕宽高类型
     */
    public static int getScreenRatioType(Context context)  {
        // Once ratioCached is set, the context argument is ignored.
        if(ratioCached){ // 首次判断后缓存屏幕宽高类型
            return cachedRatio;
        }
        // The flag is set first, so a device below API 21, or one without a WindowManager, caches
        // RATIO_UNKNOWN and is never measured again.
        ratioCached = true;
        cachedRatio = RATIO_UNKNOWN;
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){ // Android 5.0 以下认定为非异形屏
            return cachedRatio;
        }

            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                // getRealSize includes the system bars; it needs API 17, which the version check
                // above already covers.
                display.getRealSize(point);

                float shortSideSize, longSideSize;
                if (point.x < point.y) {
                    shortSideSize = point.x;
                    longSideSize = point.y;
                } else {
                    shortSideSize = point.y;
                    longSideSize = point.x;
                }
                // Example: 1080x2160 gives 2.0, two to one; 1080x2340 gives about 2.17, ultra
                // tall; 1080x1920 gives about 1.78, left unknown.
                float screenRatio = longSideSize / shortSideSize;
                // The 1.97 lower bound lets screens slightly shorter than 2:1 count, and a ratio
                // of exactly 2 counts as two to one, not ultra tall.
                if (screenRatio >= 1.97f && screenRatio <= 2) { // 允许一定误差的 2:1 屏幕
                    cachedRatio = RATIO_TWO_TO_ONE;
                } else if (screenRatio > 2) { // 2:1 以上的屏幕
                    cachedRatio = RATIO_ULTRA_TALL;
                }
            }

        return cachedRatio;
    }
}
