/*
 * Most methods pass their arguments straight to BabyRepository or RecordRepository and return the
 * result untouched, so callers observe the LiveData or subscribe to the Maybe themselves. Baby
 * updates take a separate path: setBabyReq pushes a request into a LiveData that the constructor
 * chains to updateBabyBasicInfo. The remaining fields are plain values that the screen stores here
 * and reads back between steps.
 */
package com.solderio.time.house.android.ui.record.post;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the baby, creator and query state of the post screen and forwards record and file work to
 * the repositories.
 */
public class RecordPostViewModel extends ViewModel implements MediaPicker.FilePathLoader {
  /**
   * Source of the baby update chain; each new value set here starts one updateBabyBasicInfo call.
   */
  private final MutableLiveData<BabyReq> babyReqLiveData = new MutableLiveData<>();
  private BabyRepository repository;
  private RecordRepository recordRepository;
  private long createId;
  private long createDate;
  private RecordQuery query;
  private long babyId;

  @Inject
  public RecordPostViewModel(BabyRepository repository, RecordRepository recordRepository) {
    this.repository = repository;
    this.recordRepository = recordRepository;
    // switchMap drops the previous inner LiveData whenever a new request arrives, and a null
    // request maps to NullLiveData, so no update is sent for it.
    Transformations.switchMap(babyReqLiveData, req -> {
      if (req == null) {
        return NullLiveData.create();
      } else {
        return repository.updateBabyBasicInfo(req);
      }
    }).observeForever(resource -> {
    });
  }

  /**
   * setValue must be called on the main thread; a request posted from another thread would throw.
   */
  public void setBabyReq(final BabyReq req) {
    babyReqLiveData.setValue(req);
  }

  public LiveData<Baby> loadBaby(Long babyId) {
    return repository.loadBaby(babyId);
  }

  /**
   * A null recordId throws NullPointerException when it is unboxed.
   */
  public LiveData<RecordQuery> queryRecords(long userId, long babyId, Long recordId) {
    return recordRepository.loadRecord(userId, babyId, recordId.longValue());
  }

  public void saveRecord(Record record) {
    recordRepository.saveRecord(record);
  }

  public void updateRecord(Record record) {
    recordRepository.updateRecord(record);
  }

  public void updateStatus(long recordId, int status) {
    recordRepository.updateRecordStatus(recordId, status);
  }

  public void updateFileStatus(long recordId, int status) {
    recordRepository.updateRecordFileStatusToPaused(recordId, status);
  }

  public void deleteRecord(long recordId) {
    recordRepository.deleteRecord(recordId);
  }

  public void removeRecord(long babyId, long recordId, String secret) {
    recordRepository.removeRecord(babyId, recordId, secret);
  }

  /**
   * query, createId and createDate are plain holders with no LiveData behind them, so a change
   * here reaches no observer and callers must read the values back through the getters.
   */
  public void setQuery(RecordQuery query) {
    this.query = query;
  }

  public RecordQuery getQuery() {
    return query;
  }

  public void setCreateId(long createId) {
    this.createId = createId;
  }

  public void setCreateDate(long createDate) {
    this.createDate = createDate;
  }

  public long getCreateId() {
    return createId;
  }

  public long getCreateDate() {
    return createDate;
  }

  /**
   * Updates the relation's last record date first, then counts a visit of the baby.
   */
  public void refreshData(long babyId, long recordDate) {
    repository.updateRelationshipRecordDate(babyId, recordDate);
    repository.increaseVisitNum(babyId);
  }

  /**
   * Returns the repository's Maybe unsubscribed, so no lookup happens until the caller subscribes.
   */
  public io.reactivex.Maybe<FilePath> getFilePath(String filePath) {
    return recordRepository.getFilePath(filePath);
  }

  @Override
  public io.reactivex.Maybe<List<FilePath>> loadFilePaths(int recordType, long babyId) {
    return recordRepository.getFilePathList(recordType, babyId);
  }

  public void setBabyId(long babyId) {
    this.babyId = babyId;
  }
}
