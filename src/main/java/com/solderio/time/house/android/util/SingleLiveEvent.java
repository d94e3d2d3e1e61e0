/*
 * LiveData that delivers each set value once. setValue raises the pending flag, and the wrapper
 * observer forwards a change only if it manages to clear that flag. An observer that becomes
 * active later, such as after a configuration change, gets no replay because the flag is already
 * false.
 */
package com.solderio.time.house.android.util;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于发送单个事件的LiveData，每次设置的值只通知一次。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleEventLiveData";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * 通过修改AtomicBoolean类型变量判断是否发送了事件<br>
     * {@inheritDoc}
     */
    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<T> observer) {

        // With several observers, the first wrapper to run clears the flag and the others receive
        // nothing.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * 设置值变修改AtomicBoolean为true
     */
    @Override
    @MainThread
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    /**
     * 设置值为null
     */
    @MainThread
    public void setValueToNull() {
        setValue(null);
    }
}
