package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO whose two queries return live lists of RecordQuery rows. Each row joins a Record with
 * the reader's relationship name, and its file, comment, like and growth lists are filled in one
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class RecordDao_Impl extends RecordDao {
  // Shared database handle. Every query, transaction and invalidation observer in this class goes
  // through it.
  private final RoomDatabase __db;

  // Returns at most one row: the earliest Record (ascending recordDate) for the baby that has
  // fileCount > 0 and falls strictly inside the range. With firstDay = 100 and lastDay = 200,
  // recordDate 100 and 200 are both excluded and 101..199 match.
  @Override
  public LiveData<List<RecordQuery>> loadRecentMonthLimit1(final long accountID,
      final long babyID, final long firstDay, final long lastDay) {
    // The placeholder order here is babyID, babyID, accountID, firstDay, lastDay. If you move a
    // condition in the SQL, you must renumber the bindLong calls below. The count 5 must equal the
    // number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? AND fileCount > 0 AND Record.recordDate > ? AND Record.recordDate < ? ORDER BY Record.recordDate LIMIT 1", 5);
    // Placeholders 1 and 2 both take babyID, one for Record and one for Relationship.
    _statement.bindLong(1, babyID);
    _statement.bindLong(2, babyID);
    _statement.bindLong(3, accountID);
    _statement.bindLong(4, firstDay);
    _statement.bindLong(5, lastDay);
    // The statement is bound once, when this method is called, and reused on every recompute.
    // Later changes to the arguments need a new call.
    return new ComputableLiveData<List<RecordQuery>>() {
      private Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is built only on the first compute and kept in the field, so a recompute
        // does not build a second one.
        if (_observer == null) {
          // It watches the four relation tables as well as Record and Relationship, because the
          // fetch calls below read them. A change to a related file, comment, like or growth row
          // must also refresh the result.
          _observer = new Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // The main cursor and the four relation fetches run in one transaction, so the rows and
        // their child lists are read against the same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // getColumnIndexOrThrow fails on the first compute if a Record column is renamed or
            // dropped and the projection no longer returns it.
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
            // rsName comes from the AS alias in the SELECT. Removing the alias breaks this lookup.
            final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
            // Each map goes from a parent key to the child list that the fetch methods fill after
            // the loop. Rows that share a key share one list instance.
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordFile>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordComment>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordLike>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.BabyGrowth>>();
            // Sized from getCount so the list never grows while rows are added.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Record _item;
              // The Record is left null only when every Record column is null. The RecordQuery is
              // still built and added, with rsName and no keyed lists.
              if(_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)) {
                _item = null;
              }
              else {
                _item = new Record();
                final long _tmpRecordID;
                _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
                _item.setRecordID(_tmpRecordID);
                final long _tmpBabyID;
                _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
                _item.setBabyID(_tmpBabyID);
                final long _tmpCreateID;
                _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
                _item.setCreateID(_tmpCreateID);
                final String _tmpCreateName;
                _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
                _item.setCreateName(_tmpCreateName);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                _item.setCreateDate(_tmpCreateDate);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _item.setUpdateDate(_tmpUpdateDate);
                final long _tmpRecordDate;
                _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
                _item.setRecordDate(_tmpRecordDate);
                final String _tmpContentTag;
                _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
                _item.setContentTag(_tmpContentTag);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                final int _tmpRecordType;
                _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                _item.setRecordType(_tmpRecordType);
                final String _tmpSecret;
                _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
                _item.setSecret(_tmpSecret);
                final int _tmpFileCount;
                _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
                _item.setFileCount(_tmpFileCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpPhotoCount;
                _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
                _item.setPhotoCount(_tmpPhotoCount);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _item.setVideoCount(_tmpVideoCount);
                final int _tmpAudioCount;
                _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
                _item.setAudioCount(_tmpAudioCount);
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                _item.setCommentCount(_tmpCommentCount);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                _item.setLikeCount(_tmpLikeCount);
                final String _tmpShareUrl;
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                _item.setShareUrl(_tmpShareUrl);
                final String _tmpVisibleIDs;
                _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
                _item.setVisibleIDs(_tmpVisibleIDs);
                final long _tmpFirstID;
                _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
                _item.setFirstID(_tmpFirstID);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName);
                final long _tmpIsFirstTime;
                _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
                _item.setIsFirstTime(_tmpIsFirstTime);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final String _tmpPositionName;
                _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPositionName(_tmpPositionName);
                final String _tmpPositionAddress;
                _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
                _item.setPositionAddress(_tmpPositionAddress);
                final int _tmpRecordPostStatus;
                _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
                _item.setRecordPostStatus(_tmpRecordPostStatus);
              }
              // Built for every cursor row, including rows whose Record is null.
              final RecordQuery _item_1 = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item_1.rsName = _tmpRsName;
              final Long _tmpKey;
              // A null recordID leaves fileList, commentList and likeList unset rather than empty.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordFile> _tmpListFileList = _collectionFileList.get(_tmpKey);
                if (_tmpListFileList == null) {
                  _tmpListFileList = new ArrayList<com.solderio.time.house.android.vo.RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpListFileList);
                }
                // The list is still empty here. It is filled later by the fetch call that takes
                // this map.
                _item_1.fileList = _tmpListFileList;
              }
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordComment> _tmpListCommentList = _collectionCommentList.get(_tmpKey_1);
                if (_tmpListCommentList == null) {
                  _tmpListCommentList = new ArrayList<com.solderio.time.house.android.vo.RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpListCommentList);
                }
                _item_1.commentList = _tmpListCommentList;
              }
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordLike> _tmpListLikeList = _collectionLikeList.get(_tmpKey_2);
                if (_tmpListLikeList == null) {
                  _tmpListLikeList = new ArrayList<com.solderio.time.house.android.vo.RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpListLikeList);
                }
                _item_1.likeList = _tmpListLikeList;
              }
              final Long _tmpKey_3;
              // The growth list is keyed by babyID, not recordID. Every row for the same baby
              // points at the same list object.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<com.solderio.time.house.android.vo.BabyGrowth> _tmpListBabyGrowth = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpListBabyGrowth == null) {
                  _tmpListBabyGrowth = new ArrayList<com.solderio.time.house.android.vo.BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpListBabyGrowth);
                }
                _item_1.babyGrowth = _tmpListBabyGrowth;
              }
              _item_1.record = _item;
              _result.add(_item_1);
            }
            // These run only after the loop has collected every key, so each child table is
            // queried once per batch rather than once per row.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // Reached only if the cursor read and all four fetches finish without throwing.
            // Otherwise endTransaction runs without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the transaction ends in the outer
            // one.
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

  // Returns every Record for the baby strictly inside the range, newest recordDate first, with
  // ties ordered by newer createDate first. Unlike loadRecentMonthLimit1, there is no fileCount
  // filter and no limit.
  @Override
  public LiveData<List<RecordQuery>> loadRecordByDate(final long accountID, final long babyID,
      final long firstDay, final long lastDay) {
    // The placeholder order here differs from loadRecentMonthLimit1: babyID, firstDay, lastDay,
    // babyID, accountID. The binds below follow this SQL, not the parameter list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordDate > ? AND Record.recordDate < ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? ORDER BY recordDate DESC, createDate DESC", 5);
    _statement.bindLong(1, babyID);
    _statement.bindLong(2, firstDay);
    _statement.bindLong(3, lastDay);
    // The second babyID goes to Relationship.babyID at position 4, after the date bounds.
    _statement.bindLong(4, babyID);
    _statement.bindLong(5, accountID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // Created once per LiveData and kept, so repeated computes reuse the same observer.
        if (_observer == null) {
          // The same six tables as in loadRecentMonthLimit1. Keep this list in step with the
          // relation fetches below.
          _observer = new Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // One transaction covers the main query and every relation fetch, so the parents and
        // children stay consistent.
        __db.beginTransaction();
        try {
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
            // Looked up by the alias given in the SELECT.
            final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
            // Child lists are collected per key during the loop and filled in one pass after it.
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordFile>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordComment>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordLike>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.BabyGrowth>>();
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Record _item;
              // A null Record is produced only when all Record columns are null at once. A single
              // non-null column yields a Record.
              if(_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)) {
                _item = null;
              }
              else {
                _item = new Record();
                final long _tmpRecordID;
                _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
                _item.setRecordID(_tmpRecordID);
                final long _tmpBabyID;
                _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
                _item.setBabyID(_tmpBabyID);
                final long _tmpCreateID;
                _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
                _item.setCreateID(_tmpCreateID);
                final String _tmpCreateName;
                _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
                _item.setCreateName(_tmpCreateName);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                _item.setCreateDate(_tmpCreateDate);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _item.setUpdateDate(_tmpUpdateDate);
                final long _tmpRecordDate;
                _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
                _item.setRecordDate(_tmpRecordDate);
                final String _tmpContentTag;
                _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
                _item.setContentTag(_tmpContentTag);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                final int _tmpRecordType;
                _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                _item.setRecordType(_tmpRecordType);
                final String _tmpSecret;
                _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
                _item.setSecret(_tmpSecret);
                final int _tmpFileCount;
                _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
                _item.setFileCount(_tmpFileCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpPhotoCount;
                _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
                _item.setPhotoCount(_tmpPhotoCount);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _item.setVideoCount(_tmpVideoCount);
                final int _tmpAudioCount;
                _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
                _item.setAudioCount(_tmpAudioCount);
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                _item.setCommentCount(_tmpCommentCount);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                _item.setLikeCount(_tmpLikeCount);
                final String _tmpShareUrl;
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                _item.setShareUrl(_tmpShareUrl);
                final String _tmpVisibleIDs;
                _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
                _item.setVisibleIDs(_tmpVisibleIDs);
                final long _tmpFirstID;
                _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
                _item.setFirstID(_tmpFirstID);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName);
                final long _tmpIsFirstTime;
                _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
                _item.setIsFirstTime(_tmpIsFirstTime);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final String _tmpPositionName;
                _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
                _item.setPositionName(_tmpPositionName);
                final String _tmpPositionAddress;
                _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
                _item.setPositionAddress(_tmpPositionAddress);
                final int _tmpRecordPostStatus;
                _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
                _item.setRecordPostStatus(_tmpRecordPostStatus);
              }
              final RecordQuery _item_1 = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item_1.rsName = _tmpRsName;
              final Long _tmpKey;
              // Rows with a null recordID get no file, comment or like list at all.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordFile> _tmpListFileList = _collectionFileList.get(_tmpKey);
                if (_tmpListFileList == null) {
                  _tmpListFileList = new ArrayList<com.solderio.time.house.android.vo.RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpListFileList);
                }
                _item_1.fileList = _tmpListFileList;
              }
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordComment> _tmpListCommentList = _collectionCommentList.get(_tmpKey_1);
                if (_tmpListCommentList == null) {
                  _tmpListCommentList = new ArrayList<com.solderio.time.house.android.vo.RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpListCommentList);
                }
                _item_1.commentList = _tmpListCommentList;
              }
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordLike> _tmpListLikeList = _collectionLikeList.get(_tmpKey_2);
                if (_tmpListLikeList == null) {
                  _tmpListLikeList = new ArrayList<com.solderio.time.house.android.vo.RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpListLikeList);
                }
                _item_1.likeList = _tmpListLikeList;
              }
              final Long _tmpKey_3;
              // Keyed by babyID, so all rows of one baby share one growth list instance.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<com.solderio.time.house.android.vo.BabyGrowth> _tmpListBabyGrowth = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpListBabyGrowth == null) {
                  _tmpListBabyGrowth = new ArrayList<com.solderio.time.house.android.vo.BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpListBabyGrowth);
                }
                _item_1.babyGrowth = _tmpListBabyGrowth;
              }
              _item_1.record = _item;
              _result.add(_item_1);
            }
            // Runs after every row is read, so each child table is queried once per batch.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // Skipped if any fetch throws, and the transaction then ends in the finally below.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before the transaction ends.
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
