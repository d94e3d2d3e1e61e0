/*
 * Serves the record detail screen. A RecordReq set through setRecordReq drives recordQuery, and a
 * baby id set through setBabyId drives the current user's relationship to that baby. Comment,
 * like, unlike and delete actions go straight to the repositories and return nothing to the
 * caller.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.helper.UserHelper;

import javax.inject.Inject;

public class RecordDetailViewModel extends ViewModel {
    private RecordRepository recordRepository;

    private BabyRepository babyRepository;


    /**
     * Input of the relationship chain built in the constructor; each new value replaces the
     * previous relationship source.
     */
    private final MutableLiveData<Long> babyId = new MutableLiveData<>();

    private final MutableLiveData<RecordReq> recordReq = new MutableLiveData<>();

    private final MutableLiveData<Relationship> relationship = new MutableLiveData<>();

    private final LiveData<Resource<RecordQuery>> recordQuery;


    @Inject
    public RecordDetailViewModel(BabyRepository babyRepository, RecordRepository recordRepository) {
        this.babyRepository = babyRepository;
        this.recordRepository = recordRepository;

        // switchMap fetches only while recordQuery has an active observer, and each new request
        // drops the source of the previous fetch.
        recordQuery = Transformations.switchMap(recordReq,
                (req) -> recordReq == null ? NullLiveData.create() : recordRepository.fetchRecordDetail(req));


        // observeForever keeps this chain active without a lifecycle owner, so setting a baby id
        // triggers loadRelationship even when no UI observes it. switchMap drops the previous
        // baby's source, so only the current baby's relationship is set.
        Transformations
                .switchMap(babyId, (id) -> {
                    // The user id is read when the baby id changes, not when the relationship
                    // emits.
                    return loadRelationship(id, UserHelper.getUserId());
                })
                .observeForever((d) -> {
                    relationship.setValue(d);
                });
    }

    /**
     * setValue requires the main thread.
     */
    public void setBabyId(Long babyId) {
        this.babyId.setValue(babyId);
    }

    /**
     * Returns the mutable holder, so callers that set it directly get the same effect as
     * setBabyId.
     */
    public MutableLiveData<Long> getBabyId() {
        return babyId;
    }

    public void setRecordReq(RecordReq req) {
        recordReq.setValue(req);
    }

    public LiveData<Resource<RecordQuery>> getRecordQuery() {
        return recordQuery;
    }

    public void submitComment(CommentReq comment) {
        recordRepository.addRecordComment(comment);
    }

    /**
     * Every call returns a new source; the constructor's chain observes only the latest. Each
     * emission goes through setValue, so emissions must arrive on the main thread.
     */
    public LiveData<Relationship> loadRelationship(Long babyId, Long userId) {
        return babyRepository.loadMineRelationship(babyId, userId);
    }

    /**
     * Writable by callers, but the constructor chain overwrites it whenever the current source
     * emits.
     */
    public MutableLiveData<Relationship> getRelationship() {
        return relationship;
    }

    public void unlikeRecord(RecordLikeReq likeReq) {
        recordRepository.markRecordLikeDeleted(likeReq);
    }

    public void likeRecord(RecordLikeReq likeReq) {
        recordRepository.addRecordLike(likeReq);
    }

    public void deleteComment(CommentReq commentReq) {
        recordRepository.markRecordCommentDeleted(commentReq);
    }

    public void removeRecord(long babyId, long recordId, String secret) {
        recordRepository.removeRecord(babyId, recordId, secret);
    }

    /**
     * Each call returns a new LiveData from the repository; nothing is cached here.
     */
    public LiveData<Baby> loadBaby(Long babyId) {
        return babyRepository.loadBaby(babyId);
    }
}
