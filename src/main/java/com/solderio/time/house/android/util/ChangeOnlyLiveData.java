/*
 * Filters delivery per observer so it sees the first value and afterward only values that differ
 * from the last one it received.
 */
package com.solderio.time.house.android.util;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * LiveData whose observers skip values equal to the last one they received. Equality follows
 * ObjectUtil.equalsNullSafe.
 */
public class ChangeOnlyLiveData<T> extends android.arch.lifecycle.MutableLiveData<T> {
    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        super.observe(owner, new Observer<T>() {
            // delivered lets a first null through even though last also starts null; each wrapper
            // keeps its own pair, so observers filter independently.
            private boolean delivered;
            private T last;

            @Override
            public void onChanged(@Nullable T t) {
                if (!delivered || !ObjectUtil.equalsNullSafe(last, t)) {
                    delivered = true;
                    last = t;
                    observer.onChanged(t);
                }
            }
        });
    }
}
