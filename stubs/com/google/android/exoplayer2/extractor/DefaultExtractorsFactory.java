// Stand-in for ExoPlayer 2.5 (not served): the default set of container parsers (none are run here).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
