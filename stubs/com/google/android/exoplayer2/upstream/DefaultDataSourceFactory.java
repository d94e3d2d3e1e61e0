// Stand-in for ExoPlayer 2.5 (not served): the data source factory callers hand to a media source; the player reads no bytes here.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener<?> listener) {
    }
}
