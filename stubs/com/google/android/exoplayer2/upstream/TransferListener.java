// Stand-in for ExoPlayer 2.5 (not served): a listener to a data source's transfers; no data source runs here.
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
}
