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
import java.util.List;

/**
 * Every write below runs in its own transaction. Each method that uses a shared statement takes it
 * with acquire and hands it back with release in the finally block, so it is returned even when
 * execution throws.
 */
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
	public void updateLocalRecordForSysn(long newRecordID, long oldRecordID, long babyID) {
		// The statement is acquired before the transaction opens and released only after
		// endTransaction, so it is never handed back while its transaction is still open.
		final h_2 _stmt = __preparedStmtOfUpdateLocalRecordForSysn.acquire();
		__db.beginTransaction();
		try
		{
			// Positions are 1-based: new id at 1, old id at 2, babyID at 3. All three are long, so
			// passing new and old in swapped order still compiles.
			int _argIndex = 1;
			_stmt.a(_argIndex, newRecordID);
			_argIndex = 2;
			_stmt.a(_argIndex, oldRecordID);
			_argIndex = 3;
			_stmt.a(_argIndex, babyID);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateLocalRecordForSysn.release(_stmt);
		}
	}

	@Override
	public void updateLocalRecordFileForSysn(long newRecordFileID, long oldRecordFileID,
			long babyID) {
		final h_2 _stmt = __preparedStmtOfUpdateLocalRecordFileForSysn.acquire();
		__db.beginTransaction();
		try
		{
			// This uses the same order as the record variant: new file id at 1, old file id at 2,
			// babyID at 3.
			int _argIndex = 1;
			_stmt.a(_argIndex, newRecordFileID);
			_argIndex = 2;
			_stmt.a(_argIndex, oldRecordFileID);
			_argIndex = 3;
			_stmt.a(_argIndex, babyID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileCount.acquire();
		__db.beginTransaction();
		try
		{
			// The same count goes into both position 1 and position 2, and recordID goes last at
			// 3. The statement uses the count value twice.
			int _argIndex = 1;
			_stmt.a(_argIndex, count);
			_argIndex = 2;
			_stmt.a(_argIndex, count);
			_argIndex = 3;
			_stmt.a(_argIndex, recordID);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileCount.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileCount(int count, int recordID) {
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileCount_1.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			// Here recordID goes to position 1 and count to position 2, the opposite of the
			// parameter order.
			_stmt.a(_argIndex, recordID);
			_argIndex = 2;
			_stmt.a(_argIndex, count);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileCount_1.release(_stmt);
		}
	}

	@Override
	public void deleteRecord(long recordID) {
		final h_2 _stmt = __preparedStmtOfDeleteRecord.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, recordID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfDeleteRecord_1.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, babyID);
			_argIndex = 2;
			_stmt.a(_argIndex, recordID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfUpdateRecordStatus.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			// The new status takes position 1 and the id takes position 2. This status-then-id
			// order repeats in the status updates that follow.
			_stmt.a(_argIndex, recordStatus);
			_argIndex = 2;
			_stmt.a(_argIndex, recordID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfUpdateRecordStatusFromErrorToUnpost.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, recordStatus);
			_argIndex = 2;
			_stmt.a(_argIndex, recordId);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfUpdateRecordStatusFromWaittingTo.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, recordStatus);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileStatusFromWaittingTo.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, fileStatus);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusFromWaittingTo.release(_stmt);
		}
	}

	@Override
	public void updateRecord(long recordID, long status) {
		final h_2 _stmt = __preparedStmtOfUpdateRecord.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, status);
			_argIndex = 2;
			_stmt.a(_argIndex, recordID);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecord.release(_stmt);
		}
	}

	@Override
	public void updateRecordFile(long fileStatus, double progress) {
		final h_2 _stmt = __preparedStmtOfUpdateRecordFile.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, progress);
			_argIndex = 2;
			_stmt.a(_argIndex, fileStatus);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFile.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatus(long fileStatus, int filestatus) {
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileStatus.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, filestatus);
			_argIndex = 2;
			_stmt.a(_argIndex, fileStatus);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatus.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusToPaused(long fileStatus, int filestatus) {
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileStatusToPaused.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, filestatus);
			_argIndex = 2;
			_stmt.a(_argIndex, fileStatus);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusToPaused.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusToUnPost(long fileId, int fileStatus) {
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileStatusToUnPost.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, fileStatus);
			_argIndex = 2;
			_stmt.a(_argIndex, fileId);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusToUnPost.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusFromErrorToUnpost(long recordFileId, int fileStatus) {
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileStatusFromErrorToUnpost.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, fileStatus);
			_argIndex = 2;
			_stmt.a(_argIndex, recordFileId);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordFileStatusFromErrorToUnpost.release(_stmt);
		}
	}

	@Override
	public void updateRecordFileStatusFromErrorToTranscode(long recordFileId, int fileStatus) {
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileStatusFromErrorToTranscode.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, fileStatus);
			_argIndex = 2;
			_stmt.a(_argIndex, recordFileId);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfUpdateRecordFileStatusByFileId.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, status);
			_argIndex = 2;
			_stmt.a(_argIndex, fileID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfDeleteRecordFiles.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, recordID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfDeleteRecordFilesByBabyID.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, babyID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfDeleteRecordFileByFileID.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, fileId);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfDeleteRecordFileByFaceGroupID.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, faceGroupID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfDeleteRecordComment.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			// commentID is a boxed Long and may be null. A null value goes through the
			// single-argument form and never reaches the two-argument call.
			if (commentID == null) {
				_stmt.a(_argIndex);
			} else {
				_stmt.a(_argIndex, commentID);
			}
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecordComment.release(_stmt);
		}
	}

	@Override
	public void deleteAllRecordComment(long recordID) {
		final h_2 _stmt = __preparedStmtOfDeleteAllRecordComment.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, recordID);
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfDeleteAll.acquire();
		__db.beginTransaction();
		try
		{
			_stmt.b();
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
		final h_2 _stmt = __preparedStmtOfDeleteRecordFileAll.acquire();
		__db.beginTransaction();
		try
		{
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeleteRecordFileAll.release(_stmt);
		}
	}

	@Override
	public void deletePostedRecord(long recordID) {
		final h_2 _stmt = __preparedStmtOfDeletePostedRecord.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, recordID);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeletePostedRecord.release(_stmt);
		}
	}

	@Override
	public void deletePostedRecord(long babyID, long recordID, long itemID) {
		final h_2 _stmt = __preparedStmtOfDeletePostedRecord_1.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, babyID);
			_argIndex = 2;
			_stmt.a(_argIndex, recordID);
			_argIndex = 3;
			_stmt.a(_argIndex, itemID);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeletePostedRecord_1.release(_stmt);
		}
	}

	@Override
	public void deletePostedRecordFile(long recordFileID) {
		final h_2 _stmt = __preparedStmtOfDeletePostedRecordFile.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, recordFileID);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfDeletePostedRecordFile.release(_stmt);
		}
	}

	@Override
	public void updateRecordComment(long onlineCommentID, long itemID, String content) {
		final h_2 _stmt = __preparedStmtOfUpdateRecordComment.acquire();
		__db.beginTransaction();
		try
		{
			int _argIndex = 1;
			_stmt.a(_argIndex, itemID);
			_argIndex = 2;
			// A null content takes the single-argument form, so a null string never reaches the
			// two-argument call.
			if (content == null) {
				_stmt.a(_argIndex);
			} else {
				_stmt.a(_argIndex, content);
			}
			_argIndex = 3;
			_stmt.a(_argIndex, onlineCommentID);
			_stmt.b();
			__db.setTransactionSuccessful();
		}
		finally
		{
			__db.endTransaction();
			__preparedStmtOfUpdateRecordComment.release(_stmt);
		}
	}
}
