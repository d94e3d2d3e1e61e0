/*
 * Stores a baby's growth records and the standard height and weight reference tables in Room, and
 * reads them back. Each insert method writes its batch with INSERT OR REPLACE inside one
 * transaction, and delete reuses one shared prepared statement. loadGrowthInfoList returns
 * LiveData that queries again whenever any of the three tables changes, pairing each record with
 * the reference rows for the same sex and age in months. The two sync loaders read one whole
 * reference table for one sex, ordered by month. Every statement, transaction and invalidation
 * observer goes through the single RoomDatabase given to the constructor.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.vo.GrowthHeight;
import com.solderio.time.house.android.vo.GrowthInfo;
import com.solderio.time.house.android.vo.GrowthWeight;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GrowthInfoDao_Impl extends GrowthInfoDao {
  /**
   * Every query, transaction and invalidation observer in this class runs on this database, and
   * the constructor binds the three insertion adapters and the delete statement to it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the GrowthInfo insert once and reuses it for each entity in a list or array, so a
   * batch costs one statement compile.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGrowthInfo;

  private final EntityInsertionAdapter __insertionAdapterOfGrowthHeight;

  private final EntityInsertionAdapter __insertionAdapterOfGrowthWeight;

  /**
   * acquire() hands out a cached compiled DELETE, or a new one if the cached one is in use, and
   * release() gives it back, so each acquire needs a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGrowthInfo;

  public GrowthInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrowthInfo = new EntityInsertionAdapter<GrowthInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes with a stored key or unique column is deleted and
        // this one written in its place, so saving an edited record overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `GrowthInfo`(`growthID`,`babyID`,`growthDate`,`updateDate`,`height`,`weight`,`head`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, GrowthInfo value) {
        // Placeholders are 1-based and must follow the column order in createQuery; every value is
        // numeric, so two swapped binds would store values in the wrong columns with no error.
        stmt.bindLong(1, value.getGrowthID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getGrowthDate());
        stmt.bindLong(4, value.getUpdateDate());
        stmt.bindDouble(5, value.getHeight());
        stmt.bindDouble(6, value.getWeight());
        stmt.bindDouble(7, value.getHead());
      }
    };
    this.__insertionAdapterOfGrowthHeight = new EntityInsertionAdapter<GrowthHeight>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The reference columns carry a height_ prefix, which keeps them distinct from
        // GrowthInfo's own height column when loadGrowthInfoList selects all three tables with .*
        // in one row.
        return "INSERT OR REPLACE INTO `GrowthHeight`(`heightID`,`height_sex`,`height_month`,`height_rsD3`,`height_rsD2`,`height_rsD1`,`height_sd`,`height_asD1`,`height_asD2`,`height_asD3`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, GrowthHeight value) {
        // Indexes 4 to 10 follow rsD3, rsD2, rsD1, sd, asD1, asD2, asD3 as listed in the query
        // above, not ascending order by name.
        stmt.bindLong(1, value.getHeightID());
        stmt.bindLong(2, value.getSex());
        stmt.bindLong(3, value.getMonth());
        stmt.bindDouble(4, value.getRsD3());
        stmt.bindDouble(5, value.getRsD2());
        stmt.bindDouble(6, value.getRsD1());
        stmt.bindDouble(7, value.getSd());
        stmt.bindDouble(8, value.getAsD1());
        stmt.bindDouble(9, value.getAsD2());
        stmt.bindDouble(10, value.getAsD3());
      }
    };
    this.__insertionAdapterOfGrowthWeight = new EntityInsertionAdapter<GrowthWeight>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same shape as the height table, with a weight_ prefix so these columns don't collide
        // with GrowthInfo's weight column in the joined query.
        return "INSERT OR REPLACE INTO `GrowthWeight`(`weightID`,`weight_sex`,`weight_month`,`weight_rsD3`,`weight_rsD2`,`weight_rsD1`,`weight_sd`,`weight_asD1`,`weight_asD2`,`weight_asD3`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, GrowthWeight value) {
        stmt.bindLong(1, value.getWeightID());
        stmt.bindLong(2, value.getSex());
        stmt.bindLong(3, value.getMonth());
        stmt.bindDouble(4, value.getRsD3());
        stmt.bindDouble(5, value.getRsD2());
        stmt.bindDouble(6, value.getRsD1());
        stmt.bindDouble(7, value.getSd());
        stmt.bindDouble(8, value.getAsD1());
        stmt.bindDouble(9, value.getAsD2());
        stmt.bindDouble(10, value.getAsD3());
      }
    };
    this.__preparedStmtOfDeleteGrowthInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is deleted only when both the record id and the baby id match, so a right growthID
        // with the wrong babyID removes nothing.
        final String _query = "DELETE FROM GrowthInfo WHERE growthID = ? AND babyID = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertGrowthInfo(final List<GrowthInfo> growthInfoList) {
    // The whole list is one transaction: if any row fails, setTransactionSuccessful is skipped and
    // endTransaction rolls back every row of the batch. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrowthInfo.insert(growthInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the list insert above, with the same all-or-nothing transaction.
   */
  @Override
  public void insertGrowthInfo(final GrowthInfo... growthInfoList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrowthInfo.insert(growthInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGrowthHeight(final List<GrowthHeight> growthHeightList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrowthHeight.insert(growthHeightList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGrowthWeight(final List<GrowthWeight> growthWeightList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGrowthWeight.insert(growthWeightList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGrowthInfo(final long growthID, final long babyID) {
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGrowthInfo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 must be growthID and index 2 babyID, in the order of the placeholders in the
      // DELETE.
      _stmt.bindLong(_argIndex, growthID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, babyID);
      // The number of deleted rows is discarded, so a caller can't tell a real delete from an id
      // pair that matched nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGrowthInfo.release(_stmt);
    }
  }

  /**
   * (365.0 / 12) makes a month about 30.42 days. date() drops the time of day in UTC. Example: 95
   * days after birth gives 95 / 30.42 = 3.12, and CAST truncates that to month 3. A record up to 30
   * days before the birthday gives a value above -1, which truncates toward zero to month 0.
   */
  @Override
  public LiveData<List<GrowthInfoQuery>> loadGrowthInfoList(final long babyID, long birthday,
      final int sex) {
    // Standard height/weight rows are matched by the baby's age in months at each record
    final String _sql = "SELECT GrowthInfo.*, GrowthHeight.*, GrowthWeight.* FROM GrowthInfo LEFT JOIN GrowthHeight ON GrowthHeight.height_month = CAST((julianday(date(GrowthInfo.growthDate / 1000, 'unixepoch')) - julianday(date(? / 1000, 'unixepoch'))) / (365.0 / 12) AS INTEGER) AND GrowthHeight.height_sex = ? LEFT JOIN GrowthWeight ON GrowthWeight.weight_month = CAST((julianday(date(GrowthInfo.growthDate / 1000, 'unixepoch')) - julianday(date(? / 1000, 'unixepoch'))) / (365.0 / 12) AS INTEGER) AND GrowthWeight.weight_sex = ? WHERE GrowthInfo.babyID = ? ORDER BY GrowthInfo.growthDate DESC, GrowthInfo.updateDate DESC ";
    // Five placeholders: birthday and sex each appear twice, once for the height join and once for
    // the weight join, followed by babyID in the WHERE clause.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind order: 1 birthday and 2 sex for the height join, 3 birthday and 4 sex for the weight
    // join, 5 babyID. For babyID 7 and sex 1 the bound values are birthday, 1, birthday, 1, 7; the
    // SQL divides birthday by 1000, so it must be in milliseconds.
    _statement.bindLong(_argIndex, birthday);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, birthday);
    _argIndex = 4;
    _statement.bindLong(_argIndex, sex);
    _argIndex = 5;
    _statement.bindLong(_argIndex, babyID);
    // ComputableLiveData runs compute() off the main thread once the LiveData becomes active and
    // again after each invalidate(), so observers receive a fresh list after every change.
    return new ComputableLiveData<List<GrowthInfoQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<GrowthInfoQuery> compute() {
        // The observer is created and registered only on the first compute. Registering it as a
        // weak observer keeps the tracker from holding this LiveData alive after its owner is
        // gone.
        if (_observer == null) {
          // This table list must name every table the SQL reads; otherwise a change to a missing
          // table would leave a stale list on screen.
          _observer = new InvalidationTracker.Observer("GrowthInfo","GrowthHeight","GrowthWeight") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to any of the three tables, including a reference-table insert, triggers
              // a full query again, not a partial update.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The read and the mapping run in one transaction, committed only after every row is
        // built; the outer finally ends it even if mapping throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing from the result.
            final int _cursorIndexOfGrowthID = _cursor.getColumnIndexOrThrow("growthID");
            final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
            final int _cursorIndexOfGrowthDate = _cursor.getColumnIndexOrThrow("growthDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
            final int _cursorIndexOfHeightID = _cursor.getColumnIndexOrThrow("heightID");
            final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("height_sex");
            final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("height_month");
            final int _cursorIndexOfRsD3 = _cursor.getColumnIndexOrThrow("height_rsD3");
            final int _cursorIndexOfRsD2 = _cursor.getColumnIndexOrThrow("height_rsD2");
            final int _cursorIndexOfRsD1 = _cursor.getColumnIndexOrThrow("height_rsD1");
            final int _cursorIndexOfSd = _cursor.getColumnIndexOrThrow("height_sd");
            final int _cursorIndexOfAsD1 = _cursor.getColumnIndexOrThrow("height_asD1");
            final int _cursorIndexOfAsD2 = _cursor.getColumnIndexOrThrow("height_asD2");
            final int _cursorIndexOfAsD3 = _cursor.getColumnIndexOrThrow("height_asD3");
            final int _cursorIndexOfWeightID = _cursor.getColumnIndexOrThrow("weightID");
            final int _cursorIndexOfSex_1 = _cursor.getColumnIndexOrThrow("weight_sex");
            final int _cursorIndexOfMonth_1 = _cursor.getColumnIndexOrThrow("weight_month");
            final int _cursorIndexOfRsD3_1 = _cursor.getColumnIndexOrThrow("weight_rsD3");
            final int _cursorIndexOfRsD2_1 = _cursor.getColumnIndexOrThrow("weight_rsD2");
            final int _cursorIndexOfRsD1_1 = _cursor.getColumnIndexOrThrow("weight_rsD1");
            final int _cursorIndexOfSd_1 = _cursor.getColumnIndexOrThrow("weight_sd");
            final int _cursorIndexOfAsD1_1 = _cursor.getColumnIndexOrThrow("weight_asD1");
            final int _cursorIndexOfAsD2_1 = _cursor.getColumnIndexOrThrow("weight_asD2");
            final int _cursorIndexOfAsD3_1 = _cursor.getColumnIndexOrThrow("weight_asD3");
            // The list is sized to the cursor's row count, so an empty result yields an empty
            // list, never null.
            final List<GrowthInfoQuery> _result = new ArrayList<GrowthInfoQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GrowthInfo _tmpGrowthInfo;
              // The GrowthInfo is left null only when all seven of its columns are null. If even
              // one is set, the object is built, and a null numeric column reads as 0.
              if (_cursor.isNull(_cursorIndexOfGrowthID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfGrowthDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfHead)) {
                _tmpGrowthInfo = null;
              } else {
                _tmpGrowthInfo = new GrowthInfo();
                _tmpGrowthInfo.setGrowthID(_cursor.getLong(_cursorIndexOfGrowthID));
                _tmpGrowthInfo.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
                _tmpGrowthInfo.setGrowthDate(_cursor.getLong(_cursorIndexOfGrowthDate));
                _tmpGrowthInfo.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
                _tmpGrowthInfo.setHeight(_cursor.getDouble(_cursorIndexOfHeight));
                _tmpGrowthInfo.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
                _tmpGrowthInfo.setHead(_cursor.getDouble(_cursorIndexOfHead));
              }
              final GrowthHeight _tmpGrowthHeight;
              // A LEFT JOIN with no reference row for that month and sex leaves all ten height
              // columns null, so growthHeight is null. For example, a record 300 months after the
              // birthday with no month-300 row gets a null height standard.
              if (_cursor.isNull(_cursorIndexOfHeightID) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfRsD3) && _cursor.isNull(_cursorIndexOfRsD2) && _cursor.isNull(_cursorIndexOfRsD1) && _cursor.isNull(_cursorIndexOfSd) && _cursor.isNull(_cursorIndexOfAsD1) && _cursor.isNull(_cursorIndexOfAsD2) && _cursor.isNull(_cursorIndexOfAsD3)) {
                _tmpGrowthHeight = null;
              } else {
                _tmpGrowthHeight = new GrowthHeight();
                _tmpGrowthHeight.setHeightID(_cursor.getLong(_cursorIndexOfHeightID));
                _tmpGrowthHeight.setSex(_cursor.getInt(_cursorIndexOfSex));
                _tmpGrowthHeight.setMonth(_cursor.getInt(_cursorIndexOfMonth));
                _tmpGrowthHeight.setRsD3(_cursor.getDouble(_cursorIndexOfRsD3));
                _tmpGrowthHeight.setRsD2(_cursor.getDouble(_cursorIndexOfRsD2));
                _tmpGrowthHeight.setRsD1(_cursor.getDouble(_cursorIndexOfRsD1));
                _tmpGrowthHeight.setSd(_cursor.getDouble(_cursorIndexOfSd));
                _tmpGrowthHeight.setAsD1(_cursor.getDouble(_cursorIndexOfAsD1));
                _tmpGrowthHeight.setAsD2(_cursor.getDouble(_cursorIndexOfAsD2));
                _tmpGrowthHeight.setAsD3(_cursor.getDouble(_cursorIndexOfAsD3));
              }
              final GrowthWeight _tmpGrowthWeight;
              // Same rule as height: if no weight row matches the month and sex, growthWeight is
              // null while the record is still returned.
              if (_cursor.isNull(_cursorIndexOfWeightID) && _cursor.isNull(_cursorIndexOfSex_1) && _cursor.isNull(_cursorIndexOfMonth_1) && _cursor.isNull(_cursorIndexOfRsD3_1) && _cursor.isNull(_cursorIndexOfRsD2_1) && _cursor.isNull(_cursorIndexOfRsD1_1) && _cursor.isNull(_cursorIndexOfSd_1) && _cursor.isNull(_cursorIndexOfAsD1_1) && _cursor.isNull(_cursorIndexOfAsD2_1) && _cursor.isNull(_cursorIndexOfAsD3_1)) {
                _tmpGrowthWeight = null;
              } else {
                _tmpGrowthWeight = new GrowthWeight();
                _tmpGrowthWeight.setWeightID(_cursor.getLong(_cursorIndexOfWeightID));
                _tmpGrowthWeight.setSex(_cursor.getInt(_cursorIndexOfSex_1));
                _tmpGrowthWeight.setMonth(_cursor.getInt(_cursorIndexOfMonth_1));
                _tmpGrowthWeight.setRsD3(_cursor.getDouble(_cursorIndexOfRsD3_1));
                _tmpGrowthWeight.setRsD2(_cursor.getDouble(_cursorIndexOfRsD2_1));
                _tmpGrowthWeight.setRsD1(_cursor.getDouble(_cursorIndexOfRsD1_1));
                _tmpGrowthWeight.setSd(_cursor.getDouble(_cursorIndexOfSd_1));
                _tmpGrowthWeight.setAsD1(_cursor.getDouble(_cursorIndexOfAsD1_1));
                _tmpGrowthWeight.setAsD2(_cursor.getDouble(_cursorIndexOfAsD2_1));
                _tmpGrowthWeight.setAsD3(_cursor.getDouble(_cursorIndexOfAsD3_1));
              }
              final GrowthInfoQuery _item;
              // One item is created per joined row. If a reference table held two rows for the
              // same month and sex, the same record would appear twice, once for each match.
              _item = new GrowthInfoQuery();
              _item.growthInfo = _tmpGrowthInfo;
              _item.growthHeight = _tmpGrowthHeight;
              _item.growthWeight = _tmpGrowthWeight;
              _result.add(_item);
            }
            // Success is marked only after every row has been mapped. The list is returned before
            // the finally blocks close the cursor and end the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query is released to Room's pool only when this LiveData source is
        // garbage-collected, because every recompute runs the same bound statement again.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<GrowthHeight> loadStandardGrowthHeightSync(int sex) {
    final String _sql = "SELECT * FROM GrowthHeight WHERE height_sex = ? ORDER BY height_month ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sex);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHeightID = _cursor.getColumnIndexOrThrow("heightID");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("height_sex");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("height_month");
      final int _cursorIndexOfRsD3 = _cursor.getColumnIndexOrThrow("height_rsD3");
      final int _cursorIndexOfRsD2 = _cursor.getColumnIndexOrThrow("height_rsD2");
      final int _cursorIndexOfRsD1 = _cursor.getColumnIndexOrThrow("height_rsD1");
      final int _cursorIndexOfSd = _cursor.getColumnIndexOrThrow("height_sd");
      final int _cursorIndexOfAsD1 = _cursor.getColumnIndexOrThrow("height_asD1");
      final int _cursorIndexOfAsD2 = _cursor.getColumnIndexOrThrow("height_asD2");
      final int _cursorIndexOfAsD3 = _cursor.getColumnIndexOrThrow("height_asD3");
      final List<GrowthHeight> _result = new ArrayList<GrowthHeight>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GrowthHeight _item;
        _item = new GrowthHeight();
        _item.setHeightID(_cursor.getLong(_cursorIndexOfHeightID));
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
        _item.setRsD3(_cursor.getDouble(_cursorIndexOfRsD3));
        _item.setRsD2(_cursor.getDouble(_cursorIndexOfRsD2));
        _item.setRsD1(_cursor.getDouble(_cursorIndexOfRsD1));
        _item.setSd(_cursor.getDouble(_cursorIndexOfSd));
        _item.setAsD1(_cursor.getDouble(_cursorIndexOfAsD1));
        _item.setAsD2(_cursor.getDouble(_cursorIndexOfAsD2));
        _item.setAsD3(_cursor.getDouble(_cursorIndexOfAsD3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, even if a column lookup
      // throws; _statement must not be used after release().
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GrowthWeight> loadStandardGrowthWeightSync(int sex) {
    final String _sql = "SELECT * FROM GrowthWeight WHERE weight_sex = ? ORDER BY weight_month ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sex);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWeightID = _cursor.getColumnIndexOrThrow("weightID");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("weight_sex");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("weight_month");
      final int _cursorIndexOfRsD3 = _cursor.getColumnIndexOrThrow("weight_rsD3");
      final int _cursorIndexOfRsD2 = _cursor.getColumnIndexOrThrow("weight_rsD2");
      final int _cursorIndexOfRsD1 = _cursor.getColumnIndexOrThrow("weight_rsD1");
      final int _cursorIndexOfSd = _cursor.getColumnIndexOrThrow("weight_sd");
      final int _cursorIndexOfAsD1 = _cursor.getColumnIndexOrThrow("weight_asD1");
      final int _cursorIndexOfAsD2 = _cursor.getColumnIndexOrThrow("weight_asD2");
      final int _cursorIndexOfAsD3 = _cursor.getColumnIndexOrThrow("weight_asD3");
      final List<GrowthWeight> _result = new ArrayList<GrowthWeight>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GrowthWeight _item;
        _item = new GrowthWeight();
        _item.setWeightID(_cursor.getLong(_cursorIndexOfWeightID));
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
        _item.setRsD3(_cursor.getDouble(_cursorIndexOfRsD3));
        _item.setRsD2(_cursor.getDouble(_cursorIndexOfRsD2));
        _item.setRsD1(_cursor.getDouble(_cursorIndexOfRsD1));
        _item.setSd(_cursor.getDouble(_cursorIndexOfSd));
        _item.setAsD1(_cursor.getDouble(_cursorIndexOfAsD1));
        _item.setAsD2(_cursor.getDouble(_cursorIndexOfAsD2));
        _item.setAsD3(_cursor.getDouble(_cursorIndexOfAsD3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
