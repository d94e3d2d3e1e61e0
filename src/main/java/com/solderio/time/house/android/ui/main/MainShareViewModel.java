/*
 * Holds one Long in a MutableLiveData: observers of this ViewModel instance see each value passed
 * to setSharedValue, starting from no value until the first call.
 */
package com.solderio.time.house.android.ui.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import javax.inject.Inject;

public class MainShareViewModel extends ViewModel {

    private final MutableLiveData<Long> sharedValue = new MutableLiveData<>();

    @Inject
    public MainShareViewModel() {
        // no-op
    }

    public void setSharedValue(Long value) {
        sharedValue.setValue(value);
    }

    public LiveData<Long> getSharedValue() {
        return sharedValue;
    }
}
