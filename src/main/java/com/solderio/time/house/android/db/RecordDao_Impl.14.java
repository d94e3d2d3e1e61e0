package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.o;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import android.support.annotation.NonNull;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.PostReadyRecordQuery;

import java.util.ArrayList;
import java.util.Set;

public class RecordDao_Impl extends RecordDao {
  private final w __db;

  @Override
  public LiveData<RecordComment> loadRemoveReadyRecordComment() {
    // At most one row is returned, and only a comment with a positive commentID and status -3
    // matches.
    final String _sql = "SELECT * FROM RecordComment WHERE commentID > 0 AND status = -3 LIMIT 1";
    final z _statement = z.a(_sql, 0);
    return new android.arch.lifecycle.b_2<RecordComment>() {
      private o.b_2 _observer;

      @Override
      protected RecordComment compute() {
        // The observer is built only on the first compute and reused after that. Its onInvalidated
        // calls invalidate, so any change to RecordComment reruns this query.
        if (_observer == null) {
          _observer = new o.b_2("RecordComment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // Each compute opens a new cursor and closes it in the finally block, even when a column
        // lookup or setter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks one of these columns, instead
          // of reading the wrong index.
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
          // When no comment matches, the LiveData value is null, not an empty RecordComment.
          if(_cursor.moveToFirst()) {
            _result = new RecordComment();
            final long _tmpCommentID;
            // Fields here are copied without isNull checks, unlike the wrapper columns in
            // loadPostReadyRecord.
            _tmpCommentID = _cursor.getLong(_cursorIndexOfCommentID);
            _result.setCommentID(_tmpCommentID);
            final long _tmpBabyID;
            _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
            _result.setBabyID(_tmpBabyID);
            final long _tmpRecordID;
            _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
            _result.setRecordID(_tmpRecordID);
            final long _tmpCreateID;
            _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
            _result.setCreateID(_tmpCreateID);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _result.setNickName(_tmpNickName);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _result.setCreateDate(_tmpCreateDate);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result.setContent(_tmpContent);
            final long _tmpReplyUserID;
            _tmpReplyUserID = _cursor.getLong(_cursorIndexOfReplyUserID);
            _result.setReplyUserID(_tmpReplyUserID);
            final long _tmpReplyCommentID;
            _tmpReplyCommentID = _cursor.getLong(_cursorIndexOfReplyCommentID);
            _result.setReplyCommentID(_tmpReplyCommentID);
            final String _tmpReplyNickName;
            _tmpReplyNickName = _cursor.getString(_cursorIndexOfReplyNickName);
            _result.setReplyNickName(_tmpReplyNickName);
            final String _tmpSecret;
            _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
            _result.setSecret(_tmpSecret);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is shared by every compute of this object, so it is handled here, when the
      // object is collected, and not after each query.
      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<PostReadyRecordQuery> loadPostReadyRecord() {
    // Only the newest record whose every file is waiting qualifies. The join keeps Record rows
    // with recordPostStatus 1 and RecordFile rows with filePostStatus 0, and both sides need
    // positive createID and babyID. The grouping counts matching files per record, and the outer
    // WHERE drops records with any file outside that state. With fileCount 3 and three matching
    // files, the record is eligible. If one file has another status, the count is 2 and the record
    // is skipped. A record with fileCount 0 has no joined rows, so it never appears.
    final String _sql = "SELECT * FROM ( SELECT Record.*, Record.fileCount AS _fileCount, RecordFile.recordID AS _recordFileID, count(*) AS _recordFileCount FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 AND RecordFile.filePostStatus = 0 AND RecordFile.createID > 0 AND RecordFile.babyID > 0 GROUP BY _recordFileID ) WHERE _fileCount = _recordFileCount ORDER BY recordDate DESC LIMIT 1";
    final z _statement = z.a(_sql, 0);
    return new android.arch.lifecycle.b_2<PostReadyRecordQuery>() {
      private o.b_2 _observer;

      @Override
      protected PostReadyRecordQuery compute() {
        if (_observer == null) {
          // Both tables are watched because the result depends on each of them. A change to either
          // one only in status reruns compute.
          _observer = new o.b_2("RecordFile","Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // The row and its file list are read in one transaction, so both come from the same state
        // of Record and RecordFile.
        __db.beginTransaction();
        try {
          // This stays null when the query matches nothing, and that null is the value the
          // LiveData delivers.
          PostReadyRecordQuery _result = null;
          final Cursor _cursor = __db.query(_statement);
          try {
            // This map is filled while the cursor is read and handed to the relation fetch once
            // reading is done.
            final android.support.v4.util.ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new android.support.v4.util.ArrayMap<Long, ArrayList<RecordFile>>();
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
            // This alias repeats Record.fileCount under a second name. The SQL already guarantees
            // it equals _recordFileCount on any returned row.
            final int _cursorIndexOfFileCount_1 = _cursor.getColumnIndexOrThrow("_fileCount");
            final int _cursorIndexOfRecordFileID = _cursor.getColumnIndexOrThrow("_recordFileID");
            final int _cursorIndexOfRecordFileCount = _cursor.getColumnIndexOrThrow("_recordFileCount");
            if(_cursor.moveToFirst()) {
              final Record _tmpRecord;
              // The record is set to null only when every Record column is NULL. A row with even
              // one non-null Record column still yields a Record.
              if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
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
              // A result is built for every matched row, even when the record part above came out
              // null.
              _result = new PostReadyRecordQuery();
              // These wrapper fields keep NULL as null instead of a numeric default, so each one
              // is checked with isNull before it is read.
              if (_cursor.isNull(_cursorIndexOfFileCount_1)) {
                _result._fileCount = null;
              } else {
                _result._fileCount = _cursor.getInt(_cursorIndexOfFileCount_1);
              }
              if (_cursor.isNull(_cursorIndexOfRecordFileID)) {
                _result._recordFileID = null;
              } else {
                _result._recordFileID = _cursor.getLong(_cursorIndexOfRecordFileID);
              }
              if (_cursor.isNull(_cursorIndexOfRecordFileCount)) {
                _result._recordFileCount = null;
              } else {
                _result._recordFileCount = _cursor.getInt(_cursorIndexOfRecordFileCount);
              }
              // Without a recordID there is no key, so fileList is left unassigned.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                // Rows are keyed by recordID. The list stored in the map is the same instance
                // assigned to fileList, so anything later added under this key through the map
                // also shows in the result.
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if (_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _result.fileList = _tmpFileListCollection;
              }
              _result.record = _tmpRecord;
            }
            // This is called even when no row matched. In that case the map is empty and _result
            // stays null.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            // This is marked successful only after the cursor and the relation fetch finish
            // without throwing. A failure before this point ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // This runs on every path, including exceptions, so the transaction begun above is never
          // left open.
          __db.endTransaction();
        }
      }

      // The same rule applies as in loadRemoveReadyRecordComment: _statement lives as long as this
      // object, because every compute reuses it.
      @Override
      protected void finalize() {
        _statement.d();
      }
    }.getLiveData();
  }

}
