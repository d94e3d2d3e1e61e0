package com.solderio.time.house.android.db;
import android.arch.persistence.room.ac;
import android.arch.persistence.room.i;
import android.arch.persistence.room.j;
import android.arch.persistence.room.w;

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
  private final w __db;

  private final j __insertionAdapterOfRecord;

  private final j __insertionAdapterOfRecordFile;

  private final j __insertionAdapterOfRecordComment;

  private final j __insertionAdapterOfRecordLike;

  private final i __deletionAdapterOfRecord;

  private final i __deletionAdapterOfRecordFile;

  private final i __deletionAdapterOfRecordComment;

  private final i __deletionAdapterOfRecordLike;

  /**
   * Only Record and RecordFile have update adapter fields. RecordComment and RecordLike have
   * insertion and deletion adapters but no update adapter here.
   */
  private final i __updateAdapterOfRecord;

  private final i __updateAdapterOfRecordFile;

  private final ac __preparedStmtOfUpdateLocalRecordForSysn;

  private final ac __preparedStmtOfUpdateLocalRecordFileForSysn;

  private final ac __preparedStmtOfUpdateRecordFileCount;

  /**
   * Room adds the _1 suffix when two DAO methods share a name. Keep each statement in such a pair
   * tied to its own overload rather than swapping them.
   */
  private final ac __preparedStmtOfUpdateRecordFileCount_1;

  /**
   * Record deletion likewise has both __deletionAdapterOfRecord and these two prepared statements.
   */
  private final ac __preparedStmtOfDeleteRecord;

  private final ac __preparedStmtOfDeleteRecord_1;

  private final ac __preparedStmtOfUpdateRecordStatus;

  private final ac __preparedStmtOfUpdateRecordStatusFromErrorToUnpost;

  private final ac __preparedStmtOfUpdateRecordStatusFromWaittingTo;

  private final ac __preparedStmtOfUpdateRecordFileStatusFromWaittingTo;

  /**
   * This prepared statement is a separate update path from __updateAdapterOfRecord, so changes to
   * how records are updated may need to cover both.
   */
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
}
