/*
 * ViewModel for the face detection screen that passes reads and writes for babies, face groups,
 * face items, records and file paths to BabyRepository, RecordRepository and FilePathDao. Most
 * methods delegate directly and run on the caller's thread. saveFaceGroup, getUnboundFaceGroups,
 * hideFaceGroupsOfBaby and getFaceGroupsOfBaby add RxJava scheduling: they do their work on the io
 * scheduler and deliver to the main thread. getUnboundFaceGroups also filters and assembles the
 * groups it returns.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.RecordListHelper;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FaceDetectFrgViewModel extends ViewModel {
    private BabyRepository babyRepository;
    private RecordRepository recordRepository;
    private FilePathDao filePathDao;

    @Inject
    public FaceDetectFrgViewModel(BabyRepository babyRepository, RecordRepository recordRepository, FilePathDao filePathDao) {
        this.babyRepository = babyRepository;
        this.recordRepository = recordRepository;
        this.filePathDao=filePathDao;
    }

    /**
     * Builds a FilePath row from the arguments and inserts it directly, so the insert runs on
     * whichever thread calls this.
     */
    public void saveFilePath(long id,String hashValue,long babyId,int postStatus){
        FilePath filePath=new FilePath();
        filePath.setLocalId2(id);
        filePath.setHashValue(hashValue);
        filePath.setBabyId(babyId);
        filePath.setPostStatus(postStatus);
        filePathDao.insertFilePath(filePath);
    }

    public void saveFaceItems(long babyId, int faceGroupId, List<FaceItem> faceItemList) {
        babyRepository.saveFaceGroupWithItems(babyId, faceGroupId, faceItemList);
    }

    public void replaceFaceItems(long babyId, int faceGroupId, List<FaceItem> faceItemList) {
        babyRepository.insertFaceGroupWithItems(babyId, faceGroupId, faceItemList);
    }

    public LiveData<List<BabyFaceGroup>> getBabyFaceGroups(long babyId) {
        return babyRepository.loadBabyFaceGroupList(babyId);
    }

    /**
     * The update runs on the io scheduler, but the emitter never signals a value or completion.
     * Any thrown error goes to the empty error handler, so callers get no result or failure back.
     */
    public void saveFaceGroup(FaceGroup faceGroup) {
        Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        babyRepository.updateFaceGroup(faceGroup);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                }, throwable -> {
                });
    }

    public Single<List<FaceGroupQuery>> getFaceGroupQueries() {
        return babyRepository.observeFaceGroupList();
    }

    public Single<List<FaceGroup>> getUnboundFaceGroups(long babyId) {
        // Keeps a group only when bindedBabyId is 0 and unbindBabyId is null or has no entry equal
        // to babyId in its ","-separated list.
        return babyRepository.observeUnboundFaceGroups().map(faceItemQueryList -> {
            List<FaceGroup> unBindFaceGroups = new ArrayList<>();
            for (FaceGroupQuery faceItemQuery : faceItemQueryList) {
                //该组脸部未绑定任何宝宝，且未被当前宝宝解除过绑定
                if (faceItemQuery.faceGroup.bindedBabyId == 0 && (faceItemQuery.faceGroup.unbindBabyId == null || !Arrays.asList(faceItemQuery.faceGroup.unbindBabyId.split(",")).contains(String.valueOf(babyId)))) {
                    // Attaches the query's items to the group object itself, so each returned
                    // group carries its face items.
                    faceItemQuery.faceGroup.setFaceItemList(faceItemQuery.faceItemList);
                    unBindFaceGroups.add(faceItemQuery.faceGroup);
                }
            }
            return unBindFaceGroups;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void removeRecordsOfBaby(long babyId) {
        recordRepository.cleanWaitingRecords(babyId);
    }

    public void saveRecords(List<Record> records) {
        recordRepository.mergeRecords(records);
    }

    public void updateBabyFaceGroup(BabyFaceGroup babyFaceGroup) {
        babyRepository.saveBabyFaceGroupSync(babyFaceGroup);
    }

    public void insertFaceGroup(FaceGroup faceGroup) {
        babyRepository.saveFaceGroupAsync(faceGroup);
    }

    public void updateFaceGroup(FaceGroup faceGroup) {
        babyRepository.saveFaceGroupSync(faceGroup);
    }

    public void insertBabyFaces(List<BabyFace> babyFaces) {
        babyRepository.saveBabyFaces(babyFaces);
    }

    /**
     * Runs updateFaceGroupByBabyId on the io scheduler, then emits true once on the main thread.
     * It never calls onComplete, so subscribers see one value and no completion.
     */
    public Observable<Boolean> hideFaceGroupsOfBaby(long babyId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                babyRepository.updateFaceGroupByBabyId(babyId);
                subscriber.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void deleteBabyFaces(long babyId) {
        babyRepository.deleteBabyFaces(babyId);
    }

    public void deleteBabyFaceGroups(long babyId) {
        babyRepository.deleteBabyFaceGroup(babyId);
    }

    public void deleteBabyFaceGroupsOfFaceGroup(long faceGroupId) {
        babyRepository.deleteBabyFaceGroupByFaceGroupId(faceGroupId);
    }

    public void updateFaceGroupRecordDate(long babyId, long recordDate) {
        babyRepository.updateFaceGroupRecordDate(babyId, recordDate);
    }

    public void updateRelationshipRecordDate(long babyId, long recordDate) {
        babyRepository.updateRelationshipRecordDate(babyId, recordDate);
    }

    /**
     * Returns the repository's result directly on the calling thread; loadBaby is the Single-based
     * counterpart for the same id.
     */
    public Baby getBaby(long babyId) {
        return babyRepository.getBaby(babyId);
    }

    public Single<Baby> loadBaby(long babyId) {
        return babyRepository.observeBaby(babyId);
    }

    public void updateAvatarUnposted(long babyId, String avatarPath) {
        babyRepository.updateAvatarUnposted(babyId, avatarPath);
    }

    /**
     * map comes after observeOn, so RecordListHelper.buildFaceGroups runs on the main thread while
     * the repository query is subscribed on io.
     */
    public Single<List<FaceGroup>> getFaceGroupsOfBaby(long babyId) {
        return babyRepository.observeFaceGroups(babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RecordListHelper::buildFaceGroups);
    }
}
