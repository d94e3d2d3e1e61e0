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
import com.solderio.time.house.android.vo.query.PostReadyRecordQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class RecordDao_Impl extends RecordDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<PostReadyRecordQuery>  loadPostReadyNonFilesRecord() {
    // Selects at most one Record whose fileCount is 0, whose recordPostStatus is 1, and whose
    // createID and babyID are both positive. The three underscore columns are literals, so they
    // never come from RecordFile, and they are never NULL.
    final String _sql = "SELECT Record.*, 0 AS _fileCount, 0 AS _recordFileCount, '' AS _recordFileID FROM Record WHERE Record.fileCount = 0 AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<PostReadyRecordQuery>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PostReadyRecordQuery compute() {
        if (_observer == null) {
          // Registered lazily on the first compute, so each LiveData adds one observer only. A
          // change to RecordFile or Record calls invalidate(), which schedules compute() again
          // with the same bound statement.
          _observer = new InvalidationTracker.Observer("RecordFile","Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The main query and the relation fetch run in one transaction, so the files attached to
        // the record come from the same database state as the record row.
        __db.beginTransaction();
        try {
          final PostReadyRecordQuery _result;
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<RecordFile>> _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile = new ArrayMap<>();
            // These lookups throw if a column is missing. Renaming a Record field or one of the
            // SQL aliases without updating these names fails here on every compute, not at build
            // time.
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
            final int _cursorIndexOf_fileCount = _cursor.getColumnIndexOrThrow("_fileCount");
            final int _cursorIndexOf_recordFileCount = _cursor.getColumnIndexOrThrow("_recordFileCount");
            final int _cursorIndexOf_recordFileID = _cursor.getColumnIndexOrThrow("_recordFileID");
            // With LIMIT 1 only the first row is read. When no row matches, the result is null,
            // and the fetch below gets an empty map and queries nothing.
            if (_cursor.moveToFirst()) {
              final Record _tmpRecord;
              // The Record is null only when every one of its columns is NULL. A single non-null
              // column is enough to build it, and any NULL columns are read through the primitive
              // getters.
              if (((_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)))) {
                _tmpRecord = null;
              } else {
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
              }
              _result = new PostReadyRecordQuery();
              // Always non-null here because the SQL selects the literal 0. The null branch only
              // matters if the query changes.
              if (_cursor.isNull(_cursorIndexOf_fileCount)) {
                _result._fileCount = null;
              } else {
                _result._fileCount = _cursor.getInt(_cursorIndexOf_fileCount);
              }
              if (_cursor.isNull(_cursorIndexOf_recordFileCount)) {
                _result._recordFileCount = null;
              } else {
                _result._recordFileCount = _cursor.getInt(_cursorIndexOf_recordFileCount);
              }
              if (_cursor.isNull(_cursorIndexOf_recordFileID)) {
                _result._recordFileID = null;
              } else {
                // The column holds the literal selected by the query, not an id read from
                // RecordFile.
                _result._recordFileID = _cursor.getLong(_cursorIndexOf_recordFileID);
              }
              // fileList is assigned only when recordID is not NULL. Otherwise it is left as
              // PostReadyRecordQuery initialises it.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                // The list is registered empty under recordID and filled in place by the fetch at
                // the end, so the result already holds the same instance that gets populated.
                ArrayList<RecordFile> _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile = _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile.get(_tmpKey);
                if (_tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile == null) {
                  _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile = new ArrayList<RecordFile>();
                  _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile.put(_tmpKey, _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile);
                }
                _result.fileList = _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile;
              }
              _result.record = _tmpRecord;
            } else {
              _result = null;
            }
            // Must run after the cursor loop, because the map's keys are collected while the rows
            // are read. It must also run before the transaction ends.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_map__recordFileAscomBabyTimeHouseAndroidVoRecordFile);
            // Marks the transaction successful only after both the cursor read and the relation
            // fetch have completed. An exception skips this line, and endTransaction then rolls
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer finally ends the transaction.
            // This order holds on both success and failure.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is acquired once per call to this method and reused by every compute. It
        // is released only when the LiveData wrapper is collected, never inside compute().
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<RecordQuery>>  loadRecordOrder(final long accountID,
      final long babyID) {
    // Every filter sits in the ON clause. A record appears once for each Relationship row that
    // matches the baby and the account, and it does not appear at all if there is no such row.
    // Records with recordPostStatus -3 are excluded. Results are newest recordDate first, and ties
    // are ordered by newer createDate.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? ORDER BY recordDate DESC, createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The binding order must match the placeholders. babyID fills both the Record and the
    // Relationship placeholder (1 and 2), and accountID fills placeholder 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        if (_observer == null) {
          // Watches all six tables read here, namely the four relation tables plus Record and
          // Relationship, so a change to any of them refreshes the list.
          _observer = new InvalidationTracker.Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // One transaction covers the main query and all four relation fetches, so comments, likes,
        // files and growth entries match the listed records.
        __db.beginTransaction();
        try {
          final List<RecordQuery> _result;
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<RecordFile>> _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile = new ArrayMap<>();
            final ArrayMap<Long, ArrayList<RecordComment>> _map__recordCommentAscomBabyTimeHouseAndroidVoRecordComment = new ArrayMap<>();
            final ArrayMap<Long, ArrayList<RecordLike>> _map__recordLikeAscomBabyTimeHouseAndroidVoRecordLike = new ArrayMap<>();
            final ArrayMap<Long, ArrayList<BabyGrowth>> _map__babyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth = new ArrayMap<>();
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
            // Pre-sized to the row count, so adding one item per row never needs to resize the
            // list.
            _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecordQuery _item;
              final Record _tmpRecord;
              if (((_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)))) {
                _tmpRecord = null;
              } else {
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
              }
              _item = new RecordQuery();
              _item.rsName = _cursor.getString(_cursorIndexOfRsName);
              // Files, comments and likes are keyed by recordID. If a record appears twice because
              // of several Relationship rows, both items share the same three list instances.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile = _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile.get(_tmpKey);
                if (_tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile == null) {
                  _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile = new ArrayList<RecordFile>();
                  _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile.put(_tmpKey, _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile);
                }
                _item.fileList = _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment = _map__recordCommentAscomBabyTimeHouseAndroidVoRecordComment.get(_tmpKey_1);
                if (_tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment == null) {
                  _tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment = new ArrayList<RecordComment>();
                  _map__recordCommentAscomBabyTimeHouseAndroidVoRecordComment.put(_tmpKey_1, _tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment);
                }
                _item.commentList = _tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike = _map__recordLikeAscomBabyTimeHouseAndroidVoRecordLike.get(_tmpKey_2);
                if (_tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike == null) {
                  _tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike = new ArrayList<RecordLike>();
                  _map__recordLikeAscomBabyTimeHouseAndroidVoRecordLike.put(_tmpKey_2, _tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike);
                }
                _item.likeList = _tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike;
              }
              // Growth entries are keyed by babyID, not recordID. Because the query fixes
              // Record.babyID, every item in one result shares a single list. For example, records
              // 7 and 9 of baby 3 both point at the list stored under key 3, and that list is
              // fetched once.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth = _map__babyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth.get(_tmpKey_3);
                if (_tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth == null) {
                  _tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth = new ArrayList<BabyGrowth>();
                  _map__babyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth.put(_tmpKey_3, _tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth);
                }
                _item.babyGrowth = _tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth;
              }
              // The record is assigned after the relation lists. A null record still gets lists
              // attached whenever its key column is not NULL.
              _item.record = _tmpRecord;
              _result.add(_item);
            }
            // These four fetches fill, in place, the lists the items already reference. They must
            // stay after the while loop, which collects every key, and inside the transaction.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_map__recordFileAscomBabyTimeHouseAndroidVoRecordFile);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_map__recordCommentAscomBabyTimeHouseAndroidVoRecordComment);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_map__recordLikeAscomBabyTimeHouseAndroidVoRecordLike);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_map__babyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth);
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
        _statement.release();
      }
    }.getLiveData();
  }

}
