package com.solderio.time.house.android.db;

import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.PostReadyRecordQuery;

import java.util.ArrayList;

/**
 * Room-style DAO implementation. Each query returns at most the single newest qualifying record,
 * together with the list keyed by its recordID that the relationship fetch receives.
 */
public class RecordDao_Impl extends RecordDao {
  /**
   * Every query and transaction in this class goes through this database.
   */
  private final w __db;

  @Override
  public PostReadyRecordQuery loadPostReadyRecordSync() {
    try {
      // Only records with recordPostStatus 1 qualify, and only files with filePostStatus 0 are
      // counted. The outer filter keeps a record only when that count equals its own fileCount.
      // For example, fileCount 3 with three such files is kept, but if one file has another status
      // the count is 2 and the record is dropped. The inner join needs at least one matching file
      // row, so a record with no files is never returned.
      final String _sql = "SELECT * FROM ( SELECT Record.*, Record.fileCount AS _fileCount, RecordFile.recordID AS _recordFileID, count(*) AS _recordFileCount FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 AND RecordFile.filePostStatus = 0 AND RecordFile.createID > 0 AND RecordFile.babyID > 0 GROUP BY _recordFileID ) WHERE _fileCount = _recordFileCount ORDER BY recordDate DESC LIMIT 1";
      final z _statement = z.a(_sql, 0);
      // The main query and the relationship fetch share one transaction. A writer cannot change
      // Record or RecordFile between reading the record and reading its files.
      __db.beginTransaction();
      try {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column names are looked up unqualified because the outer SELECT * flattens Record.*
          // from the subquery. A missing column makes getColumnIndexOrThrow throw rather than
          // return -1.
          final int _cursorIndexOfRecordRecordID = _cursor.getColumnIndexOrThrow("recordID");
          final int _cursorIndexOfRecordBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfRecordCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfRecordCreateName = _cursor.getColumnIndexOrThrow("createName");
          final int _cursorIndexOfRecordCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfRecordUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfRecordRecordDate = _cursor.getColumnIndexOrThrow("recordDate");
          final int _cursorIndexOfRecordContentTag = _cursor.getColumnIndexOrThrow("contentTag");
          final int _cursorIndexOfRecordContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfRecordRecordType = _cursor.getColumnIndexOrThrow("recordType");
          final int _cursorIndexOfRecordSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfRecordFileCount = _cursor.getColumnIndexOrThrow("fileCount");
          final int _cursorIndexOfRecordStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfRecordPhotoCount = _cursor.getColumnIndexOrThrow("photoCount");
          final int _cursorIndexOfRecordVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfRecordAudioCount = _cursor.getColumnIndexOrThrow("audioCount");
          final int _cursorIndexOfRecordCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
          final int _cursorIndexOfRecordLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfRecordShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
          final int _cursorIndexOfRecordVisibleIDs = _cursor.getColumnIndexOrThrow("visibleIDs");
          final int _cursorIndexOfRecordFirstID = _cursor.getColumnIndexOrThrow("firstID");
          final int _cursorIndexOfRecordFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfRecordIsFirstTime = _cursor.getColumnIndexOrThrow("isFirstTime");
          final int _cursorIndexOfRecordLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfRecordLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfRecordPositionName = _cursor.getColumnIndexOrThrow("positionName");
          final int _cursorIndexOfRecordPositionAddress = _cursor.getColumnIndexOrThrow("positionAddress");
          final int _cursorIndexOfRecordRecordPostStatus = _cursor.getColumnIndexOrThrow("recordPostStatus");
          // These three aliases come from the subquery and are read separately from the Record
          // fields.
          final int _cursorIndexOfRecord_fileCount = _cursor.getColumnIndexOrThrow("_fileCount");
          final int _cursorIndexOfRecord_recordFileID = _cursor.getColumnIndexOrThrow("_recordFileID");
          final int _cursorIndexOfRecord_recordFileCount = _cursor.getColumnIndexOrThrow("_recordFileCount");
          // Maps recordID to the file list being built for it. At most one key is ever added
          // because the query returns at most one row.
          final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
          final PostReadyRecordQuery _result;
          // LIMIT 1 means there is at most one row, so only the first is read. An empty result
          // returns null, not an empty query object.
          if(_cursor.moveToFirst()) {
            final Record _tmpRecord;
            // the embedded record stays null only when every one of its columns is null
            final boolean _tmp = !(_cursor.isNull(_cursorIndexOfRecordRecordID) && _cursor.isNull(_cursorIndexOfRecordBabyID) && _cursor.isNull(_cursorIndexOfRecordCreateID) && _cursor.isNull(_cursorIndexOfRecordCreateName) && _cursor.isNull(_cursorIndexOfRecordCreateDate) && _cursor.isNull(_cursorIndexOfRecordUpdateDate) && _cursor.isNull(_cursorIndexOfRecordRecordDate) && _cursor.isNull(_cursorIndexOfRecordContentTag) && _cursor.isNull(_cursorIndexOfRecordContent) && _cursor.isNull(_cursorIndexOfRecordRecordType) && _cursor.isNull(_cursorIndexOfRecordSecret) && _cursor.isNull(_cursorIndexOfRecordFileCount) && _cursor.isNull(_cursorIndexOfRecordStatus) && _cursor.isNull(_cursorIndexOfRecordPhotoCount) && _cursor.isNull(_cursorIndexOfRecordVideoCount) && _cursor.isNull(_cursorIndexOfRecordAudioCount) && _cursor.isNull(_cursorIndexOfRecordCommentCount) && _cursor.isNull(_cursorIndexOfRecordLikeCount) && _cursor.isNull(_cursorIndexOfRecordShareUrl) && _cursor.isNull(_cursorIndexOfRecordVisibleIDs) && _cursor.isNull(_cursorIndexOfRecordFirstID) && _cursor.isNull(_cursorIndexOfRecordFirstName) && _cursor.isNull(_cursorIndexOfRecordIsFirstTime) && _cursor.isNull(_cursorIndexOfRecordLongitude) && _cursor.isNull(_cursorIndexOfRecordLatitude) && _cursor.isNull(_cursorIndexOfRecordPositionName) && _cursor.isNull(_cursorIndexOfRecordPositionAddress) && _cursor.isNull(_cursorIndexOfRecordRecordPostStatus));
            if (_tmp) {
              _tmpRecord = new Record();
              _tmpRecord.setRecordID(_cursor.getLong(_cursorIndexOfRecordRecordID));
              _tmpRecord.setBabyID(_cursor.getLong(_cursorIndexOfRecordBabyID));
              _tmpRecord.setCreateID(_cursor.getLong(_cursorIndexOfRecordCreateID));
              _tmpRecord.setCreateName(_cursor.getString(_cursorIndexOfRecordCreateName));
              _tmpRecord.setCreateDate(_cursor.getLong(_cursorIndexOfRecordCreateDate));
              _tmpRecord.setUpdateDate(_cursor.getLong(_cursorIndexOfRecordUpdateDate));
              _tmpRecord.setRecordDate(_cursor.getLong(_cursorIndexOfRecordRecordDate));
              _tmpRecord.setContentTag(_cursor.getString(_cursorIndexOfRecordContentTag));
              _tmpRecord.setContent(_cursor.getString(_cursorIndexOfRecordContent));
              _tmpRecord.setRecordType(_cursor.getInt(_cursorIndexOfRecordRecordType));
              _tmpRecord.setSecret(_cursor.getString(_cursorIndexOfRecordSecret));
              _tmpRecord.setFileCount(_cursor.getInt(_cursorIndexOfRecordFileCount));
              _tmpRecord.setStatus(_cursor.getInt(_cursorIndexOfRecordStatus));
              _tmpRecord.setPhotoCount(_cursor.getInt(_cursorIndexOfRecordPhotoCount));
              _tmpRecord.setVideoCount(_cursor.getInt(_cursorIndexOfRecordVideoCount));
              _tmpRecord.setAudioCount(_cursor.getInt(_cursorIndexOfRecordAudioCount));
              _tmpRecord.setCommentCount(_cursor.getInt(_cursorIndexOfRecordCommentCount));
              _tmpRecord.setLikeCount(_cursor.getInt(_cursorIndexOfRecordLikeCount));
              _tmpRecord.setShareUrl(_cursor.getString(_cursorIndexOfRecordShareUrl));
              _tmpRecord.setVisibleIDs(_cursor.getString(_cursorIndexOfRecordVisibleIDs));
              _tmpRecord.setFirstID(_cursor.getLong(_cursorIndexOfRecordFirstID));
              _tmpRecord.setFirstName(_cursor.getString(_cursorIndexOfRecordFirstName));
              _tmpRecord.setIsFirstTime(_cursor.getLong(_cursorIndexOfRecordIsFirstTime));
              _tmpRecord.setLongitude(_cursor.getDouble(_cursorIndexOfRecordLongitude));
              _tmpRecord.setLatitude(_cursor.getDouble(_cursorIndexOfRecordLatitude));
              _tmpRecord.setPositionName(_cursor.getString(_cursorIndexOfRecordPositionName));
              _tmpRecord.setPositionAddress(_cursor.getString(_cursorIndexOfRecordPositionAddress));
              _tmpRecord.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordRecordPostStatus));
            }  else  {
              _tmpRecord = null;
            }
            // _fileCount repeats Record.fileCount but is kept as a nullable Integer alongside the
            // record.
            final Integer _tmpFileCount;
            if (_cursor.isNull(_cursorIndexOfRecord_fileCount)) {
              _tmpFileCount = null;
            } else {
              _tmpFileCount = _cursor.getInt(_cursorIndexOfRecord_fileCount);
            }
            // Because of the join condition this always equals the record's own recordID for a
            // returned row.
            final Long _tmpRecordFileID;
            if (_cursor.isNull(_cursorIndexOfRecord_recordFileID)) {
              _tmpRecordFileID = null;
            } else {
              _tmpRecordFileID = _cursor.getLong(_cursorIndexOfRecord_recordFileID);
            }
            // The number of joined file rows counted for this record. A returned row always has it
            // equal to _fileCount.
            final Integer _tmpRecordFileCount;
            if (_cursor.isNull(_cursorIndexOfRecord_recordFileCount)) {
              _tmpRecordFileCount = null;
            } else {
              _tmpRecordFileCount = _cursor.getInt(_cursorIndexOfRecord_recordFileCount);
            }
            _result = new PostReadyRecordQuery();
            _result._fileCount = _tmpFileCount;
            _result._recordFileID = _tmpRecordFileID;
            _result._recordFileCount = _tmpRecordFileCount;
            // The list is stored in the map and in fileList as the same object. Anything the
            // relationship fetch below adds to the map's list under this recordID therefore shows
            // up in the result. When recordID is null, no entry is made and fileList is left
            // unset.
            if (!_cursor.isNull(_cursorIndexOfRecordRecordID)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordRecordID);
              ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
              if (_tmpFileListCollection == null) {
                _tmpFileListCollection = new ArrayList<RecordFile>();
                _collectionFileList.put(_tmpKey, _tmpFileListCollection);
              }
              _result.fileList = _tmpFileListCollection;
            }
            _result.record = _tmpRecord;
          }  else  {
            _result = null;
          }
          // Runs even when no row matched, in which case the map is empty. It stays inside the
          // transaction so the files are read from the same database state as the record row.
          __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
          // The transaction is marked successful only after the relationship fetch returns. If
          // anything above throws, endTransaction in the outer finally ends it without this mark.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The cursor is closed here, before the outer finally ends the transaction.
          _cursor.close();
          _statement.d();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // any failure is passed on unchecked
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public PostReadyRecordQuery loadUploadReadyRecordSync() {
    try {
      // Same as loadPostReadyRecordSync except that RecordFile.filePostStatus is not filtered.
      // Every file with positive createID and babyID counts, so a record qualifies once the count
      // of its files reaches fileCount, whatever their post status. For example, fileCount 2 with
      // two such files matches even if both are already posted. Here == compares the same way as =
      // in the other query.
      final String _sql = "SELECT * FROM ( SELECT Record.*, Record.fileCount AS _fileCount, RecordFile.recordID AS _recordFileID, count(*) AS _recordFileCount FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 AND RecordFile.createID > 0 AND RecordFile.babyID > 0 GROUP BY _recordFileID ) WHERE _fileCount == _recordFileCount ORDER BY recordDate DESC LIMIT 1";
      final z _statement = z.a(_sql, 0);
      __db.beginTransaction();
      try {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfRecordRecordID = _cursor.getColumnIndexOrThrow("recordID");
          final int _cursorIndexOfRecordBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfRecordCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfRecordCreateName = _cursor.getColumnIndexOrThrow("createName");
          final int _cursorIndexOfRecordCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfRecordUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfRecordRecordDate = _cursor.getColumnIndexOrThrow("recordDate");
          final int _cursorIndexOfRecordContentTag = _cursor.getColumnIndexOrThrow("contentTag");
          final int _cursorIndexOfRecordContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfRecordRecordType = _cursor.getColumnIndexOrThrow("recordType");
          final int _cursorIndexOfRecordSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfRecordFileCount = _cursor.getColumnIndexOrThrow("fileCount");
          final int _cursorIndexOfRecordStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfRecordPhotoCount = _cursor.getColumnIndexOrThrow("photoCount");
          final int _cursorIndexOfRecordVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfRecordAudioCount = _cursor.getColumnIndexOrThrow("audioCount");
          final int _cursorIndexOfRecordCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
          final int _cursorIndexOfRecordLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfRecordShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
          final int _cursorIndexOfRecordVisibleIDs = _cursor.getColumnIndexOrThrow("visibleIDs");
          final int _cursorIndexOfRecordFirstID = _cursor.getColumnIndexOrThrow("firstID");
          final int _cursorIndexOfRecordFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfRecordIsFirstTime = _cursor.getColumnIndexOrThrow("isFirstTime");
          final int _cursorIndexOfRecordLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfRecordLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfRecordPositionName = _cursor.getColumnIndexOrThrow("positionName");
          final int _cursorIndexOfRecordPositionAddress = _cursor.getColumnIndexOrThrow("positionAddress");
          final int _cursorIndexOfRecordRecordPostStatus = _cursor.getColumnIndexOrThrow("recordPostStatus");
          final int _cursorIndexOfRecord_fileCount = _cursor.getColumnIndexOrThrow("_fileCount");
          final int _cursorIndexOfRecord_recordFileID = _cursor.getColumnIndexOrThrow("_recordFileID");
          final int _cursorIndexOfRecord_recordFileCount = _cursor.getColumnIndexOrThrow("_recordFileCount");
          final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
          final PostReadyRecordQuery _result;
          // At most one row because of LIMIT 1. An empty result returns null.
          if(_cursor.moveToFirst()) {
            final Record _tmpRecord;
            // the embedded record stays null only when every one of its columns is null
            final boolean _tmp = !(_cursor.isNull(_cursorIndexOfRecordRecordID) && _cursor.isNull(_cursorIndexOfRecordBabyID) && _cursor.isNull(_cursorIndexOfRecordCreateID) && _cursor.isNull(_cursorIndexOfRecordCreateName) && _cursor.isNull(_cursorIndexOfRecordCreateDate) && _cursor.isNull(_cursorIndexOfRecordUpdateDate) && _cursor.isNull(_cursorIndexOfRecordRecordDate) && _cursor.isNull(_cursorIndexOfRecordContentTag) && _cursor.isNull(_cursorIndexOfRecordContent) && _cursor.isNull(_cursorIndexOfRecordRecordType) && _cursor.isNull(_cursorIndexOfRecordSecret) && _cursor.isNull(_cursorIndexOfRecordFileCount) && _cursor.isNull(_cursorIndexOfRecordStatus) && _cursor.isNull(_cursorIndexOfRecordPhotoCount) && _cursor.isNull(_cursorIndexOfRecordVideoCount) && _cursor.isNull(_cursorIndexOfRecordAudioCount) && _cursor.isNull(_cursorIndexOfRecordCommentCount) && _cursor.isNull(_cursorIndexOfRecordLikeCount) && _cursor.isNull(_cursorIndexOfRecordShareUrl) && _cursor.isNull(_cursorIndexOfRecordVisibleIDs) && _cursor.isNull(_cursorIndexOfRecordFirstID) && _cursor.isNull(_cursorIndexOfRecordFirstName) && _cursor.isNull(_cursorIndexOfRecordIsFirstTime) && _cursor.isNull(_cursorIndexOfRecordLongitude) && _cursor.isNull(_cursorIndexOfRecordLatitude) && _cursor.isNull(_cursorIndexOfRecordPositionName) && _cursor.isNull(_cursorIndexOfRecordPositionAddress) && _cursor.isNull(_cursorIndexOfRecordRecordPostStatus));
            if (_tmp) {
              _tmpRecord = new Record();
              _tmpRecord.setRecordID(_cursor.getLong(_cursorIndexOfRecordRecordID));
              _tmpRecord.setBabyID(_cursor.getLong(_cursorIndexOfRecordBabyID));
              _tmpRecord.setCreateID(_cursor.getLong(_cursorIndexOfRecordCreateID));
              _tmpRecord.setCreateName(_cursor.getString(_cursorIndexOfRecordCreateName));
              _tmpRecord.setCreateDate(_cursor.getLong(_cursorIndexOfRecordCreateDate));
              _tmpRecord.setUpdateDate(_cursor.getLong(_cursorIndexOfRecordUpdateDate));
              _tmpRecord.setRecordDate(_cursor.getLong(_cursorIndexOfRecordRecordDate));
              _tmpRecord.setContentTag(_cursor.getString(_cursorIndexOfRecordContentTag));
              _tmpRecord.setContent(_cursor.getString(_cursorIndexOfRecordContent));
              _tmpRecord.setRecordType(_cursor.getInt(_cursorIndexOfRecordRecordType));
              _tmpRecord.setSecret(_cursor.getString(_cursorIndexOfRecordSecret));
              _tmpRecord.setFileCount(_cursor.getInt(_cursorIndexOfRecordFileCount));
              _tmpRecord.setStatus(_cursor.getInt(_cursorIndexOfRecordStatus));
              _tmpRecord.setPhotoCount(_cursor.getInt(_cursorIndexOfRecordPhotoCount));
              _tmpRecord.setVideoCount(_cursor.getInt(_cursorIndexOfRecordVideoCount));
              _tmpRecord.setAudioCount(_cursor.getInt(_cursorIndexOfRecordAudioCount));
              _tmpRecord.setCommentCount(_cursor.getInt(_cursorIndexOfRecordCommentCount));
              _tmpRecord.setLikeCount(_cursor.getInt(_cursorIndexOfRecordLikeCount));
              _tmpRecord.setShareUrl(_cursor.getString(_cursorIndexOfRecordShareUrl));
              _tmpRecord.setVisibleIDs(_cursor.getString(_cursorIndexOfRecordVisibleIDs));
              _tmpRecord.setFirstID(_cursor.getLong(_cursorIndexOfRecordFirstID));
              _tmpRecord.setFirstName(_cursor.getString(_cursorIndexOfRecordFirstName));
              _tmpRecord.setIsFirstTime(_cursor.getLong(_cursorIndexOfRecordIsFirstTime));
              _tmpRecord.setLongitude(_cursor.getDouble(_cursorIndexOfRecordLongitude));
              _tmpRecord.setLatitude(_cursor.getDouble(_cursorIndexOfRecordLatitude));
              _tmpRecord.setPositionName(_cursor.getString(_cursorIndexOfRecordPositionName));
              _tmpRecord.setPositionAddress(_cursor.getString(_cursorIndexOfRecordPositionAddress));
              _tmpRecord.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordRecordPostStatus));
            }  else  {
              _tmpRecord = null;
            }
            final Integer _tmpFileCount;
            if (_cursor.isNull(_cursorIndexOfRecord_fileCount)) {
              _tmpFileCount = null;
            } else {
              _tmpFileCount = _cursor.getInt(_cursorIndexOfRecord_fileCount);
            }
            final Long _tmpRecordFileID;
            if (_cursor.isNull(_cursorIndexOfRecord_recordFileID)) {
              _tmpRecordFileID = null;
            } else {
              _tmpRecordFileID = _cursor.getLong(_cursorIndexOfRecord_recordFileID);
            }
            final Integer _tmpRecordFileCount;
            if (_cursor.isNull(_cursorIndexOfRecord_recordFileCount)) {
              _tmpRecordFileCount = null;
            } else {
              _tmpRecordFileCount = _cursor.getInt(_cursorIndexOfRecord_recordFileCount);
            }
            _result = new PostReadyRecordQuery();
            _result._fileCount = _tmpFileCount;
            _result._recordFileID = _tmpRecordFileID;
            _result._recordFileCount = _tmpRecordFileCount;
            // The list is shared with the map, so the relationship fetch below fills the same
            // instance that fileList holds. It stays unset if recordID is null.
            if (!_cursor.isNull(_cursorIndexOfRecordRecordID)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordRecordID);
              ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
              if (_tmpFileListCollection == null) {
                _tmpFileListCollection = new ArrayList<RecordFile>();
                _collectionFileList.put(_tmpKey, _tmpFileListCollection);
              }
              _result.fileList = _tmpFileListCollection;
            }
            _result.record = _tmpRecord;
          }  else  {
            _result = null;
          }
          // Called even with an empty map, inside the same transaction as the main query.
          __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
          // Marked successful only after the relationship fetch completes.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // any failure is passed on unchecked
      throw rethrow$(undeclared$);
    }
  }
}
