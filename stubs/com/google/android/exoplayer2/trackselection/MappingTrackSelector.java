// Stand-in for ExoPlayer 2.5 (not served): a track selector that maps track groups to renderers.
package com.google.android.exoplayer2.trackselection;

public abstract class MappingTrackSelector extends TrackSelector {
}
