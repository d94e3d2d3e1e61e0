package com.solderio.time.house.android.db;
import android.arch.persistence.a.h_2;
import android.arch.persistence.room.ac;
import android.arch.persistence.room.i;
import android.arch.persistence.room.j;
import android.arch.persistence.room.w;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;

/**
 * Fixed SQL for the Record, RecordFile, RecordComment and RecordLike tables, each statement built
 * once in the constructor. The status columns (recordPostStatus, filePostStatus, status) are
 * compared with integer literals in many queries, so changing a status code means editing every
 * query that names it.
 */
@SuppressWarnings("unchecked")
public class RecordDao_Impl extends RecordDao {
  private final w __db;

  private final j __insertionAdapterOfRecord;

  private final j __insertionAdapterOfRecordFile;

  private final j __insertionAdapterOfRecordComment;

  private final j __insertionAdapterOfRecordLike;

  private final i __deletionAdapterOfRecord;

  private final i __deletionAdapterOfRecordFile;

  private final i __deletionAdapterOfRecordComment;

  private final i __deletionAdapterOfRecordLike;

  private final i __updateAdapterOfRecord;

  private final i __updateAdapterOfRecordFile;

  private final ac __preparedStmtOfUpdateLocalRecordForSysn;

  private final ac __preparedStmtOfUpdateLocalRecordFileForSysn;

  private final ac __preparedStmtOfUpdateRecordFileCount;

  private final ac __preparedStmtOfUpdateRecordFileCount_1;

  private final ac __preparedStmtOfDeleteRecord;

  private final ac __preparedStmtOfDeleteRecord_1;

  private final ac __preparedStmtOfUpdateRecordStatus;

  private final ac __preparedStmtOfUpdateRecordStatusFromErrorToUnpost;

  private final ac __preparedStmtOfUpdateRecordStatusFromWaittingTo;

  private final ac __preparedStmtOfUpdateRecordFileStatusFromWaittingTo;

  private final ac __preparedStmtOfUpdateRecord;

  private final ac __preparedStmtOfUpdateRecordFile;

  private final ac __preparedStmtOfUpdateRecordFileStatus;

  private final ac __preparedStmtOfUpdateRecordFileStatusToPaused;

  private final ac __preparedStmtOfUpdateRecordFileStatusToUnPost;

  private final ac __preparedStmtOfUpdateRecordFileStatusFromErrorToUnpost;

  private final ac __preparedStmtOfUpdateRecordFileStatusFromErrorToTranscode;

  private final ac __preparedStmtOfUpdateRecordFileStatusByFileId;

  private final ac __preparedStmtOfDeleteRecordFiles;

  private final ac __preparedStmtOfDeleteRecordFilesByBabyID;

  private final ac __preparedStmtOfDeleteRecordFileByFileID;

  private final ac __preparedStmtOfDeleteRecordFileByFaceGroupID;

  private final ac __preparedStmtOfDeleteRecordComment;

  private final ac __preparedStmtOfDeleteAllRecordComment;

  private final ac __preparedStmtOfDeleteAll;

  private final ac __preparedStmtOfDeleteRecordFileAll;

  private final ac __preparedStmtOfDeletePostedRecord;

  private final ac __preparedStmtOfDeletePostedRecord_1;

  private final ac __preparedStmtOfDeletePostedRecordFile;

  private final ac __preparedStmtOfUpdateRecordComment;

  private final ac __preparedStmtOfUpdateRecordCommentStatus;

  private final ac __preparedStmtOfDeletePostedRecordComment;

  private final ac __preparedStmtOfDeletePostedRecordComment_1;

  private final ac __preparedStmtOfDeleteRecordLike;

  private final ac __preparedStmtOfDeleteAllRecordLike;

  private final ac __preparedStmtOfDeletePostedRecordLike;

  private final ac __preparedStmtOfUpdateRecordLike;

  private final ac __preparedStmtOfUpdateRecordLikeStatus;

  private final ac __preparedStmtOfUpdateRecordStatusWithFilesPosted;

  private final ac __preparedStmtOfResetRecordStatus;

  private final ac __preparedStmtOfResetRecordStatusToPause;

  private final ac __preparedStmtOfResetRecordFileStatusToPause;

  private final ac __preparedStmtOfResetRecordVideoStatusToTranscode;

  private final ac __preparedStmtOfResetRecordVideoTranscodedStatusToUnPost;

  private final ac __preparedStmtOfResetRecordVideoPostedStatusToUnPost;

  private final ac __preparedStmtOfResetRecordVideoAllPostedStatusToPosted;

  private final ac __preparedStmtOfResetRecordStatusToUnPost;

  private final ac __preparedStmtOfResetRecordVideoFileStatusToTranscode;

  private final ac __preparedStmtOfResetRecordVideoTranscodedFileStatusToUnPost;

  private final ac __preparedStmtOfResetRecordFileStatusToUnPost;

  private final ac __preparedStmtOfResetRecordFileStatus;

  public RecordDao_Impl(w __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecord = new j<Record>(__db) {
      @Override
      public String createQuery() {
        // On a primary key or unique conflict SQLite deletes the existing row and inserts this
        // one. All 28 columns are written, so a stale object overwrites counts and post status as
        // well.
        return "INSERT OR REPLACE INTO `Record`(`recordID`,`babyID`,`createID`,`createName`,`createDate`,`updateDate`,`recordDate`,`contentTag`,`content`,`recordType`,`secret`,`fileCount`,`status`,`photoCount`,`videoCount`,`audioCount`,`commentCount`,`likeCount`,`shareUrl`,`visibleIDs`,`firstID`,`firstName`,`isFirstTime`,`longitude`,`latitude`,`positionName`,`positionAddress`,`recordPostStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, Record value) {
        stmt.a(1, value.getRecordID());
        stmt.a(2, value.getBabyID());
        stmt.a(3, value.getCreateID());
        if (value.getCreateName() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getCreateName());
        }
        stmt.a(5, value.getCreateDate());
        stmt.a(6, value.getUpdateDate());
        stmt.a(7, value.getRecordDate());
        if (value.getContentTag() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getContentTag());
        }
        if (value.getContent() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getContent());
        }
        stmt.a(10, value.getRecordType());
        if (value.getSecret() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getSecret());
        }
        stmt.a(12, value.getFileCount());
        stmt.a(13, value.getStatus());
        stmt.a(14, value.getPhotoCount());
        stmt.a(15, value.getVideoCount());
        stmt.a(16, value.getAudioCount());
        stmt.a(17, value.getCommentCount());
        stmt.a(18, value.getLikeCount());
        if (value.getShareUrl() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getShareUrl());
        }
        if (value.getVisibleIDs() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.getVisibleIDs());
        }
        stmt.a(21, value.getFirstID());
        if (value.getFirstName() == null) {
          stmt.a(22);
        } else {
          stmt.a(22, value.getFirstName());
        }
        stmt.a(23, value.getIsFirstTime());
        stmt.a(24, value.getLongitude());
        stmt.a(25, value.getLatitude());
        if (value.getPositionName() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getPositionName());
        }
        if (value.getPositionAddress() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getPositionAddress());
        }
        stmt.a(28, value.getRecordPostStatus());
      }
    };
    this.__insertionAdapterOfRecordFile = new j<RecordFile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecordFile`(`fileID`,`fileType`,`fileSize`,`fileOrder`,`recordID`,`createID`,`babyID`,`picUrl`,`picThumbUrl`,`mediaUrl`,`width`,`height`,`secret`,`longitude`,`latitude`,`duration`,`createDate`,`updateDate`,`originDate`,`status`,`leftProgress`,`rightProgress`,`uploadProgress`,`faceID`,`faceGroupID`,`filePostStatus`,`localPath`,`localFileId`,`fileMd5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, RecordFile value) {
        stmt.a(1, value.getFileID());
        stmt.a(2, value.getFileType());
        stmt.a(3, value.getFileSize());
        stmt.a(4, value.getFileOrder());
        stmt.a(5, value.getRecordID());
        stmt.a(6, value.getCreateID());
        stmt.a(7, value.getBabyID());
        if (value.getPicUrl() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getPicUrl());
        }
        if (value.getPicThumbUrl() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getPicThumbUrl());
        }
        if (value.getMediaUrl() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getMediaUrl());
        }
        stmt.a(11, value.getWidth());
        stmt.a(12, value.getHeight());
        if (value.getSecret() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getSecret());
        }
        stmt.a(14, value.getLongitude());
        stmt.a(15, value.getLatitude());
        stmt.a(16, value.getDuration());
        stmt.a(17, value.getCreateDate());
        stmt.a(18, value.getUpdateDate());
        stmt.a(19, value.getOriginDate());
        stmt.a(20, value.getStatus());
        stmt.a(21, value.getLeftProgress());
        stmt.a(22, value.getRightProgress());
        stmt.a(23, value.getUploadProgress());
        stmt.a(24, value.getFaceID());
        stmt.a(25, value.getFaceGroupID());
        stmt.a(26, value.getFilePostStatus());
        if (value.getLocalPath() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getLocalPath());
        }
        stmt.a(28, value.getLocalFileId());
        if (value.getFileMd5() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.getFileMd5());
        }
      }
    };
    this.__insertionAdapterOfRecordComment = new j<RecordComment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecordComment`(`commentID`,`babyID`,`recordID`,`createID`,`nickName`,`createDate`,`content`,`replyUserID`,`replyCommentID`,`replyNickName`,`secret`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, RecordComment value) {
        stmt.a(1, value.getCommentID());
        stmt.a(2, value.getBabyID());
        stmt.a(3, value.getRecordID());
        stmt.a(4, value.getCreateID());
        if (value.getNickName() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getNickName());
        }
        stmt.a(6, value.getCreateDate());
        if (value.getContent() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getContent());
        }
        stmt.a(8, value.getReplyUserID());
        stmt.a(9, value.getReplyCommentID());
        if (value.getReplyNickName() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getReplyNickName());
        }
        if (value.getSecret() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getSecret());
        }
        stmt.a(12, value.getStatus());
      }
    };
    this.__insertionAdapterOfRecordLike = new j<RecordLike>(__db) {
      @Override
      public String createQuery() {
        // likeID is the seventh column here, not the first; the bind indexes follow this list, not
        // key order.
        return "INSERT OR REPLACE INTO `RecordLike`(`babyID`,`recordID`,`likeType`,`createID`,`createDate`,`nickName`,`likeID`,`secret`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, RecordLike value) {
        stmt.a(1, value.getBabyID());
        stmt.a(2, value.getRecordID());
        stmt.a(3, value.getLikeType());
        stmt.a(4, value.getCreateID());
        stmt.a(5, value.getCreateDate());
        if (value.getNickName() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getNickName());
        }
        stmt.a(7, value.getLikeID());
        if (value.getSecret() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getSecret());
        }
        stmt.a(9, value.getStatus());
      }
    };
    // Only recordID of the passed object is read; its other fields need not match the stored row.
    this.__deletionAdapterOfRecord = new i<Record>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Record` WHERE `recordID` = ?";
      }

      @Override
      public void bind(h_2 stmt, Record value) {
        stmt.a(1, value.getRecordID());
      }
    };
    this.__deletionAdapterOfRecordFile = new i<RecordFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecordFile` WHERE `fileID` = ?";
      }

      @Override
      public void bind(h_2 stmt, RecordFile value) {
        stmt.a(1, value.getFileID());
      }
    };
    this.__deletionAdapterOfRecordComment = new i<RecordComment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecordComment` WHERE `commentID` = ?";
      }

      @Override
      public void bind(h_2 stmt, RecordComment value) {
        stmt.a(1, value.getCommentID());
      }
    };
    this.__deletionAdapterOfRecordLike = new i<RecordLike>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecordLike` WHERE `likeID` = ?";
      }

      @Override
      public void bind(h_2 stmt, RecordLike value) {
        stmt.a(1, value.getLikeID());
      }
    };
    this.__updateAdapterOfRecord = new i<Record>(__db) {
      @Override
      public String createQuery() {
        // recordID is bound twice, at 1 in SET and 29 in WHERE, both from getRecordID(), so this
        // statement can never change a row's key. An object whose recordID matches no row updates
        // nothing. Under OR ABORT, a constraint conflict stops the statement and undoes its
        // changes.
        return "UPDATE OR ABORT `Record` SET `recordID` = ?,`babyID` = ?,`createID` = ?,`createName` = ?,`createDate` = ?,`updateDate` = ?,`recordDate` = ?,`contentTag` = ?,`content` = ?,`recordType` = ?,`secret` = ?,`fileCount` = ?,`status` = ?,`photoCount` = ?,`videoCount` = ?,`audioCount` = ?,`commentCount` = ?,`likeCount` = ?,`shareUrl` = ?,`visibleIDs` = ?,`firstID` = ?,`firstName` = ?,`isFirstTime` = ?,`longitude` = ?,`latitude` = ?,`positionName` = ?,`positionAddress` = ?,`recordPostStatus` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(h_2 stmt, Record value) {
        stmt.a(1, value.getRecordID());
        stmt.a(2, value.getBabyID());
        stmt.a(3, value.getCreateID());
        if (value.getCreateName() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getCreateName());
        }
        stmt.a(5, value.getCreateDate());
        stmt.a(6, value.getUpdateDate());
        stmt.a(7, value.getRecordDate());
        if (value.getContentTag() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getContentTag());
        }
        if (value.getContent() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getContent());
        }
        stmt.a(10, value.getRecordType());
        if (value.getSecret() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getSecret());
        }
        stmt.a(12, value.getFileCount());
        stmt.a(13, value.getStatus());
        stmt.a(14, value.getPhotoCount());
        stmt.a(15, value.getVideoCount());
        stmt.a(16, value.getAudioCount());
        stmt.a(17, value.getCommentCount());
        stmt.a(18, value.getLikeCount());
        if (value.getShareUrl() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getShareUrl());
        }
        if (value.getVisibleIDs() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.getVisibleIDs());
        }
        stmt.a(21, value.getFirstID());
        if (value.getFirstName() == null) {
          stmt.a(22);
        } else {
          stmt.a(22, value.getFirstName());
        }
        stmt.a(23, value.getIsFirstTime());
        stmt.a(24, value.getLongitude());
        stmt.a(25, value.getLatitude());
        if (value.getPositionName() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getPositionName());
        }
        if (value.getPositionAddress() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getPositionAddress());
        }
        stmt.a(28, value.getRecordPostStatus());
        stmt.a(29, value.getRecordID());
      }
    };
    this.__updateAdapterOfRecordFile = new i<RecordFile>(__db) {
      @Override
      public String createQuery() {
        // fileID is bound at 1 and again at 30 for the WHERE, so a file's key can never change
        // through this statement.
        return "UPDATE OR ABORT `RecordFile` SET `fileID` = ?,`fileType` = ?,`fileSize` = ?,`fileOrder` = ?,`recordID` = ?,`createID` = ?,`babyID` = ?,`picUrl` = ?,`picThumbUrl` = ?,`mediaUrl` = ?,`width` = ?,`height` = ?,`secret` = ?,`longitude` = ?,`latitude` = ?,`duration` = ?,`createDate` = ?,`updateDate` = ?,`originDate` = ?,`status` = ?,`leftProgress` = ?,`rightProgress` = ?,`uploadProgress` = ?,`faceID` = ?,`faceGroupID` = ?,`filePostStatus` = ?,`localPath` = ?,`localFileId` = ?,`fileMd5` = ? WHERE `fileID` = ?";
      }

      @Override
      public void bind(h_2 stmt, RecordFile value) {
        stmt.a(1, value.getFileID());
        stmt.a(2, value.getFileType());
        stmt.a(3, value.getFileSize());
        stmt.a(4, value.getFileOrder());
        stmt.a(5, value.getRecordID());
        stmt.a(6, value.getCreateID());
        stmt.a(7, value.getBabyID());
        if (value.getPicUrl() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getPicUrl());
        }
        if (value.getPicThumbUrl() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getPicThumbUrl());
        }
        if (value.getMediaUrl() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getMediaUrl());
        }
        stmt.a(11, value.getWidth());
        stmt.a(12, value.getHeight());
        if (value.getSecret() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getSecret());
        }
        stmt.a(14, value.getLongitude());
        stmt.a(15, value.getLatitude());
        stmt.a(16, value.getDuration());
        stmt.a(17, value.getCreateDate());
        stmt.a(18, value.getUpdateDate());
        stmt.a(19, value.getOriginDate());
        stmt.a(20, value.getStatus());
        stmt.a(21, value.getLeftProgress());
        stmt.a(22, value.getRightProgress());
        stmt.a(23, value.getUploadProgress());
        stmt.a(24, value.getFaceID());
        stmt.a(25, value.getFaceGroupID());
        stmt.a(26, value.getFilePostStatus());
        if (value.getLocalPath() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getLocalPath());
        }
        stmt.a(28, value.getLocalFileId());
        if (value.getFileMd5() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.getFileMd5());
        }
        stmt.a(30, value.getFileID());
      }
    };
    this.__preparedStmtOfUpdateLocalRecordForSysn = new ac(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new babyID, 2 the createID, 3 the old babyID. Every Record of the old
        // baby is rewritten, and the RecordFile statement below must get the same values so files
        // keep the babyID of their records.
        final String _query = "UPDATE Record SET babyID = ?, createID = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalRecordFileForSysn = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET babyID = ?, createID = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileCount = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Record SET photoCount = ?, fileCount = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileCount_1 = new ac(__db) {
      @Override
      public String createQuery() {
        // Despite the field name, this changes fileOrder, not a count. With no recordID filter,
        // every RecordFile row in every record holding the old order takes the new one.
        final String _query = "UPDATE RecordFile SET fileOrder = ? WHERE fileOrder = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecord = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Record WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecord_1 = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Record WHERE babyID = ? and recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatus = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Record SET recordPostStatus = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatusFromErrorToUnpost = new ac(__db) {
      @Override
      public String createQuery() {
        // The extra -2 check means a record in any other state is left as is and the call changes
        // zero rows.
        final String _query = "UPDATE Record SET recordPostStatus = ? WHERE recordID = ? AND recordPostStatus = -2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatusFromWaittingTo = new ac(__db) {
      @Override
      public String createQuery() {
        // No recordID filter: every Record row at -6 in the table moves to the bound status.
        final String _query = "UPDATE Record SET recordPostStatus = ? WHERE recordPostStatus = -6";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusFromWaittingTo = new ac(__db) {
      @Override
      public String createQuery() {
        // Same as the Record version: every RecordFile row at -6 moves, whatever its record.
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE filePostStatus = -6";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecord = new ac(__db) {
      @Override
      public String createQuery() {
        // Changes babyID only; createID stays as stored.
        final String _query = "UPDATE Record SET babyID = ? WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFile = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET uploadProgress = ? WHERE fileID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatus = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusToPaused = new ac(__db) {
      @Override
      public String createQuery() {
        // Files already at 0 are skipped; every other file of the record takes the new status.
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ? AND filePostStatus != 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusToUnPost = new ac(__db) {
      @Override
      public String createQuery() {
        // Only files at -2 or -7 change; files in any other state keep theirs.
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ? AND (filePostStatus = -2 OR filePostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusFromErrorToUnpost = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ? AND filePostStatus = -2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusFromErrorToTranscode = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE recordID = ? AND filePostStatus = -4";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordFileStatusByFileId = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE fileID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFiles = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFilesByBabyID = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFileByFileID = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE fileID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFileByFaceGroupID = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE faceGroupID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordComment = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordComment WHERE commentID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecordComment = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordComment WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new ac(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every Record of every baby goes. This statement names only Record;
        // RecordFile has its own statement below.
        final String _query = "DELETE FROM Record";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordFileAll = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecord = new ac(__db) {
      @Override
      public String createQuery() {
        // Only rows at status 0 for that baby are removed; rows at any other status remain.
        final String _query = "DELETE FROM Record WHERE recordPostStatus = 0 AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecord_1 = new ac(__db) {
      @Override
      public String createQuery() {
        // Both date bounds are exclusive: with 100 and 200, rows at 101 to 199 are deleted and
        // rows at exactly 100 or 200 stay. Only rows at status 0 are removed.
        final String _query = "DELETE FROM Record WHERE recordPostStatus = 0 AND babyID = ? AND createDate > ? AND createDate < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecordFile = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordFile WHERE filePostStatus = 0 AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordComment = new ac(__db) {
      @Override
      public String createQuery() {
        // Moves every comment from the old recordID (position 3) to the new one (position 1) and
        // sets the same secret on all of them.
        final String _query = "UPDATE RecordComment SET recordID = ?, secret = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordCommentStatus = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordComment SET status = ? WHERE commentID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecordComment = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordComment WHERE status = 0 AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecordComment_1 = new ac(__db) {
      @Override
      public String createQuery() {
        // Same exclusive bounds and status-0 rule as the Record version.
        final String _query = "DELETE FROM RecordComment WHERE status = 0 AND babyID = ? AND createDate > ? AND createDate < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordLike = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordLike WHERE likeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecordLike = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordLike WHERE babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostedRecordLike = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecordLike WHERE status = 0 AND babyID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordLike = new ac(__db) {
      @Override
      public String createQuery() {
        // Same as the comment version: all likes of the old recordID move and take the bound
        // secret.
        final String _query = "UPDATE RecordLike SET recordID = ?, secret = ? WHERE recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordLikeStatus = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordLike SET status = ? WHERE likeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordStatusWithFilesPosted = new ac(__db) {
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
    this.__preparedStmtOfResetRecordStatus = new ac(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new status and position 2 the current one; swapping them reverses the
        // move.
        final String _query = "UPDATE Record SET recordPostStatus = ? WHERE recordPostStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordStatusToPause = new ac(__db) {
      @Override
      public String createQuery() {
        // Only the four listed statuses move to -7; rows at 0, -3, -6 or any other value keep
        // their status.
        final String _query = "UPDATE Record SET recordPostStatus = -7 WHERE recordPostStatus = 1 OR recordPostStatus = -1 OR recordPostStatus = -2 OR recordPostStatus = -4";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordFileStatusToPause = new ac(__db) {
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
    this.__preparedStmtOfResetRecordVideoStatusToTranscode = new ac(__db) {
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
    this.__preparedStmtOfResetRecordVideoTranscodedStatusToUnPost = new ac(__db) {
      @Override
      public String createQuery() {
        // % and _ in the bound pattern act as wildcards, and SQLite's LIKE ignores ASCII case by
        // default.
        final String _query = "UPDATE Record SET recordPostStatus = 1 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID < 0 AND filePostStatus != -3 AND mediaUrl LIKE ?)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoPostedStatusToUnPost = new ac(__db) {
      @Override
      public String createQuery() {
        // fileID < 0 here and fileID > 0 in the next statement; a file with fileID 0 matches
        // neither.
        final String _query = "UPDATE Record SET recordPostStatus = 1 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID < 0 AND filePostStatus = 0)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoAllPostedStatusToPosted = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Record SET recordPostStatus = 0 WHERE videoCount > 0 AND (recordPostStatus = -2 OR recordPostStatus = -7) AND recordID IN ( SELECT recordID FROM RecordFile WHERE fileType == 102 AND fileID > 0 AND filePostStatus = 0)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordStatusToUnPost = new ac(__db) {
      @Override
      public String createQuery() {
        // videoCount <= 0 is the complement of the videoCount > 0 statements above, so every
        // record at -2 or -7 is covered by exactly one branch on that column.
        final String _query = "UPDATE Record SET recordPostStatus = 1 WHERE videoCount <= 0 AND (recordPostStatus = -2 OR recordPostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoFileStatusToTranscode = new ac(__db) {
      @Override
      public String createQuery() {
        // There is no recordID filter, so this applies to matching files across all records. A
        // NULL mediaUrl fails this NOT LIKE and the LIKE below alike, so such files stay at -2 or
        // -7.
        final String _query = "UPDATE RecordFile SET filePostStatus = -4 WHERE fileType == 102 AND mediaUrl NOT LIKE ? AND (filePostStatus = -2 OR filePostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordVideoTranscodedFileStatusToUnPost = new ac(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RecordFile SET filePostStatus = 1 WHERE fileType == 102 AND mediaUrl LIKE ? AND (filePostStatus = -2 OR filePostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordFileStatusToUnPost = new ac(__db) {
      @Override
      public String createQuery() {
        // A file whose fileType is NULL matches neither this != 102 nor the == 102 statements.
        final String _query = "UPDATE RecordFile SET filePostStatus = 1 WHERE fileType != 102 AND (filePostStatus = -2 OR filePostStatus = -7)";
        return _query;
      }
    };
    this.__preparedStmtOfResetRecordFileStatus = new ac(__db) {
      @Override
      public String createQuery() {
        // Same order as the Record version: new status first, current status second.
        final String _query = "UPDATE RecordFile SET filePostStatus = ? WHERE filePostStatus = ?";
        return _query;
      }
    };
  }

}
