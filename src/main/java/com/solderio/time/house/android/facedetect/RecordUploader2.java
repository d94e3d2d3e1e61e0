package com.solderio.time.house.android.facedetect;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BuildConfig;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.api.resp.RecordInfoResp;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.home.RecordFileUtils;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.FileDigest;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.UploadTokenCache;
import com.solderio.time.house.android.util.VideoFileInfo;
import com.solderio.time.house.android.util.ffmpeg.FfmpegInstaller;
import com.solderio.time.house.android.util.video.VideoCacheManager;
import com.solderio.time.house.android.util.video.VideoConvertListener;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.LocalPhotoInfo;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.solderio.time.house.android.vo.query.PostReadyRecordQuery;
import com.miraclehen.monkey.util.MediaSizeUtil;
import com.velravan.android.base.di.scope.ActivityScope;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NineteenBaseResponse;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ralbetec.babybus.android.babytime.R;
import com.tencent.bugly.crashreport.CrashReport;

import com.ralbetec.babybus.core.util.Logger;

import image.compress.core.CompressFilter;
import image.compress.core.CompressListener;
import image.compress.core.ImageCompressor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Response;

@ActivityScope
public class RecordUploader2 {
    /**
     * 进度通知监听器
     */
    public interface ProgressListener {
        /**
         * Carries no values: the receiver reads getTotalProgress, getUploadedCount,
         * getTranscodeProgress and the id getters itself. Upload progress calls it on the main
         * thread through notifyTotalProgress, while transcode progress calls it on whichever
         * thread ran updateTranscodeProgress, throttled to one call per second.
         */
        void onProgressChanged();
    }
    /**
     * Sentinel value for pausedRecordIds meaning every record is held back. pauseRecord and
     * resumeRecord replace it with an empty list before editing, so pausing one record after
     * pauseAllRecords leaves only that record paused, and resuming any record after
     * pauseAllRecords clears the pause for all of them.
     */
    private static final String ALL_TAG = "ALL";
    //七牛token的刷新间隔
    private static final int TOKEN_REFRESH_INTERVAL = 1800000;

    //上传任务的接口
    private final MainApi recordApi;
    //异步线程池
    private final AppExecutors appExecutors;
    //自定义repository
    private final RecordRepository recordRepository;

    //数据库相关
    private final BabyDb babyDb;
    private final BabyDao babyDao;
    private final RecordDao recordDao;
    private final FilePathDao filePathDao;

    /**
     * Single receiver for progress changes; setListener replaces any previous one, and both
     * notification paths check for null, so running without a listener is allowed.
     */
    private ProgressListener listener;
    /**
     * Comma-terminated list of record ids whose upload is held back, or ALL for every record. When
     * it is empty, nothing is held back. Adding 12 then 34 gives "12,34,". isCancelled stops a
     * transfer whose record id appears here.
     */
    private volatile String pausedRecordIds = "";

    //当前网络是否禁止上传
    private volatile boolean networkBlocked;
    //七牛上传工具类
    private final UploadManager uploadManager;
    //七牛上传任务token的更新时间
    private volatile long lastTokenRefreshTime;

    /**
     * Created by injection under ActivityScope. The upload manager is built from the host settings
     * in BuildConfig.uploadHost, with a null DNS setting and retryMax of 3, so retries happen
     * inside the library before handleUploadResult sees a result.
     */
    @Inject
    RecordUploader2(MainApi recordApi, AppExecutors appExecutors, RecordRepository recordRepository, BabyDb babyDb, BabyDao babyDao,
                    RecordDao recordDao, FilePathDao filePathDao) {
        this.recordApi = recordApi;
        this.appExecutors = appExecutors;
        this.recordRepository = recordRepository;
        this.babyDb = babyDb;
        this.babyDao = babyDao;
        this.recordDao = recordDao;
        this.filePathDao = filePathDao;

        //七牛初始化
        uploadManager = new UploadManager(BuildConfig.uploadHost(new Configuration.Builder())
                .dns(null).retryMax(3).build());
        // Seeds networkBlocked from the wifi-wait setting so a startUploadTask that runs before
        // any refreshNetworkState call already respects it.
        networkBlocked = UrlOpener.isWaitingForWifi();
    }

    /**
     * The field is read later from the main thread in notifyTotalProgress and from the calling
     * thread in updateTranscodeProgress.
     */
    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * 清空过滤条件，重新开始上传
     */
    public void resetFilter() {
        // Refreshes the network flag on the caller's thread first, so a blocked network is
        // recorded before the queued task clears the pause list and schedules the next pass.
        refreshNetworkState();
        appExecutors.getDiskIO().execute(() -> {
            // Locked on this so the clear cannot interleave with the read-modify-write of the list
            // in pauseRecord and resumeRecord.
            synchronized (this) {
                pausedRecordIds = "";
            }
            scheduleUpload();
        });
    }

    /**
     * 过滤所有记录，停止当前上传
     */
    public void pauseAllRecords() {
        // ALL_TAG makes the cancellation signal stop any transfer whatever its record id. Clearing
        // postingQuery also makes that signal return true, and frees startUploadTask to choose a
        // record again.
        appExecutors.getDiskIO().execute(() -> {
            pausedRecordIds = ALL_TAG;
            setPostingQuery(null);//一定要强制重新开启
            // Progress -1 only sets progressFileId to 0, so late progress callbacks for the
            // stopped file no longer match and are dropped; the listener is not called.
            updateProgress(null, -1);
            scheduleUpload();
        });

    }

    /**
     * 从过滤条件中移除记录
     */
    public void resumeRecord(long recordId) {
        // Same order as resetFilter: the network flag is refreshed synchronously, then the pause
        // list is edited and a pass is scheduled on the disk executor.
        refreshNetworkState();
        appExecutors.getDiskIO().execute(() -> {
            synchronized (this) {
                if (ALL_TAG.equals(pausedRecordIds)) {
                    pausedRecordIds = "";
                }
                // replaceAll reads its first argument as a regular expression, but digits and a
                // comma have no special meaning there, so it removes the literal "id," entry.
                // Example: "12,34," with recordId 34 becomes "12,".
                pausedRecordIds = pausedRecordIds.replaceAll(recordId + ",", "");
            }
            scheduleUpload();
        });

    }

    /**
     * 添加记录到过滤条件
     */
    public void pauseRecord(long recordId) {
        // The list edit is locked as in resumeRecord, and the current-record checks come after it,
        // so the record is already listed when its upload is stopped and the next pass begins.
        appExecutors.getDiskIO().execute(() -> {
            synchronized (this) {
                if (ALL_TAG.equals(pausedRecordIds)) {
                    pausedRecordIds = "";
                }
                pausedRecordIds = pausedRecordIds.concat(recordId + ",");
            }

            // If the paused record is the one uploading, clearing postingQuery makes the
            // cancellation signal stop its transfer, and -1 clears progressFileId so stray
            // progress for that file is ignored.
            if (recordId == getPostingRecordId()) {
                //重置当前上传状态
                setPostingQuery(null);
                updateProgress(null, -1);
            }
            // If one of its videos is transcoding, clearing the transcoding ids makes
            // isTranscoding false so startUploadTask may pick a transcode again; this call does
            // not cancel the running conversion, cancelUpload does that.
            if (recordId == getTranscodingRecordId()) {
                //重置当前转码状态
                updateTranscodeProgress(null, 0);
            }
            scheduleUpload();
        });

    }



    /**
     * 强制重置当前id
     */
    public void resetRecordIfCurrent(long recordId) {
        // Resets the state for a record without adding it to the pause list, so a later pass may
        // load the same record from the database again.
        appExecutors.getDiskIO().execute(() -> {
            if (recordId == getPostingRecordId()) {
                //重置当前上传状态
                setPostingQuery(null);
                // postingQuery is already null here, so the 0 only clears progressFileId:
                // notifyTotalProgress returns at its null check.
                updateProgress(null, 0);
            }
            if (recordId == getTranscodingRecordId()) {
                //重置当前转码状态
                updateTranscodeProgress(null, 0);
            }
            scheduleUpload();
        });

    }

    /**
     * 取消上传
     */
    public void cancelUpload() {
        //取消转码
        VideoCacheManager.getInstance().cancelConvert();
        // Only the conversion side is stopped: postingQuery is left as it is, so this call does
        // not cancel an upload in flight. Progress -1 clears progressFileId without notifying.
        updateTranscodeProgress(null, 0);
        updateProgress(null, -1);
    }


    /**
     * 更新当前网络状态
     */
    public void refreshNetworkState() {
        // Runs on the caller's thread under the object monitor. When the network is blocked,
        // clearing postingQuery makes the current transfer's cancellation signal return true, and
        // the scheduled pass then logs and waits because networkBlocked is set. When the network
        // is allowed nothing more happens here; resetFilter and resumeRecord schedule their own
        // pass.
        synchronized (this) {
            networkBlocked = UrlOpener.isWaitingForWifi();
            if (networkBlocked) {
                //重置当前上传状态
                setPostingQuery(null);
                updateProgress(null, -1);
                scheduleUpload();
            }
        }
    }

    public boolean isNetworkBlocked() {
        return networkBlocked;
    }

    /**
     * 开启上传任务
     */
    public void startUploadTask() {
        // Each pass runs on the disk executor and does two independent things: it starts the next
        // ready record if none is tracked and the network allows it, and it starts the next ready
        // video transcode if none is tracked. It returns without waiting; the work continues
        // through callbacks that end in scheduleUpload.
        appExecutors.getDiskIO().execute(() -> {
            //日志上传
            if (!networkBlocked && !hasPostingQuery()) {
                // The token refresh runs alongside the upload rather than before it, so this pass
                // uploads with whatever token UploadTokenCache holds. LiveData is observed on the
                // main thread; the observer removes itself on its first value, whatever its
                // status, and stamps lastTokenRefreshTime so the next refresh waits another 30
                // minutes.
                if (isTokenExpired()) {
                    Logger.e("进入刷新七牛token");
                    appExecutors.getMainThread().execute(() -> recordRepository.fetchQiniuToken().observeForever(new Observer<Resource<String>>() {
                        @Override
                        public void onChanged(@Nullable Resource<String> resource) {
                            onTokenReady(resource);
                        }

                        public void onTokenReady(@Nullable Resource<String> resource) {
                            recordRepository.fetchQiniuToken().removeObserver(this);
                            appExecutors.getDiskIO().execute(() -> updateTokenTime());
                        }
                    }));
                }
                // The database decides which record is ready to upload; when none is, the state is
                // cleared so progress shows idle.
                PostReadyRecordQuery postingRecordQuery = recordDao.loadUploadReadyRecordSync();
                if (postingRecordQuery == null) {
                    Logger.e("无可上传日志文件");
                    setPostingQuery(null);
                }
                // Because postingQuery is null on this path, setPostingQuery has left
                // postingRecordId at 0, so any record with a nonzero id starts here.
                // uploadNextFile then runs on this same disk thread.
                if (postingRecordQuery != null && postingRecordQuery.record.getRecordID() != getPostingRecordId()) {
                    //正在发布的日志id改变,去发布
                    setPostingQuery(postingRecordQuery);
                    uploadNextFile();
                }
            } else {
                if (networkBlocked) {
                    Logger.e("当前网络不可上传，等待");
                }
                if (hasPostingQuery()) {
                    Logger.e("上传日志进行中，等待");
                }
            }
            // The transcode check does not depend on the network flag or on an active upload, so
            // videos keep transcoding while uploads wait for wifi.
            if (isTranscoding()) {
                Logger.e("转码进行中，等待");
            } else {
                appExecutors.getDiskIO().execute(() -> {
                    RecordFile recordFile = recordDao.loadTranscodeReadyRecordFileSync();
                    // transcodingFileId is 0 whenever isTranscoding is false, so any ready file
                    // with a nonzero id goes to prepareVideoTranscode.
                    if (recordFile != null && recordFile.getFileID() != transcodingFileId) {
                        //正在转码的文件id改变,去转码
                        prepareVideoTranscode(recordFile);
                    }
                });
            }

        });
    }

    /**
     * 上传下一个日志文件
     */
    private void uploadNextFile() {
        // Called on the disk executor by startUploadTask, handleUploadResult, handleLostFile, the
        // invalid-URL check and the token retry; each call handles one file, and the next call
        // comes from that file's completion. The record ends when uploadedCount reaches its file
        // count. Example: 3 files with 1 already POSTED gives uploadedCount 1 from
        // setPostingQuery; two successful uploads raise it to 3 and finishPostingRecord runs.
        if (postingQuery == null) {
            Logger.e("异常：当前要上传的日志对象为空");
            return;
        }
        if (uploadedCount >= postingQuery.record.getFileCount()) {
            Logger.e("当前日志文件上传结束，进入发布日志：" + postingRecordId);
            finishPostingRecord();
            return;
        }

        // A null file while the count is not yet reached means the database has nothing left to
        // send for this record, so it is dropped from tracking and a new pass is scheduled.
        RecordFile recordFile = recordDao.loadPostReadyRecordFileSync(postingRecordId);
        if (recordFile == null) {
            Logger.e("异常：当前日志没有文件需要上传，进入下个日志：" + postingRecordId);
            setPostingQuery(null);
            scheduleUpload();
            return;
        }

        Logger.e("进入文件上传：" + recordFile.getFileID());

        // Registers this file in progressFileId so its progress callbacks pass the filter, and
        // reports the record's progress with 0% of the current file.
        updateProgress(recordFile, 0);
        // Photos are compressed before upload; videos go straight to upload because the transcode
        // path has already produced the file in mediaUrl. Files of any other type get no action
        // here.
        if (RecordFileTypeEnum.PIC.get() == recordFile.getFileType()) {
            compressImage(recordFile);
        } else if (RecordFileTypeEnum.VIDEO.get() == recordFile.getFileType()) {
            checkAndUploadFile(recordFile);
        }
    }

    /**
     * 上传完成
     */
    private void finishPostingRecord() {
        // Loads a post-ready record fresh from the database rather than reusing postingQuery.
        PostReadyRecordQuery postReadyRecordQuery = recordDao.loadPostReadyRecordSync();
        if (postReadyRecordQuery == null || postReadyRecordQuery.record == null) {
            Logger.e("异常：没有要发布的日志");
            return;
        }

        // A negative record id marks a record that exists only locally, so it is created; a
        // positive id is a server record, so it is updated. Both need a logged-in user id above 0;
        // a record id of 0 or no user takes neither branch.
        if (postReadyRecordQuery.record.getRecordID() < 0 && UserHelper.getUserId() > 0) {
            //发布待发布的日志
            //赋值给post要用的属性
            postReadyRecordQuery.record.setFileList(postReadyRecordQuery.fileList);
            // If filterLocalFiles finds no file still local, every file has been uploaded and the
            // request is sent. Otherwise the leftover files and the record go back to UNPOST so a
            // later pass uploads them again.
            List<RecordFile> localList = RecordFileUtils.filterLocalFiles(postReadyRecordQuery.record.getFileList());
            if (localList.size() == 0) {
                Logger.e(">>>>创建日志");
                // The request runs synchronously on this thread, so the database writes from
                // handleCreateResponse finish before the state is reset and the next pass is
                // scheduled.
                requestCreateRecord(postReadyRecordQuery);
                Logger.e("当前日志发布结束，进入下个日志");
                //这一条发布结束，重置当前状态
                setPostingQuery(null);
                scheduleUpload();
            } else {
                //找到没传完的文件
                //将所有没传完的文件的状态改成等待上传，继续上传
                for (RecordFile file : localList) {
                    recordDao.updateRecordFileStatusByFileId(file.getFileID(), PostStatusEnum.UNPOST.get());
                }
                //存入日志数据库
                postReadyRecordQuery.record.setRecordPostStatus(PostStatusEnum.UNPOST.get());
                recordDao.updateRecord(postReadyRecordQuery.record);
                Logger.e("当前日志发布结束，进入下个日志");
                //这一条发布结束，重置当前状态
                setPostingQuery(null);
                scheduleUpload();
            }
        } else if (postReadyRecordQuery.record.getRecordID() > 0 && UserHelper.getUserId() > 0) {
            //更新待发布的日志
            //赋值给post要用的属性
            postReadyRecordQuery.record.setFileList(postReadyRecordQuery.fileList);
            List<RecordFile> localList = RecordFileUtils.filterLocalFiles(postReadyRecordQuery.record.getFileList());
            if (localList.size() == 0) {
                Logger.e(">>>>更新日志");
                requestUpdateRecord(postReadyRecordQuery);
                Logger.e("当前日志更新结束，进入下个日志");
                //这一条发布结束，重置当前状态
                setPostingQuery(null);
                scheduleUpload();
            } else {
                //找到没传完的文件
                //将所有没传完的文件的状态改成等待上传，继续上传
                for (RecordFile file : localList) {
                    recordDao.updateRecordFileStatusByFileId(file.getFileID(), PostStatusEnum.UNPOST.get());
                }
                //存入日志数据库
                postReadyRecordQuery.record.setRecordPostStatus(PostStatusEnum.UNPOST.get());
                recordDao.updateRecord(postReadyRecordQuery.record);

                Logger.e("当前日志发布结束，进入下个日志");
                //这一条发布结束，重置当前状态
                setPostingQuery(null);
                scheduleUpload();
            }

        }
    }

    /**
     * Retrofit execute blocks this disk thread. A response without a body, such as an HTTP error,
     * reaches handleUpdateResponse as null and counts as a failure, the same as an IOException.
     */
    private void requestUpdateRecord(PostReadyRecordQuery postingRecordQuery) {
        try {
            Response<NineteenBaseResponse<RecordInfoResp>> response = recordApi.updateRecordCall(postingRecordQuery.record).execute();
            if (response != null) {
                handleUpdateResponse(postingRecordQuery.record, response.body());
            }
        } catch (IOException e) {
            handleUpdateResponse(postingRecordQuery.record, null);
            Logger.e("更新日志请求异常：", e);
        }
    }

    /**
     * Success needs resultCode "0" and a non-null data object; anything else marks the record
     * ERROR. On success the server copy replaces the local row, the record's file rows are deleted
     * and the server's file list is inserted in their place.
     */
    private void handleUpdateResponse(Record oldRecord, NineteenBaseResponse<RecordInfoResp> resource) {
        if (resource == null || !"0".equals(resource.getResultCode()) || resource.getData() == null) {
            //更新日志失败
            oldRecord.setRecordPostStatus(PostStatusEnum.ERROR.get());
            recordDao.updateRecord(oldRecord);
            Logger.e(">>>>更新日志失败");
        } else {
            RecordInfoResp recordInfoResp = resource.getData();
            Record newRecord = recordInfoResp.getRecordInfo();
            // A success without record info leaves the local rows and the record's status
            // untouched.
            if (newRecord == null) {
                return;
            }

            recordDao.updateRecord(newRecord);

            //删除旧的file
            recordDao.deleteRecordFiles(newRecord.getRecordID());
            //新的file列表
            List<RecordFile> newFileList = newRecord.getFileList();
            if (newFileList != null && newFileList.size() > 0) {
                //与旧的列表对应条目,更新部分信息
                int newFileCount = newFileList.size();
                for (int i = 0; i < newFileCount; i++) {
                    try {
                        // Server files are paired with the local files by list position to carry
                        // over trim bounds, local path and local file id. Example: 3 server files
                        // against 2 local ones leave the third without these values; the
                        // out-of-range exception is caught and ignored, as is a null local file
                        // list.
                        newFileList.get(i).setLeftProgress(oldRecord.getFileList().get(i).getLeftProgress());
                        newFileList.get(i).setRightProgress(oldRecord.getFileList().get(i).getRightProgress());
                        newFileList.get(i).setLocalPath(oldRecord.getFileList().get(i).getLocalPath());
                        newFileList.get(i).setLocalFileId(oldRecord.getFileList().get(i).getLocalFileId());
                    } catch (Exception e) {
                    }
                }
                //插入新的File
                recordDao.insertRecordFile(newFileList);
            }
            Logger.e(">>>>更新日志成功");
        }
    }

    /**
     * notifyUploadFinished is queued only for an HTTP success with resultCode "0", before
     * handleCreateResponse writes the new rows; it counts un-posted records in a separate disk
     * task.
     */
    private void requestCreateRecord(PostReadyRecordQuery postingRecordQuery) {
        try {
            Response<NineteenBaseResponse<RecordInfoResp>> response = recordApi.createRecordCall(postingRecordQuery.record).execute();
            if (response != null) {
                if (response.isSuccessful() && response.body() != null && "0".equals(response.body().getResultCode())) {
                    notifyUploadFinished();
                }
                handleCreateResponse(postingRecordQuery.record, response.body());
            }
        } catch (IOException e) {
            handleCreateResponse(postingRecordQuery.record, null);
            Logger.e("创建日志请求异常：", e);
        }
    }

    /**
     * On failure the local record is marked ERROR and a failed upload is reported with its file
     * count. On success the local record, which has a negative id, is swapped for the record the
     * server returned.
     */
    private void handleCreateResponse(Record oldRecord, NineteenBaseResponse<RecordInfoResp> resource) {
        if (resource == null || !"0".equals(resource.getResultCode()) || resource.getData() == null) {
            //发布日志失败
            oldRecord.setRecordPostStatus(PostStatusEnum.ERROR.get());
            recordDao.updateRecord(oldRecord);

            StatsReporter.reportRecordUpload("失败", oldRecord.getFileCount());
            Logger.e(">>>>创建日志失败");
        } else {

            RecordInfoResp recordInfoResp = resource.getData();
            Record newRecord = recordInfoResp.getRecordInfo();
            if (newRecord == null) {
                return;
            }

            // All swap steps run in one database transaction: if any step throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // them all back.
            babyDb.beginTransaction();
            try {
                //将旧的record标记为删除
                recordDao.updateRecordStatus(oldRecord.getRecordID(), PostStatusEnum.DELETED.get());
                //插入新的record，保存点赞评论信息
                recordDao.insertRecord(newRecord);
                // Likes and comments stored under the old local id are moved to the new server id
                // and secret while the old row is still present.
                recordDao.updateRecordLike(oldRecord.getRecordID(), newRecord.getRecordID(), newRecord.getSecret());
                recordDao.updateRecordComment(oldRecord.getRecordID(), newRecord.getRecordID(), newRecord.getSecret());

                //删除旧的record
                recordDao.deleteRecord(oldRecord);
                // Same position-based pairing as in handleUpdateResponse; the old file rows are
                // deleted only after the new ones are inserted.
                List<RecordFile> newFileList = newRecord.getFileList();
                if (newFileList != null && newFileList.size() > 0) {
                    //与旧的列表对应条目
                    int newFileCount = newFileList.size();
                    for (int i = 0; i < newFileCount; i++) {
                        try {
                            newFileList.get(i).setLeftProgress(oldRecord.getFileList().get(i).getLeftProgress());
                            newFileList.get(i).setRightProgress(oldRecord.getFileList().get(i).getRightProgress());
                            newFileList.get(i).setLocalPath(oldRecord.getFileList().get(i).getLocalPath());
                            newFileList.get(i).setLocalFileId(oldRecord.getFileList().get(i).getLocalFileId());
                        } catch (Exception e) {
                        }
                    }
                    //插入新的File
                    recordDao.insertRecordFile(newFileList);
                    //删除旧的File
                    recordDao.deleteRecordFile(oldRecord.getFileList());
                    //更新FilePath表中的文件id
                    for (RecordFile file : newFileList) {
                        // FilePath rows are matched by md5 and baby id and pointed at the server
                        // file id; files without an md5 are skipped.
                        if (file.getFileMd5() != null) {
                            filePathDao.updateFilePathFileId(file.getFileMd5(), file.getFileID(), file.getBabyID());
                        }
                    }
                }


                // Growth info returned with the record is saved inside the same transaction.
                BabyGrowth babyGrowth = newRecord.getGrowthInfo();
                if (babyGrowth != null) {
                    // 保存宝贝成长等级
                    babyDao.insertBabyGrowth(babyGrowth);
                }

                babyDb.setTransactionSuccessful();
            } finally {
                babyDb.endTransaction();
            }
            StatsReporter.reportRecordUpload("成功", oldRecord.getFileCount());
            Logger.e(">>>>创建日志成功");
        }

    }


    /**
     * url is the file actually sent: picUrl for photos, which compressImage points at the
     * compressed copy when compression succeeds, or mediaUrl for videos, which the transcode path
     * points at its output. localPath keeps the original file and is the one digested.
     */
    private void checkAndUploadFile(RecordFile recordFile) {
        Logger.e("进入文件合法检查");
        String url = RecordFileTypeEnum.PIC.get() == recordFile.getFileType()
                ? recordFile.getPicUrl() : recordFile.getMediaUrl();
        //修复错误的url
        if (fixInvalidUrl(recordFile)) return;

        // After the invalid-URL check, a missing upload file goes to handleLostFile, which resets
        // the file and moves on.
        if (!FileUtils.isFileExists(url)) {
            //文件为空
            handleLostFile(recordFile);
        } else {
            Logger.e("文件合法，开始文件上传");
            // Photos and videos use different digest helpers; a null digest leaves the file's md5
            // unchanged but is still passed to createFilePathRecord.
            String localFile = recordFile.getLocalPath();
            String md5 = RecordFileTypeEnum.PIC.get() == recordFile.getFileType() ?
                    FileDigest.fileMd5Hex(localFile) : CryptoHelper.digest(localFile);
            if (md5 != null) {
                recordFile.setFileMd5(md5);
            }
            //插入新的文件md5到filePath表
            FilePath filePath = createFilePathRecord(recordFile, localFile, md5);
            File uploadFile = new File(url);
            // The storage key is built from the baby id and the upload file path, and the token is
            // chosen by file type.
            String key = UploadTokenCache.buildFileKey(recordFile.getBabyID(), url);
            // The app uid's traffic counter and the start time are captured so handleUploadResult
            // can report transfer rate and duration.
            long trafficBefore = UrlOpener.getUidTraffic(NineteenConfig.getContext().getApplicationInfo().uid);
            long start = System.currentTimeMillis();
            // The completion handler, progress handler and cancellation signal are callbacks from
            // the upload manager; handleUploadResult and the progress updates hop to the disk
            // executor before touching any state.
            uploadManager.put(uploadFile, key, UploadTokenCache.getUploadToken(recordFile.getFileType()), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    handleUploadResult(recordFile, filePath, key, info, response, trafficBefore, start);
                }
            }, new UploadOptions(null, null, false, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    // Percent arrives as a fraction and is scaled to 0..100, for example 0.37
                    // becomes 37. Callbacks for a file that is no longer progressFileId, after a
                    // pause or reset, are dropped.
                    appExecutors.getDiskIO().execute(() -> {
                        Logger.e("更新进度 progress: " + percent + "//" + recordFile.getFileID() + "//" + progressFileId);
                        if (recordFile.getFileID() == progressFileId) {
                            updateProgress(recordFile, percent * 100);
                        }
                    });

                }
            }, new UpCancellationSignal() {
                @Override
                public boolean isCancelled() {
                    //返回true时停止上传
                    boolean isRecordCanceled = ALL_TAG.equals(pausedRecordIds) || pausedRecordIds.contains(recordFile.getRecordID() + "");
                    // Polled by the upload manager while the transfer runs; returning true stops
                    // it. A null postingQuery, set by a pause, a reset or a blocked network, stops
                    // the transfer even when the record is not in the pause list.
                    return networkBlocked//网络判断
                            || postingQuery == null
                            || isRecordCanceled;//过滤条件
                }
            }));
        }
    }

    /**
     * Runs on the disk executor and takes one of four paths: success or "file exists" marks the
     * file POSTED and continues the record; an error mentioning token refreshes the token and
     * retries the same file; any other error or a response body marks the file and the record
     * ERROR and drops the record; a user cancel only schedules a new pass.
     */
    private void handleUploadResult(RecordFile recordFile, FilePath filePath, String key
            , ResponseInfo info, JSONObject response
            , long trafficBefore, long start) {
        appExecutors.getDiskIO().execute(() -> {
            Logger.e("上传文件结果>>>>" + info.error + "<<<<，内容 >>>" + response);

            // The file counts as uploaded when info.isOK() is true or the server reports "file
            // exists", so a file already stored under the same key is not treated as an error.
            if (info.isOK() || "file exists".equals(info.error)) {
                //成功

                RecordFileTypeEnum recordFileTypeEnum = RecordFileTypeEnum.who(recordFile.getFileType());
                // The remote URL replaces the local path in the file row. For videos the local
                // transcoded file in mediaUrl is deleted before mediaUrl is overwritten, the size
                // becomes the total size the upload reports, and picUrl gets the thumbnail URL
                // built from the video URL.
                String url = UploadTokenCache.buildUrl(recordFile.getFileType(), key);
                switch (recordFileTypeEnum) {
                    case PIC:
                        recordFile.setPicUrl(url);
                        break;
                    case VIDEO:
                        //如果是视频，还可以删除压缩文件了
                        FileUtils.deleteFile(new File(recordFile.getMediaUrl()));
                        //更新真实大小
                        recordFile.setFileSize(info.totalSize);
                        //设置缩略图路径
                        recordFile.setPicUrl(UploadTokenCache.buildThumbUrl(url));
                        //设置媒体文件路径
                        recordFile.setMediaUrl(url);
                        break;
                    default:
                        break;
                }

                //成功一个文件上传
                Logger.e("文件上传完成，更新文件状态 " + recordFile.getFileID());
                // localId2 is set only on createFilePathRecord's insert path; when it is set, that
                // row is marked POSTED and a LocalPhotoInfo copying its local id, hash and path is
                // added.
                if (filePath.getLocalId2() != 0) {
                    filePath.setPostStatus(PostStatusEnum.POSTED.get());
                    filePathDao.updateFilePath(filePath);
                    LocalPhotoInfo photoInfo = new LocalPhotoInfo();
                    photoInfo.setFileID(filePath.getLocalId2());
                    photoInfo.setFileMd5(filePath.getHashValue());
                    photoInfo.setLocalPath(filePath.getLocalPath());
                    filePathDao.insertLocalPhotoInfo(photoInfo);
                }

                recordFile.setFilePostStatus(PostStatusEnum.POSTED.get());
                recordDao.updateRecordFile(recordFile);
                recordDao.updateRecordStatusWithFilesPosted(recordFile.getRecordID());

                // -2 counts the finished file: uploadedCount goes up by one and total progress is
                // recomputed with 0% of a current file. Example: 4 files with uploadedCount 1
                // becoming 2 gives 2 / 4, stored as 50.
                updateProgress(null, -2);

                StatsReporter.reportFileUpload(recordFileTypeEnum.get() == RecordFileTypeEnum.PIC.get() ? "照片" : "视频",
                        recordFile.getFileSize(), "成功", UrlOpener.getTrafficRate(trafficBefore, start), (int) (System.currentTimeMillis() - start));

                // Continues with the next file on this same disk thread.
                uploadNextFile();
            } else if (!TextUtils.isEmpty(info.error) && info.error.contains("token")) {
                // Any error text containing "token" is treated as an expired token. The FilePath
                // row made for this attempt is marked ERROR, but the record file's status is left
                // as it is so the same file is loaded again.
                if (filePath.getLocalId2() != 0) {
                    filePath.setPostStatus(PostStatusEnum.ERROR.get());
                    filePathDao.updateFilePath(filePath);
                }
                // Clears progressFileId so progress from the failed attempt is ignored, then
                // reports progress from the completed files only.
                updateProgress(null, 0);
                // observeForever must be called on the main thread. The observer removes itself on
                // the first value after loading and then retries on disk IO. postingQuery is kept, so
                // uploadNextFile reloads the same pending file with the new token.
                appExecutors.getMainThread().execute(() -> {
                    //token失效，重新获取
                    LiveData<Resource<String>> tokenData = recordRepository.fetchQiniuToken();
                    tokenData.observeForever(new Observer<Resource<String>>() {
                        @Override
                        public void onChanged(@Nullable Resource<String> resource) {
                            if (resource.status != Status.LOADING) {
                                onTokenReady(resource);
                            }
                        }

                        public void onTokenReady(@Nullable Resource<String> resource) {
                            tokenData.removeObserver(this);

                            //重新上传
                            appExecutors.getDiskIO().execute(() -> {
                                Logger.e("获取到新token，重新上传");
                                // Stamping the time restarts the 30-minute window, so the next
                                // startUploadTask does not request a token again right away.
                                updateTokenTime();
                                uploadNextFile();
                            });
                        }
                    });
                });
            } else if ((info.error != null && !"null".equals(info.error) || response != null) && !"cancelled by user".equals(info.error)) {
                //失败

                //失败的话需要本地更新FilePath
                if (filePath.getLocalId2() != 0) {
                    // Reached when info.error is non-null and not the text "null", or when a
                    // response body came back, and the error is not "cancelled by user": && binds
                    // tighter than ||, so either of the first two is enough.
                    filePath.setPostStatus(PostStatusEnum.ERROR.get());
                    filePathDao.updateFilePath(filePath);
                }
                //将当前文件设置为上传失败状态
                recordFile.setFilePostStatus(PostStatusEnum.ERROR.get());
                recordDao.updateRecordFile(recordFile);
                //日志状态更改
                recordDao.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.ERROR.get());

                updateProgress(null, 0);

                // Drops the record from tracking so the next pass can move on; the file and the
                // record are already saved as ERROR.
                setPostingQuery(null);
                StatsReporter.reportFileUpload(RecordFileTypeEnum.who(recordFile.getFileType()).get() == RecordFileTypeEnum.PIC.get() ? "照片" : "视频",
                        recordFile.getFileSize(), "失败", UrlOpener.getTrafficRate(trafficBefore, start), (int) (System.currentTimeMillis() - start));
                // Sends a handled exception carrying the error text to the crash reporter; the app
                // keeps running.
                CrashReport.postCatchedException(new IllegalStateException("上传文件失败：" + info.error));

                scheduleUpload();
            } else if ("cancelled by user".equals(info.error)) {
                //取消重传
                scheduleUpload();
            }
        });
    }


    /**
     * Inserts a new FilePath row only when the file has a local file id and no posted row exists
     * for that id and baby; otherwise it returns a new FilePath on which no setter has run.
     */
    private FilePath createFilePathRecord(RecordFile recordFile, String localFile, String md5) {
        FilePath filePath = new FilePath();

        if (recordFile.getLocalFileId() != 0
                && filePathDao.getPostedFilePath(recordFile.getLocalFileId(), recordFile.getBabyID()) == null) {
            //没传过
            filePath.setLocalPath(localFile);
            filePath.setBabyId(recordFile.getBabyID());
            filePath.setFileType(recordFile.getFileType());
            filePath.setLocalId(recordFile.getLocalFileId());
            filePath.setLocalId2(recordFile.getLocalFileId());
            filePath.setHashValue(md5);
            filePath.setPostStatus(PostStatusEnum.UNPOST.get());
            filePathDao.insertFilePath(filePath);
        }

        return filePath;
    }

    /**
     * Points the file back at its original localPath so it can be built again. A photo becomes
     * UNPOST and the record continues with uploadNextFile, which may compress it again. A video
     * becomes TRANSCODE, so the record is dropped from tracking and the transcode path has to
     * produce a new output before the video can upload.
     */
    private void handleLostFile(RecordFile recordFile) {
        if (RecordFileTypeEnum.PIC.get() == recordFile.getFileType()) {
            Logger.e("图片文件丢失");
            recordFile.setPicUrl(recordFile.getLocalPath());
            //文件状态更改
            recordFile.setFilePostStatus(PostStatusEnum.UNPOST.get());
            recordDao.updateRecordFile(recordFile);
            //日志状态更改
            recordDao.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.UNPOST.get());

        } else if (RecordFileTypeEnum.VIDEO.get() == recordFile.getFileType()) {
            Logger.e("视频文件丢失");
            recordFile.setMediaUrl(recordFile.getLocalPath());
            //文件状态更改
            recordFile.setFilePostStatus(PostStatusEnum.TRANSCODE.get());
            recordDao.updateRecordFile(recordFile);
            //日志状态更改
            recordDao.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.TRANSCODE.get());

        }

        // Clears progressFileId and reports progress before choosing how to continue.
        updateProgress(null, 0);
        StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_file_lost_when_uploading);
        if (RecordFileTypeEnum.PIC.get() == recordFile.getFileType()) {
            uploadNextFile();
        } else if (RecordFileTypeEnum.VIDEO.get() == recordFile.getFileType()) {
            setPostingQuery(null);
            scheduleUpload();
        }
    }

    private boolean fixInvalidUrl(RecordFile recordFile) {
        if (RecordFileTypeEnum.PIC.get() == recordFile.getFileType() && (recordFile.getPicUrl().startsWith("/http:/b") || recordFile.getPicUrl().startsWith("http://b"))) {
            //图片
            Logger.e("图片地址异常");
            String oldUrl = recordFile.getPicUrl();

            //本地MD5表文件状态更改
            filePathDao.updateFilePathPostStatus(recordFile.getLocalFileId(), PostStatusEnum.POSTED.get());
            //数据库图片文件地址更改
            recordFile.setPicUrl(recordFile.getPicUrl().replace("/http:/b", "http://b"));
            recordFile.setLocalPath(recordFile.getLocalPath().replace("/http:/b", "http://b"));
            //数据库文件状态更改
            recordFile.setFilePostStatus(PostStatusEnum.POSTED.get());
            recordDao.updateRecordFile(recordFile);
            //日志状态更改
            recordDao.updateRecordStatusWithFilesPosted(recordFile.getRecordID());

            updateProgress(null, 0);
            StatsReporter.reportEventWithKey(R.string.event_type_record_post, "上传时地址异常", oldUrl);
            // A photo continues with the next file of the same record.
            uploadNextFile();
            return true;
        } else if (RecordFileTypeEnum.VIDEO.get() == recordFile.getFileType() && (recordFile.getMediaUrl().startsWith("/http:/b") || recordFile.getPicUrl().startsWith("/http:/b") || recordFile.getMediaUrl().startsWith("http://b") || recordFile.getPicUrl().startsWith("http://b"))) {
            //视频
            Logger.e("视频地址异常");
            String mediaUrl = recordFile.getMediaUrl();
            //本地MD5表文件状态更改
            filePathDao.updateFilePathPostStatus(recordFile.getLocalFileId(), PostStatusEnum.POSTED.get());
            //数据库文件地址更改
            recordFile.setPicUrl(recordFile.getPicUrl().replace("/http:/b", "http://b"));
            recordFile.setMediaUrl(recordFile.getMediaUrl().replace("/http:/b", "http://b"));
            recordFile.setLocalPath(recordFile.getLocalPath().replace("/http:/b", "http://b"));
            //数据库文件状态更改
            recordFile.setFilePostStatus(PostStatusEnum.POSTED.get());
            recordDao.updateRecordFile(recordFile);
            //日志状态更改
            recordDao.updateRecordStatusWithFilesPosted(recordFile.getRecordID());

            updateProgress(null, 0);
            StatsReporter.reportEventWithKey(R.string.event_type_record_post, "上传时地址异常", mediaUrl);

            setPostingQuery(null);//刷新以便于用于下条视频记录开始重新开始上传视频
            scheduleUpload();
            return true;
        }
        return false;
    }

    /**
     * Hands startUploadTask to the main-thread executor instead of calling it directly;
     * startUploadTask then moves its work to the disk executor.
     */
    private void scheduleUpload() {
        appExecutors.getMainThread().execute(this::startUploadTask);
    }

    /**
     * Counts the current user's un-posted records on the disk executor and, only when none are
     * left, sends the finish broadcast from the main thread through LocalBroadcastManager.
     */
    private void notifyUploadFinished() {
        appExecutors.getDiskIO().execute(() -> {
            //发布完成通知
            final int unPostRecordCount = recordDao.unPostRecordCountSync(UserHelper.getUserId());
            appExecutors.getMainThread().execute(() -> {
                if (unPostRecordCount <= 0) {
                    //最后一个日志上传成功时
                    Intent intent = new Intent("ACTION_POP_HEADUP_UPLOAD_FINISH_MESSAGE");
                    LocalBroadcastManager.getInstance(NineteenConfig.getContext()).sendBroadcast(intent);
                }
            });
        });
    }

    /**
     * Compresses the photo at picUrl into the compress cache directory. The filter rejects empty
     * paths and paths ending in .gif in any letter case. Both callbacks continue on the disk
     * executor; an error falls back to uploading the uncompressed picUrl.
     */
    private void compressImage(RecordFile recordFile) {
        Logger.e("进入图片压缩");
        ImageCompressor.with(NineteenConfig.getContext()).load(recordFile.getPicUrl())
                .setTargetDir(FileUtils.getPicCompressCacheDir().getAbsolutePath())
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String s) {
                        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressListener() {

                    @Override
                    public void onSuccess(File file) {
                        appExecutors.getDiskIO().execute(() -> {
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // inJustDecodeBounds reads only the image header, so the
                                // compressed file's width and height are known without loading
                                // pixels; non-positive sizes keep the old values.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                if (options.outWidth > 0 && options.outHeight > 0) {
                                    //修改图片的宽和高
                                    recordFile.setWidth(options.outWidth);
                                    recordFile.setHeight(options.outHeight);
                                }
                            } catch (Exception e) {

                            }
                            // Order matters: localPath must take the original picUrl before picUrl
                            // is replaced by the compressed copy, since checkAndUploadFile uploads
                            // picUrl and digests localPath.
                            recordFile.setLocalPath(recordFile.getPicUrl());
                            recordFile.setPicUrl(file.getAbsolutePath());
                            recordFile.setFileSize(file.length());
                            //检查并上传压缩后的文件
                            checkAndUploadFile(recordFile);
                        });
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        //检查并上传未压缩的文件
                        appExecutors.getDiskIO().execute(() -> {
                            checkAndUploadFile(recordFile);
                        });
                    }
                }).launch();
    }

    /**
     * Marks this file as transcoding at once, so a later startUploadTask sees isTranscoding and
     * does not start another. A missing source file is saved as ERROR and the next pass is
     * scheduled.
     */
    private void prepareVideoTranscode(RecordFile recordFile) {
        Logger.e("进入文件转码：" + recordFile.getRecordID());
        updateTranscodeProgress(recordFile, 0);

        if (!FileUtils.isFileExists(recordFile.getMediaUrl())) {
            //丢失了
            if (!FileUtils.isFileExists(recordFile.getMediaUrl())) {
                StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_file_lost_when_transcode);
            }
            //文件状态更改
            recordFile.setFilePostStatus(PostStatusEnum.ERROR.get());
            // Trim bounds are clamped to at least 0 before saving, so -1 becomes 0.
            recordFile.setLeftProgress(Math.max(0, recordFile.getLeftProgress()));
            recordFile.setRightProgress(Math.max(0, recordFile.getRightProgress()));
            recordRepository.updateRecordFile(recordFile);
            //日志状态更改
            recordRepository.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.ERROR.get());

            updateTranscodeProgress(null, 0);
            scheduleUpload();
            return;
        }

        appExecutors.getDiskIO().execute(() -> {
            // Defaults used when VideoFileInfo throws before reading them: with width and height 1
            // the scale is 1280, and with rate 1 the bitrate test holds, so such a video is only
            // trimmed. Values read before an exception are kept, for example when only the
            // duration parse fails.
            int width = 1;
            int height = 1;
            int rate = 1;
            long duration = 0L;
            try {
                VideoFileInfo videoFileInfo = new VideoFileInfo(recordFile.getMediaUrl());
                width = videoFileInfo.getWidth();
                height = videoFileInfo.getHeight();
                rate = videoFileInfo.getBitrate();
                duration = Long.valueOf(videoFileInfo.getDurationString());
                videoFileInfo.release();
            } catch (Exception e) {

            }

            /**
             * 等比压缩的比例
             */
            float maxSize = 1280;
            // Example: 640x480 gives size 640 and scale 2.0, so it is not compressed; 1920x1080
            // gives 0.667 and stays a candidate. A long side of exactly 1280 gives scale 1.0,
            // which is not above 1.
            float size = width > height ? width : height;
            //压缩后的宽高比
            float scale = maxSize / size;

            boolean isCompress = true;
            //等比压缩后比例大于1，说明是同比小文件，不需要压缩
            if (scale > 1) {
                isCompress = false;
            }
            //或者码率小于4M的，也不需要压缩了
            if (4f * 1000 * 1000 >= rate) {
                // A rate of 4,000,000 or less also skips compression, so compression needs both a
                // long side above 1280 and a rate above 4,000,000. Example: 1920x1080 at 8,000,000
                // is compressed; at 3,000,000 it is only trimmed.
                isCompress = false;
            }
            //不同的原因，执行不同的逻辑

            boolean finalIsCompress = isCompress;
            HashMap<String, String> map = new HashMap<>();
            // Stats for the compress-video event: compress starts as "encode," or "unencode," and
            // gets "success" or "fail" appended later; encodeDuration holds the start timestamp as
            // text until a result handler parses it and passes it through
            // UrlOpener.formatDuration.
            map.put("compress", finalIsCompress ? "encode," : "unencode,");
            map.put("bitrate", (rate / 1E06) + "M");
            map.put("resolution", width + "*" + height);
            map.put("fileDuration", UrlOpener.formatDuration(duration));
            map.put("encodeDuration", "" + System.currentTimeMillis());

            // The choice is made on the main thread; convertVideo hands off to VideoCacheManager,
            // while cutVideoWithFfmpeg moves back to the disk executor.
            appExecutors.getMainThread().execute(() -> {
                //在主线程进行这些操作
                if (finalIsCompress) {
                    convertVideo(recordFile, map);
                } else {
                    cutVideoWithFfmpeg(recordFile, map);
                }
            });


        });
    }


    /**
     * Trims without re-encoding: -c copy copies the streams between the trim points.
     * FfmpegInstaller.install runs before the binary path is read, and ffmpeg runs as a separate
     * process that this disk thread waits for.
     */
    private void cutVideoWithFfmpeg(RecordFile recordFile, HashMap<String, String> map) throws IllegalStateException {
        appExecutors.getDiskIO().execute(() -> {
            boolean isEncodeSuccess = false;
            //仅仅裁剪
            FfmpegInstaller.install(NineteenConfig.getContext(), false);
            String ffmpegPath = FfmpegInstaller.getFfmpegFile(NineteenConfig.getContext()).getAbsolutePath();
            //输出地址
            String outputFile = FileUtils.getVideoOutputPath(new File(recordFile.getMediaUrl()).getName(), String.valueOf(System.currentTimeMillis()));
            //裁剪时间
            long start = recordFile.getLeftProgress() / 1000;
            // Trim bounds are in milliseconds and become whole seconds by integer division.
            // Example: left 2500 and right 10900 give start 2 and duration 10 - 2 = 8.
            long duration = recordFile.getRightProgress() / 1000 - start;
            //裁剪指令
            String ffmpegOrder = String.format("%s -ss %s -i %s -t %s -c copy %s\n", ffmpegPath, start, recordFile.getMediaUrl(), duration, outputFile);

            Process videoProcess = null;
            try {
                // waitFor blocks until ffmpeg exits; a nonzero exit code counts as failure and its
                // error output is logged.
                videoProcess = Runtime.getRuntime().exec(ffmpegOrder);
                if (videoProcess != null) {
                    //阻塞等待进程结束
                    if (videoProcess.waitFor() != 0) {
                        isEncodeSuccess = false;
                        Logger.e("裁剪异常结束：" + readStreamToString(videoProcess.getErrorStream()));
                    } else {
                        isEncodeSuccess = true;
                        Logger.e("裁剪正常结束：" + readStreamToString(videoProcess.getInputStream()));

                        //修正宽高
                        long[] size = MediaSizeUtil.getMediaSize(outputFile);
                        // Only a positive width and height read from the output file replace the
                        // stored size.
                        if (size[0] > 0 && size[1] > 0) {
                            //修改宽和高
                            recordFile.setWidth((int) size[0]);
                            recordFile.setHeight((int) size[1]);
                        }

                        // The updates for a successful trim run on the main thread: the file
                        // points at the output, its duration is the trim length in milliseconds,
                        // and UNPOST hands it to the upload side before the transcode slot is
                        // cleared and a new pass is scheduled.
                        appExecutors.getMainThread().execute(() -> {
                            map.put("compress", map.get("compress") + "success");
                            map.put("encodeDuration", UrlOpener.formatDuration(Long.valueOf(map.get("encodeDuration"))));
                            StatsReporter.reportEventMap(R.string.event_type_compress_video, map);

                            updateTranscodeProgress(recordFile, 100);
                            //文件地址更改
                            recordFile.setMediaUrl(outputFile);
                            recordFile.setFileSize(new File(outputFile).length());
                            recordFile.setDuration(recordFile.getRightProgress() - recordFile.getLeftProgress());
                            //数据库文件状态更改
                            recordFile.setFilePostStatus(PostStatusEnum.UNPOST.get());
                            recordRepository.updateRecordFile(recordFile);
                            //日志状态更改
                            recordRepository.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.UNPOST.get());

                            updateTranscodeProgress(null, 0);
                            scheduleUpload();
                        });
                    }
                } else {
                    //没有进程时不走失败逻辑
                    isEncodeSuccess = true;
                }
            } catch (InterruptedException e) {
                // Interruption and I/O errors leave isEncodeSuccess false, so the failure path
                // below runs.
                CrashReport.postCatchedException(e);
                Logger.e("裁剪异常：", e);
            } catch (IOException e) {
                CrashReport.postCatchedException(e);
                Logger.e("裁剪异常：", e);
            } finally {
                // The process is destroyed whether it finished, failed or threw.
                if (videoProcess != null) {
                    videoProcess.destroy();
                }
            }
            // Failure after a nonzero exit or an exception: the file and the record become ERROR
            // with trim bounds clamped to at least 0, then the transcode slot is cleared and a new
            // pass is scheduled.
            if (!isEncodeSuccess) {
                appExecutors.getMainThread().execute(() -> {
                    map.put("compress", map.get("compress") + "fail");
                    map.put("encodeDuration", UrlOpener.formatDuration(Long.valueOf(map.get("encodeDuration"))));
                    StatsReporter.reportEventMap(R.string.event_type_compress_video, map);
                    //文件状态更改
                    recordFile.setFilePostStatus(PostStatusEnum.ERROR.get());
                    recordFile.setLeftProgress(Math.max(0, recordFile.getLeftProgress()));
                    recordFile.setRightProgress(Math.max(0, recordFile.getRightProgress()));
                    recordRepository.updateRecordFile(recordFile);
                    //日志状态更改
                    recordRepository.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.ERROR.get());

                    updateTranscodeProgress(null, 0);
                    scheduleUpload();
                });

            }
        });
    }

    /**
     * @param recordFile 转码传递file，包含了编辑的剪切信息
     */
    private void convertVideo(RecordFile recordFile, HashMap<String, String> map) {
        //输出地址
        String outputFile = FileUtils.getVideoOutputPath(new File(recordFile.getMediaUrl()).getName(), String.valueOf(System.currentTimeMillis()));
        // VideoCacheManager converts using the trim information in recordFile and reports through
        // this listener. On success the output's size is read on the disk executor and the
        // database is updated on the main thread, in the same way as in cutVideoWithFfmpeg.
        VideoCacheManager.getInstance().convertVideo(recordFile, outputFile, new VideoConvertListener() {
            @Override
            public void onVideoConvertStart() {
            }

            @Override
            public void onVideoConvertProgress(float percent) {
                Logger.e("转码进度 onVideoConvertProgress: " + percent);
                // Each callback stores the percent; updateTranscodeProgress passes it on to the
                // listener at most once per second.
                updateTranscodeProgress(recordFile, percent);
            }

            @Override
            public void onVideoConvertEnd() {

            }

            @Override
            public void onVideoConvertCancelOrFail(boolean isCancel) {
                Logger.e(isCancel ? "转码取消" : "转码异常");
                // Only a real failure is reported to stats; a cancel, for example from
                // cancelUpload, is not.
                if (!isCancel) {
                    map.put("compress", map.get("compress") + "fail");
                    map.put("encodeDuration", UrlOpener.formatDuration(Long.valueOf(map.get("encodeDuration"))));
                    StatsReporter.reportEventMap(R.string.event_type_compress_video, map);
                }
                //转码失败时改为仅裁剪
                if (!isCancel && recordFile.getCreateID() > 0) {

                    // A failed conversion falls back to a plain trim when createID is above 0,
                    // with the stats map reset to "unencode," and a new start time. Otherwise the
                    // slot is cleared and the file's status is left as it was. The partial output
                    // is deleted in either case; the trim writes to its own path built from a new
                    // timestamp.
                    map.put("compress", "unencode,");
                    map.put("encodeDuration", "" + System.currentTimeMillis());
                    cutVideoWithFfmpeg(recordFile, map);
                } else {
                    updateTranscodeProgress(null, 0);
                    scheduleUpload();
                }
                //删除转码输出文件
                FileUtils.deleteFile(new File(outputFile));
            }

            @Override
            public void onVideoConvertSuccess() {
                map.put("compress", map.get("compress") + "success");
                map.put("encodeDuration", UrlOpener.formatDuration(Long.valueOf(map.get("encodeDuration"))));
                StatsReporter.reportEventMap(R.string.event_type_compress_video, map);
                Logger.e("转码结束 onVideoConvertSuccess ");

                // Measures the output on the disk executor, then returns to the main thread for
                // the database writes.
                appExecutors.getDiskIO().execute(() -> {
                    //修改宽高
                    long[] size = MediaSizeUtil.getMediaSize(outputFile);
                    if (size[0] > 0 && size[1] > 0) {
                        //修改宽和高
                        recordFile.setWidth((int) size[0]);
                        recordFile.setHeight((int) size[1]);
                    }
                    appExecutors.getMainThread().execute(() -> {
                        //文件地址更改
                        recordFile.setMediaUrl(outputFile);
                        recordFile.setFileSize(new File(outputFile).length());
                        recordFile.setDuration(recordFile.getRightProgress() - recordFile.getLeftProgress());
                        //数据库文件状态更改
                        recordFile.setFilePostStatus(PostStatusEnum.UNPOST.get());
                        recordRepository.updateRecordFile(recordFile);
                        //日志状态更改
                        recordRepository.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.UNPOST.get());

                        updateTranscodeProgress(null, 0);
                        scheduleUpload();
                    });
                });

            }
        });
    }

    /**
     * Joins lines with no separator, so multi-line output reads as one line; returns null if
     * reading fails.
     */
    private String readStreamToString(InputStream is) {
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(is));
            StringBuilder total = new StringBuilder();
            String line;
            while ((line = r.readLine()) != null) {
                total.append(line);
            }

            return total.toString();
        } catch (IOException e) {
            Logger.e("error converting input stream to string", e);
            return null;
        }
    }


    /**
     * 当前正在上传的日志，用于防止重复上传
     */
    private volatile long postingRecordId;
    /**
     * Whole-number percent for the current record, 0..100 stored as a double; setPostingQuery
     * resets it to 0.
     */
    private volatile double totalProgress;
    /**
     * Files of the current record already uploaded: seeded by setPostingQuery from the POSTED
     * files and raised by updateProgress with -2.
     */
    private volatile int uploadedCount;
    /**
     * The record being uploaded, or null when idle; isCancelled and startUploadTask read it from
     * other threads.
     */
    private volatile PostReadyRecordQuery postingQuery;

    public long getPostingRecordId() {
        return postingRecordId;
    }

    public double getTotalProgress() {
        return totalProgress;
    }

    public int getUploadedCount() {
        return uploadedCount;
    }

    /**
     * @return 当前有上传任务
     */
    private boolean hasPostingQuery() {
        return postingQuery != null;
    }

    /**
     * postingQuery is written before the id and the counters. Counting the files already POSTED
     * lets a resumed record continue where it stopped. Example: 5 files with 2 POSTED give
     * uploadedCount 2, so uploadNextFile finishes after 3 more successes. A query with no record
     * or file list is still tracked but leaves postingRecordId at 0.
     */
    private void setPostingQuery(PostReadyRecordQuery query) {
        postingQuery = query;
        int localUploaded = 0;
        if (query != null && query.record != null && query.fileList != null) {
            postingRecordId = query.record.getRecordID();
            for (RecordFile f : query.fileList) {
                if (f.getFilePostStatus() == PostStatusEnum.POSTED.get()) {
                    localUploaded++;
                }
            }
        } else {
            postingRecordId = 0;
        }
        totalProgress = 0;
        uploadedCount = localUploaded;
    }

    /**
     * progress is a percent of the current file or a sentinel: -1 only updates progressFileId, -2
     * counts a finished file and then notifies, and 0..100 notifies with that share of the current
     * file. A null file sets progressFileId to 0 so late callbacks from any transfer are dropped.
     */
    private void updateProgress(RecordFile file, double progress) {
        if (file != null) {
            progressFileId = file.getFileID();
        } else {
            progressFileId = 0;
        }
        // The increment is locked on this because ++ on a volatile field is not atomic.
        if (progress == -2) {
            synchronized (this) {
                uploadedCount++;
            }
        }
        if (progress != -1) {
            notifyTotalProgress(progress);
        }
    }

    /**
     * 计算上传总进度并通知监听器
     *
     * @param progress 上传进度
     */
    private void notifyTotalProgress(double progress) {
        // With no tracked record there is nothing to report. Total = (uploadedCount + current
        // fraction) / file count, truncated to a whole percent. Example: 4 files, 1 uploaded and
        // the current file at 50 give (1 + 0.5) / 4 = 0.375, stored as 37. A negative progress
        // such as -2 counts as 0.
        if (postingQuery == null) {
            return;
        }
        double allFileCount = 0 + postingQuery.record.getFileCount();//文件总数量
        double calcProgress = Math.max(0, progress) / 100;
        double calcUploaded = uploadedCount + calcProgress;
        // A file count of 0 divides by zero in floating point: 0 / 0 is NaN, which the int cast
        // turns into 0, while a positive numerator gives Infinity, which casts to
        // Integer.MAX_VALUE.
        double finalProgress = calcUploaded / allFileCount;
        Logger.e("上传总进度：" + finalProgress + "//上传总数：" + allFileCount + "//已上传：" + uploadedCount + "//当前上传：" + calcProgress);
        totalProgress = (int) (finalProgress * 100);

        // The listener is called on the main thread after totalProgress is stored.
        appExecutors.getMainThread().execute(() -> {
            //通知ui
            if (listener != null) {
                listener.onProgressChanged();
            }
        });
    }

    /**
     * 当前正在进行上传的文件id，用于防止重复上传
     */
    private volatile long progressFileId;

    /**
     * 当前正在转码的日志id和文件id，用于判断当前是否正在转码以及防止重复转码
     */
    private volatile long transcodingRecordId;
    /**
     * Nonzero while a video file is transcoding; isTranscoding and startUploadTask use it to hold
     * off a second transcode.
     */
    private volatile long transcodingFileId;
    private volatile double transcodeProgress;

    /**
     * Time of the last transcode notification, used by the once-per-second throttle in
     * updateTranscodeProgress; it is not volatile.
     */
    private long lastProgressNotifyTime = 0;

    public long getTranscodingRecordId() {
        return transcodingRecordId;
    }

    public double getTranscodeProgress() {
        return transcodeProgress;
    }

    private boolean isTranscoding() {
        return transcodingFileId != 0;
    }

    /**
     * A null file clears all transcoding fields. The listener is called on the current thread, and
     * only if more than 1000 ms have passed since the last call. Example: calls at 0 ms, 600 ms
     * and 1200 ms notify at 0 and 1200 only, so a clear made right after a progress update may not
     * reach the listener.
     */
    private void updateTranscodeProgress(RecordFile file, double progress) {
        if (file != null) {
            setTranscodingFileId(file.getFileID());
            setTranscodingRecordId(file.getRecordID());
            setTranscodeProgress(progress);
        } else {
            setTranscodingFileId(0);
            setTranscodingRecordId(0);
            setTranscodeProgress(0);
        }
        //转码进度通知监听器，1000ms的频率
        if (listener != null) {
            if (System.currentTimeMillis() - lastProgressNotifyTime > 1000) {
                lastProgressNotifyTime = System.currentTimeMillis();
                listener.onProgressChanged();
            }
        }

    }

    private void setTranscodingRecordId(long transcodingRecordId) {
        this.transcodingRecordId = transcodingRecordId;
    }

    private void setTranscodingFileId(long fileId) {
        transcodingFileId = fileId;
    }

    private void setTranscodeProgress(double progress) {
        this.transcodeProgress = progress;
    }

    //七牛相关逻辑
    //请求七牛时，七牛返回的token过期，此时需要重新刷新七牛token，在七牛LiveData回调中执行之前的任务

    private boolean isTokenExpired() {
        // True when more than 30 minutes have passed since the last stamp; with the initial value
        // of 0 the first check is always true.
        return System.currentTimeMillis() - lastTokenRefreshTime > TOKEN_REFRESH_INTERVAL;
    }


    /**
     * Locked on this, the same monitor used by refreshNetworkState and the pause-list edits; the
     * field is volatile, so readers without the lock see the new time.
     */
    private void updateTokenTime() {
        synchronized (this) {
            lastTokenRefreshTime = System.currentTimeMillis();
        }
    }


}
