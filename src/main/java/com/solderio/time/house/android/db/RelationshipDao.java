/*
 * Declares the Relationship queries, keyed mostly by babyID with accountID or relationID. Several
 * lookups share the same WHERE clause but return it in different shapes: as a plain object for
 * synchronous callers, as LiveData that updates with the table, or as an RxJava Single. Updates by
 * babyID touch every row of that baby.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.solderio.time.house.android.vo.Relationship;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class RelationshipDao {

    /**
     * REPLACE: an existing row with the same primary key is overwritten in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Relationship... relationship);

    /**
     * Matches on both babyID and relationID.
     */
    @Query("SELECT * FROM Relationship WHERE babyID = :babyID AND relationID = :relationID")
    public abstract LiveData<Relationship> loadRelationship(Long babyID, Long relationID);

    /**
     * Returns null when no row matches. It runs on the caller's thread.
     */
    @Query("SELECT * FROM Relationship WHERE babyID = :babyID AND accountID = :accountID")
    public abstract Relationship loadRelationshipWithoutLiveData(Long babyID, Long accountID);

    /**
     * Without ORDER BY, LIMIT 1 gives one row for the baby with no defined choice among several.
     */
    @Query("SELECT * FROM Relationship WHERE babyID = :babyID LIMIT 1")
    public abstract Relationship loadLocalBabyRelationship(Long babyID);

    @Query("SELECT * FROM Relationship WHERE babyID = :babyID AND accountID = :accountID")
    public abstract LiveData<Relationship> loadMine(Long babyID, Long accountID);

    @Query("SELECT * FROM Relationship WHERE babyID = :babyID AND accountID = :accountID")
    public abstract Relationship loadMineWithoutLiveData(Long babyID, Long accountID);

    /**
     * A Single cannot emit null, so a missing row reaches the subscriber as an error.
     */
    @Query("SELECT * FROM Relationship WHERE babyID = :babyID AND accountID = :accountID")
    public abstract Single<Relationship> loadMineSingle(Long babyID, Long accountID);

    @Query("SELECT * FROM Relationship WHERE accountID = :accountID")
    public abstract List<Relationship> loadRelationshipList(Long accountID);

    /**
     * The varargs expand into the IN list. For example, (1, 3) matches rows whose relationship is
     * 1 or 3, and an empty array matches none.
     */
    @Query("SELECT * FROM Relationship WHERE babyID = :babyID AND relationship IN (:relationship)")
    public abstract LiveData<List<Relationship>> loadInviteRelationship(Long babyID, int... relationship);

    /**
     * Most recently visited first.
     */
    @Query("SELECT * FROM Relationship WHERE babyID = :babyID ORDER BY visitDate DESC")
    public abstract LiveData<List<Relationship>> loadRelationshipsByVisitDate(Long babyID);

    @Query("DELETE FROM Relationship WHERE babyID = :babyID AND accountID = :accountID")
    public abstract void delete(long babyID, long accountID);

    /**
     * Rows are matched by primary key, and elements without a stored row are skipped.
     */
    @Update
    public abstract void update(Relationship... relationships);

    @Query("UPDATE Relationship SET isNotify = :isNotify WHERE relationID = :relationID")
    public abstract void updateRelationshipNotify(long relationID, int isNotify);

    @Query("UPDATE Relationship SET rsNickName = :rsNickName WHERE relationID = :relationID")
    public abstract void updateRsNickName(long relationID, String rsNickName);

    @Query("UPDATE Relationship SET relationship = :relationship, rsName = :rsName WHERE relationID = :relationID")
    public abstract void updateRelationship(long relationID, int relationship, String rsName);

    @Query("UPDATE Relationship SET rsPower = :rsPower WHERE relationID = :relationID")
    public abstract void updateRsPower(long relationID, long rsPower);

    /**
     * Only the row for this account and baby is changed.
     */
    @Query("UPDATE Relationship SET babyOrder = :babyOrder WHERE accountID = :accountID AND babyID = :babyID")
    public abstract void updateOrder(long accountID, long babyID, int babyOrder);

    /**
     * Adds 1 to every row of the baby. With three relationships for one baby, all three go up by
     * one.
     */
    @Query("UPDATE Relationship SET visitNum = visitNum + 1 WHERE babyID = :babyID")
    public abstract void increaseVisitNumByBabyID(long babyID);

    /**
     * Sets the same recordLastDate on every row of the baby.
     */
    @Query("UPDATE Relationship SET recordLastDate = :recordLastDate WHERE babyID = :babyID")
    public abstract void updateRecordLastDate(long babyID, long recordLastDate);
}
