/*
 * Declares one callback, onFacesLoaded, that delivers face groups, face items, new images and all
 * images together in a single call.
 */
package com.solderio.time.house.android.gallery;

import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.facedetect.bean.FaceImage;

import java.util.List;

public interface FaceDataCallback {

    void onFacesLoaded(List<FaceGroup> faceGroups,
                       List<FaceItem> faceItems,
                       List<FaceImage> newImages,
                       List<FaceImage> allImages
    );


}
