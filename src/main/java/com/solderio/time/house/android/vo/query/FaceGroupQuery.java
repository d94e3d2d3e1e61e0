package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;

import java.util.List;

/**
 * A face group with the face items assigned to it.
 */
public class FaceGroupQuery {

    @Embedded
    public FaceGroup faceGroup;

    @Relation(parentColumn = "groupId", entityColumn = "groupId")
    public List<FaceItem> faceItemList;
}
