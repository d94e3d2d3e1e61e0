/*
 * Room data-access layer over the Record, RecordFile, RecordComment and RecordLike tables, with
 * Relationship joined in to supply rsName on several reads. Room generates the abstract methods
 * from their SQL or annotations. The concrete InTransaction methods run a lookup and a conditional
 * insert as one transaction. Integer post-status columns move rows between states through bulk
 * UPDATEs. LIMIT 1 loaders then pick the next record, file, comment or like to work on, as
 * synchronous calls or LiveData that Room re-queries when the read tables change.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.query.PostReadyRecordQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public abstract class RecordDao {
    /**
     * Observable count of the baby's records; Room re-emits it whenever the Record table changes.
     */
    @Query("select count() from Record where babyID = :babyID")
    public abstract LiveData<Integer> recordCount(final long babyID);

    /**
     * No guard on the current status, unlike the conditional variants below, so any state is
     * overwritten.
     */
    @Query("UPDATE Record SET recordPostStatus = :recordPostStatus WHERE recordID = :recordID")
    public abstract void updateRecordStatus(long recordID, int recordPostStatus);

    /**
     * Changes the record only while it sits at status -2; in any other state the call leaves the
     * row unchanged.
     */
    @Query("UPDATE Record SET recordPostStatus = :recordPostStatus WHERE recordID = :recordID AND recordPostStatus = -2")
    public abstract void updateRecordStatusFromErrorToUnpost(long recordID, int recordPostStatus);

    /**
     * Sets status 1 only for a record at -2 whose fileCount equals the number of its RecordFile
     * rows at filePostStatus 0. Example: fileCount 3 with two files at 0 gives 2 != 3, so nothing
     * changes until the third file reaches 0. A record with fileCount 0 and no files also matches,
     * since 0 = 0.
     */
    @Query("UPDATE Record SET recordPostStatus = 1 WHERE Record.recordID = :recordID AND recordPostStatus = -2 AND fileCount = (SELECT COUNT(*) FROM RecordFile WHERE RecordFile.recordID = :recordID AND filePostStatus = 0)")
    public abstract void updateRecordStatusWithFilesPosted(long recordID);

    /**
     * Overwrites every file of the record regardless of its current filePostStatus.
     */
    @Query("UPDATE RecordFile SET filePostStatus = :filePostStatus WHERE recordID = :recordID")
    public abstract void updateRecordFileStatus(long recordID, int filePostStatus);

    @Query("UPDATE RecordFile SET filePostStatus = :filePostStatus WHERE fileID = :fileID")
    public abstract void updateRecordFileStatusByFileId(long fileID, int filePostStatus);

    /**
     * Touches only the record's files at -2 or -7; files in other states keep their value.
     */
    @Query("UPDATE RecordFile SET filePostStatus = :filePostStatus WHERE recordID = :recordID AND (filePostStatus = -2 OR filePostStatus = -7)")
    public abstract void updateRecordFileStatusToUnPost(long recordID, int filePostStatus);

    /**
     * Files already at 0 are excluded, so only the record's remaining files receive the new
     * status.
     */
    @Query("UPDATE RecordFile SET filePostStatus = :filePostStatus WHERE recordID = :recordID AND filePostStatus != 0")
    public abstract void updateRecordFileStatusToPaused(long recordID, int filePostStatus);


    @Query("UPDATE RecordFile SET filePostStatus = -7 WHERE filePostStatus = 1 OR filePostStatus = -1 OR filePostStatus = -2 OR filePostStatus = -4")
    public abstract void resetRecordFileStatusToPause();

    /**
     * Files at -2 or -7 go back to 1 except fileType 102. Those are split by mediaUrl in
     * resetRecordVideoFileStatusToTranscode and resetRecordVideoTranscodedFileStatusToUnPost.
     */
    @Query("UPDATE RecordFile SET filePostStatus = 1 WHERE fileType != 102 AND (filePostStatus = -2 OR filePostStatus = -7)")
    public abstract void resetRecordFileStatusToUnPost();

    /**
     * Moves every file from oldStatus to newStatus across all records; equal arguments change
     * nothing.
     */
    @Query("UPDATE RecordFile SET filePostStatus = :newStatus WHERE filePostStatus = :oldStatus")
    public abstract void resetRecordFileStatus(int oldStatus, int newStatus);

    @Query("UPDATE RecordFile SET filePostStatus = :filePostStatus WHERE recordID = :recordID AND filePostStatus = -4")
    public abstract void updateRecordFileStatusFromErrorToTranscode(long recordID, int filePostStatus);

    /**
     * Table-wide with no record filter: every file at -6 takes the given status.
     */
    @Query("UPDATE RecordFile SET filePostStatus = :filePostStatus WHERE filePostStatus = -6")
    public abstract void updateRecordFileStatusFromWaittingTo(int filePostStatus);

    /**
     * Record-table counterpart of the previous query, again with no record or baby filter.
     */
    @Query("UPDATE Record SET recordPostStatus = :recordPostStatus WHERE recordPostStatus = -6")
    public abstract void updateRecordStatusFromWaittingTo(int recordPostStatus);

    @Query("UPDATE Record SET recordPostStatus = :newStatus WHERE recordPostStatus = :oldStatus")
    public abstract void resetRecordStatus(int oldStatus, int newStatus);

    /**
     * Same state mapping as resetRecordFileStatusToPause, applied to Record rows; the two are
     * independent statements and neither calls the other.
     */
    @Query("UPDATE Record SET recordPostStatus = -7 WHERE recordPostStatus = 1 OR recordPostStatus = -1 OR recordPostStatus = -2 OR recordPostStatus = -4")
    public abstract void resetRecordStatusToPause();

    /**
     * Only records with videoCount <= 0 are reset here; records with videos at -2 or -7 are left
     * for the four video-specific queries that follow.
     */
    @Query("UPDATE Record SET recordPostStatus = 1 WHERE videoCount <= 0 AND (recordPostStatus = -2 OR recordPostStatus = -7)")
    public abstract void resetRecordStatusToUnPost();

    /**
     * The IN subquery means one fileType 102 file with a negative fileID at status 0 is enough to
     * move the record to 1. This query and the next only change records still at -2 or -7, so for
     * a record matching both, whichever runs first decides its status.
     */
    @Query("UPDATE Record SET recordPostStatus = 1 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID < 0 AND filePostStatus = 0)")
    public abstract void resetRecordVideoPostedStatusToUnPost();

    /**
     * Same shape as the previous query but for a positive fileID, and the record goes to 0 instead
     * of 1.
     */
    @Query("UPDATE Record SET recordPostStatus = 0 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID > 0 AND filePostStatus = 0)")
    public abstract void resetRecordVideoAllPostedStatusToPosted();

    /**
     * transcodedPath is used as a LIKE pattern, so the caller must supply its own % wildcards; for
     * example, a value ending in % matches every mediaUrl starting with that prefix. Files at -3
     * do not qualify.
     */
    @Query("UPDATE Record SET recordPostStatus = 1 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID < 0 AND filePostStatus != -3 AND mediaUrl LIKE :transcodedPath)")
    public abstract void resetRecordVideoTranscodedStatusToUnPost(String transcodedPath);

    /**
     * Selects records whose negative-ID fileType 102 file matches neither transcodedPath nor the
     * fixed literal pattern and sets them to -4. A NULL mediaUrl makes NOT LIKE yield NULL, so
     * such files never qualify. Like the previous query it changes only records at -2 or -7, so
     * call order decides records that match both.
     */
    @Query("UPDATE Record SET recordPostStatus = -4 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID < 0 AND filePostStatus != -3 AND mediaUrl NOT LIKE :transcodedPath AND mediaUrl NOT LIKE '%media.cdn.example%')")
    public abstract void resetRecordVideoStatusToTranscode(String transcodedPath);

    /**
     * File-level counterpart of the record transcode reset; unlike it, there is no fileID sign
     * check, no -3 exclusion and no fixed-pattern exclusion.
     */
    @Query("UPDATE RecordFile SET filePostStatus = -4 WHERE fileType == 102 AND mediaUrl NOT LIKE :transcodedPath AND (filePostStatus = -2 OR filePostStatus = -7)")
    public abstract void resetRecordVideoFileStatusToTranscode(String transcodedPath);

    /**
     * Complement of the previous query on the same transcodedPath pattern: matching fileType 102
     * files at -2 or -7 return to 1.
     */
    @Query("UPDATE RecordFile SET filePostStatus = 1 WHERE fileType == 102 AND mediaUrl LIKE :transcodedPath AND (filePostStatus = -2 OR filePostStatus = -7)")
    public abstract void resetRecordVideoTranscodedFileStatusToUnPost(String transcodedPath);

    /**
     * Picks one status-1 file of the record: newest createDate first, ties broken by lowest
     * fileOrder. Returns null when none exists.
     */
    @Query("SELECT * FROM RecordFile WHERE recordID = :recordID AND filePostStatus = 1 ORDER BY createDate DESC, fileOrder ASC LIMIT 1")
    public abstract RecordFile loadPostReadyRecordFileSync(long recordID);

    @Transaction
    @Query("SELECT * FROM ( SELECT Record.*, Record.fileCount AS _fileCount, RecordFile.recordID AS _recordFileID, count(*) AS _recordFileCount FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 AND RecordFile.createID > 0 AND RecordFile.babyID > 0 GROUP BY _recordFileID ) WHERE _fileCount == _recordFileCount ORDER BY recordDate DESC LIMIT 1")
    public abstract PostReadyRecordQuery loadUploadReadyRecordSync();

    /**
     * Oldest updateDate wins among this account's records for the baby in states 1, -2, -4 or -5.
     */
    @Query("SELECT * FROM Record WHERE Record.babyID = :babyID AND Record.createID = :accountID AND (Record.recordPostStatus = 1 OR Record.recordPostStatus = -2 OR Record.recordPostStatus = -4 OR Record.recordPostStatus = -5) ORDER BY Record.updateDate ASC LIMIT 1")
    public abstract Record loadUploadingRecordTheEarliest(long accountID, long babyID);

    /**
     * The constant empty rsName fills the RecordQuery column without joining Relationship. This
     * list also admits -7, unlike loadUploadingRecordTheEarliest, and requires at least one photo
     * or video.
     */
    @Transaction
    @Query("SELECT Record.*, '' AS rsName FROM Record WHERE Record.babyID = :babyID AND Record.createID = :accountID AND (Record.photoCount > 0 OR Record.videoCount > 0) AND (Record.recordPostStatus = 1 OR Record.recordPostStatus = -2 OR Record.recordPostStatus = -4 OR Record.recordPostStatus = -5 OR Record.recordPostStatus = -7) ORDER BY Record.recordDate DESC")
    public abstract LiveData<List<RecordQuery>> loadUploadingRecord(long accountID, long babyID);

    /**
     * Progress is written per fileID; no record-level total is kept here.
     */
    @Query("UPDATE RecordFile SET uploadProgress = :uploadProgress WHERE fileID = :fileID")
    public abstract void updateRecordFileProgress(long fileID, double uploadProgress);
    /*
     * ===============================================insert ========================================================
     * */
    @Transaction
    public void insertRecordInTransaction(Record record) {
        // Null means no row with this recordID exists yet, so the incoming record is inserted
        // outright.
        Long recordID = loadRecordIDSync(record.getRecordID());
        // An existing row is replaced only if it is at PostStatusEnum.POSTED. Otherwise the local
        // row is kept and the incoming record is dropped without notice. Running the check and the
        // insert in one transaction keeps them from interleaving with other writes.
        if (null == recordID || null != loadRecordIDWithStatusSync(record.getRecordID(),
                PostStatusEnum.POSTED.get())) {
            insertRecord(record);
        }
    }

    /**
     * REPLACE makes SQLite delete a conflicting row and insert the new one, so an existing row
     * with the same key is fully overwritten.
     */
    @Insert(onConflict = REPLACE)
    public abstract void insertRecord(Record... records);

    @Insert(onConflict = REPLACE)
    public abstract void insertRecord(List<Record> records);

    // Replaces a stored file only when it is absent or already posted, carrying over its local fields.
    @Transaction
    public void insertRecordFileInTransaction(RecordFile recordFile) {
        // Looks up the stored row by fileID; null means the file is new and the local fields start
        // from 0 and the empty string.
        RecordFile recordFileSync = loadRecordFileSync(recordFile.getFileID());
        if (null == recordFileSync ||
                recordFileSync.getFilePostStatus() == PostStatusEnum.POSTED.get()) {
            // These four fields are copied from the stored row before it is dropped, so an
            // incoming file without them does not clear what was kept locally.
            recordFile.setLocalFileId(null == recordFileSync ? 0 : recordFileSync.getLocalFileId());
            recordFile.setLocalPath(null == recordFileSync ? "" : recordFileSync.getLocalPath());
            recordFile.setLeftProgress(null == recordFileSync ? 0 : recordFileSync.getLeftProgress());
            recordFile.setRightProgress(null == recordFileSync ? 0 : recordFileSync.getRightProgress());
            // The stored row is deleted by its entity key before the insert, so the new object
            // takes its place rather than sitting alongside it.
            if (null != recordFileSync) {
                deleteRecordFile(recordFileSync);
            }
            insertRecordFile(recordFile);
        }
    }

    @Insert(onConflict = REPLACE)
    public abstract void insertRecordFile(RecordFile... records);

    @Insert(onConflict = REPLACE)
    public abstract void insertRecordFile(List<RecordFile> recordFiles);

    @Transaction
    public void insertRecordCommentInTransaction(RecordComment recordComment) {
        // Same absent-or-posted rule as insertRecordInTransaction, but checked against the
        // RecordComment status column rather than recordPostStatus.
        Long recordCommentID = loadRecordCommentIDSync(recordComment.getCommentID());
        if (null == recordCommentID ||
                null != loadRecordCommentIDWithStatusSync(recordComment.getCommentID(),
                        PostStatusEnum.POSTED.get())) {
            insertRecordComment(recordComment);
        }
    }

    @Insert(onConflict = REPLACE)
    public abstract void insertRecordComment(RecordComment... recordComments);

    @Insert(onConflict = REPLACE)
    public abstract void insertRecordComment(List<RecordComment> recordComments);

    @Transaction
    public void insertRecordLikeInTransaction(RecordLike recordLike) {
        // Same rule for likes: insert when the likeID is unknown or its stored status equals the
        // POSTED value, else keep the local row.
        Long recordLikeID = loadRecordLikeIDSync(recordLike.getLikeID());
        if (null == recordLikeID ||
                null != loadRecordLikeIDWithStatusSync(recordLike.getLikeID(),
                        PostStatusEnum.POSTED.get())) {
            insertRecordLike(recordLike);
        }
    }

    @Insert(onConflict = REPLACE)
    public abstract void insertRecordLike(RecordLike... recordLikes);

    @Insert(onConflict = REPLACE)
    public abstract void insertRecordLike(List<RecordLike> recordLikes);

    /*
     * ===============================================delete ========================================================
     * */

    @Delete
    public abstract void deleteRecord(Record... records);

    @Delete
    public abstract void deleteRecordFile(RecordFile... records);

    @Delete
    public abstract void deleteRecordFile(List<RecordFile> recordFiles);

    /**
     * Removes only the record's files; the Record row itself stays and needs a separate
     * deleteRecord call.
     */
    @Query("DELETE FROM RecordFile WHERE recordID = :recordID")
    public abstract void deleteRecordFiles(long recordID);

    @Query("DELETE FROM RecordFile WHERE babyID = :babyID")
    public abstract void deleteRecordFilesByBabyID(long babyID);

    /**
     * Empties RecordFile for every baby; Record, comment and like rows are untouched.
     */
    @Query("DELETE FROM RecordFile")
    public abstract void deleteRecordFileAll();

    @Transaction
    @Query("DELETE FROM RecordFile WHERE fileID = :fileID")
    public abstract void deleteRecordFileByFileID(long fileID);

    /**
     * Deletes the baby's records at status 0 but not their files; deletePostedRecordFile removes
     * files at filePostStatus 0 independently of their record's status.
     */
    @Query("DELETE FROM Record WHERE recordPostStatus = 0 AND babyID = :babyID")
    public abstract void deletePostedRecord(long babyID);

    @Query("DELETE FROM RecordFile WHERE filePostStatus = 0 AND babyID = :babyID")
    public abstract void deletePostedRecordFile(long babyID);

    @Query("DELETE FROM Record WHERE babyID = :babyID")
    public abstract void deleteRecord(long babyID);

    @Query("DELETE FROM Record WHERE babyID = :babyID and recordID = :recordID")
    public abstract void deleteRecord(long babyID, long recordID);

    /**
     * Both date bounds are exclusive: a record whose createDate equals startDate or endDate is
     * kept.
     */
    @Query("DELETE FROM Record WHERE recordPostStatus = 0 AND babyID = :babyID AND createDate > :startDate AND createDate < :endDate")
    public abstract void deletePostedRecord(long babyID, long startDate, long endDate);

    @Transaction
    @Query("DELETE FROM RecordFile WHERE faceGroupID = :faceGroupID")
    public abstract void deleteRecordFileByFaceGroupID(int faceGroupID);

    /**
     * Clears only the Record table; files, comments and likes remain.
     */
    @Query("DELETE FROM Record")
    public abstract void deleteAll();

    /**
     * The parameter is a boxed Long. Passing null binds SQL NULL, and commentID = NULL matches no
     * row, so nothing is deleted.
     */
    @Query("DELETE FROM RecordComment WHERE commentID = :commentID")
    public abstract void deleteRecordComment(Long commentID);

    @Delete
    public abstract void deleteRecordComment(List<RecordComment> recordComments);

    @Query("DELETE FROM RecordComment WHERE status = 0 AND babyID = :babyID")
    public abstract void deletePostedRecordComment(long babyID);

    /**
     * Exclusive bounds on createDate, as in the ranged deletePostedRecord.
     */
    @Query("DELETE FROM RecordComment WHERE status = 0 AND babyID = :babyID AND createDate > :startDate AND createDate < :endDate")
    public abstract void deletePostedRecordComment(long babyID, long startDate, long endDate);

    @Query("DELETE FROM RecordComment WHERE babyID = :babyID")
    public abstract void deleteAllRecordComment(long babyID);

    /**
     * Unlike comments, likes have no date-ranged variant; this removes every status-0 like of the
     * baby.
     */
    @Query("DELETE FROM RecordLike WHERE status = 0 AND babyID = :babyID")
    public abstract void deletePostedRecordLike(long babyID);

    @Query("DELETE FROM RecordLike WHERE likeID = :likeID")
    public abstract void deleteRecordLike(long likeID);

    @Delete
    public abstract void deleteRecordLike(List<RecordLike> recordLikes);

    @Query("DELETE FROM RecordLike WHERE babyID = :babyID")
    public abstract void deleteAllRecordLike(long babyID);

    /*
     * ===============================================load ========================================================
     * */

    @Query("SELECT * FROM RecordFile WHERE babyID = :babyID AND createDate >:startTime AND createDate < :endTime")
    public abstract LiveData<List<RecordFile>> loadRecordFileByBabyID(long babyID, long startTime, long endTime);

    /**
     * Returns the fileID only when the file exists with exactly that status, otherwise null.
     */
    @Query("SELECT fileID FROM RecordFile WHERE fileID = :fileID AND filePostStatus = :filePostStatus ")
    public abstract Long loadRecordFileIDWithStatusSync(long fileID, int filePostStatus);

    @Query("select * from Record where babyID = :babyID AND recordID = :recordID LIMIT 1")
    public abstract Record loadRecord(long babyID, long recordID);

    @Query("SELECT * FROM RecordFile WHERE fileID = :fileID ")
    public abstract RecordFile loadRecordFileSync(long fileID);

    @Query("SELECT * FROM RecordFile WHERE recordID = :recordID AND  faceID = :faceID LIMIT 1")
    public abstract RecordFile loadRecordFile(long recordID, int faceID);

    /**
     * Exact equality on picUrl, not LIKE; returns null when no file has that cache path.
     */
    @Query("SELECT * FROM RecordFile WHERE picUrl = :cachePath LIMIT 1")
    public abstract RecordFile compressedPictureUnpost(String cachePath);

    /**
     * Exact equality on mediaUrl, mirroring the picUrl lookup above.
     */
    @Query("SELECT * FROM RecordFile WHERE mediaUrl = :cachePath LIMIT 1")
    public abstract RecordFile cutVideoUnpost(String cachePath);

    @Deprecated
    @Query("SELECT * FROM RecordFile WHERE filePostStatus = 1 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1")
    public abstract LiveData<RecordFile> loadPostReadyRecordFile();

    /**
     * Relationship is joined with no ON condition, restricted only by baby and account in WHERE.
     * Without a matching Relationship row, the LiveData emits null even though the record exists.
     */
    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship WHERE Record.recordID = :recordID AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID ")
    public abstract LiveData<RecordQuery> loadRecord(long accountID, long babyID, long recordID);

    @Query("SELECT * FROM Record WHERE recordID = :recordID ")
    public abstract LiveData<Record> loadRecord(long recordID);

    /**
     * Both recordDate bounds are exclusive and status -3 rows are hidden. Rows sort by recordDate,
     * then createDate, both newest first.
     */
    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.recordDate > :startTime AND Record.recordDate < :endTime AND Record.recordPostStatus != -3 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID ORDER BY recordDate DESC, createDate DESC")
    public abstract LiveData<List<RecordQuery>> loadRecordByDate(long accountID, long babyID, long startTime, long endTime);

    /**
     * The inner query picks the single photo-bearing record with the latest recordDate. The outer
     * query returns that record's newest file, breaking ties by lowest fileOrder.
     */
    @Transaction
    @Query("SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = :babyID AND Record.photoCount > 0 order by Record.RecordDate DESC LIMIT 1) ORDER BY RecordFile.createDate DESC, RecordFile.fileOrder ASC LIMIT 1")
    public abstract LiveData<RecordFile> loadLastPhotoRecordFile(long babyID);

    /**
     * Unlike the photo variant, records are chosen by createDate after startTime with any
     * fileCount > 0, and there is no upper bound.
     */
    @Transaction
    @Query("SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = :babyID AND Record.createDate > :startTime AND Record.fileCount > 0 order by Record.createDate DESC LIMIT 1) ORDER BY RecordFile.createDate DESC, RecordFile.fileOrder ASC LIMIT 1")
    public abstract LiveData<RecordFile> loadLastRecordFile(long babyID, long startTime);

    /**
     * Reads fileType 101 straight from RecordFile within an exclusive createDate window, without
     * going through Record.
     */
    @Transaction
    @Query("SELECT * FROM recordFile WHERE babyId = :babyID AND fileType = 101 AND createDate > :startTime AND createDate < :endTime ORDER BY createDate DESC LIMIT 1")
    public abstract LiveData<RecordFile> loadLastPhotoRecordFile(long babyID, long startTime, long endTime);

    /**
     * Filters on the RecordFile status column, which is distinct from filePostStatus used
     * elsewhere.
     */
    @Transaction
    @Query("SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = :babyID AND Record.videoCount > 0 order by Record.RecordDate DESC LIMIT 1) AND RecordFile.status = 0 ORDER BY RecordFile.createDate DESC LIMIT 1")
    public abstract LiveData<RecordFile> loadLastVideoRecordFile(long babyID);

    /**
     * Synchronous fileType 102 lookup; returns null when no file falls inside the exclusive
     * window.
     */
    @Transaction
    @Query("SELECT * FROM recordFile WHERE babyId = :babyID AND fileType = 102 AND createDate > :startTime AND createDate < :endTime ORDER BY createDate DESC LIMIT 1")
    public abstract RecordFile loadLastVideoRecordFile(long babyID, long startTime, long endTime);

    /**
     * Same SQL as loadRecordOrder; this variant blocks and returns a list instead of LiveData.
     */
    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.recordPostStatus != -3 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID ORDER BY recordDate DESC, createDate DESC")
    public abstract List<RecordQuery> loadRecordOrderSync(long accountID, long babyID);

    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.recordPostStatus != -3 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID ORDER BY recordDate DESC, createDate DESC")
    public abstract LiveData<List<RecordQuery>> loadRecordOrder(long accountID, long babyID);

    /**
     * This overload bounds createDate from below only, whereas the four-argument loadRecordByDate
     * bounds recordDate on both sides.
     */
    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.createDate > :startTime AND Record.recordPostStatus != -3 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID ORDER BY recordDate DESC, createDate DESC")
    public abstract LiveData<List<RecordQuery>> loadRecordByDate(long accountID, long babyID, long startTime);

    /**
     * Same query as loadRecordByDate with dates, plus photoCount > 0; the video and file variants
     * below swap in videoCount and fileCount.
     */
    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.recordDate > :startTime AND Record.recordDate < :endTime AND Record.recordPostStatus != -3 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID AND Record.photoCount > 0 ORDER BY recordDate DESC, createDate DESC")
    public abstract LiveData<List<RecordQuery>> loadPhotoFilesByDate(long accountID, long babyID, long startTime, long endTime);

    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.recordDate > :startTime AND Record.recordDate < :endTime AND Record.recordPostStatus != -3 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID AND Record.videoCount > 0 ORDER BY recordDate DESC, createDate DESC")
    public abstract LiveData<List<RecordQuery>> loadVideoFilesByDate(long accountID, long babyID, long startTime, long endTime);

    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.recordDate > :startTime AND Record.recordDate < :endTime AND Record.recordPostStatus != -3 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID AND Record.fileCount > 0 ORDER BY recordDate DESC, createDate DESC")
    public abstract LiveData<List<RecordQuery>> loadFilesByDate(long accountID, long babyID, long startTime, long endTime);

    /**
     * Unordered list of the baby's records at -6 that have photos, joined to the account's
     * Relationship for rsName.
     */
    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.recordPostStatus = -6 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID AND Record.photoCount > 0 ")
    public abstract List<RecordQuery> loadPhotoFilesByRecordPostStatusIsWaitting(long accountID, long babyID);

    /**
     * No date filter and no ORDER BY, so SQLite chooses which of the baby's records is returned.
     */
    @Query("SELECT * from Record WHERE babyID = :babyId LIMIT 1")
    public abstract LiveData<Record> loadRecentMonthRecord(long babyId);

    /**
     * Ascending recordDate with LIMIT 1 yields the earliest matching record in the window, wrapped
     * in a list of at most one element.
     */
    @Transaction
    @Query("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = :babyID AND Record.recordPostStatus != -3 AND Relationship.babyID = :babyID AND Relationship.accountID = :accountID AND fileCount > 0 AND Record.recordDate > :startTime AND Record.recordDate < :endTime ORDER BY Record.recordDate LIMIT 1")
    public abstract LiveData<List<RecordQuery>> loadRecentMonthLimit1( long accountID,long babyID , long startTime, long endTime);

    /**
     * Counts records with a negative recordID but positive baby and creator IDs, updated after
     * loginStamp, and outside states 0, -3 and -6.
     */
    @Query("SELECT count(*) from Record WHERE recordID < 0 AND babyID > 0 AND createID > 0 AND updateDate > :loginStamp AND (recordPostStatus != 0 AND recordPostStatus != -3 AND recordPostStatus != -6)")
    public abstract int recordNotYetUploaded(long loginStamp);

    /**
     * createID is boxed; null binds NULL and the count is always 0.
     */
    @Query("SELECT count(*) from Record WHERE recordID < 0 AND babyID > 0 AND createID = :createID AND fileCount > 0 AND (recordPostStatus != 0 AND recordPostStatus != -3 AND recordPostStatus != -6)")
    public abstract int recordWithFileNotYetUploaded(Long createID);

    @Query("SELECT COUNT(*) FROM Record WHERE recordID < 0 AND createID < 0")
    public abstract int unpostRecordCount();

    /**
     * Same status exclusions as recordNotYetUploaded, but counted per creator with no recordID
     * sign or date condition.
     */
    @Query("SELECT count(*) FROM Record WHERE Record.createID = :accountID AND Record.babyID > 0 AND recordPostStatus != 0 AND recordPostStatus != -3 AND recordPostStatus != -6")
    public abstract int unPostRecordCountSync(long accountID);

    @Transaction
    @Query("SELECT COUNT(*) FROM Record WHERE babyID = :babyID")
    public abstract int loadLocalRecordListCount(long babyID);

    /**
     * The constant 0 and '' columns give the row the same shape as the PostReadyRecordQuery
     * returned by loadPostReadyRecord. There is no ORDER BY, so any qualifying file-less record
     * may come first.
     */
    @Transaction
    @Query("SELECT Record.*, 0 AS _fileCount, 0 AS _recordFileCount, '' AS _recordFileID FROM Record WHERE Record.fileCount = 0 AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 LIMIT 1")
    public abstract LiveData<PostReadyRecordQuery> loadPostReadyNonFilesRecord();

    /**
     * Like loadUploadReadyRecordSync, but the join keeps only files at filePostStatus 0. A record
     * therefore qualifies only when all fileCount of its files are at 0. Example: three files at
     * 0, 0 and 1 give a count of 2 against fileCount 3, so the record is skipped.
     */
    @Transaction
    @Query("SELECT * FROM ( SELECT Record.*, Record.fileCount AS _fileCount, RecordFile.recordID AS _recordFileID, count(*) AS _recordFileCount FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 AND RecordFile.filePostStatus = 0 AND RecordFile.createID > 0 AND RecordFile.babyID > 0 GROUP BY _recordFileID ) WHERE _fileCount = _recordFileCount ORDER BY recordDate DESC LIMIT 1")
    public abstract LiveData<PostReadyRecordQuery> loadPostReadyRecord();

    /**
     * Blocking twin of loadPostReadyRecord with identical SQL.
     */
    @Transaction
    @Query("SELECT * FROM ( SELECT Record.*, Record.fileCount AS _fileCount, RecordFile.recordID AS _recordFileID, count(*) AS _recordFileCount FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 AND RecordFile.filePostStatus = 0 AND RecordFile.createID > 0 AND RecordFile.babyID > 0 GROUP BY _recordFileID ) WHERE _fileCount = _recordFileCount ORDER BY recordDate DESC LIMIT 1")
    public abstract PostReadyRecordQuery loadPostReadyRecordSync();

    @Deprecated
    @Query("SELECT * FROM RecordFile WHERE filePostStatus = -4 AND createID > 0 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1")
    public abstract LiveData<RecordFile> loadTranscodeReadyRecordFile();

    /**
     * Same query as the deprecated loadTranscodeReadyRecordFile, returned synchronously; null when
     * no file is at -4.
     */
    @Query("SELECT * FROM RecordFile WHERE filePostStatus = -4 AND createID > 0 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1")
    public abstract RecordFile loadTranscodeReadyRecordFileSync();

    /**
     * Empty rsName again stands in for the Relationship join so the row maps to RecordQuery.
     */
    @Transaction
    @Query("SELECT Record.*, '' AS rsName FROM Record WHERE recordID = :recordID ")
    public abstract RecordQuery loadRecordSync(long recordID);

    /**
     * Negative commentID with a positive recordID selects one comment; which one is not ordered.
     */
    @Query("SELECT * FROM RecordComment WHERE commentID < 0 AND recordID > 0 LIMIT 1")
    public abstract LiveData<RecordComment> loadPostReadyRecordComment();

    /**
     * Positive commentID at status -3 selects one comment awaiting removal, again unordered.
     */
    @Query("SELECT * FROM RecordComment WHERE commentID > 0 AND status = -3 LIMIT 1")
    public abstract LiveData<RecordComment> loadRemoveReadyRecordComment();

    @Query("SELECT * FROM RecordLike WHERE likeID < 0 AND recordID > 0 LIMIT 1")
    public abstract LiveData<RecordLike> loadPostReadyRecordLike();

    /**
     * Lists the record's likes except those at status -3.
     */
    @Query("SELECT * FROM RecordLike WHERE recordID = :recordID AND status != -3")
    public abstract LiveData<List<RecordLike>> getRecordLikesByRecordID(long recordID);

    @Query("SELECT * FROM RecordLike WHERE likeID > 0 AND status = -3 LIMIT 1")
    public abstract LiveData<RecordLike> loadCancelReadyRecordLike();

    /**
     * These ID-only lookups return null when no row matches; the InTransaction insert methods use
     * null to mean absent.
     */
    @Query("SELECT recordID FROM Record WHERE recordID = :recordID ")
    public abstract Long loadRecordIDSync(long recordID);

    @Query("SELECT recordID FROM Record WHERE recordID = :recordID AND recordPostStatus = :recordPostStatus ")
    public abstract Long loadRecordIDWithStatusSync(long recordID, int recordPostStatus);

    @Query("SELECT commentID FROM RecordComment WHERE commentID = :commentID ")
    public abstract Long loadRecordCommentIDSync(long commentID);

    @Query("SELECT commentID FROM RecordComment WHERE commentID = :commentID AND status = :status ")
    public abstract Long loadRecordCommentIDWithStatusSync(long commentID, int status);

    @Query("SELECT likeID FROM RecordLike WHERE likeID = :likeID ")
    public abstract Long loadRecordLikeIDSync(long likeID);

    @Query("SELECT likeID FROM RecordLike WHERE likeID = :likeID AND status = :status ")
    public abstract Long loadRecordLikeIDWithStatusSync(long likeID, int status);

    /*
     * ===============================================update ========================================================
     * */
    @Update
    public abstract void updateRecord(Record... records);

    @Update
    public abstract void updateRecordFile(RecordFile... recordFiles);

    @Update
    public abstract void updateRecordFile(List<RecordFile> recordFiles);

    /**
     * Moves only Record rows; files, comments and likes keep the old babyID unless updated
     * separately.
     */
    @Query("UPDATE Record SET babyID = :newBabyID WHERE babyID = :oldBabyID")
    public abstract void updateRecordBabyID(long oldBabyID, long newBabyID);
    
    /**
     * Pair this with updateLocalRecordFileForSysn using the same arguments, or records and their
     * files end up with different babyID and createID values.
     */
    @Transaction
    @Query("UPDATE Record SET babyID = :babyID, createID = :createID WHERE babyID = :localBabyID")
    public abstract void updateLocalRecordForSysn(long babyID, long createID, long localBabyID);
    
    @Transaction
    @Query("UPDATE RecordFile SET babyID = :babyID, createID = :createID WHERE babyID = :localBabyID")
    public abstract void updateLocalRecordFileForSysn(long babyID, long createID, long localBabyID);

    @Query("UPDATE RecordFile SET filePostStatus = :filePostStatus WHERE recordID = :recordID AND filePostStatus = -2")
    public abstract void updateRecordFileStatusFromErrorToUnpost(long recordID, int filePostStatus);

    /**
     * Table-wide: every file with oldFileOrder is renumbered, across all records.
     */
    @Query("UPDATE RecordFile SET fileOrder = :newFileOrder WHERE fileOrder = :oldFileOrder")
    public abstract void updateRecordFileOrder(int oldFileOrder, int newFileOrder);

    /**
     * Writes the same count into photoCount and fileCount; videoCount is not changed.
     */
    @Query("UPDATE Record SET photoCount = :count, fileCount = :count WHERE recordID = :recordID")
    public abstract void updateRecordFileCount(long recordID, int count);

    /**
     * Re-points every comment from oldRecordID to newRecordID and stamps them with the given
     * secret in one statement.
     */
    @Query("UPDATE RecordComment SET recordID = :newRecordID, secret = :secret WHERE recordID = :oldRecordID")
    public abstract void updateRecordComment(long oldRecordID, long newRecordID, String secret);

    @Query("UPDATE RecordComment SET status = :status WHERE commentID = :commentID")
    public abstract void updateRecordCommentStatus(long commentID, int status);

    /**
     * Same re-pointing for likes; call it with the same arguments as updateRecordComment so both
     * follow the record.
     */
    @Query("UPDATE RecordLike SET recordID = :newRecordID, secret = :secret WHERE recordID = :oldRecordID")
    public abstract void updateRecordLike(long oldRecordID, long newRecordID, String secret);

    @Query("UPDATE RecordLike SET status = :status WHERE likeID = :likeID")
    public abstract void updateRecordLikeStatus(long likeID, int status);
}
