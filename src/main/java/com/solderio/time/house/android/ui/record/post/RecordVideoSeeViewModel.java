/*
 * Exposes two LiveData lookups backed by the injected record and baby repositories. Each one
 * returns the repository's LiveData as is, with no caching or transformation here.
 */
package com.solderio.time.house.android.ui.record.post;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.RecordQuery;

import javax.inject.Inject;

public class RecordVideoSeeViewModel extends ViewModel{
    private RecordRepository recordRepository;
    private BabyRepository babyRepository;

    @Inject
    public RecordVideoSeeViewModel(BabyRepository babyRepository, RecordRepository recordRepository) {
        this.babyRepository = babyRepository;
        this.recordRepository = recordRepository;
    }

    /**
     * Each call returns whatever loadRecordQuery gives for this baby and record pair.
     */
    public LiveData<RecordQuery> queryRecords(long babyId, long recordId) {
        return recordRepository.loadRecordQuery(babyId, recordId);
    }

    /**
     * Takes a boxed Long and hands it straight to the repository without checking it.
     */
    public LiveData<Baby> loadBaby(Long babyId) {
        return babyRepository.loadBaby(babyId);
    }


}
