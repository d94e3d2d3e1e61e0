// Stand-in for ExoPlayer 2.5 (not served): makes the container parsers.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
