/*
 * Maps FilePath and LocalPhotoInfo objects to and from two SQLite tables through Room. Writes go
 * through adapters and shared statements built once in the constructor. Reads build a pooled
 * RoomSQLiteQuery per call and copy each cursor row into a new object through its setters. The
 * tables meet in one query, queryPostedFilePathCount, which compares a LocalPhotoInfo fileMd5 with
 * FilePath hashValue. A postStatus of 0 divides FilePath rows: deleteFilePathByLocalId2 leaves
 * them in place, and getPostedFilePath returns only them.
 */
package com.solderio.time.house.android.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.LocalPhotoInfo;

import io.reactivex.Single;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This is the Room DAO over the FilePath and LocalPhotoInfo tables. Every write runs between
 * beginTransaction and endTransaction on __db; reads open no transaction. Methods returning Maybe or
 * Single defer their query to call(), while the others query on the calling thread before returning.
 */
public class FilePathDao_Impl extends FilePathDao {
  /**
   * The one database that every adapter, shared statement and query here is bound to; each write
   * method opens and ends its transaction on it, and each read runs its cursor through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a FilePath row with INSERT OR REPLACE, so a row that collides on a unique or primary
   * key removes the stored row and takes its place instead of failing; insertFilePath and
   * insertFilePathList both use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFilePath;

  /**
   * Same replace-on-conflict insert for LocalPhotoInfo, filling fileID, fileMd5 and localPath in
   * that order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocalPhotoInfo;

  /**
   * Rewrites all eight columns of the FilePath rows whose localId2 equals the object's own
   * localId2.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFilePath;

  /**
   * Removes rows for one localId2, but only those whose postStatus is not 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilePathByLocalId2;

  /**
   * Sets localId on all rows that share a hashValue and babyId pair, so one call can change
   * several rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFilePathFileId;

  /**
   * Sets postStatus on every row carrying the given localId2, under any babyId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFilePathPostStatus;

  /**
   * Builds the three adapters and three shared statements once; each method below reuses them
   * instead of preparing its SQL on every call.
   */
  public FilePathDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilePath = new EntityInsertionAdapter<FilePath>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order, so bind() below must use index 1 for
        // localId through index 8 for page; reordering one without the other would store values in
        // the wrong columns.
        return "INSERT OR REPLACE INTO `FilePath`(`localId`,`babyId`,`localId2`,`localPath`,`fileType`,`hashValue`,`postStatus`,`page`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilePath value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getBabyId());
        stmt.bindLong(3, value.getLocalId2());
        // Nullable text fields go through bindNull, so the row stores SQL NULL; the primitive long
        // and int fields are bound with bindLong.
        if (value.getLocalPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalPath());
        }
        stmt.bindLong(5, value.getFileType());
        if (value.getHashValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHashValue());
        }
        stmt.bindLong(7, value.getPostStatus());
        stmt.bindLong(8, value.getPage());
      }
    };
    this.__insertionAdapterOfLocalPhotoInfo = new EntityInsertionAdapter<LocalPhotoInfo>(__db) {
      @Override
      public String createQuery() {
        // Same index rule as above: 1 is fileID, 2 is fileMd5, 3 is localPath.
        return "INSERT OR REPLACE INTO `LocalPhotoInfo`(`fileID`,`fileMd5`,`localPath`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalPhotoInfo value) {
        stmt.bindLong(1, value.getFileID());
        if (value.getFileMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileMd5());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
      }
    };
    this.__updateAdapterOfFilePath = new EntityDeletionOrUpdateAdapter<FilePath>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 set the columns and placeholder 9 is the WHERE key. OR ABORT makes a
        // constraint violation throw, which skips setTransactionSuccessful in updateFilePath so
        // its transaction rolls back.
        return "UPDATE OR ABORT `FilePath` SET `localId` = ?,`babyId` = ?,`localId2` = ?,`localPath` = ?,`fileType` = ?,`hashValue` = ?,`postStatus` = ?,`page` = ? WHERE `localId2` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilePath value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getBabyId());
        stmt.bindLong(3, value.getLocalId2());
        if (value.getLocalPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalPath());
        }
        stmt.bindLong(5, value.getFileType());
        if (value.getHashValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHashValue());
        }
        stmt.bindLong(7, value.getPostStatus());
        stmt.bindLong(8, value.getPage());
        // The key comes from the same object as the new values, so index 3 writes back the
        // localId2 the row already has, and this adapter cannot move a row to a different
        // localId2.
        stmt.bindLong(9, value.getLocalId2());
      }
    };
    this.__preparedStmtOfDeleteFilePathByLocalId2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The postStatus filter keeps rows at 0: for stored rows (localId2 5, postStatus 0) and
        // (5, 2), a call with 5 deletes only the second.
        final String _query = "DELETE FROM FilePath WHERE localId2 = ? AND postStatus != 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilePathFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching on hashValue with = means a NULL hash matches no row, because NULL never
        // compares equal in SQL.
        final String _query = "update FilePath set localId = ? where hashValue = ? and babyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilePathPostStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FilePath SET postStatus = ? WHERE localId2 = ?";
        return _query;
      }
    };
  }

  /**
   * All elements share one transaction. If the third of three inserts throws,
   * setTransactionSuccessful is skipped and the first two are rolled back too. An empty list
   * commits with no row written.
   */
  @Override
  public void insertFilePathList(List<FilePath> filePaths) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilePath.insert(filePaths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertFilePathList; a conflicting key replaces the stored row rather than
   * throwing.
   */
  @Override
  public void insertFilePath(FilePath filePath) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilePath.insert(filePath);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes or replaces one LocalPhotoInfo; getLastLocalPhotoInfo, the MD5 lookups and
   * queryPostedFilePathCount read what this stores.
   */
  @Override
  public void insertLocalPhotoInfo(LocalPhotoInfo photoInfo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalPhotoInfo.insert(photoInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter on one object. When no row has its localId2, nothing changes and the
   * method still returns normally, because the affected-row count from handle() is dropped.
   */
  @Override
  public void updateFilePath(FilePath filePath) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFilePath.handle(filePath);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes only the rows for localId2 whose postStatus is not 0, so the rows getPostedFilePath
   * can return for that key survive the call.
   */
  @Override
  public void deleteFilePathByLocalId2(long localId2) {
    // The shared statement is taken before the transaction and handed back in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilePathByLocalId2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, localId2);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilePathByLocalId2.release(_stmt);
    }
  }

  /**
   * Every FilePath row with this hashValue under this babyId gets the same localId. For example,
   * two rows sharing a hash under babyId 1 both receive fileId 42.
   */
  @Override
  public void updateFilePathFileId(String hashValue, long fileId, long babyId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilePathFileId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // fileId fills the SET placeholder, which comes first; hashValue and babyId follow in the
      // WHERE clause's order.
      _stmt.bindLong(_argIndex, fileId);
      _argIndex = 2;
      // A null hashValue is bound as NULL, which the = test never matches, so the call commits
      // with no row changed.
      if (hashValue == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hashValue);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, babyId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFilePathFileId.release(_stmt);
    }
  }

  /**
   * Changes postStatus for every row with this localId2, regardless of babyId. Setting it to 0
   * keeps those rows from deleteFilePathByLocalId2 and lets getPostedFilePath find them.
   */
  @Override
  public void updateFilePathPostStatus(long localId2, int postStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilePathPostStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // postStatus is bound first because it fills the SET placeholder that precedes the WHERE
      // placeholder.
      _stmt.bindLong(_argIndex, postStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, localId2);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFilePathPostStatus.release(_stmt);
    }
  }

  /**
   * Emits the first row whose localPath equals the argument, or completes empty when none matches.
   * When several rows match, only the first in cursor order is used.
   */
  @Override
  public Maybe<FilePath> getFilePath(String localPath) {
    final String _sql = "select * from FilePath where localPath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL, and since = never matches NULL, the Maybe then completes empty.
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    // The bound query is held by the callable, so each subscription runs it again, with the same
    // argument, against the table's contents at that moment.
    return Maybe.fromCallable(new Callable<FilePath>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FilePath call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks one of these
          // columns.
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfBabyId = _cursor.getColumnIndexOrThrow("babyId");
          final int _cursorIndexOfLocalId2 = _cursor.getColumnIndexOrThrow("localId2");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
          final int _cursorIndexOfHashValue = _cursor.getColumnIndexOrThrow("hashValue");
          final int _cursorIndexOfPostStatus = _cursor.getColumnIndexOrThrow("postStatus");
          final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
          final FilePath _result;
          // Only the first row is read. The cursor is closed in finally whether a row was found,
          // missing, or a read threw.
          if(_cursor.moveToFirst()) {
            _result = new FilePath();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.setLocalId(_tmpLocalId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            _result.setBabyId(_tmpBabyId);
            final long _tmpLocalId2;
            _tmpLocalId2 = _cursor.getLong(_cursorIndexOfLocalId2);
            _result.setLocalId2(_tmpLocalId2);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _result.setLocalPath(_tmpLocalPath);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _result.setFileType(_tmpFileType);
            final String _tmpHashValue;
            _tmpHashValue = _cursor.getString(_cursorIndexOfHashValue);
            _result.setHashValue(_tmpHashValue);
            final int _tmpPostStatus;
            _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
            _result.setPostStatus(_tmpPostStatus);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _result.setPage(_tmpPage);
          } else {
            // Returning null from Maybe.fromCallable makes the Maybe complete without a value
            // instead of signalling an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits every row that matches both fileType and babyId. The result is a list and never null, so
   * the Maybe succeeds with an empty list when nothing matches rather than completing empty.
   */
  @Override
  public Maybe<List<FilePath>> getFilePathList(int fileType, long babyId) {
    final String _sql = "SELECT * FROM FilePath WHERE fileType = ? AND babyId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyId);
    return Maybe.fromCallable(new Callable<List<FilePath>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FilePath> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfBabyId = _cursor.getColumnIndexOrThrow("babyId");
          final int _cursorIndexOfLocalId2 = _cursor.getColumnIndexOrThrow("localId2");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
          final int _cursorIndexOfHashValue = _cursor.getColumnIndexOrThrow("hashValue");
          final int _cursorIndexOfPostStatus = _cursor.getColumnIndexOrThrow("postStatus");
          final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
          // Sized from getCount so the list does not have to grow while rows are added.
          final List<FilePath> _result = new ArrayList<FilePath>(_cursor.getCount());
          // moveToNext from the start position visits each row once in cursor order; with zero
          // rows the body never runs and the list stays empty.
          while(_cursor.moveToNext()) {
            final FilePath _item;
            _item = new FilePath();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            _item.setBabyId(_tmpBabyId);
            final long _tmpLocalId2;
            _tmpLocalId2 = _cursor.getLong(_cursorIndexOfLocalId2);
            _item.setLocalId2(_tmpLocalId2);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item.setLocalPath(_tmpLocalPath);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _item.setFileType(_tmpFileType);
            final String _tmpHashValue;
            _tmpHashValue = _cursor.getString(_cursorIndexOfHashValue);
            _item.setHashValue(_tmpHashValue);
            final int _tmpPostStatus;
            _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
            _item.setPostStatus(_tmpPostStatus);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Picks the LocalPhotoInfo with the highest fileID; for stored fileIDs 3, 7 and 5 it emits the
   * row with 7. On an empty table the Single fails with EmptyResultSetException.
   */
  @Override
  public Single<LocalPhotoInfo> getLastLocalPhotoInfo() {
    final String _sql = "select * from LocalPhotoInfo ORDER BY LocalPhotoInfo.fileID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<LocalPhotoInfo>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public LocalPhotoInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("fileID");
          final int _cursorIndexOfFileMd5 = _cursor.getColumnIndexOrThrow("fileMd5");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final LocalPhotoInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new LocalPhotoInfo();
            final long _tmpFileID;
            _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
            _result.setFileID(_tmpFileID);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _result.setFileMd5(_tmpFileMd5);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _result.setLocalPath(_tmpLocalPath);
          } else {
            _result = null;
          }
          // A Single cannot carry null, so a missing row becomes an EmptyResultSetException whose
          // message names the SQL that came back empty.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs on the calling thread and returns the largest page stored for babyId; for example, it
   * returns 4 when that babyId's rows hold pages 1, 2 and 4.
   */
  @Override
  public int getLastFilePathPage(long babyId) {
    // babyID names the same column as babyId elsewhere, because SQLite column names ignore case,
    // and == is SQLite's equality operator, the same as =.
    final String _sql = "select MAX(page) from FilePath where FilePath.babyID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate without GROUP BY yields exactly one row even when no row matches, so the
      // value at column 0 is the MAX over the matching rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object returns to its pool only after the cursor is closed, and both happen in
      // finally, so they are freed on every exit.
      _statement.release();
    }
  }

  /**
   * Asynchronous form of queryFileMd5ByFileId. Where that method returns null for an unknown
   * fileID, this Single fails with EmptyResultSetException.
   */
  @Override
  public Single<String> getLocalPhotoMd5(long fileId) {
    final String _sql = "select fileMd5 from LocalPhotoInfo WHERE fileID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    return Single.fromCallable(new Callable<String>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits all FilePath rows for babyId as one list, possibly empty; unlike getFilePathList it does
   * not filter on fileType.
   */
  @Override
  public Single<List<FilePath>> findFilePathList(long babyId) {
    final String _sql = "select * from FilePath WHERE FilePath.babyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    return Single.fromCallable(new Callable<List<FilePath>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FilePath> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfBabyId = _cursor.getColumnIndexOrThrow("babyId");
          final int _cursorIndexOfLocalId2 = _cursor.getColumnIndexOrThrow("localId2");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
          final int _cursorIndexOfHashValue = _cursor.getColumnIndexOrThrow("hashValue");
          final int _cursorIndexOfPostStatus = _cursor.getColumnIndexOrThrow("postStatus");
          final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
          final List<FilePath> _result = new ArrayList<FilePath>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilePath _item;
            _item = new FilePath();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            _item.setBabyId(_tmpBabyId);
            final long _tmpLocalId2;
            _tmpLocalId2 = _cursor.getLong(_cursorIndexOfLocalId2);
            _item.setLocalId2(_tmpLocalId2);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item.setLocalPath(_tmpLocalPath);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _item.setFileType(_tmpFileType);
            final String _tmpHashValue;
            _tmpHashValue = _cursor.getString(_cursorIndexOfHashValue);
            _item.setHashValue(_tmpHashValue);
            final int _tmpPostStatus;
            _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
            _item.setPostStatus(_tmpPostStatus);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item.setPage(_tmpPage);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Reads the whole LocalPhotoInfo table into one list, in whatever order SQLite returns the rows,
   * since the query has no ORDER BY.
   */
  @Override
  public Single<List<LocalPhotoInfo>> findLocalPhotoInfo() {
    final String _sql = "select * from LocalPhotoInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<LocalPhotoInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<LocalPhotoInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("fileID");
          final int _cursorIndexOfFileMd5 = _cursor.getColumnIndexOrThrow("fileMd5");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final List<LocalPhotoInfo> _result = new ArrayList<LocalPhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalPhotoInfo _item;
            _item = new LocalPhotoInfo();
            final long _tmpFileID;
            _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
            _item.setFileID(_tmpFileID);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.setFileMd5(_tmpFileMd5);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item.setLocalPath(_tmpLocalPath);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Counts the FilePath rows for babyId. A babyId with no rows gives a count of 0, which is
   * emitted as a value, not as an error.
   */
  @Override
  public Single<Integer> queryFilePathCount(long babyId) {
    final String _sql = "select COUNT(*) from FilePath where FilePath.babyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL first column becomes a null Integer, which the check below turns into an
            // error instead of a value.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Uses the same query and row mapping as findLocalPhotoInfo, so both emit the full table as a
   * list.
   */
  @Override
  public Single<List<LocalPhotoInfo>> getLocalPhotoInfoMap() {
    final String _sql = "select * from LocalPhotoInfo ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<LocalPhotoInfo>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<LocalPhotoInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("fileID");
          final int _cursorIndexOfFileMd5 = _cursor.getColumnIndexOrThrow("fileMd5");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final List<LocalPhotoInfo> _result = new ArrayList<LocalPhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalPhotoInfo _item;
            _item = new LocalPhotoInfo();
            final long _tmpFileID;
            _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
            _item.setFileID(_tmpFileID);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.setFileMd5(_tmpFileMd5);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item.setLocalPath(_tmpLocalPath);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs on the calling thread and returns the rows whose hashValue equals the literal in the
   * WHERE clause. Rows whose hashValue is NULL are not included, since = never matches NULL.
   */
  @Override
  public List<FilePath> queryNoMd5Data() {
    final String _sql = "select * from FilePath where hashValue = '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfBabyId = _cursor.getColumnIndexOrThrow("babyId");
      final int _cursorIndexOfLocalId2 = _cursor.getColumnIndexOrThrow("localId2");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
      final int _cursorIndexOfHashValue = _cursor.getColumnIndexOrThrow("hashValue");
      final int _cursorIndexOfPostStatus = _cursor.getColumnIndexOrThrow("postStatus");
      final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
      final List<FilePath> _result = new ArrayList<FilePath>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FilePath _item;
        _item = new FilePath();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final long _tmpBabyId;
        _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
        _item.setBabyId(_tmpBabyId);
        final long _tmpLocalId2;
        _tmpLocalId2 = _cursor.getLong(_cursorIndexOfLocalId2);
        _item.setLocalId2(_tmpLocalId2);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmpLocalPath);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.setFileType(_tmpFileType);
        final String _tmpHashValue;
        _tmpHashValue = _cursor.getString(_cursorIndexOfHashValue);
        _item.setHashValue(_tmpHashValue);
        final int _tmpPostStatus;
        _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
        _item.setPostStatus(_tmpPostStatus);
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        _item.setPage(_tmpPage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor comes before releasing the query object, and both sit in finally, so an
      // exception from a column lookup still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs on the calling thread and returns the fileMd5 of the first row with this fileID, or null
   * when no row has it.
   */
  @Override
  public String queryFileMd5ByFileId(long fileId) {
    final String _sql = "select fileMd5 from LocalPhotoInfo where fileID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits how many FilePath rows under babyId carry this hashValue, so a caller can test the count
   * against 0. A null hashValue binds NULL and yields a count of 0.
   */
  @Override
  public Single<Integer> queryIsExistByMd5Value(long babyId, String hashValue) {
    final String _sql = "select count(*) from FilePath where babyId = ? and hashValue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    if (hashValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashValue);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits one FilePath with this babyId and hashValue; LIMIT 1 keeps one row when several share
   * the hash. No match, including a null hashValue, fails the Single with EmptyResultSetException
   * instead of completing empty as getFilePath does.
   */
  @Override
  public Single<FilePath> queryFilePathByMd5(long babyId, String hashValue) {
    final String _sql = "select * from FilePath where babyId = ? and hashValue = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    if (hashValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashValue);
    }
    return Single.fromCallable(new Callable<FilePath>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FilePath call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfBabyId = _cursor.getColumnIndexOrThrow("babyId");
          final int _cursorIndexOfLocalId2 = _cursor.getColumnIndexOrThrow("localId2");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
          final int _cursorIndexOfHashValue = _cursor.getColumnIndexOrThrow("hashValue");
          final int _cursorIndexOfPostStatus = _cursor.getColumnIndexOrThrow("postStatus");
          final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
          final FilePath _result;
          if(_cursor.moveToFirst()) {
            _result = new FilePath();
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _result.setLocalId(_tmpLocalId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            _result.setBabyId(_tmpBabyId);
            final long _tmpLocalId2;
            _tmpLocalId2 = _cursor.getLong(_cursorIndexOfLocalId2);
            _result.setLocalId2(_tmpLocalId2);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _result.setLocalPath(_tmpLocalPath);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _result.setFileType(_tmpFileType);
            final String _tmpHashValue;
            _tmpHashValue = _cursor.getString(_cursorIndexOfHashValue);
            _result.setHashValue(_tmpHashValue);
            final int _tmpPostStatus;
            _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
            _result.setPostStatus(_tmpPostStatus);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _result.setPage(_tmpPage);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs on the calling thread and counts the FilePath rows of this fileType and babyId whose
   * hashValue equals the fileMd5 stored for fileId in LocalPhotoInfo.
   */
  @Override
  public int queryPostedFilePathCount(long fileId, int fileType, long babyId) {
    // If no LocalPhotoInfo row has that fileID, the subquery yields NULL, the = test matches
    // nothing and the count is 0. If several rows had it, SQLite compares against the first row
    // the subquery returns.
    final String _sql = "SELECT COUNT(*) FROM FilePath WHERE FilePath.fileType = ? AND FilePath.babyId = ? AND FilePath.hashValue = ( SELECT fileMd5 FROM LocalPhotoInfo WHERE fileID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The arguments are bound in the order their placeholders appear, so fileId, which sits in the
    // subquery at the end, is bound third.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fileId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows of this fileType and babyId that have the given localId2, whatever their
   * postStatus; a result of 0 means none exist.
   */
  @Override
  public int queryPostedFilePathCountByLocalId2(long localId2, int fileType, long babyId) {
    final String _sql = "SELECT COUNT(*) FROM FilePath WHERE FilePath.fileType = ? AND FilePath.babyId = ? AND FilePath.localId2 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, localId2);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row for localId2 and babyId whose postStatus is 0, or null when there is
   * none; these are the rows deleteFilePathByLocalId2 leaves in place.
   */
  @Override
  public FilePath getPostedFilePath(long localId2, long babyId) {
    final String _sql = "SELECT * FROM FilePath WHERE localId2 = ? AND babyId = ? AND postStatus = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId2);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfBabyId = _cursor.getColumnIndexOrThrow("babyId");
      final int _cursorIndexOfLocalId2 = _cursor.getColumnIndexOrThrow("localId2");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
      final int _cursorIndexOfHashValue = _cursor.getColumnIndexOrThrow("hashValue");
      final int _cursorIndexOfPostStatus = _cursor.getColumnIndexOrThrow("postStatus");
      final int _cursorIndexOfPage = _cursor.getColumnIndexOrThrow("page");
      final FilePath _result;
      if(_cursor.moveToFirst()) {
        _result = new FilePath();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final long _tmpBabyId;
        _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
        _result.setBabyId(_tmpBabyId);
        final long _tmpLocalId2;
        _tmpLocalId2 = _cursor.getLong(_cursorIndexOfLocalId2);
        _result.setLocalId2(_tmpLocalId2);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _result.setLocalPath(_tmpLocalPath);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _result.setFileType(_tmpFileType);
        final String _tmpHashValue;
        _tmpHashValue = _cursor.getString(_cursorIndexOfHashValue);
        _result.setHashValue(_tmpHashValue);
        final int _tmpPostStatus;
        _tmpPostStatus = _cursor.getInt(_cursorIndexOfPostStatus);
        _result.setPostStatus(_tmpPostStatus);
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        _result.setPage(_tmpPage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
