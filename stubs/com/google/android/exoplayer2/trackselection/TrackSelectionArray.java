// Stand-in for ExoPlayer 2.5 (not served): the tracks picked for each renderer (only their number is kept).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;

    public TrackSelectionArray(TrackSelection... trackSelections) {
        this.length = trackSelections.length;
    }
}
