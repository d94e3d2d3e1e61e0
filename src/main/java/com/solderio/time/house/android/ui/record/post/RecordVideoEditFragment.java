/*
 * onViewCreated reads the MediaItem, its duration and the starting range, then wires three paths.
 * First, a horizontal thumbnail list whose scroll offset, once it settles, becomes the range
 * through updateRange. Second, a background thread running the frame extractor, which is given
 * frameHandler; FrameHandler adds the frames it receives to the adapter on the main thread. Third,
 * the VideoView, which playbackChecker keeps looping inside the range. onDestroyView stops
 * extraction and playback, drops pending handler work and clears binding, which later callbacks
 * test.
 */
package com.solderio.time.house.android.ui.record.post;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.entity.VideoEditInfo;
import com.solderio.time.house.android.ui.adapter.VideoEditAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.VideoFrameExtractor;
import com.velravan.android.device.DeviceUtils;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordVideoEditBinding;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 视频剪辑页：按帧缩略图横向滚动选择截取的起点，截取长度最多 3 分钟，完成后以
 * KEY_RESULT_BUNDLE / KEY_VIDEO_CUTE_INFO 返回剪辑结果（与预览页的返回格式一致）。
 */
public class RecordVideoEditFragment extends BaseFragment {
    private static final String KEY_VIDEO_BEAN = "KEY_VIDEO_BEAN";
    /**
     * 最长截取 3 分钟，与视频预览页和批量发布的限制相同。
     */
    static final long MAX_CUT_DURATION = 3 * 60 * 1000L;
    /**
     * 一屏宽度显示的缩略图数量，一屏宽度对应可截取的最长时长。
     */
    private static final int MAX_COUNT_RANGE = 10;

    private RecordVideoEditBinding binding;
    private MediaItem mediaItem;
    private VideoEditAdapter adapter;
    private VideoFrameExtractor frameExtractor;
    /**
     * Both handlers run on the main thread: frameHandler takes extracted frames and
     * playbackHandler runs playbackChecker.
     */
    private final Handler frameHandler = new FrameHandler(this);
    private final Handler playbackHandler = new Handler(Looper.getMainLooper());

    /**
     * These values are in milliseconds; the range starts as [0, selectableSpan(duration)] and
     * always keeps that length.
     */
    private long duration;
    private long leftProgress;
    private long rightProgress;
    /**
     * The number of milliseconds of video per pixel scrolled in the thumbnail list.
     */
    private float millisPerPixel;

    public static RecordVideoEditFragment newInstance(MediaItem mediaItem) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_VIDEO_BEAN, mediaItem);
        RecordVideoEditFragment fragment = new RecordVideoEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_video_edit, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an item or a path the host closes and setup stops here; mediaItem then stays
        // null, which onResume and onVideoDone both check.
        mediaItem = getArguments() == null ? null : getArguments().getParcelable(KEY_VIDEO_BEAN);
        if (mediaItem == null || TextUtils.isEmpty(mediaItem.getPath())) {
            activity.finish();
            return;
        }
        duration = readDuration(mediaItem);
        leftProgress = 0L;
        rightProgress = selectableSpan(duration);

        int screenWidth = DeviceUtils.getScreenWidth();
        // On a 1080 px screen each thumbnail is 108 px wide, and a 300000 ms video (span 180000)
        // gives about 166.7 ms per pixel; the max keeps the width at least 1 on very narrow
        // screens.
        int itemWidth = Math.max(1, screenWidth / MAX_COUNT_RANGE);
        // 一屏宽度对应可截取的最长时长，滚动的像素按此比例换算成起点时间
        millisPerPixel = screenWidth > 0 ? rightProgress / (float) screenWidth : 0f;

        adapter = new VideoEditAdapter(this, itemWidth);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This acts only once scrolling has settled, so the range and the seek change once
                // per gesture rather than on every frame of it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateRange(recyclerView.computeHorizontalScrollOffset());
                }
            }
        });

        startFrameExtraction(itemWidth);
        setupVideo();
    }

    /**
     * 整段视频按一屏 MAX_COUNT_RANGE 张的密度抽帧，至少两帧。
     */
    private void startFrameExtraction(int itemWidth) {
        // For 300000 ms with a 180000 ms span this is ceil(16.67) = 17 frames; a 60000 ms video
        // gives 10.
        final int frameCount = frameCount(duration, rightProgress);
        final String videoPath = mediaItem.getPath();
        final File folder = new File(getContext().getCacheDir(), "video_edit_frames");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        frameExtractor = new VideoFrameExtractor(itemWidth, DeviceUtils.dpToPx(55.0F), frameHandler);
        // Extraction covers the whole video, not only the range, and runs on its own thread off
        // the main thread.
        new Thread(() -> frameExtractor.extractFrames(videoPath, folder.getAbsolutePath(), 0L, duration, frameCount),
                "video-edit-frames").start();
    }

    private void setupVideo() {
        binding.videoView.setVideoPath(mediaItem.getPath());
        // Playback starts only once the video is prepared, from the start of the range, and the
        // checker loop begins at that point.
        binding.videoView.setOnPreparedListener(mp -> {
            binding.videoView.seekTo((int) leftProgress);
            binding.videoView.start();
            playbackHandler.post(playbackChecker);
        });
    }

    /**
     * 播放到截取终点时回到起点，只播放选中的区间。
     */
    private final Runnable playbackChecker = new Runnable() {
        @Override
        public void run() {
            // After onDestroyView the binding is null, so the loop stops by not posting itself
            // again.
            if (binding == null) {
                return;
            }
            // The position is polled every 100 ms, so playback can run up to about 100 ms past the
            // end (for example, 180050 with rightProgress 180000) before it jumps back.
            if (binding.videoView.getCurrentPosition() >= rightProgress) {
                binding.videoView.seekTo((int) leftProgress);
            }
            playbackHandler.postDelayed(this, 100);
        }
    };

    /**
     * 按滚动偏移计算新的截取区间并从起点重新播放。
     */
    void updateRange(int scrollOffsetPx) {
        // At 166.7 ms per pixel, an offset of 540 px gives [90000, 270000] for a 300000 ms video;
        // 900 px would start at 150000 and end past the video, so it becomes [120000, 300000].
        long[] range = computeRange(scrollOffsetPx, millisPerPixel, duration);
        leftProgress = range[0];
        rightProgress = range[1];
        if (binding != null) {
            binding.videoView.seekTo((int) leftProgress);
        }
    }

    /**
     * 起点 = 滚动像素 × 每像素毫秒数，终点 = 起点 + 可截取长度，二者都不超过视频时长。
     */
    static long[] computeRange(int scrollOffsetPx, float millisPerPixel, long duration) {
        long span = selectableSpan(duration);
        // A negative offset is clamped to 0.
        long left = Math.max(0L, (long) (scrollOffsetPx * millisPerPixel));
        // This keeps the end inside the video; because span never exceeds duration, duration -
        // span is not negative, and a zero duration gives [0, 0].
        if (left + span > duration) {
            left = Math.max(0L, duration - span);
        }
        return new long[]{left, left + span};
    }

    static long selectableSpan(long duration) {
        return Math.min(duration, MAX_CUT_DURATION);
    }

    static int frameCount(long duration, long span) {
        // A span of 0 or less (no usable duration) yields the minimum instead of dividing by zero.
        if (span <= 0) {
            return 2;
        }
        return Math.max(2, (int) Math.ceil(duration * (double) MAX_COUNT_RANGE / span));
    }

    private long readDuration(MediaItem item) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A failed setDataSource or an unparsable value throws a RuntimeException, so both
            // fall back to the MediaItem's own duration, as an empty value does.
            retriever.setDataSource(item.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(value) ? item.getDuration() : Long.parseLong(value);
        } catch (RuntimeException e) {
            return item.getDuration();
        } finally {
            try {
                // The retriever is released on every path, and an error while releasing is ignored
                // so the duration is still returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 完成：返回剪辑后的视频信息，格式与预览页一致。
     */
    public void onVideoDone(View view) {
        // Without a usable duration nothing is returned and the screen stays open.
        if (mediaItem == null || duration <= 0) {
            return;
        }
        VideoCuteEntity videoCuteEntity = new VideoCuteEntity(mediaItem.getPath(), leftProgress, rightProgress);
        videoCuteEntity.setWidth((int) mediaItem.getWidth());
        videoCuteEntity.setHeight((int) mediaItem.getHeight());
        videoCuteEntity.setCreateDate(mediaItem.getDateTaken());
        videoCuteEntity.setModifiedDate(mediaItem.getDateModified());
        videoCuteEntity.setLatitude(mediaItem.getLatitude());
        videoCuteEntity.setLongitude(mediaItem.getLongitude());
        videoCuteEntity.setFileSize(mediaItem.getSize());
        videoCuteEntity.setLocalFileId(mediaItem.getId());
        videoCuteEntity.setLocalPath(mediaItem.getPath());
        videoCuteEntity.setDuration(duration);
        // This is 1 when the range is not the whole video: a 60000 ms video at [0, 60000] gives 0,
        // and a 300000 ms video at [0, 180000] gives 1.
        videoCuteEntity.setHasCut(leftProgress > 0 || rightProgress < duration ? 1 : 0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_VIDEO_CUTE_INFO", videoCuteEntity);
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_BUNDLE", bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 取消：不返回结果直接关闭。
     */
    public void onVideoCancle(View view) {
        // No result is set, so the caller gets RESULT_CANCELED.
        activity.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null && binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts from the start of the range; this is skipped when setup stopped early.
        if (binding != null && mediaItem != null && !binding.videoView.isPlaying()) {
            binding.videoView.seekTo((int) leftProgress);
            binding.videoView.start();
        }
    }

    @Override
    public void onDestroyView() {
        // The order is: stop extraction, drop queued frames and checker runs, stop playback, then
        // clear binding, which any callback still running checks.
        if (frameExtractor != null) {
            frameExtractor.stop();
        }
        frameHandler.removeCallbacksAndMessages(null);
        playbackHandler.removeCallbacksAndMessages(null);
        if (binding != null) {
            binding.videoView.stopPlayback();
        }
        binding = null;
        super.onDestroyView();
    }

    /**
     * 抽出的帧逐张加入缩略图列表。
     */
    private static final class FrameHandler extends Handler {
        /**
         * The fragment is held weakly, so a frame message queued after the fragment is gone does
         * not keep it alive.
         */
        private final WeakReference<RecordVideoEditFragment> fragmentRef;

        FrameHandler(RecordVideoEditFragment fragment) {
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            RecordVideoEditFragment fragment = fragmentRef.get();
            // Only what == 0 is handled; a null adapter means setup stopped before the list
            // existed.
            if (fragment == null || fragment.adapter == null || msg.what != 0) {
                return;
            }
            // Frames without a file path are skipped.
            if (msg.obj instanceof VideoEditInfo && ((VideoEditInfo) msg.obj).path != null) {
                fragment.adapter.addItem((VideoEditInfo) msg.obj);
            }
        }
    }
}
