/*
 * Facade the app drives for playback. It owns a player implementation, a policy manager and a
 * NetControlImpl, and it receives ExoPlayer events, source-removal callbacks and connectivity
 * changes. Most commands delegate unchanged to the player; play, pause and stop also start or stop
 * the network speed monitor. Player events are logged and translated for one PlaybackListener:
 * state changes steer the speed monitor and pause the policy manager, and errors become coded
 * PlayerExceptions. errorCount, listenerSet, currentSource and sourceCount are shared between the
 * commands and these callbacks.
 */
package com.ralbetec.babybus.android.videocore.control;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.ralbetec.babybus.android.videocore.VideoLog;
import com.ralbetec.babybus.android.videocore.exception.PlayerException;
import com.ralbetec.babybus.android.videocore.widget.SimpleExoPlayerView;

public class VideoPlayerController implements VideoController {

    private static final String TAG = "a";

    private Context context;

    private PlaybackListener playbackListener;
    private PlayerOperations player;
    private PolicyManager policyManager;
    private NetControl netControl;
    private NetConnectStateListener netListener;

    private SimpleExoPlayerView playerView;

    private PlaySource currentSource;
    private int sourceCount;
    private boolean listenerSet = false;
    private int errorCount = 0;


    public VideoPlayerController(Context context) {

        this.context = context;
        // The player receives this controller, the policy manager reports removed sources back to
        // it, and connectivity changes reach onNetConnectStateChanged. Because the receiver is
        // registered here, releasePlayer is what unregisters it.
        this.player = new PlayerOperationsImpl(context, this);
        this.policyManager = new PolicyManagerImpl();
        policyManager.addListener(this);

        this.netControl = new NetControlImpl();
        netControl.register(this.context);
        netControl.setOnNetConnectStateChangeListener(this);
    }

    @Override
    public void setLogEnabled(boolean enable) {

        // Switches every VideoLog level together and process-wide, not only for this controller.
        if (enable) {
            VideoLog.enableAll();
        } else {
            VideoLog.disableAll();
        }

    }

    @Override
    public void addSources(PlaySource... source) {
        policyManager.addSources(source);
    }

    @Override
    public void addSource(PlaySource source) {
        policyManager.addSource(source);
    }

    @Override
    public void setOnNetConnectStateChangeListener(NetConnectStateListener listener) {
        this.netListener = listener;
    }

    @Override
    public void onNetConnectStateChanged() {

        // Each connectivity change resumes the policy manager before the outside listener, if any,
        // hears of it.
        policyManager.resume();
        if (null != netListener) {
            netListener.onNetConnectStateChanged();
        }

    }

    @Override
    public void removeSource(PlaySource source) {
        // Called by the policy manager; a null source is ignored, any other is released.
        if (null != source) {
            source.release();
        }

    }

    @Override
    public void attachView(SimpleExoPlayerView playerView) {
        this.player.attachView(playerView);
    }


    @Override
    public boolean isViewAttached() {
        return this.player.isViewAttached();
    }

    @Override
    public int getPlaybackState() {
        return this.player.getPlaybackState();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getBufferPercent() {
        return this.player.getBufferPercent();
    }

    @Override
    public void play(String videoId) {
        // Passing null makes startPlay choose the single-argument player call.
        startPlay(videoId,null);
    }

    @Override
    public void play(String videoId , String definitionKey) {
        startPlay(videoId,definitionKey);
    }

    private void startPlay(String videoId,String definitionKey){
        // Each new play restarts the count, so onPlayerError numbers errors per video. Sampling
        // also starts here, before the player is told to play.
        errorCount = 0;
        netControl.startNetSpeedMonitor();

        // isEmpty treats null and "" alike, so an empty definition key also takes the
        // single-argument path.
        if(TextUtils.isEmpty(definitionKey)){
            this.player.play(videoId);
        }else{
            this.player.play(videoId,definitionKey);
        }
    }

    @Override
    public boolean canPlay() {
        VideoLog.logInfo(TAG,"-----canPlay-----");

        // Stores the policy manager's current source; if there is none, the answer is true.
        currentSource = policyManager.getCurrentSource();
        boolean isPlayable = true;

        if (null != currentSource) {
            sourceCount = currentSource.getPlayableCount();
            // The source must report at least one playable item: a count of 0 gives false, 3 gives
            // true. The count is also kept in sourceCount.
            isPlayable = sourceCount > 0;
        }

        return isPlayable;
    }

    @Override
    public void startPlayback() {
        VideoLog.logInfo(TAG,"-----playStart-----");

        this.player.startPlayback();
    }

    @Override
    public void pausePlayback() {
        VideoLog.logInfo(TAG,"-----playPause-----" );

        // The speed monitor is stopped before the player is paused, here and in stopPlayback. It
        // restarts only through play or a buffering state with a listener set.
        netControl.stopNetSpeedMonitor();
        this.player.pausePlayback();
    }

    @Override
    public void stopPlayback() {
        VideoLog.logInfo(TAG,"-----playStop-----" );

        netControl.stopNetSpeedMonitor();
        this.player.stopPlayback();

    }

    @Override
    public boolean isEnded() {

        return this.player.isEnded();

    }

    @Override
    public void seekTo(long progress) {

        this.player.seekTo(progress);
    }

    @Override
    public long getCurrentPosition() {

        return this.player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public void releasePlayer() {
        VideoLog.logInfo(TAG,"-----releasePlayer-----");

        // Order is: pause the policy manager, then stop sampling and unregister the connectivity
        // receiver, then release the player. Nothing in this class registers the receiver again
        // afterwards.
        this.policyManager.pause();
        this.netControl.release();
        this.player.releasePlayer();
    }

    /**
     * Called when the loading state changes.
     *
     * @param isLoading Whether the source is currently being loaded.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        VideoLog.logInfo(TAG, "onLoadingChanged: isLoading=" + isLoading);
    }

    /**
     * Called when playWhenReady or the playback state changes.
     *
     * @param playWhenReady Whether playback will proceed when ready.
     * @param playbackState The new playback state.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // The state steers the speed monitor only while playback is wanted; with playWhenReady
        // false, any state pauses the policy manager instead.
        if (playWhenReady) {
            VideoLog.logInfo(TAG,"-----onPlayerStateChanged-----");

            /**
             * 缓冲中（2），已设置播放监听时开启网速监听
             */
            if (playbackState == Player.STATE_BUFFERING && listenerSet) {
                // startNetSpeedMonitor returns early while a run is active, so repeated buffering
                // events start at most one run.
                netControl.startNetSpeedMonitor();
            }

            /**
             * 就绪（3）时停止网速监听
             */
            if (playbackState == Player.STATE_READY) {

                policyManager.getCurrentSource();
                netControl.stopNetSpeedMonitor();
            }

        } else {

            policyManager.pause();
        }

        // The state is forwarded in every case, after the monitor and policy manager have been
        // updated.
        if (null != playbackListener) {
            playbackListener.onStateChanged(playbackState);
        }

        VideoLog.logInfo(TAG,"onPlayerStateChanged: playWhenReady= " + playWhenReady + " , playbackState= " + playbackState);
    }

    /**
     * Called when the repeat mode changes.
     *
     * @param repeatMode The repeat mode used for playback.
     */
    @Override
    public void onRepeatModeChanged(int repeatMode) {
        VideoLog.logInfo(TAG, "onRepeatModeChanged: repeatMode= " + repeatMode);
    }

    /**
     * Called when a position discontinuity occurs.
     */
    @Override
    public void onPositionDiscontinuity() {
        VideoLog.logInfo(TAG, "onPositionDiscontinuity: ");
    }

    /**
     * Called when the current playback parameters change.
     *
     * @param playbackParameters The playback parameters.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        VideoLog.logInfo(TAG, "onPlaybackParametersChanged: ");
    }

    /**
     * Called when the timeline and/or manifest has been refreshed.
     *
     * @param timeline The latest timeline.
     * @param manifest The latest manifest. May be null.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        VideoLog.logInfo(TAG, "onTimelineChanged: ");
    }

    /**
     * Called when an error occurs.
     *
     * @param error The error.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

        VideoLog.logInfo(TAG, "onPlayerError: " + error.getMessage() + "_" + error.type);

        PlayerException playException = null;
        // Counted before mapping, so the first error after play reaches the listener as 1 and the
        // second as 2.
        errorCount++;
        // Types 0 and 1 are ExoPlayer's source and renderer errors, mapped to codes 2001 and 2002.
        // Any other type gets code 2009, with the unexpected exception's message appended to the
        // text.
        switch (error.type) {
            case 0:
                playException = new PlayerException("播放资源出现问题：地址视频文件源错误");
                playException.setErrorCode(2001);
                break;
            case 1:
                playException = new PlayerException("播放资源出现问题：视频渲染失败");
                playException.setErrorCode(2002);
                break;
            default:
                playException = new PlayerException("播放资源出现问题：视频未知播放错误-" + error.getUnexpectedException().getMessage());
                playException.setErrorCode(2009);
                break;
        }

        if (null != playbackListener) {
            playbackListener.onError(errorCount, playException);
        }

    }

    /**
     * Called when the available or selected tracks change.
     *
     * @param trackGroups     The available tracks.
     * @param trackSelections The track selections.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Only the lengths of the available groups and selections are logged; the listener is
        // called with no arguments.
        VideoLog.logInfo(TAG, "onTracksChanged: " + trackGroups.length + "_" + trackSelections.length);

        if (null != playbackListener) {
            playbackListener.onTracksChanged();
        }
    }

    @Override
    public void setPlaybackListener(PlaybackListener playbackListener) {
        // listenerSet is true only while a listener is set; it gates starting the monitor during
        // buffering.
        listenerSet = true;
        this.playbackListener = playbackListener;
        // The same listener also receives onSpeedChanged values from the speed monitor.
        netControl.setSpeedListener(playbackListener);
    }

    @Override
    public void clearPlaybackListener() {
        // Undoes setPlaybackListener and also stops any running sampling run.
        listenerSet = false;
        this.playbackListener = null;
        netControl.setSpeedListener(null);
        netControl.stopNetSpeedMonitor();
    }


}
