// Stand-in for ExoPlayer 2.5 (not served): estimates the bandwidth from the bytes and time of the transfers it is told of.
package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {
    private long bytes;
    private long startMs;
    private long totalBytes;
    private long totalMs;

    @Override
    public synchronized long getBitrateEstimate() {
        return totalMs <= 0 ? NO_ESTIMATE : totalBytes * 8000 / totalMs;
    }

    @Override
    public synchronized void onTransferStart(Object source) {
        startMs = SystemClock.elapsedRealtime();
        bytes = 0;
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytesTransferred) {
        bytes += bytesTransferred;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        totalBytes += bytes;
        totalMs += SystemClock.elapsedRealtime() - startMs;
    }
}
