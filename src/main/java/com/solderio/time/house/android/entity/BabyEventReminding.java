/*
 * Holds one reminder row's display data: two text descriptions, a drawable resource id, a reminder
 * state, a prefs key and an umengEvent string, set through either constructor or the setters.
 */
package com.solderio.time.house.android.entity;

import android.support.annotation.DrawableRes;

public class BabyEventReminding {
    /**
     * The three values eventReminding takes: 1 means a reminder is still needed, 0 that it has
     * already been given, and -1 that the event has no reminder.
     */
    public static final int EVENT_REMINDING_NEED_REMINDING = 1;
    public static final int EVENT_REMINDING_HAS_REMINDING = 0;
    public static final int EVENT_REMINDING_NONE = -1;
    private String eventBirthdayDesc;//事件描述于生日之后多久
    private String eventDesc;//事件描述
    @DrawableRes
    private int eventImg;//事件图标
    /**
     * Starts as EVENT_REMINDING_NONE, so objects built with the no-arg or four-argument
     * constructor report no reminder until setEventReminding is called.
     */
    private int eventReminding = EVENT_REMINDING_NONE;//事件提醒
    private String umengEvent;//统计事件
    private String eventPrefs;//对应的临时存储Key

    public BabyEventReminding() {
    }

    public BabyEventReminding(String eventBirthdayDesc, String eventDesc, int eventImg, int eventReminding, String eventPrefs, String umengEvent) {
        this.eventBirthdayDesc = eventBirthdayDesc;
        this.eventDesc = eventDesc;
        this.eventImg = eventImg;
        this.eventReminding = eventReminding;
        this.eventPrefs = eventPrefs;
        this.umengEvent = umengEvent;
    }

    /**
     * Leaves eventReminding at EVENT_REMINDING_NONE and eventPrefs null; use the six-argument form
     * when the entry needs a reminder state and a prefs key.
     */
    public BabyEventReminding(String eventBirthdayDesc, String eventDesc, @DrawableRes int eventImg, String umengEvent) {
        this.eventBirthdayDesc = eventBirthdayDesc;
        this.eventDesc = eventDesc;
        this.eventImg = eventImg;
        this.umengEvent = umengEvent;
    }

    public String getUmengEvent() {
        return umengEvent;
    }

    public void setUmengEvent(String umengEvent) {
        this.umengEvent = umengEvent;
    }

    public int getEventReminding() {
        return eventReminding;
    }

    public void setEventReminding(int eventReminding) {
        this.eventReminding = eventReminding;
    }

    public String getEventBirthdayDesc() {
        return eventBirthdayDesc;
    }

    public void setEventBirthdayDesc(String eventBirthdayDesc) {
        this.eventBirthdayDesc = eventBirthdayDesc;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public int getEventImg() {
        return eventImg;
    }

    public void setEventImg(int eventImg) {
        this.eventImg = eventImg;
    }

    public String getEventPrefs() {
        return eventPrefs;
    }

    public void setEventPrefs(String eventPrefs) {
        this.eventPrefs = eventPrefs;
    }
}
