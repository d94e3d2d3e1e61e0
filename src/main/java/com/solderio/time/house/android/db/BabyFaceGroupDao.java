/*
 * Declares the Room queries on the BabyFaceGroup table, and Room builds the concrete class from
 * these annotations. The methods insert or replace rows and delete or update them by babyID or
 * faceGroupID. They read the rows of one babyID in three forms: as observable LiveData, as a plain
 * list, or as BabyFaceGroupQuery objects whose related BabyFace rows are loaded in the same
 * transaction.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.query.BabyFaceGroupQuery;

import java.util.List;

@Dao
public abstract class BabyFaceGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(BabyFaceGroup... faceGroup);

    @Query("DELETE FROM BabyFaceGroup WHERE faceGroupID = :faceGroupID AND babyID = :babyID")
    public abstract void deleteBabyFaceGroup(long babyID, int faceGroupID);

    @Query("DELETE FROM BabyFaceGroup WHERE babyID = :babyID")
    public abstract void deleteBabyFaceGroup(long babyID);

    @Query("DELETE FROM BabyFaceGroup WHERE faceGroupID = :faceGroupID")
    public abstract void deleteBabyFaceGroupWithFaceGroupID(long faceGroupID);

    @Query("UPDATE BabyFaceGroup SET recordLastDate = :recordLastDate WHERE babyID = :babyID")
    public abstract void updateRecordLastDate(long babyID, long recordLastDate);

    /**
     * The overload is chosen by the type of the first argument. updateRecordLastDate(5, t) with an
     * int literal matches this faceGroupID version, while a long such as 5L selects the babyID
     * version above, so a widened int can silently change which column is matched.
     */
    @Query("UPDATE BabyFaceGroup SET recordLastDate = :recordLastDate WHERE faceGroupID = :faceGroupID")
    public abstract void updateRecordLastDate(int faceGroupID, long recordLastDate);

    @Query("UPDATE BabyFaceGroup SET babyID = :newBabyID WHERE babyID = :babyID")
    public abstract void updateBabyID(long babyID, long newBabyID);

    @Query("SELECT * from BabyFaceGroup WHERE babyID = :babyId")
    public abstract LiveData<List<BabyFaceGroup>> loadBabyFaceGroup(long babyId);

    @Query("SELECT * from BabyFaceGroup WHERE babyID = :babyId")
    public abstract List<BabyFaceGroup> loadBabyFaceGroupListData(long babyId);

    @Query("SELECT * from BabyFaceGroup WHERE babyID = :babyId")
    @Transaction
    public abstract List<BabyFaceGroupQuery> loadBabyFaceGroupList(long babyId);

}
