/*
 * Room DAO for BabyFace rows, which link a babyID to a faceID. It loads and deletes them by baby
 * or by baby-face pair, inserts with replace, and reassigns them to another baby.
 */
package com.solderio.time.house.android.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.BabyFace;

import java.util.List;

@Dao
public abstract class BabyFaceDao {

    @Query("SELECT * from BabyFace WHERE babyID = :babyId")
    public abstract List<BabyFace> loadBabyFace(long babyId);

    @Query("DELETE FROM BabyFace WHERE babyID = :babyID")
    public abstract void deleteBabyFace(long babyID);

    @Query("DELETE FROM BabyFace WHERE faceID = :faceID AND babyID = :babyID")
    public abstract void deleteBabyFace(long babyID, int faceID);

    /**
     * REPLACE deletes a row whose key conflicts before inserting, so re-inserting a loaded
     * BabyFace overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<BabyFace> faceItems);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(BabyFace faceItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(BabyFace... faceItem);

    /**
     * Moves every row of babyID, while rows already under newBabyID stay, so the two sets merge.
     */
    @Query("UPDATE BabyFace SET babyID = :newBabyID WHERE babyID = :babyID")
    public abstract void updateBabyID(long babyID, long newBabyID);
}
