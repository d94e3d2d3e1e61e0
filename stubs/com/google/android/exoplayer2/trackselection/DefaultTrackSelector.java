// Stand-in for ExoPlayer 2.5 (not served): the default track selector, using an adaptive selection factory.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends MappingTrackSelector {
    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector() {
        this(null);
    }

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    public TrackSelection.Factory getAdaptiveTrackSelectionFactory() {
        return adaptiveTrackSelectionFactory;
    }
}
