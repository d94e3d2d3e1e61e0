/*
 * Implements AlbumStatInfoDao over a RoomDatabase. Inserts bind each entity's seventeen fields to
 * an INSERT OR REPLACE statement inside one transaction. The query binds babyID once into a pooled
 * RoomSQLiteQuery and wraps it in a ComputableLiveData. Each compute runs the query again and maps
 * every row to a new entity. An invalidation observer registered on the first compute marks the
 * data stale when the albumstatinfo table changes, so the list is recomputed while the LiveData
 * has active observers, and the pooled query is released only when the wrapper is finalized.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.vo.AlbumStatInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AlbumStatInfoDao_Impl extends AlbumStatInfoDao {
    private final RoomDatabase __db;
    /**
     * Created once per DAO and shared by every insert call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAlbumStatInfoEntity;

    public AlbumStatInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlbumStatInfoEntity = new EntityInsertionAdapter<AlbumStatInfoEntity>(__db) {
            public String createQuery() {
                // Placeholder positions follow this column list: statID 1 through startDate 12 are
                // numeric, and title 13 through year 17 are nullable strings. bind must keep the
                // same order.
                return "INSERT OR REPLACE INTO `AlbumStatInfo`(`statID`,`babyID`,`statType`,`videoCount`,`statDate`,`recordCount`,`fileCount`,`photoCount`,`audioCount`,`updateDate`,`endDate`,`startDate`,`title`,`subTitle`,`fileTypes`,`photoUrl`,`year`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, AlbumStatInfoEntity value) {
                // The twelve numeric fields are bound unconditionally as longs; the int getters
                // widen without loss.
                stmt.bindLong(1, value.getStatID());
                stmt.bindLong(2, value.getBabyID());
                stmt.bindLong(3, value.getStatType());
                stmt.bindLong(4, value.getVideoCount());
                stmt.bindLong(5, value.getStatDate());
                stmt.bindLong(6, value.getRecordCount());
                stmt.bindLong(7, value.getFileCount());
                stmt.bindLong(8, value.getPhotoCount());
                stmt.bindLong(9, value.getAudioCount());
                stmt.bindLong(10, value.getUpdateDate());
                stmt.bindLong(11, value.getEndDate());
                stmt.bindLong(12, value.getStartDate());
                // A null string takes bindNull, because bindString does not accept null.
                if (value.getTitle() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSubTitle());
                }
                if (value.getFileTypes() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getFileTypes());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPhotoUrl());
                }
                if (value.getYear() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getYear());
                }
            }
        };
    }

    public void insertAlbumStatInfos(AlbumStatInfoEntity... statInfos) {
        // If any insert throws, the transaction ends without being marked successful, and all rows
        // from this call roll back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAlbumStatInfoEntity.insert(statInfos);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public LiveData<List<AlbumStatInfoEntity>> loadAlbumStatInfosByBabyID(long babyID) {
        // Bound once here and reused by every compute, so the same babyID applies for the whole
        // lifetime of the returned LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM albumstatinfo WHERE babyID = ? ORDER BY statDate DESC", 1);
        _statement.bindLong(1, babyID);
        return new android.arch.lifecycle.ComputableLiveData<List<AlbumStatInfoEntity>>() {
            // Held as a field so it stays reachable. The tracker keeps only a weak reference, and
            // without this field the observer could be collected and stop delivering
            // invalidations.
            private InvalidationTracker.Observer _observer;

            protected List<AlbumStatInfoEntity> compute() {
                // Registration happens lazily on the first compute, which runs on a background
                // executor. It happens only once, because _observer is non-null afterwards.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("albumstatinfo") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the cached list stale; ComputableLiveData then calls compute
                            // again while the LiveData has active observers.
                            invalidate();
                        }
                    };
                    AlbumStatInfoDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(_observer);
                }

                Cursor cursor = AlbumStatInfoDao_Impl.this.__db.query(_statement);
                try {
                    // Indexes are resolved by name on each compute, so the table's physical column
                    // order does not matter.
                    int _cursorIndexOfStatID = cursor.getColumnIndexOrThrow("statID");
                    int _cursorIndexOfBabyID = cursor.getColumnIndexOrThrow("babyID");
                    int _cursorIndexOfStatType = cursor.getColumnIndexOrThrow("statType");
                    int _cursorIndexOfVideoCount = cursor.getColumnIndexOrThrow("videoCount");
                    int _cursorIndexOfStatDate = cursor.getColumnIndexOrThrow("statDate");
                    int _cursorIndexOfRecordCount = cursor.getColumnIndexOrThrow("recordCount");
                    int _cursorIndexOfFileCount = cursor.getColumnIndexOrThrow("fileCount");
                    int _cursorIndexOfPhotoCount = cursor.getColumnIndexOrThrow("photoCount");
                    int _cursorIndexOfAudioCount = cursor.getColumnIndexOrThrow("audioCount");
                    int _cursorIndexOfUpdateDate = cursor.getColumnIndexOrThrow("updateDate");
                    int _cursorIndexOfEndDate = cursor.getColumnIndexOrThrow("endDate");
                    int _cursorIndexOfStartDate = cursor.getColumnIndexOrThrow("startDate");
                    int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
                    int _cursorIndexOfSubTitle = cursor.getColumnIndexOrThrow("subTitle");
                    int _cursorIndexOfFileTypes = cursor.getColumnIndexOrThrow("fileTypes");
                    int _cursorIndexOfPhotoUrl = cursor.getColumnIndexOrThrow("photoUrl");
                    int _cursorIndexOfYear = cursor.getColumnIndexOrThrow("year");
                    // Presized from the row count; an empty result yields an empty list, never
                    // null.
                    List<AlbumStatInfoEntity> _result = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits every row in the
                    // query's statDate-descending order.
                    while (cursor.moveToNext()) {
                        AlbumStatInfoEntity _item = new AlbumStatInfoEntity();
                        _item.setStatID(cursor.getLong(_cursorIndexOfStatID));
                        _item.setBabyID(cursor.getLong(_cursorIndexOfBabyID));
                        _item.setStatType(cursor.getInt(_cursorIndexOfStatType));
                        _item.setVideoCount(cursor.getInt(_cursorIndexOfVideoCount));
                        _item.setStatDate(cursor.getLong(_cursorIndexOfStatDate));
                        _item.setRecordCount(cursor.getInt(_cursorIndexOfRecordCount));
                        _item.setFileCount(cursor.getInt(_cursorIndexOfFileCount));
                        _item.setPhotoCount(cursor.getInt(_cursorIndexOfPhotoCount));
                        _item.setAudioCount(cursor.getInt(_cursorIndexOfAudioCount));
                        _item.setUpdateDate(cursor.getLong(_cursorIndexOfUpdateDate));
                        _item.setEndDate(cursor.getLong(_cursorIndexOfEndDate));
                        _item.setStartDate(cursor.getLong(_cursorIndexOfStartDate));
                        _item.setTitle(cursor.getString(_cursorIndexOfTitle));
                        _item.setSubTitle(cursor.getString(_cursorIndexOfSubTitle));
                        _item.setFileTypes(cursor.getString(_cursorIndexOfFileTypes));
                        _item.setPhotoUrl(cursor.getString(_cursorIndexOfPhotoUrl));
                        _item.setYear(cursor.getString(_cursorIndexOfYear));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query object must outlive this compute,
                    // because later recomputes reuse it.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once the ComputableLiveData is garbage collected, since
                // no single compute can tell when the last one has run.
                _statement.release();
            }
        }.getLiveData();
    }
}
