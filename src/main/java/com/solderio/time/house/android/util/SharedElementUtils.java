/*
 * Assembles the View/transition-name pairs for an activity's shared-element transition. The list
 * holds the status bar background if requested, the navigation bar background when present, and
 * then the caller's pairs.
 */
package com.solderio.time.house.android.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedElementUtils {

    /**
     * 获取共享元素转换需要的view及名称列表
     */
    public static Pair<View, String>[] getTransitionPairs(@NonNull Activity context, boolean includeStatusBar, @Nullable Pair... pairs) {
        Window window = context.getWindow();
        View decor = window.getDecorView();
        View statusBar = null;
        if (includeStatusBar) {//是否将状态栏添加进转场动画中
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        }
        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);
        List<Pair> pairList = new ArrayList<Pair>(3);
        addViewToList(statusBar, pairList);
        addViewToList(navigationBar, pairList);
        if (pairs != null) {
            // A single null pair, passed as (Pair) null, arrives as a one-element array holding
            // null. That case is skipped, so only the bar views are returned.
            if (pairs.length != 1) {
                pairList.addAll(Arrays.asList(pairs));
            } else if (pairs[0] != null) {
                pairList.addAll(Arrays.asList(pairs));
            }
        }
        return pairList.toArray(new Pair[pairList.size()]);
    }

    /**
     * 将View及其转场名称加入列表（View为null时跳过）
     */
    private static void addViewToList(View view, List<Pair> pairList) {
        // findViewById returns null when a bar view is absent, and it is always absent for the
        // status bar when includeStatusBar is false. That bar is then left out.
        if (view == null) {
            return;
        }
        String transitionName = view.getTransitionName();
        pairList.add(new Pair<View, String>(view, transitionName));
    }
}
