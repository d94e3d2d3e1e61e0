/*
 * Stores and reads BabyFace rows in the given RoomDatabase. Inserts go through one
 * EntityInsertionAdapter. The two deletes and the babyID rewrite reuse SharedSQLiteStatement
 * objects built once in the constructor, while loadBabyFace builds a fresh query on each call.
 * Every write runs in its own transaction, which commits only if setTransactionSuccessful is
 * reached, so a statement that throws leaves the table unchanged. Each bound statement is acquired
 * before use and released in a finally block, so the shared compiled SQL is handed back even when
 * the call fails.
 */
package com.solderio.time.house.android.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solderio.time.house.android.vo.BabyFace;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class BabyFaceDao_Impl extends BabyFaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBabyFace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBabyFace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBabyFace_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBabyID;

  public BabyFaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBabyFace = new EntityInsertionAdapter<BabyFace>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes with an existing key instead of failing.
        // nullif turns a babyFaceID of 0 into NULL, so an object that has no ID yet is not stored
        // under key 0.
        return "INSERT OR REPLACE INTO `BabyFace`(`babyFaceID`,`babyID`,`faceID`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BabyFace value) {
        // Bind positions 1 to 3 must follow the column order in the INSERT text above.
        stmt.bindLong(1, value.getBabyFaceID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getFaceID());
      }
    };
    this.__preparedStmtOfDeleteBabyFace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BabyFace WHERE faceID = ? AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBabyFace_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BabyFace WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBabyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BabyFace SET babyID = ? WHERE babyID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(BabyFace... face) {
    // All objects of one call share a single transaction, so they are either all written or, if an
    // exception occurs, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBabyFace.insert(face);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<BabyFace> face) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBabyFace.insert(face);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(BabyFace face) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBabyFace.insert(face);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBabyFace(long babyID, int faceID) {
    // The statement is acquired before the transaction and released only after endTransaction, in
    // the finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBabyFace.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // faceID goes to index 1 and babyID to index 2 because the SQL names faceID first, which is
      // the reverse of the Java parameter order.
      _stmt.bindLong(_argIndex, faceID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBabyFace.release(_stmt);
    }
  }

  @Override
  public void deleteBabyFace(long babyID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBabyFace_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, babyID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBabyFace_1.release(_stmt);
    }
  }

  @Override
  public void updateBabyID(long oldBabyID, long newBabyID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBabyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The new ID is bound first because SET comes before WHERE. For example, updateBabyID(3, 9)
      // runs SET babyID = 9 WHERE babyID = 3 and moves every row of baby 3 to baby 9.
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
  public List<BabyFace> loadBabyFace(long id) {
    final String _sql = "SELECT * from BabyFace WHERE babyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // If any of these columns is missing from the result, getColumnIndexOrThrow throws before a
      // single row is read.
      final int _cursorIndexOfBabyFaceID = _cursor.getColumnIndexOrThrow("babyFaceID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfFaceID = _cursor.getColumnIndexOrThrow("faceID");
      // The list is sized from the row count; when no rows match, the method returns an empty
      // list, not null.
      final List<BabyFace> _result = new ArrayList<BabyFace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BabyFace _item;
        _item = new BabyFace();
        final long _tmpBabyFaceID;
        _tmpBabyFaceID = _cursor.getLong(_cursorIndexOfBabyFaceID);
        _item.setBabyFaceID(_tmpBabyFaceID);
        final long _tmpBabyID;
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _item.setBabyID(_tmpBabyID);
        final int _tmpFaceID;
        _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
        _item.setFaceID(_tmpFaceID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
