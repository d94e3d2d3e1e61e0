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
 * Reads records through Room and attaches related file, comment, like and growth lists to each
 * result.
 */
public class RecordDao_Impl extends RecordDao {
  private final RoomDatabase __db;

  /**
   * Returns one RecordQuery per matching row, or an empty list when nothing matches.
   */
  @Override
  public List<RecordQuery> loadPhotoFilesByRecordPostStatusIsWaitting(final long accountID,
      final long bbID) {
    // Only rows whose recordPostStatus is -6 and whose photoCount is above zero are selected. All
    // filters sit in the JOIN's ON clause, and rsName comes from the Relationship row for this
    // baby and account.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordPostStatus = -6 AND Relationship.babyID = ? AND Relationship.accountID = ? AND Record.photoCount > 0 ";
    // The argument count 3 must match the number of placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The bind order differs from the parameter order. bbID fills both babyID placeholders, then
    // accountID fills the third. Reordering the SQL conditions means reordering these binds.
    _statement.bindLong(_argIndex, bbID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bbID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountID);
    // The row query and the four relation fetches run in one transaction, so the lists match the
    // rows that were read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Each lookup throws IllegalArgumentException if the column is missing from the result, so
        // renaming a Record column breaks this method at run time.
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
        // Relation collection
        final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
        final ArrayMap<Long, ArrayList<RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<RecordComment>>();
        final ArrayMap<Long, ArrayList<RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<RecordLike>>();
        final ArrayMap<Long, ArrayList<BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<BabyGrowth>>();
        while(_cursor.moveToNext()) {
          final RecordQuery _item;
          final Record _tmpRecord;
          // The Record is left null only when every Record column is null. One non-null column is
          // enough to build it.
          if ( !(_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)) ) {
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
          // rsName is read even when record is null.
          _item.rsName = _cursor.getString(_cursorIndexOfRsName);
          _item.record = _tmpRecord;
          // When recordID is null, the three list fields keep whatever RecordQuery gives them by
          // default, and no map entry is made.
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
            // Rows with the same recordID get the same list instance, so one fetch populates every
            // duplicate item.
            ArrayList<RecordFile> _tmpRelation = _collectionFileList.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<RecordFile>();
              _collectionFileList.put(_tmpKey, _tmpRelation);
            }
            _item.fileList = _tmpRelation;
          }
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordComment> _tmpRelation_1 = _collectionCommentList.get(_tmpKey_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<RecordComment>();
              _collectionCommentList.put(_tmpKey_1, _tmpRelation_1);
            }
            _item.commentList = _tmpRelation_1;
          }
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordLike> _tmpRelation_2 = _collectionLikeList.get(_tmpKey_2);
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = new ArrayList<RecordLike>();
              _collectionLikeList.put(_tmpKey_2, _tmpRelation_2);
            }
            _item.likeList = _tmpRelation_2;
          }
          // Every row has Record.babyID equal to bbID, so all items share one BabyGrowth list. For
          // example, five matching records yield five items pointing at the same list.
          if (!_cursor.isNull(_cursorIndexOfBabyID)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
            ArrayList<BabyGrowth> _tmpRelation_3 = _collectionBabyGrowth.get(_tmpKey_3);
            if (_tmpRelation_3 == null) {
              _tmpRelation_3 = new ArrayList<BabyGrowth>();
              _collectionBabyGrowth.put(_tmpKey_3, _tmpRelation_3);
            }
            _item.babyGrowth = _tmpRelation_3;
          }
          _result.add(_item);
        }
        // Fetch and assign relation data
        __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
        __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
        __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
        __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
        // The transaction is marked successful only when every fetch completed. Any exception
        // skips this, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to its pool even on failure. _statement
        // must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs even if the query itself throws, so the transaction is never left open.
      __db.endTransaction();
    }
  }
}
