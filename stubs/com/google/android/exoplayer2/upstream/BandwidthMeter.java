// Stand-in for ExoPlayer 2.5 (not served): a bandwidth meter (nothing is measured here).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
