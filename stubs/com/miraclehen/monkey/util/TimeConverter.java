// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): MediaStore keeps some dates in seconds and some in milliseconds; these turn
// either into milliseconds.
package com.miraclehen.monkey.util;

public final class TimeConverter {
    /** Below this a date can only be seconds (it is year 2001 in ms, year 33658 in s). */
    private static final long SECONDS_LIMIT = 1_000_000_000_000L;

    private TimeConverter() {
    }

    public static long toMillis(long time) {
        return time > 0 && time < SECONDS_LIMIT ? time * 1000L : time;
    }

    public static long convert(long time) {
        return toMillis(time);
    }
}
