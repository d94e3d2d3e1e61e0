package com.solderio.time.house.android.gallery;

import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.facedetect.bean.FaceImage;

/**
 * Receives refresh, group updated, paused, detect finished, group created and per-face progress notifications.
 */
public interface FaceCallback {

    void notifyRefresh();

    void onGroupUpdated();

    void onPausedChanged(boolean paused);

    void onDetectFinished(int detectMode);

    void onGroupCreated(FaceGroup faceGroup);

    void onFaceDetected(int progress, int total, FaceImage faceImage);
}
