package com.solderio.time.house.android.ui.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;
import android.arch.lifecycle.v;

import javax.inject.Inject;

public class MainShareViewModel extends v {

    private final o<Long> sharedValue = new o<>();

    @Inject
    public MainShareViewModel() {
        // no-op
    }

    /**
     * Every call replaces the held Long for getSharedValue, null included.
     */
    public void setSharedValue(Long value) {
        sharedValue.setValue(value);
    }

    public LiveData<Long> getSharedValue() {
        return sharedValue;
    }
}
