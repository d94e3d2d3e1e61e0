package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.ae;
import android.arch.persistence.room.b_2;
import android.arch.persistence.room.n;
import android.arch.persistence.room.s;

import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.query.BabyFaceGroupQuery;

import java.util.List;

@b_2
public abstract class BabyFaceGroupDao {

    @n(a = 1)
    public abstract void insert(BabyFaceGroup... faceGroup);

    @s(a = "DELETE FROM BabyFaceGroup WHERE faceGroupID = :faceGroupID AND babyID = :babyID")
    public abstract void deleteBabyFaceGroup(long babyID, int faceGroupID);

    @s(a = "DELETE FROM BabyFaceGroup WHERE babyID = :babyID")
    public abstract void deleteBabyFaceGroup(long babyID);

    @s(a = "DELETE FROM BabyFaceGroup WHERE faceGroupID = :faceGroupID")
    public abstract void deleteBabyFaceGroupWithFaceGroupID(long faceGroupID);

    @s(a = "UPDATE BabyFaceGroup SET recordLastDate = :recordLastDate WHERE babyID = :babyID")
    public abstract void updateRecordLastDate(long babyID, long recordLastDate);

    /**
     * Overloads are chosen by the type of the first argument. An int picks this faceGroupID
     * version, so a babyID held in an int must be cast to long to reach the babyID version above.
     */
    @s(a = "UPDATE BabyFaceGroup SET recordLastDate = :recordLastDate WHERE faceGroupID = :faceGroupID")
    public abstract void updateRecordLastDate(int faceGroupID, long recordLastDate);

    /**
     * babyID is the value currently stored, matched in WHERE. newBabyID is the value written.
     */
    @s(a = "UPDATE BabyFaceGroup SET babyID = :newBabyID WHERE babyID = :babyID")
    public abstract void updateBabyID(long babyID, long newBabyID);

    @s(a = "SELECT * from BabyFaceGroup WHERE babyID = :babyId")
    public abstract LiveData<List<BabyFaceGroup>> loadBabyFaceGroup(long babyId);

    @s(a = "SELECT * from BabyFaceGroup WHERE babyID = :babyId")
    public abstract List<BabyFaceGroup> loadBabyFaceGroupListData(long babyId);

    @s(a = "SELECT * from BabyFaceGroup WHERE babyID = :babyId")
    @ae
    public abstract List<BabyFaceGroupQuery> loadBabyFaceGroupList(long babyId);

}
