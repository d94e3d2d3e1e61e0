/*
 * Maps each screen or area of the app to a fixed event-type string resource, then forwards the
 * caller's action resource id with that type to StatsReporter.reportActionEvent. Every method is
 * static and keeps no state, so calls may come in any order. The methods differ only in which
 * event-type resource they pass.
 */
package com.solderio.time.house.android.util;

import android.support.annotation.StringRes;

import com.ralbetec.babybus.android.babytime.R;

public class EventLogHelper {

    /**
     * 导航栏事件
     */
    public static void logNavigation(@StringRes int action) {
        // Both arguments are resource ids, not text, and the action is annotated as a string
        // resource.
        StatsReporter.reportActionEvent(R.string.event_type_nav, action);
    }

    /**
     * 导航栏事件
     */
    public static void logNavigationSecondary(@StringRes int action) {
        // Passes the same event-type resource as logNavigation, so reports from the two methods
        // differ only by the action id the caller supplies.
        StatsReporter.reportActionEvent(R.string.event_type_nav, action);
    }

    /**
     * 宝宝管理事件
     */
    public static void logBabyManager(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_baby_manager, action);
    }

    /**
     * 记录列表页事件
     */
    public static void logRecordList(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_record_list, action);
    }

    /**
     * 记录详情页事件
     */
    public static void logRecordDetail(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_record_detail, action);
    }

    /**
     * 发布记录页事件
     */
    public static void logRecordPost(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_record_post, action);
    }

    /**
     * 孩子事件
     */
    public static void logBaby(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_baby, action);
    }

    /**
     * 人脉事件
     */
    public static void logRelationship(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_relationship, action);
    }

    /**
     * 消息事件
     */
    public static void logMessage(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_message, action);
    }

    /**
     * 消息内页事件
     */
    public static void logMessageInner(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_message_inner, action);
    }

    /**
     * 我的事件
     */
    public static void logMine(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_mine, action);
    }

    /**
     * 设置事件
     */
    public static void logSetting(@StringRes int action) {
        StatsReporter.reportActionEvent(R.string.event_type_setting, action);
    }

    /**
     * 其他事件
     */
    public static void logOther(@StringRes int action) {
        // Fallback type for actions that belong to none of the areas above.
        StatsReporter.reportActionEvent(R.string.event_type_other, action);
    }
}
