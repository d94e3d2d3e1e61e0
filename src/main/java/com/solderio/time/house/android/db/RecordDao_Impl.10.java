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
 * Room-backed RecordDao queries that read recordFile rows into RecordFile objects by column name.
 */
public class RecordDao_Impl extends RecordDao {
  /**
   * Every query and transaction in this class goes through this database.
   */
  private final w __db;

  @Override
  public LiveData<RecordFile> loadLastPhotoRecordFile(long babyID) {
    // The subquery picks the one latest record (by RecordDate) of this baby that has photoCount
    // above 0, and the outer query returns one file of that record: the newest createDate, with
    // the lowest fileOrder breaking ties. fileType is not filtered here, so any file of that
    // record can come back. If the baby has no such record, the IN set is empty and the result is
    // null.
    final String _sql = "SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = ? AND Record.photoCount > 0 order by Record.RecordDate DESC LIMIT 1) ORDER BY RecordFile.createDate DESC, RecordFile.fileOrder ASC LIMIT 1";
    // The count passed here must equal the number of ? marks in the query. Argument indices start
    // at 1.
    final z _statement = z.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, babyID);
    // The query runs only inside compute, not when this method returns.
    return new android.arch.lifecycle.b_2<RecordFile>() {
      private o.b_2 _observer;

      @Override
      protected RecordFile compute() {
        // The observer is built only on the first compute and kept in the field, so later
        // recomputes reuse it instead of creating and passing another one to the tracker.
        if (_observer == null) {
          // The names given are the two tables the query reads. A change to photoCount or
          // RecordDate in record can change which record is chosen, so dropping "record" would
          // leave a stale file after such an edit.
          _observer = new o.b_2("recordFile","record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // endTransaction in the outer finally always runs. setTransactionSuccessful is reached
        // only after the row is read, so a throw skips it.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Each index is looked up once by name, and a missing column throws instead of reading
            // the wrong one. These names must match the recordFile table, and the outer select
            // must keep returning every RecordFile column.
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
            // Only the first row is read, and LIMIT 1 means there is no other. An empty cursor
            // gives null.
            if(_cursor.moveToFirst()) {
              _result = new RecordFile();
              final long _tmpFileID;
              // For a NULL column the numeric getters return 0, while getString returns null. So
              // an unset number cannot be told apart from a stored 0.
              _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
              _result.setFileID(_tmpFileID);
              final int _tmpFileType;
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
              _result.setFileType(_tmpFileType);
              final long _tmpFileSize;
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
              _result.setFileSize(_tmpFileSize);
              final int _tmpFileOrder;
              _tmpFileOrder = _cursor.getInt(_cursorIndexOfFileOrder);
              _result.setFileOrder(_tmpFileOrder);
              final long _tmpRecordID;
              _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
              _result.setRecordID(_tmpRecordID);
              final long _tmpCreateID;
              _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
              _result.setCreateID(_tmpCreateID);
              final long _tmpBabyID;
              _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
              _result.setBabyID(_tmpBabyID);
              final String _tmpPicUrl;
              _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
              _result.setPicUrl(_tmpPicUrl);
              final String _tmpPicThumbUrl;
              _tmpPicThumbUrl = _cursor.getString(_cursorIndexOfPicThumbUrl);
              _result.setPicThumbUrl(_tmpPicThumbUrl);
              final String _tmpMediaUrl;
              _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
              _result.setMediaUrl(_tmpMediaUrl);
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              _result.setWidth(_tmpWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              _result.setHeight(_tmpHeight);
              final String _tmpSecret;
              _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
              _result.setSecret(_tmpSecret);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _result.setLongitude(_tmpLongitude);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _result.setLatitude(_tmpLatitude);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              _result.setDuration(_tmpDuration);
              final long _tmpCreateDate;
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
              _result.setCreateDate(_tmpCreateDate);
              final long _tmpUpdateDate;
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
              _result.setUpdateDate(_tmpUpdateDate);
              final long _tmpOriginDate;
              _tmpOriginDate = _cursor.getLong(_cursorIndexOfOriginDate);
              _result.setOriginDate(_tmpOriginDate);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _result.setStatus(_tmpStatus);
              final long _tmpLeftProgress;
              _tmpLeftProgress = _cursor.getLong(_cursorIndexOfLeftProgress);
              _result.setLeftProgress(_tmpLeftProgress);
              final long _tmpRightProgress;
              _tmpRightProgress = _cursor.getLong(_cursorIndexOfRightProgress);
              _result.setRightProgress(_tmpRightProgress);
              final double _tmpUploadProgress;
              _tmpUploadProgress = _cursor.getDouble(_cursorIndexOfUploadProgress);
              _result.setUploadProgress(_tmpUploadProgress);
              final int _tmpFaceID;
              _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
              _result.setFaceID(_tmpFaceID);
              final int _tmpFaceGroupID;
              _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
              _result.setFaceGroupID(_tmpFaceGroupID);
              final int _tmpFilePostStatus;
              _tmpFilePostStatus = _cursor.getInt(_cursorIndexOfFilePostStatus);
              _result.setFilePostStatus(_tmpFilePostStatus);
              final String _tmpLocalPath;
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              _result.setLocalPath(_tmpLocalPath);
              final long _tmpLocalFileId;
              _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
              _result.setLocalFileId(_tmpLocalFileId);
              final String _tmpFileMd5;
              _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
              _result.setFileMd5(_tmpFileMd5);
            } else {
              // Null means no matching file, and the returned LiveData carries this null to its
              // observers.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer one ends the transaction, even
            // if a column lookup throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is bound once and shared by every compute, so its d() call waits for
        // finalize rather than following each query.
        _statement.d();
      }
    }.getLiveData();
  }

  @Override
  public RecordFile loadLastVideoRecordFile(long babyId, long leftTime, long rightTime) {
    // Both bounds are exclusive: with leftTime 100 and rightTime 200, createDate 101 to 199 match,
    // but 100 and 200 do not. If rightTime is at most leftTime + 1, nothing matches and null is
    // returned. Rows with equal createDate have no second sort key, so which one wins is not
    // fixed.
    final String _sql = "SELECT * FROM recordFile WHERE babyId = ? AND fileType = 102 AND createDate > ? AND createDate < ? ORDER BY createDate DESC LIMIT 1";
    final z _statement = z.a(_sql, 3);
    int _argIndex = 1;
    // Arguments bind in the order of the ? marks: babyId, then leftTime, then rightTime. Swapping
    // the two times would make the range match nothing.
    _statement.a(_argIndex, babyId);
    _argIndex = 2;
    _statement.a(_argIndex, leftTime);
    _argIndex = 3;
    _statement.a(_argIndex, rightTime);
    // This query runs at once on the calling thread and returns a plain value, not a LiveData.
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
          final long _tmpFileID;
          _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
          _result.setFileID(_tmpFileID);
          final int _tmpFileType;
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
          _result.setFileType(_tmpFileType);
          final long _tmpFileSize;
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
          _result.setFileSize(_tmpFileSize);
          final int _tmpFileOrder;
          _tmpFileOrder = _cursor.getInt(_cursorIndexOfFileOrder);
          _result.setFileOrder(_tmpFileOrder);
          final long _tmpRecordID;
          _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
          _result.setRecordID(_tmpRecordID);
          final long _tmpCreateID;
          _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
          _result.setCreateID(_tmpCreateID);
          final long _tmpBabyID;
          _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
          _result.setBabyID(_tmpBabyID);
          final String _tmpPicUrl;
          _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
          _result.setPicUrl(_tmpPicUrl);
          final String _tmpPicThumbUrl;
          _tmpPicThumbUrl = _cursor.getString(_cursorIndexOfPicThumbUrl);
          _result.setPicThumbUrl(_tmpPicThumbUrl);
          final String _tmpMediaUrl;
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
          _result.setMediaUrl(_tmpMediaUrl);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          _result.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          _result.setHeight(_tmpHeight);
          final String _tmpSecret;
          _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
          _result.setSecret(_tmpSecret);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _result.setLongitude(_tmpLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _result.setLatitude(_tmpLatitude);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _result.setDuration(_tmpDuration);
          final long _tmpCreateDate;
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
          _result.setCreateDate(_tmpCreateDate);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          _result.setUpdateDate(_tmpUpdateDate);
          final long _tmpOriginDate;
          _tmpOriginDate = _cursor.getLong(_cursorIndexOfOriginDate);
          _result.setOriginDate(_tmpOriginDate);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final long _tmpLeftProgress;
          _tmpLeftProgress = _cursor.getLong(_cursorIndexOfLeftProgress);
          _result.setLeftProgress(_tmpLeftProgress);
          final long _tmpRightProgress;
          _tmpRightProgress = _cursor.getLong(_cursorIndexOfRightProgress);
          _result.setRightProgress(_tmpRightProgress);
          final double _tmpUploadProgress;
          _tmpUploadProgress = _cursor.getDouble(_cursorIndexOfUploadProgress);
          _result.setUploadProgress(_tmpUploadProgress);
          final int _tmpFaceID;
          _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
          _result.setFaceID(_tmpFaceID);
          final int _tmpFaceGroupID;
          _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
          _result.setFaceGroupID(_tmpFaceGroupID);
          final int _tmpFilePostStatus;
          _tmpFilePostStatus = _cursor.getInt(_cursorIndexOfFilePostStatus);
          _result.setFilePostStatus(_tmpFilePostStatus);
          final String _tmpLocalPath;
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
          _result.setLocalPath(_tmpLocalPath);
          final long _tmpLocalFileId;
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
          _result.setLocalFileId(_tmpLocalFileId);
          final String _tmpFileMd5;
          _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
          _result.setFileMd5(_tmpFileMd5);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData query, this statement serves a single call, so d() runs here once
        // the cursor is closed, even when reading throws.
        _statement.d();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
