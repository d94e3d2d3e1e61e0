/*
 * Keeps the local database of records, record files, likes, comments, message groups, message
 * lists and album statistics in step with the server, and clears leftover media files from disk.
 * Most local writes are posted to the disk I/O executor of AppExecutors, while a few reads, counts
 * and deletes run on the caller's thread and LiveData queries come straight from the DAOs. Each
 * server call is an anonymous NetworkBoundResource subclass that supplies a local source, a fetch
 * rule, the API call and a handleResponse method. handleResponse writes the reply into the
 * database only when the result code is "0". Records and files move between PostStatusEnum states
 * such as UNPOST, POSTING, PAUSED, ERROR and DELETED, and the reset methods move rows back so they
 * can be uploaded again.
 */
package com.solderio.time.house.android.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.api.req.CloudAlbumListReq;
import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.MessageGroupReq;
import com.solderio.time.house.android.api.req.MessageListReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.api.resp.CloudAlbumListResp;
import com.solderio.time.house.android.api.resp.CommentResp;
import com.solderio.time.house.android.api.resp.MessageGroupListResp;
import com.solderio.time.house.android.api.resp.MessageListResp;
import com.solderio.time.house.android.api.resp.Niu7TokenResp;
import com.solderio.time.house.android.api.resp.RecordInfoResp;
import com.solderio.time.house.android.api.resp.RecordLikeResp;
import com.solderio.time.house.android.api.resp.RecordListResp;
import com.solderio.time.house.android.db.AccountDao;
import com.solderio.time.house.android.db.AlbumStatInfoDao;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.MessageGroupDao;
import com.solderio.time.house.android.db.MessageListDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.db.RelationshipDao;
import com.solderio.time.house.android.facedetect.RecordUploader;
import com.solderio.time.house.android.home.RecordFileUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.UploadTokenCache;
import com.solderio.time.house.android.util.video.VideoCacheManager;
import com.solderio.time.house.android.vo.Account;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.MessageQuery;
import com.solderio.time.house.android.vo.query.PostReadyRecordQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.di.base.scope.AppScope;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NineteenBaseResponse;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import retrofit2.Response;

@AppScope
public class RecordRepository {

    /**
     * Database handle used for explicit transactions. Each begin, setTransactionSuccessful and
     * endTransaction sequence sits in try/finally, so an exception before setTransactionSuccessful
     * ends the transaction without committing it, as in the Android database API.
     */
    private final BabyDb babyDb;
    private final AccountDao accountDao;
    private final RecordDao recordDao;
    private final BabyDao babyDao;
    private final FilePathDao filePathDao;
    private final RelationshipDao relationshipDao;
    private final MessageGroupDao messageGroupDao;
    private final MessageListDao messageListDao;
    private final AlbumStatInfoDao albumStatInfoDao;
    private final MainApi apiService;
    private final AppExecutors appExecutors;

    /**
     * Hold the last file and record IDs passed to the deprecated setters below, starting at 0;
     * each setter also copies its value into a static field on RecordUploader.
     */
    private long uploadingFileId;
    private long uploadingRecordId;

    @Inject
    RecordRepository(AppExecutors appExecutors, BabyDb babyDb, BabyDao babyDao, RecordDao recordDao,
                     RelationshipDao relationshipDao, MessageGroupDao messageGroupDao, MessageListDao messageListDao,
                     AlbumStatInfoDao albumStatInfoDao, AccountDao accountDao, MainApi apiService, FilePathDao filePathDao) {
        this.babyDb = babyDb;
        this.recordDao = recordDao;
        this.babyDao = babyDao;
        this.relationshipDao = relationshipDao;
        this.messageGroupDao = messageGroupDao;
        this.messageListDao = messageListDao;
        this.albumStatInfoDao = albumStatInfoDao;
        this.accountDao = accountDao;
        this.apiService = apiService;
        this.appExecutors = appExecutors;
        this.filePathDao = filePathDao;
    }

    /**
     * Reads the current user's relationship to the baby directly on the caller's thread, with no
     * LiveData or RxJava wrapper.
     */
    public Relationship getRelationship(Long babyId) {

        return relationshipDao.loadMineWithoutLiveData(babyId, UserHelper.getUserId());
    }


    /**
     * 获取未上传的记录数量
     */
    public int getUnpostRecordCount() {
        // Runs on the caller's thread and returns the DAO's count at once, unlike the write
        // methods that post to the disk executor.
        return recordDao.unpostRecordCount();
    }


    /**
     * 删除孤立的图片,即删除没有对应的record_file的图片
     */
    public void deleteOrphanPictures() {
        // Posts the whole scan to the disk I/O executor, so the method returns at once and
        // deletions happen later. Each file in the directory costs one database lookup by its
        // absolute path.
        appExecutors.getDiskIO().execute(() -> {
            File dir=  FileUtils.getPicCompressCacheDir();
            if(dir == null || !dir.exists()){
                return;
            }

            // listFiles returns null when the path is not a readable directory, so a null or empty
            // array ends the task with nothing deleted.
            File[] files = dir.listFiles();
            if (files == null || files.length <= 0) {
                return;
            }

            List<File> list = Arrays.asList(files);
            if (list.size() <= 0) {
                return;
            }

           for(Iterator<File> iterator = list.iterator(); iterator.hasNext();){
               File file = iterator.next();
               String filePath = file.getAbsolutePath();
               // 删除没有对应的record_file的图片
               RecordFile recordFile = recordDao.compressedPictureUnpost(filePath);
               if (recordFile == null) {
                   if (file.exists()) {
                       file.delete();
                   }
               }
           }
        });
    }


    /**
     * 清理未上传的文件
     */
    public void cleanUnpostedFilesAsync() {
        // Calls collectUnpostedFilePaths with deleteFiles set to true on the disk executor and
        // drops the returned list, which is empty in that mode.
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                collectUnpostedFilePaths(true);
            }
        });
    }


    /**
     * Walks two directories and, for each file, either deletes it or adds its absolute path to the
     * result, depending on deleteFiles. With true the returned list is always empty; with false
     * nothing is deleted and the list holds the paths that would have been removed. It runs on the
     * caller's thread and makes one database query per file in the media output directory.
     */
    public List<String> collectUnpostedFilePaths(boolean deleteFiles) {
        List<String> list = new ArrayList<>();

        File mediaOutputDir = FileUtils.getMediaOutputDir();
        File videoCacheDir = FileUtils.getRecordVideoCacheDir();

        if (mediaOutputDir != null && mediaOutputDir.exists()) {
            File[] files = mediaOutputDir.listFiles();
            if (files != null && files.length > 0) {
                List<File> dirFiles = Arrays.asList(files);
                if (dirFiles.size() > 0) {
                    for (File file : dirFiles) {
                        String filePath = file.getAbsolutePath();
                        // A file in the media output directory survives when cutVideoUnpost
                        // returns a row for its path. For example, with three files and one
                        // matching row, two paths are deleted or collected.
                        RecordFile recordFile = recordDao.cutVideoUnpost(filePath);
                        if (recordFile == null) {
                            if (deleteFiles) {
                                File unpostedFile = new File(filePath);
                                if (unpostedFile.exists()) {
                                    unpostedFile.delete();
                                }
                            } else {
                                list.add(filePath);
                            }
                        }
                    }
                }
            }
        }

        // Unlike the first directory, every file in the video cache directory is deleted or
        // collected with no database lookup, so nothing there is kept.
        if (videoCacheDir != null && videoCacheDir.exists()) {
            File[] files = videoCacheDir.listFiles();
            if (files != null && files.length > 0) {
                List<File> dirFiles = Arrays.asList(files);
                if (dirFiles.size() > 0) {
                    for (File file : dirFiles) {
                        String filePath = file.getAbsolutePath();
                        if (deleteFiles) {
                            File unpostedFile = new File(filePath);
                            if (unpostedFile.exists()) {
                                unpostedFile.delete();
                            }
                        } else {
                            list.add(filePath);
                        }
                    }
                }
            }
        }
        // Paths from the media output directory come first, then those from the video cache
        // directory, each group in the order listFiles returned it.
        return list;
    }

    /**
     * 清空本地所有的record
     */
    public void deleteAllRecords() {
        // Records are cleared before record files, as two separate statements on the disk executor
        // with no transaction around them.
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                recordDao.deleteAll();
                recordDao.deleteRecordFileAll();
            }
        });
    }

    /**
     * Runs on the caller's thread, unlike most of the deletes in this class.
     */
    public void deleteFilePathByLocalId(long localId) {
        filePathDao.deleteFilePathByLocalId2(localId);
    }

    /**
     * 未创建成功的记录数
     */
    public int getRecordNotYetUploadedCount() {
        // Keyed by UserHelper.getLoginUserId(), while the count below and most other queries here
        // use UserHelper.getUserId(). Both counts run synchronously.
        return recordDao.recordNotYetUploaded(UserHelper.getLoginUserId());
    }

    /**
     * 发生了文件改变的记录数
     */
    public int getRecordWithFileNotYetUploadedCount() {
        return recordDao.recordWithFileNotYetUploaded(UserHelper.getUserId());
    }

    /**
     * Observable.fromCallable runs the query once per subscription, on whatever thread the
     * subscriber chooses, and emits one value. When no uploading record exists for the user and
     * baby, 0L is emitted instead of an empty stream, so callers treat 0 as "no date".
     */
    public Observable<Long> getEarliestUploadingRecordDate(long userId, long babyId) {
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return getEarliestDate();
            }

            public Long getEarliestDate() throws Exception {
                Record record = recordDao.loadUploadingRecordTheEarliest(userId, babyId);
                if (record != null) {
                    return record.getCreateDate();
                } else {
                    return 0L;
                }
            }
        });
    }

    /**
     * Both FilePath lookups pass the DAO's RxJava Maybe straight through, so the caller controls
     * subscription and scheduling.
     */
    public io.reactivex.Maybe<FilePath> getFilePath(String filePath) {
        return filePathDao.getFilePath(filePath);
    }

    public io.reactivex.Maybe<List<FilePath>> getFilePathList(int type, long babyId) {
        return filePathDao.getFilePathList(type, babyId);
    }

    /**
     * Saves a new local record and its files on the disk executor inside one transaction, so the
     * record and its files are stored together or, on an exception, neither is.
     */
    public void saveRecord(final Record record) {
        appExecutors.getDiskIO().execute(() -> {
            babyDb.beginTransaction();
            try {
                // Missing picture sizes are filled in before the insert only when the record's
                // photo count is above zero. With a photo count of 0 the files are stored as
                // given.
                if (record != null && record.getPhotoCount() > 0) {
                    for (RecordFile file : record.getFileList()) {
                        if (RecordFileUtils.hasLocalPicUrl(file)) {
                            RecordFileUtils.fillPicSizeIfMissing(file);
                        }
                    }
                }
                recordDao.insertRecord(record);
                recordDao.insertRecordFile(record.getFileList());
                babyDb.setTransactionSuccessful();
            } finally {
                babyDb.endTransaction();
            }
        });
    }

    /**
     * Only the old and new order values reach the DAO, with no record ID; which rows change is
     * decided entirely by the DAO's query.
     */
    public void updateRecordFileOrder(int oldFileOrder, int newFileOrder) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                recordDao.updateRecordFileOrder(oldFileOrder, newFileOrder);
            }
        });

    }

    /**
     * Runs on the disk executor. A null list returns without doing anything.
     */
    public void mergeRecords(final List<Record> recordList) {
        appExecutors.getDiskIO().execute(() -> {
            if (recordList == null) {
                return;
            }

            // Records not yet stored locally are inserted whole, with their record date passed
            // through UrlOpener.fixRecordDate. For records already present, only files not
            // found by (recordID, faceID) are added. Each insert has its own transaction, and a
            // failed one is logged and skipped, so one bad file does not stop the rest.
            for (Record r : recordList) {
                // The local copy is looked up by baby ID and record ID together.
                Record localRecord = recordDao.loadRecord(r.getBabyID(), r.getRecordID());
                if (localRecord == null) {
                    babyDb.beginTransaction();
                    try {
                        r.withRecordDate(UrlOpener.fixRecordDate(r.getRecordDate(), r.getCreateDate()));
                        recordDao.insertRecord(r);
                        recordDao.insertRecordFile(r.getFileList());
                        babyDb.setTransactionSuccessful();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        babyDb.endTransaction();
                    }
                } else {
                    // Counts only files that this pass actually inserts; files already stored
                    // under the same (recordID, faceID) add nothing.
                    int fileCount = 0;
                    for (RecordFile f : r.getFileList()) {
                        babyDb.beginTransaction();
                        try {
                            RecordFile localFile = recordDao.loadRecordFile(f.getRecordID(), f.getFaceID());
                            if (localFile == null) {
                                recordDao.insertRecordFile(f);
                                fileCount++;
                            }
                            babyDb.setTransactionSuccessful();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            babyDb.endTransaction();
                        }
                    }
                    // The new total is the local record's stored count plus the inserted files. A
                    // stored count of 3 and a server list of 5 files, 2 of them new, gives 2 + 3 =
                    // 5.
                    fileCount += localRecord.getFileCount();
                    // The count update runs after the per-file transactions and outside all of
                    // them.
                    recordDao.updateRecordFileCount(localRecord.getRecordID(), fileCount);
                }
            }
        });
    }

    /**
     * 将record保存到本地
     */
    public void saveLocalRecords(final List<Record> recordList) {
        // Writes one transaction per record on the disk executor. There is no catch here, so an
        // exception in one record's transaction ends the task and later records in the list are
        // not saved.
        appExecutors.getDiskIO().execute(() -> {
            if (recordList == null) {
                return;
            }
            for (Record r : recordList) {
                List<RecordFile> fileList = r.getFileList();
                for (int i = 0; i < fileList.size(); i++) {
                    RecordFile rf = fileList.get(i);
                    // Files without a face ID get a negated ID from UrlOpener.nextId(),
                    // for example 5 becomes -5. This keeps locally created files apart from IDs
                    // that come back from the server.
                    if (rf.getFaceID() == 0) {
                        rf.setFileID(-UrlOpener.nextId());
                    }
                    if (RecordFileUtils.hasLocalPicUrl(rf)) {
                        RecordFileUtils.fillPicSizeIfMissing(rf);
                    }
                }
                babyDb.beginTransaction();
                try {
                    recordDao.insertRecord(r);
                    recordDao.insertRecordFile(fileList);
                    babyDb.setTransactionSuccessful();
                } finally {
                    babyDb.endTransaction();
                }
            }
        });
    }


    /**
     * 清理状态为waitting的记录
     */
    public void cleanWaitingRecords(long babyId) {
        // Runs on the caller's thread. For each waiting record it collects the files whose face ID
        // and face group ID are both non-zero and removes them, then either deletes the record or
        // lowers its file count.
        List<RecordQuery> waitingList = recordDao.loadPhotoFilesByRecordPostStatusIsWaitting(UserHelper.getUserId(), babyId);
        if (waitingList != null && waitingList.size() > 0) {
            for (RecordQuery recordQuery : waitingList) {
                Record record = recordQuery.record;
                List<RecordFile> fileList = recordQuery.fileList;
                List<RecordFile> deleteList = new ArrayList<>();
                if (fileList != null && fileList.size() > 0) {
                    for (RecordFile recordFile : fileList) {
                        if (recordFile.getFaceID() != 0 && recordFile.getFaceGroupID() != 0) {
                            deleteList.add(recordFile);
                        }
                    }
                }

                // A record with empty text loses its row only when every file matched; a record
                // with text is always kept, even when all its files are removed and its count
                // drops to 0.
                if (TextUtils.isEmpty(record.getContent())) {
                    // Example: 4 files with 3 matching leaves the record with a count of 1; 4 of 4
                    // matching with empty content deletes the record. An empty content with an
                    // empty file list also lands here, since 0 equals 0, and that record is
                    // deleted.
                    if (deleteList.size() == fileList.size()) {
                        recordDao.deleteRecord(babyId, record.getRecordID());
                    } else {
                        recordDao.deleteRecordFile(deleteList);
                        int fileCount = fileList.size() - deleteList.size();
                        recordDao.updateRecordFileCount(record.getRecordID(), fileCount);
                    }
                } else {
                    recordDao.deleteRecordFile(deleteList);
                    int fileCount = fileList.size() - deleteList.size();
                    recordDao.updateRecordFileCount(record.getRecordID(), fileCount);
                }
            }
        }
    }


    /**
     * 删除某个宝宝的所有本地记录
     */
    public void deleteRecordsByBabyId(long babyId) {
        // Deletes the baby's records and then its record files on the disk executor, as two
        // statements with no transaction.
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                recordDao.deleteRecord(babyId);
                recordDao.deleteRecordFilesByBabyID(babyId);
            }
        });
    }

    /**
     * 将waitting状态转换成unpost,这样可以重新上传
     */
    public void resetWaitingStatusToUnpost() {
        // Moves waiting rows back to UNPOST, files first and then records, in one transaction. If
        // either update throws, the exception is printed, setTransactionSuccessful is skipped and
        // neither update is kept.
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                babyDb.beginTransaction();
                try {
                    recordDao.updateRecordFileStatusFromWaittingTo(PostStatusEnum.UNPOST.get());
                    recordDao.updateRecordStatusFromWaittingTo(PostStatusEnum.UNPOST.get());
                    babyDb.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    babyDb.endTransaction();
                }
            }
        });
    }

    /**
     * Fills missing picture sizes the same way saveRecord does, but updates the record row and
     * inserts the file list without a transaction.
     */
    public void updateRecord(final Record record) {
        appExecutors.getDiskIO().execute(() -> {
            if (record != null && record.getPhotoCount() > 0) {
                for (RecordFile file : record.getFileList()) {
                    if (RecordFileUtils.hasLocalPicUrl(file)) {
                        RecordFileUtils.fillPicSizeIfMissing(file);
                    }
                }
            }
            recordDao.updateRecord(record);
            recordDao.insertRecordFile(record.getFileList());
        });
    }

    public void deleteRecordFileByFileId(long fileId) {
        // Deletes one file row by file ID on the disk executor; the record's stored file count is
        // not changed here.
        appExecutors.getDiskIO().execute(() -> recordDao.deleteRecordFileByFileID(fileId));
    }

    /**
     * The status is written first; when the new status is PAUSED, video cache tasks for that
     * record are cancelled afterwards in the same disk task.
     */
    public void updateRecordStatus(long recordId, int recordPostStatus) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.updateRecordStatus(recordId, recordPostStatus);
            if (recordPostStatus == PostStatusEnum.PAUSED.get()) {
                VideoCacheManager.getInstance().cancelTasks(recordId);
            }
        });
    }

    /**
     * Removes every file row of the record but leaves the record row and its stored file count as
     * they are.
     */
    public void deleteRecordFiles(long recordId) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.deleteRecordFiles(recordId);
        });
    }

    /**
     * The DAO's loadRecordByDate has two overloads. This one uses the current user and a start
     * stamp only, while loadRecordsByDateRange passes an explicit user and an end stamp.
     */
    public LiveData<List<RecordQuery>> loadRecordsByDate(long babyId, long startStamp) {
        return recordDao.loadRecordByDate(UserHelper.getUserId(), babyId, startStamp);
    }

    public LiveData<Integer> getRecordCount(long babyID) {
        return recordDao.recordCount(babyID);
    }

    /**
     * Stores a like locally before it reaches the server, with status UNPOST, the current user as
     * creator and the current time as creation date; the other fields come from the request.
     * postRecordLike later deletes the row with this likeID.
     */
    public void addRecordLike(RecordLikeReq request) {
        appExecutors.getDiskIO().execute(() -> {
            RecordLike recordLike = new RecordLike().withLikeID(request.likeID)
                    .withBabyID(request.babyID)
                    .withRecordID(request.recordID)
                    .withSecret(request.secret)
                    .withNickName(request.nickName)
                    .withCreateID(UserHelper.getUserId())
                    .withCreateDate(System.currentTimeMillis())
                    .withStatus(PostStatusEnum.UNPOST.get());
            recordDao.insertRecordLike(recordLike);
        });

    }

    /**
     * Marks the like DELETED instead of removing the row; deleteRecordLike removes a row outright.
     */
    public void markRecordLikeDeleted(RecordLikeReq request) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.updateRecordLikeStatus(request.likeID, PostStatusEnum.DELETED.get());
        });
    }


    public LiveData<List<RecordLike>> getRecordLikes(long recordId) {
        return recordDao.getRecordLikesByRecordID(recordId);
    }

    public void deleteRecordLike(long likeId) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.deleteRecordLike(likeId);
        });
    }

    public void addRecordComment(CommentReq request) {
        appExecutors.getDiskIO().execute(() -> {
            // The pending comment gets status UNPOST and the current time. A null replyCommentID
            // in the request is stored as 0, so a comment that replies to nothing has reply ID 0.
            RecordComment comment = new RecordComment().withCommentID(request.commentID)
                    .withBabyID(request.babyID)
                    .withRecordID(request.recordID)
                    .withSecret(request.secret)
                    .withContent(request.content)
                    .withNickName(request.nickName)
                    .withReplyCommentID(request.replyCommentID == null ? 0L : request.replyCommentID.longValue())
                    .withReplyUserID(request.replyUserID)
                    .withReplyNickName(request.replyNickName)
                    .withCreateDate(System.currentTimeMillis())
                    .withStatus(PostStatusEnum.UNPOST.get());
            recordDao.insertRecordComment(comment);
        });

    }

    /**
     * Soft-deletes the comment by status only. The row itself is removed by deleteRecordComment,
     * or by deleteComment after a "0" reply.
     */
    public void markRecordCommentDeleted(CommentReq request) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.updateRecordCommentStatus(request.commentID, PostStatusEnum.DELETED.get());
        });
    }

    /**
     * Boxes the ID with Long.valueOf before passing it to the DAO; the delete runs on the disk
     * executor.
     */
    public void deleteRecordComment(long commentId) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.deleteRecordComment(Long.valueOf(commentId));
        });
    }


    /**
     * Deletes by record ID alone and runs on the caller's thread; unlike removeRecord it has no
     * status marking and no server call.
     */
    public void deleteRecord(long recordId) {
        recordDao.deleteRecord(recordId);
    }

    /**
     * The relationship can be read three ways: as LiveData here, as an RxJava Single below, or
     * synchronously through getRelationship. All three use the current user ID.
     */
    public LiveData<Relationship> loadRelationship(Long babyID) {
        return relationshipDao.loadMine(babyID, UserHelper.getUserId());
    }

    public Single<Relationship> loadRelationshipSingle(Long babyID) {
        return relationshipDao.loadMineSingle(babyID, UserHelper.getUserId());
    }

    public LiveData<Integer> getMessageGroupsCount() {
        return messageGroupDao.loadMessageGroupsCount(UserHelper.getUserId());
    }


    /**
     * Delegates to the DAO query loadRecentMonthLimit1 with the current user, the baby and both
     * stamps.
     */
    public LiveData<List<RecordQuery>> loadRecentMonthRecords(long babyID, long startStamp, long endStamp) {
        return recordDao.loadRecentMonthLimit1(UserHelper.getUserId(), babyID, startStamp, endStamp);
    }

    /**
     * Writes the read flag given by the caller on the disk executor; fetchMessageGroups sets the
     * flag to unread on every group the server returns.
     */
    public void updateMessageHasRead(long groupID, int hasRead) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                messageGroupDao.updateHasRead(groupID, hasRead);
            }
        });

    }

    /**
     * Writes whatever status the caller passes rather than a fixed DELETED value.
     */
    public void markMessageDeleted(long groupID, int status) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                messageGroupDao.markMessageDelete(groupID, status);
            }
        });

    }

    /**
     * In the last-file lookups, photos and videos each have a variant with a time range and one
     * without. The ranged video variant returns a plain RecordFile; all the others return
     * LiveData.
     */
    public LiveData<RecordFile> loadLastRecordFile(long babyId, long startTime) {
        return recordDao.loadLastRecordFile(babyId, startTime);
    }

    public LiveData<RecordFile> loadLastPhotoRecordFile(long babyId, long startTime, long endTime) {
        return recordDao.loadLastPhotoRecordFile(babyId, startTime, endTime);
    }

    /**
     * Returns the row directly on the caller's thread, unlike the LiveData variants around it.
     */
    public RecordFile loadLastVideoRecordFile(long babyId, long startTime, long endTime) {
        return recordDao.loadLastVideoRecordFile(babyId, startTime, endTime);
    }

    public LiveData<RecordFile> loadLastPhotoRecordFile(long babyId) {
        return recordDao.loadLastPhotoRecordFile(babyId);
    }

    public LiveData<RecordFile> loadLastVideoRecordFile(long babyId) {
        return recordDao.loadLastVideoRecordFile(babyId);
    }

    public LiveData<List<RecordQuery>> loadRecordsByDateRange(long userId, long babyId, long startStamp,long endStamp) {
        return recordDao.loadRecordByDate(userId, babyId, startStamp,endStamp);
    }


    /**
     * Deletes a record in two phases on the disk executor. First the record and its files are
     * marked DELETED; then they are removed locally or through the server. Video cache tasks for
     * the record are cancelled at the end of the same task.
     */
    public void removeRecord(long babyId, long recordId, String secret) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                recordDao.updateRecordFileStatus(recordId, PostStatusEnum.DELETED.get());
                recordDao.updateRecordStatus(recordId, PostStatusEnum.DELETED.get());

                // A record ID of zero or below is removed from the local tables at once, with no
                // server call. A positive ID goes to deleteRecordRemote, and its DELETED rows stay
                // until that call finishes.
                if (recordId <= 0) {
                    recordDao.deleteRecord(babyId, recordId);
                    recordDao.deleteRecordFiles(recordId);
                } else {
                    // The remote delete starts on the main-thread executor because
                    // LiveData.observeForever must be called on the main thread. The video cache
                    // cancellation below runs straight after posting, without waiting for the
                    // server.
                    appExecutors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            RecordReq req = new RecordReq().withBabyID(babyId).withRecordID(recordId).withSecret(secret);
                            LiveData<Resource<String>> result = deleteRecordRemote(req);
                            // The empty observer gives the returned LiveData an active observer;
                            // the result is handled inside deleteRecordRemote, and the observer is
                            // never removed.
                            result.observeForever(resource -> {

                            });
                        }
                    });

                }

                // 取消转码任务
                VideoCacheManager.getInstance().cancelTasks(recordId);
            }
        });
    }

    /**
     * Clears the baby's records, comments and likes locally on the disk executor, then asks the
     * server for the first page again.
     */
    public void purgeRecord(long babyId) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                recordDao.deleteRecord(babyId);
                recordDao.deleteAllRecordComment(babyId);
                recordDao.deleteAllRecordLike(babyId);
                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The first-page request uses record stamp 0, count 10 and refresh on, so
                        // fetchRecordList also clears the baby's posted rows before it stores the
                        // new page.
                        RecordReq req = new RecordReq().withBabyID(babyId).withRecordStamp(0L).withCount(10).withIsRefresh(true);
                        LiveData<Resource<List<RecordQuery>>> result = fetchRecordList(UserHelper.getUserId(), req);
                        // As in removeRecord, the empty observer only keeps the fetch's LiveData
                        // observed; fetchRecordList writes the page to the database itself.
                        result.observeForever(listResource -> {

                        });
                    }
                });
            }
        });
    }

    public Account getAccount(long userId) {
        return accountDao.loadAccountByID(userId);
    }

    /**
     * Synchronous read by record ID; loadRecord and loadRecordQuery return LiveData keyed by user,
     * baby and record instead.
     */
    public RecordQuery loadRecordSync(long recordId) {
        return recordDao.loadRecordSync(recordId);
    }

    public LiveData<RecordQuery> loadRecord(long userId, long babyId, long recordId) {
        return recordDao.loadRecord(userId, babyId, recordId);
    }

    /**
     * These six loaders return DAO LiveData for the next record file, like or comment in a given
     * stage; the DAO queries choose the row.
     */
    public LiveData<RecordFile> loadPostReadyRecordFile() {
        return recordDao.loadPostReadyRecordFile();
    }

    public LiveData<RecordFile> loadTranscodeReadyRecordFile() {
        return recordDao.loadTranscodeReadyRecordFile();
    }

    public LiveData<RecordLike> loadPostReadyRecordLike() {
        return recordDao.loadPostReadyRecordLike();
    }

    public LiveData<RecordLike> loadCancelReadyRecordLike() {
        return recordDao.loadCancelReadyRecordLike();
    }

    public LiveData<RecordComment> loadPostReadyRecordComment() {
        return recordDao.loadPostReadyRecordComment();
    }

    public LiveData<RecordComment> loadRemoveReadyRecordComment() {
        return recordDao.loadRemoveReadyRecordComment();
    }

    /**
     * Writes the whole record-file row on the disk executor.
     */
    public void updateRecordFile(RecordFile recordFile) {
        appExecutors.getDiskIO().execute(() -> recordDao.updateRecordFile(recordFile));
    }

    /**
     * The three file-status writers each pass a record ID and a status to a different DAO query on
     * the disk executor.
     */
    public void updateRecordFileStatus(long recordId, int status) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.updateRecordFileStatus(recordId, status);
        });
    }

    public void updateRecordFileStatusToPaused(long recordID, int nonPostStatus) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.updateRecordFileStatusToPaused(recordID, nonPostStatus);
        });
    }

    public void updateRecordFileStatusToUnPost(long recordID, int status) {
        appExecutors.getDiskIO().execute(() -> {
            recordDao.updateRecordFileStatusToUnPost(recordID, status);
        });
    }

    /**
     * 将记录和文件的状态重置为暂停,并取消所有转码任务
     */
    public void resetPausedRecords() {
        // Resets the record and file tables before cancelling video cache tasks, all in one disk
        // task with no transaction.
        appExecutors.getDiskIO().execute(() -> {
            recordDao.resetRecordStatusToPause();
            recordDao.resetRecordFileStatusToPause();
            // 取消转码任务
            VideoCacheManager.getInstance().cancelTasks(-1L);
        });
    }

    /**
     * Runs eight DAO resets in a fixed order on the disk executor with no transaction, so each
     * step sees the rows as the earlier steps left them; changing the order can change which rows
     * end in which status.
     */
    public void resetUploadStatuses() {
        appExecutors.getDiskIO().execute(() -> {
            // The media output path is wrapped in %, the SQL LIKE wildcard, so it matches any
            // stored path that contains that directory. For a directory /a/out the pattern is
            // %/a/out%.
            String filePath = "%" + FileUtils.getMediaOutputDir().getAbsolutePath() + "%";
            recordDao.resetRecordVideoPostedStatusToUnPost();
            recordDao.resetRecordVideoAllPostedStatusToPosted();
            recordDao.resetRecordStatusToUnPost();
            recordDao.resetRecordVideoStatusToTranscode(filePath);
            recordDao.resetRecordVideoTranscodedStatusToUnPost(filePath);
            recordDao.resetRecordFileStatusToUnPost();
            recordDao.resetRecordVideoFileStatusToTranscode(filePath);
            recordDao.resetRecordVideoTranscodedFileStatusToUnPost(filePath);
        });
    }

    /**
     * Moves ERROR records and files to UNPOST, and POSTING records to UNPOST, so a failed or
     * interrupted upload can be tried again.
     */
    public void resetErrorStatuses() {
        appExecutors.getDiskIO().execute(() -> {
            // 将所有状态为error的记录转换为unpost,这样可以重新上传
            recordDao.resetRecordStatus(PostStatusEnum.ERROR.get(), PostStatusEnum.UNPOST.get());
            // Record files in POSTING are not changed here; only record rows are moved out of
            // POSTING.
            recordDao.resetRecordFileStatus(PostStatusEnum.ERROR.get(), PostStatusEnum.UNPOST.get());

            // 将posting状态转换为unpost
            recordDao.resetRecordStatus(PostStatusEnum.POSTING.get(), PostStatusEnum.UNPOST.get());
        });
    }

    /**
     * Return the DAO's LiveData for the next record ready to post, with files or without, and for
     * a user's current uploads for a baby.
     */
    public LiveData<PostReadyRecordQuery> loadPostReadyRecord() {
        return recordDao.loadPostReadyRecord();
    }

    public LiveData<PostReadyRecordQuery> loadPostReadyNonFilesRecord() {
        return recordDao.loadPostReadyNonFilesRecord();
    }

    public LiveData<List<RecordQuery>> loadUploadingRecords(long userId, long babyId) {
        return recordDao.loadUploadingRecord(userId, babyId);
    }

    /**
     * The getter returns only what the setter stored in this instance, which starts at 0.
     */
    @Deprecated
    public long getUploadingFileId() {
        return uploadingFileId;
    }
    @Deprecated
    public void setUploadingFileId(long uploadingFileId) {
        this.uploadingFileId = uploadingFileId;
        // Also copies the ID into RecordUploader.lastPostedFileId, so code that reads that static
        // field sees it without a reference to this repository.
        RecordUploader.lastPostedFileId=uploadingFileId;
    }
    @Deprecated
    public long getUploadingRecordId() {
        return uploadingRecordId;
    }
    @Deprecated
    public void setUploadingRecordId(long uploadingRecordId) {
        this.uploadingRecordId = uploadingRecordId;
        // Mirrors the record ID into RecordUploader.lastPostedRecordId in the same way.
        RecordUploader.lastPostedRecordId=uploadingRecordId;
    }

    /**
     * Fetches upload tokens from the server on every call: shouldFetch always returns true and the
     * local source is NullLiveData. A "0" reply with data hands its data to
     * UploadTokenCache.updateTokens; other replies change nothing. The resource is built with
     * setModeUseResponse and disableCache before asLiveData.
     */
    public LiveData < Resource < String >> fetchQiniuToken() {
        return new NetworkBoundResource<String, NineteenBaseResponse<Niu7TokenResp>>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<Niu7TokenResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable String data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData <String> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < Niu7TokenResp >>> createCall() {
                return apiService.getCloudToken();
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<Niu7TokenResp> response) {
                // The result code is compared as a string with "0".equals, so a null code fails
                // the check instead of throwing.
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        UploadTokenCache.updateTokens(response.getData());
                    }

                }
            }
        }.setModeUseResponse().disableCache().asLiveData();
    }

    /**
     * Uploads a locally created record and, on success, replaces the local rows with the server's
     * copy. loadFromDb reads the local record by its current ID, and shouldFetch allows the call
     * only when that row exists and its baby ID is above zero. On failure the record is set to
     * ERROR, which resetErrorStatuses can later move back to UNPOST.
     */
    public LiveData < Resource < Record >> createRecordRemote(Record record) {
        return new NetworkBoundResource<Record, NineteenBaseResponse<RecordInfoResp>>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RecordInfoResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable Record data) {
                return data != null && data.getBabyID() > 0;
            }

            @NonNull
            @Override
            protected LiveData <Record> loadFromDb() {
                return recordDao.loadRecord(record.getRecordID());
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < RecordInfoResp >>> createCall() {
                return apiService.createRecord(record);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<RecordInfoResp> response) {
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        Record serverRecord = response.getData().getRecordInfo();
                        if (serverRecord != null) {
                            // The database swap sits between pauseDispatch and resumeDispatch, and
                            // every table write shares one transaction, so the record, its likes,
                            // its comments and its files move to the server IDs together.
                            pauseDispatch();
                            babyDb.beginTransaction();
                            try {
                                // 更新本地record信息
                                recordDao.updateRecordStatus(record.getRecordID(), PostStatusEnum.DELETED.get());
                                // Order of the swap: the local row was just marked DELETED; now
                                // the server record is inserted, likes and comments move from the
                                // local record ID to the server ID and secret, and only then is
                                // the local record row deleted.
                                recordDao.insertRecord(serverRecord);
                                recordDao.updateRecordLike(record.getRecordID(), serverRecord.getRecordID(), serverRecord.getSecret());
                                recordDao.updateRecordComment(record.getRecordID(), serverRecord.getRecordID(), serverRecord.getSecret());

                                recordDao.deleteRecord(record);

                                // Server files are matched to local files by list position. Index
                                // i of the server list takes the left and right progress, local
                                // path and local file ID of index i in the local list.
                                List < RecordFile > files = serverRecord.getFileList();
                                if (files != null && files.size() > 0) {
                                    int size = files.size();
                                    for (int i = 0; i < size; i++) {
                                        try {
                                            // An exception at one index, such as a shorter local
                                            // list, is swallowed, and that server file keeps the
                                            // values it came with. Example: 3 server files and 2
                                            // local files copy fields for indexes 0 and 1 only.
                                            files.get(i).setLeftProgress(record.getFileList().get(i).getLeftProgress());
                                            files.get(i).setRightProgress(record.getFileList().get(i).getRightProgress());
                                            files.get(i).setLocalPath(record.getFileList().get(i).getLocalPath());
                                            files.get(i).setLocalFileId(record.getFileList().get(i).getLocalFileId());
                                        } catch (Exception e) {
                                        }
                                    }

                                    recordDao.insertRecordFile(files);
                                    // The server file rows are inserted before the local ones are
                                    // deleted, inside the same transaction.
                                    recordDao.deleteRecordFile(record.getFileList());
                                    for (RecordFile file: files) {
                                        if (file.getFileMd5() != null) {
                                            // FilePath rows are relinked by MD5 to the server file
                                            // ID and baby ID; files with no MD5 are skipped.
                                            filePathDao.updateFilePathFileId(file.getFileMd5(), file.getFileID(), file.getBabyID());
                                        }
                                    }

                                }

                                BabyGrowth growthInfo = serverRecord.getGrowthInfo();
                                if (growthInfo != null) {
                                    babyDao.insertBabyGrowth(growthInfo);
                                }


                                babyDb.setTransactionSuccessful();
                            } finally {
                                babyDb.endTransaction();
                            }

                            // The success report is sent on the network executor after the
                            // transaction has ended, with the local record's file count.
                            appExecutors.getNetworkIO().execute(new Runnable() {
                                @Override
                                public void run() {
                                    StatsReporter.reportRecordUpload("成功", record.getFileCount());
                                }
                            });
                            resumeDispatch();
                        }
                    }
                }
            }

            @Override
            protected void onFetchFailed() {
                // The failure path writes ERROR on the disk executor and then sends the failure
                // report on the network executor. It changes the record object that was passed in,
                // so the caller's object also shows ERROR.
                appExecutors.getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        record.setRecordPostStatus(PostStatusEnum.ERROR.get());
                        recordDao.updateRecord(record);
                        appExecutors.getNetworkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                StatsReporter.reportRecordUpload("失败", record.getFileCount());
                            }
                        });
                    }
                });
            }
        }.asLiveData();

    }

    /**
     * Sends changes to an existing record and replaces its file rows with the server's list. The
     * local source is NullLiveData and shouldFetch checks only that UserHelper.getUserId() is
     * above zero.
     */
    public LiveData < Resource < Record >> updateRecordRemote(Record record) {
        return new NetworkBoundResource<Record, NineteenBaseResponse<RecordInfoResp>>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RecordInfoResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable Record data) {
                return UserHelper.getUserId() > 0;
            }

            @NonNull
            @Override
            protected LiveData <Record> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < RecordInfoResp >>> createCall() {
                return apiService.updateRecord(record);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<RecordInfoResp> response) {
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        Record serverRecord = response.getData().getRecordInfo();
                        if (serverRecord != null) {
                            // Unlike createRecordRemote, these writes have no transaction: the
                            // record is updated, all its file rows are deleted and then the
                            // server's files are inserted.
                            pauseDispatch();
                            // 更新本地record信息
                            recordDao.updateRecord(serverRecord);

                            // Deletes by the server's record ID; a null or empty server file list
                            // leaves the record with no file rows.
                            recordDao.deleteRecordFiles(serverRecord.getRecordID());
                            List < RecordFile > files = serverRecord.getFileList();
                            if (files != null && files.size() > 0) {
                                int size = files.size();
                                for (int i = 0; i < size; i++) {
                                    try {
                                        // Local fields are copied over by list position exactly as
                                        // in createRecordRemote, and out-of-range indexes are
                                        // ignored.
                                        files.get(i).setLeftProgress(record.getFileList().get(i).getLeftProgress());
                                        files.get(i).setRightProgress(record.getFileList().get(i).getRightProgress());
                                        files.get(i).setLocalPath(record.getFileList().get(i).getLocalPath());
                                        files.get(i).setLocalFileId(record.getFileList().get(i).getLocalFileId());
                                    } catch (Exception e) {
                                    }
                                }

                                recordDao.insertRecordFile(files);
                            }
                            resumeDispatch();
                        }
                    }
                }
            }

            @Override
            protected void onFetchFailed() {
                // On failure only the ERROR status is saved; no stats report is sent here.
                appExecutors.getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        record.setRecordPostStatus(PostStatusEnum.ERROR.get());
                        recordDao.updateRecord(record);
                    }
                });

            }
        }.asLiveData();

    }

    public LiveData < RecordQuery > loadRecordQuery(long babyId, long recordId) {
        return recordDao.loadRecord(UserHelper.getUserId(), babyId, recordId);
    }

    /**
     * Loads one record with its files, comments, likes and growth data, and calls the server only
     * when nothing is stored for it locally.
     */
    public LiveData < Resource < RecordQuery >> fetchRecordDetail(RecordReq req) {
        return new NetworkBoundResource<RecordQuery, NineteenBaseResponse<RecordInfoResp>>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RecordInfoResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable RecordQuery data) {
                // shouldFetch returns true only when the local query found no record and the user
                // ID is above zero. A record already in the database is shown without asking the
                // server.
                boolean newFlg = true;
                if (data != null && data.record != null) {
                    newFlg = false;
                }

                boolean loginFlg = true;
                if (UserHelper.getUserId() > 0) {
                    loginFlg = true;
                } else {
                    loginFlg = false;
                }

                return newFlg && loginFlg;
            }

            @NonNull
            @Override
            protected LiveData <RecordQuery> loadFromDb() {
                return recordDao.loadRecord(UserHelper.getUserId(), req.babyID, req.recordID);
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < RecordInfoResp >>> createCall() {
                return apiService.getRecordDetail(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<RecordInfoResp> response) {
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        Record record = response.getData().getRecordInfo();
                        if (record != null) {
                            babyDb.beginTransaction();
                            try {
                                recordDao.insertRecord(record);
                                List < RecordFile > files = record.getFileList();
                                if (files != null) {
                                    recordDao.insertRecordFile(files);
                                }

                                List < RecordComment > comments = record.getCommentList();
                                if (comments != null) {
                                    for (RecordComment comment: comments) {
                                        // Each comment and like gets the record's secret before
                                        // insertion, the same as in the list and album fetches.
                                        comment.setSecret(record.getSecret());
                                        recordDao.insertRecordComment(comment);
                                    }
                                }

                                List < RecordLike > likes = record.getLikeList();
                                if (likes != null) {
                                    for (RecordLike like: likes) {
                                        like.setSecret(record.getSecret());
                                        recordDao.insertRecordLike(like);
                                    }
                                }

                                BabyGrowth growthInfo = record.getGrowthInfo();
                                if (growthInfo != null) {
                                    babyDao.insertBabyGrowth(growthInfo);
                                }

                                babyDb.setTransactionSuccessful();
                            } finally {
                                babyDb.endTransaction();
                            }
                        }
                    }
                }
            }
        }.asLiveData();
    }

    /**
     * 获取某个用户的记录列表
     */
    public LiveData < Resource < List < RecordQuery >>> fetchRecordList(long userId, RecordReq req) {
        // Fetches one page of records for a baby and stores each record with its files, comments,
        // likes and growth data. listEnd is a field of the anonymous object, so each call to this
        // method has its own flag.
        return new NetworkBoundResource<List<RecordQuery>, NineteenBaseResponse<RecordListResp>>(appExecutors) {
            boolean listEnd;
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RecordListResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<RecordQuery> data) {
                // listEnd is reset each time shouldFetch runs, before the call is made.
                listEnd = false;
                // User or baby ID 0 still fetches here; only negative IDs stop the call, unlike
                // fetchAlbumList, which needs both IDs above zero.
                return UserHelper.getUserId() >= 0 && req.babyID >= 0;
            }

            @NonNull
            @Override
            protected LiveData <List < RecordQuery >> loadFromDb() {
                return recordDao.loadRecordOrder(userId, req.babyID);
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < RecordListResp >>> createCall() {
                return apiService.getRecordList(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<RecordListResp> response) {
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        List < Record > records = response.getData().getRecordList();
                        if (records != null) {
                            // 先暂停分发
                            pauseDispatch();

                            // On a refresh the baby's posted records, comments and likes are
                            // deleted first, through babyDb.recordDao() and outside the
                            // transaction that follows.
                            if (req.isRefresh) {
                                babyDb.recordDao().deletePostedRecord(req.babyID);
                                babyDb.recordDao().deletePostedRecordComment(req.babyID);
                                babyDb.recordDao().deletePostedRecordLike(req.babyID);
                            }

                            // 更新本地表信息
                            babyDb.beginTransaction();
                            try {
                                for (Record record: records) {
                                    if (record == null) {
                                        continue;
                                    }
                                    // Rows are inserted one at a time with the InTransaction DAO
                                    // variants inside the single transaction opened above; null
                                    // records in the list are skipped.
                                    recordDao.insertRecordInTransaction(record);
                                    List < RecordFile > files = record.getFileList();
                                    if (files != null) {
                                        for (RecordFile file: files) {
                                            recordDao.insertRecordFileInTransaction(file);
                                        }
                                    }

                                    List < RecordComment > comments = record.getCommentList();
                                    if (comments != null) {
                                        for (RecordComment comment: comments) {
                                            comment.setSecret(record.getSecret());
                                            recordDao.insertRecordCommentInTransaction(comment);
                                        }
                                    }

                                    List < RecordLike > likes = record.getLikeList();
                                    if (likes != null) {
                                        for (RecordLike like: likes) {
                                            like.setSecret(record.getSecret());
                                            recordDao.insertRecordLikeInTransaction(like);
                                        }
                                    }

                                    BabyGrowth growthInfo = record.getGrowthInfo();
                                    if (growthInfo != null) {
                                        babyDao.insertBabyGrowth(growthInfo);
                                    }
                                }
                                babyDb.setTransactionSuccessful();
                            } finally {
                                babyDb.endTransaction();
                            }
                            resumeDispatch();
                        }

                        // The end flag follows the server's hasNextPage and is set even when the
                        // record list is null.
                        if (!response.getData().isHasNextPage()) {
                            listEnd = true;
                        }


                    }
                }
            }

            @Override
            protected void onFetchFinished() {
                // The flag set in handleResponse is passed on through setListEnd here.
                if (listEnd) {
                    setListEnd();
                }
            }
        }.asLiveData();
    }

    /**
     * Fetches records in a time window and stores them as fetchRecordList does, but it always
     * calls the server, never clears existing rows and is built with setModeUseResponse.
     */
    public LiveData < Resource < List < RecordQuery >>> fetchRecordsByDate(long userId, RecordReq req) {
        return new NetworkBoundResource<List<RecordQuery>, NineteenBaseResponse<RecordListResp>>(appExecutors) {
            boolean listEnd;
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RecordListResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<RecordQuery> data) {
                listEnd = false;
                return true;
            }

            @NonNull
            @Override
            protected LiveData <List < RecordQuery >> loadFromDb() {
                // fileTypes picks the local query: "101" uses the photo query, "102" the video
                // query, and an empty or any other value the all-files query. All three take the
                // same user, baby, start stamp and end stamp.
                if (TextUtils.isEmpty(req.fileTypes)) {
                    return recordDao.loadFilesByDate(userId, req.babyID, req.startStamp, req.endStamp);
                } else if (req.fileTypes.equals("101")) {
                    return recordDao.loadPhotoFilesByDate(userId, req.babyID, req.startStamp, req.endStamp);
                } else if (req.fileTypes.equals("102")) {
                    return recordDao.loadVideoFilesByDate(userId, req.babyID, req.startStamp, req.endStamp);
                } else {
                    return recordDao.loadFilesByDate(userId, req.babyID, req.startStamp, req.endStamp);
                }

            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < RecordListResp >>> createCall() {
                return apiService.getRecordList(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<RecordListResp> response) {
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        List < Record > records = response.getData().getRecordList();
                        if (records != null) {
                            // 先暂停分发
                            pauseDispatch();
                            // 更新本地表信息
                            babyDb.beginTransaction();
                            try {
                                for (Record record: records) {
                                    if (record == null) {
                                        continue;
                                    }
                                    recordDao.insertRecordInTransaction(record);
                                    List < RecordFile > files = record.getFileList();
                                    if (files != null) {
                                        for (RecordFile file: files) {
                                            recordDao.insertRecordFileInTransaction(file);
                                        }
                                    }

                                    List < RecordComment > comments = record.getCommentList();
                                    if (comments != null) {
                                        for (RecordComment comment: comments) {
                                            comment.setSecret(record.getSecret());
                                            recordDao.insertRecordCommentInTransaction(comment);
                                        }
                                    }

                                    List < RecordLike > likes = record.getLikeList();
                                    if (likes != null) {
                                        for (RecordLike like: likes) {
                                            like.setSecret(record.getSecret());
                                            recordDao.insertRecordLikeInTransaction(like);
                                        }
                                    }

                                    BabyGrowth growthInfo = record.getGrowthInfo();
                                    if (growthInfo != null) {
                                        babyDao.insertBabyGrowth(growthInfo);
                                    }
                                }

                                babyDb.setTransactionSuccessful();
                            } finally {
                                babyDb.endTransaction();
                            }
                            // The end is inferred from page size. Fewer than 10 records, for
                            // example 7, sets listEnd; exactly 10 leaves it unset even if no more
                            // exist. A null list also leaves listEnd unset.
                            if (records.size() < 10) {
                                listEnd = true;
                            }

                            resumeDispatch();
                        }
                    }
                }
            }

            @Override
            protected void onFetchFinished() {
                if (listEnd) {
                    setListEnd();
                }
            }

        }.setModeUseResponse().asLiveData();
    }

    /**
     * Loads per-baby album statistics plus the latest photo and video records from the server. It
     * fetches only when both the user ID and the baby ID are above zero, and reads stored
     * statistics for the baby from albumStatInfoDao.
     */
    public LiveData < Resource < List < AlbumStatInfoEntity >>> fetchAlbumList(CloudAlbumListReq req) {
        return new NetworkBoundResource<List<AlbumStatInfoEntity>, NineteenBaseResponse<CloudAlbumListResp>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<CloudAlbumListResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<AlbumStatInfoEntity> data) {
                boolean userIdFlg = UserHelper.getUserId() > 0;
                boolean babyIdFlg = req.getBabyID() > 0;
                return userIdFlg && babyIdFlg;
            }

            @NonNull
            @Override
            protected LiveData <List < AlbumStatInfoEntity >> loadFromDb() {
                return albumStatInfoDao.loadAlbumStatInfosByBabyID(req.getBabyID());
            }

            // Only calls super, so the base class's local data is used unchanged.
            @Override
            protected LiveData <List < AlbumStatInfoEntity >> getLocalData() {
                return super.getLocalData();
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < CloudAlbumListResp >>> createCall() {
                return apiService.getAlbumStat(req);
            }

            // Each statistic's photo URL becomes the thumbnail URL of the first file of its first
            // record. Items with no records, or whose first record has no files, keep their photo
            // URL as it was.
            private void fillPhotoUrls(List < AlbumStatInfoEntity > statList) {
                for (AlbumStatInfoEntity item: statList) {
                    if (item.getRecordList() != null && !item.getRecordList().isEmpty()) {
                        if (item.getRecordList().get(0).getFileList() != null && !item.getRecordList().get(0).getFileList().isEmpty()) {
                            item.setPhotoUrl(item.getRecordList().get(0).getFileList().get(0).getPicThumbUrl());
                        }
                    }
                }
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<CloudAlbumListResp> response) {
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        // baby统计信息
                        List < AlbumStatInfoEntity > statList = response.getData().getStatList();
                        fillPhotoUrls(statList);
                        // The statistics are inserted before pauseDispatch and outside the
                        // transaction below.
                        albumStatInfoDao.insertAlbumStatInfos(statList.toArray(new AlbumStatInfoEntity[]{}));

                        // At most two records are collected, the latest photo record first and
                        // then the latest video record; either one is left out when absent.
                        List < Record > records = new ArrayList < > ();
                        // 最新的图片记录
                        if (response.getData().getLatestPhotoRecord() != null) {
                            records.add(response.getData().getLatestPhotoRecord());
                        }
                        // 最新的视频记录
                        if (response.getData().getLatestVideoRecord() != null) {
                            records.add(response.getData().getLatestVideoRecord());
                        }

                        // 先暂停分发
                        pauseDispatch();

                        // 更新本地表信息
                        babyDb.beginTransaction();
                        try {
                            // Each record is written as in the list fetches: the record, its
                            // files, its comments and likes with the record's secret, and growth
                            // data, all in one transaction.
                            for (Record record: records) {
                                if (record == null) {
                                    continue;
                                }
                                recordDao.insertRecordInTransaction(record);
                                List < RecordFile > files = record.getFileList();
                                if (files != null) {
                                    for (RecordFile file: files) {
                                        recordDao.insertRecordFileInTransaction(file);
                                    }
                                }

                                List < RecordComment > comments = record.getCommentList();
                                if (comments != null) {
                                    for (RecordComment comment: comments) {
                                        comment.setSecret(record.getSecret());
                                        recordDao.insertRecordCommentInTransaction(comment);
                                    }
                                }

                                List < RecordLike > likes = record.getLikeList();
                                if (likes != null) {
                                    for (RecordLike like: likes) {
                                        like.setSecret(record.getSecret());
                                        recordDao.insertRecordLikeInTransaction(like);
                                    }
                                }

                                BabyGrowth growthInfo = record.getGrowthInfo();
                                if (growthInfo != null) {
                                    babyDao.insertBabyGrowth(growthInfo);
                                }
                            }

                            babyDb.setTransactionSuccessful();
                        } finally {
                            babyDb.endTransaction();

                        }

                        resumeDispatch();
                    }
                }
            }
        }.setModeUseResponse().asLiveData();
    }

    /**
     * Posts a pending comment. On success the server's comment is stored with the request's
     * secret, and then the row with the request's comment ID is deleted, in that order.
     */
    public LiveData < Resource < RecordComment >> postComment(CommentReq req) {
        return new NetworkBoundResource<RecordComment, NineteenBaseResponse<CommentResp>>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<CommentResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable RecordComment data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData <RecordComment> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < CommentResp >>> createCall() {
                return apiService.addComment(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<CommentResp> response) {
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        // 更新本地信息
                        RecordComment comment = response.getData().getComment();
                        if (comment != null) {
                            comment.setSecret(req.secret);
                            recordDao.insertRecordComment(comment);
                            recordDao.deleteRecordComment(req.commentID);
                        }
                    }
                }
            }

            // A failed post does nothing, so the local UNPOST comment stays as it is.
            @Override
            protected void onFetchFailed() {
            }
        }.asLiveData();

    }

    /**
     * Removes a comment on the server. The local row is deleted only after a "0" reply; any other
     * result code leaves it untouched.
     */
    public LiveData < Resource < String >> deleteComment(CommentReq req) {
        return new NetworkBoundResource<String, NineteenBaseResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable String data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData <String> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse >> createCall() {
                return apiService.removeComment(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse response) {
                if ("0".equals(response.getResultCode())) {
                    recordDao.deleteRecordComment(req.commentID);
                }
            }
        }.asLiveData();
    }

    /**
     * Deletes a record on the server; a "0" reply removes the local row by baby ID and record ID.
     */
    public LiveData < Resource < String >> deleteRecordRemote(RecordReq req) {
        return new NetworkBoundResource<String, NineteenBaseResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable String data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData <String> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse >> createCall() {
                return apiService.removeRecord(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse response) {
                if ("0".equals(response.getResultCode())) {
                    recordDao.deleteRecord(req.babyID, req.recordID);
                }
            }

            @Override

            protected void onFetchFailed() {
                // A failed call writes DELETED again on the disk executor, so the record keeps
                // that status locally.
                appExecutors.getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // 删除出错,保持记录为删除状态
                        recordDao.updateRecordStatus(req.recordID, PostStatusEnum.DELETED.get());
                    }
                });

            }
        }.asLiveData();
    }

    /**
     * Posts a pending like. On success the server's like is stored with the request's secret
     * before the row with the request's like ID is deleted. A failed post leaves the local row
     * unchanged.
     */
    public LiveData < Resource < RecordLikeResp >> postRecordLike(RecordLikeReq req) {
        return new NetworkBoundResource<RecordLikeResp, NineteenBaseResponse<RecordLikeResp>>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RecordLikeResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable RecordLikeResp data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData <RecordLikeResp> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < RecordLikeResp >>> createCall() {
                return apiService.addRecordLike(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<RecordLikeResp> response) {
                if ("0".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        // 更新本地信息
                        RecordLike like = response.getData().getLikeInfo();
                        if (like != null) {
                            like.setSecret(req.secret);
                            recordDao.insertRecordLike(like);
                            recordDao.deleteRecordLike(req.likeID);
                        }
                    }
                }
            }

            @Override
            protected void onFetchFailed() {
            }
        }.asLiveData();
    }

    public LiveData < Resource < RecordLikeResp >> cancelRecordLike(RecordLikeReq req) {
        return new NetworkBoundResource<RecordLikeResp, NineteenBaseResponse<RecordLikeResp>>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RecordLikeResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable RecordLikeResp data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData <RecordLikeResp> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < RecordLikeResp >>> createCall() {
                return apiService.removeRecordLike(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<RecordLikeResp> response) {
                // Only a "0" reply deletes the local like with the request's like ID; other
                // replies leave it in place.
                if ("0".equals(response.getResultCode())) {
                    // 更新本地信息
                    recordDao.deleteRecordLike(req.likeID);
                }
            }
        }.asLiveData();
    }

    /**
     * Fetches the current user's message groups on every call and saves the newest update time it
     * sees in preferences.
     */
    public LiveData < Resource < List < MessageGroup >>> fetchMessageGroups(MessageGroupReq req) {
        return new NetworkBoundResource<List<MessageGroup>, NineteenBaseResponse<MessageGroupListResp>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<MessageGroupListResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<MessageGroup> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData <List < MessageGroup >> loadFromDb() {
                return messageGroupDao.loadMessageGroups(UserHelper.getUserId());
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < MessageGroupListResp >>> createCall() {
                return apiService.getMessageGroups(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<MessageGroupListResp> response) {
                if ("0".equals(response.getResultCode())) {
                    List < MessageGroup > groups = response.getData().getGroupList();
                    if (groups != null) {
                        // The stamp starts from the KEY_MESSAGE_GROUP_UPDATE_STAMP preference, or
                        // 0 if it is not set, and rises to the largest group update date. A stored
                        // 100 with groups at 90 and 150 gives 150; this code never lowers it.
                        long stamp = Prefs.getLong("KEY_MESSAGE_GROUP_UPDATE_STAMP", 0L);
                        for (MessageGroup group: groups) {
                            if (group == null) {
                                continue;
                            }

                            if (group.getUpdateDate() > stamp) {
                                stamp = group.getUpdateDate();
                            }
                            // Every returned group is set to unread before it is stored, including
                            // a group that was read before.
                            group.setHasRead(false);
                            // The choice between insert and update comes from a lookup by group
                            // ID, one query per group.
                            if (messageGroupDao.loadMessageGroup(group.getGroupID()) == null) {
                                messageGroupDao.insertMessageGroup(group);
                            } else {
                                messageGroupDao.updateMessageGroup(group);
                            }
                        }

                        // The stamp is saved after the loop, even when no group raised it.
                        Prefs.putLong("KEY_MESSAGE_GROUP_UPDATE_STAMP", stamp);
                    }
                }
            }

        }.asLiveData();
    }


    /**
     * Fetches the messages of one group on every call and stores them together with the likes,
     * comments, relationships, records and accounts they refer to.
     */
    public LiveData < Resource < List < MessageQuery >>> fetchMessageList(MessageListReq req) {
        return new NetworkBoundResource<List<MessageQuery>, NineteenBaseResponse<MessageListResp>>(appExecutors) {


            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<MessageListResp> item) {
                handleResponse(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<MessageQuery> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData <List < MessageQuery >> loadFromDb() {
                // Group type 2 reads through loadMessageListsForBaby; every other type uses
                // loadMessageLists. Both take the group ID.
                if (req.groupType == 2) {
                    return messageListDao.loadMessageListsForBaby(req.groupID);

                } else {
                    return messageListDao.loadMessageLists(req.groupID);

                }
            }

            @NonNull
            @Override
            protected LiveData < Response < NineteenBaseResponse < MessageListResp >>> createCall() {
                return apiService.getMessageList(req);
            }

            protected void handleResponse(@NonNull NineteenBaseResponse<MessageListResp> response) {
                if ("0".equals(response.getResultCode())) {
                    // 首次加载时清除本地消息列表信息
                    if (req.updateStamp == 0) {
                        // An update stamp of 0 is treated as the first page, so the group's stored
                        // messages are deleted before the new ones are inserted; the group ID is
                        // passed to the DAO as a string.
                        messageListDao.deleteMessageList(String.valueOf(req.groupID));
                    }

                    MessageListResp respData = response.getData();
                    List < MessageList > messages = respData.getMessageList();
                    List < Record > records = respData.getRecordList();
                    List < Account > accounts = respData.getAccountList();
                    // 更新本地信息
                    if (messages != null && messages.size() > 0) {
                        for (MessageList message: messages) {
                            RecordComment comment = message.getCommentInfo();
                            RecordLike like = message.getLikeInfo();
                            Relationship relationship = message.getAttentionInfo();
                            // A message can carry a relationship, a like and a comment. Each one
                            // that is present is stored and linked on the message before the
                            // message itself is inserted.
                            if (relationship != null) {
                                message.setRelationID(relationship.getRelationID());
                                relationshipDao.insert(relationship);
                            }

                            if (like != null) {
                                message.setActionAccountID(like.getCreateID());
                                recordDao.insertRecordLike(like);
                            }

                            if (comment != null) {
                                // When a message has both a like and a comment, the comment's
                                // creator overwrites the like's as the action account.
                                message.setActionAccountID(comment.getCreateID());
                                message.setActionCommentID(comment.getCommentID());
                                recordDao.insertRecordComment(comment);
                            }

                            messageListDao.insertMessageList(message);
                        }

                    }

                    if (records != null && records.size() > 0) {
                        // Records are inserted as one batch, then the files of each record, then
                        // the accounts.
                        recordDao.insertRecord(records);
                        for (Record record: records) {
                            List < RecordFile > fileList = record.getFileList();
                            if (fileList != null) {
                                recordDao.insertRecordFile(fileList);
                            }
                        }
                    }
                    if (accounts != null && accounts.size() > 0) {
                        accountDao.insertAccountList(accounts);
                    }
                }
            }

        }.asLiveData();

    }
}
