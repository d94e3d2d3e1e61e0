/*
 * Full-screen preview of one local video. It loops the clip in ExoPlayer, reads its duration, size
 * and first frame with MediaMetadataRetriever, and lets the user accept the clip or open the video
 * editor. The MediaItem arrives through the fragment arguments in onCreate. The player is built in
 * onViewCreated and released in onDestroyView, and onPause and onResume carry the play state
 * across interruptions. Both the finish button and a successful edit result end the host activity
 * with RESULT_OK and a bundle holding a VideoCuteEntity under KEY_VIDEO_CUTE_INFO. Clips over
 * three minutes hide the finish button, so they must go through the editor.
 */
package com.solderio.time.house.android.ui.record.post;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.record.detail.PlayerEventListenerAdapter;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;

public class RecordVideoPreviewFragment extends BaseFragment{
    /**
     * Argument key under which newInstance stores the MediaItem and onCreate reads it back.
     */
    private static final String KEY_VIDEO_BEAN = "KEY_VIDEO_BEAN";

    @BindView(R.id.vv_preview_video)
    SimpleExoPlayerView vvPreviewVideo;

    @BindView(R.id.imv_preview_thumail)
    ImageView imvPreviewThumail;

    @BindView(R.id.imv_preview_view_play)
    ImageView imvPreviewViewPlay;

    @BindView(R.id.rel_preview_title)
    RelativeLayout relPreviewTitle;

    @BindView(R.id.txv_preview_edit_left)
    TextView txvPreviewEditLeft;

    @BindView(R.id.txv_preview_edit_right)
    TextView txvPreviewEditRight;

    @BindView(R.id.txv_preview_finish)
    TextView txvPreviewFinish;

    @BindView(R.id.txv_preview_video_length)
    TextView txvPreviewVideoLength;

    @BindView(R.id.rel_preview_bottom)
    RelativeLayout relPreviewBottom;


    private MediaItem mediaItem;

    private SimpleExoPlayer exoPlayer;

    /**
     * Set by retrieveVideoMetadata and 0 until then; onVideoDone treats 0 as not ready.
     */
    private long videoDurationMs;

    /**
     * Parsed from metadata only when the string is non-empty, otherwise left at 0.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Records in onPause whether playback was on, so onResume restarts only a clip that was
     * playing and leaves a user-paused one paused.
     */
    private boolean resumePlayback;

    public RecordVideoPreviewFragment() {
    }

    public static RecordVideoPreviewFragment newInstance(MediaItem mediaItem) {
        RecordVideoPreviewFragment fragment = new RecordVideoPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_VIDEO_BEAN, mediaItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance so the arguments hold a MediaItem;
        // initPlayer reads its path.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mediaItem = bundle.getParcelable(KEY_VIDEO_BEAN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_video_preview, container, false);
        // Binding has to happen here, before onViewCreated, because initPlayer uses the bound
        // player view and thumbnail.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume; onDestroy restores the normal layout flags.
        enterImmersiveMode();
        if (exoPlayer != null && resumePlayback) {
            resumePlayback = false;
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            // Example: if the clip is playing at pause, resumePlayback becomes true and the next
            // onResume plays again. If the user had paused it, resumePlayback is false and the
            // clip stays paused.
            resumePlayback = exoPlayer.getPlayWhenReady();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        // Keeps the layout-stable, hide-navigation and fullscreen layout flags but drops the
        // immersive, fullscreen and hide-navigation flags, so the system bars show again.
        exitImmersiveMode();
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one onVideoEdit passes to launchRecordVideoEdit. A cancelled
        // edit or a null intent leaves this screen open.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
            // The isAdded check keeps a result from being set through a fragment that is no longer
            // attached.
            if (bundle != null &&
                    activity != null && isAdded()) {
                // The editor's VideoCuteEntity is copied into a fresh bundle under the same keys,
                // so the caller gets the same result shape as from onVideoDone.
                VideoCuteEntity videoCuteEntity = bundle.getParcelable("KEY_VIDEO_CUTE_INFO");
                Bundle resultBundle = new Bundle();
                resultBundle.putParcelable("KEY_VIDEO_CUTE_INFO", videoCuteEntity);
                Intent mIntent = new Intent();
                mIntent.putExtra("KEY_RESULT_BUNDLE", resultBundle);
                activity.setResult(Activity.RESULT_OK, mIntent);
                activity.finish();
            }
        }
    }

    private void initPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        exoPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        vvPreviewVideo.setPlayer(exoPlayer);
        exoPlayer.prepare(buildMediaSource(mediaItem.getPath()));

        //player interaction listener
        exoPlayer.addListener(new PlayerEventListenerAdapter() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                handlePlayerState(playbackState);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Errors reuse handlePlayerState with -1, a value none of the Player state
                // constants takes, so the user sees a toast and the screen closes.
                handlePlayerState(-1);
            }
        });

        // The built-in controls are off; the title and bottom bars act as the controls instead.
        vvPreviewVideo.setUseController(false);
        // Any touch on the video toggles playback like the play button. Returning false leaves the
        // event unconsumed, so the view still handles it.
        vvPreviewVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onPlay(v);
                return false;
            }
        });

        // A path the retriever rejects, or a missing or unparseable duration, throws a
        // RuntimeException. The user sees a hint toast and the host activity closes.
        try {
            retrieveVideoMetadata(mediaItem.getPath());
        } catch (RuntimeException ex) {
            ToastUtils.showShortImmediateRes(R.string.hint_retriever_video_info_fail);
            activity.finish();
        }
    }

    private void enterImmersiveMode() {
        if (activity != null) {
            // Hides the status and navigation bars and lays content out behind them. The immersive
            // flag keeps ordinary touches on the video from bringing the bars back.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void exitImmersiveMode() {
        if (activity != null) {
            //回到正常的模式
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * STATE_IDLE returns early and -1 means an error; every other state is ignored.
     */
    private void handlePlayerState(int playbackState) {
        if (playbackState == Player.STATE_IDLE) {
            return;
        }
        // -1 is passed on a playback error
        if (playbackState == -1) {
            Toast.makeText(getContext(), R.string.play_faild, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    /**
     * Each call creates its own bandwidth meter, separate from the one made in initPlayer.
     * "babyHouseTime" is passed to Util.getUserAgent with the context.
     */
    private MediaSource buildMediaSource(String videoPath) {
        Uri uri = Uri.parse(videoPath);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(getContext(),
                        Util.getUserAgent(getContext(), "babyHouseTime"), bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory();
        ExtractorMediaSource videoSource =
                new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
        // The source is wrapped in a LoopingMediaSource with Integer.MAX_VALUE as the count.
        return new LoopingMediaSource(videoSource, Integer.MAX_VALUE);
    }

    @OnClick(R.id.imv_preview_view_play)
    public void onPlay(View view) {
        // Pausing shows the bars, and the play icon comes back only when the title slide-in ends.
        // Playing hides both the icon and the bars. The thumbnail is hidden in both branches,
        // leaving the player view visible after the first tap.
        if (exoPlayer.getPlayWhenReady()) {
            exoPlayer.setPlayWhenReady(false);
            imvPreviewThumail.setVisibility(View.GONE);
            showControls();
        } else if (!exoPlayer.getPlayWhenReady()) {
            exoPlayer.setPlayWhenReady(true);
            imvPreviewThumail.setVisibility(View.GONE);
            imvPreviewViewPlay.setVisibility(View.GONE);
            hideControls();
        }
    }

    @OnClick(R.id.back_btn)
    public void onBack(View view) {
        activity.finish();
    }

    @OnClick({R.id.txv_preview_edit_left, R.id.txv_preview_edit_right})
    public void onVideoEdit(View view) {
        // 3 * 60 * 1000 is 180000 ms. A 200000 ms clip reports the over-three-minutes event; a
        // 90000 ms clip reports the plain edit event.
        if (videoDurationMs > 3 * 60 * 1000) {
            StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_record_post_video_more_3min);
        } else {
            StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_record_post_video_edit);
        }

        // Request code 0 ties the editor's result to onActivityResult above.
        ActivityLauncher.launchRecordVideoEdit(activity, this, mediaItem, 0);
    }

    @OnClick(R.id.txv_preview_finish)
    public void onVideoDone(View view) {
        // Zero means no duration was read, so the tap is ignored.
        if (videoDurationMs == 0) {
            return;
        }
        // Built from the path, 0L and the full duration, then filled from the MediaItem; width and
        // height are narrowed to int by a cast.
        VideoCuteEntity videoCuteEntity = new VideoCuteEntity(mediaItem.getPath(), 0L, videoDurationMs);
        videoCuteEntity.setWidth((int) mediaItem.getWidth());
        videoCuteEntity.setHeight((int) mediaItem.getHeight());
        videoCuteEntity.setCreateDate(mediaItem.getDateTaken());
        videoCuteEntity.setModifiedDate(mediaItem.getDateModified());
        videoCuteEntity.setLatitude(mediaItem.getLatitude());
        videoCuteEntity.setLongitude(mediaItem.getLongitude());
        videoCuteEntity.setFileSize(mediaItem.getSize());
        videoCuteEntity.setLocalFileId(mediaItem.getId());
        videoCuteEntity.setLocalPath(mediaItem.getPath());
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_VIDEO_CUTE_INFO", videoCuteEntity);
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_BUNDLE", bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void retrieveVideoMetadata(String videoPath) {
        MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
        try {
        // setDataSource throws IllegalArgumentException for a path it cannot open, which
        // initPlayer's RuntimeException handler catches.
        mRetriever.setDataSource(videoPath);
        if (mRetriever != null) {
            // With no time argument the retriever picks the frame. A null frame leaves the
            // thumbnail as the layout set it.
            Bitmap bitmap = mRetriever.getFrameAtTime();
            if (bitmap != null) {
                imvPreviewThumail.setVisibility(View.VISIBLE);
                imvPreviewThumail.setImageBitmap(bitmap);
            }

            // Long.parseLong throws NumberFormatException on a null or malformed duration. The
            // exception leaves this method after the finally block has released the retriever.
            videoDurationMs = Long.parseLong(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            String videoWidthStr = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (!TextUtils.isEmpty(videoWidthStr)) {
                videoWidth = Integer.parseInt(videoWidthStr);
            }
            String videoHeightStr = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (!TextUtils.isEmpty(videoHeightStr)) {
                videoHeight = Integer.parseInt(videoHeightStr);
            }
            // Over 180000 ms the finish button and left edit label are hidden and the right edit
            // label and length text are shown, so the clip can only be accepted after editing.
            if (videoDurationMs > 3 * 60 * 1000) {
                txvPreviewFinish.setVisibility(View.GONE);
                txvPreviewEditLeft.setVisibility(View.GONE);
                txvPreviewEditRight.setVisibility(View.VISIBLE);
                txvPreviewVideoLength.setVisibility(View.VISIBLE);
            }

        }
        } finally {
            // Runs even when parsing throws. An IOException from release is dropped so it cannot
            // replace the exception already in flight.
            try { mRetriever.release(); } catch (java.io.IOException ignored) { }
        }
    }

    /**
     * 隐藏标题
     */
    public void hideControls() {
        // The title bar's visibility stands for both bars, so a repeated call neither restarts the
        // animations nor touches the bottom bar.
        if (relPreviewTitle.getVisibility() == View.GONE) {
            return;
        }
        relPreviewTitle.setVisibility(View.GONE);
        Animation titleAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_top);
        relPreviewTitle.startAnimation(titleAnimation);

        relPreviewBottom.setVisibility(View.GONE);
        Animation bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom);
        relPreviewBottom.startAnimation(bottomAnimation);
    }

    /**
     * 显示标题
     */
    public void showControls() {
        // Same guard as hideControls. A second call while the bars are shown would otherwise
        // replay the slide-in and reschedule the play icon.
        if (relPreviewTitle.getVisibility() == View.VISIBLE) {
            return;
        }
        relPreviewTitle.setVisibility(View.VISIBLE);
        Animation titleAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_top);
        titleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The play icon is revealed when the title slide-in ends, not at the moment
                // showControls is called.
                imvPreviewViewPlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        relPreviewTitle.startAnimation(titleAnimation);

        relPreviewBottom.setVisibility(View.VISIBLE);
        Animation bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom);
        relPreviewBottom.startAnimation(bottomAnimation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player's lifetime follows the view's: initPlayer makes a new player in
        // onViewCreated, and this frees the old one when the view goes away.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }
}
