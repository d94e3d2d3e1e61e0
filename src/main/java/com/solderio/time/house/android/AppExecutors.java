/*
 * Holds three executors, one for disk work, one for network work and one that runs tasks on the
 * main thread, and hands them out through getters so callers pick one by the kind of work.
 */
package com.solderio.time.house.android;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.velravan.android.di.base.scope.AppScope;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Executor pools for disk work, network work and the main thread.
 */
@AppScope
public class AppExecutors {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    @Inject
    public AppExecutors() {
        // Disk tasks run one at a time in submission order on a single thread, while up to three
        // network tasks run at once.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posting to a handler on the main looper queues the task for the main thread, so
            // execute returns before the task runs.
            handler.post(command);
        }
    }
}
