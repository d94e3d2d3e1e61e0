/*
 * Wraps one ExoPlayer instance behind the controller's player operations. The player is created
 * lazily by obtainPlayer, on the first attachView or play call. It is tied to the attached view
 * and to the controller's event listener, so player events reach the controller. Queries return
 * idle or zero defaults while no player exists. releasePlayer drops both the player and the view,
 * and the next play builds a new player.
 */
package com.ralbetec.babybus.android.videocore.control;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.ralbetec.babybus.android.videocore.VideoLog;
import com.ralbetec.babybus.android.videocore.widget.SimpleExoPlayerView;

/**
 * The ExoPlayer engine behind {@link VideoPlayerController}: one player, created on first use,
 * that plays a URL (or local path) and tells the controller every player event.
 */
public class PlayerOperationsImpl implements PlayerOperations {

    private static final String TAG = "PlayerOperationsImpl";

    private final Context context;
    private final Player.EventListener eventListener;
    /**
     * The same meter is given to the adaptive track selector and to each data source factory, so
     * the bandwidth measured while loading feeds track selection.
     */
    private final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    private SimpleExoPlayer player;
    private SimpleExoPlayerView playerView;

    public PlayerOperationsImpl(Context context, Player.EventListener eventListener) {
        // The application context is preferred, so the player does not hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.eventListener = eventListener;
    }

    /**
     * Creates the player on first use. If a view is already attached, the new player is connected
     * to it, so a view attached before playback still shows the picture.
     */
    private SimpleExoPlayer obtainPlayer() {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context,
                    new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter)));
            player.addListener(eventListener);
            if (playerView != null) {
                playerView.setPlayer(player);
            }
        }
        return player;
    }

    @Override
    public void attachView(SimpleExoPlayerView playerView) {
        this.playerView = playerView;
        if (playerView != null) {
            // Attaching a view creates the player if there is none yet.
            playerView.setPlayer(obtainPlayer());
        }
    }

    @Override
    public boolean isViewAttached() {
        return playerView != null;
    }

    @Override
    public int getPlaybackState() {
        // Reports idle before any player exists.
        return player == null ? Player.STATE_IDLE : player.getPlaybackState();
    }

    @Override
    public boolean isPlaying() {
        // Counts as playing when playback is wanted and the player is neither idle nor ended.
        // Buffering and ready both count.
        return player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE
                && player.getPlaybackState() != Player.STATE_ENDED;
    }

    @Override
    public int getBufferPercent() {
        // 0 before any player exists.
        return player == null ? 0 : player.getBufferedPercentage();
    }

    @Override
    public void play(String streamId) {
        play(streamId, null);
    }

    /** The definition key chooses among a policy's renditions; a single URL has one, so it is only logged. */
    @Override
    public void play(String streamId, String definitionKey) {
        VideoLog.logInfo(TAG, "play " + streamId + " definition=" + definitionKey);
        SimpleExoPlayer exoPlayer = obtainPlayer();
        // Preparing with a new source replaces whatever was loaded before, so calling play again
        // switches streams.
        exoPlayer.prepare(buildMediaSource(streamId));
        exoPlayer.setPlayWhenReady(true);
    }

    private MediaSource buildMediaSource(String streamId) {
        // A string starting with "/" is taken as a local file path, so "/sdcard/a.mp4" becomes a
        // file URI. Anything else, such as an http URL, is parsed as a URI as it stands.
        Uri uri = streamId.startsWith("/") ? Uri.fromFile(new java.io.File(streamId)) : Uri.parse(streamId);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "videocore"), bandwidthMeter);
        // The null handler and listener mean the source reports no load events of its own; errors
        // arrive through the player's event listener.
        return new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), null, null);
    }

    @Override
    public void startPlayback() {
        if (player != null) {
            // After the end of the media, the player is rewound to 0, so resuming starts over
            // instead of staying at the end.
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0);
            }
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void stopPlayback() {
        if (player != null) {
            // stop() keeps the player instance. Playing again needs a fresh prepare, which play()
            // does.
            player.stop();
        }
    }

    @Override
    public boolean isEnded() {
        return player != null && player.getPlaybackState() == Player.STATE_ENDED;
    }

    @Override
    public void seekTo(long progress) {
        if (player != null) {
            player.seekTo(progress);
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public void releasePlayer() {
        if (player != null) {
            // The listener is removed before release, so the controller hears nothing from a
            // player that is going away.
            player.removeListener(eventListener);
            player.release();
            // Cleared so the next play or attachView builds a new player.
            player = null;
        }
        if (playerView != null) {
            // Unhooks the view from the released player.
            playerView.setPlayer(null);
            playerView = null;
        }
    }
}
