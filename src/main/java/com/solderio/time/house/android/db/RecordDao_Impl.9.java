package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.o;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.RecordFile;
import java.util.Set;

/**
 * Reads single RecordFile rows for a baby. Each query ends in LIMIT 1, and compute yields null
 * when no row matches, so observers of the returned LiveData must accept a null value.
 */
public class RecordDao_Impl extends RecordDao {
  private final w __db;

  @Override
  public LiveData<RecordFile> loadLastRecordFile(final long babyId, final long createDate) {
    final z _statement = z.a("SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = ? AND Record.createDate > ? AND Record.fileCount > 0 order by Record.createDate DESC LIMIT 1) ORDER BY RecordFile.createDate DESC, RecordFile.fileOrder ASC LIMIT 1", 2);
    // _argIndex follows the order of the ? placeholders in the SQL: 1 is Record.babyID and 2 is
    // Record.createDate. Reordering the placeholders means changing these too.
    int _argIndex = 1;
    _statement.a(_argIndex, babyId);
    _argIndex = 2;
    _statement.a(_argIndex, createDate);
    return new android.arch.lifecycle.b_2<RecordFile>() {
      private o.b_2 _observer;

      @Override
      protected RecordFile compute() {
        // The observer is made only on the first compute call and kept in _observer, so later
        // calls do not add another one.
        if (_observer == null) {
          // Both tables are listed because the subquery reads record as well as recordFile, and a
          // change to either table can change which row matches.
          _observer = new o.b_2("recordFile", "record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // The query and the row read share one transaction. setTransactionSuccessful is reached
        // only if every step succeeds, and endTransaction runs in the finally either way.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. These
            // lookups run before moveToFirst, so a schema mismatch fails even when no row matches.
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs in the outer finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<RecordFile> loadLastPhotoRecordFile(final long babyId, final long start,
      final long end) {
    // babyId here matches the babyID column because SQLite compares identifiers without regard to
    // case. _argIndex 1, 2 and 3 follow the ? order: babyId, start, end.
    final z _statement = z.a("SELECT * FROM recordFile WHERE babyId = ? AND fileType = 101 AND createDate > ? AND createDate < ? ORDER BY createDate DESC LIMIT 1", 3);
    int _argIndex = 1;
    _statement.a(_argIndex, babyId);
    _argIndex = 2;
    _statement.a(_argIndex, start);
    _argIndex = 3;
    _statement.a(_argIndex, end);
    return new android.arch.lifecycle.b_2<RecordFile>() {
      private o.b_2 _observer;

      @Override
      protected RecordFile compute() {
        // As above, the observer is made once and kept for later compute calls.
        if (_observer == null) {
          // Only recordFile is listed, since this query reads no other table.
          _observer = new o.b_2("recordFile") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // Same pattern as above: success is marked only after the row is read, and the cursor
        // closes before the transaction ends.
        __db.beginTransaction();
        try {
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
        _statement.d();
      }
    }.getLiveData();
  }
}
