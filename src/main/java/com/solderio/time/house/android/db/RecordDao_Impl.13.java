package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.o;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import java.util.Set;

/**
 * RecordDao implementation in which every query reads at most one row and copies it field by field
 * onto a new value object.
 */
public class RecordDao_Impl extends RecordDao {
  /**
   * Every query and invalidation registration in this class goes through __db.
   */
  private final w __db;

  @Override
  public LiveData<RecordFile> loadTranscodeReadyRecordFile() {
    // Picks the newest file by createDate. Ties go to the higher recordID, then to the lowest
    // fileOrder. Only rows with filePostStatus exactly -4 and a createID above zero qualify.
    // Example: with equal createDate, record 12 order 0 wins over record 12 order 1, and both win
    // over record 9.
    final z _statement = z.a("SELECT * FROM RecordFile WHERE filePostStatus = -4 AND createID > 0 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1", 0);
    return new android.arch.lifecycle.b_2<RecordFile>() {
      private o.b_2 _observer;

      @Override
      protected RecordFile compute() {
        // The observer is created and registered on the first compute only. Later recomputes reuse
        // it instead of registering it again.
        if (_observer == null) {
          // Only the RecordFile table is observed, so writes to other tables never trigger a
          // recompute here.
          _observer = new o.b_2("RecordFile") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to RecordFile calls invalidate() on this object, which is how the value
              // is refreshed after writes.
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // This runs on every compute, so each invalidation re-executes the whole query rather than
        // patching the last result.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name, so column order in the table does not matter. A renamed
          // or dropped column makes getColumnIndexOrThrow throw instead of reading the wrong
          // field.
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
          // LIMIT 1 means at most one row. An empty result yields null, so observers see null
          // whenever no file qualifies.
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
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even when a column lookup or a read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every compute of this object, so it goes to d() only when the
        // object is finalized, not after each query.
        _statement.d();
      }
    }.getLiveData();
  }

  @Override
  public RecordFile loadTranscodeReadyRecordFileSync() {
    try {
      // This SQL matches the LiveData variant above. Change both together, or the two methods will
      // return different rows for the same data.
      final String _sql = "SELECT * FROM RecordFile WHERE filePostStatus = -4 AND createID > 0 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1";
      final z _statement = z.a(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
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
        // When nothing matches, the method returns null rather than throwing, so callers must
        // check the result.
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
        return _result;
      } finally {
        _cursor.close();
        // Here the statement lives for a single call, unlike in the LiveData variants. d() runs
        // right after the cursor is closed, even when mapping throws.
        _statement.d();
      }
    } catch (Throwable undeclared$) {
      // Any Throwable, checked or not, is passed to rethrow$ and whatever it returns is thrown.
      // That is why the method declares no checked exception.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public LiveData<RecordLike> loadPostReadyRecordLike() {
    // Only rows with a negative likeID and a positive recordID match. With no ORDER BY, SQLite
    // decides which matching row comes back, so callers must not depend on a particular one.
    final z _statement = z.a("SELECT * FROM RecordLike WHERE likeID < 0 AND recordID > 0 LIMIT 1", 0);
    return new android.arch.lifecycle.b_2<RecordLike>() {
      private o.b_2 _observer;

      @Override
      protected RecordLike compute() {
        if (_observer == null) {
          // Only RecordLike is observed. Changes to RecordFile or RecordComment leave this value
          // untouched.
          _observer = new o.b_2("RecordLike") {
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
          final RecordLike _result;
          // No matching like gives null, not an empty object.
          if(_cursor.moveToFirst()) {
            _result = new RecordLike();
            _result.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
            _result.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
            _result.setLikeType(_cursor.getInt(_cursorIndexOfLikeType));
            _result.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
            _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _result.setLikeID(_cursor.getLong(_cursorIndexOfLikeID));
            _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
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
  public LiveData<RecordLike> loadCancelReadyRecordLike() {
    // This matches likeID above zero and status exactly -3. A row with likeID 0 matches neither
    // this query nor the post query above.
    final z _statement = z.a("SELECT * FROM RecordLike WHERE likeID > 0 AND status = -3 LIMIT 1", 0);
    return new android.arch.lifecycle.b_2<RecordLike>() {
      private o.b_2 _observer;

      @Override
      protected RecordLike compute() {
        if (_observer == null) {
          // Same single registration as the post query. Each LiveData object keeps its own
          // observer.
          _observer = new o.b_2("RecordLike") {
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
          final RecordLike _result;
          // A null result here means no like is waiting with status -3.
          if(_cursor.moveToFirst()) {
            _result = new RecordLike();
            _result.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
            _result.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
            _result.setLikeType(_cursor.getInt(_cursorIndexOfLikeType));
            _result.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
            _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _result.setLikeID(_cursor.getLong(_cursorIndexOfLikeID));
            _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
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
  public LiveData<RecordComment> loadPostReadyRecordComment() {
    // Same shape as the like query: a negative commentID, a positive recordID, and at most one row
    // in no fixed order. A row with commentID 0 or recordID 0 never matches.
    final z _statement = z.a("SELECT * FROM RecordComment WHERE commentID < 0 AND recordID > 0 LIMIT 1", 0);
    return new android.arch.lifecycle.b_2<RecordComment>() {
      private o.b_2 _observer;

      @Override
      protected RecordComment compute() {
        if (_observer == null) {
          // Only RecordComment changes rerun this query.
          _observer = new o.b_2("RecordComment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final RecordComment _result;
          // No qualifying comment gives null to observers.
          if(_cursor.moveToFirst()) {
            _result = new RecordComment();
            _result.setCommentID(_cursor.getLong(_cursorIndexOfCommentID));
            _result.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
            _result.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
            _result.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
            _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _result.setContent(_cursor.getString(_cursorIndexOfContent));
            _result.setReplyUserID(_cursor.getLong(_cursorIndexOfReplyUserID));
            _result.setReplyCommentID(_cursor.getLong(_cursorIndexOfReplyCommentID));
            _result.setReplyNickName(_cursor.getString(_cursorIndexOfReplyNickName));
            _result.setSecret(_cursor.getString(_cursorIndexOfSecret));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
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
}
