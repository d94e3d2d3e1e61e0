/*
 * Implements BabyFaceGroupDao on a RoomDatabase. The constructor builds one insertion adapter and
 * six shared statements, and each write method acquires its statement, binds the arguments, runs
 * it inside a transaction and releases it. The three readers all run the same babyID query.
 * loadBabyFaceGroup wraps it in LiveData that re-queries whenever the BabyFaceGroup table changes,
 * and loadBabyFaceGroupListData reads it once. loadBabyFaceGroupList also collects the BabyFace
 * rows of each babyID through a second IN query, inside one transaction.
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
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.query.BabyFaceGroupQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class BabyFaceGroupDao_Impl extends BabyFaceGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBabyFaceGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBabyFaceGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBabyFaceGroup_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBabyFaceGroupWithFaceGroupID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordLastDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordLastDate_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBabyID;

  public BabyFaceGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBabyFaceGroup = new EntityInsertionAdapter<BabyFaceGroup>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes with an existing key. nullif maps a
        // babyGroupID of 0 to NULL, so an object that has no ID yet is not stored under key 0.
        return "INSERT OR REPLACE INTO `BabyFaceGroup`(`babyGroupID`,`babyID`,`faceGroupID`,`recordLastDate`,`confirm`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyFaceGroup value) {
        // Bind positions 1 to 5 must match the column list above; confirm is read from the public
        // field, not through a getter.
        stmt.bindLong(1, value.getBabyGroupID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getFaceGroupID());
        stmt.bindLong(4, value.getRecordLastDate());
        stmt.bindLong(5, value.confirm);
      }
    };
    this.__preparedStmtOfDeleteBabyFaceGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BabyFaceGroup WHERE faceGroupID = ? AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBabyFaceGroup_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BabyFaceGroup WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBabyFaceGroupWithFaceGroupID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BabyFaceGroup WHERE faceGroupID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordLastDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BabyFaceGroup SET recordLastDate = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordLastDate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BabyFaceGroup SET recordLastDate = ? WHERE faceGroupID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBabyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BabyFaceGroup SET babyID = ? WHERE babyID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(BabyFaceGroup... faceGroup) {
    // The whole varargs array is written in one transaction, so an exception on any row rolls back
    // every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBabyFaceGroup.insert(faceGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBabyFaceGroup(long babyID, int faceGroupID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBabyFaceGroup.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // faceGroupID fills index 1 because the WHERE clause names it before babyID, which is the
      // reverse of the Java parameter order.
      _stmt.bindLong(_argIndex, faceGroupID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. The statement is released
      // afterwards, on failure too, so it can be acquired again.
      __db.endTransaction();
      __preparedStmtOfDeleteBabyFaceGroup.release(_stmt);
    }
  }

  @Override
  public void deleteBabyFaceGroup(long babyId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBabyFaceGroup_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, babyId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBabyFaceGroup_1.release(_stmt);
    }
  }

  @Override
  public void deleteBabyFaceGroupWithFaceGroupID(long faceGroupID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBabyFaceGroupWithFaceGroupID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // This matches on faceGroupID alone, so it removes that face group's rows for every baby,
      // not just for one.
      _stmt.bindLong(_argIndex, faceGroupID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBabyFaceGroupWithFaceGroupID.release(_stmt);
    }
  }

  @Override
  public void updateRecordLastDate(long babyId, long recordLastDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordLastDate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The date is bound first because SET comes before WHERE. For example,
      // updateRecordLastDate(2L, 1000L) sets recordLastDate to 1000 on every row with babyID 2.
      _stmt.bindLong(_argIndex, recordLastDate);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, babyId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordLastDate.release(_stmt);
    }
  }

  @Override
  public void updateRecordLastDate(int faceGroupId, long recordLastDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordLastDate_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The binding order is the same as above, but the rows are matched on faceGroupID, so every
      // baby's row in that face group gets the new date.
      _stmt.bindLong(_argIndex, recordLastDate);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, faceGroupId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordLastDate_1.release(_stmt);
    }
  }

  @Override
  public void updateBabyID(long oldBabyID, long newBabyID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBabyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For example, updateBabyID(3, 9) runs SET babyID = 9 WHERE babyID = 3 and reassigns all of
      // baby 3's group rows to baby 9.
      _stmt.bindLong(_argIndex, newBabyID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, oldBabyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBabyID.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BabyFaceGroup>> loadBabyFaceGroup(long babyId) {
    final String _sql = "SELECT * from BabyFaceGroup WHERE babyID = ?";
    // The query object is bound once here and reused by every compute call, which is why it is
    // released in finalize rather than after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    // compute runs whenever the LiveData needs fresh data, and each run returns a new list built
    // from a new cursor.
    return new ComputableLiveData<List<BabyFaceGroup>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BabyFaceGroup> compute() {
        // The observer is created and registered only on the first compute, and later computes
        // reuse it. It is added as a weak observer, so the tracker does not keep this LiveData
        // alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BabyFaceGroup") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change reported for BabyFaceGroup marks the data stale, which triggers another
              // compute and delivers a new list to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBabyGroupID = _cursor.getColumnIndexOrThrow("babyGroupID");
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
          final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
          final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
          final List<BabyFaceGroup> _result = new ArrayList<BabyFaceGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BabyFaceGroup _item;
            _item = new BabyFaceGroup();
            final long _tmpBabyGroupID;
            _tmpBabyGroupID = _cursor.getLong(_cursorIndexOfBabyGroupID);
            _item.setBabyGroupID(_tmpBabyGroupID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item.setBabyID(_tmpBabyID);
            final int _tmpFaceGroupID;
            _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
            _item.setFaceGroupID(_tmpFaceGroupID);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _item.setRecordLastDate(_tmpRecordLastDate);
            final int _tmpConfirm;
            _tmpConfirm = _cursor.getInt(_cursorIndexOfConfirm);
            _item.confirm = _tmpConfirm;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired so the next compute can
          // run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<BabyFaceGroup> loadBabyFaceGroupListData(long babyId) {
    final String _sql = "SELECT * from BabyFaceGroup WHERE babyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    // The query runs once, on the calling thread, and the result is a snapshot that does not
    // follow later table changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBabyGroupID = _cursor.getColumnIndexOrThrow("babyGroupID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
      final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
      final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
      final List<BabyFaceGroup> _result = new ArrayList<BabyFaceGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BabyFaceGroup _item;
        _item = new BabyFaceGroup();
        final long _tmpBabyGroupID;
        _tmpBabyGroupID = _cursor.getLong(_cursorIndexOfBabyGroupID);
        _item.setBabyGroupID(_tmpBabyGroupID);
        final long _tmpBabyID;
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _item.setBabyID(_tmpBabyID);
        final int _tmpFaceGroupID;
        _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
        _item.setFaceGroupID(_tmpFaceGroupID);
        final long _tmpRecordLastDate;
        _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
        _item.setRecordLastDate(_tmpRecordLastDate);
        final int _tmpConfirm;
        _tmpConfirm = _cursor.getInt(_cursorIndexOfConfirm);
        _item.confirm = _tmpConfirm;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the query are freed in finally, even when getColumnIndexOrThrow throws
      // because a column is missing.
      _statement.release();
    }
  }

  @Override
  public List<BabyFaceGroupQuery> loadBabyFaceGroupList(long babyId) {
    final String _sql = "SELECT * from BabyFaceGroup WHERE babyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    // The transaction spans both this group query and the BabyFace lookup below, so the two reads
    // see the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps each babyID to one list that is shared by every result item with that babyID. The
        // lists start empty and are filled by the relation fetch after the loop.
        final ArrayMap<Long, ArrayList<BabyFace>> _collectionBabyFace = new ArrayMap<Long, ArrayList<BabyFace>>();
        final int _cursorIndexOfBabyGroupID = _cursor.getColumnIndexOrThrow("babyGroupID");
        final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
        final int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
        final int _cursorIndexOfRecordLastDate = _cursor.getColumnIndexOrThrow("recordLastDate");
        final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("confirm");
        final List<BabyFaceGroupQuery> _result = new ArrayList<BabyFaceGroupQuery>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BabyFaceGroupQuery _item;
          final BabyFaceGroup _tmpBabyFaceGroup;
          // The group object is left null only when all five columns are NULL; if any one of them
          // holds a value, a BabyFaceGroup is built.
          final boolean _isNull = _cursor.isNull(_cursorIndexOfBabyGroupID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfFaceGroupID) && _cursor.isNull(_cursorIndexOfRecordLastDate) && _cursor.isNull(_cursorIndexOfConfirm);
          if (_isNull) {
            _tmpBabyFaceGroup = null;
          } else {
            _tmpBabyFaceGroup = new BabyFaceGroup();
            final long _tmpBabyGroupID;
            _tmpBabyGroupID = _cursor.getLong(_cursorIndexOfBabyGroupID);
            _tmpBabyFaceGroup.setBabyGroupID(_tmpBabyGroupID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _tmpBabyFaceGroup.setBabyID(_tmpBabyID);
            final int _tmpFaceGroupID;
            _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
            _tmpBabyFaceGroup.setFaceGroupID(_tmpFaceGroupID);
            final long _tmpRecordLastDate;
            _tmpRecordLastDate = _cursor.getLong(_cursorIndexOfRecordLastDate);
            _tmpBabyFaceGroup.setRecordLastDate(_tmpRecordLastDate);
            final int _tmpConfirm;
            _tmpConfirm = _cursor.getInt(_cursorIndexOfConfirm);
            _tmpBabyFaceGroup.confirm = _tmpConfirm;
          }
          _item = new BabyFaceGroupQuery();
          // A NULL babyID leaves babyFace unassigned. Two groups that both have babyID 7 get the
          // same ArrayList instance, so each ends up holding all of baby 7's faces.
          if (!_cursor.isNull(_cursorIndexOfBabyID)) {
            final Long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfBabyID);
            ArrayList<BabyFace> _tmpBabyFaceCollection = _collectionBabyFace.get(_tmpKey);
            if (_tmpBabyFaceCollection == null) {
              _tmpBabyFaceCollection = new ArrayList<BabyFace>();
              _collectionBabyFace.put(_tmpKey, _tmpBabyFaceCollection);
            }
            _item.babyFace = _tmpBabyFaceCollection;
          }
          _item.babyFaceGroup = _tmpBabyFaceGroup;
          _result.add(_item);
        }
        // This fills the shared lists in place, so the items already in _result see their BabyFace
        // rows without a second pass.
        __fetchRelationshipBabyFaceAscomBabyTimeHouseAndroidVoBabyFace(_collectionBabyFace);
        // The transaction is marked successful only after both reads have finished; the outer
        // finally ends it once the cursor and query are released.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipBabyFaceAscomBabyTimeHouseAndroidVoBabyFace(
      ArrayMap<Long, ArrayList<BabyFace>> _map) {
    // Each key is a babyID, and its value is the list that receives that baby's BabyFace rows. An
    // empty map returns at once without running a query.
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of at most 999 keys
    if (_map.size() > 999) {
      // 999 matches SQLite's default limit on bound parameters per statement. Keys are copied in
      // map order into new inner maps that share the caller's list objects, so filling a chunk
      // fills the caller's lists. Each chunk has at most 999 keys, so the recursive call takes the
      // single-query path below. For example, 2100 keys are fetched as 999, 999 and then 102.
      ArrayMap<Long, ArrayList<BabyFace>> _tmpInnerMap = new ArrayMap<Long, ArrayList<BabyFace>>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while(__mapIndex < __limit) {
        _tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipBabyFaceAscomBabyTimeHouseAndroidVoBabyFace(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<BabyFace>>(999);
          __tmpIndex = 0;
        }
      }
      // This fetches the last partial chunk, such as the 102 keys in the 2100 example. When the
      // size is an exact multiple of 999, the counter is 0 and nothing is left to fetch.
      if (__tmpIndex > 0) {
        __fetchRelationshipBabyFaceAscomBabyTimeHouseAndroidVoBabyFace(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one IN list with a ? for each key, so three keys give IN (?,?,?). The keys are then
    // bound from index 1 in key-set order.
    _stringBuilder.append("SELECT `babyFaceID`,`babyID`,`faceID` FROM `BabyFace` WHERE `babyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key is bound as NULL, which an IN test never matches, so it brings back no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("babyID");
      // Without a babyID column the rows cannot be assigned to keys, so the lists are left as they
      // are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBabyFaceID = _cursor.getColumnIndexOrThrow("babyFaceID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfFaceID = _cursor.getColumnIndexOrThrow("faceID");
      while(_cursor.moveToNext()) {
        // Rows with a NULL babyID, or with a babyID that is not a key of this map, are skipped.
        // Every other row becomes a new BabyFace appended to its key's list, in cursor order.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<BabyFace> _tmpBabyFaceCollection = _map.get(_tmpKey);
          if (_tmpBabyFaceCollection != null) {
            final BabyFace _item_1;
            _item_1 = new BabyFace();
            final long _tmpBabyFaceID;
            _tmpBabyFaceID = _cursor.getLong(_cursorIndexOfBabyFaceID);
            _item_1.setBabyFaceID(_tmpBabyFaceID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item_1.setBabyID(_tmpBabyID);
            final int _tmpFaceID;
            _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
            _item_1.setFaceID(_tmpFaceID);
            _tmpBabyFaceCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
