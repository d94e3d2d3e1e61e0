// Stand-in for ExoPlayer 2.5 (not served): picks a track of a group.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
