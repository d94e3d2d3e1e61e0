/*
 * Sizes a header view so its content clears the system status bar, using the platform's
 * status_bar_height dimension read through the application context.
 */
package com.ralbetec.babybus.core.service.util;

import android.view.View;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.DensityUtils;

/**
 * 状态栏相关的工具类
 */

public class StatusBarUtils {
     /**
      * 通过状态栏高度填充，避免与系统状态栏重叠
      */
     public static void applyStatusBarPadding(View view) {
          if (view == null) {
               return;
          }
          // The view's height grows by the status bar height, and that same amount becomes its top
          // padding, so the 50 dp content area stays below the bar.
          int statusBarHeight = getStatusBarHeight();
          view.getLayoutParams().height = statusBarHeight + DensityUtils.dpToPx(50);
          view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
     }

     /**
      * 获取状态栏高度
      */
     public static int getStatusBarHeight() {
          int statusBarHeight = 0;
          // getIdentifier returns 0 when the platform does not define status_bar_height, and the
          // method then returns 0.
          int resourceId = BaseApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
          if (resourceId > 0) {
               statusBarHeight = BaseApplication.getContext().getResources().getDimensionPixelSize(resourceId);
          }
          return statusBarHeight;
     }
}
