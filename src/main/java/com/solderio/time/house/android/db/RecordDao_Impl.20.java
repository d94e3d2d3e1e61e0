package com.solderio.time.house.android.db;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.ArrayList;

/**
 * Room implementation of RecordDao. Every method binds its arguments to a pooled RoomSQLiteQuery,
 * and always closes the cursor and releases the statement in finally.
 */
@SuppressWarnings("unchecked")
public class RecordDao_Impl extends RecordDao {
  /**
   * All queries run against this database. loadRecordSync also uses it to open a transaction.
   */
  private final RoomDatabase __db;

  /**
   * Loads one record with its files, comments, likes and growth entries. Returns null when no row
   * has this recordID. Only the first matching row is mapped.
   */
  @Override
  public RecordQuery loadRecordSync(final long recordID) {
    // rsName comes from a constant in the SELECT, not from the Record table. It must stay in the
    // query, or the column lookup for it below throws.
    final String _sql = "SELECT Record.*, '' AS rsName FROM Record WHERE recordID = ? ";
    // The second argument is the number of ? placeholders and must match the bindings below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    // The main query and the four relation fetches run in one transaction, so the lists are read
    // from the same database state as the record row. endTransaction in the outer finally commits
    // only if setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // These maps collect the parent keys for the relation fetches. Each list put here is the
        // same object stored on the result, so filling it later also fills the result's field.
        final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
        final ArrayMap<Long, ArrayList<RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<RecordComment>>();
        final ArrayMap<Long, ArrayList<RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<RecordLike>>();
        final ArrayMap<Long, ArrayList<BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<BabyGrowth>>();
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is renamed or dropped
        // from the query, instead of reading a wrong index.
        final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
        final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
        final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
        final int _cursorIndexOfCreateName = _cursor.getColumnIndexOrThrow("createName");
        final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
        final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
        final int _cursorIndexOfRecordDate = _cursor.getColumnIndexOrThrow("recordDate");
        final int _cursorIndexOfContentTag = _cursor.getColumnIndexOrThrow("contentTag");
        final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
        final int _cursorIndexOfRecordType = _cursor.getColumnIndexOrThrow("recordType");
        final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
        final int _cursorIndexOfFileCount = _cursor.getColumnIndexOrThrow("fileCount");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfPhotoCount = _cursor.getColumnIndexOrThrow("photoCount");
        final int _cursorIndexOfVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
        final int _cursorIndexOfAudioCount = _cursor.getColumnIndexOrThrow("audioCount");
        final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
        final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
        final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
        final int _cursorIndexOfVisibleIDs = _cursor.getColumnIndexOrThrow("visibleIDs");
        final int _cursorIndexOfFirstID = _cursor.getColumnIndexOrThrow("firstID");
        final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
        final int _cursorIndexOfIsFirstTime = _cursor.getColumnIndexOrThrow("isFirstTime");
        final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
        final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
        final int _cursorIndexOfPositionName = _cursor.getColumnIndexOrThrow("positionName");
        final int _cursorIndexOfPositionAddress = _cursor.getColumnIndexOrThrow("positionAddress");
        final int _cursorIndexOfRecordPostStatus = _cursor.getColumnIndexOrThrow("recordPostStatus");
        final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
        final RecordQuery _result;
        // moveToFirst is false on an empty result, which gives null below. Any further rows are
        // ignored.
        if(_cursor.moveToFirst()) {
          final Record _tmpRecord;
          // The embedded record is null only when every one of its columns is null
          if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID)
              && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName)
              && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate)
              && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag)
              && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType)
              && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount)
              && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount)
              && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount)
              && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount)
              && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs)
              && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName)
              && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude)
              && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName)
              && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
            _tmpRecord = new Record();
            _tmpRecord.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
            _tmpRecord.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
            _tmpRecord.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
            _tmpRecord.setCreateName(_cursor.getString(_cursorIndexOfCreateName));
            _tmpRecord.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _tmpRecord.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
            _tmpRecord.setRecordDate(_cursor.getLong(_cursorIndexOfRecordDate));
            _tmpRecord.setContentTag(_cursor.getString(_cursorIndexOfContentTag));
            _tmpRecord.setContent(_cursor.getString(_cursorIndexOfContent));
            _tmpRecord.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
            _tmpRecord.setSecret(_cursor.getString(_cursorIndexOfSecret));
            _tmpRecord.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
            _tmpRecord.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _tmpRecord.setPhotoCount(_cursor.getInt(_cursorIndexOfPhotoCount));
            _tmpRecord.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
            _tmpRecord.setAudioCount(_cursor.getInt(_cursorIndexOfAudioCount));
            _tmpRecord.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            _tmpRecord.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
            _tmpRecord.setShareUrl(_cursor.getString(_cursorIndexOfShareUrl));
            _tmpRecord.setVisibleIDs(_cursor.getString(_cursorIndexOfVisibleIDs));
            _tmpRecord.setFirstID(_cursor.getLong(_cursorIndexOfFirstID));
            _tmpRecord.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _tmpRecord.setIsFirstTime(_cursor.getLong(_cursorIndexOfIsFirstTime));
            _tmpRecord.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _tmpRecord.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _tmpRecord.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
            _tmpRecord.setPositionAddress(_cursor.getString(_cursorIndexOfPositionAddress));
            _tmpRecord.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordPostStatus));
          } else {
            _tmpRecord = null;
          }
          _result = new RecordQuery();
          // This is set even when the embedded record turns out null.
          _result.rsName = _cursor.getString(_cursorIndexOfRsName);
          // Files, comments and likes are keyed by recordID. If that column is null, the field is
          // left unset and no fetch is queued for it.
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
            // Reusing an existing list keeps one list per key if the same recordID shows up again.
            ArrayList<RecordFile> _tmpCollection = _collectionFileList.get(_tmpKey);
            if(_tmpCollection == null) {
              _tmpCollection = new ArrayList<RecordFile>();
              _collectionFileList.put(_tmpKey, _tmpCollection);
            }
            _result.fileList = _tmpCollection;
          }
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordComment> _tmpCollection_1 = _collectionCommentList.get(_tmpKey_1);
            if(_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<RecordComment>();
              _collectionCommentList.put(_tmpKey_1, _tmpCollection_1);
            }
            _result.commentList = _tmpCollection_1;
          }
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordLike> _tmpCollection_2 = _collectionLikeList.get(_tmpKey_2);
            if(_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<RecordLike>();
              _collectionLikeList.put(_tmpKey_2, _tmpCollection_2);
            }
            _result.likeList = _tmpCollection_2;
          }
          // Growth entries are keyed by babyID, not recordID.
          if (!_cursor.isNull(_cursorIndexOfBabyID)) {
            final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
            ArrayList<BabyGrowth> _tmpCollection_3 = _collectionBabyGrowth.get(_tmpKey_3);
            if(_tmpCollection_3 == null) {
              _tmpCollection_3 = new ArrayList<BabyGrowth>();
              _collectionBabyGrowth.put(_tmpKey_3, _tmpCollection_3);
            }
            _result.babyGrowth = _tmpCollection_3;
          }
          // When the record is null its recordID is null too, so no lists were attached above for
          // it.
          _result.record = _tmpRecord;
        } else {
          _result = null;
        }
        // The fetches run after the cursor has been fully read and before the transaction is
        // marked successful. They still run when no row matched, and then get empty maps.
        __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
        __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
        __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
        __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
        // This is skipped if any step above throws, so endTransaction rolls the transaction back
        // instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before the transaction ends. The
        // statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns recordID when a Record row has it, else null. Only that one column is read, not the
   * whole row.
   */
  @Override
  public Long loadRecordIDSync(final long recordID) {
    final String _sql = "SELECT recordID FROM Record WHERE recordID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // Column 0 is the only selected column. A null value maps to null rather than 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
   * Returns recordID only when that row also has the given recordPostStatus, else null.
   */
  @Override
  public Long loadRecordIDWithStatusSync(final long recordID, final int status) {
    final String _sql = "SELECT recordID FROM Record WHERE recordID = ? AND recordPostStatus = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based and follow the order of the placeholders in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
   * Maps one RecordFile row by fileID, or returns null when none matches. Only the first row is
   * read.
   */
  @Override
  public RecordFile loadRecordFileSync(final long fileID) {
    final String _sql = "SELECT * FROM RecordFile WHERE fileID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileID);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns fileID only when that row's filePostStatus equals postStatus, else null.
   */
  @Override
  public Long loadRecordFileIDWithStatusSync(final long fileID, final int postStatus) {
    final String _sql = "SELECT fileID FROM RecordFile WHERE fileID = ? AND filePostStatus = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postStatus);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
   * Returns commentID when a RecordComment row has it, else null.
   */
  @Override
  public Long loadRecordCommentIDSync(final long commentID) {
    final String _sql = "SELECT commentID FROM RecordComment WHERE commentID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentID);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
   * This filters on the comment's status column; the postStatus argument is compared to status.
   */
  @Override
  public Long loadRecordCommentIDWithStatusSync(final long commentID, final int postStatus) {
    final String _sql = "SELECT commentID FROM RecordComment WHERE commentID = ? AND status = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postStatus);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
   * Returns likeID when a RecordLike row has it, else null.
   */
  @Override
  public Long loadRecordLikeIDSync(final long likeID) {
    final String _sql = "SELECT likeID FROM RecordLike WHERE likeID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, likeID);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
   * As in loadRecordCommentIDWithStatusSync, the postStatus argument is compared to the status
   * column.
   */
  @Override
  public Long loadRecordLikeIDWithStatusSync(final long likeID, final int postStatus) {
    final String _sql = "SELECT likeID FROM RecordLike WHERE likeID = ? AND status = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, likeID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postStatus);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
