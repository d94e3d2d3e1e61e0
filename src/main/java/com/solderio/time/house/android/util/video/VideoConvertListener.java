package com.solderio.time.house.android.util.video;

/** Progress and outcome of one video conversion of {@link VideoCacheManager}, told on the main thread. */
public interface VideoConvertListener {

    void onVideoConvertStart();

    void onVideoConvertProgress(float percent);

    void onVideoConvertEnd();

    void onVideoConvertSuccess();

    void onVideoConvertCancelOrFail(boolean isCancel);
}
