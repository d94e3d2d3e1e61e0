/*
 * Declares one callback, onFacesSynced, which hands over face groups, face items, pending images
 * and all images at once.
 */
package com.solderio.time.house.android.gallery;

import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.facedetect.bean.FaceImage;

import java.util.List;

public interface FaceDataListener {
    void onFacesSynced(List<FaceGroup> faceGroupList, List<FaceItem> faceItemList, List<FaceImage> pendingImages, List<FaceImage> allImages);
}
