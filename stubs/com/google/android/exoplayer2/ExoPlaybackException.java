// Stand-in for ExoPlayer 2.5 (not served): a playback error and its type.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public RuntimeException getUnexpectedException() {
        return (RuntimeException) getCause();
    }
}
