package com.solderio.time.house.android.db;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;

import java.util.ArrayList;
import java.util.Set;

/**
 * The unchecked warning comes from the cast to T in rethrow$.
 */
@SuppressWarnings("unchecked")
public class RecordDao_Impl extends RecordDao {
  /**
   * Every relation query in this class runs through this database object.
   */
  private final w __db;

  /**
   * Appends each RecordFile row whose recordID is a key of _map to the list stored under that key.
   * Lists are never created or cleared here, so a key mapped to null gets nothing, and calling
   * twice with the same map adds every row twice.
   */
  private void __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(
      final ArrayMap<Long, ArrayList<RecordFile>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters, so larger maps are fetched in batches
    if (_map.size() > 999) {
      // With 2500 keys this sends batches of 999, 999 and 502. A map of exactly 999 keys skips
      // this branch and goes in one query.
      ArrayMap<Long, ArrayList<RecordFile>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The inner map holds the same list objects as _map, so rows fetched for this batch land
          // in the caller's lists. A batch never exceeds 999 keys, so this call takes the
          // single-query path and does not split again.
          __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_tmpInnerMap);
          // A fresh map for the next batch, since the one just passed already holds 999 entries.
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the keys left over after the last full batch. When the size is a multiple of 999
      // nothing is left and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.c.a_2.a();
    _stringBuilder.append("SELECT `fileID`,`fileType`,`fileSize`,`fileOrder`,`recordID`,`createID`,`babyID`,`picUrl`,`picThumbUrl`,`mediaUrl`,`width`,`height`,`secret`,`longitude`,`latitude`,`duration`,`createDate`,`updateDate`,`originDate`,`status`,`leftProgress`,`rightProgress`,`uploadProgress`,`faceID`,`faceGroupID`,`filePostStatus`,`localPath`,`localFileId`,`fileMd5` FROM `RecordFile` WHERE `recordID` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.c.a_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Must equal the number of keys, because the loop below sets exactly one argument per key,
    // starting at index 1.
    final int _argCount = 0 + _inputSize;
    final z _stmt = z.a(_sql, _argCount);
    int _argIndex = 1;
    // Arguments follow key-set iteration order. That order does not matter, because result rows
    // are matched back by key value and not by position.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent. In that case no
      // rows are added, and the finally block still closes the cursor.
      final int _itemKeyIndex = _cursor.getColumnIndex("recordID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The data columns use getColumnIndexOrThrow, so a missing one fails with
      // IllegalArgumentException instead of being skipped quietly.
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
      // There is no ORDER BY, so each list gets its rows in whatever order the query yields them,
      // after anything it already held.
      while(_cursor.moveToNext()) {
        // A NULL recordID is skipped before getLong, so it is never read as a number and matched
        // against a key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The long is boxed for the lookup. A row whose key is absent from _map, or whose list is
        // null, is dropped.
        final ArrayList<RecordFile> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RecordFile _item_1;
          _item_1 = new RecordFile();
          _item_1.setFileID(_cursor.getLong(_cursorIndexOfFileID));
          _item_1.setFileType(_cursor.getInt(_cursorIndexOfFileType));
          _item_1.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
          _item_1.setFileOrder(_cursor.getInt(_cursorIndexOfFileOrder));
          _item_1.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
          _item_1.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
          _item_1.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
          _item_1.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
          _item_1.setPicThumbUrl(_cursor.getString(_cursorIndexOfPicThumbUrl));
          _item_1.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
          _item_1.setWidth(_cursor.getInt(_cursorIndexOfWidth));
          _item_1.setHeight(_cursor.getInt(_cursorIndexOfHeight));
          _item_1.setSecret(_cursor.getString(_cursorIndexOfSecret));
          _item_1.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _item_1.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _item_1.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          _item_1.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
          _item_1.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
          _item_1.setOriginDate(_cursor.getLong(_cursorIndexOfOriginDate));
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setLeftProgress(_cursor.getLong(_cursorIndexOfLeftProgress));
          _item_1.setRightProgress(_cursor.getLong(_cursorIndexOfRightProgress));
          _item_1.setUploadProgress(_cursor.getDouble(_cursorIndexOfUploadProgress));
          _item_1.setFaceID(_cursor.getInt(_cursorIndexOfFaceID));
          _item_1.setFaceGroupID(_cursor.getInt(_cursorIndexOfFaceGroupID));
          _item_1.setFilePostStatus(_cursor.getInt(_cursorIndexOfFilePostStatus));
          _item_1.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
          _item_1.setLocalFileId(_cursor.getLong(_cursorIndexOfLocalFileId));
          _item_1.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on every path, including the early return and any exception from the column lookups
      // or getters.
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the RecordFile version, filling RecordComment lists by recordID.
   */
  private void __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(
      final ArrayMap<Long, ArrayList<RecordComment>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters, so larger maps are fetched in batches
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<RecordComment>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.c.a_2.a();
    _stringBuilder.append("SELECT `commentID`,`babyID`,`recordID`,`createID`,`nickName`,`createDate`,`content`,`replyUserID`,`replyCommentID`,`replyNickName`,`secret`,`status` FROM `RecordComment` WHERE `recordID` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.c.a_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final z _stmt = z.a(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("recordID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCommentID = _cursor.getColumnIndexOrThrow("commentID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
      final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfReplyUserID = _cursor.getColumnIndexOrThrow("replyUserID");
      final int _cursorIndexOfReplyCommentID = _cursor.getColumnIndexOrThrow("replyCommentID");
      final int _cursorIndexOfReplyNickName = _cursor.getColumnIndexOrThrow("replyNickName");
      final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RecordComment> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RecordComment _item_1;
          _item_1 = new RecordComment();
          _item_1.setCommentID(_cursor.getLong(_cursorIndexOfCommentID));
          _item_1.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
          _item_1.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
          _item_1.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
          _item_1.setNickName(_cursor.getString(_cursorIndexOfNickName));
          _item_1.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
          _item_1.setContent(_cursor.getString(_cursorIndexOfContent));
          _item_1.setReplyUserID(_cursor.getLong(_cursorIndexOfReplyUserID));
          _item_1.setReplyCommentID(_cursor.getLong(_cursorIndexOfReplyCommentID));
          _item_1.setReplyNickName(_cursor.getString(_cursorIndexOfReplyNickName));
          _item_1.setSecret(_cursor.getString(_cursorIndexOfSecret));
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the RecordFile version, filling RecordLike lists by recordID.
   */
  private void __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(
      final ArrayMap<Long, ArrayList<RecordLike>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters, so larger maps are fetched in batches
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<RecordLike>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.c.a_2.a();
    _stringBuilder.append("SELECT `babyID`,`recordID`,`likeType`,`createID`,`createDate`,`nickName`,`likeID`,`secret`,`status` FROM `RecordLike` WHERE `recordID` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.c.a_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final z _stmt = z.a(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("recordID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
      final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
      final int _cursorIndexOfLikeType = _cursor.getColumnIndexOrThrow("likeType");
      final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfLikeID = _cursor.getColumnIndexOrThrow("likeID");
      final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RecordLike> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RecordLike _item_1;
          _item_1 = new RecordLike();
          _item_1.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
          _item_1.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
          _item_1.setLikeType(_cursor.getInt(_cursorIndexOfLikeType));
          _item_1.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
          _item_1.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
          _item_1.setNickName(_cursor.getString(_cursorIndexOfNickName));
          _item_1.setLikeID(_cursor.getLong(_cursorIndexOfLikeID));
          _item_1.setSecret(_cursor.getString(_cursorIndexOfSecret));
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern, but rows are matched by growth_babyID. Here the keys of _map are baby ids, not
   * record ids.
   */
  private void __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(
      final ArrayMap<Long, ArrayList<BabyGrowth>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters, so larger maps are fetched in batches
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<BabyGrowth>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = android.arch.persistence.room.c.a_2.a();
    _stringBuilder.append("SELECT `growthID`,`growth_babyID`,`growthDate`,`growth_updateDate`,`height`,`weight`,`head` FROM `BabyGrowth` WHERE `growth_babyID` IN (");
    final int _inputSize = __mapKeySet.size();
    android.arch.persistence.room.c.a_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final z _stmt = z.a(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The key column is growth_babyID. The same column is also read into the BabyGrowth baby id
      // below.
      final int _itemKeyIndex = _cursor.getColumnIndex("growth_babyID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGrowthID = _cursor.getColumnIndexOrThrow("growthID");
      final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("growth_babyID");
      final int _cursorIndexOfGrowthDate = _cursor.getColumnIndexOrThrow("growthDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("growth_updateDate");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BabyGrowth> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BabyGrowth _item_1;
          _item_1 = new BabyGrowth();
          _item_1.setGrowthID(_cursor.getLong(_cursorIndexOfGrowthID));
          _item_1.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
          _item_1.setGrowthDate(_cursor.getLong(_cursorIndexOfGrowthDate));
          _item_1.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
          // Height, weight and head are read with getFloat, so any value stored with more
          // precision than a float is narrowed.
          _item_1.setHeight(_cursor.getFloat(_cursorIndexOfHeight));
          _item_1.setWeight(_cursor.getFloat(_cursorIndexOfWeight));
          _item_1.setHead(_cursor.getFloat(_cursorIndexOfHead));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged whatever T
    // is.
    throw (T) thrown;
  }
}
