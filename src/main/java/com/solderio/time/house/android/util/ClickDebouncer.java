/*
 * Flags a click as rapid when it comes within 1000 ms of the previous one, using one timestamp
 * shared by all callers.
 */
package com.solderio.time.house.android.util;

/**
 * 快速点击工具类
 */
public class ClickDebouncer {
    /**
     * 上次点击的时间
     */
    private static long lastClickTime;

    /**
     * 连续点击的间隔
     */
    private static final int CLICK_INTERVAL = 1000;

    public static void reset() {
        // With the timestamp at 0, the next isRapidClick compares against the epoch and returns
        // false.
        lastClickTime = 0;
    }

    /**
     * 是否快速点击，连续点击的间隔不超过{@link #CLICK_INTERVAL}毫秒即为快速点击。
     */
    public static synchronized boolean isRapidClick() {
        boolean rapidClick;
        long current = System.currentTimeMillis();
        // A click exactly 1000 ms after the last one still counts as rapid. For example, last 5000
        // and now 6000 gives 1000, which is <= 1000.
        rapidClick = (current - lastClickTime) <= CLICK_INTERVAL;
        // The timestamp updates even on a rapid click, so clicks every 900 ms all stay rapid.
        lastClickTime = current;
        return rapidClick;
    }

}
