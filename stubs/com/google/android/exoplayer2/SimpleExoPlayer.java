// Stand-in for ExoPlayer 2.5 (not served): a player that decodes nothing: it shows no frames, but goes through the real states
// (idle, buffering, ready, ended) for its source, keeps play/pause and the position by the clock, ends a source
// of known length at its end (repeats a looping one), and tells its listeners each change.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    /**
     * Listeners are called on the main looper, whereas the library's player uses the creating
     * thread's looper when that thread has one.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final LoadControl loadControl;

    private MediaSource mediaSource;
    private Timeline timeline = Timeline.EMPTY;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean loading;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    /** Plays of the source still to come, the current one included (a looping source plays several times). */
    private int loopsLeft;

    /** Position at the last start/stop of the clock, and the clock time then (while playing). */
    private long basePositionMs;
    private long baseRealtimeMs = -1;

    /**
     * Ready comes one handler turn after prepare, with nothing loaded or decoded; the library
     * reaches ready only once its renderers have buffered media.
     */
    private final Runnable readyRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaSource == null) return;
            setLoading(false);
            setState(STATE_READY);
            updateClock();
        }
    };

    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaSource != null && --loopsLeft > 0) {
                basePositionMs = 0;
                baseRealtimeMs = SystemClock.elapsedRealtime();
                for (EventListener l : listeners) l.onPositionDiscontinuity();
                scheduleEnd();
                return;
            }
            basePositionMs = getDuration();
            baseRealtimeMs = -1;
            setState(STATE_ENDED);
        }
    };

    /**
     * Context and track selector are ignored, so no renderers or track selection exist.
     */
    SimpleExoPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    // ---- source ----

    @Override
    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        handler.removeCallbacks(readyRunnable);
        handler.removeCallbacks(endRunnable);
        this.mediaSource = mediaSource;
        if (resetPosition) {
            basePositionMs = 0;
        }
        baseRealtimeMs = -1;
        loopsLeft = mediaSource.getLoopCount();
        long durationUs = mediaSource.getDurationUs();
        // The timeline is built at once from the source's stated length, and the tracks reported
        // below are always empty; the library gets both from the prepared source.
        timeline = new Timeline(1, durationUs);
        if (loadControl != null) loadControl.onPrepared();
        for (EventListener l : listeners) l.onTimelineChanged(timeline, null);
        for (EventListener l : listeners) {
            l.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
        }
        setLoading(true);
        setState(STATE_BUFFERING);
        handler.post(readyRunnable);
    }

    // ---- listeners ----

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    private void setState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
    }

    private void setLoading(boolean loading) {
        if (this.loading == loading) return;
        this.loading = loading;
        for (EventListener l : listeners) l.onLoadingChanged(loading);
    }

    // ---- play/pause and the clock ----

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        updateClock();
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    private boolean clockRunning() {
        return playWhenReady && playbackState == STATE_READY;
    }

    private void updateClock() {
        if (clockRunning()) {
            if (baseRealtimeMs < 0) baseRealtimeMs = SystemClock.elapsedRealtime();
            scheduleEnd();
        } else {
            basePositionMs = getCurrentPosition();
            baseRealtimeMs = -1;
            handler.removeCallbacks(endRunnable);
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endRunnable);
        long duration = getDuration();
        if (duration == C.TIME_UNSET) return;
        long left = Math.max(0, (long) ((duration - getCurrentPosition()) / playbackParameters.speed));
        handler.postDelayed(endRunnable, left);
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(0, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // The window index is ignored; with a single window every seek lands in it.
        long duration = getDuration();
        basePositionMs = duration == C.TIME_UNSET ? Math.max(0, positionMs)
                : Math.max(0, Math.min(positionMs, duration));
        baseRealtimeMs = clockRunning() ? SystemClock.elapsedRealtime() : -1;
        for (EventListener l : listeners) l.onPositionDiscontinuity();
        if (playbackState == STATE_ENDED && mediaSource != null) {
            setState(STATE_READY);
        }
        updateClock();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(readyRunnable);
        handler.removeCallbacks(endRunnable);
        mediaSource = null;
        timeline = Timeline.EMPTY;
        basePositionMs = 0;
        baseRealtimeMs = -1;
        setLoading(false);
        if (loadControl != null) loadControl.onStopped();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        handler.removeCallbacks(readyRunnable);
        handler.removeCallbacks(endRunnable);
        mediaSource = null;
        if (loadControl != null) loadControl.onReleased();
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    @Override
    public long getDuration() {
        long us = timeline.getDurationUs();
        return us == C.TIME_UNSET ? C.TIME_UNSET : us / 1000;
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        if (baseRealtimeMs >= 0) {
            position += (long) ((SystemClock.elapsedRealtime() - baseRealtimeMs) * playbackParameters.speed);
        }
        long duration = getDuration();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    /** Nothing is downloaded ahead, so the buffered position is the current one. */
    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public int getBufferedPercentage() {
        long duration = getDuration();
        if (duration == C.TIME_UNSET || duration == 0) return 0;
        return (int) (getBufferedPosition() * 100 / duration);
    }

    // ---- output (nothing is rendered) ----

    public void clearVideoSurface() {
    }
}
