package com.solderio.time.house.android.db;

import android.arch.persistence.a.h_2;
import android.arch.persistence.room.ac;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Each write method owns one reusable statement field. A call acquires it, runs one statement
 * inside its own transaction, and releases it in finally, so the statement is returned on both
 * success and failure.
 */
public class RecordDao_Impl extends RecordDao {
    private final ac __preparedStmtOfDeleteAllRecordLike;
    private final ac __preparedStmtOfDeletePostedRecordComment;
    private final ac __preparedStmtOfDeletePostedRecordComment_1;
    private final ac __preparedStmtOfDeletePostedRecordLike;
    private final ac __preparedStmtOfDeleteRecordLike;
    private final ac __preparedStmtOfResetRecordFileStatus;
    private final ac __preparedStmtOfResetRecordFileStatusToPause;
    private final ac __preparedStmtOfResetRecordFileStatusToUnPost;
    private final ac __preparedStmtOfResetRecordStatus;
    private final ac __preparedStmtOfResetRecordStatusToPause;
    private final ac __preparedStmtOfResetRecordStatusToUnPost;
    private final ac __preparedStmtOfResetRecordVideoAllPostedStatusToPosted;
    private final ac __preparedStmtOfResetRecordVideoFileStatusToTranscode;
    private final ac __preparedStmtOfResetRecordVideoPostedStatusToUnPost;
    private final ac __preparedStmtOfResetRecordVideoStatusToTranscode;
    private final ac __preparedStmtOfResetRecordVideoTranscodedFileStatusToUnPost;
    private final ac __preparedStmtOfResetRecordVideoTranscodedStatusToUnPost;
    private final ac __preparedStmtOfUpdateRecordCommentStatus;
    private final ac __preparedStmtOfUpdateRecordLike;
    private final ac __preparedStmtOfUpdateRecordLikeStatus;
    private final ac __preparedStmtOfUpdateRecordStatusWithFilesPosted;
    private final w __db;

    @Override
    public void updateRecordCommentStatus(long recordLocalID, int postStatus) {
        h_2 _stmt = this.__preparedStmtOfUpdateRecordCommentStatus.acquire();
        // setTransactionSuccessful comes only after the statement has run, so an exception leaves
        // the transaction unmarked when endTransaction runs in finally.
        this.__db.beginTransaction();
        try {
            // Index 1 takes postStatus and index 2 the id, the reverse of the parameter list;
            // these indexes must follow the prepared statement's placeholder order, not the method
            // signature.
            _stmt.a(1, postStatus);
            _stmt.a(2, recordLocalID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction comes before release, so the statement is returned only after the
            // transaction has closed, including when the work threw.
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecordCommentStatus.release(_stmt);
        }
    }

    @Override
    public void deletePostedRecordComment(long recordLocalID) {
        h_2 _stmt = this.__preparedStmtOfDeletePostedRecordComment.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.a(1, recordLocalID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePostedRecordComment.release(_stmt);
        }
    }

    @Override
    public void deletePostedRecordComment(long recordID, long createID, long babyID) {
        // The three-argument overload has its own statement field with the _1 suffix; sharing the
        // one-argument field would mix two statements with different placeholder counts.
        h_2 _stmt = this.__preparedStmtOfDeletePostedRecordComment_1.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.a(1, recordID);
            _stmt.a(2, createID);
            _stmt.a(3, babyID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePostedRecordComment_1.release(_stmt);
        }
    }

    @Override
    public void deleteRecordLike(long recordID) {
        h_2 _stmt = this.__preparedStmtOfDeleteRecordLike.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.a(1, recordID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteRecordLike.release(_stmt);
        }
    }

    @Override
    public void deleteAllRecordLike(long recordID) {
        h_2 _stmt = this.__preparedStmtOfDeleteAllRecordLike.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.a(1, recordID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllRecordLike.release(_stmt);
        }
    }

    @Override
    public void deletePostedRecordLike(long recordID) {
        h_2 _stmt = this.__preparedStmtOfDeletePostedRecordLike.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.a(1, recordID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePostedRecordLike.release(_stmt);
        }
    }

    @Override
    public void updateRecordLike(long recordID, long likeID, String children) {
        h_2 _stmt = this.__preparedStmtOfUpdateRecordLike.acquire();
        this.__db.beginTransaction();
        try {
            // likeID takes index 1, children index 2 and recordID index 3, so the record id comes
            // last although it is the first parameter.
            _stmt.a(1, likeID);
            // A null children takes the one-argument call instead of the String overload, so a
            // null never reaches the String version.
            if (children == null) {
                _stmt.a(2);
            } else {
                _stmt.a(2, children);
            }
            _stmt.a(3, recordID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecordLike.release(_stmt);
        }
    }

    @Override
    public void updateRecordLikeStatus(long recordID, int postStatus) {
        h_2 _stmt = this.__preparedStmtOfUpdateRecordLikeStatus.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.a(1, postStatus);
            _stmt.a(2, recordID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecordLikeStatus.release(_stmt);
        }
    }

    @Override
    public void updateRecordStatusWithFilesPosted(long recordLocalID) {
        h_2 _stmt = this.__preparedStmtOfUpdateRecordStatusWithFilesPosted.acquire();
        this.__db.beginTransaction();
        try {
            // The same recordLocalID is passed at both indexes 1 and 2, so the prepared statement
            // uses the id in two places; both must change together.
            _stmt.a(1, recordLocalID);
            _stmt.a(2, recordLocalID);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecordStatusWithFilesPosted.release(_stmt);
        }
    }

    @Override
    public void resetRecordStatus(int originStatus, int newStatus) {
        h_2 _stmt = this.__preparedStmtOfResetRecordStatus.acquire();
        this.__db.beginTransaction();
        try {
            // newStatus goes to index 1 and originStatus to index 2, the reverse of the parameter
            // list, so swapping them here would move rows from the new status to the origin one
            // instead.
            _stmt.a(1, newStatus);
            _stmt.a(2, originStatus);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordStatus.release(_stmt);
        }
    }

    @Override
    public void resetRecordStatusToPause() {
        // This statement takes no arguments, so the call has no inputs to check and only runs it
        // inside a transaction.
        h_2 _stmt = this.__preparedStmtOfResetRecordStatusToPause.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordStatusToPause.release(_stmt);
        }
    }

    @Override
    public void resetRecordFileStatusToPause() {
        h_2 _stmt = this.__preparedStmtOfResetRecordFileStatusToPause.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordFileStatusToPause.release(_stmt);
        }
    }

    @Override
    public void resetRecordVideoStatusToTranscode(String fileType) {
        h_2 _stmt = this.__preparedStmtOfResetRecordVideoStatusToTranscode.acquire();
        this.__db.beginTransaction();
        try {
            // A null fileType takes the one-argument call rather than the String overload.
            if (fileType == null) {
                _stmt.a(1);
            } else {
                _stmt.a(1, fileType);
            }
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoStatusToTranscode.release(_stmt);
        }
    }

    @Override
    public void resetRecordVideoTranscodedStatusToUnPost(String fileType) {
        h_2 _stmt = this.__preparedStmtOfResetRecordVideoTranscodedStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            if (fileType == null) {
                _stmt.a(1);
            } else {
                _stmt.a(1, fileType);
            }
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoTranscodedStatusToUnPost.release(_stmt);
        }
    }

    /**
     * Takes no arguments; every row the prepared statement matches is changed in one transaction.
     */
    @Override
    public void resetRecordVideoPostedStatusToUnPost() {
        h_2 _stmt = this.__preparedStmtOfResetRecordVideoPostedStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoPostedStatusToUnPost.release(_stmt);
        }
    }

    /**
     * Takes no arguments; its effect depends entirely on the prepared statement.
     */
    @Override
    public void resetRecordVideoAllPostedStatusToPosted() {
        h_2 _stmt = this.__preparedStmtOfResetRecordVideoAllPostedStatusToPosted.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoAllPostedStatusToPosted.release(_stmt);
        }
    }

    @Override
    public void resetRecordStatusToUnPost() {
        h_2 _stmt = this.__preparedStmtOfResetRecordStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordStatusToUnPost.release(_stmt);
        }
    }

    @Override
    public void resetRecordVideoFileStatusToTranscode(String mediaUrl) {
        h_2 _stmt = this.__preparedStmtOfResetRecordVideoFileStatusToTranscode.acquire();
        this.__db.beginTransaction();
        try {
            // A null mediaUrl takes the one-argument call rather than the String overload.
            if (mediaUrl == null) {
                _stmt.a(1);
            } else {
                _stmt.a(1, mediaUrl);
            }
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoFileStatusToTranscode.release(_stmt);
        }
    }

    @Override
    public void resetRecordVideoTranscodedFileStatusToUnPost(String mediaUrl) {
        h_2 _stmt = this.__preparedStmtOfResetRecordVideoTranscodedFileStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            // Same null split as in resetRecordVideoFileStatusToTranscode.
            if (mediaUrl == null) {
                _stmt.a(1);
            } else {
                _stmt.a(1, mediaUrl);
            }
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoTranscodedFileStatusToUnPost.release(_stmt);
        }
    }

    /**
     * Takes no arguments; the file-level counterpart of resetRecordStatusToUnPost.
     */
    @Override
    public void resetRecordFileStatusToUnPost() {
        h_2 _stmt = this.__preparedStmtOfResetRecordFileStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordFileStatusToUnPost.release(_stmt);
        }
    }

    @Override
    public void resetRecordFileStatus(int originStatus, int newStatus) {
        h_2 _stmt = this.__preparedStmtOfResetRecordFileStatus.acquire();
        this.__db.beginTransaction();
        try {
            // As in resetRecordStatus, newStatus takes index 1 and originStatus index 2, the
            // reverse of the parameter order.
            _stmt.a(1, newStatus);
            _stmt.a(2, originStatus);
            _stmt.b();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordFileStatus.release(_stmt);
        }
    }

    @Override
    public int unpostRecordCount() {
        // This statement has zero arguments, and the count covers only rows where both recordID
        // and createID are negative.
        z _statement = z.a("SELECT COUNT(*) FROM Record WHERE recordID < 0 AND createID < 0", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // When the cursor has no first row the count is 0, so an empty table never throws
            // here.
            int result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return result;
        } finally {
            // The cursor is closed before the statement is released, on every return path.
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public int unPostRecordCountSync(long createID) {
        // Counts the records of one creator with a positive babyID, excluding the three listed
        // recordPostStatus values.
        z _statement = z.a("SELECT count(*) FROM Record WHERE Record.createID = ? AND Record.babyID > 0 AND recordPostStatus != 0 AND recordPostStatus != -3 AND recordPostStatus != -6", 1);
        // createID is the only argument, at index 1, matching the single placeholder.
        _statement.a(1, createID);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public int recordNotYetUploaded(long updateDate) {
        // updateDate is compared with a strict greater-than, so a row whose updateDate equals the
        // argument is not counted.
        z _statement = z.a("SELECT count(*) from Record WHERE recordID < 0 AND babyID > 0 AND createID > 0 AND updateDate > ? AND (recordPostStatus != 0 OR recordPostStatus != -3 OR recordPostStatus != -6)", 1);
        _statement.a(1, updateDate);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // A missing first row yields 0, the same as in the other count queries.
            int result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns the first RecordFile whose mediaUrl equals mediaLocalPath, or null when no row
     * matches. The parameter is compared with the mediaUrl column, not the localPath column.
     */
    @Override
    public RecordFile cutVideoUnpost(String mediaLocalPath) {
        try {
            RecordFile _result;
            // LIMIT 1 means that when several rows share a mediaUrl, only one is returned and the
            // others are ignored.
            z _statement = z.a("SELECT * FROM RecordFile WHERE mediaUrl = ? LIMIT 1", 1);
            // A null path takes the one-argument call instead of the String overload.
            if (mediaLocalPath == null) {
                _statement.a(1);
            } else {
                _statement.a(1, mediaLocalPath);
            }
            Cursor _cursor = this.__db.query(_statement);
            try {
                // All column indexes are looked up before the row is read. getColumnIndexOrThrow
                // throws if the table lacks any of these columns, even when no row matches.
                int _cursorIndexOfFileID = _cursor.getColumnIndexOrThrow("fileID");
                int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("fileType");
                int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
                int _cursorIndexOfFileOrder = _cursor.getColumnIndexOrThrow("fileOrder");
                int _cursorIndexOfRecordID = _cursor.getColumnIndexOrThrow("recordID");
                int _cursorIndexOfCreateID = _cursor.getColumnIndexOrThrow("createID");
                int _cursorIndexOfBabyID = _cursor.getColumnIndexOrThrow("babyID");
                int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
                int _cursorIndexOfPicThumbUrl = _cursor.getColumnIndexOrThrow("picThumbUrl");
                int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("mediaUrl");
                int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
                int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
                int _cursorIndexOfSecret = _cursor.getColumnIndexOrThrow("secret");
                int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
                int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
                int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
                int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
                int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
                int _cursorIndexOfOriginDate = _cursor.getColumnIndexOrThrow("originDate");
                int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                int _cursorIndexOfLeftProgress = _cursor.getColumnIndexOrThrow("leftProgress");
                int _cursorIndexOfRightProgress = _cursor.getColumnIndexOrThrow("rightProgress");
                int _cursorIndexOfUploadProgress = _cursor.getColumnIndexOrThrow("uploadProgress");
                int _cursorIndexOfFaceID = _cursor.getColumnIndexOrThrow("faceID");
                int _cursorIndexOfFaceGroupID = _cursor.getColumnIndexOrThrow("faceGroupID");
                int _cursorIndexOfFilePostStatus = _cursor.getColumnIndexOrThrow("filePostStatus");
                int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
                int _cursorIndexOfLocalFileId = _cursor.getColumnIndexOrThrow("localFileId");
                int _cursorIndexOfFileMd5 = _cursor.getColumnIndexOrThrow("fileMd5");
                // An empty result gives null rather than an empty RecordFile, so callers must
                // check for null.
                if (_cursor.moveToFirst()) {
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
                    // uploadProgress is read as a double, unlike leftProgress and rightProgress,
                    // which are read as longs.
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
                _statement.d();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
