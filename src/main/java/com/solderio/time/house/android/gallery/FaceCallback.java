package com.solderio.time.house.android.gallery;

import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.facedetect.bean.FaceImage;

/**
 * Receives refresh, empty, loading, count, group and per-face progress notifications.
 */
public interface FaceCallback {

    void notifyRefresh();

    void notifyEmpty();

    void onLoadingChanged(boolean loading);

    void onCountChanged(int count);

    void onGroupChanged(FaceGroup faceGroup);

    void onFaceDetected(int progress, int total, FaceImage faceImage);
}
