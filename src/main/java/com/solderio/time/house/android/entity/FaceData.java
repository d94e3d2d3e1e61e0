/*
 * Wraps the list of face items that Gson reads from the JSON array under the key faces, and prints
 * it in toString.
 */
package com.solderio.time.house.android.entity;

import com.solderio.time.house.android.vo.FaceItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FaceData implements Serializable {
    @SerializedName("faces")
    public List<FaceItem> faceItemList;

    @Override
    public String toString() {
        return "FaceData{" +
                "faceItemList=" + faceItemList +
                '}';
    }
}
