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

// Room-generated queries for records that are still waiting to be uploaded, together with
// their files, comments, likes and baby growth entries.
@SuppressWarnings({"unchecked", "deprecation"})
public class RecordDao_Impl extends RecordDao {
  private final RoomDatabase __db;

  // Returns LiveData of pending records with their child lists. It is recomputed when any of the
  // five watched tables changes.
  @Override
  public LiveData<List<RecordQuery>> loadUploadingRecord(long userID, long logInBabyID) {
    // Placeholder 1 is babyID and placeholder 2 is createID, so the bind order below is the
    // reverse of the parameter order. The rsName column is a constant from the SELECT list, not a
    // Record column. Only records with at least one photo or video and a post status of 1, -2, -4,
    // -5 or -7 match, newest recordDate first.
    final String _sql = "SELECT Record.*, '' AS rsName FROM Record WHERE Record.babyID = ? AND Record.createID = ? AND (Record.photoCount > 0 OR Record.videoCount > 0) AND (Record.recordPostStatus = 1 OR Record.recordPostStatus = -2 OR Record.recordPostStatus = -4 OR Record.recordPostStatus = -5 OR Record.recordPostStatus = -7) ORDER BY Record.recordDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // logInBabyID fills the babyID slot even though it is the second parameter; swapping these two
    // binds would match records of the wrong baby and creator.
    _statement.bindLong(_argIndex, logInBabyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        if (_observer == null) {
          // The observer watches the four child tables as well as Record, so a change to any file,
          // comment, like or growth row recomputes the list. It is created on the first compute
          // and reused on later recomputes.
          _observer = new InvalidationTracker.Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The transaction gives the Record query and the four child fetches one consistent view of
        // the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Each map collects parent keys during the scan, so each child table can be queried
            // once for all rows rather than once per row.
            final ArrayMap<Long, ArrayList<RecordFile>> _collectionRecordFile = new ArrayMap<Long, ArrayList<RecordFile>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionRecordComment = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionRecordLike = new ArrayMap<Long, ArrayList<RecordLike>>();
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
            // The row count presizes the list, and each row adds exactly one item.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordQuery _item;
              final Record _tmpRecord;
              // Record stays null only when every one of its columns is null. A row with just some
              // null columns still yields a Record.
              if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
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
              }  else  {
                _tmpRecord = null;
              }
              _item = new RecordQuery();
              _item.rsName = _cursor.getString(_cursorIndexOfRsName);
              // A row with a null recordID gets no file, comment or like list. Rows with the same
              // recordID share one list instance through the map.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpRecordFileList = _collectionRecordFile.get(_tmpKey);
                if (_tmpRecordFileList == null) {
                  _tmpRecordFileList = new ArrayList<RecordFile>();
                  _collectionRecordFile.put(_tmpKey, _tmpRecordFileList);
                }
                _item.fileList = _tmpRecordFileList;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpRecordCommentList = _collectionRecordComment.get(_tmpKey_1);
                if (_tmpRecordCommentList == null) {
                  _tmpRecordCommentList = new ArrayList<RecordComment>();
                  _collectionRecordComment.put(_tmpKey_1, _tmpRecordCommentList);
                }
                _item.commentList = _tmpRecordCommentList;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpRecordLikeList = _collectionRecordLike.get(_tmpKey_2);
                if (_tmpRecordLikeList == null) {
                  _tmpRecordLikeList = new ArrayList<RecordLike>();
                  _collectionRecordLike.put(_tmpKey_2, _tmpRecordLikeList);
                }
                _item.likeList = _tmpRecordLikeList;
              }
              // Growth lists are keyed by babyID, not recordID. Because the WHERE clause fixes
              // babyID, every item in one result shares the same growth list instance.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthList = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpBabyGrowthList == null) {
                  _tmpBabyGrowthList = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthList);
                }
                _item.babyGrowth = _tmpBabyGrowthList;
              }
              _item.record = _tmpRecord;
              _result.add(_item);
            }
            // These fetches run after the loop, when every key is known, and they receive the same
            // list instances already stored on the items. They still run inside the transaction
            // and before the cursor closes.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionRecordFile);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionRecordComment);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionRecordLike);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // This is reached only after all four fetches succeed. If any step throws,
            // endTransaction runs without the success mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // compute may run many times with the same bound statement, so the statement is released
      // only once this object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns the single pending record with the oldest updateDate, or null. This is a one-shot read
  // on the calling thread with no related lists.
  @Override
  public Record loadUploadingRecordTheEarliest(long userID, long logInBabyID) {
    // This filter differs from loadUploadingRecord: there is no photo or video condition and
    // status -7 is not included. The oldest updateDate comes first, and LIMIT 1 keeps at most one
    // row.
    final String _sql = "SELECT * FROM Record WHERE Record.babyID = ? AND Record.createID = ? AND (Record.recordPostStatus = 1 OR Record.recordPostStatus = -2 OR Record.recordPostStatus = -4 OR Record.recordPostStatus = -5) ORDER BY Record.updateDate ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, logInBabyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userID);
    // There is only one query and no child fetch, so no transaction is opened.
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final Record _result;
      // With no matching row the result is null, not an empty Record.
      if(_cursor.moveToFirst()) {
        _result = new Record();
        _result.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
        _result.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
        _result.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
        _result.setCreateName(_cursor.getString(_cursorIndexOfCreateName));
        _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _result.setRecordDate(_cursor.getLong(_cursorIndexOfRecordDate));
        _result.setContentTag(_cursor.getString(_cursorIndexOfContentTag));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
        _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
        _result.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setPhotoCount(_cursor.getInt(_cursorIndexOfPhotoCount));
        _result.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
        _result.setAudioCount(_cursor.getInt(_cursorIndexOfAudioCount));
        _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
        _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
        _result.setShareUrl(_cursor.getString(_cursorIndexOfShareUrl));
        _result.setVisibleIDs(_cursor.getString(_cursorIndexOfVisibleIDs));
        _result.setFirstID(_cursor.getLong(_cursorIndexOfFirstID));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setIsFirstTime(_cursor.getLong(_cursorIndexOfIsFirstTime));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
        _result.setPositionAddress(_cursor.getString(_cursorIndexOfPositionAddress));
        _result.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordPostStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once here, so it is released as soon as the cursor closes.
      _statement.release();
    }
  }
}
