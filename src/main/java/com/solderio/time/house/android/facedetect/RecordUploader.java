/*
 * Prepares record files and sends them to cloud storage one file at a time. Pictures go through
 * compressPicture, which compresses non-GIF images and then calls uploadRecordFile. Videos go
 * through prepareVideoUpload, which probes size and bitrate and then either transcodes with
 * VideoCacheManager or trims with an ffmpeg binary; both write the new file back with UNPOST
 * status rather than uploading it. uploadRecordFile claims the repository's uploadingFileId and
 * uploadingRecordId slots, writes progress and post status through the DAOs, and releases the file
 * slot when each outcome is handled. The volatile paused, halted and pendingRecordIds fields are
 * read by the transfer's cancellation signal, so pausing, halting or queueing a record aborts the
 * upload in flight.
 */
package com.solderio.time.house.android.facedetect;

import android.text.TextUtils;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.FileDigest;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.UploadTokenCache;
import com.solderio.time.house.android.util.VideoFileInfo;
import com.solderio.time.house.android.util.ffmpeg.FfmpegInstaller;
import com.solderio.time.house.android.util.video.VideoCacheManager;
import com.solderio.time.house.android.util.video.VideoConvertListener;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.LocalPhotoInfo;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.RecordFile;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.di.base.scope.AppScope;
import com.pixplicity.easyprefs.library.Prefs;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ralbetec.babybus.android.babytime.R;

import timber.log.Timber;

import image.compress.core.CompressFilter;
import image.compress.core.CompressListener;
import image.compress.core.ImageCompressor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 负责记录文件的图片压缩、视频裁剪/转码，以及上传到七牛。
 */
@AppScope
@Deprecated
public class RecordUploader {

    /**
     * Receives transcoding progress for a record; only convertVideo calls it, passing the
     * converter's percent straight through.
     */
    public interface ProgressListener {
        void onProgress(long  recordId, float progress);
    }


    private final AppExecutors executors;

    private final RecordRepository recordRepository;

    private final RecordDao recordDao;

    private final  FilePathDao filePathDao;

    /**
     * Set from the wifi-wait state at construction and changed by pause, resume and
     * removePendingRecord; while true, uploadRecordFile returns at once and isBusy reports true.
     */
    private volatile boolean paused = false;

    /**
     * Derived in updateHaltedState from paused plus the mobile-network rule; the cancellation
     * signal polls it, so a true value aborts the current transfer.
     */
    private volatile boolean halted = false;

    /**
     * Comma-terminated list of record IDs, e.g. adding 12 and then 345 gives "12,345,". The
     * cancellation signal cancels an upload whose record ID text occurs in this string, and any
     * non-empty value makes isBusy true.
     */
    private volatile String pendingRecordIds = "";

    /**
     * Null until setProgressListener is called; convertVideo checks for null before notifying.
     */
    private ProgressListener progressListener;

    public static long lastPostedRecordId = 0;

    public static long lastPostedFileId = 0;

    /**
     * Created on the first real upload with at most three retries, then reused for every later
     * file.
     */
    UploadManager uploadManager;

    @Inject
    RecordUploader(AppExecutors executors, RecordRepository recordRepository, RecordDao recordDao, FilePathDao filePathDao){
        this.executors = executors;
        this.recordRepository = recordRepository;
        this.recordDao = recordDao;
        this.filePathDao = filePathDao;
        // Starts paused when the app is waiting for wifi; halted is not derived here and stays
        // false until updateHaltedState runs.
        this.paused = UrlOpener.isWaitingForWifi();
    }


    /**
     * Wraps the repository count query in a FutureTask so hasPendingUploads can run it on its own
     * thread and wait for the boolean.
     */
    class PendingCheckTask extends FutureTask<Boolean> {

        public PendingCheckTask(){
            super(new Callable(){
                @Override
                public Object call() throws Exception {
                    return isPending();
                }

                public  Boolean  isPending() throws Exception{

                    // True when at least one record still has a file not yet uploaded.
                    return recordRepository.getRecordWithFileNotYetUploadedCount()>0;
                }
            });

        }

    }

    public boolean hasPendingUploads(){
        // A negative user ID short-circuits to false without touching the database.
        if(UserHelper.getUserId()<0){
            return false;
        }
        PendingCheckTask task=new PendingCheckTask();
        // The query runs on a new thread, but task.get() blocks the caller until it finishes, so
        // the method is synchronous; an interrupt or a failing query leaves the result false.
        new Thread(task).start();
        boolean running=false;

        try {
            running=task.get();
        } catch (InterruptedException e) {

        } catch (ExecutionException e) {

        }
        return running;
    }

    public void pauseUploads(){
        // Halted is recomputed right after paused changes, so the current transfer's cancellation
        // signal sees the pause; the pending list is emptied so no old entry still blocks a record
        // after a later resume.
        paused = true;
        updateHaltedState();
        pendingRecordIds = "";
    }

    public void resumeUploads(){
        // Clearing paused does not restart anything by itself; uploadRecordFile must be called
        // again to send the next file.
        paused = false;
        updateHaltedState();
        pendingRecordIds = "";
    }

    /**
     * Queues a record. If it is the record now uploading (the repository's uploadingRecordId),
     * both slots are cleared at once so another file can start.
     */
    public  void addPendingRecord(long recordId){
        // Entries are appended without de-duplication, e.g. adding 7 twice gives "7,7,";
        // removePendingRecord strips every copy.
        pendingRecordIds += recordId + ",";

         // If another record is in flight the slots are left alone, and this entry only takes
         // effect once this record's upload starts and the cancellation signal checks it.
         if ((recordId == recordRepository.getUploadingRecordId())) {

            recordRepository.setUploadingFileId(0);
            recordRepository.setUploadingRecordId(0);

        }
    }

    public  void removePendingRecord(long recordId){
        // Removing a record also clears paused, but halted is not recomputed here, so an earlier
        // halted value keeps cancelling transfers until updateHaltedState runs.
        paused = false;
        // replaceAll reads the text as a regex; digits and a comma carry no special meaning, so
        // every "id," occurrence is removed.
        pendingRecordIds = pendingRecordIds.replaceAll(recordId + ",", "");
    }

    public  boolean isBusy(){
        // Busy means paused or at least one queued record; halted is not considered.
        return paused || !TextUtils.isEmpty(pendingRecordIds);
    }

    public boolean isPaused() {
        return paused;
    }


    public boolean isHalted(){
        return halted;
    }

    public  void updateHaltedState(){
        // On a mobile network uploads are halted unless the stored preference allowing mobile
        // upload is true; the preference defaults to false.
        boolean mobileUploadBlocked =  UrlOpener.isMobileNetwork() && !Prefs.getBoolean("KEY_USE_MOBILE_NETWORK_UPLOAD_FILE",false);
        // Halted covers more than paused: e.g. paused=false on mobile with the preference off
        // still gives halted=true, which cancels transfers but does not stop uploadRecordFile from
        // starting one.
        halted = paused || mobileUploadBlocked;
    }

    public void compressPicture(RecordFile recordFile){
          // Compression runs asynchronously; both the success and the error callback go on to
          // uploadRecordFile.
          ImageCompressor.with(NineteenConfig.getContext())
                .load(recordFile.getPicUrl())
                .setTargetDir(FileUtils.getPicCompressCacheDir().getAbsolutePath())
                .filter((CompressFilter)path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new CompressListener(){
                      @Override
                      public void onSuccess(File file) {

                          // The original path is kept as localPath, which later feeds the MD5 and
                          // the FilePath row, while picUrl points at the compressed copy, which is
                          // what gets uploaded.
                          recordFile.setLocalPath(recordFile.getPicUrl());
                          recordFile.setPicUrl(file.getAbsolutePath());
                          recordFile.setFileSize(file.length());
                          uploadRecordFile(recordFile.getBabyID(),recordFile);
                      }

                      @Override
                      public void onError(Throwable e) {
                          // On error picUrl is untouched, so the uncompressed file is uploaded and
                          // localPath keeps whatever it held before.
                          uploadRecordFile(recordFile.getBabyID(),recordFile);
                      }

                      @Override
                      public void onStart() {

                      }
                  }).launch();
    }


    /**
     * Uploads one file at a time. The repository's uploadingFileId slot holds the file ID in flight and
     * the uploadingRecordId slot holds its record ID. Each outcome below must reset uploadingFileId to 0,
     * or every later call is skipped.
     */
    public void uploadRecordFile(final long babyID, final RecordFile recordFile){

        // Only paused is checked here; halted is seen only once the transfer's cancellation signal
        // is polled.
        if(paused){
            Timber.e("暂停上传");
            return;
        }


        // A non-zero file slot means another transfer owns it; this request is dropped rather than
        // queued, so the caller must call again after the slot returns to 0.
        if(recordRepository.getUploadingFileId()!=0){
            Timber.e("上传进行中，跳过");
            return;
        }

        executors.getDiskIO().execute(()->{


            // The stored row decides duplicates: a file already POSTED in the database is not sent
            // again, whatever the passed object says.
            RecordFile storedFile=recordDao.loadRecordFileSync(recordFile.getFileID());

            if(storedFile!=null && storedFile.getFilePostStatus()==PostStatusEnum.POSTED.get()){
                Timber.e("已经完成，重复回调，跳过");
                return;
            }

            Timber.e("进入文件上传："+recordFile.getFileID());

            // Both slots are claimed before any network work; from here every branch has to
            // release the file slot.
            recordRepository.setUploadingFileId(recordFile.getFileID());
            recordRepository.setUploadingRecordId(recordFile.getRecordID());

            // A small non-zero progress is saved at once, so the stored row shows the upload as
            // started before the first progress callback.
            recordFile.setUploadProgress(0.01);
            recordDao.updateRecordFile(recordFile);


                // Pictures upload picUrl, which may be a compressed copy, and videos upload
                // mediaUrl; localPath is used only for hashing and the FilePath row.
                String url = RecordFileTypeEnum.PIC.get() == recordFile.getFileType() ? recordFile.getPicUrl() : recordFile.getMediaUrl();
                String path=recordFile.getLocalPath();


                // A missing file is only reported; the upload still goes ahead with that path.
                if (!FileUtils.isFileExists(url)) {
                    //文件 丢失
                    StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_file_lost_when_uploading);
                }


               FilePath filePath = new FilePath();

                // For pictures the hash is the MD5 of the file at localPath; for videos the path
                // string itself is stored in the hash field.
                String md5 = RecordFileTypeEnum.PIC.get() == recordFile.getFileType() ? FileDigest.fileMd5Hex(path) : path;


               // The FilePath row is inserted only when the file has a local file ID; otherwise it
               // is never inserted, but the same object is still passed to updateFilePath later.
               if(recordFile.getLocalFileId()!=0){
                   filePath.setLocalPath(path);
                   filePath.setBabyId(babyID);
                   filePath.setFileType(recordFile.getFileType());
                   filePath.setLocalId(recordFile.getLocalFileId());
                   filePath.setLocalId2(recordFile.getLocalFileId());
                   filePath.setHashValue(md5);
                   filePath.setPostStatus(PostStatusEnum.UNPOST.get());
                   filePathDao.insertFilePath(filePath);
               }

               // fileMd5 is overwritten only when a hash was produced.
               if (md5 != null) {
                   recordFile.setFileMd5(md5);
               }


                    if (RecordFileTypeEnum.PIC.get() == recordFile.getFileType()) {
                        //执行一下验证
                        if (recordFile.getPicUrl().startsWith("/http:/b")) {
                            filePath.setPostStatus(PostStatusEnum.POSTED.get());
                            filePathDao.updateFilePath(filePath);

                            recordFile.setPicUrl(recordFile.getPicUrl().replace("/http:/b", "http://b"));
                            recordFile.setFilePostStatus(PostStatusEnum.POSTED.get());
                            recordDao.updateRecordFile(recordFile);

                            recordDao.updateRecordStatusWithFilesPosted(recordFile.getRecordID());

                            recordRepository.setUploadingFileId(0);
                            return;


                        }
                    }
                    else if (RecordFileTypeEnum.VIDEO.get() == recordFile.getFileType()) {
                        //执行一下验证
                        if (recordFile.getMediaUrl().startsWith("/http:/b") || recordFile.getPicUrl().startsWith("/http:/b")) {
                            // For videos a prefix on either the media URL or the thumbnail URL is
                            // enough, and both URLs are rewritten.
                            filePath.setPostStatus(PostStatusEnum.POSTED.get());
                            filePathDao.updateFilePath(filePath);

                            recordFile.setPicUrl(recordFile.getPicUrl().replace("/http:/b", "http://b"));
                            recordFile.setMediaUrl(recordFile.getMediaUrl().replace("/http:/b", "http://b"));
                            recordFile.setFilePostStatus(PostStatusEnum.POSTED.get());
                            recordDao.updateRecordFile(recordFile);

                            recordDao.updateRecordStatusWithFilesPosted(recordFile.getRecordID());

                            recordRepository.setUploadingFileId(0);

                            return;
                        }

                    }


                File uploadFile=new File(url);

                // The storage key is derived by UploadTokenCache from the baby ID and the upload
                // path.
                String uploadKey = UploadTokenCache.buildFileKey(babyID, url);

                if(uploadManager==null){
                    uploadManager=new UploadManager(new Configuration.Builder().retryMax(3).build());
                }


                // The traffic counter and start time are captured before put, so the completion
                // handler can report the transfer rate and elapsed milliseconds.
                long traffic= UrlOpener.getUidTraffic(NineteenConfig.getContext().getApplicationInfo().uid);
                long start=System.currentTimeMillis();

                // put returns at once; the outcome arrives in complete(), which picks one of five
                // branches by the error text and the response.
                uploadManager.put(uploadFile,
                            uploadKey,
                            UploadTokenCache.getUploadToken(recordFile.getFileType()),
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    Timber.e("上传文件结果>>>>"+info.error+"<<<<，内容 >>>"+response);
                                    // A "file exists" error counts as success, so uploading a key
                                    // that is already stored takes the same path.
                                    if(info.isOK() || "file exists".equals(info.error)){
                                        //成功了
                                        executors.getDiskIO().execute(()->{
                                            RecordFileTypeEnum typeEnum=RecordFileTypeEnum.who(recordFile.getFileType());

                                            // The key returned by the server becomes a public URL
                                            // by file type: pictures only get picUrl, videos get
                                            // the reported size, a thumbnail picUrl and mediaUrl.
                                            String fileUrl = UploadTokenCache.buildUrl(recordFile.getFileType(), key);

                                            switch (typeEnum) {
                                                case PIC: {
                                                    recordFile.setPicUrl(fileUrl);

                                                    break;
                                                }
                                                case VIDEO: {
                                                    recordFile.setFileSize(info.totalSize);
                                                    recordFile.setPicUrl(UploadTokenCache.buildThumbUrl(fileUrl));
                                                    recordFile.setMediaUrl(fileUrl);


                                                    break;
                                                }

                                            }

                                            Timber.e("文件上传完成 complete，更新文件状态 "+recordFile.getFileID());


                                            // The FilePath row is marked POSTED and a
                                            // LocalPhotoInfo row is added linking the local file
                                            // ID, hash and path, whether or not the FilePath row
                                            // was inserted earlier.
                                            filePath.setPostStatus(PostStatusEnum.POSTED.get());
                                            filePathDao.updateFilePath(filePath);

                                            LocalPhotoInfo photoInfo=new LocalPhotoInfo();
                                            photoInfo.setFileID(filePath.getLocalId2());
                                            photoInfo.setFileMd5(filePath.getHashValue());
                                            photoInfo.setLocalPath(filePath.getLocalPath());

                                            filePathDao.insertLocalPhotoInfo(photoInfo);


                                            recordFile.setFilePostStatus(PostStatusEnum.POSTED.get());
                                            recordDao.updateRecordFile(recordFile);

                                            // Record status is recomputed from its files only
                                            // after this file's POSTED status has been written.
                                            recordDao.updateRecordStatusWithFilesPosted(recordFile.getRecordID());

                                            // Only the file slot is released on success;
                                            // uploadingRecordId keeps this record's ID.
                                            recordRepository.setUploadingFileId(0);



                                            executors.getMainThread().execute(new Runnable() {
                                                public void run(){
                                                    pendingRecordIds = pendingRecordIds.replaceAll("" + recordFile.getRecordID(), "");



                                                    // The stats report carries the file type label,
                                                    // size, a success label, the transfer rate and the
                                                    // elapsed milliseconds.
                                                    String fileType = typeEnum.get() == RecordFileTypeEnum.PIC.get() ? "照片" : "视频";
                                                    long end=System.currentTimeMillis();
                                                    StatsReporter.reportFileUpload(fileType,recordFile.getFileSize(),"成功", UrlOpener.getTrafficRate(traffic,start),(int)(end-start));
                                                }
                                            });
                                        });


                                    }

                                    else if("cancelled by user".equals(info.error)){
                                        // A cancel releases both slots without touching the record
                                        // file or FilePath status, so the stored progress stays at
                                        // its last value.
                                        recordRepository.setUploadingFileId(0);
                                        recordRepository.setUploadingRecordId(0);

                                    }else if(!TextUtils.isEmpty(info.error) && info.error.contains("token")){
                                        //token过期
                                        executors.getDiskIO().execute(()->{
                                            // A message mentioning "token" marks only the FilePath
                                            // row as error; the record file keeps its status. A
                                            // fresh token is fetched, and the file-order update for order 0 runs
                                            // when it arrives.
                                            filePath.setPostStatus(PostStatusEnum.ERROR.get());
                                            filePathDao.updateFilePath(filePath);
                                            recordRepository.setUploadingFileId(0);
                                            recordRepository.setUploadingRecordId(0);
                                        });
                                        recordRepository.fetchQiniuToken().observeForever(resource -> recordRepository.updateRecordFileOrder(0,0));

                                    }

                                    else if(info.error != null && !"null".equals(info.error) || response!=null){


                                        executors.getDiskIO().execute(()->{

                                            recordFile.setFilePostStatus(PostStatusEnum.ERROR.get());
                                            filePath.setPostStatus(PostStatusEnum.ERROR.get());

                                            filePathDao.updateFilePath(filePath);
                                            recordDao.updateRecordFile(recordFile);

                                            recordDao.updateRecordStatus(recordFile.getRecordID(),PostStatusEnum.ERROR.get());

                                            recordRepository.setUploadingFileId(0);
                                            recordRepository.setUploadingRecordId(0);

                                            executors.getMainThread().execute(new Runnable() {
                                                public void run(){
                                                    StatsReporter.reportFileUpload(RecordFileTypeEnum.who(recordFile.getFileType()).get()==RecordFileTypeEnum.PIC.get()?"照片":"视频",
                                                            recordFile.getFileSize(),
                                                            "失败",
                                                            UrlOpener.getTrafficRate(traffic,start),
                                                            (int)(System.currentTimeMillis()-start)
                                                            );
                                                }
                                            });

                                        });



                                    }else{
                                        // With no usable error text and no response, both slots
                                        // are released and nothing else changes.
                                        recordRepository.setUploadingFileId(0);
                                        recordRepository.setUploadingRecordId(0);
                                    }
                                }
                            },
                            new UploadOptions(
                                    null,
                                    null,
                                    false,
                                    new UpProgressHandler()
                                    {
                                        @Override
                                        public void progress(String key, double percent) {

                                            Timber.e("更新进度 progress: " + percent+" // "+recordFile.getFileID());

                                            // Each progress callback queues a separate database
                                            // write of the whole record file with the percent the
                                            // upload manager reported.
                                            executors.getDiskIO().execute(()->{
                                                recordFile.setUploadProgress(percent);
                                                recordDao.updateRecordFile(recordFile);
                                            });
                                        }
                                    },
                                    new UpCancellationSignal()
                                    {
                                        public boolean isCancelled(){
                                            // Polled by the upload manager during the transfer; a
                                            // halted state or this record's ID in the pending list
                                            // cancels it.
                                            boolean isRecordPending = pendingRecordIds.contains("" + recordFile.getRecordID());

                                            // The slots are released as soon as cancellation is
                                            // decided, so another uploadRecordFile call may start
                                            // while this transfer winds down.
                                            if(halted || isRecordPending){
                                                recordRepository.setUploadingFileId(0);
                                                recordRepository.setUploadingRecordId(0);
                                            }

                                            return halted || isRecordPending;
                                        }
                                    }
                            )
                );



        });


    }

    //处理视频
    public void prepareVideoUpload(RecordFile recordFile){
        // A missing source file marks the record file and the record ERROR and clamps the trim
        // bounds, without probing, trimming or uploading.
        String mediaPath = recordFile.getMediaUrl();
        if (!FileUtils.isFileExists(mediaPath)) {
            if(!FileUtils.isFileExists(recordFile.getMediaUrl())){
                //文件 丢失
                StatsReporter.reportActionEvent(R.string.event_type_record_post,R.string.event_name_file_lost_when_transcode);
            }

            recordFile.setFilePostStatus(PostStatusEnum.ERROR.get());
            // Negative trim bounds become 0, e.g. -500 becomes 0 while 1500 stays 1500.
            long left = Math.max(0, recordFile.getLeftProgress());
            recordFile.setLeftProgress(left);
            long right = Math.max(0, recordFile.getRightProgress());
            recordFile.setRightProgress(right);

            recordRepository.updateRecordFile(recordFile);

            recordRepository.updateRecordStatus(recordFile.getRecordID(),PostStatusEnum.ERROR.get());

            return;
        }

       executors.getDiskIO().execute(()->{

           // Defaults of 1 make a failed probe fall through to trimming.
           int height=1,width=1,bitrate=1;

           boolean needConvert;

           try {
               VideoFileInfo fileInfo = new VideoFileInfo(mediaPath);

               width = fileInfo.getWidth();

               height = fileInfo.getHeight();

               bitrate = fileInfo.getBitrate();

               fileInfo.release();

           } catch (Exception e) {
           }

           // 长边不小于 1280 且码率超过 4000000 时才转码
           if ((1280.0f / (width > height ? width : height) <= 1f) && 4000000 < bitrate) {
               // E.g. 1920x1080 at 6,000,000 bps gives 1280/1920 ≈ 0.67 ≤ 1 with bitrate above
               // 4,000,000, so it converts; 1280x720 at 8,000,000 gives exactly 1.0 and also
               // converts; 960x540 gives 1.33 and is trimmed whatever its bitrate; a 0x0 probe
               // divides to infinity and is trimmed.
               needConvert = true;
           } else {
               needConvert = false;
           }

           // The choice is made on the main thread; trimVideo moves its work back to the disk
           // executor, while convertVideo starts the converter from the main thread.
           executors.getMainThread().execute(()->{
               if(needConvert){
                   //需要转码
                   convertVideo(recordFile);
               }else{
                   //不需要
                   trimVideo(recordFile);
               }
           });



        });


    }

    //不需要转码时，直接用 ffmpeg 裁剪
    private void trimVideo(RecordFile recordFile) throws IllegalStateException {
        executors.getDiskIO().execute(()-> {
            // The ffmpeg binary is installed through FfmpegInstaller before each trim, and then
            // its path is resolved.
            FfmpegInstaller.install(NineteenConfig.getContext(), false);
            String binPath = FfmpegInstaller.getFfmpegFile(NineteenConfig.getContext()).getAbsolutePath();

            File mediaFile = new File(recordFile.getMediaUrl());

            String outputPath = FileUtils.getVideoOutputPath(mediaFile.getName(), String.valueOf(System.currentTimeMillis()));

            // Trim bounds are stored in milliseconds and cut to whole seconds, e.g. left 2500 and
            // right 10900 give -ss 2 and -t 8 (10 - 2).
            long start = recordFile.getLeftProgress() / 1000;
            long duration = recordFile.getRightProgress() / 1000 - start;

            // -ss before -i seeks in the input, and -c copy copies the streams without
            // re-encoding.
            String[] cmdArgs = {
                    binPath,
                    "-ss", String.valueOf(start),
                    "-i", recordFile.getMediaUrl(),
                    "-t", String.valueOf(duration),
                    "-c", "copy",
                    outputPath
            };

            // error starts true, so any exception or non-zero exit leads to the ERROR branch
            // below.
            boolean error = true;
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(cmdArgs);

                if (process != null) {
                    // waitFor blocks the disk thread until ffmpeg exits; exit code 0 is success,
                    // and anything else only logs stderr and keeps error true.
                    if (0 != process.waitFor()) {
                        Timber.e("裁剪异常结束：" + readStreamToString(process.getErrorStream()));
                    } else {
                        Timber.e("裁剪正常结束：" + readStreamToString(process.getInputStream()));

                        executors.getMainThread().execute(()-> {

                            // The trimmed file replaces both media and local paths, duration
                            // becomes right minus left in milliseconds, e.g. 10900 - 2500 = 8400,
                            // the bounds reset to 0 and the status returns to UNPOST.
                            recordFile.setMediaUrl(outputPath);
                            recordFile.setLocalPath(outputPath);
                            recordFile.setFileSize(new File(outputPath).length());
                            recordFile.setDuration(recordFile.getRightProgress() - recordFile.getLeftProgress());
                            recordFile.setLeftProgress(0);
                            recordFile.setRightProgress(0);
                            recordFile.setFilePostStatus(PostStatusEnum.UNPOST.get());
                            recordRepository.updateRecordFile(recordFile);
                            recordRepository.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.UNPOST.get());

                        });

                        error = false;
                    }
                } else {
                    error = false;
                }

            } catch (InterruptedException e) {
                Timber.e("裁剪异常：", e);
            } catch (IOException e) {
                Timber.e("裁剪异常：", e);
            } finally {
                if (process != null) {
                    // destroy runs on every path, including after a normal exit.
                    process.destroy();
                }
            }

            // Failure marks the file and record ERROR and clamps the bounds, as prepareVideoUpload
            // does for a missing file.
            if (error) {

                executors.getMainThread().execute(()-> {

                    recordFile.setFilePostStatus(PostStatusEnum.ERROR.get());
                    long left = Math.max(0, recordFile.getLeftProgress());
                    recordFile.setLeftProgress(left);
                    long right = Math.max(0, recordFile.getRightProgress());
                    recordFile.setRightProgress(right);

                    recordRepository.updateRecordFile(recordFile);
                    recordRepository.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.ERROR.get());
                });
            }


        });

    }

    //需要转码
    private void convertVideo(RecordFile recordFile){

        File mediaFile =new File(recordFile.getMediaUrl());
        // The output path is built from the source file name and a millisecond timestamp.
        String outputPath = FileUtils.getVideoOutputPath(mediaFile.getName(), String.valueOf(System.currentTimeMillis()));


        // Conversion is handed to VideoCacheManager; its callbacks drive progress reporting and
        // the final database updates.
        VideoCacheManager.getInstance().convertVideo(recordFile, outputPath, new VideoConvertListener() {
            @Override
            public void onVideoConvertStart() {

            }

            @Override
            public void onVideoConvertProgress(float percent) {
                Timber.e("转码进度 onVideoConvertProgress: "+percent);

                if (progressListener!=null){
                    progressListener.onProgress(recordFile.getRecordID(), percent);
                }
            }

            @Override
            public void onVideoConvertEnd() {

            }

            @Override
            public void onVideoConvertSuccess() {
                //成功
                Timber.e("转码结束 onVideoConvertSuccess ");



                // Success applies the same rewrite as a trim: new paths and size, duration from
                // the old bounds, bounds reset to 0 and UNPOST status.
                recordFile.setMediaUrl(outputPath);
                recordFile.setLocalPath(outputPath);
                recordFile.setFileSize(new File(outputPath).length());
                recordFile.setDuration(recordFile.getRightProgress() - recordFile.getLeftProgress());
                recordFile.setLeftProgress(0);
                recordFile.setRightProgress(0);
                recordFile.setFilePostStatus(PostStatusEnum.UNPOST.get());
                recordRepository.updateRecordFile(recordFile);
                recordRepository.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.UNPOST.get());
            }

            @Override
            public void onVideoConvertCancelOrFail(boolean isCancel) {
                //失败
                Timber.e(isCancel?"转码取消":"转码异常");

                // A failed conversion, not a cancelled one, with a positive create ID returns the
                // file to UNPOST with clamped bounds and keeps the original media path; a cancel,
                // or a create ID of 0 or less, changes nothing.
                if(!isCancel && recordFile.getCreateID()>0){
                    recordFile.setFilePostStatus(PostStatusEnum.UNPOST.get());
                    long left = Math.max(0, recordFile.getLeftProgress());
                    recordFile.setLeftProgress(left);
                    long right = Math.max(0, recordFile.getRightProgress());
                    recordFile.setRightProgress(right);

                    recordRepository.updateRecordFile(recordFile);
                    recordRepository.updateRecordStatus(recordFile.getRecordID(), PostStatusEnum.UNPOST.get());

                }


            }
        });
    }

    /**
     * 读取输入流并返回输入流数据的字符串形式。
     *
     * @param inputStream 需要转换的输入流
     * @return 输入流数据的字符串形式，如果出现异常返回null
     */
    private String readStreamToString(final InputStream inputStream) {
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators, e.g. "a\nb" becomes "ab".
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            Timber.e("error converting input stream to string", e);
            // On a read error null is returned, and the log calls above then append the text
            // "null".
            return null;
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        // Replaces any earlier listener; passing null stops notifications, since convertVideo
        // checks for null.
        this.progressListener = progressListener;
    }
}
