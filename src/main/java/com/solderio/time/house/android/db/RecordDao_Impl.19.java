package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.ArrayList;
import java.util.Set;

/**
 * Room DAO for Record rows. Each query returns LiveData that re-runs its SQL on a background
 * thread whenever a watched table changes.
 */
@SuppressWarnings("unchecked")
public class RecordDao_Impl extends RecordDao {
  private final RoomDatabase __db;

  /**
   * Loads one record with its rsName and the file, comment, like and growth lists that belong to
   * it. Emits null when the query returns no row.
   */
  @Override
  public LiveData<RecordQuery> loadRecord(final long accountID, final long babyID,
      final long recordID) {
    // Placeholders are bound in SQL order (recordID, babyID, accountID), not in parameter order.
    // The count 3 must equal the number of '?' in the string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship WHERE Record.recordID = ? AND Relationship.babyID = ? AND Relationship.accountID = ? ", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountID);
    // The same _statement and its bound values are reused on every recompute, so the arguments are
    // fixed for the life of this LiveData.
    return new ComputableLiveData<RecordQuery>() {
      private Observer _observer;

      @Override
      protected RecordQuery compute() {
        // The observer is created and registered once, on the first compute. Later recomputes
        // reuse it, so no duplicate listeners pile up.
        if (_observer == null) {
          // All six tables feed the result, so a change to any of them must trigger a reload. A
          // table missing from this list would leave the value stale after its rows change.
          _observer = new Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer only weakly. The _observer field is what keeps it
          // alive; without the field it could be collected and updates would stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main row and the four relation fetches run in one transaction, so they all read the
        // same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // These maps are keyed by recordID (files, comments, likes) or babyID (growth). Each
            // empty list placed here is also handed to _result, and the fetch helpers fill those
            // same lists afterward.
            final android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordFile>> _collectionFileList = new android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordFile>>();
            final android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordComment>> _collectionCommentList = new android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordComment>>();
            final android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordLike>> _collectionLikeList = new android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordLike>>();
            final android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.BabyGrowth>> _collectionBabyGrowth = new android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.BabyGrowth>>();
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent. A
            // schema or query change that drops a column fails here on every load.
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
            // Only the first row is read; any further rows are ignored. No row gives a null
            // result, but the relation fetches below still run with empty maps.
            if(_cursor.moveToFirst()) {
              final Record _tempRecord;
              // Record is left null only when every Record column is NULL. rsName is not part of
              // this check, so a row with just rsName still yields a RecordQuery with a null
              // record.
              if (!(_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
                _tempRecord = new Record();
                final long _tmpRecordID;
                _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
                _tempRecord.setRecordID(_tmpRecordID);
                final long _tmpBabyID;
                _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
                _tempRecord.setBabyID(_tmpBabyID);
                final long _tmpCreateID;
                _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
                _tempRecord.setCreateID(_tmpCreateID);
                final String _tmpCreateName;
                _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
                _tempRecord.setCreateName(_tmpCreateName);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                _tempRecord.setCreateDate(_tmpCreateDate);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _tempRecord.setUpdateDate(_tmpUpdateDate);
                final long _tmpRecordDate;
                _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
                _tempRecord.setRecordDate(_tmpRecordDate);
                final String _tmpContentTag;
                _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
                _tempRecord.setContentTag(_tmpContentTag);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _tempRecord.setContent(_tmpContent);
                final int _tmpRecordType;
                _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                _tempRecord.setRecordType(_tmpRecordType);
                final String _tmpSecret;
                _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
                _tempRecord.setSecret(_tmpSecret);
                final int _tmpFileCount;
                _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
                _tempRecord.setFileCount(_tmpFileCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tempRecord.setStatus(_tmpStatus);
                final int _tmpPhotoCount;
                _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
                _tempRecord.setPhotoCount(_tmpPhotoCount);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tempRecord.setVideoCount(_tmpVideoCount);
                final int _tmpAudioCount;
                _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
                _tempRecord.setAudioCount(_tmpAudioCount);
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                _tempRecord.setCommentCount(_tmpCommentCount);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                _tempRecord.setLikeCount(_tmpLikeCount);
                final String _tmpShareUrl;
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                _tempRecord.setShareUrl(_tmpShareUrl);
                final String _tmpVisibleIDs;
                _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
                _tempRecord.setVisibleIDs(_tmpVisibleIDs);
                final long _tmpFirstID;
                _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
                _tempRecord.setFirstID(_tmpFirstID);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _tempRecord.setFirstName(_tmpFirstName);
                final long _tmpIsFirstTime;
                _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
                _tempRecord.setIsFirstTime(_tmpIsFirstTime);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tempRecord.setLongitude(_tmpLongitude);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tempRecord.setLatitude(_tmpLatitude);
                final String _tmpPositionName;
                _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
                _tempRecord.setPositionName(_tmpPositionName);
                final String _tmpPositionAddress;
                _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
                _tempRecord.setPositionAddress(_tmpPositionAddress);
                final int _tmpRecordPostStatus;
                _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
                _tempRecord.setRecordPostStatus(_tmpRecordPostStatus);
              }  else  {
                _tempRecord = null;
              }
              // RecordQuery is built whether or not a Record was, so rsName is always copied from
              // the row.
              _result = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _result.rsName = _tmpRsName;
              // The lists are attached only when recordID is non-null. Otherwise fileList,
              // commentList and likeList keep whatever RecordQuery starts with.
              if(!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                // Get-or-create keeps one list per key, so repeated keys share a single list.
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if (_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _result.fileList = _tmpFileListCollection;
              }
              if(!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
                if (_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _result.commentList = _tmpCommentListCollection;
              }
              if(!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
                if (_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _result.likeList = _tmpLikeListCollection;
              }
              // Growth entries are keyed by babyID, not recordID. A null babyID leaves babyGrowth
              // unset even when recordID is present.
              if(!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthCollection = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpBabyGrowthCollection == null) {
                  _tmpBabyGrowthCollection = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthCollection);
                }
                _result.babyGrowth = _tmpBabyGrowthCollection;
              }
              // The record is assigned last. It is null in the all-NULL case from the check above.
              _result.record = _tempRecord;
            } else {
              _result = null;
            }
            // These fetches must come after the row is read, because the maps are only populated
            // then. They fill the lists already referenced by _result in place, so no
            // re-assignment is needed.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // The transaction is marked successful only after all four fetches finish. If any of
            // them throws, endTransaction runs without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the normal and the
            // exception path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this LiveData wrapper is collected. It cannot
        // be released after each query, because every recompute binds and reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Loads a single Record by id, without the joined name or the relation lists. Emits null when no
   * row matches.
   */
  @Override
  public LiveData<Record> loadRecord(final long recordID) {
    // The statement has one placeholder, bound at index 1 with recordID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Record WHERE recordID = ? ", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    return new ComputableLiveData<Record>() {
      private Observer _observer;

      @Override
      protected Record compute() {
        if (_observer == null) {
          // Only the Record table is watched here. Changes to files, comments or likes do not
          // trigger a reload of this LiveData.
          _observer = new Observer("Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // There is no transaction here: only one query runs, so there is no second read that must
        // match it.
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
          // Only the first matching row is mapped. An empty cursor yields null rather than an
          // empty Record.
          if(_cursor.moveToFirst()) {
            _result = new Record();
            final long _tmpRecordID;
            _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
            _result.setRecordID(_tmpRecordID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _result.setCreateID(_tmpCreateID);
            final String _tmpCreateName;
            _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
            _result.setCreateName(_tmpCreateName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            _result.setRecordDate(_tmpRecordDate);
            final String _tmpContentTag;
            _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
            _result.setContentTag(_tmpContentTag);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result.setContent(_tmpContent);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            _result.setRecordType(_tmpRecordType);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _result.setSecret(_tmpSecret);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            _result.setFileCount(_tmpFileCount);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _result.setPhotoCount(_tmpPhotoCount);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _result.setVideoCount(_tmpVideoCount);
            final int _tmpAudioCount;
            _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
            _result.setAudioCount(_tmpAudioCount);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            _result.setCommentCount(_tmpCommentCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _result.setLikeCount(_tmpLikeCount);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _result.setShareUrl(_tmpShareUrl);
            final String _tmpVisibleIDs;
            _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
            _result.setVisibleIDs(_tmpVisibleIDs);
            final long _tmpFirstID;
            _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
            _result.setFirstID(_tmpFirstID);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final long _tmpIsFirstTime;
            _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
            _result.setIsFirstTime(_tmpIsFirstTime);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final String _tmpPositionName;
            _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            _result.setPositionName(_tmpPositionName);
            final String _tmpPositionAddress;
            _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
            _result.setPositionAddress(_tmpPositionAddress);
            final int _tmpRecordPostStatus;
            _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
            _result.setRecordPostStatus(_tmpRecordPostStatus);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a getter or a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this LiveData wrapper is collected, for the same
        // reason as in the three-argument overload.
        _statement.release();
      }
    }.getLiveData();
  }
}
