package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.o;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class RecordDao_Impl extends RecordDao {
  private final w __db;

  @Override
  public LiveData<Record> loadRecentMonthRecord(long babyID) {
    // There is no date condition and no ORDER BY, only babyID and LIMIT 1. When several rows share
    // the babyID, callers must not rely on which one comes back.
    final String _sql = "SELECT * from Record WHERE babyID = ? LIMIT 1";
    // The count 1 equals the single ? in _sql.
    final z _statement = z.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, babyID);
    // Each call builds its own anonymous instance, so two calls with the same babyID hold separate
    // statements and observers.
    return new android.arch.lifecycle.b_2<Record>() {
      private o.b_2 _observer;

      @Override
      protected Record compute() {
        // The observer is built only on the first compute, so later recomputes reuse it instead of
        // creating and handing over a new one each time.
        if (_observer == null) {
          // "Record" matches the table named in the query. If the query reads another table, this
          // name must change with it.
          _observer = new o.b_2("Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are located by name, not position, so the column order of SELECT * does not
          // matter. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException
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
          final Record _result;
          // An empty result gives null rather than an empty Record, so observers must handle null.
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
            // isFirstTime is stored and read as a long, not a boolean, so any integer value passes
            // through unchanged.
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
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is created once per call and shared by every compute of this object. This
        // line runs only when the object is garbage-collected, not after each query.
        _statement.d();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<RecordFile>> loadRecordFileByBabyID(long babyID, long startDate,
      long endDate) {
    // Both date bounds are exclusive: with startDate 100 and endDate 200, rows with createDate 101
    // to 199 match, while rows at exactly 100 or 200 are left out. If endDate is at most startDate
    // + 1, the list is always empty.
    final String _sql = "SELECT * FROM RecordFile WHERE babyID = ? AND createDate >? AND createDate < ?";
    // The count 3 equals the number of ? placeholders in _sql, so it has to change whenever a
    // placeholder is added or removed.
    final z _statement = z.a(_sql, 3);
    int _argIndex = 1;
    // Binding is 1-based and follows the order of the ? placeholders: babyID, then startDate, then
    // endDate. Swapping the two dates turns the range into an empty one.
    _statement.a(_argIndex, babyID);
    _argIndex = 2;
    _statement.a(_argIndex, startDate);
    _argIndex = 3;
    _statement.a(_argIndex, endDate);
    // As with the Record query, every call gets its own instance with its own bound statement.
    return new android.arch.lifecycle.b_2<List<RecordFile>>() {
      private o.b_2 _observer;

      @Override
      protected List<RecordFile> compute() {
        if (_observer == null) {
          // "RecordFile" matches the table in the query, so only that table is tied to this
          // observer.
          _observer = new o.b_2("RecordFile") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Same lookup by name as the Record query. Every listed column must exist in RecordFile
          // or this throws before the loop.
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
          // Capacity comes from the row count. No match yields an empty list, never null.
          final List<RecordFile> _result = new ArrayList<RecordFile>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row. With no ORDER
          // BY, list order is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final RecordFile _item;
            _item = new RecordFile();
            final long _tmpFileID;
            _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
            _item.setFileID(_tmpFileID);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _item.setFileType(_tmpFileType);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final int _tmpFileOrder;
            _tmpFileOrder = _cursor.getInt(_cursorIndexOfFileOrder);
            _item.setFileOrder(_tmpFileOrder);
            final long _tmpRecordID;
            _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
            _item.setRecordID(_tmpRecordID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _item.setCreateID(_tmpCreateID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _item.setBabyID(_tmpBabyID);
            final String _tmpPicUrl;
            _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
            _item.setPicUrl(_tmpPicUrl);
            final String _tmpPicThumbUrl;
            _tmpPicThumbUrl = _cursor.getString(_cursorIndexOfPicThumbUrl);
            _item.setPicThumbUrl(_tmpPicThumbUrl);
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            _item.setMediaUrl(_tmpMediaUrl);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _item.setSecret(_tmpSecret);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final long _tmpOriginDate;
            _tmpOriginDate = _cursor.getLong(_cursorIndexOfOriginDate);
            _item.setOriginDate(_tmpOriginDate);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpLeftProgress;
            _tmpLeftProgress = _cursor.getLong(_cursorIndexOfLeftProgress);
            _item.setLeftProgress(_tmpLeftProgress);
            final long _tmpRightProgress;
            _tmpRightProgress = _cursor.getLong(_cursorIndexOfRightProgress);
            _item.setRightProgress(_tmpRightProgress);
            final double _tmpUploadProgress;
            // uploadProgress is read as a double, while leftProgress and rightProgress above are
            // longs.
            _tmpUploadProgress = _cursor.getDouble(_cursorIndexOfUploadProgress);
            _item.setUploadProgress(_tmpUploadProgress);
            final int _tmpFaceID;
            _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
            _item.setFaceID(_tmpFaceID);
            final int _tmpFaceGroupID;
            _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
            _item.setFaceGroupID(_tmpFaceGroupID);
            final int _tmpFilePostStatus;
            _tmpFilePostStatus = _cursor.getInt(_cursorIndexOfFilePostStatus);
            _item.setFilePostStatus(_tmpFilePostStatus);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item.setLocalPath(_tmpLocalPath);
            final long _tmpLocalFileId;
            _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
            _item.setLocalFileId(_tmpLocalFileId);
            final String _tmpFileMd5;
            _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            _item.setFileMd5(_tmpFileMd5);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }
}
