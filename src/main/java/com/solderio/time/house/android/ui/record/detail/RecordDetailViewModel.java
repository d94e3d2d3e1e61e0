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

/**
 * Exposes the detail query and relationship state for one record screen.
 */
public class RecordDetailViewModel extends ViewModel {
    private RecordRepository recordRepository;

    private BabyRepository babyRepository;


    private final MutableLiveData<Long> babyId = new MutableLiveData<>();

    private final MutableLiveData<RecordReq> recordReq = new MutableLiveData<>();

    private final MutableLiveData<Relationship> relationship = new MutableLiveData<>();

    private final LiveData<Resource<RecordQuery>> recordQuery;


    @Inject
    public RecordDetailViewModel(BabyRepository babyRepository, RecordRepository recordRepository) {
        this.babyRepository = babyRepository;
        this.recordRepository = recordRepository;

        // Each new RecordReq switches to a fresh fetchRecordDetail source and drops the previous
        // one. Results flow only while getRecordQuery() is observed.
        recordQuery = Transformations.switchMap(recordReq,
                (req) -> recordReq == null ? NullLiveData.create() : recordRepository.fetchRecordDetail(req));


        // observeForever keeps this chain active without a lifecycle owner, so setting a baby id
        // triggers loadRelationship even when no UI observes it.
        Transformations
                .switchMap(babyId, (id) -> {
                    loadRelationship(id, UserHelper.getUserId());
                    return NullLiveData.create();
                })
                .observeForever((d) -> {
                    // nothing here for the moment
                });
    }

    public void setBabyId(Long babyId) {
        this.babyId.setValue(babyId);
    }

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
     * Every call attaches another forever observer to a new source. Each emission goes through
     * setValue, so emissions must arrive on the main thread.
     */
    public void loadRelationship(Long babyId, Long userId) {
        babyRepository.loadMineRelationship(babyId, userId)
                .observeForever((r) -> relationship.setValue(r));
    }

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

    public LiveData<Baby> loadBaby(Long babyId) {
        return babyRepository.loadBaby(babyId);
    }
}
