// Stand-in for ExoPlayer 2.5 (not served): a plain controller: a play/pause button and "position / duration" text, shown on touch and
// hidden after a timeout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.Locale;

public class PlaybackControlView extends LinearLayout {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;

    private final Button playPause;
    private final TextView position;
    private Player player;
    private VisibilityListener visibilityListener;
    private int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;

    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
            update();
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            update();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onPositionDiscontinuity() {
            update();
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    };

    public PlaybackControlView(Context context) {
        this(context, null);
    }

    /**
     * Builds just a play/pause button and a text, where the library inflates a layout with seek
     * buttons and a time bar; attributes are not read.
     */
    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playPause = new Button(context);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) player.setPlayWhenReady(!player.getPlayWhenReady());
                hideAfterTimeout();
            }
        });
        position = new TextView(context);
        addView(playPause);
        addView(position);
        update();
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(listener);
        this.player = player;
        if (player != null) player.addListener(listener);
        update();
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    public void show() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            if (visibilityListener != null) visibilityListener.onVisibilityChange(VISIBLE);
            update();
        }
        hideAfterTimeout();
    }

    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
            if (visibilityListener != null) visibilityListener.onVisibilityChange(GONE);
            removeCallbacks(hideAction);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        // No hide is posted later when the view attaches, unlike the library, which reposts it
        // from onAttachedToWindow.
        if (showTimeoutMs > 0 && isAttachedToWindow()) postDelayed(hideAction, showTimeoutMs);
    }

    /**
     * Called only on player events, show and construction, so the position text stays still during
     * playback; the library's controller refreshes its progress on a timer.
     */
    private void update() {
        boolean playing = player != null && player.getPlayWhenReady();
        playPause.setText(playing ? "❚❚" : "▶");
        long pos = player == null ? 0 : player.getCurrentPosition();
        long dur = player == null ? C.TIME_UNSET : player.getDuration();
        position.setText(format(pos) + " / " + (dur == C.TIME_UNSET ? "--:--" : format(dur)));
    }

    private static String format(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
