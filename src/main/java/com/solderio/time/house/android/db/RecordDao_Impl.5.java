package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Read queries over Record, RecordFile and Relationship on __db. Every statement taken from the
 * RoomSQLiteQuery pool is released exactly once, either in a finally block or, for the LiveData
 * query, in finalize.
 */
public class RecordDao_Impl extends RecordDao {
  private final RoomDatabase __db;

  @Override
  public RecordFile compressedPictureUnpost(String localPath) {
    final String _sql = "SELECT * FROM RecordFile WHERE picUrl = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. So every
      // column listed here must exist in the RecordFile table, or the lookup fails before any row
      // is read.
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
      // An empty result leaves the cursor before the first row, and the method returns null
      // instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new RecordFile();
        final long _tmpFileID;
        // A NULL in a numeric column reads as 0 through getLong, getInt and getDouble. A NULL in a
        // text column reads as null through getString. A stored NULL and a stored 0 therefore look
        // the same on the returned object.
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

  @Override
  public int recordWithFileNotYetUploaded(Long createID) {
      final String _sql = "SELECT count(*) from Record WHERE recordID < 0 " +
              "AND babyID > 0 AND createID = ? AND fileCount > 0 AND (recordPostStatus != 0" +
              " AND recordPostStatus != -3" +
              " AND recordPostStatus != -6)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (createID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, createID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) with no GROUP BY always returns exactly one row. The 0 fallback applies only if
      // no row comes back at all.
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

  @Override
  public LiveData<List<RecordQuery>> loadFilesByDate(final long userId,
      final long babyId, final long startDate, final long endDate) {
    // This is an inner join. A record appears once for each Relationship row with this babyID and
    // accountID. With no such row, the list is empty. With two such rows, each record appears
    // twice, each time with that row's rsName.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordDate > ? AND Record.recordDate < ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? AND Record.fileCount > 0 ORDER BY recordDate DESC, createDate DESC";
    // The statement is bound once here and reused by every recompute of the LiveData. It is
    // therefore released in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The bind positions follow the placeholder order in _sql. babyId fills both position 1
    // (Record.babyID) and position 4 (Relationship.babyID). Reordering the SQL means renumbering
    // these binds.
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, userId);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is registered lazily, on the first compute. It watches all six tables read
        // here, including the four loaded by the fetch helpers. A change to any of them
        // invalidates the data and reruns compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("RecordFile", "RecordComment", "RecordLike", "BabyGrowth", "Record", "Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The main query and the four relation fetches run in one transaction, so they all see the
        // same database state. A write between them could otherwise attach lists that do not match
        // the records.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Files, comments and likes are keyed by recordID. Growth entries are keyed by babyID.
            // Every RecordQuery with the same key gets the same list instance. For example, all
            // records of baby 7 share a single BabyGrowth list.
            final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<RecordLike>>();
            final ArrayMap<Long, ArrayList<BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<BabyGrowth>>();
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
            // getCount only sizes the list. The loop adds one RecordQuery per row, including rows
            // whose record ends up null.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Record _item_1;
              // record is set to null only when every Record column in the row is NULL. rsName is
              // still read for such a row.
              if (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)) {
                _item_1 = null;
              } else {
                _item_1 = new Record();
                final long _tmpRecordID;
                _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
                _item_1.setRecordID(_tmpRecordID);
                final long _tmpBabyID;
                _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
                _item_1.setBabyID(_tmpBabyID);
                final long _tmpCreateID;
                _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
                _item_1.setCreateID(_tmpCreateID);
                final String _tmpCreateName;
                _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
                _item_1.setCreateName(_tmpCreateName);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                _item_1.setCreateDate(_tmpCreateDate);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _item_1.setUpdateDate(_tmpUpdateDate);
                final long _tmpRecordDate;
                _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
                _item_1.setRecordDate(_tmpRecordDate);
                final String _tmpContentTag;
                _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
                _item_1.setContentTag(_tmpContentTag);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item_1.setContent(_tmpContent);
                final int _tmpRecordType;
                _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                _item_1.setRecordType(_tmpRecordType);
                final String _tmpSecret;
                _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
                _item_1.setSecret(_tmpSecret);
                final int _tmpFileCount;
                _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
                _item_1.setFileCount(_tmpFileCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item_1.setStatus(_tmpStatus);
                final int _tmpPhotoCount;
                _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
                _item_1.setPhotoCount(_tmpPhotoCount);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _item_1.setVideoCount(_tmpVideoCount);
                final int _tmpAudioCount;
                _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
                _item_1.setAudioCount(_tmpAudioCount);
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                _item_1.setCommentCount(_tmpCommentCount);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                _item_1.setLikeCount(_tmpLikeCount);
                final String _tmpShareUrl;
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                _item_1.setShareUrl(_tmpShareUrl);
                final String _tmpVisibleIDs;
                _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
                _item_1.setVisibleIDs(_tmpVisibleIDs);
                final long _tmpFirstID;
                _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
                _item_1.setFirstID(_tmpFirstID);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item_1.setFirstName(_tmpFirstName);
                final long _tmpIsFirstTime;
                _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
                _item_1.setIsFirstTime(_tmpIsFirstTime);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item_1.setLongitude(_tmpLongitude);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item_1.setLatitude(_tmpLatitude);
                final String _tmpPositionName;
                _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
                _item_1.setPositionName(_tmpPositionName);
                final String _tmpPositionAddress;
                _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
                _item_1.setPositionAddress(_tmpPositionAddress);
                final int _tmpRecordPostStatus;
                _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
                _item_1.setRecordPostStatus(_tmpRecordPostStatus);
              }
              final RecordQuery _item = new RecordQuery();
              _item.rsName = _cursor.getString(_cursorIndexOfRsName);
              // A NULL recordID leaves fileList, commentList and likeList unassigned on this item.
              // A NULL babyID does the same for babyGrowth.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                // A list is created empty on the first sighting of its key. It is filled later, in
                // place, by the fetch helpers, so items added earlier see the entries too.
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if(_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _item.fileList = _tmpFileListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
                if(_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _item.commentList = _tmpCommentListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
                if(_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _item.likeList = _tmpLikeListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthCollection = _collectionBabyGrowth.get(_tmpKey_3);
                if(_tmpBabyGrowthCollection == null) {
                  _tmpBabyGrowthCollection = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthCollection);
                }
                _item.babyGrowth = _tmpBabyGrowthCollection;
              }
              _item.record = _item_1;
              _result.add(_item);
            }
            // These calls must follow the loop, because the maps hold every key only once all rows
            // have been read. They run inside the transaction and before the cursor is closed.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // The transaction is marked successful only after all four fetches finish. If any
            // fetch throws, endTransaction rolls back, which changes nothing for these reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // This runs even when the query or a fetch throws, so the transaction never stays open
          // on this thread.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // This returns the shared statement to the pool once the LiveData wrapper is
        // garbage-collected. It must not run while compute can still be called.
        _statement.release();
      }
    }.getLiveData();
  }
}
