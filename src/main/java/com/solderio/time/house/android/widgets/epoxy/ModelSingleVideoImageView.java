/*
 * FrameLayout, bound through Epoxy, that shows a record video's cover and hosts an ExoPlayer view
 * for inline playback. The constructor inflates the layout, binds the children, creates a player
 * for the player view and, when the context is a FragmentActivity, registers fragment lifecycle
 * callbacks. onDetachedFromWindow releases the player and unregisters the callbacks;
 * onAttachedToWindow recreates and re-registers them. loadCover sizes the cover and loads a local
 * frame, a media frame, a remote thumbnail or a placeholder. playVideo and pauseVideo swap cover
 * and player and act only while the tag view is shown.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.AfterPropsSet;
import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.solderio.time.house.android.R;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.glide.RecordVideoThumbnailTransform;
import com.solderio.time.house.android.ui.record.list.RecordListFragment;
import com.solderio.time.house.android.ui.song.ProxyCacheManager;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.widgets.TouchExoPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayerFactory;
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
import com.velravan.android.device.DeviceUtils;

@ModelView(
        autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
public class ModelSingleVideoImageView extends FrameLayout {
    @BindView(R.id.frl_single_video_view)
    FrameLayout parentLayout;

    @BindView(R.id.image_video_view)
    ImageView coverImageView;

    @BindView(R.id.imv_record_video_cover_play)
    ImageView coverPlayImageView;

    @BindView(R.id.prb_record_list_video)
    ProgressBar videoProgressBar;

    /**
     * Its visibility gates isCoverVisible, playVideo and pauseVideo; while it is not shown, all
     * three do nothing and isCoverVisible returns false.
     */
    @BindView(R.id.txv_record_list_video_tag)
    View videoLayoutTag;

    @BindView(R.id.epv_record_list_video)
    TouchExoPlayerView playerView;

    RecordFile recordFile;

    private View.OnClickListener clickListener;
    private RequestOptions requestOptions;

    private boolean detailpage;

    /**
     * Card width in pixels, computed on the first loadCover and kept for the life of this view.
     */
    private int imageWidth = 0;

    /**
     * Created in init, released and set to null on detach, and created again on the next attach,
     * so playerView gets a new player after each re-attach.
     */
    private SimpleExoPlayer exoPlayer;
    private com.danikula.videocache.HttpProxyCacheServer backgroundMusic;
    /**
     * Non-null only when init saw a FragmentActivity context, which is why the non-null checks
     * below make the FragmentActivity casts hold.
     */
    private FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks;

    public ModelSingleVideoImageView(@NonNull Context context) {
        super(context);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init has already created a player, so the first attach skips this; it runs after a
        // detach has released the previous one.
        if (exoPlayer == null) {
            exoPlayer = ExoPlayerFactory.newSimpleInstance(playerView.getContext(),
                    new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
            playerView.setPlayer(exoPlayer);
        }
        if (lifecycleCallbacks != null) {
            FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
            // Unregistering first means repeated attaches leave exactly one registration of these
            // callbacks.
            fm.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks);
            // true also delivers events for fragments in child fragment managers.
            fm.registerFragmentLifecycleCallbacks(lifecycleCallbacks, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (lifecycleCallbacks != null) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(lifecycleCallbacks);
        }
        if (exoPlayer != null) {
            // The view drops the player before release, so it never holds a released player.
            playerView.setPlayer(null);
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onDetachedFromWindow();
    }

    private void init() {
        inflate(getContext(), com.ralbetec.babybus.android.babytime.R.layout.view_single_video_image, this);
        ButterKnife.bind(this);
        requestOptions = new RequestOptions()
                .placeholder(com.ralbetec.babybus.android.babytime.R.drawable.ic_gray_light_loading)
                .transform(new RecordVideoThumbnailTransform(coverImageView.getContext()));

        backgroundMusic = ProxyCacheManager.getInstance().getProxy();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // Created eagerly so playerView has a player even before the view is attached.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), trackSelector);
        playerView.setPlayer(exoPlayer);

        Context activity = getContext();
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    if (f instanceof RecordListFragment) {
                    }
                }
            }, true);
        }
    }

    @CallbackProp
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Clicks go to the cover image. While playVideo has made the cover invisible, it receives
        // no clicks.
        coverImageView.setOnClickListener(this.clickListener);
    }

    @ModelProp
    public void setDetailpage(boolean detailpage) {
        this.detailpage = detailpage;
    }

    @ModelProp
    public void setPadding(int[] padding) {
        // Separate from View.setPadding(int, int, int, int). The array applies to the inner parent
        // layout, not this view, and is read as left, top, right, bottom with at least four
        // entries.
        parentLayout.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    @ModelProp
    public void setRecordFile(@Nullable RecordFile recordFile) {
        this.recordFile = recordFile;
    }

    @AfterPropsSet
    public void loadCover() {
        if (recordFile == null) {
            return;
        }
        int fixedWidth;
        //卡片尺寸
        if (imageWidth <= 0) {
            if (detailpage) {
                //详情图预览
                fixedWidth = 20;
            } else {
                //列表图预览
                fixedWidth = 63;
            }
            // Example: on a 1080 px screen, if dpToPx(63) returns 189, the list cover width is 891
            // px.
            imageWidth = DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(getContext(), fixedWidth);

        }

        //根据图片的宽高比例计算出适合的显示宽高
        int width = recordFile.getWidth();
        int height = recordFile.getHeight();

        FrameLayout.LayoutParams layoutParams = (LayoutParams) coverImageView.getLayoutParams();
        //固定宽度
        layoutParams.width = imageWidth;
        //按比例计算高度
        float heightRatio = (float) recordFile.getHeight() / recordFile.getWidth();
        //横图
        if (width > height) {
            // Example: 1920×1080 gives a ratio of 0.5625, so a width of 891 yields a height of
            // 501. Portrait and square videos fall to the else branch and get a square cover.
            layoutParams.height = (int) (heightRatio * imageWidth);
        } else {
            //竖图,显示为正方形
            layoutParams.height = imageWidth;
        }
        coverImageView.setLayoutParams(layoutParams);

        // A local copy wins. Its frame is taken at leftProgress milliseconds, or at 1000 ms when
        // leftProgress is 0 or less.
        if (FileUtils.isFileExists(recordFile.getLocalPath())) {
            long timeUs = recordFile.getLeftProgress() > 0 ? recordFile.getLeftProgress() : 1000;
            Glide.with(coverImageView)
                    .load(recordFile.getLocalPath())
                    .apply(requestOptions.frame(timeUs * 1000))
                    .into(coverImageView);
        } else if (FileUtils.isFileExists(recordFile.getMediaUrl())) {
            // The media path is an existing file. Its first frame is shown center-cropped, without
            // the shared placeholder and transform.
            Glide.with(coverImageView)
                    .load(recordFile.getMediaUrl())
                    .apply(RequestOptions.frameOf(0L).centerCrop())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(coverImageView);
        } else if (!TextUtils.isEmpty(recordFile.getMediaUrl()) && recordFile.getMediaUrl().startsWith("http")) {
            // A remote media URL shows the picture thumbnail rather than decoding the video.
            Glide.with(coverImageView)
                    .load(recordFile.getPicThumbUrl())
                    .apply(requestOptions)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(coverImageView);
        } else {
            Glide.with(coverImageView)
                    .load(com.ralbetec.babybus.android.babytime.R.drawable.ic_gray_light_loading)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(coverImageView);
        }
    }

    public boolean isCoverVisible(Rect rect) {

        if (videoLayoutTag != null && videoLayoutTag.isShown()) {
            coverImageView.getLocalVisibleRect(rect);
            // rect is caller-supplied and overwritten. The result is true only when the visible
            // part is at least as tall as the whole cover, meaning the cover is fully visible
            // vertically.
            return rect.height() >= coverImageView.getHeight() ? true : false;
        }
        return false;
    }

    public void playVideo() {
        // Hiding the play icon and the cover reveals the player view underneath, and
        // setPlayWhenReady starts playback once media is ready.
        if (videoLayoutTag != null && videoLayoutTag.isShown()) {
            if (coverPlayImageView != null) {
                coverPlayImageView.setVisibility(INVISIBLE);
            }
            if (coverImageView != null) {
                coverImageView.setVisibility(INVISIBLE);
            }
            if (playerView != null) {
                playerView.getPlayer().setPlayWhenReady(true);
            }
        }
    }

    public void pauseVideo() {
        // Mirrors playVideo: the cover and play icon come back, and the player pauses without
        // being released.
        if (videoLayoutTag != null && videoLayoutTag.isShown()) {
            if (coverPlayImageView != null) {
                coverPlayImageView.setVisibility(View.VISIBLE);
            }
            if (coverImageView != null) {
                coverImageView.setVisibility(View.VISIBLE);
            }
            if (playerView != null) {
                playerView.getPlayer().setPlayWhenReady(false);
            }
        }
    }

    /**
     * Both factories are created on the first buildMediaSource call and reused afterwards.
     */
    private DefaultDataSourceFactory dataSourceFactory;
    private DefaultExtractorsFactory extractorsFactory;

    /**
     * Wraps the URL in an extractor source. If either bound is positive, it clips the source,
     * converting milliseconds to microseconds. Example: left 2000 and right 8000 give a clip from
     * 2,000,000 to 8,000,000 µs; with both at 0 or below, the unclipped source is returned.
     */
    private MediaSource buildMediaSource(final String url, long leftProgress, long rightProgress) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSourceFactory(playerView.getContext(),
                    Util.getUserAgent(playerView.getContext(), "babyHouseTime"), new DefaultBandwidthMeter());
        }

        if (extractorsFactory == null) {
            extractorsFactory = new DefaultExtractorsFactory();
        }

        MediaSource mediaSource = null;
        mediaSource = new ExtractorMediaSource(
                Uri.parse(url),
                dataSourceFactory, extractorsFactory, null, null);
        // 有裁剪区间时按区间截取，单位由毫秒换算为微秒
        if (leftProgress > 0 || rightProgress > 0) {
            leftProgress = Math.max(0, leftProgress);
            rightProgress = Math.max(0, rightProgress);
            return new ClippingMediaSource(mediaSource, leftProgress * 1000, rightProgress * 1000);
        } else {
            return mediaSource;
        }
    }

    /**
     * picUrl holds the media URL. An existing local file yields an entity with its path and trim
     * bounds; otherwise the media URL is used with bounds 0 and 0.
     */
    private VideoCuteEntity buildCuteEntity(RecordFile recordFile) {
        String picUrl = recordFile.getMediaUrl();
        String filePath = recordFile.getLocalPath();
        return FileUtils.isFileExists(filePath) ? new VideoCuteEntity(filePath, recordFile.getLeftProgress(), recordFile.getRightProgress()) : new VideoCuteEntity(picUrl, 0, 0);
    }
}
