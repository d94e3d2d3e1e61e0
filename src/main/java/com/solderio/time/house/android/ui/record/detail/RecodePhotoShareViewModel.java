/*
 * Holds one Status value in a LiveData: setStatus publishes it through setValue, which requires
 * the main thread, and getStatus gives observers a read-only view of the same holder.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.vo.Status;

import javax.inject.Inject;

public class RecodePhotoShareViewModel extends ViewModel {
    private final MutableLiveData<Status> status = new MutableLiveData<>();

    @Inject
    public RecodePhotoShareViewModel() {
    }

    public void setStatus(Status status) {
        this.status.setValue(status);
    }

    public LiveData<Status> getStatus() {
        return status;
    }

}
