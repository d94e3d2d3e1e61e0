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
import java.util.List;

/**
 * Room data access for records. Every query runs inside its own transaction and returns plain
 * lists or counts synchronously.
 */
public class RecordDao_Impl extends RecordDao {
  private final RoomDatabase __db;

  /**
   * Returns one RecordQuery per matching row, in query order, with its file, comment, like and
   * growth lists already loaded.
   */
  @Override
  public List<RecordQuery> loadRecordOrderSync(final long accountID, final long babyId) {
    // The first two placeholders take babyId and the third takes accountID, matching the bind
    // order below. Rows with recordPostStatus -3 are dropped. Rows with equal recordDate are
    // ordered by createDate, newest first.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? ORDER BY recordDate DESC, createDate DESC";
    // The argument count of 3 must equal the number of '?' placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountID);
    // The main query and the four relation fetches run in one transaction, so they all read the
    // same database state. Nothing is written, so ending without success only discards the read
    // transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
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
        // The list is sized to the row count, because each row adds exactly one item.
        final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Record _tmpRecord;
          // A row whose Record columns are all null maps to no record.
          if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
            // Once the row is not all-null, each column is read as is. A null in a numeric column
            // reads back as 0 through getLong, getInt or getDouble, so partly null rows give
            // zeros, not nulls, in those fields.
            _tmpRecord = new Record();
            final long _tmpRecordID;
            _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
            _tmpRecord.setRecordID(_tmpRecordID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _tmpRecord.setBabyID(_tmpBabyID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _tmpRecord.setCreateID(_tmpCreateID);
            final String _tmpCreateName;
            _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
            _tmpRecord.setCreateName(_tmpCreateName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpRecord.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpRecord.setUpdateDate(_tmpUpdateDate);
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            _tmpRecord.setRecordDate(_tmpRecordDate);
            final String _tmpContentTag;
            _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
            _tmpRecord.setContentTag(_tmpContentTag);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _tmpRecord.setContent(_tmpContent);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            _tmpRecord.setRecordType(_tmpRecordType);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _tmpRecord.setSecret(_tmpSecret);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            _tmpRecord.setFileCount(_tmpFileCount);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _tmpRecord.setStatus(_tmpStatus);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _tmpRecord.setPhotoCount(_tmpPhotoCount);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _tmpRecord.setVideoCount(_tmpVideoCount);
            final int _tmpAudioCount;
            _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
            _tmpRecord.setAudioCount(_tmpAudioCount);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            _tmpRecord.setCommentCount(_tmpCommentCount);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _tmpRecord.setLikeCount(_tmpLikeCount);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _tmpRecord.setShareUrl(_tmpShareUrl);
            final String _tmpVisibleIDs;
            _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
            _tmpRecord.setVisibleIDs(_tmpVisibleIDs);
            final long _tmpFirstID;
            _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
            _tmpRecord.setFirstID(_tmpFirstID);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _tmpRecord.setFirstName(_tmpFirstName);
            final long _tmpIsFirstTime;
            _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
            _tmpRecord.setIsFirstTime(_tmpIsFirstTime);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpRecord.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _tmpRecord.setLatitude(_tmpLatitude);
            final String _tmpPositionName;
            _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
            _tmpRecord.setPositionName(_tmpPositionName);
            final String _tmpPositionAddress;
            _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
            _tmpRecord.setPositionAddress(_tmpPositionAddress);
            final int _tmpRecordPostStatus;
            _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
            _tmpRecord.setRecordPostStatus(_tmpRecordPostStatus);
          }  else  {
            _tmpRecord = null;
          }
          final RecordQuery _item;
          _item = new RecordQuery();
          final String _tmpRsName;
          // rsName comes from the Relationship side of the join and is read for every row,
          // including rows where the record itself is null.
          _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
          _item.rsName = _tmpRsName;
          // When recordID is null, no list is created and fileList keeps whatever the RecordQuery
          // constructor set. The same applies to the comment and like lists below.
          if (! _cursor.isNull(_cursorIndexOfRecordID)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
            if (_tmpFileListCollection == null) {
              _tmpFileListCollection = new ArrayList<RecordFile>();
              _collectionFileList.put(_tmpKey, _tmpFileListCollection);
            }
            // The list is still empty at this point. It is filled in place by the fetch calls
            // after the loop, so the item sees the rows only once those calls return. Two rows
            // with the same recordID share one list object.
            _item.fileList = _tmpFileListCollection;
          }
          if (! _cursor.isNull(_cursorIndexOfRecordID)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
            if (_tmpCommentListCollection == null) {
              _tmpCommentListCollection = new ArrayList<RecordComment>();
              _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
            }
            _item.commentList = _tmpCommentListCollection;
          }
          if (! _cursor.isNull(_cursorIndexOfRecordID)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
            if (_tmpLikeListCollection == null) {
              _tmpLikeListCollection = new ArrayList<RecordLike>();
              _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
            }
            _item.likeList = _tmpLikeListCollection;
          }
          // Growth lists are keyed by babyID, not recordID. Because the query binds a single
          // babyID, every row gets the same key, so all items share one list object. For example,
          // 3 rows with babyID 9 make one map entry, and a change made through one item shows in
          // all three.
          if (! _cursor.isNull(_cursorIndexOfBabyID)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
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
        // Fill the collected relation lists once all rows are read.
        __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
        __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
        __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
        __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
        // The transaction is marked successful only after every relation fetch returns. If any
        // fetch throws, the finally blocks still close the cursor and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement goes back to the pool, on both normal and
        // exceptional exit. Neither may be used after this point.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts every Record for the baby, including rows with recordPostStatus -3, which
   * loadRecordOrderSync leaves out.
   */
  @Override
  public int loadLocalRecordListCount(final long babyId) {
    final String _sql = "SELECT COUNT(*) FROM Record WHERE babyID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _result;
        // COUNT(*) always yields exactly one row, so the 0 fallback only guards against an empty
        // cursor.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
