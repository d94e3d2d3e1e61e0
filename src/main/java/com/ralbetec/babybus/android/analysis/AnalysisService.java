/*
 * Contract for the statistics service that the host app supplies through ARouter. Callers report
 * activity resume and pause, matched page start and end calls by name, and events by id. Events
 * can also carry a tag, a class name, a key-value map or a duration.
 */
package com.ralbetec.babybus.android.analysis;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * The statistics service a host app provides at "/analysis/submit".
 */
public interface AnalysisService extends IProvider {

    void onResume(Context context);

    void onPause(Context context);

    /**
     * Should be paired with onPageEnd using the same page name.
     */
    void onPageStart(String pageName);

    void onPageEnd(String pageName);

    void umengEvent(Context context, String eventId);

    void umengEvent(Context context, String eventId, String tag);

    void umengEvent(Context context, String eventId, String tag, String className);

    void umengEvent(Context context, String eventId, Map<String, String> map);

    /**
     * Adds an int duration to the tag and class-name form of the event.
     */
    void umengEvent(Context context, String eventId, String tag, String className, int duration);
}
