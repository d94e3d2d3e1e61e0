/*
 * A thin view model that forwards the batch save to RecordRepository and writes a baby's latest
 * record date through BabyRepository. Both repositories arrive by constructor injection.
 */
package com.solderio.time.house.android.ui.record.post;

import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.vo.Record;

import java.util.List;

import javax.inject.Inject;

public class BatchPhotosPostViewModel extends ViewModel {
    private RecordRepository recordRepository;
    private BabyRepository babyRepository;

    @Inject
    public BatchPhotosPostViewModel(RecordRepository recordRepository,BabyRepository babyRepository) {
        this.recordRepository = recordRepository;
        this.babyRepository = babyRepository;
    }
    public void saveRecords(List<Record> recordList) {
        recordRepository.saveLocalRecords(recordList);
    }

    /**
     * The same date goes to both the face-group and the relationship record dates of the baby.
     */
    public void updateRecordDate(long babyId, long recordDate){
        babyRepository.updateFaceGroupRecordDate(babyId,recordDate);
        babyRepository.updateRelationshipRecordDate(babyId,recordDate);
    }
}
