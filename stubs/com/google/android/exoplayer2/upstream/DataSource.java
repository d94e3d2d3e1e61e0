// Stand-in for ExoPlayer 2.5 (not served): a source of media bytes; the player reads none here, so only the factory is kept.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
