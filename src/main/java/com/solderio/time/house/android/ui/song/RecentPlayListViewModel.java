/*
 * Gives the recent-play screen the repository's LiveData of video records and passes record
 * deletions straight to the repository; it keeps no state besides the repository reference.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.SongRepository;
import com.solderio.time.house.android.vo.VideoRecordBean;

import java.util.List;

import javax.inject.Inject;

public class RecentPlayListViewModel extends ViewModel {


    private SongRepository repository;

    @Inject
    public RecentPlayListViewModel(SongRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<VideoRecordBean>> getRecords() {
        return repository.getVideoRecordList();
    }

    public void deleteRecords(List<VideoRecordBean> records){
        repository.deleteVideoRecords(records);
    }

}
