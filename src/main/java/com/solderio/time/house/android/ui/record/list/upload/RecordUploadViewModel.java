/*
 * A thin view model over the baby and record repositories. Reads are returned straight from the
 * repositories as LiveData, and status changes for one record or for all records are forwarded as
 * repository updates. Starting a record chooses between a transcode status and an unposted status.
 * Deleting local files runs the repository deletes on an IO thread and logs each result on the
 * main thread.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.util.Log;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.query.RecordQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RecordUploadViewModel extends ViewModel {


    private BabyRepository babyRepository;
    private RecordRepository recordRepository;


    @Inject
    public RecordUploadViewModel(BabyRepository babyRepository, RecordRepository recordRepository) {
        this.babyRepository = babyRepository;
        this.recordRepository = recordRepository;
    }

    /**
     * Passes through the repository's LiveData of uploading records for this creator and baby.
     */
    public LiveData<List<RecordQuery>> loadRecordQueries(long createId, long babyId) {

        return recordRepository.loadUploadingRecords(createId, babyId);
    }

    public void removeRecord(long babyId, long recordId, String secret) {
        recordRepository.removeRecord(babyId, recordId, secret);
    }

    /**
     * Both the record and its files are set to PAUSED, in two separate repository calls.
     */
    public void pauseRecordUpload(RecordQuery query) {
        recordRepository.updateRecordStatus(query.record.getRecordID(),
                PostStatusEnum.PAUSED.get());

        recordRepository.updateRecordFileStatusToPaused(query.record.getRecordID(),
                PostStatusEnum.PAUSED.get());
    }

    public void pauseAllUploads() {

        recordRepository.resetPausedRecords();
    }

    public void startRecordUpload(RecordQuery query){

        //根据查询结果来先决定是设置为转码中，还是待上传
        //媒体路径不在该目录下时，才需要进行转码
        if(query.record.getVideoCount() > 0
                && !query.fileList.get(0).getMediaUrl().contains(FileUtils.getMediaOutputDir().getAbsolutePath())){
            recordRepository.updateRecordStatus(query.record.getRecordID(),
                    PostStatusEnum.TRANSCODE.get());

            recordRepository.updateRecordFileStatusToUnPost(query.record.getRecordID(),
                    PostStatusEnum.TRANSCODE.get());
        }else{
            recordRepository.updateRecordStatus(query.record.getRecordID(),
                    PostStatusEnum.UNPOST.get());

            recordRepository.updateRecordFileStatusToUnPost(query.record.getRecordID(),
                    PostStatusEnum.UNPOST.get());
        }
    }

    public void resumeAllUploads(){

        recordRepository.resetUploadStatuses();
    }


    public LiveData<Baby> loadBaby(Long babyId) {
        return babyRepository.loadBaby(babyId);
    }

    public void updateFileOrder(int oldFileOrder, int newFileOrder) {
        recordRepository.updateRecordFileOrder(oldFileOrder, newFileOrder);
    }

    public void deleteLocalFiles(RecordQuery query) {

        // A null query or a null file list does nothing.
        if(query == null || query.fileList == null) return;

        // Files with a local ID of 0 are skipped. Each delete runs inside map on the IO scheduler,
        // and success is logged per file on the main thread. The first error logs once and ends
        // the stream, so later files are left undeleted.
        Observable.fromIterable(query.fileList)
        .filter((rf) -> {return rf.getLocalFileId() != 0;})
        .map((rf) -> {

            recordRepository.deleteFilePathByLocalId(rf.getLocalFileId());
            return rf;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((rf) -> {
                    Log.i(RecordUploadViewModel.class.getSimpleName(), "删除FilePath成功。 文件本地数据Id:" + rf.getLocalFileId());
                }
                , (e) -> {

                    Log.i(RecordUploadViewModel.class.getSimpleName(), "删除FilePath失败。");

                });
    }
}
