package com.solderio.time.house.android.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.query.PostReadyRecordQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;


/**
 * Room implementation of {@link RecordDao}. Holds the database handle and the generated
 * insertion, deletion, update and prepared-statement fields used for record data.
 */
@SuppressWarnings("unchecked")
public class RecordDao_Impl extends RecordDao {
  /**
   * Being final, each field below must be assigned exactly once during construction and can never
   * be replaced later.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecord;

  private final EntityInsertionAdapter __insertionAdapterOfRecordFile;

  private final EntityInsertionAdapter __insertionAdapterOfRecordComment;

  private final EntityInsertionAdapter __insertionAdapterOfRecordLike;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecord;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecordFile;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecordComment;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecordLike;

  /**
   * Only Record and RecordFile have update adapter fields. RecordComment and RecordLike have
   * insertion and deletion adapters but no update adapter here.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecord;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecordFile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalRecordForSysn;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalRecordFileForSysn;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileCount;

  /**
   * Room adds the _1 suffix when two DAO methods share a name. Keep each statement in such a pair
   * tied to its own overload rather than swapping them.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileCount_1;

  /**
   * Record deletion likewise has both __deletionAdapterOfRecord and these two prepared statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordStatusFromErrorToUnpost;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordStatusFromWaittingTo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileStatusFromWaittingTo;

  /**
   * This prepared statement is a separate update path from __updateAdapterOfRecord, so changes to
   * how records are updated may need to cover both.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileStatusToPaused;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileStatusToUnPost;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileStatusFromErrorToUnpost;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileStatusFromErrorToTranscode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordFileStatusByFileId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordFiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordFilesByBabyID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordFileByFileID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordFileByFaceGroupID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecordComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordFileAll;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostedRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostedRecord_1;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostedRecordFile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordComment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordCommentStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostedRecordComment;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostedRecordComment_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordLike;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecordLike;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostedRecordLike;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordLike;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordLikeStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordStatusWithFilesPosted;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordStatus;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordStatusToPause;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordFileStatusToPause;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordVideoStatusToTranscode;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordVideoTranscodedStatusToUnPost;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordVideoPostedStatusToUnPost;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordVideoAllPostedStatusToPosted;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordStatusToUnPost;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordVideoFileStatusToTranscode;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordVideoTranscodedFileStatusToUnPost;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordFileStatusToUnPost;

  private final SharedSQLiteStatement __preparedStmtOfResetRecordFileStatus;

  /*
   * Fixed SQL for the Record, RecordFile, RecordComment and RecordLike tables, each statement built
   * once in the constructor. The status columns (recordPostStatus, filePostStatus, status) are
   * compared with integer literals in many queries, so changing a status code means editing every
   * query that names it.
   */
  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // On a primary key or unique conflict SQLite deletes the existing row and inserts this
        // one. All 28 columns are written, so a stale object overwrites counts and post status as
        // well.
        return "INSERT OR REPLACE INTO `Record`(`recordID`,`babyID`,`createID`,`createName`,`createDate`,`updateDate`,`recordDate`,`contentTag`,`content`,`recordType`,`secret`,`fileCount`,`status`,`photoCount`,`videoCount`,`audioCount`,`commentCount`,`likeCount`,`shareUrl`,`visibleIDs`,`firstID`,`firstName`,`isFirstTime`,`longitude`,`latitude`,`positionName`,`positionAddress`,`recordPostStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        stmt.bindLong(1, value.getRecordID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getCreateID());
        if (value.getCreateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateName());
        }
        stmt.bindLong(5, value.getCreateDate());
        stmt.bindLong(6, value.getUpdateDate());
        stmt.bindLong(7, value.getRecordDate());
        if (value.getContentTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentTag());
        }
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        stmt.bindLong(10, value.getRecordType());
        if (value.getSecret() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSecret());
        }
        stmt.bindLong(12, value.getFileCount());
        stmt.bindLong(13, value.getStatus());
        stmt.bindLong(14, value.getPhotoCount());
        stmt.bindLong(15, value.getVideoCount());
        stmt.bindLong(16, value.getAudioCount());
        stmt.bindLong(17, value.getCommentCount());
        stmt.bindLong(18, value.getLikeCount());
        if (value.getShareUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShareUrl());
        }
        if (value.getVisibleIDs() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVisibleIDs());
        }
        stmt.bindLong(21, value.getFirstID());
        if (value.getFirstName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFirstName());
        }
        stmt.bindLong(23, value.getIsFirstTime());
        stmt.bindDouble(24, value.getLongitude());
        stmt.bindDouble(25, value.getLatitude());
        if (value.getPositionName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPositionName());
        }
        if (value.getPositionAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPositionAddress());
        }
        stmt.bindLong(28, value.getRecordPostStatus());
      }
    };
    this.__insertionAdapterOfRecordFile = new EntityInsertionAdapter<RecordFile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecordFile`(`fileID`,`fileType`,`fileSize`,`fileOrder`,`recordID`,`createID`,`babyID`,`picUrl`,`picThumbUrl`,`mediaUrl`,`width`,`height`,`secret`,`longitude`,`latitude`,`duration`,`createDate`,`updateDate`,`originDate`,`status`,`leftProgress`,`rightProgress`,`uploadProgress`,`faceID`,`faceGroupID`,`filePostStatus`,`localPath`,`localFileId`,`fileMd5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordFile value) {
        stmt.bindLong(1, value.getFileID());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getFileSize());
        stmt.bindLong(4, value.getFileOrder());
        stmt.bindLong(5, value.getRecordID());
        stmt.bindLong(6, value.getCreateID());
        stmt.bindLong(7, value.getBabyID());
        if (value.getPicUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPicUrl());
        }
        if (value.getPicThumbUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPicThumbUrl());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaUrl());
        }
        stmt.bindLong(11, value.getWidth());
        stmt.bindLong(12, value.getHeight());
        if (value.getSecret() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSecret());
        }
        stmt.bindDouble(14, value.getLongitude());
        stmt.bindDouble(15, value.getLatitude());
        stmt.bindLong(16, value.getDuration());
        stmt.bindLong(17, value.getCreateDate());
        stmt.bindLong(18, value.getUpdateDate());
        stmt.bindLong(19, value.getOriginDate());
        stmt.bindLong(20, value.getStatus());
        stmt.bindLong(21, value.getLeftProgress());
        stmt.bindLong(22, value.getRightProgress());
        stmt.bindDouble(23, value.getUploadProgress());
        stmt.bindLong(24, value.getFaceID());
        stmt.bindLong(25, value.getFaceGroupID());
        stmt.bindLong(26, value.getFilePostStatus());
        if (value.getLocalPath() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLocalPath());
        }
        stmt.bindLong(28, value.getLocalFileId());
        if (value.getFileMd5() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFileMd5());
        }
      }
    };
    this.__insertionAdapterOfRecordComment = new EntityInsertionAdapter<RecordComment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecordComment`(`commentID`,`babyID`,`recordID`,`createID`,`nickName`,`createDate`,`content`,`replyUserID`,`replyCommentID`,`replyNickName`,`secret`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordComment value) {
        stmt.bindLong(1, value.getCommentID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getRecordID());
        stmt.bindLong(4, value.getCreateID());
        if (value.getNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickName());
        }
        stmt.bindLong(6, value.getCreateDate());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getReplyUserID());
        stmt.bindLong(9, value.getReplyCommentID());
        if (value.getReplyNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReplyNickName());
        }
        if (value.getSecret() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSecret());
        }
        stmt.bindLong(12, value.getStatus());
      }
    };
    this.__insertionAdapterOfRecordLike = new EntityInsertionAdapter<RecordLike>(__db) {
      @Override
      public String createQuery() {
        // likeID is the seventh column here, not the first; the bind indexes follow this list, not
        // key order.
        return "INSERT OR REPLACE INTO `RecordLike`(`babyID`,`recordID`,`likeType`,`createID`,`createDate`,`nickName`,`likeID`,`secret`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordLike value) {
        stmt.bindLong(1, value.getBabyID());
        stmt.bindLong(2, value.getRecordID());
        stmt.bindLong(3, value.getLikeType());
        stmt.bindLong(4, value.getCreateID());
        stmt.bindLong(5, value.getCreateDate());
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        stmt.bindLong(7, value.getLikeID());
        if (value.getSecret() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSecret());
        }
        stmt.bindLong(9, value.getStatus());
      }
    };
    // Only recordID of the passed object is read; its other fields need not match the stored row.
    this.__deletionAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Record` WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        stmt.bindLong(1, value.getRecordID());
      }
    };
    this.__deletionAdapterOfRecordFile = new EntityDeletionOrUpdateAdapter<RecordFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecordFile` WHERE `fileID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordFile value) {
        stmt.bindLong(1, value.getFileID());
      }
    };
    this.__deletionAdapterOfRecordComment = new EntityDeletionOrUpdateAdapter<RecordComment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecordComment` WHERE `commentID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordComment value) {
        stmt.bindLong(1, value.getCommentID());
      }
    };
    this.__deletionAdapterOfRecordLike = new EntityDeletionOrUpdateAdapter<RecordLike>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecordLike` WHERE `likeID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordLike value) {
        stmt.bindLong(1, value.getLikeID());
      }
    };
    this.__updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // recordID is bound twice, at 1 in SET and 29 in WHERE, both from getRecordID(), so this
        // statement can never change a row's key. An object whose recordID matches no row updates
        // nothing. Under OR ABORT, a constraint conflict stops the statement and undoes its
        // changes.
        return "UPDATE OR ABORT `Record` SET `recordID` = ?,`babyID` = ?,`createID` = ?,`createName` = ?,`createDate` = ?,`updateDate` = ?,`recordDate` = ?,`contentTag` = ?,`content` = ?,`recordType` = ?,`secret` = ?,`fileCount` = ?,`status` = ?,`photoCount` = ?,`videoCount` = ?,`audioCount` = ?,`commentCount` = ?,`likeCount` = ?,`shareUrl` = ?,`visibleIDs` = ?,`firstID` = ?,`firstName` = ?,`isFirstTime` = ?,`longitude` = ?,`latitude` = ?,`positionName` = ?,`positionAddress` = ?,`recordPostStatus` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        stmt.bindLong(1, value.getRecordID());
        stmt.bindLong(2, value.getBabyID());
        stmt.bindLong(3, value.getCreateID());
        if (value.getCreateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateName());
        }
        stmt.bindLong(5, value.getCreateDate());
        stmt.bindLong(6, value.getUpdateDate());
        stmt.bindLong(7, value.getRecordDate());
        if (value.getContentTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentTag());
        }
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        stmt.bindLong(10, value.getRecordType());
        if (value.getSecret() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSecret());
        }
        stmt.bindLong(12, value.getFileCount());
        stmt.bindLong(13, value.getStatus());
        stmt.bindLong(14, value.getPhotoCount());
        stmt.bindLong(15, value.getVideoCount());
        stmt.bindLong(16, value.getAudioCount());
        stmt.bindLong(17, value.getCommentCount());
        stmt.bindLong(18, value.getLikeCount());
        if (value.getShareUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShareUrl());
        }
        if (value.getVisibleIDs() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVisibleIDs());
        }
        stmt.bindLong(21, value.getFirstID());
        if (value.getFirstName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFirstName());
        }
        stmt.bindLong(23, value.getIsFirstTime());
        stmt.bindDouble(24, value.getLongitude());
        stmt.bindDouble(25, value.getLatitude());
        if (value.getPositionName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPositionName());
        }
        if (value.getPositionAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPositionAddress());
        }
        stmt.bindLong(28, value.getRecordPostStatus());
        stmt.bindLong(29, value.getRecordID());
      }
    };
    this.__updateAdapterOfRecordFile = new EntityDeletionOrUpdateAdapter<RecordFile>(__db) {
      @Override
      public String createQuery() {
        // fileID is bound at 1 and again at 30 for the WHERE, so a file's key can never change
        // through this statement.
        return "UPDATE OR ABORT `RecordFile` SET `fileID` = ?,`fileType` = ?,`fileSize` = ?,`fileOrder` = ?,`recordID` = ?,`createID` = ?,`babyID` = ?,`picUrl` = ?,`picThumbUrl` = ?,`mediaUrl` = ?,`width` = ?,`height` = ?,`secret` = ?,`longitude` = ?,`latitude` = ?,`duration` = ?,`createDate` = ?,`updateDate` = ?,`originDate` = ?,`status` = ?,`leftProgress` = ?,`rightProgress` = ?,`uploadProgress` = ?,`faceID` = ?,`faceGroupID` = ?,`filePostStatus` = ?,`localPath` = ?,`localFileId` = ?,`fileMd5` = ? WHERE `fileID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordFile value) {
        stmt.bindLong(1, value.getFileID());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getFileSize());
        stmt.bindLong(4, value.getFileOrder());
        stmt.bindLong(5, value.getRecordID());
        stmt.bindLong(6, value.getCreateID());
        stmt.bindLong(7, value.getBabyID());
        if (value.getPicUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPicUrl());
        }
        if (value.getPicThumbUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPicThumbUrl());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaUrl());
        }
        stmt.bindLong(11, value.getWidth());
        stmt.bindLong(12, value.getHeight());
        if (value.getSecret() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSecret());
        }
        stmt.bindDouble(14, value.getLongitude());
        stmt.bindDouble(15, value.getLatitude());
        stmt.bindLong(16, value.getDuration());
        stmt.bindLong(17, value.getCreateDate());
        stmt.bindLong(18, value.getUpdateDate());
        stmt.bindLong(19, value.getOriginDate());
        stmt.bindLong(20, value.getStatus());
        stmt.bindLong(21, value.getLeftProgress());
        stmt.bindLong(22, value.getRightProgress());
        stmt.bindDouble(23, value.getUploadProgress());
        stmt.bindLong(24, value.getFaceID());
        stmt.bindLong(25, value.getFaceGroupID());
        stmt.bindLong(26, value.getFilePostStatus());
        if (value.getLocalPath() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLocalPath());
        }
        stmt.bindLong(28, value.getLocalFileId());
        if (value.getFileMd5() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFileMd5());
        }
        stmt.bindLong(30, value.getFileID());
      }
    };
    this.__preparedStmtOfUpdateLocalRecordForSysn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new babyID, 2 the createID, 3 the old babyID. Every Record of the old
        // baby is rewritten, and the RecordFile statement below must get the same values so files
        // keep the babyID of their records.
        final String _query = "UPDATE Record SET babyID = ?, createID = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalRecordFileForSysn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET babyID = ?, createID = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Record SET photoCount = ?, fileCount = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileCount_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the field name, this changes fileOrder, not a count. With no recordID filter,
        // every RecordFile row in every record holding the old order takes the new one.
        final String _query = "UPDATE RecordFile SET fileOrder = ? WHERE fileOrder = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Record WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecord_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Record WHERE babyID = ? and recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Record SET recordPostStatus = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatusFromErrorToUnpost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra -2 check means a record in any other state is left as is and the call changes
        // zero rows.
        final String _query = "UPDATE Record SET recordPostStatus = ? WHERE recordID = ? AND recordPostStatus = -2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatusFromWaittingTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No recordID filter: every Record row at -6 in the table moves to the bound status.
        final String _query = "UPDATE Record SET recordPostStatus = ? WHERE recordPostStatus = -6";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusFromWaittingTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the Record version: every RecordFile row at -6 moves, whatever its record.
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE filePostStatus = -6";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes babyID only; createID stays as stored.
        final String _query = "UPDATE Record SET babyID = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET uploadProgress = ? WHERE fileID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusToPaused = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Files already at 0 are skipped; every other file of the record takes the new status.
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ? AND filePostStatus != 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusToUnPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only files at -2 or -7 change; files in any other state keep theirs.
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ? AND (filePostStatus = -2 OR filePostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusFromErrorToUnpost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ? AND filePostStatus = -2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusFromErrorToTranscode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ? AND filePostStatus = -4";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusByFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE fileID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFilesByBabyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFileByFileID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE fileID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFileByFaceGroupID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE faceGroupID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordComment WHERE commentID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecordComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordComment WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every Record of every baby goes. This statement names only Record;
        // RecordFile has its own statement below.
        final String _query = "DELETE FROM Record";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFileAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows at status 0 for that baby are removed; rows at any other status remain.
        final String _query = "DELETE FROM Record WHERE recordPostStatus = 0 AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecord_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both date bounds are exclusive: with 100 and 200, rows at 101 to 199 are deleted and
        // rows at exactly 100 or 200 stay. Only rows at status 0 are removed.
        final String _query = "DELETE FROM Record WHERE recordPostStatus = 0 AND babyID = ? AND createDate > ? AND createDate < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecordFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE filePostStatus = 0 AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every comment from the old recordID (position 3) to the new one (position 1) and
        // sets the same secret on all of them.
        final String _query = "UPDATE RecordComment SET recordID = ?, secret = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordCommentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordComment SET status = ? WHERE commentID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecordComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordComment WHERE status = 0 AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecordComment_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same exclusive bounds and status-0 rule as the Record version.
        final String _query = "DELETE FROM RecordComment WHERE status = 0 AND babyID = ? AND createDate > ? AND createDate < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordLike WHERE likeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecordLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordLike WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecordLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordLike WHERE status = 0 AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the comment version: all likes of the old recordID move and take the bound
        // secret.
        final String _query = "UPDATE RecordLike SET recordID = ?, secret = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordLikeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordLike SET status = ? WHERE likeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatusWithFilesPosted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status 1 only when the record is at -2 and its fileCount equals the number of its
        // RecordFile rows at filePostStatus 0. The same recordID must be bound at positions 1 and
        // 2. With fileCount 3 and two files at 0 nothing changes; once all three are at 0 the
        // record moves to 1. A record with fileCount 0 and no files also matches, since COUNT(*)
        // gives 0.
        final String _query = "UPDATE Record SET recordPostStatus = 1 WHERE Record.recordID = ? AND recordPostStatus = -2 AND fileCount = (SELECT COUNT(*) FROM RecordFile WHERE RecordFile.recordID = ? AND filePostStatus = 0)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new status and position 2 the current one; swapping them reverses the
        // move.
        final String _query = "UPDATE Record SET recordPostStatus = ? WHERE recordPostStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordStatusToPause = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the four listed statuses move to -7; rows at 0, -3, -6 or any other value keep
        // their status.
        final String _query = "UPDATE Record SET recordPostStatus = -7 WHERE recordPostStatus = 1 OR recordPostStatus = -1 OR recordPostStatus = -2 OR recordPostStatus = -4";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordFileStatusToPause = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = -7 WHERE filePostStatus = 1 OR filePostStatus = -1 OR filePostStatus = -2 OR filePostStatus = -4";
        return _query;
      }
    };
    // Each statement from here to the end of the constructor moves rows out of -2 or -7. A moved
    // row no longer matches the (-2 OR -7) filter of the others, so the order these run in decides
    // where a record matched by several of them ends up. The literal 102 recurs in seven of them
    // and must change in all of them together.
    this.__preparedStmtOfResetRecordVideoStatusToTranscode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A record qualifies if any one of its files passes the subquery. A file whose mediaUrl is
        // NULL passes neither NOT LIKE nor LIKE, so it never pulls its record into the transcode
        // or transcoded group. Besides the bound pattern, the fixed '%media-host.example%' pattern
        // excludes more URLs. The file-level statement below checks only the bound pattern, so the
        // two can classify the same file differently.
        final String _query = "UPDATE Record SET recordPostStatus = -4 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID < 0 AND filePostStatus != -3 AND mediaUrl NOT LIKE ? AND mediaUrl NOT LIKE '%media-host.example%')";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoTranscodedStatusToUnPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // % and _ in the bound pattern act as wildcards, and SQLite's LIKE ignores ASCII case by
        // default.
        final String _query = "UPDATE Record SET recordPostStatus = 1 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID < 0 AND filePostStatus != -3 AND mediaUrl LIKE ?)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoPostedStatusToUnPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // fileID < 0 here and fileID > 0 in the next statement; a file with fileID 0 matches
        // neither.
        final String _query = "UPDATE Record SET recordPostStatus = 1 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID < 0 AND filePostStatus = 0)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoAllPostedStatusToPosted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Record SET recordPostStatus = 0 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID > 0 AND filePostStatus = 0)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordStatusToUnPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // videoCount <= 0 is the complement of the videoCount > 0 statements above, so every
        // record at -2 or -7 is covered by exactly one branch on that column.
        final String _query = "UPDATE Record SET recordPostStatus = 1 WHERE videoCount <= 0 AND (recordPostStatus = -2 OR recordPostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoFileStatusToTranscode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no recordID filter, so this applies to matching files across all records. A
        // NULL mediaUrl fails this NOT LIKE and the LIKE below alike, so such files stay at -2 or
        // -7.
        final String _query = "UPDATE RecordFile SET filePostStatus = -4 WHERE fileType == 102 AND mediaUrl NOT LIKE ? AND (filePostStatus = -2 OR filePostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoTranscodedFileStatusToUnPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = 1 WHERE fileType == 102 AND mediaUrl LIKE ? AND (filePostStatus = -2 OR filePostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordFileStatusToUnPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A file whose fileType is NULL matches neither this != 102 nor the == 102 statements.
        final String _query = "UPDATE RecordFile SET filePostStatus = 1 WHERE fileType != 102 AND (filePostStatus = -2 OR filePostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordFileStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same order as the Record version: new status first, current status second.
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE filePostStatus = ?";
        return _query;
      }
    };
  }


  /*
   * Every write below runs in its own transaction. Each method that uses a shared statement takes it
   * with acquire and hands it back with release in the finally block, so it is returned even when
   * execution throws.
   */
	@Override
	public void insertRecord(Record... items) {
		// The transaction is opened before the adapter runs. If the adapter throws,
		// setTransactionSuccessful is skipped and endTransaction in finally closes the transaction
		// without marking it successful.
		__db.beginTransaction();
		try
		{
			__insertionAdapterOfRecord.insert(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecord(List<Record> items) {
		__db.beginTransaction();
		try
		{
			__insertionAdapterOfRecord.insert(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordFile(List<RecordFile> items) {
		__db.beginTransaction();
		try
		{
			__insertionAdapterOfRecordFile.insert(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordFile(RecordFile... items) {
		__db.beginTransaction();
		try
		{
			__insertionAdapterOfRecordFile.insert(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordComment(RecordComment... items) {
		__db.beginTransaction();
		try
		{
			__insertionAdapterOfRecordComment.insert(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordComment(List<RecordComment> items) {
		__db.beginTransaction();
		try
		{
			__insertionAdapterOfRecordComment.insert(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordLike(List<RecordLike> items) {
		__db.beginTransaction();
		try
		{
			__insertionAdapterOfRecordLike.insert(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordLike(RecordLike... items) {
		__db.beginTransaction();
		try
		{
			__insertionAdapterOfRecordLike.insert(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void deleteRecord(Record... items) {
		__db.beginTransaction();
		try
		{
			__deletionAdapterOfRecord.handleMultiple(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void deleteRecordFile(List<RecordFile> items) {
		__db.beginTransaction();
		try
		{
			__deletionAdapterOfRecordFile.handleMultiple(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void deleteRecordFile(RecordFile... items) {
		__db.beginTransaction();
		try
		{
			__deletionAdapterOfRecordFile.handleMultiple(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void deleteRecordComment(List<RecordComment> items) {
		__db.beginTransaction();
		try
		{
			__deletionAdapterOfRecordComment.handleMultiple(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void deleteRecordLike(List<RecordLike> items) {
		__db.beginTransaction();
		try
		{
			__deletionAdapterOfRecordLike.handleMultiple(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void updateRecord(Record... items) {
		__db.beginTransaction();
		try
		{
			__updateAdapterOfRecord.handleMultiple(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void updateRecordFile(RecordFile... items) {
		__db.beginTransaction();
		try
		{
			__updateAdapterOfRecordFile.handleMultiple(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void updateRecordFile(List<RecordFile> items) {
		__db.beginTransaction();
		try
		{
			__updateAdapterOfRecordFile.handleMultiple(items);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordInTransaction(final Record record) {
		__db.beginTransaction();
		try
		{
			// Whatever the superclass method writes is wrapped in this one transaction, so all of
			// it succeeds or fails as a unit.
			super.insertRecordInTransaction(record);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordFileInTransaction(final RecordFile file) {
		__db.beginTransaction();
		try
		{
			super.insertRecordFileInTransaction(file);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordCommentInTransaction(final RecordComment recordComment) {
		__db.beginTransaction();
		try
		{
			super.insertRecordCommentInTransaction(recordComment);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void insertRecordLikeInTransaction(final RecordLike recordLike) {
		__db.beginTransaction();
		try
		{
			super.insertRecordLikeInTransaction(recordLike);
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
		}
	}

	@Override
	public void updateLocalRecordForSysn(long babyID, long createID, long localBabyID) {
		// The statement is acquired before the transaction opens and released only after
		// endTransaction, so it is never handed back while its transaction is still open.
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalRecordForSysn.acquire();
		__db.beginTransaction();
		try
		{
			// Positions are 1-based: babyID at 1, createID at 2, localBabyID at 3. All three are
			// long, so passing them in another order still compiles.
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, createID);
			_argIndex = 3;
			_stmt.bindLong(_argIndex, localBabyID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateLocalRecordForSysn.release(_stmt);
		}
	}

	@Override
	public void updateLocalRecordFileForSysn(long babyID, long createID,
			long localBabyID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalRecordFileForSysn.acquire();
		__db.beginTransaction();
		try
		{
			// This uses the same order as the record variant: babyID at 1, createID at 2,
			// localBabyID at 3.
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, createID);
			_argIndex = 3;
			_stmt.bindLong(_argIndex, localBabyID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateLocalRecordFileForSysn.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileCount(long recordID, int count) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileCount.acquire();
		__db.beginTransaction();
		try
		{
			// The same count goes into both position 1 and position 2, and recordID goes last at
			// 3. The statement uses the count value twice.
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, count);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, count);
			_argIndex = 3;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileCount.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileOrder(int oldFileOrder, int newFileOrder) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileCount_1.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			// Here newFileOrder goes to position 1 and oldFileOrder to position 2, the opposite of
			// the parameter order.
			_stmt.bindLong(_argIndex, newFileOrder);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, oldFileOrder);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileCount_1.release(_stmt);
		}
	}

	@Override
	public void deleteRecord(long babyID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecord.release(_stmt);
		}
	}

	@Override
	public void deleteRecord(long babyID, long recordID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord_1.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecord_1.release(_stmt);
		}
	}

	@Override
	public void updateRecordStatus(long recordID, int recordStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordStatus.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			// The new status takes position 1 and the id takes position 2. This status-then-id
			// order repeats in the status updates that follow.
			_stmt.bindLong(_argIndex, recordStatus);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordStatus.release(_stmt);
		}
	}

	@Override
	public void updateRecordStatusFromErrorToUnpost(long recordId, int recordStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordStatusFromErrorToUnpost.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, recordStatus);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, recordId);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordStatusFromErrorToUnpost.release(_stmt);
		}
	}

	@Override
	public void updateRecordStatusFromWaittingTo(int recordStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordStatusFromWaittingTo.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, recordStatus);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordStatusFromWaittingTo.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusFromWaittingTo(int fileStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileStatusFromWaittingTo.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, fileStatus);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusFromWaittingTo.release(_stmt);
		}
	}

	@Override
	public void updateRecordBabyID(long oldBabyID, long newBabyID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, newBabyID);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, oldBabyID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecord.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileProgress(long fileID, double uploadProgress) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFile.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindDouble(_argIndex, uploadProgress);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, fileID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFile.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatus(long recordID, int filePostStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileStatus.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, filePostStatus);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatus.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusToPaused(long recordID, int filePostStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileStatusToPaused.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, filePostStatus);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusToPaused.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusToUnPost(long recordID, int filePostStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileStatusToUnPost.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, filePostStatus);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusToUnPost.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusFromErrorToUnpost(long recordID, int filePostStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileStatusFromErrorToUnpost.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, filePostStatus);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusFromErrorToUnpost.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusFromErrorToTranscode(long recordID, int filePostStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileStatusFromErrorToTranscode.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, filePostStatus);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusFromErrorToTranscode.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusByFileId(long fileID, int status) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordFileStatusByFileId.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, status);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, fileID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusByFileId.release(_stmt);
		}
	}

	@Override
	public void deleteRecordFiles(long recordID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordFiles.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, recordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecordFiles.release(_stmt);
		}
	}

	@Override
	public void deleteRecordFilesByBabyID(long babyID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordFilesByBabyID.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecordFilesByBabyID.release(_stmt);
		}
	}

	@Override
	public void deleteRecordFileByFileID(long fileId) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordFileByFileID.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, fileId);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecordFileByFileID.release(_stmt);
		}
	}

	@Override
	public void deleteRecordFileByFaceGroupID(int faceGroupID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordFileByFaceGroupID.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, faceGroupID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecordFileByFaceGroupID.release(_stmt);
		}
	}

	@Override
	public void deleteRecordComment(Long commentID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordComment.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			// commentID is a boxed Long and may be null. A null value goes through the
			// single-argument form and never reaches the two-argument call.
			if (commentID == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, commentID);
			}
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecordComment.release(_stmt);
		}
	}

	@Override
	public void deleteAllRecordComment(long babyID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecordComment.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteAllRecordComment.release(_stmt);
		}
	}

	@Override
	public void deleteAll() {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
		__db.beginTransaction();
		try
		{
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	@Override
	public void deleteRecordFileAll() {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordFileAll.acquire();
		__db.beginTransaction();
		try
		{
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecordFileAll.release(_stmt);
		}
	}

	@Override
	public void deletePostedRecord(long babyID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostedRecord.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeletePostedRecord.release(_stmt);
		}
	}

	@Override
	public void deletePostedRecord(long babyID, long startDate, long endDate) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostedRecord_1.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, startDate);
			_argIndex = 3;
			_stmt.bindLong(_argIndex, endDate);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeletePostedRecord_1.release(_stmt);
		}
	}

	@Override
	public void deletePostedRecordFile(long babyID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostedRecordFile.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, babyID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeletePostedRecordFile.release(_stmt);
		}
	}

	@Override
	public void updateRecordComment(long oldRecordID, long newRecordID, String secret) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordComment.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, newRecordID);
			_argIndex = 2;
			// A null secret takes the single-argument form, so a null string never reaches the
			// two-argument call.
			if (secret == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, secret);
			}
			_argIndex = 3;
			_stmt.bindLong(_argIndex, oldRecordID);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordComment.release(_stmt);
		}
	}

  /*
   * Each write method owns one reusable statement field. A call acquires it, runs one statement
   * inside its own transaction, and releases it in finally, so the statement is returned on both
   * success and failure.
   */
    @Override
    public void updateRecordCommentStatus(long commentID, int status) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRecordCommentStatus.acquire();
        // setTransactionSuccessful comes only after the statement has run, so an exception leaves
        // the transaction unmarked when endTransaction runs in finally.
        this.__db.beginTransaction();
        try {
            // Index 1 takes status and index 2 the id, the reverse of the parameter list;
            // these indexes must follow the prepared statement's placeholder order, not the method
            // signature.
            _stmt.bindLong(1, status);
            _stmt.bindLong(2, commentID);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction comes before release, so the statement is returned only after the
            // transaction has closed, including when the work threw.
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecordCommentStatus.release(_stmt);
        }
    }

    @Override
    public void deletePostedRecordComment(long babyID) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePostedRecordComment.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.bindLong(1, babyID);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePostedRecordComment.release(_stmt);
        }
    }

    @Override
    public void deletePostedRecordComment(long babyID, long startDate, long endDate) {
        // The three-argument overload has its own statement field with the _1 suffix; sharing the
        // one-argument field would mix two statements with different placeholder counts.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePostedRecordComment_1.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.bindLong(1, babyID);
            _stmt.bindLong(2, startDate);
            _stmt.bindLong(3, endDate);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePostedRecordComment_1.release(_stmt);
        }
    }

    @Override
    public void deleteRecordLike(long likeID) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRecordLike.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.bindLong(1, likeID);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteRecordLike.release(_stmt);
        }
    }

    @Override
    public void deleteAllRecordLike(long babyID) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllRecordLike.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.bindLong(1, babyID);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllRecordLike.release(_stmt);
        }
    }

    @Override
    public void deletePostedRecordLike(long babyID) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePostedRecordLike.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.bindLong(1, babyID);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePostedRecordLike.release(_stmt);
        }
    }

    @Override
    public void updateRecordLike(long oldRecordID, long newRecordID, String secret) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRecordLike.acquire();
        this.__db.beginTransaction();
        try {
            // newRecordID takes index 1, secret index 2 and oldRecordID index 3, so the old record
            // id comes last although it is the first parameter.
            _stmt.bindLong(1, newRecordID);
            // A null secret takes the one-argument call instead of the String overload, so a
            // null never reaches the String version.
            if (secret == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, secret);
            }
            _stmt.bindLong(3, oldRecordID);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecordLike.release(_stmt);
        }
    }

    @Override
    public void updateRecordLikeStatus(long likeID, int status) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRecordLikeStatus.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.bindLong(1, status);
            _stmt.bindLong(2, likeID);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecordLikeStatus.release(_stmt);
        }
    }

    @Override
    public void updateRecordStatusWithFilesPosted(long recordID) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRecordStatusWithFilesPosted.acquire();
        this.__db.beginTransaction();
        try {
            // The same recordID is passed at both indexes 1 and 2, so the prepared statement
            // uses the id in two places; both must change together.
            _stmt.bindLong(1, recordID);
            _stmt.bindLong(2, recordID);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecordStatusWithFilesPosted.release(_stmt);
        }
    }

    @Override
    public void resetRecordStatus(int oldStatus, int newStatus) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordStatus.acquire();
        this.__db.beginTransaction();
        try {
            // newStatus goes to index 1 and oldStatus to index 2, the reverse of the parameter
            // list, so swapping them here would move rows from the new status to the origin one
            // instead.
            _stmt.bindLong(1, newStatus);
            _stmt.bindLong(2, oldStatus);
            _stmt.executeUpdateDelete();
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
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordStatusToPause.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordStatusToPause.release(_stmt);
        }
    }

    @Override
    public void resetRecordFileStatusToPause() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordFileStatusToPause.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordFileStatusToPause.release(_stmt);
        }
    }

    @Override
    public void resetRecordVideoStatusToTranscode(String transcodedPath) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordVideoStatusToTranscode.acquire();
        this.__db.beginTransaction();
        try {
            // A null transcodedPath takes the one-argument call rather than the String overload.
            if (transcodedPath == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, transcodedPath);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoStatusToTranscode.release(_stmt);
        }
    }

    @Override
    public void resetRecordVideoTranscodedStatusToUnPost(String transcodedPath) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordVideoTranscodedStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            if (transcodedPath == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, transcodedPath);
            }
            _stmt.executeUpdateDelete();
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
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordVideoPostedStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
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
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordVideoAllPostedStatusToPosted.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoAllPostedStatusToPosted.release(_stmt);
        }
    }

    @Override
    public void resetRecordStatusToUnPost() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordStatusToUnPost.release(_stmt);
        }
    }

    @Override
    public void resetRecordVideoFileStatusToTranscode(String transcodedPath) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordVideoFileStatusToTranscode.acquire();
        this.__db.beginTransaction();
        try {
            // A null transcodedPath takes the one-argument call rather than the String overload.
            if (transcodedPath == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, transcodedPath);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordVideoFileStatusToTranscode.release(_stmt);
        }
    }

    @Override
    public void resetRecordVideoTranscodedFileStatusToUnPost(String transcodedPath) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordVideoTranscodedFileStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            // Same null split as in resetRecordVideoFileStatusToTranscode.
            if (transcodedPath == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, transcodedPath);
            }
            _stmt.executeUpdateDelete();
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
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordFileStatusToUnPost.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetRecordFileStatusToUnPost.release(_stmt);
        }
    }

    @Override
    public void resetRecordFileStatus(int oldStatus, int newStatus) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRecordFileStatus.acquire();
        this.__db.beginTransaction();
        try {
            // As in resetRecordStatus, newStatus takes index 1 and oldStatus index 2, the
            // reverse of the parameter order.
            _stmt.bindLong(1, newStatus);
            _stmt.bindLong(2, oldStatus);
            _stmt.executeUpdateDelete();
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
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Record WHERE recordID < 0 AND createID < 0", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // When the cursor has no first row the count is 0, so an empty table never throws
            // here.
            int result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return result;
        } finally {
            // The cursor is closed before the statement is released, on every return path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int unPostRecordCountSync(long createID) {
        // Counts the records of one creator with a positive babyID, excluding the three listed
        // recordPostStatus values.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM Record WHERE Record.createID = ? AND Record.babyID > 0 AND recordPostStatus != 0 AND recordPostStatus != -3 AND recordPostStatus != -6", 1);
        // createID is the only argument, at index 1, matching the single placeholder.
        _statement.bindLong(1, createID);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int recordNotYetUploaded(long updateDate) {
        // updateDate is compared with a strict greater-than, so a row whose updateDate equals the
        // argument is not counted.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) from Record WHERE recordID < 0 AND babyID > 0 AND createID > 0 AND updateDate > ? AND (recordPostStatus != 0 OR recordPostStatus != -3 OR recordPostStatus != -6)", 1);
        _statement.bindLong(1, updateDate);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // A missing first row yields 0, the same as in the other count queries.
            int result = _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            return result;
        } finally {
            _cursor.close();
            _statement.release();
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
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordFile WHERE mediaUrl = ? LIMIT 1", 1);
            // A null path takes the one-argument call instead of the String overload.
            if (mediaLocalPath == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindString(1, mediaLocalPath);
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
                _statement.release();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


  /*
   * Read queries over Record, RecordFile and Relationship on __db. Every statement taken from the
   * RoomSQLiteQuery pool is released exactly once, either in a finally block or, for the LiveData
   * query, in finalize.
   */
  @Override
  public RecordFile compressedPictureUnpost(String localPath) {
    final String _sql = "SELECT * FROM RecordFile WHERE picUrl = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. So every
      // column listed here must exist in the RecordFile table, or the lookup fails before any row
      // is read.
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
      // An empty result leaves the cursor before the first row, and the method returns null
      // instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new RecordFile();
        final long _tmpFileID;
        // A NULL in a numeric column reads as 0 through getLong, getInt and getDouble. A NULL in a
        // text column reads as null through getString. A stored NULL and a stored 0 therefore look
        // the same on the returned object.
        _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
        _result.setFileID(_tmpFileID);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _result.setFileType(_tmpFileType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final int _tmpFileOrder;
        _tmpFileOrder = _cursor.getInt(_cursorIndexOfFileOrder);
        _result.setFileOrder(_tmpFileOrder);
        final long _tmpRecordID;
        _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
        _result.setRecordID(_tmpRecordID);
        final long _tmpCreateID;
        _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
        _result.setCreateID(_tmpCreateID);
        final long _tmpBabyID;
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _result.setBabyID(_tmpBabyID);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _result.setPicUrl(_tmpPicUrl);
        final String _tmpPicThumbUrl;
        _tmpPicThumbUrl = _cursor.getString(_cursorIndexOfPicThumbUrl);
        _result.setPicThumbUrl(_tmpPicThumbUrl);
        final String _tmpMediaUrl;
        _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        _result.setMediaUrl(_tmpMediaUrl);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final String _tmpSecret;
        _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
        _result.setSecret(_tmpSecret);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpOriginDate;
        _tmpOriginDate = _cursor.getLong(_cursorIndexOfOriginDate);
        _result.setOriginDate(_tmpOriginDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpLeftProgress;
        _tmpLeftProgress = _cursor.getLong(_cursorIndexOfLeftProgress);
        _result.setLeftProgress(_tmpLeftProgress);
        final long _tmpRightProgress;
        _tmpRightProgress = _cursor.getLong(_cursorIndexOfRightProgress);
        _result.setRightProgress(_tmpRightProgress);
        final double _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getDouble(_cursorIndexOfUploadProgress);
        _result.setUploadProgress(_tmpUploadProgress);
        final int _tmpFaceID;
        _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
        _result.setFaceID(_tmpFaceID);
        final int _tmpFaceGroupID;
        _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
        _result.setFaceGroupID(_tmpFaceGroupID);
        final int _tmpFilePostStatus;
        _tmpFilePostStatus = _cursor.getInt(_cursorIndexOfFilePostStatus);
        _result.setFilePostStatus(_tmpFilePostStatus);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _result.setLocalPath(_tmpLocalPath);
        final long _tmpLocalFileId;
        _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        _result.setLocalFileId(_tmpLocalFileId);
        final String _tmpFileMd5;
        _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
        _result.setFileMd5(_tmpFileMd5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int recordWithFileNotYetUploaded(Long createID) {
      final String _sql = "SELECT count(*) from Record WHERE recordID < 0 " +
              "AND babyID > 0 AND createID = ? AND fileCount > 0 AND (recordPostStatus != 0" +
              " AND recordPostStatus != -3" +
              " AND recordPostStatus != -6)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (createID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, createID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) with no GROUP BY always returns exactly one row. The 0 fallback applies only if
      // no row comes back at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RecordQuery>> loadFilesByDate(final long userId,
      final long babyId, final long startDate, final long endDate) {
    // This is an inner join. A record appears once for each Relationship row with this babyID and
    // accountID. With no such row, the list is empty. With two such rows, each record appears
    // twice, each time with that row's rsName.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordDate > ? AND Record.recordDate < ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? AND Record.fileCount > 0 ORDER BY recordDate DESC, createDate DESC";
    // The statement is bound once here and reused by every recompute of the LiveData. It is
    // therefore released in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The bind positions follow the placeholder order in _sql. babyId fills both position 1
    // (Record.babyID) and position 4 (Relationship.babyID). Reordering the SQL means renumbering
    // these binds.
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, userId);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is registered lazily, on the first compute. It watches all six tables read
        // here, including the four loaded by the fetch helpers. A change to any of them
        // invalidates the data and reruns compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("RecordFile", "RecordComment", "RecordLike", "BabyGrowth", "Record", "Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The main query and the four relation fetches run in one transaction, so they all see the
        // same database state. A write between them could otherwise attach lists that do not match
        // the records.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Files, comments and likes are keyed by recordID. Growth entries are keyed by babyID.
            // Every RecordQuery with the same key gets the same list instance. For example, all
            // records of baby 7 share a single BabyGrowth list.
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
            // getCount only sizes the list. The loop adds one RecordQuery per row, including rows
            // whose record ends up null.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Record _item_1;
              // record is set to null only when every Record column in the row is NULL. rsName is
              // still read for such a row.
              if (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)) {
                _item_1 = null;
              } else {
                _item_1 = new Record();
                final long _tmpRecordID;
                _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
                _item_1.setRecordID(_tmpRecordID);
                final long _tmpBabyID;
                _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
                _item_1.setBabyID(_tmpBabyID);
                final long _tmpCreateID;
                _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
                _item_1.setCreateID(_tmpCreateID);
                final String _tmpCreateName;
                _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
                _item_1.setCreateName(_tmpCreateName);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                _item_1.setCreateDate(_tmpCreateDate);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _item_1.setUpdateDate(_tmpUpdateDate);
                final long _tmpRecordDate;
                _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
                _item_1.setRecordDate(_tmpRecordDate);
                final String _tmpContentTag;
                _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
                _item_1.setContentTag(_tmpContentTag);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item_1.setContent(_tmpContent);
                final int _tmpRecordType;
                _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                _item_1.setRecordType(_tmpRecordType);
                final String _tmpSecret;
                _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
                _item_1.setSecret(_tmpSecret);
                final int _tmpFileCount;
                _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
                _item_1.setFileCount(_tmpFileCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item_1.setStatus(_tmpStatus);
                final int _tmpPhotoCount;
                _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
                _item_1.setPhotoCount(_tmpPhotoCount);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _item_1.setVideoCount(_tmpVideoCount);
                final int _tmpAudioCount;
                _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
                _item_1.setAudioCount(_tmpAudioCount);
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                _item_1.setCommentCount(_tmpCommentCount);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                _item_1.setLikeCount(_tmpLikeCount);
                final String _tmpShareUrl;
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                _item_1.setShareUrl(_tmpShareUrl);
                final String _tmpVisibleIDs;
                _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
                _item_1.setVisibleIDs(_tmpVisibleIDs);
                final long _tmpFirstID;
                _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
                _item_1.setFirstID(_tmpFirstID);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item_1.setFirstName(_tmpFirstName);
                final long _tmpIsFirstTime;
                _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
                _item_1.setIsFirstTime(_tmpIsFirstTime);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item_1.setLongitude(_tmpLongitude);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item_1.setLatitude(_tmpLatitude);
                final String _tmpPositionName;
                _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
                _item_1.setPositionName(_tmpPositionName);
                final String _tmpPositionAddress;
                _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
                _item_1.setPositionAddress(_tmpPositionAddress);
                final int _tmpRecordPostStatus;
                _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
                _item_1.setRecordPostStatus(_tmpRecordPostStatus);
              }
              final RecordQuery _item = new RecordQuery();
              _item.rsName = _cursor.getString(_cursorIndexOfRsName);
              // A NULL recordID leaves fileList, commentList and likeList unassigned on this item.
              // A NULL babyID does the same for babyGrowth.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                // A list is created empty on the first sighting of its key. It is filled later, in
                // place, by the fetch helpers, so items added earlier see the entries too.
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if(_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _item.fileList = _tmpFileListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
                if(_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _item.commentList = _tmpCommentListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
                if(_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _item.likeList = _tmpLikeListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthCollection = _collectionBabyGrowth.get(_tmpKey_3);
                if(_tmpBabyGrowthCollection == null) {
                  _tmpBabyGrowthCollection = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthCollection);
                }
                _item.babyGrowth = _tmpBabyGrowthCollection;
              }
              _item.record = _item_1;
              _result.add(_item);
            }
            // These calls must follow the loop, because the maps hold every key only once all rows
            // have been read. They run inside the transaction and before the cursor is closed.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // The transaction is marked successful only after all four fetches finish. If any
            // fetch throws, endTransaction rolls back, which changes nothing for these reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // This runs even when the query or a fetch throws, so the transaction never stays open
          // on this thread.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // This returns the shared statement to the pool once the LiveData wrapper is
        // garbage-collected. It must not run while compute can still be called.
        _statement.release();
      }
    }.getLiveData();
  }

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

  /*
   * Reads records through Room and attaches related file, comment, like and growth lists to each
   * result.
   */
  /**
   * Returns one RecordQuery per matching row, or an empty list when nothing matches.
   */
  @Override
  public List<RecordQuery> loadPhotoFilesByRecordPostStatusIsWaitting(final long accountID,
      final long babyID) {
    // Only rows whose recordPostStatus is -6 and whose photoCount is above zero are selected. All
    // filters sit in the JOIN's ON clause, and rsName comes from the Relationship row for this
    // baby and account.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordPostStatus = -6 AND Relationship.babyID = ? AND Relationship.accountID = ? AND Record.photoCount > 0 ";
    // The argument count 3 must match the number of placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The bind order differs from the parameter order. babyID fills both babyID placeholders, then
    // accountID fills the third. Reordering the SQL conditions means reordering these binds.
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyID);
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
          // Every row has Record.babyID equal to babyID, so all items share one BabyGrowth list. For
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

  // Record list queries returning live data: each row is read into a record, and its files,
  // comments, likes and baby growth entries are collected by key and filled in afterwards.
  @Override
  public LiveData<List<RecordQuery>> loadVideoFilesByDate(long accountID, long babyID,
      long start, long end) {
    // Records of one baby whose recordDate lies strictly between start and end, excluding
    // recordPostStatus -3 and keeping only rows with videoCount above zero. Newest recordDate
    // comes first, with createDate breaking ties. The Relationship row for the same baby and
    // account supplies rsName.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordDate > ? AND Record.recordDate < ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? AND Record.videoCount > 0 ORDER BY recordDate DESC, createDate DESC";
    // The count of 5 must match the number of ? placeholders in the SQL above. Change both
    // together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Values are bound in placeholder order: babyID, start, end, babyID again for Relationship,
    // then accountID. Reordering the SQL conditions means reordering these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 5;
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is created on the first compute only. Later runs reuse it, so it is
        // registered once per LiveData.
        if (_observer == null) {
          // Lists every table this query reads, including the four read by the fetch helpers
          // below. A change in any of them re-runs compute. A new relation's table must be added
          // here, or its data goes stale.
          _observer = new InvalidationTracker.Observer("RecordFile", "RecordComment", "RecordLike", "BabyGrowth", "Record", "Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction spans the main query and the four fetches. The records and their
        // attached lists then come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Files, comments and likes are keyed by recordID, and growth entries by babyID. Each
            // key maps to a single list object that is shared by every item with that key.
            final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<RecordLike>>();
            // The SQL fixes Record.babyID to one value, so every item here ends up holding the
            // same BabyGrowth list instance.
            final ArrayMap<Long, ArrayList<BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<BabyGrowth>>();
            // Columns come from Record.*, so renaming a Record field makes this lookup throw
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
            final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
            // Capacity is preset to the row count, because every row adds exactly one item.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordQuery _item;
              final Record _tmpRecord;
              // A Record is built unless every one of its columns is null. Only in that all-null
              // case is item.record left null.
              if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
                final Record _tmp = new Record();
                _tmp.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
                _tmp.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
                _tmp.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
                _tmp.setCreateName(_cursor.getString(_cursorIndexOfCreateName));
                _tmp.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
                _tmp.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
                _tmp.setRecordDate(_cursor.getLong(_cursorIndexOfRecordDate));
                _tmp.setContentTag(_cursor.getString(_cursorIndexOfContentTag));
                _tmp.setContent(_cursor.getString(_cursorIndexOfContent));
                _tmp.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                _tmp.setSecret(_cursor.getString(_cursorIndexOfSecret));
                _tmp.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _tmp.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _tmp.setPhotoCount(_cursor.getInt(_cursorIndexOfPhotoCount));
                _tmp.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
                _tmp.setAudioCount(_cursor.getInt(_cursorIndexOfAudioCount));
                _tmp.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
                _tmp.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                _tmp.setShareUrl(_cursor.getString(_cursorIndexOfShareUrl));
                _tmp.setVisibleIDs(_cursor.getString(_cursorIndexOfVisibleIDs));
                _tmp.setFirstID(_cursor.getLong(_cursorIndexOfFirstID));
                _tmp.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _tmp.setIsFirstTime(_cursor.getLong(_cursorIndexOfIsFirstTime));
                _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmp.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
                _tmp.setPositionAddress(_cursor.getString(_cursorIndexOfPositionAddress));
                _tmp.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordPostStatus));
                _tmpRecord = _tmp;
              } else {
                _tmpRecord = null;
              }
              // rsName is read for every row, whether or not a Record was built.
              _item = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item.rsName = _tmpRsName;
              // The list is attached empty now and filled later by the fetch calls after the loop.
              // A row with a null recordID gets no file, comment or like list.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if (_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _item.fileList = _tmpFileListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
                if (_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _item.commentList = _tmpCommentListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
                if (_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _item.likeList = _tmpLikeListCollection;
              }
              // The growth list hangs on babyID rather than recordID, so it is skipped only when
              // babyID is null.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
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
            // Each relation is fetched once for all collected keys, not once per row. The helpers
            // fill the lists already attached to the items, so they must run after the loop and
            // before returning.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // The transaction is marked successful only after all four fetches. If any of them
            // throws, no list is returned and the exception propagates.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the try blocks are nested.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is captured once and reused by every compute call. Its release is
      // therefore tied to finalization of this object, not to the end of a query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Records of one baby created after start, with recordPostStatus -3 excluded. This differs from
   * loadVideoFilesByDate: the bound is on createDate, not recordDate, there is no upper bound and
   * no video filter. Sorting still goes by recordDate, then createDate, newest first.
   */
  @Override
  public LiveData<List<RecordQuery>> loadRecordByDate(long accountID, long babyID, long start) {
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.createDate > ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? ORDER BY recordDate DESC, createDate DESC";
    // The count of 4 must match the ? placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind order is babyID, start, babyID again for Relationship, then accountID.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is built on the first compute and reused afterwards, so registration
        // happens once.
        if (_observer == null) {
          // Covers the Record and Relationship tables plus the four tables read by the fetch
          // helpers. A change in any of them re-runs compute.
          _observer = new InvalidationTracker.Observer("RecordFile", "RecordComment", "RecordLike", "BabyGrowth", "Record", "Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction keeps the record rows and their fetched lists consistent with each
        // other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // The list maps are keyed by recordID, and BabyGrowth by babyID. Items sharing a key
            // share one list object.
            final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<RecordLike>>();
            // All rows carry the same bound babyID, so a single BabyGrowth list ends up shared by
            // every item.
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
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordQuery _item;
              final Record _tmpRecord;
              // The Record stays null only when all of its columns are null. Otherwise it is built
              // from whatever values the row holds.
              if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
                final Record _tmp = new Record();
                _tmp.setRecordID(_cursor.getLong(_cursorIndexOfRecordID));
                _tmp.setBabyID(_cursor.getLong(_cursorIndexOfBabyID));
                _tmp.setCreateID(_cursor.getLong(_cursorIndexOfCreateID));
                _tmp.setCreateName(_cursor.getString(_cursorIndexOfCreateName));
                _tmp.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
                _tmp.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
                _tmp.setRecordDate(_cursor.getLong(_cursorIndexOfRecordDate));
                _tmp.setContentTag(_cursor.getString(_cursorIndexOfContentTag));
                _tmp.setContent(_cursor.getString(_cursorIndexOfContent));
                _tmp.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
                _tmp.setSecret(_cursor.getString(_cursorIndexOfSecret));
                _tmp.setFileCount(_cursor.getInt(_cursorIndexOfFileCount));
                _tmp.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _tmp.setPhotoCount(_cursor.getInt(_cursorIndexOfPhotoCount));
                _tmp.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
                _tmp.setAudioCount(_cursor.getInt(_cursorIndexOfAudioCount));
                _tmp.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
                _tmp.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                _tmp.setShareUrl(_cursor.getString(_cursorIndexOfShareUrl));
                _tmp.setVisibleIDs(_cursor.getString(_cursorIndexOfVisibleIDs));
                _tmp.setFirstID(_cursor.getLong(_cursorIndexOfFirstID));
                _tmp.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _tmp.setIsFirstTime(_cursor.getLong(_cursorIndexOfIsFirstTime));
                _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmp.setPositionName(_cursor.getString(_cursorIndexOfPositionName));
                _tmp.setPositionAddress(_cursor.getString(_cursorIndexOfPositionAddress));
                _tmp.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordPostStatus));
                _tmpRecord = _tmp;
              } else {
                _tmpRecord = null;
              }
              _item = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item.rsName = _tmpRsName;
              // An empty list is attached now and filled after the loop. No list is attached when
              // recordID is null.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if (_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _item.fileList = _tmpFileListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
                if (_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _item.commentList = _tmpCommentListCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
                if (_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _item.likeList = _tmpLikeListCollection;
              }
              // The BabyGrowth key is babyID, so only a null babyID leaves this field unset.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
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
            // The fetches fill the shared lists in place after every key has been collected.
            // Moving them before or into the loop would leave lists empty or query per row.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // This is reached only when every fetch has succeeded. Otherwise the transaction ends
            // unmarked and the exception propagates.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every compute, so the call below waits for this object's
      // finalization rather than running after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }


  /*
   * Reads single RecordFile rows for a baby. Each query ends in LIMIT 1, and compute yields null
   * when no row matches, so observers of the returned LiveData must accept a null value.
   */
  @Override
  public LiveData<RecordFile> loadLastRecordFile(final long babyID, final long startTime) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = ? AND Record.createDate > ? AND Record.fileCount > 0 order by Record.createDate DESC LIMIT 1) ORDER BY RecordFile.createDate DESC, RecordFile.fileOrder ASC LIMIT 1", 2);
    // _argIndex follows the order of the ? placeholders in the SQL: 1 is Record.babyID and 2 is
    // Record.createDate. Reordering the placeholders means changing these too.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    return new ComputableLiveData<RecordFile>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordFile compute() {
        // The observer is made only on the first compute call and kept in _observer, so later
        // calls do not add another one.
        if (_observer == null) {
          // Both tables are listed because the subquery reads record as well as recordFile, and a
          // change to either table can change which row matches.
          _observer = new InvalidationTracker.Observer("recordFile", "record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query and the row read share one transaction. setTransactionSuccessful is reached
        // only if every step succeeds, and endTransaction runs in the finally either way.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. These
            // lookups run before moveToFirst, so a schema mismatch fails even when no row matches.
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs in the outer finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<RecordFile> loadLastPhotoRecordFile(final long babyId, final long start,
      final long end) {
    // babyId here matches the babyID column because SQLite compares identifiers without regard to
    // case. _argIndex 1, 2 and 3 follow the ? order: babyId, start, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recordFile WHERE babyId = ? AND fileType = 101 AND createDate > ? AND createDate < ? ORDER BY createDate DESC LIMIT 1", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    return new ComputableLiveData<RecordFile>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordFile compute() {
        // As above, the observer is made once and kept for later compute calls.
        if (_observer == null) {
          // Only recordFile is listed, since this query reads no other table.
          _observer = new InvalidationTracker.Observer("recordFile") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Same pattern as above: success is marked only after the row is read, and the cursor
        // closes before the transaction ends.
        __db.beginTransaction();
        try {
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /*
   * Room-backed RecordDao queries that read recordFile rows into RecordFile objects by column name.
   */
  /*
   * Every query and transaction in this class goes through this database.
   */
  @Override
  public LiveData<RecordFile> loadLastPhotoRecordFile(long babyID) {
    // The subquery picks the one latest record (by RecordDate) of this baby that has photoCount
    // above 0, and the outer query returns one file of that record: the newest createDate, with
    // the lowest fileOrder breaking ties. fileType is not filtered here, so any file of that
    // record can come back. If the baby has no such record, the IN set is empty and the result is
    // null.
    final String _sql = "SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = ? AND Record.photoCount > 0 order by Record.RecordDate DESC LIMIT 1) ORDER BY RecordFile.createDate DESC, RecordFile.fileOrder ASC LIMIT 1";
    // The count passed here must equal the number of ? marks in the query. Argument indices start
    // at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    // The query runs only inside compute, not when this method returns.
    return new ComputableLiveData<RecordFile>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordFile compute() {
        // The observer is built only on the first compute and kept in the field, so later
        // recomputes reuse it instead of creating and passing another one to the tracker.
        if (_observer == null) {
          // The names given are the two tables the query reads. A change to photoCount or
          // RecordDate in record can change which record is chosen, so dropping "record" would
          // leave a stale file after such an edit.
          _observer = new InvalidationTracker.Observer("recordFile","record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // endTransaction in the outer finally always runs. setTransactionSuccessful is reached
        // only after the row is read, so a throw skips it.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Each index is looked up once by name, and a missing column throws instead of reading
            // the wrong one. These names must match the recordFile table, and the outer select
            // must keep returning every RecordFile column.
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
            // Only the first row is read, and LIMIT 1 means there is no other. An empty cursor
            // gives null.
            if(_cursor.moveToFirst()) {
              _result = new RecordFile();
              final long _tmpFileID;
              // For a NULL column the numeric getters return 0, while getString returns null. So
              // an unset number cannot be told apart from a stored 0.
              _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
              _result.setFileID(_tmpFileID);
              final int _tmpFileType;
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
              _result.setFileType(_tmpFileType);
              final long _tmpFileSize;
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
              _result.setFileSize(_tmpFileSize);
              final int _tmpFileOrder;
              _tmpFileOrder = _cursor.getInt(_cursorIndexOfFileOrder);
              _result.setFileOrder(_tmpFileOrder);
              final long _tmpRecordID;
              _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
              _result.setRecordID(_tmpRecordID);
              final long _tmpCreateID;
              _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
              _result.setCreateID(_tmpCreateID);
              final long _tmpBabyID;
              _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
              _result.setBabyID(_tmpBabyID);
              final String _tmpPicUrl;
              _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
              _result.setPicUrl(_tmpPicUrl);
              final String _tmpPicThumbUrl;
              _tmpPicThumbUrl = _cursor.getString(_cursorIndexOfPicThumbUrl);
              _result.setPicThumbUrl(_tmpPicThumbUrl);
              final String _tmpMediaUrl;
              _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
              _result.setMediaUrl(_tmpMediaUrl);
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              _result.setWidth(_tmpWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              _result.setHeight(_tmpHeight);
              final String _tmpSecret;
              _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
              _result.setSecret(_tmpSecret);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _result.setLongitude(_tmpLongitude);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _result.setLatitude(_tmpLatitude);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              _result.setDuration(_tmpDuration);
              final long _tmpCreateDate;
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
              _result.setCreateDate(_tmpCreateDate);
              final long _tmpUpdateDate;
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
              _result.setUpdateDate(_tmpUpdateDate);
              final long _tmpOriginDate;
              _tmpOriginDate = _cursor.getLong(_cursorIndexOfOriginDate);
              _result.setOriginDate(_tmpOriginDate);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _result.setStatus(_tmpStatus);
              final long _tmpLeftProgress;
              _tmpLeftProgress = _cursor.getLong(_cursorIndexOfLeftProgress);
              _result.setLeftProgress(_tmpLeftProgress);
              final long _tmpRightProgress;
              _tmpRightProgress = _cursor.getLong(_cursorIndexOfRightProgress);
              _result.setRightProgress(_tmpRightProgress);
              final double _tmpUploadProgress;
              _tmpUploadProgress = _cursor.getDouble(_cursorIndexOfUploadProgress);
              _result.setUploadProgress(_tmpUploadProgress);
              final int _tmpFaceID;
              _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
              _result.setFaceID(_tmpFaceID);
              final int _tmpFaceGroupID;
              _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
              _result.setFaceGroupID(_tmpFaceGroupID);
              final int _tmpFilePostStatus;
              _tmpFilePostStatus = _cursor.getInt(_cursorIndexOfFilePostStatus);
              _result.setFilePostStatus(_tmpFilePostStatus);
              final String _tmpLocalPath;
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              _result.setLocalPath(_tmpLocalPath);
              final long _tmpLocalFileId;
              _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
              _result.setLocalFileId(_tmpLocalFileId);
              final String _tmpFileMd5;
              _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
              _result.setFileMd5(_tmpFileMd5);
            } else {
              // Null means no matching file, and the returned LiveData carries this null to its
              // observers.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer one ends the transaction, even
            // if a column lookup throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is bound once and shared by every compute, so its release() call waits for
        // finalize rather than following each query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public RecordFile loadLastVideoRecordFile(long babyID, long startTime, long endTime) {
    // Both bounds are exclusive: with startTime 100 and endTime 200, createDate 101 to 199 match,
    // but 100 and 200 do not. If endTime is at most startTime + 1, nothing matches and null is
    // returned. Rows with equal createDate have no second sort key, so which one wins is not
    // fixed.
    final String _sql = "SELECT * FROM recordFile WHERE babyId = ? AND fileType = 102 AND createDate > ? AND createDate < ? ORDER BY createDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments bind in the order of the ? marks: babyID, then startTime, then endTime. Swapping
    // the two times would make the range match nothing.
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // This query runs at once on the calling thread and returns a plain value, not a LiveData.
    __db.beginTransaction();
    try {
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
        if(_cursor.moveToFirst()) {
          _result = new RecordFile();
          final long _tmpFileID;
          _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
          _result.setFileID(_tmpFileID);
          final int _tmpFileType;
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
          _result.setFileType(_tmpFileType);
          final long _tmpFileSize;
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
          _result.setFileSize(_tmpFileSize);
          final int _tmpFileOrder;
          _tmpFileOrder = _cursor.getInt(_cursorIndexOfFileOrder);
          _result.setFileOrder(_tmpFileOrder);
          final long _tmpRecordID;
          _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
          _result.setRecordID(_tmpRecordID);
          final long _tmpCreateID;
          _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
          _result.setCreateID(_tmpCreateID);
          final long _tmpBabyID;
          _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
          _result.setBabyID(_tmpBabyID);
          final String _tmpPicUrl;
          _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
          _result.setPicUrl(_tmpPicUrl);
          final String _tmpPicThumbUrl;
          _tmpPicThumbUrl = _cursor.getString(_cursorIndexOfPicThumbUrl);
          _result.setPicThumbUrl(_tmpPicThumbUrl);
          final String _tmpMediaUrl;
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
          _result.setMediaUrl(_tmpMediaUrl);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          _result.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          _result.setHeight(_tmpHeight);
          final String _tmpSecret;
          _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
          _result.setSecret(_tmpSecret);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _result.setLongitude(_tmpLongitude);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _result.setLatitude(_tmpLatitude);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _result.setDuration(_tmpDuration);
          final long _tmpCreateDate;
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
          _result.setCreateDate(_tmpCreateDate);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          _result.setUpdateDate(_tmpUpdateDate);
          final long _tmpOriginDate;
          _tmpOriginDate = _cursor.getLong(_cursorIndexOfOriginDate);
          _result.setOriginDate(_tmpOriginDate);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final long _tmpLeftProgress;
          _tmpLeftProgress = _cursor.getLong(_cursorIndexOfLeftProgress);
          _result.setLeftProgress(_tmpLeftProgress);
          final long _tmpRightProgress;
          _tmpRightProgress = _cursor.getLong(_cursorIndexOfRightProgress);
          _result.setRightProgress(_tmpRightProgress);
          final double _tmpUploadProgress;
          _tmpUploadProgress = _cursor.getDouble(_cursorIndexOfUploadProgress);
          _result.setUploadProgress(_tmpUploadProgress);
          final int _tmpFaceID;
          _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
          _result.setFaceID(_tmpFaceID);
          final int _tmpFaceGroupID;
          _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
          _result.setFaceGroupID(_tmpFaceGroupID);
          final int _tmpFilePostStatus;
          _tmpFilePostStatus = _cursor.getInt(_cursorIndexOfFilePostStatus);
          _result.setFilePostStatus(_tmpFilePostStatus);
          final String _tmpLocalPath;
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
          _result.setLocalPath(_tmpLocalPath);
          final long _tmpLocalFileId;
          _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
          _result.setLocalFileId(_tmpLocalFileId);
          final String _tmpFileMd5;
          _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
          _result.setFileMd5(_tmpFileMd5);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData query, this statement serves a single call, so release() runs here once
        // the cursor is closed, even when reading throws.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /*
   * Room DAO implementation that maps rows into Record, RecordFile and RecordLike objects. Three
   * queries return LiveData tied to table invalidation, and loadRecord reads once.
   */
  /*
   * Every query in this class runs against this one database instance.
   */
  @Override
  public LiveData<RecordFile> loadLastVideoRecordFile(long babyId) {
    // The inner query picks at most one record: the newest by RecordDate for this baby with
    // videoCount > 0. Only that record's files with status 0 are considered, newest createDate
    // first. If that record has no status-0 file, the result is null even when an older video
    // record has one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT RecordFile.* FROM recordFile WHERE recordId IN (select Record.recordId FROM record WHERE Record.babyID = ? AND Record.videoCount > 0 order by Record.RecordDate DESC LIMIT 1) AND RecordFile.status = 0 ORDER BY RecordFile.createDate DESC LIMIT 1", 1);
    int _argIndex = 1;
    // Bind positions start at 1; babyId fills the only placeholder.
    _statement.bindLong(_argIndex, babyId);
    return new ComputableLiveData<RecordFile>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordFile compute() {
        if (_observer == null) {
          // Created once on the first compute and registered once, since the null check skips it
          // on later runs. It lists both tables the query reads, so a change to either one calls
          // invalidate().
          _observer = new InvalidationTracker.Observer("recordFile","record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Integer> recordCount(long babyId) {
    // An aggregate without GROUP BY always yields exactly one row. A baby with no records gives 0,
    // not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count() from Record where babyID = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
	
    return new ComputableLiveData<Integer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          // This observer watches only Record. Changes to other tables never call invalidate()
          // here.
          _observer = new InvalidationTracker.Observer("Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Record loadRecord(long babyID, long recordID) {
    try {
      // Both ids must match. LIMIT 1 caps the result even if duplicates exist.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Record where babyID = ? AND recordID = ? LIMIT 1", 2);
      int _argIndex = 1;
      // Placeholder order in the SQL sets the binding: babyID at position 1, recordID at position
      // 2.
      _statement.bindLong(_argIndex, babyID);
      _argIndex = 2;
      _statement.bindLong(_argIndex, recordID);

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
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public LiveData<List<RecordLike>> getRecordLikesByRecordID(long recordID) {
    // In SQL, a row whose status is NULL also fails "status != -3", because the comparison yields
    // NULL. Only rows with a non-null status other than -3 are returned. There is no ORDER BY, so
    // row order is not defined.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordLike WHERE recordID = ? AND status != -3", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
	
    return new ComputableLiveData<List<RecordLike>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordLike> compute() {
        if (_observer == null) {
          // Only RecordLike is watched, which matches the single table in the query.
          _observer = new InvalidationTracker.Observer("RecordLike") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
      }
    }.getLiveData();
  }


  // Runs queries against the RecordFile table and maps each row onto a RecordFile.
  /*
   * Every query below runs through this handle, and the live query registers with its invalidation
   * tracker, so both must refer to the same database.
   */
  /**
   * Returns a live, self-refreshing view of the single post-ready file across all records, or null
   * while no row has filePostStatus 1.
   */
  @Override
  public LiveData<RecordFile> loadPostReadyRecordFile() {
    // The newest createDate wins. A tie goes to the higher recordID, and within that record to the
    // lowest fileOrder. Example: two rows sharing createDate 500 with recordIDs 7 and 9 pick
    // recordID 9, and if 9 has fileOrder 0 and 2, the fileOrder 0 row is returned.
    final String _sql = "SELECT * FROM RecordFile WHERE filePostStatus = 1 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1";
    // The statement is created once and reused by every later compute(), so it cannot be released
    // at the end of a run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<RecordFile>() {
      // Stays null until the first compute(), which happens once there is an active observer, so
      // no table listener is registered before anyone listens.
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordFile compute() {
        // The null check registers the listener only once; without it every recompute would add
        // another listener and multiply the invalidations.
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("RecordFile") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the query again on each recompute and reads fresh rows; nothing is cached between
        // runs.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the table's column order may change freely. A
          // renamed or dropped column fails here with an exception before any field is read.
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
          // Only the string fields can end up null in the built object. The numeric fields go
          // through primitive getters and always get a value.
          final RecordFile _result;
          // An empty result is not an error; the LiveData simply carries null, and observers must
          // handle that.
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
          // Closed in finally so a failing lookup or getter still frees the cursor.
          _cursor.close();
        }
      }

      // The shared statement is released only when this object is collected, because compute() may
      // run any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One-off blocking read of the post-ready file for a single record. The caller must stay off the
   * main thread and must handle a null result.
   */
  @Override
  public RecordFile loadPostReadyRecordFileSync(long recordID) {
    try {
      // With recordID fixed there is no recordID tie-break. Ties on createDate fall to the lowest
      // fileOrder.
      final String _sql = "SELECT * FROM RecordFile WHERE recordID = ? AND filePostStatus = 1 ORDER BY createDate DESC, fileOrder ASC LIMIT 1";
      // The second argument is the placeholder count and must match the number of question marks
      // in the SQL.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Bind indices start at 1, following SQLite parameter numbering.
      int _argIndex = 1;
      _statement.bindLong(_argIndex, recordID);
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
        // The cursor is closed before the statement is released, and both happen even when mapping
        // throws, because the statement serves only this one call.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // Any Throwable, checked or not, is passed to rethrow$ and whatever that returns is thrown,
      // so the method needs no throws clause.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Looks up the file of a record that carries the given faceID, or returns null when none does.
   */
  @Override
  public RecordFile loadRecordFile(long recordID, int faceID) {
    try {
      // Without ORDER BY, the query does not fix which row is returned when several rows match the
      // same recordID and faceID.
      final String _sql = "SELECT * FROM RecordFile WHERE recordID = ? AND  faceID = ? LIMIT 1";
      // Two placeholders, so the count is 2, bound in SQL order as recordID then faceID.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, recordID);
      _argIndex = 2;
      // faceID is bound from an int and read back with getInt, so it stays within int range on
      // both sides.
      _statement.bindLong(_argIndex, faceID);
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
        // A missing match returns null instead of throwing, so callers must check the result.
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
        // Same cleanup order as the sync load: the cursor first, then the single-use statement.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /*
   * RecordDao implementation in which every query reads at most one row and copies it field by field
   * onto a new value object.
   */
  /*
   * Every query and invalidation registration in this class goes through __db.
   */
  @Override
  public LiveData<RecordFile> loadTranscodeReadyRecordFile() {
    // Picks the newest file by createDate. Ties go to the higher recordID, then to the lowest
    // fileOrder. Only rows with filePostStatus exactly -4 and a createID above zero qualify.
    // Example: with equal createDate, record 12 order 0 wins over record 12 order 1, and both win
    // over record 9.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordFile WHERE filePostStatus = -4 AND createID > 0 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1", 0);
    return new ComputableLiveData<RecordFile>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordFile compute() {
        // The observer is created and registered on the first compute only. Later recomputes reuse
        // it instead of registering it again.
        if (_observer == null) {
          // Only the RecordFile table is observed, so writes to other tables never trigger a
          // recompute here.
          _observer = new InvalidationTracker.Observer("RecordFile") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to RecordFile calls invalidate() on this object, which is how the value
              // is refreshed after writes.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        // The statement is shared by every compute of this object, so it goes to release() only when the
        // object is finalized, not after each query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public RecordFile loadTranscodeReadyRecordFileSync() {
    try {
      // This SQL matches the LiveData variant above. Change both together, or the two methods will
      // return different rows for the same data.
      final String _sql = "SELECT * FROM RecordFile WHERE filePostStatus = -4 AND createID > 0 ORDER BY createDate DESC, recordID DESC, fileOrder ASC LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
        // Here the statement lives for a single call, unlike in the LiveData variants. release() runs
        // right after the cursor is closed, even when mapping throws.
        _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordLike WHERE likeID < 0 AND recordID > 0 LIMIT 1", 0);
    return new ComputableLiveData<RecordLike>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordLike compute() {
        if (_observer == null) {
          // Only RecordLike is observed. Changes to RecordFile or RecordComment leave this value
          // untouched.
          _observer = new InvalidationTracker.Observer("RecordLike") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<RecordLike> loadCancelReadyRecordLike() {
    // This matches likeID above zero and status exactly -3. A row with likeID 0 matches neither
    // this query nor the post query above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordLike WHERE likeID > 0 AND status = -3 LIMIT 1", 0);
    return new ComputableLiveData<RecordLike>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordLike compute() {
        if (_observer == null) {
          // Same single registration as the post query. Each LiveData object keeps its own
          // observer.
          _observer = new InvalidationTracker.Observer("RecordLike") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<RecordComment> loadPostReadyRecordComment() {
    // Same shape as the like query: a negative commentID, a positive recordID, and at most one row
    // in no fixed order. A row with commentID 0 or recordID 0 never matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecordComment WHERE commentID < 0 AND recordID > 0 LIMIT 1", 0);
    return new ComputableLiveData<RecordComment>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordComment compute() {
        if (_observer == null) {
          // Only RecordComment changes rerun this query.
          _observer = new InvalidationTracker.Observer("RecordComment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<RecordComment> loadRemoveReadyRecordComment() {
    // At most one row is returned, and only a comment with a positive commentID and status -3
    // matches.
    final String _sql = "SELECT * FROM RecordComment WHERE commentID > 0 AND status = -3 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<RecordComment>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RecordComment compute() {
        // The observer is built only on the first compute and reused after that. Its onInvalidated
        // calls invalidate, so any change to RecordComment reruns this query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("RecordComment") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<PostReadyRecordQuery>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PostReadyRecordQuery compute() {
        if (_observer == null) {
          // Both tables are watched because the result depends on each of them. A change to either
          // one only in status reruns compute.
          _observer = new InvalidationTracker.Observer("RecordFile","Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
      }
    }.getLiveData();
  }


  /*
   * Room-style DAO implementation. Each query returns at most the single newest qualifying record,
   * together with the list keyed by its recordID that the relationship fetch receives.
   */
  /*
   * Every query and transaction in this class goes through this database.
   */
  @Override
  public PostReadyRecordQuery loadPostReadyRecordSync() {
    try {
      // Only records with recordPostStatus 1 qualify, and only files with filePostStatus 0 are
      // counted. The outer filter keeps a record only when that count equals its own fileCount.
      // For example, fileCount 3 with three such files is kept, but if one file has another status
      // the count is 2 and the record is dropped. The inner join needs at least one matching file
      // row, so a record with no files is never returned.
      final String _sql = "SELECT * FROM ( SELECT Record.*, Record.fileCount AS _fileCount, RecordFile.recordID AS _recordFileID, count(*) AS _recordFileCount FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 AND RecordFile.filePostStatus = 0 AND RecordFile.createID > 0 AND RecordFile.babyID > 0 GROUP BY _recordFileID ) WHERE _fileCount = _recordFileCount ORDER BY recordDate DESC LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The main query and the relationship fetch share one transaction. A writer cannot change
      // Record or RecordFile between reading the record and reading its files.
      __db.beginTransaction();
      try {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column names are looked up unqualified because the outer SELECT * flattens Record.*
          // from the subquery. A missing column makes getColumnIndexOrThrow throw rather than
          // return -1.
          final int _cursorIndexOfRecordRecordID = _cursor.getColumnIndexOrThrow("recordID");
          final int _cursorIndexOfRecordBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfRecordCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfRecordCreateName = _cursor.getColumnIndexOrThrow("createName");
          final int _cursorIndexOfRecordCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfRecordUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfRecordRecordDate = _cursor.getColumnIndexOrThrow("recordDate");
          final int _cursorIndexOfRecordContentTag = _cursor.getColumnIndexOrThrow("contentTag");
          final int _cursorIndexOfRecordContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfRecordRecordType = _cursor.getColumnIndexOrThrow("recordType");
          final int _cursorIndexOfRecordSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfRecordFileCount = _cursor.getColumnIndexOrThrow("fileCount");
          final int _cursorIndexOfRecordStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfRecordPhotoCount = _cursor.getColumnIndexOrThrow("photoCount");
          final int _cursorIndexOfRecordVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfRecordAudioCount = _cursor.getColumnIndexOrThrow("audioCount");
          final int _cursorIndexOfRecordCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
          final int _cursorIndexOfRecordLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfRecordShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
          final int _cursorIndexOfRecordVisibleIDs = _cursor.getColumnIndexOrThrow("visibleIDs");
          final int _cursorIndexOfRecordFirstID = _cursor.getColumnIndexOrThrow("firstID");
          final int _cursorIndexOfRecordFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfRecordIsFirstTime = _cursor.getColumnIndexOrThrow("isFirstTime");
          final int _cursorIndexOfRecordLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfRecordLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfRecordPositionName = _cursor.getColumnIndexOrThrow("positionName");
          final int _cursorIndexOfRecordPositionAddress = _cursor.getColumnIndexOrThrow("positionAddress");
          final int _cursorIndexOfRecordRecordPostStatus = _cursor.getColumnIndexOrThrow("recordPostStatus");
          // These three aliases come from the subquery and are read separately from the Record
          // fields.
          final int _cursorIndexOfRecord_fileCount = _cursor.getColumnIndexOrThrow("_fileCount");
          final int _cursorIndexOfRecord_recordFileID = _cursor.getColumnIndexOrThrow("_recordFileID");
          final int _cursorIndexOfRecord_recordFileCount = _cursor.getColumnIndexOrThrow("_recordFileCount");
          // Maps recordID to the file list being built for it. At most one key is ever added
          // because the query returns at most one row.
          final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
          final PostReadyRecordQuery _result;
          // LIMIT 1 means there is at most one row, so only the first is read. An empty result
          // returns null, not an empty query object.
          if(_cursor.moveToFirst()) {
            final Record _tmpRecord;
            // the embedded record stays null only when every one of its columns is null
            final boolean _tmp = !(_cursor.isNull(_cursorIndexOfRecordRecordID) && _cursor.isNull(_cursorIndexOfRecordBabyID) && _cursor.isNull(_cursorIndexOfRecordCreateID) && _cursor.isNull(_cursorIndexOfRecordCreateName) && _cursor.isNull(_cursorIndexOfRecordCreateDate) && _cursor.isNull(_cursorIndexOfRecordUpdateDate) && _cursor.isNull(_cursorIndexOfRecordRecordDate) && _cursor.isNull(_cursorIndexOfRecordContentTag) && _cursor.isNull(_cursorIndexOfRecordContent) && _cursor.isNull(_cursorIndexOfRecordRecordType) && _cursor.isNull(_cursorIndexOfRecordSecret) && _cursor.isNull(_cursorIndexOfRecordFileCount) && _cursor.isNull(_cursorIndexOfRecordStatus) && _cursor.isNull(_cursorIndexOfRecordPhotoCount) && _cursor.isNull(_cursorIndexOfRecordVideoCount) && _cursor.isNull(_cursorIndexOfRecordAudioCount) && _cursor.isNull(_cursorIndexOfRecordCommentCount) && _cursor.isNull(_cursorIndexOfRecordLikeCount) && _cursor.isNull(_cursorIndexOfRecordShareUrl) && _cursor.isNull(_cursorIndexOfRecordVisibleIDs) && _cursor.isNull(_cursorIndexOfRecordFirstID) && _cursor.isNull(_cursorIndexOfRecordFirstName) && _cursor.isNull(_cursorIndexOfRecordIsFirstTime) && _cursor.isNull(_cursorIndexOfRecordLongitude) && _cursor.isNull(_cursorIndexOfRecordLatitude) && _cursor.isNull(_cursorIndexOfRecordPositionName) && _cursor.isNull(_cursorIndexOfRecordPositionAddress) && _cursor.isNull(_cursorIndexOfRecordRecordPostStatus));
            if (_tmp) {
              _tmpRecord = new Record();
              _tmpRecord.setRecordID(_cursor.getLong(_cursorIndexOfRecordRecordID));
              _tmpRecord.setBabyID(_cursor.getLong(_cursorIndexOfRecordBabyID));
              _tmpRecord.setCreateID(_cursor.getLong(_cursorIndexOfRecordCreateID));
              _tmpRecord.setCreateName(_cursor.getString(_cursorIndexOfRecordCreateName));
              _tmpRecord.setCreateDate(_cursor.getLong(_cursorIndexOfRecordCreateDate));
              _tmpRecord.setUpdateDate(_cursor.getLong(_cursorIndexOfRecordUpdateDate));
              _tmpRecord.setRecordDate(_cursor.getLong(_cursorIndexOfRecordRecordDate));
              _tmpRecord.setContentTag(_cursor.getString(_cursorIndexOfRecordContentTag));
              _tmpRecord.setContent(_cursor.getString(_cursorIndexOfRecordContent));
              _tmpRecord.setRecordType(_cursor.getInt(_cursorIndexOfRecordRecordType));
              _tmpRecord.setSecret(_cursor.getString(_cursorIndexOfRecordSecret));
              _tmpRecord.setFileCount(_cursor.getInt(_cursorIndexOfRecordFileCount));
              _tmpRecord.setStatus(_cursor.getInt(_cursorIndexOfRecordStatus));
              _tmpRecord.setPhotoCount(_cursor.getInt(_cursorIndexOfRecordPhotoCount));
              _tmpRecord.setVideoCount(_cursor.getInt(_cursorIndexOfRecordVideoCount));
              _tmpRecord.setAudioCount(_cursor.getInt(_cursorIndexOfRecordAudioCount));
              _tmpRecord.setCommentCount(_cursor.getInt(_cursorIndexOfRecordCommentCount));
              _tmpRecord.setLikeCount(_cursor.getInt(_cursorIndexOfRecordLikeCount));
              _tmpRecord.setShareUrl(_cursor.getString(_cursorIndexOfRecordShareUrl));
              _tmpRecord.setVisibleIDs(_cursor.getString(_cursorIndexOfRecordVisibleIDs));
              _tmpRecord.setFirstID(_cursor.getLong(_cursorIndexOfRecordFirstID));
              _tmpRecord.setFirstName(_cursor.getString(_cursorIndexOfRecordFirstName));
              _tmpRecord.setIsFirstTime(_cursor.getLong(_cursorIndexOfRecordIsFirstTime));
              _tmpRecord.setLongitude(_cursor.getDouble(_cursorIndexOfRecordLongitude));
              _tmpRecord.setLatitude(_cursor.getDouble(_cursorIndexOfRecordLatitude));
              _tmpRecord.setPositionName(_cursor.getString(_cursorIndexOfRecordPositionName));
              _tmpRecord.setPositionAddress(_cursor.getString(_cursorIndexOfRecordPositionAddress));
              _tmpRecord.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordRecordPostStatus));
            }  else  {
              _tmpRecord = null;
            }
            // _fileCount repeats Record.fileCount but is kept as a nullable Integer alongside the
            // record.
            final Integer _tmpFileCount;
            if (_cursor.isNull(_cursorIndexOfRecord_fileCount)) {
              _tmpFileCount = null;
            } else {
              _tmpFileCount = _cursor.getInt(_cursorIndexOfRecord_fileCount);
            }
            // Because of the join condition this always equals the record's own recordID for a
            // returned row.
            final Long _tmpRecordFileID;
            if (_cursor.isNull(_cursorIndexOfRecord_recordFileID)) {
              _tmpRecordFileID = null;
            } else {
              _tmpRecordFileID = _cursor.getLong(_cursorIndexOfRecord_recordFileID);
            }
            // The number of joined file rows counted for this record. A returned row always has it
            // equal to _fileCount.
            final Integer _tmpRecordFileCount;
            if (_cursor.isNull(_cursorIndexOfRecord_recordFileCount)) {
              _tmpRecordFileCount = null;
            } else {
              _tmpRecordFileCount = _cursor.getInt(_cursorIndexOfRecord_recordFileCount);
            }
            _result = new PostReadyRecordQuery();
            _result._fileCount = _tmpFileCount;
            _result._recordFileID = _tmpRecordFileID;
            _result._recordFileCount = _tmpRecordFileCount;
            // The list is stored in the map and in fileList as the same object. Anything the
            // relationship fetch below adds to the map's list under this recordID therefore shows
            // up in the result. When recordID is null, no entry is made and fileList is left
            // unset.
            if (!_cursor.isNull(_cursorIndexOfRecordRecordID)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordRecordID);
              ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
              if (_tmpFileListCollection == null) {
                _tmpFileListCollection = new ArrayList<RecordFile>();
                _collectionFileList.put(_tmpKey, _tmpFileListCollection);
              }
              _result.fileList = _tmpFileListCollection;
            }
            _result.record = _tmpRecord;
          }  else  {
            _result = null;
          }
          // Runs even when no row matched, in which case the map is empty. It stays inside the
          // transaction so the files are read from the same database state as the record row.
          __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
          // The transaction is marked successful only after the relationship fetch returns. If
          // anything above throws, endTransaction in the outer finally ends it without this mark.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The cursor is closed here, before the outer finally ends the transaction.
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // any failure is passed on unchecked
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public PostReadyRecordQuery loadUploadReadyRecordSync() {
    try {
      // Same as loadPostReadyRecordSync except that RecordFile.filePostStatus is not filtered.
      // Every file with positive createID and babyID counts, so a record qualifies once the count
      // of its files reaches fileCount, whatever their post status. For example, fileCount 2 with
      // two such files matches even if both are already posted. Here == compares the same way as =
      // in the other query.
      final String _sql = "SELECT * FROM ( SELECT Record.*, Record.fileCount AS _fileCount, RecordFile.recordID AS _recordFileID, count(*) AS _recordFileCount FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 AND RecordFile.createID > 0 AND RecordFile.babyID > 0 GROUP BY _recordFileID ) WHERE _fileCount == _recordFileCount ORDER BY recordDate DESC LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.beginTransaction();
      try {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfRecordRecordID = _cursor.getColumnIndexOrThrow("recordID");
          final int _cursorIndexOfRecordBabyID = _cursor.getColumnIndexOrThrow("babyID");
          final int _cursorIndexOfRecordCreateID = _cursor.getColumnIndexOrThrow("createID");
          final int _cursorIndexOfRecordCreateName = _cursor.getColumnIndexOrThrow("createName");
          final int _cursorIndexOfRecordCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfRecordUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
          final int _cursorIndexOfRecordRecordDate = _cursor.getColumnIndexOrThrow("recordDate");
          final int _cursorIndexOfRecordContentTag = _cursor.getColumnIndexOrThrow("contentTag");
          final int _cursorIndexOfRecordContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfRecordRecordType = _cursor.getColumnIndexOrThrow("recordType");
          final int _cursorIndexOfRecordSecret = _cursor.getColumnIndexOrThrow("secret");
          final int _cursorIndexOfRecordFileCount = _cursor.getColumnIndexOrThrow("fileCount");
          final int _cursorIndexOfRecordStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfRecordPhotoCount = _cursor.getColumnIndexOrThrow("photoCount");
          final int _cursorIndexOfRecordVideoCount = _cursor.getColumnIndexOrThrow("videoCount");
          final int _cursorIndexOfRecordAudioCount = _cursor.getColumnIndexOrThrow("audioCount");
          final int _cursorIndexOfRecordCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
          final int _cursorIndexOfRecordLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfRecordShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
          final int _cursorIndexOfRecordVisibleIDs = _cursor.getColumnIndexOrThrow("visibleIDs");
          final int _cursorIndexOfRecordFirstID = _cursor.getColumnIndexOrThrow("firstID");
          final int _cursorIndexOfRecordFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfRecordIsFirstTime = _cursor.getColumnIndexOrThrow("isFirstTime");
          final int _cursorIndexOfRecordLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfRecordLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfRecordPositionName = _cursor.getColumnIndexOrThrow("positionName");
          final int _cursorIndexOfRecordPositionAddress = _cursor.getColumnIndexOrThrow("positionAddress");
          final int _cursorIndexOfRecordRecordPostStatus = _cursor.getColumnIndexOrThrow("recordPostStatus");
          final int _cursorIndexOfRecord_fileCount = _cursor.getColumnIndexOrThrow("_fileCount");
          final int _cursorIndexOfRecord_recordFileID = _cursor.getColumnIndexOrThrow("_recordFileID");
          final int _cursorIndexOfRecord_recordFileCount = _cursor.getColumnIndexOrThrow("_recordFileCount");
          final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
          final PostReadyRecordQuery _result;
          // At most one row because of LIMIT 1. An empty result returns null.
          if(_cursor.moveToFirst()) {
            final Record _tmpRecord;
            // the embedded record stays null only when every one of its columns is null
            final boolean _tmp = !(_cursor.isNull(_cursorIndexOfRecordRecordID) && _cursor.isNull(_cursorIndexOfRecordBabyID) && _cursor.isNull(_cursorIndexOfRecordCreateID) && _cursor.isNull(_cursorIndexOfRecordCreateName) && _cursor.isNull(_cursorIndexOfRecordCreateDate) && _cursor.isNull(_cursorIndexOfRecordUpdateDate) && _cursor.isNull(_cursorIndexOfRecordRecordDate) && _cursor.isNull(_cursorIndexOfRecordContentTag) && _cursor.isNull(_cursorIndexOfRecordContent) && _cursor.isNull(_cursorIndexOfRecordRecordType) && _cursor.isNull(_cursorIndexOfRecordSecret) && _cursor.isNull(_cursorIndexOfRecordFileCount) && _cursor.isNull(_cursorIndexOfRecordStatus) && _cursor.isNull(_cursorIndexOfRecordPhotoCount) && _cursor.isNull(_cursorIndexOfRecordVideoCount) && _cursor.isNull(_cursorIndexOfRecordAudioCount) && _cursor.isNull(_cursorIndexOfRecordCommentCount) && _cursor.isNull(_cursorIndexOfRecordLikeCount) && _cursor.isNull(_cursorIndexOfRecordShareUrl) && _cursor.isNull(_cursorIndexOfRecordVisibleIDs) && _cursor.isNull(_cursorIndexOfRecordFirstID) && _cursor.isNull(_cursorIndexOfRecordFirstName) && _cursor.isNull(_cursorIndexOfRecordIsFirstTime) && _cursor.isNull(_cursorIndexOfRecordLongitude) && _cursor.isNull(_cursorIndexOfRecordLatitude) && _cursor.isNull(_cursorIndexOfRecordPositionName) && _cursor.isNull(_cursorIndexOfRecordPositionAddress) && _cursor.isNull(_cursorIndexOfRecordRecordPostStatus));
            if (_tmp) {
              _tmpRecord = new Record();
              _tmpRecord.setRecordID(_cursor.getLong(_cursorIndexOfRecordRecordID));
              _tmpRecord.setBabyID(_cursor.getLong(_cursorIndexOfRecordBabyID));
              _tmpRecord.setCreateID(_cursor.getLong(_cursorIndexOfRecordCreateID));
              _tmpRecord.setCreateName(_cursor.getString(_cursorIndexOfRecordCreateName));
              _tmpRecord.setCreateDate(_cursor.getLong(_cursorIndexOfRecordCreateDate));
              _tmpRecord.setUpdateDate(_cursor.getLong(_cursorIndexOfRecordUpdateDate));
              _tmpRecord.setRecordDate(_cursor.getLong(_cursorIndexOfRecordRecordDate));
              _tmpRecord.setContentTag(_cursor.getString(_cursorIndexOfRecordContentTag));
              _tmpRecord.setContent(_cursor.getString(_cursorIndexOfRecordContent));
              _tmpRecord.setRecordType(_cursor.getInt(_cursorIndexOfRecordRecordType));
              _tmpRecord.setSecret(_cursor.getString(_cursorIndexOfRecordSecret));
              _tmpRecord.setFileCount(_cursor.getInt(_cursorIndexOfRecordFileCount));
              _tmpRecord.setStatus(_cursor.getInt(_cursorIndexOfRecordStatus));
              _tmpRecord.setPhotoCount(_cursor.getInt(_cursorIndexOfRecordPhotoCount));
              _tmpRecord.setVideoCount(_cursor.getInt(_cursorIndexOfRecordVideoCount));
              _tmpRecord.setAudioCount(_cursor.getInt(_cursorIndexOfRecordAudioCount));
              _tmpRecord.setCommentCount(_cursor.getInt(_cursorIndexOfRecordCommentCount));
              _tmpRecord.setLikeCount(_cursor.getInt(_cursorIndexOfRecordLikeCount));
              _tmpRecord.setShareUrl(_cursor.getString(_cursorIndexOfRecordShareUrl));
              _tmpRecord.setVisibleIDs(_cursor.getString(_cursorIndexOfRecordVisibleIDs));
              _tmpRecord.setFirstID(_cursor.getLong(_cursorIndexOfRecordFirstID));
              _tmpRecord.setFirstName(_cursor.getString(_cursorIndexOfRecordFirstName));
              _tmpRecord.setIsFirstTime(_cursor.getLong(_cursorIndexOfRecordIsFirstTime));
              _tmpRecord.setLongitude(_cursor.getDouble(_cursorIndexOfRecordLongitude));
              _tmpRecord.setLatitude(_cursor.getDouble(_cursorIndexOfRecordLatitude));
              _tmpRecord.setPositionName(_cursor.getString(_cursorIndexOfRecordPositionName));
              _tmpRecord.setPositionAddress(_cursor.getString(_cursorIndexOfRecordPositionAddress));
              _tmpRecord.setRecordPostStatus(_cursor.getInt(_cursorIndexOfRecordRecordPostStatus));
            }  else  {
              _tmpRecord = null;
            }
            final Integer _tmpFileCount;
            if (_cursor.isNull(_cursorIndexOfRecord_fileCount)) {
              _tmpFileCount = null;
            } else {
              _tmpFileCount = _cursor.getInt(_cursorIndexOfRecord_fileCount);
            }
            final Long _tmpRecordFileID;
            if (_cursor.isNull(_cursorIndexOfRecord_recordFileID)) {
              _tmpRecordFileID = null;
            } else {
              _tmpRecordFileID = _cursor.getLong(_cursorIndexOfRecord_recordFileID);
            }
            final Integer _tmpRecordFileCount;
            if (_cursor.isNull(_cursorIndexOfRecord_recordFileCount)) {
              _tmpRecordFileCount = null;
            } else {
              _tmpRecordFileCount = _cursor.getInt(_cursorIndexOfRecord_recordFileCount);
            }
            _result = new PostReadyRecordQuery();
            _result._fileCount = _tmpFileCount;
            _result._recordFileID = _tmpRecordFileID;
            _result._recordFileCount = _tmpRecordFileCount;
            // The list is shared with the map, so the relationship fetch below fills the same
            // instance that fileList holds. It stays unset if recordID is null.
            if (!_cursor.isNull(_cursorIndexOfRecordRecordID)) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordRecordID);
              ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
              if (_tmpFileListCollection == null) {
                _tmpFileListCollection = new ArrayList<RecordFile>();
                _collectionFileList.put(_tmpKey, _tmpFileListCollection);
              }
              _result.fileList = _tmpFileListCollection;
            }
            _result.record = _tmpRecord;
          }  else  {
            _result = null;
          }
          // Called even with an empty map, inside the same transaction as the main query.
          __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
          // Marked successful only after the relationship fetch completes.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // any failure is passed on unchecked
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public LiveData<PostReadyRecordQuery>  loadPostReadyNonFilesRecord() {
    // Selects at most one Record whose fileCount is 0, whose recordPostStatus is 1, and whose
    // createID and babyID are both positive. The three underscore columns are literals, so they
    // never come from RecordFile, and they are never NULL.
    final String _sql = "SELECT Record.*, 0 AS _fileCount, 0 AS _recordFileCount, '' AS _recordFileID FROM Record WHERE Record.fileCount = 0 AND Record.recordPostStatus = 1 AND Record.createID > 0 AND Record.babyID > 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<PostReadyRecordQuery>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PostReadyRecordQuery compute() {
        if (_observer == null) {
          // Registered lazily on the first compute, so each LiveData adds one observer only. A
          // change to RecordFile or Record calls invalidate(), which schedules compute() again
          // with the same bound statement.
          _observer = new InvalidationTracker.Observer("RecordFile","Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The main query and the relation fetch run in one transaction, so the files attached to
        // the record come from the same database state as the record row.
        __db.beginTransaction();
        try {
          final PostReadyRecordQuery _result;
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<RecordFile>> _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile = new ArrayMap<>();
            // These lookups throw if a column is missing. Renaming a Record field or one of the
            // SQL aliases without updating these names fails here on every compute, not at build
            // time.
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
            final int _cursorIndexOf_fileCount = _cursor.getColumnIndexOrThrow("_fileCount");
            final int _cursorIndexOf_recordFileCount = _cursor.getColumnIndexOrThrow("_recordFileCount");
            final int _cursorIndexOf_recordFileID = _cursor.getColumnIndexOrThrow("_recordFileID");
            // With LIMIT 1 only the first row is read. When no row matches, the result is null,
            // and the fetch below gets an empty map and queries nothing.
            if (_cursor.moveToFirst()) {
              final Record _tmpRecord;
              // The Record is null only when every one of its columns is NULL. A single non-null
              // column is enough to build it, and any NULL columns are read through the primitive
              // getters.
              if (((_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)))) {
                _tmpRecord = null;
              } else {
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
              }
              _result = new PostReadyRecordQuery();
              // Always non-null here because the SQL selects the literal 0. The null branch only
              // matters if the query changes.
              if (_cursor.isNull(_cursorIndexOf_fileCount)) {
                _result._fileCount = null;
              } else {
                _result._fileCount = _cursor.getInt(_cursorIndexOf_fileCount);
              }
              if (_cursor.isNull(_cursorIndexOf_recordFileCount)) {
                _result._recordFileCount = null;
              } else {
                _result._recordFileCount = _cursor.getInt(_cursorIndexOf_recordFileCount);
              }
              if (_cursor.isNull(_cursorIndexOf_recordFileID)) {
                _result._recordFileID = null;
              } else {
                // The column holds the literal selected by the query, not an id read from
                // RecordFile.
                _result._recordFileID = _cursor.getLong(_cursorIndexOf_recordFileID);
              }
              // fileList is assigned only when recordID is not NULL. Otherwise it is left as
              // PostReadyRecordQuery initialises it.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                // The list is registered empty under recordID and filled in place by the fetch at
                // the end, so the result already holds the same instance that gets populated.
                ArrayList<RecordFile> _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile = _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile.get(_tmpKey);
                if (_tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile == null) {
                  _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile = new ArrayList<RecordFile>();
                  _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile.put(_tmpKey, _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile);
                }
                _result.fileList = _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile;
              }
              _result.record = _tmpRecord;
            } else {
              _result = null;
            }
            // Must run after the cursor loop, because the map's keys are collected while the rows
            // are read. It must also run before the transaction ends.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_map__recordFileAscomBabyTimeHouseAndroidVoRecordFile);
            // Marks the transaction successful only after both the cursor read and the relation
            // fetch have completed. An exception skips this line, and endTransaction then rolls
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer finally ends the transaction.
            // This order holds on both success and failure.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is acquired once per call to this method and reused by every compute. It
        // is released only when the LiveData wrapper is collected, never inside compute().
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<RecordQuery>>  loadRecordOrder(final long accountID,
      final long babyID) {
    // Every filter sits in the ON clause. A record appears once for each Relationship row that
    // matches the baby and the account, and it does not appear at all if there is no such row.
    // Records with recordPostStatus -3 are excluded. Results are newest recordDate first, and ties
    // are ordered by newer createDate.
    final String _sql = "SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? ORDER BY recordDate DESC, createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The binding order must match the placeholders. babyID fills both the Record and the
    // Relationship placeholder (1 and 2), and accountID fills placeholder 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        if (_observer == null) {
          // Watches all six tables read here, namely the four relation tables plus Record and
          // Relationship, so a change to any of them refreshes the list.
          _observer = new InvalidationTracker.Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // One transaction covers the main query and all four relation fetches, so comments, likes,
        // files and growth entries match the listed records.
        __db.beginTransaction();
        try {
          final List<RecordQuery> _result;
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<RecordFile>> _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile = new ArrayMap<>();
            final ArrayMap<Long, ArrayList<RecordComment>> _map__recordCommentAscomBabyTimeHouseAndroidVoRecordComment = new ArrayMap<>();
            final ArrayMap<Long, ArrayList<RecordLike>> _map__recordLikeAscomBabyTimeHouseAndroidVoRecordLike = new ArrayMap<>();
            final ArrayMap<Long, ArrayList<BabyGrowth>> _map__babyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth = new ArrayMap<>();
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
            // Pre-sized to the row count, so adding one item per row never needs to resize the
            // list.
            _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecordQuery _item;
              final Record _tmpRecord;
              if (((_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)))) {
                _tmpRecord = null;
              } else {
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
              }
              _item = new RecordQuery();
              _item.rsName = _cursor.getString(_cursorIndexOfRsName);
              // Files, comments and likes are keyed by recordID. If a record appears twice because
              // of several Relationship rows, both items share the same three list instances.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile = _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile.get(_tmpKey);
                if (_tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile == null) {
                  _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile = new ArrayList<RecordFile>();
                  _map__recordFileAscomBabyTimeHouseAndroidVoRecordFile.put(_tmpKey, _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile);
                }
                _item.fileList = _tmpRecordfileAscomBabyTimeHouseAndroidVoRecordFile;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment = _map__recordCommentAscomBabyTimeHouseAndroidVoRecordComment.get(_tmpKey_1);
                if (_tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment == null) {
                  _tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment = new ArrayList<RecordComment>();
                  _map__recordCommentAscomBabyTimeHouseAndroidVoRecordComment.put(_tmpKey_1, _tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment);
                }
                _item.commentList = _tmpRecordcommentAscomBabyTimeHouseAndroidVoRecordComment;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike = _map__recordLikeAscomBabyTimeHouseAndroidVoRecordLike.get(_tmpKey_2);
                if (_tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike == null) {
                  _tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike = new ArrayList<RecordLike>();
                  _map__recordLikeAscomBabyTimeHouseAndroidVoRecordLike.put(_tmpKey_2, _tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike);
                }
                _item.likeList = _tmpRecordlikeAscomBabyTimeHouseAndroidVoRecordLike;
              }
              // Growth entries are keyed by babyID, not recordID. Because the query fixes
              // Record.babyID, every item in one result shares a single list. For example, records
              // 7 and 9 of baby 3 both point at the list stored under key 3, and that list is
              // fetched once.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth = _map__babyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth.get(_tmpKey_3);
                if (_tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth == null) {
                  _tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth = new ArrayList<BabyGrowth>();
                  _map__babyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth.put(_tmpKey_3, _tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth);
                }
                _item.babyGrowth = _tmpBabygrowthAscomBabyTimeHouseAndroidVoBabyGrowth;
              }
              // The record is assigned after the relation lists. A null record still gets lists
              // attached whenever its key column is not NULL.
              _item.record = _tmpRecord;
              _result.add(_item);
            }
            // These four fetches fill, in place, the lists the items already reference. They must
            // stay after the while loop, which collects every key, and inside the transaction.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_map__recordFileAscomBabyTimeHouseAndroidVoRecordFile);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_map__recordCommentAscomBabyTimeHouseAndroidVoRecordComment);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_map__recordLikeAscomBabyTimeHouseAndroidVoRecordLike);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_map__babyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }


  /*
   * Room data access for records. Every query runs inside its own transaction and returns plain
   * lists or counts synchronously.
   */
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


  // Room-generated queries for records that are still waiting to be uploaded, together with
  // their files, comments, likes and baby growth entries.
  // Returns LiveData of pending records with their child lists. It is recomputed when any of the
  // five watched tables changes.
  @Override
  public LiveData<List<RecordQuery>> loadUploadingRecord(long userID, long logInBabyID) {
    // Placeholder 1 is babyID and placeholder 2 is createID, so the bind order below is the
    // reverse of the parameter order. The rsName column is a constant from the SELECT list, not a
    // Record column. Only records with at least one photo or video and a post status of 1, -2, -4,
    // -5 or -7 match, newest recordDate first.
    final String _sql = "SELECT Record.*, '' AS rsName FROM Record WHERE Record.babyID = ? AND Record.createID = ? AND (Record.photoCount > 0 OR Record.videoCount > 0) AND (Record.recordPostStatus = 1 OR Record.recordPostStatus = -2 OR Record.recordPostStatus = -4 OR Record.recordPostStatus = -5 OR Record.recordPostStatus = -7) ORDER BY Record.recordDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // logInBabyID fills the babyID slot even though it is the second parameter; swapping these two
    // binds would match records of the wrong baby and creator.
    _statement.bindLong(_argIndex, logInBabyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        if (_observer == null) {
          // The observer watches the four child tables as well as Record, so a change to any file,
          // comment, like or growth row recomputes the list. It is created on the first compute
          // and reused on later recomputes.
          _observer = new InvalidationTracker.Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The transaction gives the Record query and the four child fetches one consistent view of
        // the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Each map collects parent keys during the scan, so each child table can be queried
            // once for all rows rather than once per row.
            final ArrayMap<Long, ArrayList<RecordFile>> _collectionRecordFile = new ArrayMap<Long, ArrayList<RecordFile>>();
            final ArrayMap<Long, ArrayList<RecordComment>> _collectionRecordComment = new ArrayMap<Long, ArrayList<RecordComment>>();
            final ArrayMap<Long, ArrayList<RecordLike>> _collectionRecordLike = new ArrayMap<Long, ArrayList<RecordLike>>();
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
            // The row count presizes the list, and each row adds exactly one item.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecordQuery _item;
              final Record _tmpRecord;
              // Record stays null only when every one of its columns is null. A row with just some
              // null columns still yields a Record.
              if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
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
              _item.rsName = _cursor.getString(_cursorIndexOfRsName);
              // A row with a null recordID gets no file, comment or like list. Rows with the same
              // recordID share one list instance through the map.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordFile> _tmpRecordFileList = _collectionRecordFile.get(_tmpKey);
                if (_tmpRecordFileList == null) {
                  _tmpRecordFileList = new ArrayList<RecordFile>();
                  _collectionRecordFile.put(_tmpKey, _tmpRecordFileList);
                }
                _item.fileList = _tmpRecordFileList;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpRecordCommentList = _collectionRecordComment.get(_tmpKey_1);
                if (_tmpRecordCommentList == null) {
                  _tmpRecordCommentList = new ArrayList<RecordComment>();
                  _collectionRecordComment.put(_tmpKey_1, _tmpRecordCommentList);
                }
                _item.commentList = _tmpRecordCommentList;
              }
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpRecordLikeList = _collectionRecordLike.get(_tmpKey_2);
                if (_tmpRecordLikeList == null) {
                  _tmpRecordLikeList = new ArrayList<RecordLike>();
                  _collectionRecordLike.put(_tmpKey_2, _tmpRecordLikeList);
                }
                _item.likeList = _tmpRecordLikeList;
              }
              // Growth lists are keyed by babyID, not recordID. Because the WHERE clause fixes
              // babyID, every item in one result shares the same growth list instance.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthList = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpBabyGrowthList == null) {
                  _tmpBabyGrowthList = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthList);
                }
                _item.babyGrowth = _tmpBabyGrowthList;
              }
              _item.record = _tmpRecord;
              _result.add(_item);
            }
            // These fetches run after the loop, when every key is known, and they receive the same
            // list instances already stored on the items. They still run inside the transaction
            // and before the cursor closes.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionRecordFile);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionRecordComment);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionRecordLike);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // This is reached only after all four fetches succeed. If any step throws,
            // endTransaction runs without the success mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // compute may run many times with the same bound statement, so the statement is released
      // only once this object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns the single pending record with the oldest updateDate, or null. This is a one-shot read
  // on the calling thread with no related lists.
  @Override
  public Record loadUploadingRecordTheEarliest(long userID, long logInBabyID) {
    // This filter differs from loadUploadingRecord: there is no photo or video condition and
    // status -7 is not included. The oldest updateDate comes first, and LIMIT 1 keeps at most one
    // row.
    final String _sql = "SELECT * FROM Record WHERE Record.babyID = ? AND Record.createID = ? AND (Record.recordPostStatus = 1 OR Record.recordPostStatus = -2 OR Record.recordPostStatus = -4 OR Record.recordPostStatus = -5) ORDER BY Record.updateDate ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, logInBabyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userID);
    // There is only one query and no child fetch, so no transaction is opened.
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
      // With no matching row the result is null, not an empty Record.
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
      // The statement is used only once here, so it is released as soon as the cursor closes.
      _statement.release();
    }
  }

  /*
   * Room DAO for Record rows. Each query returns LiveData that re-runs its SQL on a background
   * thread whenever a watched table changes.
   */
  /**
   * Loads one record with its rsName and the file, comment, like and growth lists that belong to
   * it. Emits null when the query returns no row.
   */
  @Override
  public LiveData<RecordQuery> loadRecord(final long accountID, final long babyID,
      final long recordID) {
    // Placeholders are bound in SQL order (recordID, babyID, accountID), not in parameter order.
    // The count 3 must equal the number of '?' in the string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship WHERE Record.recordID = ? AND Relationship.babyID = ? AND Relationship.accountID = ? ", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountID);
    // The same _statement and its bound values are reused on every recompute, so the arguments are
    // fixed for the life of this LiveData.
    return new ComputableLiveData<RecordQuery>() {
      private Observer _observer;

      @Override
      protected RecordQuery compute() {
        // The observer is created and registered once, on the first compute. Later recomputes
        // reuse it, so no duplicate listeners pile up.
        if (_observer == null) {
          // All six tables feed the result, so a change to any of them must trigger a reload. A
          // table missing from this list would leave the value stale after its rows change.
          _observer = new Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer only weakly. The _observer field is what keeps it
          // alive; without the field it could be collected and updates would stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main row and the four relation fetches run in one transaction, so they all read the
        // same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // These maps are keyed by recordID (files, comments, likes) or babyID (growth). Each
            // empty list placed here is also handed to _result, and the fetch helpers fill those
            // same lists afterward.
            final android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordFile>> _collectionFileList = new android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordFile>>();
            final android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordComment>> _collectionCommentList = new android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordComment>>();
            final android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordLike>> _collectionLikeList = new android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.RecordLike>>();
            final android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.BabyGrowth>> _collectionBabyGrowth = new android.support.v4.util.ArrayMap<Long, java.util.ArrayList<com.solderio.time.house.android.vo.BabyGrowth>>();
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent. A
            // schema or query change that drops a column fails here on every load.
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
            final RecordQuery _result;
            // Only the first row is read; any further rows are ignored. No row gives a null
            // result, but the relation fetches below still run with empty maps.
            if(_cursor.moveToFirst()) {
              final Record _tempRecord;
              // Record is left null only when every Record column is NULL. rsName is not part of
              // this check, so a row with just rsName still yields a RecordQuery with a null
              // record.
              if (!(_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
                _tempRecord = new Record();
                final long _tmpRecordID;
                _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
                _tempRecord.setRecordID(_tmpRecordID);
                final long _tmpBabyID;
                _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
                _tempRecord.setBabyID(_tmpBabyID);
                final long _tmpCreateID;
                _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
                _tempRecord.setCreateID(_tmpCreateID);
                final String _tmpCreateName;
                _tmpCreateName = _cursor.getString(_cursorIndexOfCreateName);
                _tempRecord.setCreateName(_tmpCreateName);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                _tempRecord.setCreateDate(_tmpCreateDate);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _tempRecord.setUpdateDate(_tmpUpdateDate);
                final long _tmpRecordDate;
                _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
                _tempRecord.setRecordDate(_tmpRecordDate);
                final String _tmpContentTag;
                _tmpContentTag = _cursor.getString(_cursorIndexOfContentTag);
                _tempRecord.setContentTag(_tmpContentTag);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _tempRecord.setContent(_tmpContent);
                final int _tmpRecordType;
                _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
                _tempRecord.setRecordType(_tmpRecordType);
                final String _tmpSecret;
                _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
                _tempRecord.setSecret(_tmpSecret);
                final int _tmpFileCount;
                _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
                _tempRecord.setFileCount(_tmpFileCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _tempRecord.setStatus(_tmpStatus);
                final int _tmpPhotoCount;
                _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
                _tempRecord.setPhotoCount(_tmpPhotoCount);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tempRecord.setVideoCount(_tmpVideoCount);
                final int _tmpAudioCount;
                _tmpAudioCount = _cursor.getInt(_cursorIndexOfAudioCount);
                _tempRecord.setAudioCount(_tmpAudioCount);
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                _tempRecord.setCommentCount(_tmpCommentCount);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                _tempRecord.setLikeCount(_tmpLikeCount);
                final String _tmpShareUrl;
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                _tempRecord.setShareUrl(_tmpShareUrl);
                final String _tmpVisibleIDs;
                _tmpVisibleIDs = _cursor.getString(_cursorIndexOfVisibleIDs);
                _tempRecord.setVisibleIDs(_tmpVisibleIDs);
                final long _tmpFirstID;
                _tmpFirstID = _cursor.getLong(_cursorIndexOfFirstID);
                _tempRecord.setFirstID(_tmpFirstID);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _tempRecord.setFirstName(_tmpFirstName);
                final long _tmpIsFirstTime;
                _tmpIsFirstTime = _cursor.getLong(_cursorIndexOfIsFirstTime);
                _tempRecord.setIsFirstTime(_tmpIsFirstTime);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tempRecord.setLongitude(_tmpLongitude);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tempRecord.setLatitude(_tmpLatitude);
                final String _tmpPositionName;
                _tmpPositionName = _cursor.getString(_cursorIndexOfPositionName);
                _tempRecord.setPositionName(_tmpPositionName);
                final String _tmpPositionAddress;
                _tmpPositionAddress = _cursor.getString(_cursorIndexOfPositionAddress);
                _tempRecord.setPositionAddress(_tmpPositionAddress);
                final int _tmpRecordPostStatus;
                _tmpRecordPostStatus = _cursor.getInt(_cursorIndexOfRecordPostStatus);
                _tempRecord.setRecordPostStatus(_tmpRecordPostStatus);
              }  else  {
                _tempRecord = null;
              }
              // RecordQuery is built whether or not a Record was, so rsName is always copied from
              // the row.
              _result = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _result.rsName = _tmpRsName;
              // The lists are attached only when recordID is non-null. Otherwise fileList,
              // commentList and likeList keep whatever RecordQuery starts with.
              if(!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                // Get-or-create keeps one list per key, so repeated keys share a single list.
                ArrayList<RecordFile> _tmpFileListCollection = _collectionFileList.get(_tmpKey);
                if (_tmpFileListCollection == null) {
                  _tmpFileListCollection = new ArrayList<RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpFileListCollection);
                }
                _result.fileList = _tmpFileListCollection;
              }
              if(!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordComment> _tmpCommentListCollection = _collectionCommentList.get(_tmpKey_1);
                if (_tmpCommentListCollection == null) {
                  _tmpCommentListCollection = new ArrayList<RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpCommentListCollection);
                }
                _result.commentList = _tmpCommentListCollection;
              }
              if(!_cursor.isNull(_cursorIndexOfRecordID)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<RecordLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey_2);
                if (_tmpLikeListCollection == null) {
                  _tmpLikeListCollection = new ArrayList<RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpLikeListCollection);
                }
                _result.likeList = _tmpLikeListCollection;
              }
              // Growth entries are keyed by babyID, not recordID. A null babyID leaves babyGrowth
              // unset even when recordID is present.
              if(!_cursor.isNull(_cursorIndexOfBabyID)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<BabyGrowth> _tmpBabyGrowthCollection = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpBabyGrowthCollection == null) {
                  _tmpBabyGrowthCollection = new ArrayList<BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpBabyGrowthCollection);
                }
                _result.babyGrowth = _tmpBabyGrowthCollection;
              }
              // The record is assigned last. It is null in the all-NULL case from the check above.
              _result.record = _tempRecord;
            } else {
              _result = null;
            }
            // These fetches must come after the row is read, because the maps are only populated
            // then. They fill the lists already referenced by _result in place, so no
            // re-assignment is needed.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // The transaction is marked successful only after all four fetches finish. If any of
            // them throws, endTransaction runs without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the normal and the
            // exception path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this LiveData wrapper is collected. It cannot
        // be released after each query, because every recompute binds and reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Loads a single Record by id, without the joined name or the relation lists. Emits null when no
   * row matches.
   */
  @Override
  public LiveData<Record> loadRecord(final long recordID) {
    // The statement has one placeholder, bound at index 1 with recordID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Record WHERE recordID = ? ", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    return new ComputableLiveData<Record>() {
      private Observer _observer;

      @Override
      protected Record compute() {
        if (_observer == null) {
          // Only the Record table is watched here. Changes to files, comments or likes do not
          // trigger a reload of this LiveData.
          _observer = new Observer("Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // There is no transaction here: only one query runs, so there is no second read that must
        // match it.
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
          // Only the first matching row is mapped. An empty cursor yields null rather than an
          // empty Record.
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
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a getter or a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this LiveData wrapper is collected, for the same
        // reason as in the three-argument overload.
        _statement.release();
      }
    }.getLiveData();
  }

  /*
   * Room implementation of RecordDao. Every method binds its arguments to a pooled RoomSQLiteQuery,
   * and always closes the cursor and releases the statement in finally.
   */
  /*
   * All queries run against this database. loadRecordSync also uses it to open a transaction.
   */
  /**
   * Loads one record with its files, comments, likes and growth entries. Returns null when no row
   * has this recordID. Only the first matching row is mapped.
   */
  @Override
  public RecordQuery loadRecordSync(final long recordID) {
    // rsName comes from a constant in the SELECT, not from the Record table. It must stay in the
    // query, or the column lookup for it below throws.
    final String _sql = "SELECT Record.*, '' AS rsName FROM Record WHERE recordID = ? ";
    // The second argument is the number of ? placeholders and must match the bindings below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    // The main query and the four relation fetches run in one transaction, so the lists are read
    // from the same database state as the record row. endTransaction in the outer finally commits
    // only if setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // These maps collect the parent keys for the relation fetches. Each list put here is the
        // same object stored on the result, so filling it later also fills the result's field.
        final ArrayMap<Long, ArrayList<RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<RecordFile>>();
        final ArrayMap<Long, ArrayList<RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<RecordComment>>();
        final ArrayMap<Long, ArrayList<RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<RecordLike>>();
        final ArrayMap<Long, ArrayList<BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<BabyGrowth>>();
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is renamed or dropped
        // from the query, instead of reading a wrong index.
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
        final RecordQuery _result;
        // moveToFirst is false on an empty result, which gives null below. Any further rows are
        // ignored.
        if(_cursor.moveToFirst()) {
          final Record _tmpRecord;
          // The embedded record is null only when every one of its columns is null
          if (! (_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID)
              && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName)
              && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate)
              && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag)
              && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType)
              && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount)
              && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount)
              && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount)
              && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount)
              && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs)
              && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName)
              && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude)
              && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName)
              && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus))) {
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
          } else {
            _tmpRecord = null;
          }
          _result = new RecordQuery();
          // This is set even when the embedded record turns out null.
          _result.rsName = _cursor.getString(_cursorIndexOfRsName);
          // Files, comments and likes are keyed by recordID. If that column is null, the field is
          // left unset and no fetch is queued for it.
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
            // Reusing an existing list keeps one list per key if the same recordID shows up again.
            ArrayList<RecordFile> _tmpCollection = _collectionFileList.get(_tmpKey);
            if(_tmpCollection == null) {
              _tmpCollection = new ArrayList<RecordFile>();
              _collectionFileList.put(_tmpKey, _tmpCollection);
            }
            _result.fileList = _tmpCollection;
          }
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordComment> _tmpCollection_1 = _collectionCommentList.get(_tmpKey_1);
            if(_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<RecordComment>();
              _collectionCommentList.put(_tmpKey_1, _tmpCollection_1);
            }
            _result.commentList = _tmpCollection_1;
          }
          if (!_cursor.isNull(_cursorIndexOfRecordID)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
            ArrayList<RecordLike> _tmpCollection_2 = _collectionLikeList.get(_tmpKey_2);
            if(_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<RecordLike>();
              _collectionLikeList.put(_tmpKey_2, _tmpCollection_2);
            }
            _result.likeList = _tmpCollection_2;
          }
          // Growth entries are keyed by babyID, not recordID.
          if (!_cursor.isNull(_cursorIndexOfBabyID)) {
            final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
            ArrayList<BabyGrowth> _tmpCollection_3 = _collectionBabyGrowth.get(_tmpKey_3);
            if(_tmpCollection_3 == null) {
              _tmpCollection_3 = new ArrayList<BabyGrowth>();
              _collectionBabyGrowth.put(_tmpKey_3, _tmpCollection_3);
            }
            _result.babyGrowth = _tmpCollection_3;
          }
          // When the record is null its recordID is null too, so no lists were attached above for
          // it.
          _result.record = _tmpRecord;
        } else {
          _result = null;
        }
        // The fetches run after the cursor has been fully read and before the transaction is
        // marked successful. They still run when no row matched, and then get empty maps.
        __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
        __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
        __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
        __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
        // This is skipped if any step above throws, so endTransaction rolls the transaction back
        // instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before the transaction ends. The
        // statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns recordID when a Record row has it, else null. Only that one column is read, not the
   * whole row.
   */
  @Override
  public Long loadRecordIDSync(final long recordID) {
    final String _sql = "SELECT recordID FROM Record WHERE recordID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // Column 0 is the only selected column. A null value maps to null rather than 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns recordID only when that row also has the given recordPostStatus, else null.
   */
  @Override
  public Long loadRecordIDWithStatusSync(final long recordID, final int status) {
    final String _sql = "SELECT recordID FROM Record WHERE recordID = ? AND recordPostStatus = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based and follow the order of the placeholders in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps one RecordFile row by fileID, or returns null when none matches. Only the first row is
   * read.
   */
  @Override
  public RecordFile loadRecordFileSync(final long fileID) {
    final String _sql = "SELECT * FROM RecordFile WHERE fileID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileID);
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
      if(_cursor.moveToFirst()) {
        _result = new RecordFile();
        final long _tmpFileID;
        _tmpFileID = _cursor.getLong(_cursorIndexOfFileID);
        _result.setFileID(_tmpFileID);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _result.setFileType(_tmpFileType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final int _tmpFileOrder;
        _tmpFileOrder = _cursor.getInt(_cursorIndexOfFileOrder);
        _result.setFileOrder(_tmpFileOrder);
        final long _tmpRecordID;
        _tmpRecordID = _cursor.getLong(_cursorIndexOfRecordID);
        _result.setRecordID(_tmpRecordID);
        final long _tmpCreateID;
        _tmpCreateID = _cursor.getLong(_cursorIndexOfCreateID);
        _result.setCreateID(_tmpCreateID);
        final long _tmpBabyID;
        _tmpBabyID = _cursor.getLong(_cursorIndexOfBabyID);
        _result.setBabyID(_tmpBabyID);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _result.setPicUrl(_tmpPicUrl);
        final String _tmpPicThumbUrl;
        _tmpPicThumbUrl = _cursor.getString(_cursorIndexOfPicThumbUrl);
        _result.setPicThumbUrl(_tmpPicThumbUrl);
        final String _tmpMediaUrl;
        _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        _result.setMediaUrl(_tmpMediaUrl);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final String _tmpSecret;
        _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
        _result.setSecret(_tmpSecret);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpOriginDate;
        _tmpOriginDate = _cursor.getLong(_cursorIndexOfOriginDate);
        _result.setOriginDate(_tmpOriginDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpLeftProgress;
        _tmpLeftProgress = _cursor.getLong(_cursorIndexOfLeftProgress);
        _result.setLeftProgress(_tmpLeftProgress);
        final long _tmpRightProgress;
        _tmpRightProgress = _cursor.getLong(_cursorIndexOfRightProgress);
        _result.setRightProgress(_tmpRightProgress);
        final double _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getDouble(_cursorIndexOfUploadProgress);
        _result.setUploadProgress(_tmpUploadProgress);
        final int _tmpFaceID;
        _tmpFaceID = _cursor.getInt(_cursorIndexOfFaceID);
        _result.setFaceID(_tmpFaceID);
        final int _tmpFaceGroupID;
        _tmpFaceGroupID = _cursor.getInt(_cursorIndexOfFaceGroupID);
        _result.setFaceGroupID(_tmpFaceGroupID);
        final int _tmpFilePostStatus;
        _tmpFilePostStatus = _cursor.getInt(_cursorIndexOfFilePostStatus);
        _result.setFilePostStatus(_tmpFilePostStatus);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        _result.setLocalPath(_tmpLocalPath);
        final long _tmpLocalFileId;
        _tmpLocalFileId = _cursor.getLong(_cursorIndexOfLocalFileId);
        _result.setLocalFileId(_tmpLocalFileId);
        final String _tmpFileMd5;
        _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
        _result.setFileMd5(_tmpFileMd5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns fileID only when that row's filePostStatus equals postStatus, else null.
   */
  @Override
  public Long loadRecordFileIDWithStatusSync(final long fileID, final int postStatus) {
    final String _sql = "SELECT fileID FROM RecordFile WHERE fileID = ? AND filePostStatus = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postStatus);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns commentID when a RecordComment row has it, else null.
   */
  @Override
  public Long loadRecordCommentIDSync(final long commentID) {
    final String _sql = "SELECT commentID FROM RecordComment WHERE commentID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentID);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This filters on the comment's status column; the postStatus argument is compared to status.
   */
  @Override
  public Long loadRecordCommentIDWithStatusSync(final long commentID, final int postStatus) {
    final String _sql = "SELECT commentID FROM RecordComment WHERE commentID = ? AND status = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postStatus);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns likeID when a RecordLike row has it, else null.
   */
  @Override
  public Long loadRecordLikeIDSync(final long likeID) {
    final String _sql = "SELECT likeID FROM RecordLike WHERE likeID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, likeID);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * As in loadRecordCommentIDWithStatusSync, the postStatus argument is compared to the status
   * column.
   */
  @Override
  public Long loadRecordLikeIDWithStatusSync(final long likeID, final int postStatus) {
    final String _sql = "SELECT likeID FROM RecordLike WHERE likeID = ? AND status = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, likeID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postStatus);
    final Cursor _cursor = __db.query(_statement);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  @Override
  public LiveData<Record> loadRecentMonthRecord(long babyID) {
    // There is no date condition and no ORDER BY, only babyID and LIMIT 1. When several rows share
    // the babyID, callers must not rely on which one comes back.
    final String _sql = "SELECT * from Record WHERE babyID = ? LIMIT 1";
    // The count 1 equals the single ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyID);
    // Each call builds its own anonymous instance, so two calls with the same babyID hold separate
    // statements and observers.
    return new ComputableLiveData<Record>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Record compute() {
        // The observer is built only on the first compute, so later recomputes reuse it instead of
        // creating and handing over a new one each time.
        if (_observer == null) {
          // "Record" matches the table named in the query. If the query reads another table, this
          // name must change with it.
          _observer = new InvalidationTracker.Observer("Record") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding is 1-based and follows the order of the ? placeholders: babyID, then startDate, then
    // endDate. Swapping the two dates turns the range into an empty one.
    _statement.bindLong(_argIndex, babyID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    // As with the Record query, every call gets its own instance with its own bound statement.
    return new ComputableLiveData<List<RecordFile>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecordFile> compute() {
        if (_observer == null) {
          // "RecordFile" matches the table in the query, so only that table is tied to this
          // observer.
          _observer = new InvalidationTracker.Observer("RecordFile") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        _statement.release();
      }
    }.getLiveData();
  }

  /*
   * Room DAO whose two queries return live lists of RecordQuery rows. Each row joins a Record with
   * the reader's relationship name, and its file, comment, like and growth lists are filled in one
   * transaction.
   */
  // Shared database handle. Every query, transaction and invalidation observer in this class goes
  // through it.
  // Returns at most one row: the earliest Record (ascending recordDate) for the baby that has
  // fileCount > 0 and falls strictly inside the range. With firstDay = 100 and lastDay = 200,
  // recordDate 100 and 200 are both excluded and 101..199 match.
  @Override
  public LiveData<List<RecordQuery>> loadRecentMonthLimit1(final long accountID,
      final long babyID, final long firstDay, final long lastDay) {
    // The placeholder order here is babyID, babyID, accountID, firstDay, lastDay. If you move a
    // condition in the SQL, you must renumber the bindLong calls below. The count 5 must equal the
    // number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? AND fileCount > 0 AND Record.recordDate > ? AND Record.recordDate < ? ORDER BY Record.recordDate LIMIT 1", 5);
    // Placeholders 1 and 2 both take babyID, one for Record and one for Relationship.
    _statement.bindLong(1, babyID);
    _statement.bindLong(2, babyID);
    _statement.bindLong(3, accountID);
    _statement.bindLong(4, firstDay);
    _statement.bindLong(5, lastDay);
    // The statement is bound once, when this method is called, and reused on every recompute.
    // Later changes to the arguments need a new call.
    return new ComputableLiveData<List<RecordQuery>>() {
      private Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // The observer is built only on the first compute and kept in the field, so a recompute
        // does not build a second one.
        if (_observer == null) {
          // It watches the four relation tables as well as Record and Relationship, because the
          // fetch calls below read them. A change to a related file, comment, like or growth row
          // must also refresh the result.
          _observer = new Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main cursor and the four relation fetches run in one transaction, so the rows and
        // their child lists are read against the same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // getColumnIndexOrThrow fails on the first compute if a Record column is renamed or
            // dropped and the projection no longer returns it.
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
            // rsName comes from the AS alias in the SELECT. Removing the alias breaks this lookup.
            final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
            // Each map goes from a parent key to the child list that the fetch methods fill after
            // the loop. Rows that share a key share one list instance.
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordFile>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordComment>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordLike>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.BabyGrowth>>();
            // Sized from getCount so the list never grows while rows are added.
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Record _item;
              // The Record is left null only when every Record column is null. The RecordQuery is
              // still built and added, with rsName and no keyed lists.
              if(_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)) {
                _item = null;
              }
              else {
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
              // Built for every cursor row, including rows whose Record is null.
              final RecordQuery _item_1 = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item_1.rsName = _tmpRsName;
              final Long _tmpKey;
              // A null recordID leaves fileList, commentList and likeList unset rather than empty.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordFile> _tmpListFileList = _collectionFileList.get(_tmpKey);
                if (_tmpListFileList == null) {
                  _tmpListFileList = new ArrayList<com.solderio.time.house.android.vo.RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpListFileList);
                }
                // The list is still empty here. It is filled later by the fetch call that takes
                // this map.
                _item_1.fileList = _tmpListFileList;
              }
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordComment> _tmpListCommentList = _collectionCommentList.get(_tmpKey_1);
                if (_tmpListCommentList == null) {
                  _tmpListCommentList = new ArrayList<com.solderio.time.house.android.vo.RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpListCommentList);
                }
                _item_1.commentList = _tmpListCommentList;
              }
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordLike> _tmpListLikeList = _collectionLikeList.get(_tmpKey_2);
                if (_tmpListLikeList == null) {
                  _tmpListLikeList = new ArrayList<com.solderio.time.house.android.vo.RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpListLikeList);
                }
                _item_1.likeList = _tmpListLikeList;
              }
              final Long _tmpKey_3;
              // The growth list is keyed by babyID, not recordID. Every row for the same baby
              // points at the same list object.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<com.solderio.time.house.android.vo.BabyGrowth> _tmpListBabyGrowth = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpListBabyGrowth == null) {
                  _tmpListBabyGrowth = new ArrayList<com.solderio.time.house.android.vo.BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpListBabyGrowth);
                }
                _item_1.babyGrowth = _tmpListBabyGrowth;
              }
              _item_1.record = _item;
              _result.add(_item_1);
            }
            // These run only after the loop has collected every key, so each child table is
            // queried once per batch rather than once per row.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // Reached only if the cursor read and all four fetches finish without throwing.
            // Otherwise endTransaction runs without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the transaction ends in the outer
            // one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns every Record for the baby strictly inside the range, newest recordDate first, with
  // ties ordered by newer createDate first. Unlike loadRecentMonthLimit1, there is no fileCount
  // filter and no limit.
  @Override
  public LiveData<List<RecordQuery>> loadRecordByDate(final long accountID, final long babyID,
      final long firstDay, final long lastDay) {
    // The placeholder order here differs from loadRecentMonthLimit1: babyID, firstDay, lastDay,
    // babyID, accountID. The binds below follow this SQL, not the parameter list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Record.*, Relationship.rsName AS rsName FROM Record JOIN Relationship ON Record.babyID = ? AND Record.recordDate > ? AND Record.recordDate < ? AND Record.recordPostStatus != -3 AND Relationship.babyID = ? AND Relationship.accountID = ? ORDER BY recordDate DESC, createDate DESC", 5);
    _statement.bindLong(1, babyID);
    _statement.bindLong(2, firstDay);
    _statement.bindLong(3, lastDay);
    // The second babyID goes to Relationship.babyID at position 4, after the date bounds.
    _statement.bindLong(4, babyID);
    _statement.bindLong(5, accountID);
    return new ComputableLiveData<List<RecordQuery>>() {
      private Observer _observer;

      @Override
      protected List<RecordQuery> compute() {
        // Created once per LiveData and kept, so repeated computes reuse the same observer.
        if (_observer == null) {
          // The same six tables as in loadRecentMonthLimit1. Keep this list in step with the
          // relation fetches below.
          _observer = new Observer("RecordFile","RecordComment","RecordLike","BabyGrowth","Record","Relationship") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction covers the main query and every relation fetch, so the parents and
        // children stay consistent.
        __db.beginTransaction();
        try {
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
            // Looked up by the alias given in the SELECT.
            final int _cursorIndexOfRsName = _cursor.getColumnIndexOrThrow("rsName");
            // Child lists are collected per key during the loop and filled in one pass after it.
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordFile>> _collectionFileList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordFile>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordComment>> _collectionCommentList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordComment>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordLike>> _collectionLikeList = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.RecordLike>>();
            final ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.BabyGrowth>> _collectionBabyGrowth = new ArrayMap<Long, ArrayList<com.solderio.time.house.android.vo.BabyGrowth>>();
            final List<RecordQuery> _result = new ArrayList<RecordQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Record _item;
              // A null Record is produced only when all Record columns are null at once. A single
              // non-null column yields a Record.
              if(_cursor.isNull(_cursorIndexOfRecordID) && _cursor.isNull(_cursorIndexOfBabyID) && _cursor.isNull(_cursorIndexOfCreateID) && _cursor.isNull(_cursorIndexOfCreateName) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfRecordDate) && _cursor.isNull(_cursorIndexOfContentTag) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfSecret) && _cursor.isNull(_cursorIndexOfFileCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPhotoCount) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfAudioCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfVisibleIDs) && _cursor.isNull(_cursorIndexOfFirstID) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfIsFirstTime) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionAddress) && _cursor.isNull(_cursorIndexOfRecordPostStatus)) {
                _item = null;
              }
              else {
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
              final RecordQuery _item_1 = new RecordQuery();
              final String _tmpRsName;
              _tmpRsName = _cursor.getString(_cursorIndexOfRsName);
              _item_1.rsName = _tmpRsName;
              final Long _tmpKey;
              // Rows with a null recordID get no file, comment or like list at all.
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordFile> _tmpListFileList = _collectionFileList.get(_tmpKey);
                if (_tmpListFileList == null) {
                  _tmpListFileList = new ArrayList<com.solderio.time.house.android.vo.RecordFile>();
                  _collectionFileList.put(_tmpKey, _tmpListFileList);
                }
                _item_1.fileList = _tmpListFileList;
              }
              final Long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordComment> _tmpListCommentList = _collectionCommentList.get(_tmpKey_1);
                if (_tmpListCommentList == null) {
                  _tmpListCommentList = new ArrayList<com.solderio.time.house.android.vo.RecordComment>();
                  _collectionCommentList.put(_tmpKey_1, _tmpListCommentList);
                }
                _item_1.commentList = _tmpListCommentList;
              }
              final Long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfRecordID)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecordID);
                ArrayList<com.solderio.time.house.android.vo.RecordLike> _tmpListLikeList = _collectionLikeList.get(_tmpKey_2);
                if (_tmpListLikeList == null) {
                  _tmpListLikeList = new ArrayList<com.solderio.time.house.android.vo.RecordLike>();
                  _collectionLikeList.put(_tmpKey_2, _tmpListLikeList);
                }
                _item_1.likeList = _tmpListLikeList;
              }
              final Long _tmpKey_3;
              // Keyed by babyID, so all rows of one baby share one growth list instance.
              if (!_cursor.isNull(_cursorIndexOfBabyID)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBabyID);
                ArrayList<com.solderio.time.house.android.vo.BabyGrowth> _tmpListBabyGrowth = _collectionBabyGrowth.get(_tmpKey_3);
                if (_tmpListBabyGrowth == null) {
                  _tmpListBabyGrowth = new ArrayList<com.solderio.time.house.android.vo.BabyGrowth>();
                  _collectionBabyGrowth.put(_tmpKey_3, _tmpListBabyGrowth);
                }
                _item_1.babyGrowth = _tmpListBabyGrowth;
              }
              _item_1.record = _item;
              _result.add(_item_1);
            }
            // Runs after every row is read, so each child table is queried once per batch.
            __fetchRelationshipRecordFileAscomBabyTimeHouseAndroidVoRecordFile(_collectionFileList);
            __fetchRelationshipRecordCommentAscomBabyTimeHouseAndroidVoRecordComment(_collectionCommentList);
            __fetchRelationshipRecordLikeAscomBabyTimeHouseAndroidVoRecordLike(_collectionLikeList);
            __fetchRelationshipBabyGrowthAscomBabyTimeHouseAndroidVoBabyGrowth(_collectionBabyGrowth);
            // Skipped if any fetch throws, and the transaction then ends in the finally below.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before the transaction ends.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /*
   * The unchecked warning comes from the cast to T in rethrow$.
   */
  /*
   * Every relation query in this class runs through this database object.
   */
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
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `fileID`,`fileType`,`fileSize`,`fileOrder`,`recordID`,`createID`,`babyID`,`picUrl`,`picThumbUrl`,`mediaUrl`,`width`,`height`,`secret`,`longitude`,`latitude`,`duration`,`createDate`,`updateDate`,`originDate`,`status`,`leftProgress`,`rightProgress`,`uploadProgress`,`faceID`,`faceGroupID`,`filePostStatus`,`localPath`,`localFileId`,`fileMd5` FROM `RecordFile` WHERE `recordID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Must equal the number of keys, because the loop below sets exactly one argument per key,
    // starting at index 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments follow key-set iteration order. That order does not matter, because result rows
    // are matched back by key value and not by position.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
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
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `commentID`,`babyID`,`recordID`,`createID`,`nickName`,`createDate`,`content`,`replyUserID`,`replyCommentID`,`replyNickName`,`secret`,`status` FROM `RecordComment` WHERE `recordID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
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
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `babyID`,`recordID`,`likeType`,`createID`,`createDate`,`nickName`,`likeID`,`secret`,`status` FROM `RecordLike` WHERE `recordID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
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
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `growthID`,`growth_babyID`,`growthDate`,`growth_updateDate`,`height`,`weight`,`head` FROM `BabyGrowth` WHERE `growth_babyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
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
