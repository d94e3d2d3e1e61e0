/*
 * Forwards page and event statistics to an AnalysisService obtained from the router at path
 * /analysis/submit. The holder class creates the single instance, and does the lookup, on the
 * first getInstance call. If the lookup yields null, every method quietly does nothing.
 */
package com.ralbetec.babybus.core.service.analysis;

import android.content.Context;

import com.ralbetec.babybus.android.analysis.AnalysisService;
import com.ralbetec.babybus.core.service.RouterManager;

import java.util.Map;

public class AnalysisManager {

    /**
     * Final and looked up only once, so a failed lookup stays null for the life of the process.
     */
    private final AnalysisService analysisService;

    private AnalysisManager() {
        // The route result is cast straight to AnalysisService, and the navigation call is given
        // no context.
        analysisService = (AnalysisService) RouterManager.getInstance().buildPostcardFromPath("/analysis/submit").navigation();
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class, and so builds the instance,
     * only on first access, with thread safety from class loading.
     */
    private static class SingletonHolder {
        private static final AnalysisManager instance = new AnalysisManager();
    }

    public static AnalysisManager getInstance() {
        return AnalysisManager.SingletonHolder.instance;
    }


    /**
     * Activity 页面统计管理
     */

    public void onResume(Context context) {
        // BaseActivity calls onResume and onPause; pages without their own activity use
        // onPageStart and onPageEnd with a name instead.
        if (analysisService != null) {
            analysisService.onResume(context);
        }
    }

    public void onPause(Context context) {
        if (analysisService != null) {
            analysisService.onPause(context);
        }
    }


    /**
     * 自定义页面统计管理
     *
     * @param pageName 页面名称
     */
    public void onPageStart(String pageName) {
        if (analysisService != null) {
            analysisService.onPageStart(pageName);
        }
    }

    public void onPageEnd(String pageName) {
        if (analysisService != null) {
            analysisService.onPageEnd(pageName);
        }
    }

    /**
     * 自定义事件埋点记录
     *
     * @param context 上下文
     * @param id      事件ID
     */
    public void recordEvent(Context context, String id) {
        if (analysisService != null) {
            analysisService.umengEvent(context, id);
        }

    }

    /**
     * 带标签的事件埋点
     */
    public void recordEventWithLabel(Context context, String eventId, String tag) {
        if (analysisService != null) {
            analysisService.umengEvent(context, eventId, tag);
        }
    }

    /**
     * 带标签和类别的事件埋点
     *
     * @param eventId   事件ID
     * @param tag       标签
     * @param className 类别
     */
    public void recordEventWithLabels(Context context, String eventId, String tag, String className) {
        if (analysisService != null) {
            analysisService.umengEvent(context, eventId, tag, className);
        }
    }

    /**
     * 记录 map 数据统计事件
     */
    public void recordEventWithMap(Context context, String eventId, Map<String, String> map) {
        if (analysisService != null) {
            analysisService.umengEvent(context, eventId, map);
        }
    }

    /**
     * 带数值参数的事件埋点
     */
    public void recordEventWithCount(Context context, String eventId, String tag, String className, int duration) {
        // duration is passed through as the event's numeric value.
        if (analysisService != null) {
            analysisService.umengEvent(context, eventId, tag, className, duration);
        }
    }

}
