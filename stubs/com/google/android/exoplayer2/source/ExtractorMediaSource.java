// Stand-in for ExoPlayer 2.5 (not served): a media file at a URI, read through a data source and extractors. Its length is read from the
// file's own metadata when the file is local, else unknown.
package com.google.android.exoplayer2.source;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;

public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
    }

    private final Uri uri;
    private boolean durationRead;
    private long durationUs = C.TIME_UNSET;

    /**
     * Data source factory, extractors, handler and listener are ignored; only the URI is kept.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    @Override
    public long getDurationUs() {
        if (durationRead) return durationUs;
        durationRead = true;
        // Only local paths get a length, from the platform retriever instead of extractors.
        String path = uri == null ? null : ("file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : null);
        if (path != null && new File(path).isFile()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (ms != null) durationUs = Long.parseLong(ms) * 1000;
            } catch (RuntimeException e) {
                durationUs = C.TIME_UNSET;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return durationUs;
    }

    @Override
    public int getLoopCount() {
        return 1;
    }
}
