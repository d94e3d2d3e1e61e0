package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.o;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.RecordFile;
import java.util.Set;

// Runs queries against the RecordFile table and maps each row onto a RecordFile.
public class RecordDao_Impl extends RecordDao {
  /**
   * Every query below runs through this handle, and the live query registers with its invalidation
   * tracker, so both must refer to the same database.
   */
  private final w __db;

  /**
   * Returns a live, self-refreshing view of the single post-ready file across all records, or null
   * while no row has filePostStatus 1.
   */
  @Override
  public LiveData<RecordFile> loadPostReadyRecordFile() {
    // The newest createDate wins. A tie goes to the higher recordID, and within that record to the
    // lowest fileOrder. Example: two rows sharing createDate 500 with recordIDs 7 and 9 pick
    // recordID 9, and if 9 has fileOrder 0 and 2, the fileOrder 0 row is returned.
    final String _sql = "SELECT * FROM RecordFile WHERE filePostStatus = 1 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1";
    // The statement is created once and reused by every later compute(), so it cannot be released
    // at the end of a run.
    final z _statement = z.a(_sql, 0);
    return new android.arch.lifecycle.b_2<RecordFile>() {
      // Stays null until the first compute(), which happens once there is an active observer, so
      // no table listener is registered before anyone listens.
      private o.b_2 _observer;

      @Override
      protected RecordFile compute() {
        // The null check registers the listener only once; without it every recompute would add
        // another listener and multiply the invalidations.
        if(_observer == null) {
          _observer = new o.b_2("RecordFile") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // Runs the query again on each recompute and reads fresh rows; nothing is cached between
        // runs.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the table's column order may change freely. A
          // renamed or dropped column fails here with an exception before any field is read.
          final int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("fileID");
          final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
          final int _cursorIndexOfFileOrder = _cursor.getColumnIndexOrThrow("fileOrder");
          final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
          final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
          final int _cursorIndexOfPicThumbUrl = _cursor.getColumnIndexOrThrow("picThumbUrl");
          final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("mediaUrl");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfOriginDate = _cursor.getColumnIndexOrThrow("originDate");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfLeftProgress = _cursor.getColumnIndexOrThrow("leftProgress");
          final int _cursorIndexOfRightProgress = _cursor.getColumnIndexOrThrow("rightProgress");
          final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("uploadProgress");
          final int _cursorIndexOfFaceID = _cursor.getColumnIndexOrThrow("faceID");
          final int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
          final int _cursorIndexOfFilePostStatus = _cursor.getColumnIndexOrThrow("filePostStatus");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfLocalFileId = _cursor.getColumnIndexOrThrow("localFileId");
          final int _cursorIndexOfFileMd5 = _cursor.getColumnIndexOrThrow("fileMd5");
          // Only the string fields can end up null in the built object. The numeric fields go
          // through primitive getters and always get a value.
          final RecordFile _result;
          // An empty result is not an error; the LiveData simply carries null, and observers must
          // handle that.
          if(_cursor.moveToFirst()) {
            _result = new RecordFile();
            _result.setFileID(_cursor.getLong(_cursorIndexOfFileID));
            _result.setFileType(_cursor.getInt(_cursorIndexOfFileType));
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _result.setFileOrder(_cursor.getInt(_cursorIndexOfFileOrder));
            _result.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
            _result.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
            _result.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
            _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
            _result.setPicThumbUrl(_cursor.getString(_cursorIndexOfPicThumbUrl));
            _result.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
            _result.setWidth(_cursor.getInt(_cursorIndexOfWidth));
            _result.setHeight(_cursor.getInt(_cursorIndexOfHeight));
            _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
            _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
            _result.setOriginDate(_cursor.getLong(_cursorIndexOfOriginDate));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _result.setLeftProgress(_cursor.getLong(_cursorIndexOfLeftProgress));
            _result.setRightProgress(_cursor.getLong(_cursorIndexOfRightProgress));
            _result.setUploadProgress(_cursor.getDouble(_cursorIndexOfUploadProgress));
            _result.setFaceID(_cursor.getInt(_cursorIndexOfFaceID));
            _result.setFaceGroupID(_cursor.getInt(_cursorIndexOfFaceGroupID));
            _result.setFilePostStatus(_cursor.getInt(_cursorIndexOfFilePostStatus));
            _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
            _result.setLocalFileId(_cursor.getLong(_cursorIndexOfLocalFileId));
            _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a failing lookup or getter still frees the cursor.
          _cursor.close();
        }
      }

      // The shared statement is released only when this object is collected, because compute() may
      // run any number of times before then.
      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }

  /**
   * One-off blocking read of the post-ready file for a single record. The caller must stay off the
   * main thread and must handle a null result.
   */
  @Override
  public RecordFile loadPostReadyRecordFileSync(long recordID) {
    try {
      // With recordID fixed there is no recordID tie-break. Ties on createDate fall to the lowest
      // fileOrder.
      final String _sql = "SELECT * FROM RecordFile WHERE recordID = ? AND filePostStatus = 1 ORDER BY createDate DESC, fileOrder ASC LIMIT 1";
      // The second argument is the placeholder count and must match the number of question marks
      // in the SQL.
      final z _statement = z.a(_sql, 1);
      // Bind indices start at 1, following SQLite parameter numbering.
      int _argIndex = 1;
      _statement.a(_argIndex, recordID);
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("fileID");
        final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
        final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
        final int _cursorIndexOfFileOrder = _cursor.getColumnIndexOrThrow("fileOrder");
        final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
        final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
        final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
        final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
        final int _cursorIndexOfPicThumbUrl = _cursor.getColumnIndexOrThrow("picThumbUrl");
        final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("mediaUrl");
        final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
        final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
        final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
        final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
        final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
        final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
        final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
        final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
        final int _cursorIndexOfOriginDate = _cursor.getColumnIndexOrThrow("originDate");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfLeftProgress = _cursor.getColumnIndexOrThrow("leftProgress");
        final int _cursorIndexOfRightProgress = _cursor.getColumnIndexOrThrow("rightProgress");
        final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("uploadProgress");
        final int _cursorIndexOfFaceID = _cursor.getColumnIndexOrThrow("faceID");
        final int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
        final int _cursorIndexOfFilePostStatus = _cursor.getColumnIndexOrThrow("filePostStatus");
        final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
        final int _cursorIndexOfLocalFileId = _cursor.getColumnIndexOrThrow("localFileId");
        final int _cursorIndexOfFileMd5 = _cursor.getColumnIndexOrThrow("fileMd5");
        final RecordFile _result;
        if(_cursor.moveToFirst()) {
          _result = new RecordFile();
          _result.setFileID(_cursor.getLong(_cursorIndexOfFileID));
          _result.setFileType(_cursor.getInt(_cursorIndexOfFileType));
          _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
          _result.setFileOrder(_cursor.getInt(_cursorIndexOfFileOrder));
          _result.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
          _result.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
          _result.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
          _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
          _result.setPicThumbUrl(_cursor.getString(_cursorIndexOfPicThumbUrl));
          _result.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
          _result.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _result.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
          _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
          _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
          _result.setOriginDate(_cursor.getLong(_cursorIndexOfOriginDate));
          _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _result.setLeftProgress(_cursor.getLong(_cursorIndexOfLeftProgress));
          _result.setRightProgress(_cursor.getLong(_cursorIndexOfRightProgress));
          _result.setUploadProgress(_cursor.getDouble(_cursorIndexOfUploadProgress));
          _result.setFaceID(_cursor.getInt(_cursorIndexOfFaceID));
          _result.setFaceGroupID(_cursor.getInt(_cursorIndexOfFaceGroupID));
          _result.setFilePostStatus(_cursor.getInt(_cursorIndexOfFilePostStatus));
          _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _result.setLocalFileId(_cursor.getLong(_cursorIndexOfLocalFileId));
          _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and both happen even when mapping
        // throws, because the statement serves only this one call.
        _cursor.close();
        _statement.d();
      }
    } catch (Throwable undeclared$) {
      // Any Throwable, checked or not, is passed to rethrow$ and whatever that returns is thrown,
      // so the method needs no throws clause.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Looks up the file of a record that carries the given faceID, or returns null when none does.
   */
  @Override
  public RecordFile loadRecordFile(long recordID, int faceID) {
    try {
      // Without ORDER BY, the query does not fix which row is returned when several rows match the
      // same recordID and faceID.
      final String _sql = "SELECT * FROM RecordFile WHERE recordID = ? AND  faceID = ? LIMIT 1";
      // Two placeholders, so the count is 2, bound in SQL order as recordID then faceID.
      final z _statement = z.a(_sql, 2);
      int _argIndex = 1;
      _statement.a(_argIndex, recordID);
      _argIndex = 2;
      // faceID is bound from an int and read back with getInt, so it stays within int range on
      // both sides.
      _statement.a(_argIndex, faceID);
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("fileID");
        final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
        final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
        final int _cursorIndexOfFileOrder = _cursor.getColumnIndexOrThrow("fileOrder");
        final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
        final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
        final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
        final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
        final int _cursorIndexOfPicThumbUrl = _cursor.getColumnIndexOrThrow("picThumbUrl");
        final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("mediaUrl");
        final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
        final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
        final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
        final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
        final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
        final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
        final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
        final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
        final int _cursorIndexOfOriginDate = _cursor.getColumnIndexOrThrow("originDate");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfLeftProgress = _cursor.getColumnIndexOrThrow("leftProgress");
        final int _cursorIndexOfRightProgress = _cursor.getColumnIndexOrThrow("rightProgress");
        final int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("uploadProgress");
        final int _cursorIndexOfFaceID = _cursor.getColumnIndexOrThrow("faceID");
        final int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
        final int _cursorIndexOfFilePostStatus = _cursor.getColumnIndexOrThrow("filePostStatus");
        final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
        final int _cursorIndexOfLocalFileId = _cursor.getColumnIndexOrThrow("localFileId");
        final int _cursorIndexOfFileMd5 = _cursor.getColumnIndexOrThrow("fileMd5");
        final RecordFile _result;
        // A missing match returns null instead of throwing, so callers must check the result.
        if(_cursor.moveToFirst()) {
          _result = new RecordFile();
          _result.setFileID(_cursor.getLong(_cursorIndexOfFileID));
          _result.setFileType(_cursor.getInt(_cursorIndexOfFileType));
          _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
          _result.setFileOrder(_cursor.getInt(_cursorIndexOfFileOrder));
          _result.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
          _result.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
          _result.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
          _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
          _result.setPicThumbUrl(_cursor.getString(_cursorIndexOfPicThumbUrl));
          _result.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
          _result.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _result.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
          _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
          _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
          _result.setOriginDate(_cursor.getLong(_cursorIndexOfOriginDate));
          _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _result.setLeftProgress(_cursor.getLong(_cursorIndexOfLeftProgress));
          _result.setRightProgress(_cursor.getLong(_cursorIndexOfRightProgress));
          _result.setUploadProgress(_cursor.getDouble(_cursorIndexOfUploadProgress));
          _result.setFaceID(_cursor.getInt(_cursorIndexOfFaceID));
          _result.setFaceGroupID(_cursor.getInt(_cursorIndexOfFaceGroupID));
          _result.setFilePostStatus(_cursor.getInt(_cursorIndexOfFilePostStatus));
          _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _result.setLocalFileId(_cursor.getLong(_cursorIndexOfLocalFileId));
          _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Same cleanup order as the sync load: the cursor first, then the single-use statement.
        _cursor.close();
        _statement.d();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
