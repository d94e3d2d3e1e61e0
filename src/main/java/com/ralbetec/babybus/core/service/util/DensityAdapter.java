/*
 * Rescales display density so the shorter screen side spans 360 dp, writing density, scaledDensity
 * and densityDpi into both the application's and the activity's DisplayMetrics. adaptDensity
 * records the original density and scaled density on its first call only, registers a
 * configuration callback, then applies the scaling. Later calls reuse the recorded base values. On
 * a configuration change, the callback refreshes the scaled-density base and reapplies the scaling
 * for the first activity it was given.
 */
package com.ralbetec.babybus.core.service.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.ralbetec.babybus.core.CommonApplication;

import java.lang.ref.WeakReference;

/**
 * 根据屏幕密度变化进行自适应
 */

public class DensityAdapter {
    /**
     * Zero means not yet recorded; the first adaptDensity call fills both fields, and every
     * activity shares them afterwards.
     */
    private static float baseDensity;
    private static float baseScaledDensity;

    public static void adaptDensity(@NonNull Activity activity) {
        Application application = activity.getApplication();
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // The base must be captured before applyDensity overwrites the metrics; captured later, it
        // would hold already scaled values.
        if (baseDensity == 0f) {
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;
            // The callback keeps only the activity passed on this first call; later activities are
            // not tracked by it.
            application.registerComponentCallbacks(new DensityConfigCallbacks(activity));
        }
        applyDensity(activity, displayMetrics);
    }

    private static void applyDensity(Activity activity, DisplayMetrics appDisplayMetrics) {
        // Using the shorter side gives the same result in portrait and landscape. Example:
        // 1080x1920 gives targetDensity 3.0; with base density 3.0 and scaled density 3.3, the
        // scaled target is 3.3 and densityDpi is 480.
        int phoneWidth = Math.min(appDisplayMetrics.widthPixels, appDisplayMetrics.heightPixels);
        float targetDensity = phoneWidth * 1.0f / 360;
        // Keeping the base ratio preserves the user's font scale on top of the new density.
        float targetScaledDensity = targetDensity * (baseScaledDensity / baseDensity);
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        // Set on the activity's resources as well as the application's, so views inflated through
        // the activity see the same values.
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    private static class DensityConfigCallbacks implements ComponentCallbacks {
        private WeakReference<Activity> activityRef;
        private DisplayMetrics metrics;

        public DensityConfigCallbacks(Activity activity) {
            if (null == activity) {
                return;
            }
            activityRef = new WeakReference<>(activity);
            // The application's DisplayMetrics, which applyDensity rescales on each configuration
            // callback.
            metrics = CommonApplication.getContext().getResources().getDisplayMetrics();
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            //检查弱引用是否有效，无效直接返回即可
            if(null == activityRef) return;
            // If the activity has been garbage collected, the callback does nothing.
            Activity activity = activityRef.get();

            if (null != activity) {

                // 检测fontScale变化
                if (null != newConfig && newConfig.fontScale > 0f) {
                    // Takes the application's current scaled density as the new base; baseDensity
                    // is not re-read.
                    baseScaledDensity = CommonApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
                    applyDensity(activity, metrics);
                }
            }

        }

        @Override
        public void onLowMemory() {
        }
    }
}
