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

@SuppressWarnings({"unchecked", "deprecation"})
public class RecordDao_Impl extends RecordDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<RecordQuery>> loadPhotoFilesByDate(long accountId, long babyId, long startDate,
      long endDate) {
    // Both date bounds are exclusive, so records dated exactly startDate or endDate are left out.
    // Rows with recordPostStatus -3 or no photos are dropped. Newest records come first, and
    // createDate breaks ties.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordDate > ? AND Record.recordDate < ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? AND Record.photoCount > 0 ORDER BY recordDate DESC, createDate DESC";
    // The five placeholders are bound in the order they appear in the SQL: babyId, startDate,
    // endDate, babyId again for Relationship, then accountId. Reordering the WHERE terms means
    // reordering these binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, accountId);
    // One statement is kept for the life of this LiveData and rebound never, so every recompute
    // runs the same arguments.
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is registered only on the first compute, so repeated recomputes do not
        // stack observers.
        if (_observer == null) {
          // The child tables are watched as well as Record and Relationship, because a change to
          // files, comments, likes or growth data alters the lists attached to each result.
          _observer = new InvalidationTracker.Observer("RecordFile", "RecordComment", "RecordLike", "BabyGrowth", "Record", "Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // This marks the data stale; compute runs again to deliver a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The main query and the four child fetches run in one transaction, so the lists attached
        // to each record match the records read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // These maps collect one empty list per parent key while the cursor is walked. The
            // child fetches below fill those lists in place after the loop.
            final ArrayMap<Long, ArrayList<RecordFile>> _collectionRecordFile = new ArrayMap<Long, ArrayList<RecordFile>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionRecordComment = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionRecordLike = new ArrayMap<Long, ArrayList<RecordLike>>();
            final ArrayMap<Long, ArrayList<BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<BabyGrowth>>();
            // This throws if the query stops selecting a column the record mapping needs, such as
            // after a rename in the SQL.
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
            // rsName comes from the Relationship alias in the SELECT, not from Record.
            final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
            // Sized to the row count so the list does not grow while rows are added.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Record _item;
              // The embedded record is null only when every one of its columns is null
              if (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)) {
                _item = null;
              } else {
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
              // rsName is read even when the embedded record is null.
              final RecordQuery _item_1 = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item_1.rsName = _tmpRsName;
              // Rows that share a recordID share one list object. A record repeated by the join
              // therefore shows the same file list on every copy. A null recordID leaves fileList
              // unset.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpFileListCollection = _collectionRecordFile.get(_tmpKey);
                if (_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionRecordFile.put(_tmpKey, _tmpFileListCollection);
                }
                _item_1.fileList = _tmpFileListCollection;
              }
              // This check repeats the one above for each relation so that each list is keyed
              // independently.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionRecordComment.get(_tmpKey_1);
                if (_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionRecordComment.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _item_1.commentList = _tmpCommentListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionRecordLike.get(_tmpKey_2);
                if (_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionRecordLike.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _item_1.likeList = _tmpLikeListCollection;
              }
              // Growth data is keyed by babyID, not recordID. Every row here has the same babyId,
              // so all results share one growth list.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthCollection = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpBabyGrowthCollection == null) {
                  _tmpBabyGrowthCollection = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthCollection);
                }
                _item_1.babyGrowth = _tmpBabyGrowthCollection;
              }
              // This may be null when every record column was null. Callers must allow for it.
              _item_1.record = _item;
              _result.add(_item_1);
            }
            // These fetches fill the lists already attached to the results, so they must run after
            // the loop has registered every key.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionRecordFile);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionRecordComment);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionRecordLike);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // Without this call, endTransaction rolls the transaction back instead of ending it
            // normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, even when mapping throws.
            _cursor.close();
          }
        } finally {
          // This runs on every path, so a failed read never leaves the transaction open.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to the shared pool only when this object is collected. Releasing
        // it earlier would break later recomputes, which reuse it.
        _statement.release();
      }
    }.getLiveData();
  }
}
