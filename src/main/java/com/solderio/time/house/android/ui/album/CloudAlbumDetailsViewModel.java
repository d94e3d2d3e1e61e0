/*
 * Gives the album details screen two data sources: paged cloud results for the most recently
 * posted request, and local queries for records from the past month. setRequest pushes a RecordReq
 * into a MutableLiveData. A switchMap turns each request into a repository fetch for the current
 * user, so observers of getRecordResults follow only the latest request's source.
 */
package com.solderio.time.house.android.ui.album;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.helper.UserHelper;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class CloudAlbumDetailsViewModel extends ViewModel {

    private final MutableLiveData<RecordReq> recordRequests = new MutableLiveData<>();

    private BabyRepository recordRepository;
    private RecordRepository recordQueryRepository;

    private LiveData<Resource<List<RecordQuery>>> recordResults;

    @Inject
    public CloudAlbumDetailsViewModel(BabyRepository recordRepository,
                                      RecordRepository recordQueryRepository) {
        this.recordRepository = recordRepository;
        this.recordQueryRepository = recordQueryRepository;
        // Each new request swaps in a new source, and results from an earlier fetch stop reaching
        // observers. A null request maps to NullLiveData.
        recordResults = Transformations.switchMap(recordRequests, request -> {
            if (request == null) {
                return NullLiveData.create();
            }
            return recordQueryRepository.fetchRecordList(UserHelper.getUserId(), request);
        });
    }

    public void setRequest(RecordReq request) {
        // setValue must be called on the main thread. Posting another request triggers a new fetch
        // through the switchMap.
        recordRequests.setValue(request);
    }

    public LiveData<Resource<List<RecordQuery>>> getRecordResults() {
        return recordResults;
    }

    // 查询最近上传数据
    public LiveData<List<RecordQuery>> getRecentRecordQueries(long babyId) {
        // The cutoff is the current time moved back one calendar month, clamped to the last day
        // when the earlier month is shorter.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MONTH, -1); // 一个月前
        long after = calendar.getTimeInMillis();
        return recordQueryRepository.loadRecordsByDate(babyId, after);
    }
}
