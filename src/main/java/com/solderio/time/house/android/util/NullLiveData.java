/*
 * LiveData that posts a null value once, when it is created, so observers receive null.
 */
package com.solderio.time.house.android.util;

import android.arch.lifecycle.LiveData;

/**
 * 空{@link LiveData}，创建时即发送 null 值。
 */

public class NullLiveData extends LiveData {

    private NullLiveData() {
        postValue(null);
    }

    /**
     * Returns the raw-typed instance as LiveData<T>. This works for any T because the only value
     * it ever posts is null.
     */
    public static <T> LiveData<T> create() {
        return new NullLiveData();
    }

}
