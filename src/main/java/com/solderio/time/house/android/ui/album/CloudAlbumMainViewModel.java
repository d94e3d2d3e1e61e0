/*
 * Keeps the current album list request and turns it into album statistics, and passes the other
 * queries straight to the baby and record repositories. loadAlbums replaces the request value, and
 * the switch map starts a fresh repository fetch for it, so observers of getAlbumStats follow only
 * the latest request. It also serves as the media picker's file path loader.
 */
package com.solderio.time.house.android.ui.album;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.CloudAlbumListReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.Resource;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class CloudAlbumMainViewModel extends ViewModel implements MediaPicker.FilePathLoader {

    private BabyRepository babyRepository;
    /**
     * Source of albumStats; setValue on it must happen on the main thread, as LiveData requires.
     */
    private final MutableLiveData<CloudAlbumListReq> requestParams = new MutableLiveData<>();
    private RecordRepository recordRepository;
    private final LiveData<Resource<List<AlbumStatInfoEntity>>> albumStats;
    private long selectedDate;

    @Inject
    public CloudAlbumMainViewModel(BabyRepository babyRepository, RecordRepository recordRepository) {
        this.babyRepository = babyRepository;
        this.recordRepository = recordRepository;
        // switchMap drops the previous fetch when a new request arrives and runs only while
        // albumStats has an active observer. A null request maps to NullLiveData instead of a
        // fetch.
        albumStats = Transformations.switchMap(requestParams,
                new Function<CloudAlbumListReq, LiveData<Resource<List<AlbumStatInfoEntity>>>>() {
                    @Override
                    public LiveData<Resource<List<AlbumStatInfoEntity>>> apply(CloudAlbumListReq input) {
                        if (input == null) {
                            return NullLiveData.create();
                        }
                        return recordRepository.fetchAlbumList(input);
                    }
                });
    }

    public void loadAlbums(CloudAlbumListReq req) {
        requestParams.setValue(req);
    }

    public LiveData<Resource<List<AlbumStatInfoEntity>>> getAlbumStats() {
        return albumStats;
    }

    /**
     * The cutoff is one calendar month before now, and Calendar clamps the day, so the last day of
     * March gives the last day of February. Each call returns a new repository query.
     */
    public LiveData<RecordFile> getRecentRecordFile(long babyId) {
        long now = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.add(Calendar.MONTH, -1);
        return recordRepository.loadLastRecordFile(babyId, cal.getTimeInMillis());
    }

    /**
     * Returns the repository's last photo file between the two times, observed as LiveData.
     */
    public LiveData<RecordFile> getRecordFilesInRange(long babyId, long startTime, long endTime) {
        return recordRepository.loadLastPhotoRecordFile(babyId, startTime, endTime);
    }

    /**
     * Returns the last video file between the two times directly rather than as LiveData.
     */
    public RecordFile getRecordFileInRange(long babyId, long startTime, long endTime) {
        return recordRepository.loadLastVideoRecordFile(babyId, startTime, endTime);
    }

    public LiveData<RecordFile> getLatestPhotoFile(long babyId) {
        return recordRepository.loadLastPhotoRecordFile(babyId);
    }

    public LiveData<RecordFile> getLatestVideoFile(long babyId) {
        return recordRepository.loadLastVideoRecordFile(babyId);
    }

    public LiveData<Baby> getBaby(Long babyId) {
        return babyRepository.loadBaby(babyId);
    }

    public io.reactivex.Maybe<FilePath> getFilePath(String uri) {
        return recordRepository.getFilePath(uri);
    }

    /**
     * Picker callback that passes the picker's request code and the baby id on to the repository.
     */
    @Override
    public io.reactivex.Maybe<List<FilePath>> loadFilePaths(int requestCode, long babyId) {
        return recordRepository.getFilePathList(requestCode, babyId);
    }

    public void setSelectedDate(long millis) {
        this.selectedDate = millis;
    }

}
