// Stand-in for ExoPlayer 2.5 (not served): a bandwidth meter; no bytes are moved here, so it measures nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {
}
