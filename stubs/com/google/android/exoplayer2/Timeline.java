// Stand-in for ExoPlayer 2.5 (not served): the structure of what is played; here one window of a known or unknown duration.
package com.google.android.exoplayer2;

public class Timeline {
    public static final Timeline EMPTY = new Timeline(0, C.TIME_UNSET);

    private final long durationUs;

    public Timeline(int windowCount, long durationUs) {
        this.durationUs = durationUs;
    }

    public long getDurationUs() {
        return durationUs;
    }
}
