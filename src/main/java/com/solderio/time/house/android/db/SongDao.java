/*
 * Declares the queries for three tables: song columns, cached videos and video play records.
 * Column rows are refreshed by clearing the table and inserting the new list. The LiveData reads
 * follow later changes, while loadVideoCache runs once on the caller's thread.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.SongColumnEntity;
import com.solderio.time.house.android.vo.VideoCacheBean;
import com.solderio.time.house.android.vo.VideoRecordBean;

import java.util.List;

@Dao
public abstract class SongDao {

    /**
     * Rows are replaced on conflict. Entries missing from the list stay in the table until
     * deleteColumnList clears it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertColumnList(List<SongColumnEntity> list);

    @Query("DELETE FROM SongColumnEntity")
    public abstract void deleteColumnList();

    /**
     * Highest id first.
     */
    @Query("SELECT * FROM SongColumnEntity ORDER BY id DESC")
    public abstract LiveData<List<SongColumnEntity>> loadColumnList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertVideoCacheList(VideoCacheBean... videoCacheBeans);

    /**
     * Ascending by date, so the oldest cache entry comes first.
     */
    @Query("SELECT * FROM VideoCacheBean ORDER BY date")
    public abstract LiveData<List<VideoCacheBean>> loadVideoCacheList();

    /**
     * Returns null when no cache row has this videoId.
     */
    @Query("SELECT * FROM VideoCacheBean WHERE videoId = :videoId")
    public abstract VideoCacheBean loadVideoCache(int videoId);

    @Query("DELETE FROM VideoCacheBean WHERE videoId = :videoId")
    public abstract void deleteVideoCacheById(int videoId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertVideoRecordList(VideoRecordBean... videoRecordBeans);

    /**
     * Ascending order with LIMIT 1 returns the earliest record for the topic, or null when there
     * is none.
     */
    @Query("SELECT * FROM VideoRecordBean WHERE topicId = :topicId ORDER BY date LIMIT 1")
    public abstract LiveData<VideoRecordBean> loadVideoRecordBeanByTopicId(int topicId);

    /**
     * Newest record first.
     */
    @Query("SELECT * FROM VideoRecordBean ORDER BY date DESC")
    public abstract LiveData<List<VideoRecordBean>> loadVideoRecordList();

    /**
     * Removes every record for the topic.
     */
    @Query("DELETE FROM VideoRecordBean WHERE topicId = :topicId")
    public abstract void deleteVideoRecordById(int topicId);
}
