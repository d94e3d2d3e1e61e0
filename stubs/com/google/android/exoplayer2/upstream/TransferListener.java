// Stand-in for ExoPlayer 2.5 (not served): told of bytes moved by a data source.
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
    void onTransferStart(S source);

    void onBytesTransferred(S source, int bytesTransferred);

    void onTransferEnd(S source);
}
