package com.solderio.time.house.android.util.analytics;

/**
 * Types of the in-app events sent through {@link EventTracker}.
 */
public final class RxEvents {

    /** The bottom bar switched tabs; the value is the new tab's index. */
    public static final Long BOTTOM_TAB_CHANGE = 1L;

    /** MineFragment's name for the bottom bar's tab change (value 2: the mine tab). */
    public static final Long LOGIN_EVENT = BOTTOM_TAB_CHANGE;

    private RxEvents() {
    }
}
