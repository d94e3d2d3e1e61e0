/*
 * Declares the Room data-access contract for album statistics: a replacing batch insert and an
 * observable query that lists one baby's statistics, newest statDate first.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.AlbumStatInfoEntity;

import java.util.List;

@Dao
public abstract class AlbumStatInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlbumStatInfos(AlbumStatInfoEntity... statInfos);

    /**
     * The returned LiveData re-runs the query when the albumstatinfo table changes.
     */
    @Query("SELECT * FROM albumstatinfo WHERE babyID = :babyID ORDER BY statDate DESC")
    public abstract LiveData<List<AlbumStatInfoEntity>> loadAlbumStatInfosByBabyID(long babyID);

}
