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

// Record list queries returning live data: each row is read into a record, and its files,
// comments, likes and baby growth entries are collected by key and filled in afterwards.
public class RecordDao_Impl extends RecordDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<RecordQuery>> loadVideoFilesByDate(long accountID, long babyID,
      long start, long end) {
    // Records of one baby whose recordDate lies strictly between start and end, excluding
    // recordPostStatus -3 and keeping only rows with videoCount above zero. Newest recordDate
    // comes first, with createDate breaking ties. The Relationship row for the same baby and
    // account supplies rsName.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordDate > ? AND Record.recordDate < ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? AND Record.videoCount > 0 ORDER BY recordDate DESC, createDate DESC";
    // The count of 5 must match the number of ? placeholders in the SQL above. Change both
    // together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Values are bound in placeholder order: babyID, start, end, babyID again for Relationship,
    // then accountID. Reordering the SQL conditions means reordering these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 5;
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is created on the first compute only. Later runs reuse it, so it is
        // registered once per LiveData.
        if (_observer == null) {
          // Lists every table this query reads, including the four read by the fetch helpers
          // below. A change in any of them re-runs compute. A new relation's table must be added
          // here, or its data goes stale.
          _observer = new InvalidationTracker.Observer("RecordFile", "RecordComment", "RecordLike", "BabyGrowth", "Record", "Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // One transaction spans the main query and the four fetches. The records and their
        // attached lists then come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Files, comments and likes are keyed by recordID, and growth entries by babyID. Each
            // key maps to a single list object that is shared by every item with that key.
            final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<RecordLike>>();
            // The SQL fixes Record.babyID to one value, so every item here ends up holding the
            // same BabyGrowth list instance.
            final ArrayMap<Long, ArrayList<BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<BabyGrowth>>();
            // Columns come from Record.*, so renaming a Record field makes this lookup throw
            // before any row is read.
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
            // Capacity is preset to the row count, because every row adds exactly one item.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordQuery _item;
              final Record _tmpRecord;
              // A Record is built unless every one of its columns is null. Only in that all-null
              // case is item.record left null.
              if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
                final Record _tmp = new Record();
                _tmp.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
                _tmp.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
                _tmp.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
                _tmp.setCreateName(_cursor.getString(_cursorIndexOfCreateName));
                _tmp.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
                _tmp.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
                _tmp.setRecordDate(_cursor.getLong(_cursorIndexOfRecordDate));
                _tmp.setContentTag(_cursor.getString(_cursorIndexOfContentTag));
                _tmp.setContent(_cursor.getString(_cursorIndexOfContent));
                _tmp.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                _tmp.setSecret(_cursor.getString(_cursorIndexOfSecret));
                _tmp.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _tmp.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _tmp.setPhotoCount(_cursor.getInt(_cursorIndexOfPhotoCount));
                _tmp.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
                _tmp.setAudioCount(_cursor.getInt(_cursorIndexOfAudioCount));
                _tmp.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
                _tmp.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                _tmp.setShareUrl(_cursor.getString(_cursorIndexOfShareUrl));
                _tmp.setVisibleIDs(_cursor.getString(_cursorIndexOfVisibleIDs));
                _tmp.setFirstID(_cursor.getLong(_cursorIndexOfFirstID));
                _tmp.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _tmp.setIsFirstTime(_cursor.getLong(_cursorIndexOfIsFirstTime));
                _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmp.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
                _tmp.setPositionAddress(_cursor.getString(_cursorIndexOfPositionAddress));
                _tmp.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordPostStatus));
                _tmpRecord = _tmp;
              } else {
                _tmpRecord = null;
              }
              // rsName is read for every row, whether or not a Record was built.
              _item = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item.rsName = _tmpRsName;
              // The list is attached empty now and filled later by the fetch calls after the loop.
              // A row with a null recordID gets no file, comment or like list.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if (_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _item.fileList = _tmpFileListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
                if (_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _item.commentList = _tmpCommentListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
                if (_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _item.likeList = _tmpLikeListCollection;
              }
              // The growth list hangs on babyID rather than recordID, so it is skipped only when
              // babyID is null.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthCollection = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpBabyGrowthCollection == null) {
                  _tmpBabyGrowthCollection = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthCollection);
                }
                _item.babyGrowth = _tmpBabyGrowthCollection;
              }
              _item.record = _tmpRecord;
              _result.add(_item);
            }
            // Each relation is fetched once for all collected keys, not once per row. The helpers
            // fill the lists already attached to the items, so they must run after the loop and
            // before returning.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // The transaction is marked successful only after all four fetches. If any of them
            // throws, no list is returned and the exception propagates.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the try blocks are nested.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is captured once and reused by every compute call. Its release is
      // therefore tied to finalization of this object, not to the end of a query.
      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }

  /**
   * Records of one baby created after start, with recordPostStatus -3 excluded. This differs from
   * loadVideoFilesByDate: the bound is on createDate, not recordDate, there is no upper bound and
   * no video filter. Sorting still goes by recordDate, then createDate, newest first.
   */
  @Override
  public LiveData<List<RecordQuery>> loadRecordByDate(long accountID, long babyID, long start) {
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.createDate > ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? ORDER BY recordDate DESC, createDate DESC";
    // The count of 4 must match the ? placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind order is babyID, start, babyID again for Relationship, then accountID.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is built on the first compute and reused afterwards, so registration
        // happens once.
        if (_observer == null) {
          // Covers the Record and Relationship tables plus the four tables read by the fetch
          // helpers. A change in any of them re-runs compute.
          _observer = new InvalidationTracker.Observer("RecordFile", "RecordComment", "RecordLike", "BabyGrowth", "Record", "Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // One transaction keeps the record rows and their fetched lists consistent with each
        // other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // The list maps are keyed by recordID, and BabyGrowth by babyID. Items sharing a key
            // share one list object.
            final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<RecordLike>>();
            // All rows carry the same bound babyID, so a single BabyGrowth list ends up shared by
            // every item.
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
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordQuery _item;
              final Record _tmpRecord;
              // The Record stays null only when all of its columns are null. Otherwise it is built
              // from whatever values the row holds.
              if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
                final Record _tmp = new Record();
                _tmp.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
                _tmp.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
                _tmp.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
                _tmp.setCreateName(_cursor.getString(_cursorIndexOfCreateName));
                _tmp.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
                _tmp.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
                _tmp.setRecordDate(_cursor.getLong(_cursorIndexOfRecordDate));
                _tmp.setContentTag(_cursor.getString(_cursorIndexOfContentTag));
                _tmp.setContent(_cursor.getString(_cursorIndexOfContent));
                _tmp.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                _tmp.setSecret(_cursor.getString(_cursorIndexOfSecret));
                _tmp.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _tmp.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _tmp.setPhotoCount(_cursor.getInt(_cursorIndexOfPhotoCount));
                _tmp.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
                _tmp.setAudioCount(_cursor.getInt(_cursorIndexOfAudioCount));
                _tmp.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
                _tmp.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                _tmp.setShareUrl(_cursor.getString(_cursorIndexOfShareUrl));
                _tmp.setVisibleIDs(_cursor.getString(_cursorIndexOfVisibleIDs));
                _tmp.setFirstID(_cursor.getLong(_cursorIndexOfFirstID));
                _tmp.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _tmp.setIsFirstTime(_cursor.getLong(_cursorIndexOfIsFirstTime));
                _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmp.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
                _tmp.setPositionAddress(_cursor.getString(_cursorIndexOfPositionAddress));
                _tmp.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordPostStatus));
                _tmpRecord = _tmp;
              } else {
                _tmpRecord = null;
              }
              _item = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item.rsName = _tmpRsName;
              // An empty list is attached now and filled after the loop. No list is attached when
              // recordID is null.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if (_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _item.fileList = _tmpFileListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
                if (_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _item.commentList = _tmpCommentListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
                if (_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _item.likeList = _tmpLikeListCollection;
              }
              // The BabyGrowth key is babyID, so only a null babyID leaves this field unset.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthCollection = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpBabyGrowthCollection == null) {
                  _tmpBabyGrowthCollection = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthCollection);
                }
                _item.babyGrowth = _tmpBabyGrowthCollection;
              }
              _item.record = _tmpRecord;
              _result.add(_item);
            }
            // The fetches fill the shared lists in place after every key has been collected.
            // Moving them before or into the loop would leave lists empty or query per row.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // This is reached only when every fetch has succeeded. Otherwise the transaction ends
            // unmarked and the exception propagates.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every compute, so the call below waits for this object's
      // finalization rather than running after each query.
      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }

}
