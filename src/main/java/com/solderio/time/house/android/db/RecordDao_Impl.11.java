package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.o;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO implementation that maps rows into Record, RecordFile and RecordLike objects. Three
 * queries return LiveData tied to table invalidation, and loadRecord reads once.
 */
public class RecordDao_Impl extends RecordDao {
  /**
   * Every query in this class runs against this one database instance.
   */
  private final w __db;

  @Override
  public LiveData<RecordFile> loadLastVideoRecordFile(long babyId) {
    // The inner query picks at most one record: the newest by RecordDate for this baby with
    // videoCount > 0. Only that record's files with status 0 are considered, newest createDate
    // first. If that record has no status-0 file, the result is null even when an older video
    // record has one.
    final z _statement = z.a("SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = ? AND Record.videoCount > 0 order by Record.RecordDate DESC LIMIT 1) AND RecordFile.status = 0 ORDER BY RecordFile.createDate DESC LIMIT 1", 1);
    int _argIndex = 1;
    // Bind positions start at 1; babyId fills the only placeholder.
    _statement.a(_argIndex, babyId);
    return new android.arch.lifecycle.b_2<RecordFile>() {
      private o.b_2 _observer;

      @Override
      protected RecordFile compute() {
        if (_observer == null) {
          // Created once on the first compute and registered once, since the null check skips it
          // on later runs. It lists both tables the query reads, so a change to either one calls
          // invalidate().
          _observer = new android.arch.persistence.room.o.b_2("recordFile","record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }

        // The read happens inside a transaction. The outer finally always calls endTransaction,
        // even when the query or the row mapping throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Columns are looked up by name, so their order in the table does not matter. A
            // renamed or dropped column throws here before any row is read.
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
            final RecordFile _result;
            // With no matching row the value is null, not an empty RecordFile.
            if(_cursor.moveToFirst()) {
              _result = new RecordFile();
              _result.setFileID(_cursor.getLong(_cursorIndexOfFileID));
              _result.setFileType(_cursor.getInt(_cursorIndexOfFileType));
              _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
              _result.setFileOrder(_cursor.getInt(_cursorIndexOfFileOrder));
              _result.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
              _result.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
              _result.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
              _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
              _result.setPicThumbUrl(_cursor.getString(_cursorIndexOfPicThumbUrl));
              _result.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
              _result.setWidth(_cursor.getInt(_cursorIndexOfWidth));
              _result.setHeight(_cursor.getInt(_cursorIndexOfHeight));
              _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
              _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
              _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
              _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
              _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
              _result.setOriginDate(_cursor.getLong(_cursorIndexOfOriginDate));
              _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
              _result.setLeftProgress(_cursor.getLong(_cursorIndexOfLeftProgress));
              _result.setRightProgress(_cursor.getLong(_cursorIndexOfRightProgress));
              _result.setUploadProgress(_cursor.getDouble(_cursorIndexOfUploadProgress));
              _result.setFaceID(_cursor.getInt(_cursorIndexOfFaceID));
              _result.setFaceGroupID(_cursor.getInt(_cursorIndexOfFaceGroupID));
              _result.setFilePostStatus(_cursor.getInt(_cursorIndexOfFilePostStatus));
              _result.setLocalPath(_cursor.getString(_cursorIndexOfLocalPath));
              _result.setLocalFileId(_cursor.getLong(_cursorIndexOfLocalFileId));
              _result.setFileMd5(_cursor.getString(_cursorIndexOfFileMd5));
            } else {
              _result = null;
            }
            // This is reached only after mapping succeeds. If any getter throws, the transaction
            // ends without being marked successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally runs before the outer one, so the cursor is closed before the
            // transaction ends.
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

  @Override
  public LiveData<Integer> recordCount(long babyId) {
    // An aggregate without GROUP BY always yields exactly one row. A baby with no records gives 0,
    // not null.
    final z _statement = z.a("select count() from Record where babyID = ?", 1);
    int _argIndex = 1;
    _statement.a(_argIndex, babyId);
	
    return new android.arch.lifecycle.b_2<Integer>() {
      private o.b_2 _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          // This observer watches only Record. Changes to other tables never call invalidate()
          // here.
          _observer = new android.arch.persistence.room.o.b_2("Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
		
        
        // Unlike loadLastVideoRecordFile, this single-statement read is not wrapped in a
        // transaction.
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Integer is boxed so that a NULL column can map to null rather than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        _statement.d();
      }
    }.getLiveData();
  }

  @Override
  public Record loadRecord(long babyID, long recordID) {
    try {
      // Both ids must match. LIMIT 1 caps the result even if duplicates exist.
      final z _statement = z.a("select * from Record where babyID = ? AND recordID = ? LIMIT 1", 2);
      int _argIndex = 1;
      // Placeholder order in the SQL sets the binding: babyID at position 1, recordID at position
      // 2.
      _statement.a(_argIndex, babyID);
      _argIndex = 2;
      _statement.a(_argIndex, recordID);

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
        // The statement is finished with inside the same finally that closes the cursor, so this
        // happens on both success and failure. The observable queries instead do it in finalize().
        _statement.d();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public LiveData<List<RecordLike>> getRecordListByRecordID(long recordID) {
    // In SQL, a row whose status is NULL also fails "status != -3", because the comparison yields
    // NULL. Only rows with a non-null status other than -3 are returned. There is no ORDER BY, so
    // row order is not defined.
    final z _statement = z.a("SELECT * FROM RecordLike WHERE recordID = ? AND status != -3", 1);
    int _argIndex = 1;
    _statement.a(_argIndex, recordID);
	
    return new android.arch.lifecycle.b_2<List<RecordLike>>() {
      private o.b_2 _observer;

      @Override
      protected List<RecordLike> compute() {
        if (_observer == null) {
          // Only RecordLike is watched, which matches the single table in the query.
          _observer = new android.arch.persistence.room.o.b_2("RecordLike") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
		
        
        final Cursor _cursor = __db.query(_statement);

        try {

          final int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
          final int _cursorIndexOfLikeType = _cursor.getColumnIndexOrThrow("likeType");
          final int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfLikeID = _cursor.getColumnIndexOrThrow("likeID");
          final int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");

          // The list is presized to the row count. With no matches it stays empty and is never
          // null.
          final List<RecordLike> _result = new ArrayList<RecordLike>(_cursor.getCount());
          // moveToNext from the initial position visits every row, starting at the first.
          while(_cursor.moveToNext()) {
            final RecordLike _item;
            _item = new RecordLike();
            _item.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
            _item.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
            _item.setLikeType(_cursor.getInt(_cursorIndexOfLikeType));
            _item.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _item.setLikeID(_cursor.getLong(_cursorIndexOfLikeID));
            _item.setSecret(_cursor.getString(_cursorIndexOfSecret));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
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
