/*
 * Full-screen player for a record's video. onViewCreated reads the arguments and switches to URL
 * mode when no VideoCuteEntity is passed. It loads the record and baby used for sharing, then
 * enters immersive mode, binds the controls and builds an ExoPlayer whose state changes drive the
 * replay/error button and the progress bar. In URL mode the stream goes through the shared proxy
 * cache and the share panel offers a download; otherwise a local file or the entity's path plays,
 * clipped to the entity's range. Pausing, dialogs, sharing and downloads stop playback and restart
 * it when they close, and onDestroy releases the player and the cache listener.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.download.DownloadTask;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.player.VideoLoadControl;
import com.solderio.time.house.android.share.ShareHelper;
import com.solderio.time.house.android.share.SharePanelDialog;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertBottomSheetDialogFragment;
import com.solderio.time.house.android.ui.record.post.RecordVideoSeeViewModel;
import com.solderio.time.house.android.ui.song.ProxyCacheManager;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.BabyTimePlaybackControlView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordVideoPlayerBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RecordVideoPlayerFragment extends BaseFragment implements
        CacheListener,
        DownloadTask.DownloadListener,
        BabyTimePlaybackControlView.ControllerVisibilityListener {
    /**
     * Argument keys; the file id, video entity and video URL are read with literal keys in
     * onViewCreated instead.
     */
    public static final String RECORD_ID_ARG = "record_id";
    public static final String BABY_ID_ARG = "baby_id";
    public static final String RECORD_EDIT_ARG = "record_edit";

    /**
     * Set by the app component in onCreate and used to obtain RecordVideoSeeViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private RecordVideoPlayerBinding binding;
    private RecordVideoSeeViewModel viewModel;
    private SharePanelDialog sharePanel;
    private ShareHelper shareHelper;
    private SimpleExoPlayer player;
    /**
     * Shared proxy from ProxyCacheManager, which may be null; every use checks it first.
     */
    private HttpProxyCacheServer videoCache;

    private long fileId;
    private long recordId;
    private long babyId;
    private VideoCuteEntity videoEntity;
    /**
     * True when no VideoCuteEntity argument exists. It then enables the share flag in the layout
     * and the download option in the share panel.
     */
    private boolean isUrlMode = false;
    /**
     * Holds the raw URL argument and keeps it even when setupPlayer plays a proxy address;
     * startDownload downloads from this value.
     */
    private String videoUrl = "";
    /**
     * recordQuery and baby stay null until the observers in onViewCreated deliver values, and a
     * later null never overwrites them.
     */
    private RecordQuery recordQuery;
    private Baby baby;

    public static RecordVideoPlayerFragment newInstance(Bundle args) {
        RecordVideoPlayerFragment fragment = new RecordVideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory is ready for every later
        // lifecycle step.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_video_player, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // A missing entity means URL mode; a missing URL argument then leaves videoUrl null, since
        // Bundle.getString returns null for absent keys.
        videoEntity = getArguments().getParcelable("KEY_VIDEO_CUTE_INFO");
        if (videoEntity == null) {
            isUrlMode = true;
            videoUrl = getArguments().getString("KEY_VIDEO_URL");
        }

        viewModel = android.arch.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(RecordVideoSeeViewModel.class);

        Bundle bundle = getArguments();
        babyId = bundle.getLong(BABY_ID_ARG);
        recordId = bundle.getLong(RECORD_ID_ARG);
        // fileId defaults to 0 when absent and is passed to the proxy in its string form.
        fileId = bundle.getLong("KEY_FILE_ID");
        // Bundle.getLong gives 0 for a missing id. If either id is 0, recordQuery is never set and
        // onShare does nothing.
        if (babyId != 0 && recordId != 0) {

            viewModel.queryRecords(babyId, recordId).observe(this, (RecordQuery record) -> {
                if (record != null) {
                    recordQuery = record;
                }
            });

            // The raw Observer receives plain Objects, so onChanged casts to Baby and setBaby
            // stores only non-null values.
            viewModel.loadBaby(bundle.getLong(BABY_ID_ARG)).observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    setBaby((Baby) o);
                }

                public void setBaby(@Nullable Baby baby) {
                    if (baby != null) {
                        RecordVideoPlayerFragment.this.baby = baby;
                    }
                }
            });
        }
        shareHelper = new ShareHelper(getActivity(), this);

        // The proxy may be null here; setupPlayer asks for it again before giving up.
        videoCache = ProxyCacheManager.getInstance().getProxy();

        // initControls and setupPlayer both use binding from onCreateView, so they must stay after
        // it.
        enterImmersiveMode();
        initControls();
        setupPlayer();
    }

    /**
     * Builds a new SimpleExoPlayer with adaptive track selection and VideoLoadControl, picks the
     * address to play, prepares it, and starts as soon as it is ready.
     */
    private void setupPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector, new VideoLoadControl());
        binding.playerView.setPlayer(player);
        // This local shadows the field: it holds the address actually played, while this.videoUrl
        // keeps the argument URL.
        String videoUrl = "";
        if (isUrlMode) {
            if (videoCache == null) {
                videoCache = ProxyCacheManager.getInstance().getProxy();
            }

            if (videoCache != null) {
                // The listener lets onCacheAvailable detach once caching is complete; the proxy's
                // address for this file replaces the raw URL for playback.
                videoCache.registerCacheListener(this, String.valueOf(fileId), this.videoUrl);
                videoUrl = videoCache.getProxyUrl(String.valueOf(fileId), this.videoUrl);
            }
        } else {
            // Local mode prefers the local file while it still exists and otherwise plays
            // getPath().
            if (FileUtils.isFileExists(videoEntity.getLocalPath())) {
                videoUrl = videoEntity.getLocalPath();
            } else {
                videoUrl = videoEntity.getPath();
            }
        }
        // Falls back to the argument URL when the local stayed empty. For example, in URL mode
        // with no proxy available the raw URL plays without caching.
        if (TextUtils.isEmpty(videoUrl)) {
            videoUrl = this.videoUrl;
        }
        player.prepare(buildMediaSource(videoUrl));
        player.addListener(new PlayerEventListenerAdapter() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Every state change while playback is wanted hides the system bars again.
                if (playWhenReady) {
                    enterImmersiveMode();
                }
                updatePlaybackState(playbackState);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Errors reuse updatePlaybackState with -1, a value outside Player's state
                // constants.
                updatePlaybackState(-1);
            }
        });
        player.setPlayWhenReady(true);
    }

    // -1: playback error
    private void updatePlaybackState(int playbackState) {
        // STATE_IDLE leaves the overlays as they are, so an error label shown by onPlayerError
        // stays up if the player then goes idle.
        if (playbackState == Player.STATE_IDLE) {
            return;
        }

        // Every other state hides both overlays first, so at most one is shown. STATE_READY ends with
        // both hidden.
        hidePlaybackOverlays();
        if (playbackState == Player.STATE_ENDED) {
            // shareButton doubles as the replay button and the error notice, and onVideoReplay
            // tells the two apart by this label text.
            binding.shareButton.setText(R.string.lable_replayer);
            binding.shareButton.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_BUFFERING) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == -1) {
            binding.shareButton.setText(R.string.lable_video_play_error);
            binding.shareButton.setVisibility(View.VISIBLE);
        }
    }

    private void hidePlaybackOverlays() {
        binding.shareButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
    }

    private MediaSource buildMediaSource(String videoUrl) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), "babyHouseTime"), bandwidthMeter);

        DefaultExtractorsFactory mExtractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(videoUrl),
                dataSourceFactory, mExtractorsFactory, null, null);
        // Clipping applies only to a local entity with a positive right bound, so 0 plays the
        // whole source. ClippingMediaSource takes microseconds, so left 2000 and right 8000 become
        // 2,000,000 and 8,000,000.
        if (!isUrlMode && videoEntity != null && videoEntity.getRightProgress() > 0) {
            return new ClippingMediaSource(mediaSource, videoEntity.getLeftProgress() * 1000,
                    videoEntity.getRightProgress() * 1000);
        }
        return mediaSource;
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // player is null only if onViewCreated never reached setupPlayer.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        // System bars are restored before release. The player field is not cleared, so nothing may
        // use it after this point.
        exitImmersiveMode();
        if (player != null) {
            player.release();
        }
        if (videoCache != null) {
            videoCache.unregisterCacheListener(this);
        }
        super.onDestroy();
    }

    /**
     * 分享
     */
    public void onShare(View view) {
        // Sharing is refused while the record is not yet posted. Nothing happens until
        // recordQuery has loaded.
        if (recordQuery == null) {
            return;
        }
        // While the post status differs from POSTED, a Snackbar appears and playback keeps
        // running.
        if (recordQuery.record.getRecordPostStatus() != PostStatusEnum.POSTED.get()) {
            Snackbar.make(binding.getRoot(), "日志正在上传中，请稍后再试", Snackbar.LENGTH_SHORT).show();
        } else {
            // Paused for the panel; the dismiss listener set in showSharePanel restarts it.
            player.setPlayWhenReady(false);
            showSharePanel(view, recordQuery);
        }
    }

    public void onVideoReplay(View view) {
        // The button's current label decides the action: after an error the same button closes the
        // screen, after the end it restarts from 0. view must be a TextView for the cast.
        if(((TextView)view).getText().toString().equals(this.getResources().getString(R.string.lable_video_play_error))) {
            onBack(view);
        } else {
            binding.shareButton.setVisibility(View.GONE);
            player.seekTo(0L);
            player.setPlayWhenReady(true);
        }
    }

    public void showSharePanel(View view, RecordQuery recordQuery) {
        // The panel is created once and reused, and the download callback is attached only in URL
        // mode, at creation.
        if (sharePanel == null) {
            sharePanel = SharePanelDialog.newInstance();
            if (isUrlMode) {
                sharePanel.setDownloadCallback(this::startDownload);
            }
        }
        // Set again on every show, because startDownload clears it.
        sharePanel.setDismissListener(() -> {
            player.setPlayWhenReady(true);
        });
        sharePanel.showSafely(getFragmentManager());
        // Details are filled after showSafely; while baby is still null, only the web URL is set.
        fillShareDetails(recordQuery.record.getRecordDate(), recordQuery.record.getShareUrl());
        sharePanel.setListener((SHARE_MEDIA target) -> {
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("分享位置", "视频全屏浏览");
            AppsFlyerLib.getInstance().trackEvent(activity, "分享", eventParams);

            // Every target is counted with AppsFlyer before this switch. Only WEIXIN binds the
            // record to shareHelper, and without baby it also skips its StatsReporter event.
            switch (target) {
                case WEIXIN:
                    if (baby == null) {
                        break;
                    }
                    shareHelper.bindRecord(this.recordQuery, baby);
                    StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_video_wechat);
                    break;
                case WEIXIN_CIRCLE:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_video_wechat_circle);
                    break;
                case QQ:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_video_qq);
                    break;
                case QZONE:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_video_qzone);
                    break;
                case SINA:
                    StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_video_sina);
                    break;
            }
        });
    }

    private void startDownload() {
        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_video_download);
        // Cleared so that closing the panel for the download does not run player.setPlayWhenReady(true).
        // onSuccess and onError make that call when the download ends. The download uses the URL
        // from the arguments, not the proxy address.
        sharePanel.setDismissListener(null);
        // The fragment serves as both context and listener for the task.
        new DownloadTask(this, 2, this).execute(videoUrl);
    }

    //填写分享详情
    private void fillShareDetails(long timestamp, String webUrl) {
        // The web URL is always set, even when baby has not loaded.
        shareHelper.setWebUrl(webUrl);
        // Age and name are set only once baby has been loaded by the observer in onViewCreated.
        if (baby != null) {
            shareHelper.setAge(BabyDateUtils.getBabyAgeDesc(baby.getBirthday(), timestamp));
            shareHelper.setBabyName(baby.getNickName());
        }
    }

    private void initControls() {
        binding.playerView.setControllerVisibilityListener(this);
        // shareable follows URL mode and deletable follows RECORD_EDIT_ARG, which defaults to
        // false. setFragment gives the layout access to this fragment's public handlers.
        binding.setShareable(isUrlMode);
        binding.setDeletable(getArguments().getBoolean(RECORD_EDIT_ARG, false));
        binding.setFragment(this);
    }

    public void onBack(View view) {
        // Finishes the host activity rather than popping the fragment; view is unused, which lets
        // finishWithDelete pass null.
        activity.finish();
    }

    public void onVideoDelete(View view) {
        // Paused while the sheet is open. Cancelling the sheet or choosing any non-delete item
        // resumes playback.
        player.setPlayWhenReady(false);
        new AlertBottomSheetDialogFragment.Builder(getContext())
                .setItems(Arrays.asList(
                        getString(R.string.bottom_sheet_delete),
                        getString(R.string.bottom_sheet_cancel)))
                .setOnCancelListener(dialog -> {
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                })
                .setMessage(R.string.dialog_message_delte_video)
                .setOnItemClickListener(item -> {
                    // The clicked item is matched by its label text. Any other item, including
                    // cancel, goes back to player.setPlayWhenReady(true).
                    if (item.equals(getString(R.string.bottom_sheet_delete))) {
                        finishWithDelete();
                    } else {
                        player.setPlayWhenReady(true);
                    }
                })
                .showDialog(getFragmentManager());
    }

    private void finishWithDelete() {
        // Deletion is only reported to the caller, through the KEY_VIDEO_DELETE extra and
        // RESULT_OK; no record or file is removed here.
        Intent intent = new Intent();
        intent.putExtra("KEY_VIDEO_DELETE", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        onBack(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // The top bar shows and hides together with the player controller, and hiding it also
        // re-enters immersive mode.
        binding.topBarLayout.setVisibility(visibility);
        if (visibility == View.GONE) {
            enterImmersiveMode();
        }
    }

    private void enterImmersiveMode() {
        if (activity != null) {
            // SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden until the user swipes from an edge,
            // rather than clearing them on any touch.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    private void exitImmersiveMode() {
        if (activity != null) {
            // Only the layout flags remain, so the bars come back while the content keeps its
            // full-screen layout.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onSuccess() {
        // Download finished. Playback resumes here because startDownload removed the panel's
        // dismiss listener.
        Snackbar.make(binding.playerView, R.string.toast_download_success, Snackbar.LENGTH_SHORT).show();
        enterImmersiveMode();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onError(String errorMessage) {
        // errorMessage is inserted into the failure string, and playback resumes just as on
        // success.
        Snackbar.make(binding.playerView, activity.getString(R.string.toast_download_failed, errorMessage), Snackbar.LENGTH_SHORT).show();
        enterImmersiveMode();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, String cacheKey, int percentsAvailable) {
        // Detaches only once the cache reports 100% and the file path no longer ends in .download;
        // until then, progress updates keep arriving.
        if (percentsAvailable == 100 && !cacheFile.getAbsolutePath().endsWith(".download")) {
            videoCache.unregisterCacheListener(this);
        }
    }
}
