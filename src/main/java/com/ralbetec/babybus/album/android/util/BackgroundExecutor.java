/*
 * Runs submitted tasks on one shared cached thread pool, which starts threads as needed and reuses
 * idle ones.
 */
package com.ralbetec.babybus.album.android.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 耗时任务线程池
 */

public class BackgroundExecutor {
    private static ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
