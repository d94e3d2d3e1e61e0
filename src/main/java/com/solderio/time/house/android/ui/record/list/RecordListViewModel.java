/*
 * Holds the record list screen's state and passes most work to BabyRepository and
 * RecordRepository. Two inputs drive derived streams: setting a RecordReq switches
 * `recordsLiveData` to a new repository fetch, and setting a Baby switches `relationshipLiveData`
 * to that baby's relationship. `setBabyId` stores the id used for the guide preference key and
 * records a visit, both remotely and locally. The remote visit report is the only Rx work the
 * class subscribes to itself, and it is disposed in `onCleared`.
 */
package com.solderio.time.house.android.ui.record.list;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RecordListViewModel extends ViewModel implements MediaPicker.FilePathLoader {
    private BabyRepository babyRepository;
    private RecordRepository recordRepository;
    private CompositeDisposable disposables;
    /**
     * Input to `relationshipLiveData`; a new value swaps which relationship is observed.
     */
    private final MutableLiveData<Baby> babyLiveData = new MutableLiveData<>();
    private LiveData<Relationship> relationshipLiveData;
    private final MutableLiveData<String> inviteNameLiveData = new MutableLiveData<>();
    /**
     * Read only by `markGuideShown`. It stays 0 until `setBabyId` is called.
     */
    private long babyId;
    private LiveData<Resource<List<RecordQuery>>> recordsLiveData;
    /**
     * Input to `recordsLiveData`; each `setRecordReq` starts a new repository fetch.
     */
    private final MutableLiveData<RecordReq> recordReqLiveData = new MutableLiveData<>();


    @Inject
    public RecordListViewModel(BabyRepository babyRepository, RecordRepository recordRepository) {
        this.babyRepository = babyRepository;
        this.recordRepository = recordRepository;
        disposables = new CompositeDisposable();
        // `switchMap` stops observing the previous fetch whenever a new request arrives. A null
        // request maps to a NullLiveData instead of a fetch, and the user id is read at switch
        // time, not at construction.
        recordsLiveData = Transformations.switchMap(recordReqLiveData, req -> {
            if (req == null) {
                return NullLiveData.create();
            }
            return recordRepository.fetchRecordList(UserHelper.getUserId(), req);
        });
        // Same pattern as the records stream: a null baby gives a NullLiveData, and any other baby
        // gives the relationship loaded for its id.
        relationshipLiveData = Transformations.switchMap(babyLiveData, new Function<Baby, LiveData<Relationship>>() {
            @Override
            public LiveData<Relationship> apply(Baby baby) {
                if (baby == null) {
                    return NullLiveData.create();
                }
                return recordRepository.loadRelationship(baby.getBabyID());
            }
        });
    }

    @Override
    protected void onCleared() {
        // Disposing cancels any visit report still in flight, so its callbacks do not run after
        // the ViewModel is gone.
        disposables.dispose();
        super.onCleared();
    }

    public LiveData<Relationship> getRelationshipLiveData() {
        return relationshipLiveData;
    }

    /**
     * This returns a separate repository stream for any id and is independent of `babyLiveData`
     * and `getRelationshipLiveData`.
     */
    public LiveData<Relationship> loadRelationship(long babyId) {
        return recordRepository.loadRelationship(babyId);
    }

    public void setBaby(Baby baby) {
        // `setValue` must be called on the main thread; it also triggers the relationship switch
        // above.
        babyLiveData.setValue(baby);
    }

    public Baby getBaby() {
        // `babyLiveData` is final and never null, so this returns null only before `setBaby` is
        // called or after a null baby is set.
        if (babyLiveData != null && babyLiveData.getValue() != null) {
            return babyLiveData.getValue();
        }
        return null;
    }

    public void setInviteName(String name) {
        inviteNameLiveData.setValue(name);
    }

    public String getInviteName() {
        if (inviteNameLiveData != null && inviteNameLiveData.getValue() != null) {
            return inviteNameLiveData.getValue();
        }
        // Fallback invite label used when no name has been set.
        return "邀请亲友";
    }

    public LiveData<Baby> loadBaby(Long babyId) {
        return babyRepository.loadBaby(babyId);
    }

    public LiveData<List<Relationship>> loadRelationships(Long babyId, int... types) {
        return babyRepository.loadInviteRelationships(babyId, types);
    }

    public LiveData<Resource<List<RecordQuery>>> getRecordsLiveData() {
        return recordsLiveData;
    }

    public LiveData<Resource<Baby>> loadBabyDetail(BabyReq babyInput) {
        return babyRepository.refreshBaby(babyInput);
    }

    public void setRecordReq(RecordReq recordReq) {
        recordReqLiveData.setValue(recordReq);
    }

    public void likeRecord(RecordLikeReq recordLikeInput) {
        recordRepository.addRecordLike(recordLikeInput);
    }

    public LiveData<List<RecordLike>> loadRecordLikes(long recordId) {
        return recordRepository.getRecordLikes(recordId);
    }

    public void unlikeRecord(RecordLikeReq recordLikeInput) {
        recordRepository.markRecordLikeDeleted(recordLikeInput);
    }

    public void addComment(CommentReq commentInput) {
        recordRepository.addRecordComment(commentInput);
    }

    public void deleteComment(CommentReq commentInput) {
        recordRepository.markRecordCommentDeleted(commentInput);
    }

    public LiveData<Resource<String>> fetchQiniuToken() {
        return recordRepository.fetchQiniuToken();
    }

    public LiveData<List<RecordQuery>> loadUploadingRecords(long userId, long babyId) {
        return recordRepository.loadUploadingRecords(userId, babyId);
    }

    private void reportBabyVisit(long babyId) {
        if (disposables == null || babyRepository == null) {
            return;
        }
        // No report is sent when the user id or the baby id is negative.
        if (UserHelper.getUserId() < 0 || babyId < 0){
            return;
        }
        final BabyReq input = new BabyReq().withBabyID(babyId);
        // The request runs on the io scheduler. Both the response and any error are ignored, so a
        // failed report has no visible effect.
        disposables.add(
                babyRepository.reportBabyVisit(input)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                        }, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable throwable) throws Exception {

                            }
                        }));
    }

    private void increaseVisitNum(long babyId) {
        babyRepository.increaseVisitNum(babyId);
    }

    /**
     * Each call stores the id, sends a remote visit report and increments the local visit count,
     * so calling it twice for the same baby counts two visits.
     */
    public void setBabyId(long babyId) {
        this.babyId = babyId;
        reportBabyVisit(babyId);
        increaseVisitNum(babyId);
    }

    public void resetWaitingStatusToUnpost() {
        recordRepository.resetWaitingStatusToUnpost();
    }

    public void updateRelationshipRecordDate(long babyId, long recordDate) {
        babyRepository.updateRelationshipRecordDate(babyId, recordDate);
    }

    public LiveData<Resource<String>> uploadBabyPhoto(long babyId, String localPath) {
        return babyRepository.uploadBabyPhoto(babyId, localPath);
    }

    public void updateBabyAvatar(BabyReq input) {
        babyRepository.updateBabyAvatar(input);
    }

    public LiveData<Resource<Baby>> uploadBabyAvatar(BabyReq input) {
        return babyRepository.uploadBabyAvatar(input);
    }

    public LiveData<List<RecordQuery>> loadRecordsPage(long babyId, long nextStartTime, long nextEndTime) {
        // The current user id is read at call time, as in the records switch.
        return recordRepository.loadRecordsByDateRange(UserHelper.getUserId(), babyId, nextStartTime, nextEndTime);
    }

    public io.reactivex.Maybe<FilePath> getFilePath(long writeableBabyId, String filePath) {
        return recordRepository.getFilePath(filePath);
    }

    @Override
    public io.reactivex.Maybe<List<FilePath>> loadFilePaths(int recordType, long babyId) {
        return recordRepository.getFilePathList(recordType, babyId);
    }

    public void markGuideShown() {
        // The preference key is the string resource formatted with the stored `babyId`, and the
        // stored value is false.
        Prefs.putBoolean(NineteenConfig.getContext().getString(R.string.lable_ai_baby_guide, babyId), false);
    }

    public void updateFileOrder(int oldFileOrder, int newFileOrder) {
        recordRepository.updateRecordFileOrder(oldFileOrder, newFileOrder);
    }

    public void removeRecord(long babyId, long recordId, String secret) {
        recordRepository.removeRecord(babyId, recordId, secret);
    }

    public Single<Integer> countFilePaths(long babyId) {
        return babyRepository.observeFilePathCount(babyId);
    }
}
