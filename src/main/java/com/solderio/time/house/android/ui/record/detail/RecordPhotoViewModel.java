/*
 * Screen state for record photos. setRecordReq pushes a request into reqLiveData, and
 * recordQueries, wired once in the constructor with Transformations.switchMap, swaps to the
 * repository fetch for the newest request. Observers of getRecordQueries therefore see only the
 * latest request's results. The remaining methods hand their calls to recordRepository or
 * babyRepository and share no state with the request stream.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.helper.UserHelper;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the current record request and exposes the records fetched for it. The like, update and
 * delete calls pass straight to the repositories.
 */
public class RecordPhotoViewModel extends ViewModel {
  private BabyRepository babyRepository;
  private RecordRepository recordRepository;
  /**
   * Final, so the switchMap source set up in the constructor stays the same object that
   * setRecordReq writes to.
   */
  private final MutableLiveData<RecordReq> reqLiveData;
  private LiveData<Resource<List<RecordQuery>>> recordQueries;

  @Inject
  public RecordPhotoViewModel(BabyRepository babyRepository, RecordRepository recordRepository) {
    reqLiveData = new MutableLiveData<>();
    this.babyRepository = babyRepository;
    this.recordRepository = recordRepository;
    // Built once; getRecordQueries always returns this same LiveData, so observers keep their
    // subscription across new requests.
    recordQueries =
        Transformations.switchMap(reqLiveData, (req) -> {
          // A null request yields NullLiveData.create() instead of a repository fetch, and
          // switchMap drops the previous fetch as its source.
          if (req == null) {
            return NullLiveData.create();
          }
          // The user id is read each time a request arrives, not at construction, and longValue()
          // needs UserHelper.getUserId() to be non-null.
          return recordRepository.fetchRecordsByDate(UserHelper.getUserId().longValue(), req);
        });
  }

  public void like(RecordLikeReq recordLikeReq) {
    recordRepository.addRecordLike(recordLikeReq);
  }

  public void unlike(RecordLikeReq recordLikeReq) {
    recordRepository.markRecordLikeDeleted(recordLikeReq);
  }

  public Single<Relationship> getRelationship(long babyId) {
    return recordRepository.loadRelationshipSingle(babyId);
  }

  public LiveData<List<RecordLike>> getRecordLikes(long recordId) {
    return recordRepository.getRecordLikes(recordId);
  }

  public LiveData<RecordQuery> getRecordQuery(long babyId, long recordId) {
    return recordRepository.loadRecordQuery(babyId, recordId);
  }

  public void setRecordReq(RecordReq req) {
    // Each call runs the switchMap function again, even when the request equals the previous one;
    // setValue is LiveData's main-thread setter.
    reqLiveData.setValue(req);
  }

  public LiveData<Resource<List<RecordQuery>>> getRecordQueries() {
    return recordQueries;
  }

  public void removeRecord(long babyId, long recordId, String secret) {
    recordRepository.removeRecord(babyId, recordId,secret);
  }

  public void updateRecord(Record record) {
    recordRepository.updateRecord(record);
  }

  public void deleteRecordFile(long fileId) {
    recordRepository.deleteRecordFileByFileId(fileId);
  }
  /**
   * The boxed Long is passed on to babyRepository.loadBaby unchanged.
   */
  public LiveData<Baby> getBaby(Long babyId) {
    return babyRepository.loadBaby(babyId);
  }
}
