/*
 * Room fills babyFaceGroup from the query's own columns, then loads every BabyFace row whose
 * babyID equals that group's babyID into babyFace.
 */
package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.BabyFaceGroup;

import java.util.List;

/**
 * A baby's face group with the baby's face rows.
 */
public class BabyFaceGroupQuery {

    @Embedded
    public BabyFaceGroup babyFaceGroup;

    @Relation(parentColumn = "babyID", entityColumn = "babyID")
    public List<BabyFace> babyFace;
}
