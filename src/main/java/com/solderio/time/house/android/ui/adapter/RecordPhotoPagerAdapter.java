/*
 * Provides ViewPager pages for a list of record files: a zoomable photo page, a video page with
 * its own SimpleExoPlayer, or a placeholder page kept last when addEmptyItem is set.
 * createItemView builds each page, tags it with its file index and registers it with the
 * PagerChildManager. startPlayback, stopPlayback, prepareVideoSource and the network-tip methods
 * find pages later through that manager, by tag or by its current item. On a mobile network, an
 * uncached video gets no media source until the user taps continue. The shared videoCached flag
 * and Prefs entries written when the proxy finishes caching decide whether a video counts as
 * cached.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.glide.GlideHelper;
import com.solderio.time.house.android.glide.GlideRequestBuilder;
import com.solderio.time.house.android.glide.cache.DefaultSizedUrlKey;
import com.solderio.time.house.android.home.RecordFileUtils;
import com.solderio.time.house.android.ui.adapter.diff.PlaybackContract;
import com.solderio.time.house.android.ui.record.detail.PagerChildManager;
import com.solderio.time.house.android.ui.record.detail.PlayerEventListenerAdapter;
import com.solderio.time.house.android.ui.song.ProxyCacheManager;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.widgets.SwipeBackLayout;
import com.solderio.time.house.android.widgets.TouchExoPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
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
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 成长记录图片/视频浏览的 PagerAdapter, 图片使用 PhotoView 显示, 视频使用 TouchExoPlayerView 播放
 */
public class RecordPhotoPagerAdapter extends PagerAdapter implements CacheListener {

    /**
     * Used as the Glide request owner, and its context is read once in the constructor.
     */
    private Fragment fragment;
    private List<RecordFile> files = new ArrayList<>();
    private RequestOptions requestOptions;
    private boolean initialLoad = true;//是否为首次加载
    /**
     * This may be null until setListener is called. setupSwipeBack and startPlayback use it
     * without a check, so setListener must come before pages are built or playback starts.
     */
    private PlaybackContract.PlaybackView playbackView;
    private Context context;
    private int startPosition;
    /**
     * 是否添加空白PageItem
     */
    private boolean addEmptyItem = false;
    /**
     * 空白Item是否添加到数据列表中
     */
    private boolean emptyItemAdded = false;
    /**
     * 空白Item对应的PageIndex
     */
    private int emptyItemPosition = -1;

    /**
     * 空白PageItem
     */
    private RecordFile emptyFile;


    //播放视频相关

    /**
     * 待刷新 PageItem 索引
     */
    private int pendingRefreshPosition = -1;
    /**
     * 当前视频是否已缓存到本地
     */
    private boolean videoCached = false;

    /**
     * 视频缓存代理
     */
    private HttpProxyCacheServer videoCache;


    // ----播放器----

    private DefaultDataSourceFactory dataSourceFactory;

    private DefaultExtractorsFactory extractorsFactory;

    private TrackSelector cachedTrackSelector;

    /**
     * This holds the index of the page last started by startPlayback, play or replay. stopPlayback
     * sets it to -1, so a second stopPlayback returns at once.
     */
    private int playingPosition;

    /**
     * All video pages share this one listener, and it forwards screen taps only when playbackView
     * is set.
     */
    TouchExoPlayerView.OnScreenClickListener screenClickListener = new TouchExoPlayerView.OnScreenClickListener() {
        @Override
        public void onScreenClick() {
            if (playbackView != null) {
                playbackView.onVideoScreenClick();
            }
        }
    };
    /**
     * This holds the live page views. Every index-based page lookup in the adapter goes through
     * its tags or its current item.
     */
    private PagerChildManager pager;


    public RecordPhotoPagerAdapter(Fragment fragment, PagerChildManager pager, int startPosition) {
        this.fragment = fragment;
        this.startPosition = startPosition;
        // getContext is read here once, so the fragment must already be attached when the adapter
        // is built.
        this.context = this.fragment.getContext();
        this.pager = pager;
        videoCache = ProxyCacheManager.getInstance().getProxy();


    }


    /**
     * 视频缓存进度回调, 缓存完成后记录本地缓存路径
     *
     * @param cacheFile         文件缓存地址
     * @param url               缓存标识, 用于保存本地缓存文件路径
     * @param percentsAvailable 缓存比例
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, String type, int percentsAvailable) {
        Log.i("缓冲进度", "onCacheAvailable: " + percentsAvailable);
        // Only a fully cached file is recorded, and a path still ending in .download is skipped.
        // After a finished file the adapter unregisters itself from the proxy, and bindVideo
        // registers it again for the next remote video.
        if (percentsAvailable == 100) {
            if (!cacheFile.getAbsolutePath().endsWith(".download")) {
                if (cacheFile != null && cacheFile.exists()) {
                    videoCached = true;
                    Prefs.putString(url, cacheFile.getAbsolutePath());
                }
                videoCache.unregisterCacheListener(this);
            }
        }
    }

    public void setFiles(List<RecordFile> files) {
        // The placeholder is taken out before the list is replaced and appended afterwards, so it
        // stays last. No notify happens here, so the caller must call notifyDataSetChanged.
        removeEmptyItem();
        this.files.clear();
        this.files.addAll(files);
        appendEmptyItem();
    }

    public void setAddEmptyItem(boolean addEmptyItem) {
        // This only takes effect on the next setFiles or appendFiles, and it doesn't add or remove
        // a placeholder already in the list.
        this.addEmptyItem = addEmptyItem;
    }

    /**
     * Example: 5 files with the placeholder at index 5, then 3 are appended. Index 5 is marked
     * pending, files 0 to 7 are real, and the placeholder moves to 8. After notify,
     * refreshPendingItem rebuilds the page tagged 5 as a real record.
     */
    public void appendFiles(List<RecordFile> data) {
        // Calling notifyDataSetChanged first lets the pager rebuild with the new count before
        // refreshPendingItem patches the page that still shows the placeholder.
        removeEmptyItem();
        this.files.addAll(data);
        appendEmptyItem();
        this.notifyDataSetChanged();
        refreshPendingItem();
    }

    private void removeEmptyItem() {
        // The old placeholder index is kept as pendingRefreshPosition, because a live placeholder
        // page tagged with that index may exist and must be rebuilt once a real file sits there.
        if (emptyFile != null && emptyItemAdded) {
            files.remove(emptyFile);
            if (emptyItemPosition != -1) {
                this.pendingRefreshPosition = emptyItemPosition;
            }
            emptyItemPosition = -1;
            emptyItemAdded = false;
        }
    }

    /**
     * Removes only the placeholder entry and resets its bookkeeping; the real files stay in the
     * list.
     */
    public void clearFiles() {
        if (emptyFile != null) {
            this.files.remove(emptyFile);
        }
        emptyItemPosition = -1;
        pendingRefreshPosition = -1;
        emptyItemPosition = -1;
        emptyItemAdded = false;
        // getItemPosition returns POSITION_NONE, so this notify makes the pager drop and rebuild
        // every live page.
        notifyDataSetChanged();
    }

    private void appendEmptyItem() {
        // The placeholder is always the last entry, so its index is size minus one; for example, 5
        // files put it at index 5.
        if (addEmptyItem) {
            files.add(getEmptyFile());
            emptyItemPosition = files.size() - 1;
            emptyItemAdded = true;
        }
    }

    private RecordFile getEmptyFile() {
        // One instance is shared so files.remove(emptyFile) finds it again, and createItemView
        // recognises it by its marker pic URL.
        if (emptyFile == null) {
            emptyFile = new RecordFile();
            emptyFile.setPicUrl("empty");
        }
        return emptyFile;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    public boolean isAddEmptyItem() {
        return addEmptyItem;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view is returned as the page key and added to pager, and isViewFromObject
        // matches them by identity.
        View view = createItemView(position);
        pager.addChild(view);
        // This is cleared after the first page is built, so only that first page can autoplay, and
        // only when it is at startPosition.
        initialLoad = false;
        return view;
    }

    private View createItemView(int position) {
        View rootView;
        // The placeholder is checked first so it never reaches the photo or video branches.
        // Because photo and placeholder pages reset videoCached and video pages recompute it, the
        // flag describes the page built last, not necessarily the one on screen.
        if ("empty".equals(files.get(position).getPicUrl())) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_record_emtpy_view, null);
            videoCached = false;
        } else if (files.get(position).getFileType() == RecordFileTypeEnum.PIC.get()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_record_photo, null);
            bindPhoto(rootView, position);
            bindPhotoListeners(rootView);
            videoCached = false;
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_view_pager_record_video_, null);
            bindVideo(rootView, position);
        }
        // The file index is used as the tag, and refreshPendingItem, startPlayback, stopPlayback
        // and the current-item lookups find pages by it.
        rootView.setTag(position);
        return rootView;
    }

    private void refreshPendingItem() {
        // This runs only after removeEmptyItem has recorded the index where the placeholder used
        // to be.
        if (pendingRefreshPosition == -1) {
            return;
        }
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            Object tag = pager.getChildAt(i).getTag();
            // The cast assumes every child tag in pager is an Integer, which createItemView
            // guarantees for the pages it builds.
            if (tag != null && (Integer) tag == pendingRefreshPosition) {
                ViewGroup parent = (ViewGroup) pager.getChildAt(i);
                if (parent != null) {
                    // The new page is nested inside the old root rather than replacing it. The
                    // outer root keeps its tag and stays registered in pager, so later lookups
                    // still find it.
                    parent.removeAllViews();
                    parent.addView(createItemView(pendingRefreshPosition), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    break;
                }
            }
        }
        // The index is cleared whether or not a page matched, so a missed page is not retried
        // later.
        pendingRefreshPosition = -1;
    }

    public RecordFile getFile(int position) {
        // Returns null for an index past the end. A negative index still reaches files.get.
        if (files != null && files.size() > position) {
            return files.get(position);
        }
        return null;
    }

    public boolean isVideoCached() {
        return videoCached;
    }

    private void bindPhoto(View rootView, int position) {
        // Both the photo and video layouts must contain swipe_layout, because setupSwipeBack uses
        // it without a null check.
        setupSwipeBack(rootView);

        PhotoView photoView = rootView.findViewById(R.id.photo_view);
        // The photo can be zoomed up to 5 times its fitted size.
        photoView.setMaximumScale(5f);

        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);

        GlideRequestBuilder<Drawable> thumbnailRequestBuilder = GlideHelper.with(fragment).load(files.get(position).getPicThumbUrl());

        // The options are built on first use and reused for every photo page. They skip transforms
        // and animation and keep the decoded resource in the disk cache.
        if (requestOptions == null) {
            requestOptions = new RequestOptions().dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        }

        String url;
        // A downloaded local copy is preferred over the server URL. The thumbnail request loads
        // alongside and shows until the full image arrives.
        if (FileUtils.isFileExists(files.get(position).getLocalPath())) {
            url = files.get(position).getLocalPath();
        } else {
            url = files.get(position).getPicUrl();
        }

        // HTTP URLs are loaded through DefaultSizedUrlKey, and local paths are passed to Glide as
        // plain strings.
        if (FileUtils.isHttpUrl(url)) {
            Glide.with(fragment)
                    .load(new DefaultSizedUrlKey(url))
                    .apply(requestOptions)
                    .thumbnail(thumbnailRequestBuilder)
                    .listener(new HideProgressListener(progressBar))
                    .into(photoView);
        } else {
            Glide.with(fragment)
                    .load(url)
                    .apply(requestOptions)
                    .thumbnail(thumbnailRequestBuilder)
                    .listener(new HideProgressListener(progressBar))
                    .into(photoView);
        }
    }

    private void setupSwipeBack(View rootView) {
        SwipeBackLayout swipeBackLayout = rootView.findViewById(R.id.swipe_layout);
        swipeBackLayout.setOnSwipeBackListener(playbackView.getSwipeListener());
        swipeBackLayout.setEnableFlingBack(true);
    }

    private VideoCuteEntity buildVideoEntity(RecordFile recordFile) {

        //判断当前视频是否已缓存
        updateVideoCached(recordFile);

        String serverPath = recordFile.getMediaUrl();
        String localPath = recordFile.getLocalPath();
        VideoCuteEntity entity;
        if (FileUtils.isFileExists(localPath)) {//当视频文件存在后,使用本地路径播放
            entity = new VideoCuteEntity(localPath, recordFile.getLeftProgress(), recordFile.getRightProgress());
        } else {//视频文件不存在的话,用服务器链接播放
            entity = new VideoCuteEntity(serverPath, 0, 0);
        }

        return entity;
    }

    private void updateVideoCached(RecordFile recordFile) {
        // A file counts as cached when its local file exists, or when Prefs holds a path under its
        // file ID and that file still exists. Null input and file type 101 are never treated as
        // cached. For example, a file with no local copy whose proxy cache finished earlier counts
        // as cached, so it plays on mobile data without the tip.
        if (recordFile == null) {
            videoCached = false;
            return;
        }
        if (recordFile.getFileType() == 101) {
            videoCached = false;
            return;
        }

        String url = recordFile.getMediaUrl();

        if (FileUtils.isFileExists(recordFile.getLocalPath())) {//视频本地路径存在的话
            videoCached = true;
        } else {
            String cacheName = Prefs.getString(String.valueOf(recordFile.getFileID()), "");
            if (!TextUtils.isEmpty(cacheName) && new File(cacheName).exists()) {
                videoCached = true;
            } else {
                videoCached = false;
            }
        }
    }

    private void bindVideo(View rootView, int position) {
        setupSwipeBack(rootView);
        // An empty path makes this return before any player is created. The later lookups then get
        // a null player and skip that page.
        RecordFile recordFile = files.get(position);

        VideoCuteEntity videoEntity = buildVideoEntity(recordFile);
        String serverPath = videoEntity.getPath();
        if (TextUtils.isEmpty(serverPath)) {
            return;
        }

        boolean startPlay = true;

        // Only remote paths go through the proxy. The cache listener is registered under the file
        // ID before the proxy URL replaces the server path.
        if ((serverPath.startsWith("http://") || serverPath.startsWith("https://"))) {//当路径为服务器路径时
            //缓存待播放视频
            if (videoCache != null) {
                videoCache.registerCacheListener(this, String.valueOf(files.get(position).getFileID()), serverPath);
                serverPath = videoCache.getProxyUrl(String.valueOf(files.get(position).getFileID()), serverPath);
            }
        }

        final TouchExoPlayerView playerView = rootView.findViewById(R.id.play_view);

        DefaultBandwidthMeter bandWidthMeter = new DefaultBandwidthMeter();


        // 创建播放器
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandWidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);


        // Each video page owns its own player. destroyItem and releaseAllPlayers call release() on this
        // same instance.
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context,
                trackSelector);

        // Bind the player to the view.
        playerView.setUseArtwork(false);
        playerView.setPlayer(player);
        playerView.setControllerHideOnTouch(false);
        playerView.setOnScreenClickListener(screenClickListener);
        playerView.setUseController(false);
        //流量网络下未缓存的视频不加载播放源
        if (RecordFileUtils.shouldShowNetworkPlayTip() && !isVideoCached()) {
            startPlay = false;
        } else {
            MediaSource mediaSource = buildMediaSource(serverPath, videoEntity.getLeftProgress(), videoEntity.getRightProgress());
            player.prepare(mediaSource);
            // A true tag marks that a source is attached, and prepareVideoSource skips any view
            // that already has one.
            playerView.setTag(true);
        }

        //设置视频播放相关监听器
        player.addListener(new ExoPlayerListener(rootView, player, position, startPlay));

        // MAX_VALUE means the timeout never elapses in practice.
        playerView.setControllerShowTimeoutMs(Integer.MAX_VALUE);

        // videoCached here is the value updateVideoCached set for this file, so the thumbnail
        // artwork is requested only for videos with no cached copy.
        if (!videoCached) {
            GlideHelper.with(context).asBitmap()
                    .load(recordFile.getPicThumbUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    playerView.setDefaultArtwork(resource);
                }
            });
        }

        if (initialLoad && startPosition == position) {
            //首次加载时自动播放起始位置的视频
            player.setPlayWhenReady(true);
        }

    }


    public void startPlayback(int position) {
        View childAt = pager.findChildByTag(position);
        // A missing page returns early here. A page without play_view returns after
        // playingPosition is set, so a photo index can still be recorded as playing.
        if (childAt == null) {
            return;
        }
        playingPosition = position;
        //更新视频是否缓存信息
        updateVideoCached(files.get(playingPosition));

        final TouchExoPlayerView playerView = childAt.findViewById(R.id.play_view);
        if (playerView == null) {
            return;
        }

        SimpleExoPlayer player = playerView.getPlayer();

        if (player != null) {

            // On mobile data without a cached copy, the network tip is shown and the player is
            // paused. Otherwise the tip is hidden and a source is attached if none was attached
            // before.
            if (RecordFileUtils.shouldShowNetworkPlayTip() && !isVideoCached()) {
                //流量网络下未缓存的视频显示提示并暂停播放
                showMobileNetworkTip();
            } else {
                hideMobileNetworkTip();
                // prepareVideoSource attaches a source only if none was attached before.
                prepareVideoSource(position);
            }

            // The shared control view is pointed at this page's player before playback is
            // requested.
            playbackView.getPlaybackControlView().setPlayer(player);

            player.setPlayWhenReady(true);
        }
    }

    public void stopPlayback() {
        if (playingPosition == -1) {
            return;
        }
        View itemView = pager.findChildByTag(playingPosition);
        // playingPosition is reset before the view checks, so the position is cleared even if its
        // page is already gone.
        playingPosition = -1;

        if (itemView == null) {
            return;
        }

        final TouchExoPlayerView playerView = itemView.findViewById(R.id.play_view);
        if (playerView == null) {
            return;
        }

        SimpleExoPlayer player = playerView.getPlayer();
        if (player != null) {
            // This only pauses. The player and its prepared source stay in place, so startPlayback
            // can resume the same page.
            player.setPlayWhenReady(false);
        }

        if (videoCache != null) {
            // Unregistering stops further cache progress from setting videoCached or writing Prefs
            // until bindVideo registers the adapter again.
            videoCache.unregisterCacheListener(this);
        }

    }

    private MediaSource buildMediaSource(String url, long leftProgress, long rightProgress) {

        // Both factories are created on first use and shared by every page's media source.
        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, "babyHouseTime"), new DefaultBandwidthMeter());
        }
        if (extractorsFactory == null) {
            extractorsFactory = new DefaultExtractorsFactory();
        }

        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                dataSourceFactory, extractorsFactory, null, null);
        // ClippingMediaSource takes microseconds, so the bounds are multiplied by 1000. For
        // example, left 2000 and right 8000 become 2,000,000 and 8,000,000, a 6-second clip
        // starting at 2 seconds.
        if (leftProgress > 0 || rightProgress > 0) {//当开始或结束时间不为0时进行剪切
            long startPosition = Math.max(0, leftProgress);
            long endPosition = Math.max(0, rightProgress);
            mediaSource = new ClippingMediaSource(mediaSource, startPosition * 1000, endPosition * 1000);
        }
        return mediaSource;
    }

    private TrackSelector getTrackSelector() {

        // One adaptive selector is built on the first call and returned again on every later call.
        if (cachedTrackSelector == null) {
            DefaultBandwidthMeter bandWidthMeter = new DefaultBandwidthMeter();


            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandWidthMeter);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);

            cachedTrackSelector = trackSelector;
        }
        return cachedTrackSelector;
    }


    private void bindPhotoListeners(View rootView) {
        ((PhotoView) rootView.findViewById(R.id.photo_view)).setOnPhotoTapListener((view, x, y) -> {
            if (playbackView != null) {
                playbackView.onPhotoTap(view, x, y);
            }
        });

        ((PhotoView) rootView.findViewById(R.id.photo_view)).setOnOutsidePhotoTapListener(imageView -> {
            if (playbackView != null) {
                playbackView.onPhotoTap(imageView, 0, 0);
            }
        });
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //释放掉播放器
        if (object instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) object;
            TouchExoPlayerView playerView = viewGroup.findViewById(R.id.play_view);
            if (playerView != null && playerView.getPlayer() != null) {
                playerView.getPlayer().release();
            }
        }
        pager.removeChild((View) object);
    }

    /**
     * 释放所有视频页的播放器
     */
    public void releaseAllPlayers() {
        // Only pages still held by pager are released, and the page views themselves stay
        // registered. The cache listener is removed only when pager is non-null.
        if (pager != null) {
            int count = pager.getChildCount();
            for (int i = 0; i < count; i++) {
                View item = pager.getChildAt(i);
                if (item instanceof ViewGroup) {
                    TouchExoPlayerView playerView = item.findViewById(R.id.play_view);
                    if (playerView != null) {
                        SimpleExoPlayer player = playerView.getPlayer();
                        if (player != null) {
                            player.release();
                        }
                    }
                }
            }
            if (videoCache != null) {
                videoCache.unregisterCacheListener(this);
            }
        }
    }

    public void setListener(PlaybackContract.PlaybackView playbackView) {
        this.playbackView = playbackView;
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all live pages, which is
     * how placeholder and video pages get refreshed.
     */
    @Override
    public int getItemPosition(Object object) {
        //为了立即刷新视图
        return POSITION_NONE;
    }

    /**
     * 视频播放状态监听, 同时绑定视频页的控件
     */
    class ExoPlayerListener extends PlayerEventListenerAdapter {

        /**
         * bindVideo creates one of these per video page, and it doubles as the ButterKnife target,
         * so these fields point at that page's own views.
         */
        @BindView(R.id.play_btn)
        ImageButton playBtn;

        @BindView(R.id.play_view)
        TouchExoPlayerView playerView;

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        @BindView(R.id.lin_record_video_mobile_network_tip)
        View recordVideoMobileNetworkTip;

        @BindView(R.id.txv_record_video_play_continue)
        TextView txvRecordVideoPlayContinue;
        private Player player;
        /**
         * This is the file index the page was built for, and it is passed to onPlayStateChanged
         * and prepareVideoSource.
         */
        private int position;

        @BindView(R.id.txv_replay)
        TextView txvReplay;

        /**
         * autoPlay is stored on the continue button's tag. A false tag tells
         * onPlayContinueClick that no source is attached yet.
         */
        public ExoPlayerListener(View itemRootView, Player player,
                                 int position, boolean autoPlay) {
            // The player must already be attached to the page's view, because the click handlers
            // drive it directly.
            this.player = player;
            this.position = position;
            ButterKnife.bind(this, itemRootView);
            txvRecordVideoPlayContinue.setTag(autoPlay);
        }

        /**
         * 播放过程中,状态改变的回调方法
         *
         * @param playWhenReady 是否在准备好后播放
         * @param playbackState 当前视频播放状态
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // While paused, the play button is shown unless playbackView reports playing, and a
            // visible network tip hides it in every case.
            if (playWhenReady) {
                handlePlayerState(playbackState);
            } else {
                //不播放时，不显示“重试”与“转圈”等提示信息,暂停时显示播放按钮
                progressBar.setVisibility(View.GONE);
                txvReplay.setVisibility(View.GONE);
                playBtn.setVisibility(playbackView.isPlaying() ? View.INVISIBLE : View.VISIBLE);
                if (isMobileNetworkTipShown()) {
                    playBtn.setVisibility(View.GONE);
                }
            }

            if (playbackView != null) {
                playbackView.onPlayStateChanged(playWhenReady, playbackState, position);
            }

        }


        @Override
        public void onPlayerError(ExoPlaybackException exception) {
            // Passing -1 sends the error into the retry branch of handlePlayerState, and a report
            // is sent only when the exception has a cause.
            handlePlayerState(-1);
            if (exception != null && exception.getCause() != null) {
                StatsReporter.reportEventWithKey(R.string.event_type_record_video_play, "action", String.valueOf("错误类型:" + exception.type + "  " + exception.getCause().toString()));
            }
        }

        /**
         * 处理播放器的变化, -1 表示播放错误
         */
        private void handlePlayerState(int playbackState) {
            // In the idle state only the network tip may appear. Any other state hides the
            // overlays first; for example, STATE_READY leaves all three hidden and shows nothing
            // else.
            if (playbackState == Player.STATE_IDLE) {//空闲状态时
                //流量网络下未缓存的视频不播放
                if (RecordFileUtils.shouldShowNetworkPlayTip() && !isVideoCached()) {
                    showNetworkTipAndPause();
                }
            } else {
                hideControls(); //隐藏控制面板
                if (playbackState == Player.STATE_ENDED) {//播放结束
                    txvReplay.setText(R.string.lable_replayer);//文字设置为 重新播放
                    txvReplay.setTag("replay");
                    txvReplay.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_BUFFERING) {//缓冲时显示"转圈"
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == -1) {//播放错误,显示"重试"提示信息,
                    txvReplay.setText(R.string.lable_video_play_error);
                    txvReplay.setTag("error");//标记播放错误
                    txvReplay.setVisibility(View.VISIBLE);
                }
            }
        }

        private void showNetworkTipAndPause() {
            if (playbackView != null) {
                // The shared control view is hidden along with this page's overlays, and
                // onPlayContinueClick makes it visible again.
                playbackView.getPlaybackControlView().setVisibility(View.GONE);
            }
            hideControls(); //隐藏控制面板
            showMobileNetworkTip();

        }

        private void hideControls() {
            txvReplay.setVisibility(View.GONE);//隐藏 重播按钮
            progressBar.setVisibility(View.GONE);//隐藏 转圈
            playBtn.setVisibility(View.GONE);
        }

        @OnClick(R.id.txv_replay)
        public void onVideoReplay(View view) {
            // The current pager item is recorded as playing so stopPlayback pauses it later, and
            // playback restarts from the beginning.
            playingPosition = pager.getCurrentItem();
            txvReplay.setVisibility(View.GONE);//播放的时候隐藏 重新播放的按钮
            player.seekTo(0L);
            player.setPlayWhenReady(true);
        }

        @OnClick(R.id.play_btn)
        public void play() {
            // Like replay, this records the current item so stopPlayback can pause it later, then
            // resumes from where the player is.
            playingPosition = pager.getCurrentItem();
            playBtn.setVisibility(View.GONE);//隐藏播放按钮
            player.setPlayWhenReady(true);
        }

        @OnClick(R.id.txv_record_video_play_continue)
        public void onPlayContinueClick() {
            //判断当前是否需要初始化视频路径
            if (txvRecordVideoPlayContinue.getTag() != null &&
                    !(boolean) txvRecordVideoPlayContinue.getTag()) {
                prepareVideoSource(position);
                txvRecordVideoPlayContinue.setTag(true);
            }

            //设置下次网络变化不提示
            Prefs.putBoolean("KEY_SONG_NETWORK_TIPS_ONCE", false);
            //隐藏提示信息并继续播放
            if (player != null) {
                player.setPlayWhenReady(true);
            }
            if (playbackView != null) {
                playbackView.getPlaybackControlView().setVisibility(View.VISIBLE);
            }
            recordVideoMobileNetworkTip.setVisibility(View.GONE);
        }


    }

    /**
     * The spinner is hidden on both success and failure. Returning false lets Glide still apply
     * the image or error result to the target.
     */
    class HideProgressListener implements RequestListener {
        private ProgressBar progressBar;

        public HideProgressListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);

            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * The view is taken from the current pager item, but the source is built from files at
     * position.
     */
    private void prepareVideoSource(int position) {
        // This uses the same proxy rewriting as bindVideo, but registers no cache listener.
        int currentItem = pager.getCurrentItem();
        View itemView = pager.findChildByTag(currentItem);
        if (itemView == null) {
            return;
        }

        TouchExoPlayerView playerView = itemView.findViewById(R.id.play_view);
        if (playerView == null) {
            return;
        }

        // A non-null tag means a source is already attached to this player view, so it
        // runs at most once per page view.
        if (playerView.getTag() != null) { //已初始化,返回
            return;
        }

        VideoCuteEntity videoEntity = buildVideoEntity(files.get(position));
        String serverPath = videoEntity.getPath();
        if (TextUtils.isEmpty(serverPath)) {
            return;
        }

        if ((serverPath.startsWith("http://") || serverPath.startsWith("https://"))) {
            //使用缓存代理地址播放
            if (videoCache != null) {
                serverPath = videoCache.getProxyUrl(String.valueOf(files.get(position).getFileID()), serverPath);
            }
        }

        MediaSource mediaSource = buildMediaSource(serverPath, videoEntity.getLeftProgress(), videoEntity.getRightProgress());
        playerView.getPlayer().prepare(mediaSource);

        //做好标记
        playerView.setTag(true);
        // The continue button's tag is set to true along with the view tag, so onPlayContinueClick
        // won't prepare this page a second time.
        TextView txvRecordVideoPlayContinue = itemView.findViewById(R.id.txv_record_video_play_continue);
        if (txvRecordVideoPlayContinue != null) {
            txvRecordVideoPlayContinue.setTag(true);
        }
    }

    /**
     * Returns -1 when no placeholder is in the list.
     */
    public int getEmptyItemPosition() {
        return emptyItemPosition;
    }

    public void showMobileNetworkTip() {
        // This works on the current pager item, not playingPosition. The page it finds must
        // contain the tip view, which is used without a null check, and its player is paused.
        int currentItem = pager.getCurrentItem();
        View itemView = pager.findChildByTag(currentItem);
        if (itemView == null) {
            return;
        }

        View tip = itemView.findViewById(R.id.lin_record_video_mobile_network_tip);
        tip.setVisibility(View.VISIBLE);
        TouchExoPlayerView playerView = itemView.findViewById(R.id.play_view);
        if (playerView != null) {
            playerView.getPlayer().setPlayWhenReady(false);
        }
        View txvReplay = itemView.findViewById(R.id.txv_replay);
        View progressBar = itemView.findViewById(R.id.progress_bar);
        View playBtn = itemView.findViewById(R.id.play_btn);
        if (txvReplay != null && txvReplay.getVisibility() == View.VISIBLE) {
            txvReplay.setVisibility(View.GONE);//隐藏 重播按钮
        }
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }//隐藏 转圈
        if (playBtn != null && playBtn.getVisibility() == View.VISIBLE) {
            playBtn.setVisibility(View.GONE);
        }//隐藏 播放按钮
    }

    /**
     * Returns false when the current item has no registered page or its page has no tip view, such
     * as a photo page.
     */
    public boolean isMobileNetworkTipShown() {
        int currentItem = pager.getCurrentItem();
        View itemView = pager.findChildByTag(currentItem);
        if (itemView == null) {
            return false;
        }
        View tip = itemView.findViewById(R.id.lin_record_video_mobile_network_tip);
        return tip != null && tip.getVisibility() == View.VISIBLE;
    }

    public void hideMobileNetworkTip() {
        // Hides the tip on the current item's page only, and leaves the player's state unchanged.
        int currentItem = pager.getCurrentItem();
        View itemView = pager.findChildByTag(currentItem);
        if (itemView == null) {
            return;
        }
        View tip = itemView.findViewById(R.id.lin_record_video_mobile_network_tip);
        if (tip != null) {
            tip.setVisibility(View.GONE);
        }
    }
}
