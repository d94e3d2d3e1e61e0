/*
 * Plays the videos of one topic. On creation the topic detail is loaded through the view model
 * into videoList, which backs both a horizontal list and a side list, then a start index is chosen
 * and played. Each playVideoAt tries a usable local cache file first; otherwise it requests a URL
 * from PlayUrlService with the first policy and the second as reserve, and routes that URL through
 * the HttpProxyCacheServer. onCacheAvailable stores the finished download for later runs. Player
 * callbacks drive auto-advance, error display and falling back to later policies, and the
 * lifecycle methods save and restore the position through resumePosition and shouldResume.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.req.GetTopicDetailReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.VideoAlbumDetailBean;
import com.solderio.time.house.android.entity.VideoDetailBean;
import com.solderio.time.house.android.entity.VideoPolicyBean;
import com.solderio.time.house.android.video.PlayUrlService;
import com.solderio.time.house.android.ui.adapter.VideoPlayAdapter;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.RotationSizeMapper;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.RxTransformers;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.VideoCacheBean;
import com.solderio.time.house.android.vo.VideoRecordBean;
import com.solderio.time.house.android.widgets.SongMediaController;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.Player;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.videocore.control.NetConnectStateListener;
import com.ralbetec.babybus.android.videocore.control.PlaybackListener;
import com.ralbetec.babybus.android.videocore.control.VideoPlayerController;
import com.ralbetec.babybus.android.videocore.exception.PlayerException;
import com.ralbetec.babybus.android.videocore.widget.SimpleExoPlayerView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 视频播放（专场）
 */

public class VideoPlayActivity extends ToolBarActivity
  implements CacheListener,
  BaseQuickAdapter.OnItemClickListener {
    /**
     * onSpeedChanged counts slow speed reports in slowCount; the fallback starts only when the
     * count passes this limit, so the sixth slow report since the last reset triggers it.
     */
    private static final int SLOW_LIMIT = 5;//卡顿次数记录阈值
    /**
     * Error codes passed to showError, each mapped to a string resource. Any other value still
     * shows the error view but shows no toast.
     */
    public static final int ERROR_NO_NETWORK = 0;
    public static final int ERROR_VIDEO_URL = 1;
    public static final int ERROR_SERVER = 2;
    public static final int ERROR_UNKNOWN = 3;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.media_controller)
    SongMediaController mediaController;
    @BindView(R.id.video_textureView)
    SimpleExoPlayerView videoTextureView;
    @BindView(R.id.video_layout)
    FrameLayout videoLayout;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    /**
     * Shown by the controller's onShowList callback. It is hidden on any user activity, or after a
     * click in an adapter that reports isBlackTheme.
     */
    @BindView(R.id.rv_video_list_for_side)
    public RecyclerView rvSideList;
    @BindView(R.id.txv_topic_name)
    TextView txvTopicName;
    @BindView(R.id.txv_topic_desc)
    TextView txvTopicDesc;
    @BindView(R.id.txv_song_name)
    TextView txvSongName;
    @BindView(R.id.txv_song_desc)
    TextView txvSongDesc;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained in onCreate after injection. It serves topic detail, watch records and the cache
     * lookup and save used by findCachedPath and cacheVideoFile.
     */
    VideoPlayViewModel viewModel;
    /**
     * Created in initPlayer during onCreate. onResume, onPause and the controller callbacks all
     * dereference it without a null check.
     */
    private VideoPlayerController player;
    /**
     * Taken from the ProxyCacheManager singleton. When it is null, onNext plays the raw URL and no
     * cache callbacks arrive.
     */
    private HttpProxyCacheServer proxyServer;//本地服务器
    /**
     * Holds the subscription of the latest URL request. playVideoAt and finishAndRelease dispose
     * it, so a result from an earlier request is not played after the video changes.
     */
    private Disposable disposable;
    /**
     * In playNext, 0 advances and wraps the index, 1 replays the same index, and any other value
     * behaves like 0.
     */
    private int playMode = 0;
    private String[] playModeNames = new String[]{"列表循环", "单曲循环"};
    private VideoPlayAdapter videoListAdapter;
    private LinearLayoutManager videoLayoutManager;
    private VideoPlayAdapter sideListAdapter;
    private LinearLayoutManager sideLayoutManager;
    /**
     * Read from KEY_TOPIC_ID with default 0. A value of 0 makes resumePlayback replay the current
     * index instead of reloading the topic, and makes restoreLastWatched look for video id 0.
     */
    private int topicId;//专题ID
    private VideoAlbumDetailBean topicDetail;
    /**
     * Set only when the topic detail has a non-null name. When it is non-empty, onResume waits for
     * network or a cached file, speed reports are ignored, a cached file of any definition is
     * accepted, and the episode title is shown.
     */
    private String albumName;
    /**
     * Read from KEY_NO. A value of 0 or less restores the last watched video; otherwise the video
     * with this number is selected.
     */
    private int initialVideoNo;
    /**
     * Portrait size of the player area. The landscape branch of setScreenMode sets both to
     * MATCH_PARENT (-1), and that pair of -1 values is what makes setFullScreen recompute them on
     * the way back to portrait.
     */
    private int playerWidth;
    private int playerHeight;
    /**
     * Index into videoList of the video being played. getCurrentVideo returns null while it is out
     * of range.
     */
    private int currentIndex;//当前正在播放哪一个视频
    /**
     * Both adapters receive this same list, so loadTopicDetail clears and refills it in place
     * rather than replacing it.
     */
    private List<VideoDetailBean> videoList = new ArrayList<>();
    /**
     * Playback position saved when pausing, or -1 for none. resumePlayback seeks only when it is
     * greater than 0.
     */
    private int resumePosition = -1;
    /**
     * Whether returning to the page should restart playback. onPause updates it unless the player
     * is idle.
     */
    private boolean shouldResume = true;
    /**
     * Percentage of the file downloaded by the proxy, or 100 for a local file. The controller
     * reads it as its buffer percentage.
     */
    private int downloadProgress = 0;
    /**
     * Cleared in resetPlaybackState. onResume reads it as one of the conditions that allow
     * resuming without a network.
     */
    private boolean playPending = false;
    /**
     * True while the video comes from a complete local file. It lets onResume resume offline and
     * stops the mobile-network tip from pausing playback.
     */
    private boolean usingCachedFile = false;
    private int slowCount;
    /**
     * Policy of the current request. A policy type of 0 marks the first policy, and only that type
     * allows the error and slow-speed fallbacks.
     */
    VideoPolicyBean currentPolicy;
    /**
     * Filled by loadPolicies for the current video. It holds at least two entries whenever it is
     * non-empty.
     */
    private List<VideoPolicyBean> policies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection fills viewModelFactory, which the ViewModelProviders call below needs.
        AppInitializer.getAppComponent().inject(this);

        // Keeps the display on for the whole time this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Binding must follow setContentView so the @BindView fields exist before init uses them.
        ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoPlayViewModel.class);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view may have been detached while the page was away, so it is reattached before any
        // resume.
        if (!player.isViewAttached()) {
            player.attachView(videoTextureView);
        }
        //从其他页面或者土司回来后，需要恢复播放
        if (player.canPlay()) {
            // A named topic resumes only under the conditions below. Otherwise shouldResume alone
            // decides.
            if (!TextUtils.isEmpty(albumName)) {
                //使用本地缓存或网络可用时，才恢复播放
                if (playPending || usingCachedFile || isNetworkAvailable()) {
                    if (shouldResume) {
                        resumePlayback();
                    }
                }
            } else {
                if (shouldResume) {
                    resumePlayback();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the player is idle, shouldResume keeps its previous value. Otherwise it
        // records whether the video was playing when the page was left.
        if (player.getPlaybackState() != Player.STATE_IDLE) {
            if (player.isPlaying()) {
                shouldResume = true;
            } else {
                shouldResume = false;
            }
        }
        // Runs after shouldResume is recorded, because it pauses the player and would make
        // isPlaying false.
        pauseAndSaveResume();
    }


    @Override
    protected void onDestroy() {
        // Disposes the pending request, detaches the cache listener and releases the player before
        // the base class is destroyed.
        finishAndRelease();
        super.onDestroy();
    }

    /**
     * The order matters. The player must exist before the controller callbacks use it, the intent
     * extras before the topic request reads topicId, and the lists before the topic callback
     * notifies adapters and scrolls layout managers.
     */
    private void init() {
        initPlayer();
        readIntentExtras();
        setupRecyclerViews();
        setupPlayerListeners();
        //加载专题信息
        loadTopicDetail();
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        player = new VideoPlayerController(this);
        if (!player.isViewAttached()) {
            player.attachView(videoTextureView);
        }
        setupMediaController();

        // The proxy can be null, and every later use of it except in onCacheAvailable checks for
        // that.
        proxyServer = ProxyCacheManager.getInstance().getProxy();
    }

    /**
     * 读取启动参数
     */
    private void readIntentExtras() {
        // Both extras default to 0 when absent.
        topicId = getIntent().getIntExtra("KEY_TOPIC_ID", 0);
        initialVideoNo = getIntent().getIntExtra("KEY_NO", 0);
    }

    private void setupPlayerListeners() {
        // On a network change, playback pauses and the mobile tip is shown only when the tip
        // applies and the video is not a local file.
        player.setOnNetConnectStateChangeListener(new NetConnectStateListener() {
            @Override
            public void onNetConnectStateChanged() {
                if (shouldShowMobileTip() && !usingCachedFile) {
                    mediaController.showMobileNetworkTip();
                    pauseAndSaveResume();
                }
            }
        });
        player.setPlaybackListener(new PlaybackListener() {
            @Override
            public void onError(int errorCount, PlayerException error) {
                // An error on the first policy stops this attempt and moves to the second. The
                // second policy has type 1, so a further error shows the URL error instead of
                // falling back again.
                if (currentPolicy != null && currentPolicy.getPolicyType() == 0) {
                    pauseAndSaveResume();
                    resetPlaybackState();
                    fallbackToSecondPolicy();
                } else {
                    showError(VideoPlayActivity.ERROR_VIDEO_URL);
                }
            }

            @Override
            public void onSpeedChanged(double value) {
                // Named topics ignore speed reports entirely, so only unnamed topics can fall back
                // because of slow playback.
                if (!TextUtils.isEmpty(albumName)) {
                    return;
                }
                // The threshold comes from RotationSizeMapper, keyed by the current policy's
                // definition. Each report below it increments slowCount.
                if (value < RotationSizeMapper.getSizeForRotation(currentPolicy.getDefinitionKey())) {
                    slowCount++;
                }
                if (slowCount > SLOW_LIMIT) {
                    // Falls back only from the first policy: to the third when exactly three
                    // exist, otherwise to the second.
                    if (currentPolicy.getPolicyType() == 0) {
                        pauseAndSaveResume();
                        resetPlaybackState();
                        if (policies.size() == 3) {
                            fallbackToThirdPolicy();
                        } else {
                            fallbackToSecondPolicy();
                        }
                    }
                }
            }

            @Override
            public void onStateChanged(int state) {
                switch (state) {
                    // Entering buffering resets slowCount, so only slow reports since the last
                    // buffering state count toward SLOW_LIMIT.
                    case Player.STATE_BUFFERING:
                        //缓冲中
                        slowCount = 0;
                        mediaController.showLoading();
                        break;
                    case Player.STATE_ENDED:
                        //播放完成后，切换到下一首
                        mediaController.onPlaybackCompleted();
                        // playNext picks the next index from playMode and starts it through
                        // playVideoAt.
                        playNext();
                        break;
                    case Player.STATE_IDLE:
                        mediaController.reset();
                        break;
                    case Player.STATE_READY:
                        //可以播放
                        mediaController.hideLoading();
                        mediaController.hideError();
                        break;
                }
            }

            @Override
            public void onTracksChanged() {

            }
        });
    }

    /**
     * 降级到第二个播放策略
     */
    private void fallbackToSecondPolicy() {
        // get(1) relies on loadPolicies having padded the list to at least two entries.
        // currentPolicy is set first, so findCachedPath compares a cache file against the second
        // policy's definition. No reserve is passed, so a failed request ends in showError.
        VideoDetailBean detailBean = getCurrentVideo();
        if (detailBean != null) {
            currentPolicy = detailBean.getVideoPolicy().get(1);
            if (findCachedPath(detailBean.getVideoId()) != null) {
                player.play(findCachedPath(detailBean.getVideoId()));
            } else {
                playVideo(detailBean, currentPolicy, null);
            }
            //直接播放
            ensurePlaying();
        }
    }

    /**
     * 降级到第三个播放策略
     */
    private void fallbackToThirdPolicy() {
        // Called only when the policy list has exactly three entries, so index 2 exists.
        VideoDetailBean detailBean = getCurrentVideo();
        if (detailBean != null) {
            currentPolicy = detailBean.getVideoPolicy().get(2);
            playVideo(detailBean, currentPolicy, null);
            //直接播放
            ensurePlaying();
        }
    }

    /**
     * List loop wraps with a modulo: with five videos, index 4 becomes 5 % 5 = 0. Single loop
     * keeps the index, and playVideoAt restarts the same video.
     */
    public void playNext() {
        int size = videoList.size();
        switch (playMode) {
            //列表循环
            case 0:
                currentIndex++;
                currentIndex = currentIndex % size;
                break;
            //单曲循环
            case 1:

                break;
            default:
                currentIndex++;
                currentIndex = currentIndex % size;
                break;
        }
        playVideoAt(currentIndex);
    }

    /**
     * The parameter shadows the field, hence this.currentPolicy. A session is built from the
     * policy's id, key and secret, and the URL is requested for the video, definition and token.
     * On failure the request is retried once with reservePolicy if one is given. The field is
     * switched to the reserve first, so onNext records the reserve's definition and cache key.
     */
    private void requestPlayUrl(final int videoId, final String token, final VideoPolicyBean currentPolicy, final VideoPolicyBean reservePolicy) {
        this.currentPolicy = currentPolicy;
        PlayUrlService.getInstance().createSession(this.currentPolicy.getPolicyID(), this.currentPolicy.getAppKey(),
                this.currentPolicy.getAppSecret())
                .requestUrl(videoId, this.currentPolicy.getDefinitionKey(), token, this.currentPolicy.getPolicyID())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends String>>() {
                    @Override
                    public ObservableSource<? extends String> apply(@NonNull Throwable throwable) throws Exception {
                        // Without a reserve the error passes on to onError below.
                        if (reservePolicy == null) {
                            return Observable.error(throwable);
                        } else {
                            //使用兜底策略重新请求
                            VideoPlayActivity.this.currentPolicy = reservePolicy;
                            return PlayUrlService.getInstance().createSession(VideoPlayActivity.this.currentPolicy.getPolicyID(), VideoPlayActivity.this.currentPolicy.getAppKey(),
                                    VideoPlayActivity.this.currentPolicy.getAppSecret())
                                    .requestUrl(videoId, VideoPlayActivity.this.currentPolicy.getDefinitionKey(), token, VideoPlayActivity.this.currentPolicy.getPolicyID());
                        }
                    }
                })
                .compose(RxTransformers.<String>loadingTransformer())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that switching videos or closing the page can cancel the
                        // request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull String url) {
                        //记录当前清晰度
                        saveDefinition(VideoPlayActivity.this.currentPolicy.getDefinitionKey());
                        // The cache key is videoId followed by the definition key as a string:
                        // video 12 with definition "480" gives "12480". The file previously
                        // recorded on the bean is deleted before the new download is registered.
                        if (proxyServer != null) {
                            //代理缓存地址
                            deleteCachedVideo();
                            proxyServer.registerCacheListener(VideoPlayActivity.this, videoId + VideoPlayActivity.this.currentPolicy.getDefinitionKey(), url);
                            url = proxyServer.getProxyUrl(videoId + VideoPlayActivity.this.currentPolicy.getDefinitionKey(), url);
                        }
                        // The URL is either the proxy's local URL or the raw URL when no proxy
                        // exists.
                        player.play(url);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // slowCount restarts, and the message depends on whether the device is
                        // offline at the time of the error.
                        slowCount = 0;
                        if (!isNetworkAvailable()) {
                            showError(ERROR_NO_NETWORK);
                        } else {
                            showError(ERROR_VIDEO_URL);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns early while finishing, so no toast appears during exit. It pauses and saves the
     * position before showing the error view. An unknown code leaves errorText empty, which shows
     * the view without a toast.
     */
    private void showError(int errorType) {
        if (isFinishing()) {
            return;
        }
        pauseAndSaveResume();
        String errorText = "";
        switch (errorType) {
            case ERROR_NO_NETWORK:
                errorText = getResources().getString(R.string.video_failed_on_no_net);
                break;
            case ERROR_VIDEO_URL:
                errorText = getResources().getString(R.string.video_failed_on_video_url);
                break;
            case ERROR_SERVER:
                errorText = getResources().getString(R.string.video_failed_on_server);
                break;
            case ERROR_UNKNOWN:
                errorText = getResources().getString(R.string.video_failed_on_error);
                break;
        }
        mediaController.showError();
        if (!TextUtils.isEmpty(errorText)) {
            ToastUtils.showShortImmediate(errorText);
        }
    }

    /**
     * 保存视频记录每次请求的视频播放地址的清晰度
     *
     * @param targetDefinition 清晰度
     */
    private void saveDefinition(String targetDefinition) {
        // Stores the definition on the current video's bean; for named topics cacheVideoFile later
        // reads it back as the cache definition.
        VideoDetailBean detailBean = getCurrentVideo();
        if (detailBean != null) {
            detailBean.setVideoDefinition(targetDefinition);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * 设置媒体控制器
     */
    private void setupMediaController() {
        if (mediaController == null || mediaController == null) {
            return;
        }
        mediaController.setActivity(this);
        // Adapts the controller's control interface to VideoPlayerController. Duration and
        // position are narrowed from long to int.
        mediaController.setMediaPlayer(new SongMediaController.MediaPlayerControl() {

            @Override
            public void start() {
                player.startPlayback();
            }

            @Override
            public void pause() {
                player.pausePlayback();
            }

            @Override
            public int getDuration() {
                return (int) player.getDuration();
            }

            @Override
            public int getCurrentPosition() {
                return (int) player.getCurrentPosition();
            }

            @Override
            public void seekTo(int position) {
                player.seekTo(position);
            }

            @Override
            public boolean isPlaying() {
                return player.isPlaying();
            }

            @Override
            public int getBufferPercentage() {
                // Reports the proxy download percentage, not the player's own buffer.
                return downloadProgress;
            }

            @Override
            public boolean canPause() {
                return true;
            }

            @Override
            public boolean canSeekBackward() {
                return true;
            }

            @Override
            public boolean canSeekForward() {
                return true;
            }

            @Override
            public void release() {
            }

            @Override
            public void onUserActivity() {
                // Any touch on the controller closes the side list and re-enables the controller's
                // touch handling.
                hideSideList();
                mediaController.setTouchEnabled(true);
            }

            @Override
            public void onShowList() {
                showSideList();
            }

            @Override
            public void setFullScreen(boolean isLandscape) {
                // setScreenMode runs first, changing the orientation and the texture view size,
                // and then the outer videoLayout is resized.
                setScreenMode(isLandscape, isLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (isLandscape) {
                    //全屏模式下
                    ViewGroup.LayoutParams params = videoLayout.getLayoutParams();
                    params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    videoLayout.setLayoutParams(params);

                    bottomLayout.setVisibility(View.GONE);
                } else {
                    //非全屏模式下
                    ViewGroup.LayoutParams params = videoLayout.getLayoutParams();
                    // The size is recomputed only after a landscape pass has left both values at
                    // -1. The height uses a 720:405 ratio: a 1080-pixel width gives 1080 * 405 /
                    // 720 = 607.5, which is truncated to 607.
                    if (playerWidth == -1 && playerHeight == -1) {
                        playerWidth = DeviceUtils.getScreenWidth();
                        playerHeight = (int) ((float) playerWidth * 405 / 720);
                    }
                    params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    params.height = playerHeight;
                    videoLayout.setLayoutParams(params);

                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void setScreenMode(boolean isLandscape, int orientation) {
                if (isLandscape) {
                    StatsReporter.reportActionEvent(R.string.event_type_babybus_song,
                            R.string.event_name_babybus_song_play_fullscreen);
                    //适应父容器大小(横屏)
                    ViewGroup.LayoutParams layoutParams = videoTextureView.getLayoutParams();
                    // Setting both values to MATCH_PARENT (-1) is what lets setFullScreen
                    // recompute the portrait size later.
                    playerWidth = FrameLayout.LayoutParams.MATCH_PARENT;
                    playerHeight = FrameLayout.LayoutParams.MATCH_PARENT;
                    videoTextureView.setLayoutParams(layoutParams);
                    setRequestedOrientation(orientation);
                } else {
                    StatsReporter.reportActionEvent(R.string.event_type_babybus_song,
                            R.string.event_name_babybus_song_play_quip_fullscreen);
                    //恢复正常模式（竖屏）
                    ViewGroup.LayoutParams layoutParams = videoTextureView.getLayoutParams();
                    // After landscape both values are still -1 here, so the texture view gets
                    // MATCH_PARENT. setFullScreen recomputes the numbers only afterwards, and uses
                    // them for videoLayout.
                    layoutParams.width = playerWidth;
                    layoutParams.height = playerHeight;
                    videoTextureView.setLayoutParams(layoutParams);
                    setRequestedOrientation(orientation);
                }
            }
        });
        mediaController.setEnabled(isMediaControllerEnabled());
        mediaController.hideControls();
        // Retry replays the current video from the start, because playVideoAt clears
        // resumePosition. It is blocked while offline.
        mediaController.setOnErrorViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatsReporter.reportActionEvent(R.string.event_type_babybus_song, R.string.event_name_babybus_song_play_retry);
                if (UrlOpener.isNetworkUnavailable()) {
                    //提示无网络状态
                    ToastUtils.showShortImmediateRes(R.string.video_failed_on_no_net);
                } else {
                    playVideoAt(currentIndex);
                }
            }
        });
        // Clearing the tip flag makes shouldShowMobileTip false from now on. Play state 2 is the
        // paused state set by pauseAndSaveResume, so a paused video resumes at its saved position;
        // otherwise the current video starts again.
        mediaController.setOnMobileNetworkContinuClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatsReporter.reportActionEvent(R.string.event_type_babybus_song, R.string.event_name_babybus_song_play_to_play);
                //用户选择是继续观看时，清空开关
                Prefs.putBoolean("KEY_SONG_NETWORK_TIPS_ONCE", false);
                //已暂停则恢复播放
                if (mediaController.getPlayState() == 2) {
                    resumePlayback();
                } else {
                    playVideoAt(currentIndex);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == videoListAdapter.getSelectedPosition()) {
            return;
        }
        if (adapter instanceof VideoPlayAdapter && ((VideoPlayAdapter) adapter).isBlackTheme()) {
            mediaController.setTouchEnabled(true);
            rvSideList.setVisibility(View.GONE);
        }
        playVideoAt(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen, Back leaves full screen and is consumed; otherwise it behaves as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mediaController != null && mediaController.isFullScreen()) {
                mediaController.exitFullScreen();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 显示侧边列表
     */
    private void showSideList() {
        // Animates and logs the stats event only when the list is not already visible, so repeated
        // calls do not restart the slide.
        if (rvSideList == null) {
            return;
        }
        if (rvSideList.getVisibility() != View.VISIBLE) {
            StatsReporter.reportActionEvent(R.string.event_type_babybus_song,
                    R.string.event_name_babybus_song_play_open_list);
            rvSideList.setVisibility(View.VISIBLE);
            Animation dir = AnimationUtils.loadAnimation(NineteenConfig.getContext(), R.anim.slide_in_right);
            rvSideList.startAnimation(dir);
        }
    }

    /**
     * 隐藏侧边列表
     */
    private void hideSideList() {
        if (rvSideList == null) {
            return;
        }
        if (rvSideList.getVisibility() != View.GONE) {
            rvSideList.setVisibility(View.GONE);
            Animation dir = AnimationUtils.loadAnimation(NineteenConfig.getContext(), R.anim.slide_out_right);
            rvSideList.startAnimation(dir);
        }
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerViews() {
        // Both adapters hold the same videoList. The main list runs horizontally and the side list
        // vertically, and both route clicks to onItemClick.
        videoListAdapter = new VideoPlayAdapter(videoList, false);
        videoLayoutManager = new LinearLayoutManager(this);
        videoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideoList.setLayoutManager(videoLayoutManager);
        rvVideoList.addItemDecoration(new VideoListDecoration(this));
        rvVideoList.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(this);


        sideListAdapter = new VideoPlayAdapter(videoList, true);
        sideLayoutManager = new LinearLayoutManager(this);
        sideLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSideList.setLayoutManager(sideLayoutManager);
        rvSideList.addItemDecoration(new SideListDecoration(this));
        rvSideList.setAdapter(sideListAdapter);
        sideListAdapter.setOnItemClickListener(this);
    }

    /**
     * Observes the topic request. Success fills the lists and starts playback, an empty or missing
     * list shows ERROR_UNKNOWN, loading shows the spinner, and either error status shows a
     * no-network toast and closes the page. reloadTopicDetail calls this again to restart
     * playback.
     */
    private void loadTopicDetail() {
        GetTopicDetailReq req = new GetTopicDetailReq().withVideoID(topicId);
        viewModel.getTopicDetail(req).observe(this, new android.arch.lifecycle.Observer<Resource<VideoAlbumDetailBean>>() {
            @Override
            public void onChanged(@Nullable Resource<VideoAlbumDetailBean> resource) {
                if (resource == null) return;
                switch (resource.status) {
                    case SUCCESS: {
                        // The payload is cast to the album detail type, which the code below
                        // relies on.
                        VideoAlbumDetailBean data = (VideoAlbumDetailBean) resource.responseData.getData();
                        if (data == null || data.getList() == null || data.getList().size() <= 0) {
                            showError(ERROR_UNKNOWN);
                            break;
                        }
                        topicDetail = data;
                        if (topicDetail.getName() != null) {
                            albumName = topicDetail.getName();
                            txvTopicName.setText(topicDetail.getName());
                            txvTopicDesc.setText(topicDetail.getInfo());
                        }
                        // The main adapter is notified here; the side adapter is notified when
                        // playVideoAt selects the start index.
                        videoList.clear();
                        videoList.addAll(topicDetail.getList());
                        videoListAdapter.notifyDataSetChanged();
                        //确定起始播放的视频
                        if (initialVideoNo <= 0) {
                            restoreLastWatched();
                        } else {
                            findVideoIndexByNo();
                        }
                        playVideoAt(currentIndex);
                    }
                    break;
                    case LOADING:
                        if (mediaController != null) {
                            mediaController.showLoading();
                        }
                        break;
                    case ERROR:
                    // Both error statuses close the page after the toast.
                    case CONNECT_ERROR: {
                        ToastUtils.showShortImmediate(getString(R.string.video_failed_on_no_net));
                        finish();
                    }
                    break;
                }
            }
        });
    }

    /**
     * A null record is ignored and the observer stays registered. The first non-null record
     * removes this page's observers from that LiveData and selects the first video whose id
     * matches. With no match, currentIndex keeps its value.
     */
    private void restoreLastWatched() {
        final LiveData<VideoRecordBean> liveData = viewModel.getRecord(topicId);
        liveData.observe(this, new android.arch.lifecycle.Observer<VideoRecordBean>() {
            @Override
            public void onChanged(@Nullable VideoRecordBean recordBean) {
                if (recordBean == null) {
                    return;
                }
                liveData.removeObservers(VideoPlayActivity.this);
                // With topicId 0 the lookup id is 0, which selects a video only if one has id 0.
                int videoId = (topicId != 0 && recordBean != null) ? recordBean.getVideoId() : 0;
                for (int i = 0; i < videoList.size(); i++) {
                    if (videoId == videoList.get(i).getVideoId()) {
                        currentIndex = i;
                        break;
                    }
                }
            }
        });
    }

    /**
     * Selects the first video whose number equals initialVideoNo. With no match, currentIndex
     * keeps its value, which is 0 on first load.
     */
    private void findVideoIndexByNo() {
        for (int i = 0; i < videoList.size(); i++) {
            if (initialVideoNo == videoList.get(i).getVideoNo()) {
                currentIndex = i;
                break;
            }
        }
    }

    /**
     * Detaching this listener stops progress callbacks from the previous download from changing
     * the state of the next video.
     */
    private void resetPlaybackState() {
        playPending = false;
        usingCachedFile = false;
        if (proxyServer != null) {
            proxyServer.unregisterCacheListener(this);
        }
    }

    /**
     * A saved position greater than 0 is resumed in place. Otherwise playback restarts: directly
     * when there is no topic, or by reloading the topic, whose success path calls playVideoAt.
     */
    private void resumePlayback() {
        if (resumePosition > 0) {
            player.seekTo(resumePosition);
            ensurePlaying();
        } else {
            if (topicId == 0) {
                playVideoAt(currentIndex);
            } else {
                reloadTopicDetail();
            }
        }
    }

    private void reloadTopicDetail() {
        loadTopicDetail();
    }

    /**
     * Central entry for starting a video. It stops the player, cancels the pending request,
     * detaches the cache listener and clears the saved position before choosing the new index.
     */
    public void playVideoAt(int index) {
        //停止当前视频
        stopPlayer();
        if (disposable != null) {
            disposable.dispose();
        }
        resetPlaybackState();
        resumePosition = -1;
        mediaController.hideError();
        mediaController.showLoading();

        //设置当前正在播放的视频下标
        if (index >= 0 && index <= videoList.size() - 1) {
            currentIndex = index;
        } else {
            currentIndex = 0;
        }
        // Both lists scroll to the same index and highlight it, so onItemClick can compare against
        // either one.
        videoLayoutManager.scrollToPositionWithOffset(currentIndex, 0);
        videoListAdapter.setSelectedPosition(currentIndex);
        videoListAdapter.notifyDataSetChanged();
        sideLayoutManager.scrollToPositionWithOffset(currentIndex, 0);
        sideListAdapter.setSelectedPosition(currentIndex);
        sideListAdapter.notifyDataSetChanged();

        VideoDetailBean detailBean = getCurrentVideo();
        if (detailBean == null) {
            return;
        }

        // The episode number is 1-based: index 0 gives episode 1.
        if (!TextUtils.isEmpty(albumName)) {
            mediaController.setTitle("第" + (currentIndex + 1) + "集  " + detailBean.getVideoName());
            //更新当前播放信息
            txvSongName.setText(detailBean.getVideoName());
        }
        // loadPolicies must run before findCachedPath, because for unnamed topics the cache check
        // compares against currentPolicy's definition.
        loadPolicies(detailBean);
        String cachedPath = findCachedPath(detailBean.getVideoId());
        if (cachedPath != null) {
            //本地文件就100，直接走下一步
            downloadProgress = 100;
            player.play(cachedPath);
        } else {
            // With no cache and no network, the error view is shown without a toast, and no watch
            // record is saved.
            if (!isNetworkAvailable()) {
                mediaController.showError();
                return;
            }
            // Returns before any request. The continue button on the tip starts the video later.
            if (shouldShowMobileTip()) {
                mediaController.showMobileNetworkTip();
                return;
            }
            //播放策略不能为空
            if (policies == null || policies.isEmpty()) {
                showError(ERROR_VIDEO_URL);
                return;
            }
            // get(1) is valid because loadPolicies duplicates a single policy.
            playVideo(detailBean, policies.get(0),
                    policies.get(1));
        }
        // Reached for both the local file and the requested URL. In the URL case, player.play
        // happens later in onNext.
        saveWatchRecord();
        ensurePlaying();
        StatsReporter.reportActionEvent(R.string.event_type_babybus_song,
                R.string.event_name_babybus_song_play_count);
    }

    /**
     * True only on a mobile network while the once-tip flag is still true (default true) and
     * mobile use is not enabled (default false).
     */
    private boolean shouldShowMobileTip() {
        boolean shouldTip = Prefs.getBoolean("KEY_SONG_NETWORK_TIPS_ONCE", true);
        boolean canUseMobile = Prefs.getBoolean("KEY_SONG_CAN_USER_NETWORK_MOBILE", false);
        return UrlOpener.isMobileNetwork() && shouldTip && !canUseMobile;
    }

    /**
     * 解析视频token并请求播放地址
     *
     * @param detailBean       视频信息
     * @param targetPolicy     播放策略
     * @param reservePolicy    兜底策略
     */
    private void playVideo(VideoDetailBean detailBean, VideoPolicyBean targetPolicy, VideoPolicyBean reservePolicy) {
        String[] uparts = detailBean.getUrl().split("://");
        if (uparts.length > 1) {
            detailBean.setVideoToken(uparts[1]);
        }
        requestPlayUrl(detailBean.getVideoId(), detailBean.getVideoToken(), targetPolicy, reservePolicy);
    }

    /**
     * Deletes the file whose path onCacheAvailable last stored on the current video's bean.
     */
    private void deleteCachedVideo() {
        VideoDetailBean detailBean = getCurrentVideo();
        if (detailBean == null) {
            return;
        }
        String cachePath = detailBean.getVideoCachePath();
        if (cachePath != null && !TextUtils.isEmpty(cachePath)) {
            FileUtils.deleteFile(new File(cachePath));
        }
    }

    private boolean isNetworkAvailable() {
        return !UrlOpener.isNetworkUnavailable();
    }

    /**
     * 查找当前清晰度本地文件是否存在
     */
    private String findCachedPath(int videoId) {
        // usingCachedFile is reset first so that it reflects only this lookup. A record counts
        // only when its file exists and its recorded length is greater than 0; otherwise the file
        // is deleted. Named topics accept any definition. Otherwise the cached definition must be
        // at least the policy's: with policy "480", cache "720" is accepted and "360" is rejected
        // and left on disk.
        usingCachedFile = false;
        String retPath = null;
        //查询本地是否有文件
        VideoCacheBean videoCacheDto = viewModel.loadCache(videoId);
        if (videoCacheDto != null) {
            File cacheFile = new File(videoCacheDto.getVideoCachePath());
            if (cacheFile.exists() && videoCacheDto.getVideoFileLength() > 0) {
                //专场下视频直接播放
                if (!TextUtils.isEmpty(albumName)) {
                    saveDefinition(videoCacheDto.getVideoDefinition());
                    retPath = videoCacheDto.getVideoCachePath();
                } else {
                    //找到的本地文件实际清晰度大于等于应播放的清晰度
                    if (compareDefinition(currentPolicy.getDefinitionKey(), videoCacheDto.getVideoDefinition()) <= 0) {
                        retPath = videoCacheDto.getVideoCachePath();
                        saveDefinition(videoCacheDto.getVideoDefinition());
                    }
                }
            } else {
                FileUtils.deleteFile(cacheFile);
            }
        }
        if (retPath != null) {
            usingCachedFile = true;
        }
        return retPath;
    }

    /**
     * Compares numerically when both parse, and as text otherwise. Numeric order matters: "1080"
     * against "720" gives a positive result, while the text comparison would give a negative one.
     */
    private static int compareDefinition(String a, String b) {
        try {
            return Integer.valueOf(a).compareTo(Integer.valueOf(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /**
     * 将视频信息里面的多清晰度通路过滤出来
     */
    private void loadPolicies(VideoDetailBean detailBean) {
        // Each policy's type is set to its index, so only the first has type 0 and can fall back.
        // A single policy is added a second time as the same object, so setting type 1 changes
        // both entries and leaves no fallback for that video.
        policies = detailBean.getVideoPolicy();
        if (policies == null || policies.isEmpty()) {
            return;
        }
        for (int i = 0; i < policies.size(); i++) {
            policies.get(i).setPolicyType(i);
        }
        currentPolicy = policies.get(0);
        if (policies.size() == 1) {
            currentPolicy.setPolicyType(1);
            policies.add(currentPolicy);
        }
    }

    private VideoDetailBean getCurrentVideo() {
        if (!isIndexOutOfRange()) {
            return videoList.get(currentIndex);
        }
        return null;
    }

    /**
     * Treats an empty list and any index outside 0..size-1 as out of range.
     */
    private boolean isIndexOutOfRange() {
        return videoList.isEmpty() || currentIndex < 0 || currentIndex > videoList.size() - 1;
    }

    /**
     * Play state 1 is the playing state, the counterpart of the 2 set by pauseAndSaveResume.
     */
    private void ensurePlaying() {
        //未在播放时开始播放
        if (!player.isPlaying()) {
            mediaController.hideError();
            player.startPlayback();
            mediaController.setPlayState(1);
        }
    }

    private void pauseAndSaveResume() {
        // When idle there is nothing to come back to, so the saved position is cleared. A player
        // that is already paused keeps its earlier resumePosition.
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            resumePosition = -1;
            return;
        }
        // Only a playing player saves its position and switches the controller to the paused
        // state.
        if (player.isPlaying()) {
            resumePosition = (int) player.getCurrentPosition();
            player.pausePlayback();
            mediaController.setPlayState(2);
        }
    }

    private void stopPlayer() {
        player.stopPlayback();
    }

    private void releasePlayer() {
        // Sends the widely used music-service "pause" command broadcast before releasing the
        // player.
        Intent cmd = new Intent("com.android.music.musicservicecommand");
        cmd.putExtra("command", "pause");
        this.sendBroadcast(cmd);
        player.releasePlayer();
    }

    /**
     * Cancels the request and cache callbacks before stopping and releasing the player, then
     * resets the index and position and finishes the page.
     */
    private void finishAndRelease() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (proxyServer != null) {
            proxyServer.unregisterCacheListener(this);
        }
        stopPlayer();
        resetPlaybackState();
        resumePosition = -1;
        currentIndex = 0;
        releasePlayer();
        finish();
    }

    /**
     * Each report stores the file path on the current video's bean and the percentage for the
     * controller. Completion is handled only at 100 and only for a path that no longer ends in
     * ".download".
     */
    @Override
    public void onCacheAvailable(File file, String url, String clientKey, int percentsAvailable) {
        VideoDetailBean detailBean = getCurrentVideo();
        if (detailBean == null) {
            return;
        }
        detailBean.setVideoCachePath(file.getAbsolutePath());
        downloadProgress = percentsAvailable;
        if (percentsAvailable == 100 && !file.getAbsolutePath().endsWith(".download")) {
            // An empty or missing finished file is deleted and reported as an unknown error. A
            // non-empty one is recorded as a cache entry.
            if (file.exists() && file.length() > 0) {
                usingCachedFile = true;
                cacheVideoFile(file);
            } else {
                usingCachedFile = false;
                FileUtils.deleteFile(file);
                showError(ERROR_UNKNOWN);
            }
            // The same proxyServer.unregisterCacheListener(this) call as in resetPlaybackState runs once the file
            // reaches 100, whether the file was kept or deleted.
            proxyServer.unregisterCacheListener(this);
        }
    }

    /**
     * Saves a record stamped with the current time, keyed by topicId, which restoreLastWatched
     * reads on a later visit.
     */
    private void saveWatchRecord() {
        VideoDetailBean detailBean = getCurrentVideo();
        if (detailBean != null) {
            VideoRecordBean dto = new VideoRecordBean();
            dto.setTopicId(topicId);
            dto.setAlbumName(albumName);
            dto.setVideoId(detailBean.getVideoId());
            dto.setVideoName(detailBean.getVideoName());
            dto.setVideoToken(detailBean.getVideoToken());
            dto.setVideoType(detailBean.getVideoType());
            dto.setVideoImg(detailBean.getVideoImg());
            dto.setDate(System.currentTimeMillis());
            viewModel.saveRecord(dto);
        }
    }

    /**
     * Named topics take the definition stored on the bean by saveDefinition; unnamed topics take
     * the requested policy's definition. The saved entry is what findCachedPath finds next time.
     */
    private void cacheVideoFile(File file) {
        if (file.exists()) {
            VideoDetailBean detailBean = getCurrentVideo();
            if (detailBean != null) {
                String definition = detailBean.getVideoDefinition();
                if (TextUtils.isEmpty(albumName)) {
                    //从请求的清晰度映射缓存
                    definition = currentPolicy.getDefinitionKey();
                }
                //没有清晰度时默认为360
                if (TextUtils.isEmpty(definition)) {
                    definition = "360";
                }
                VideoCacheBean videoCacheDto = new VideoCacheBean(
                        detailBean.getVideoId(),
                        detailBean.getVideoName(),
                        detailBean.getVideoImg(),
                        detailBean.getVideoType(),
                        definition,
                        file.getAbsolutePath(),
                        file.length(),
                        System.currentTimeMillis());
                viewModel.saveCache(videoCacheDto);
            }
        }
    }

    private boolean isMediaControllerEnabled() {
        return true;
    }

    private class VideoListDecoration extends YDividerItemDecoration {

        public VideoListDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            // A divider on the right side of each horizontal list item.
            return new DividerBuilder()
                    .setRight(true, 0xfff7f7f7, 5, 0, 0)
                    .build();
        }
    }

    private class SideListDecoration extends YDividerItemDecoration {

        public SideListDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            // A divider below each side-list item. 0x000000 has a zero alpha byte, so as an ARGB
            // colour it is transparent.
            return new DividerBuilder()
                    .setBottom(true, 0x000000, 5, 0, 0)
                    .build();
        }
    }
}
