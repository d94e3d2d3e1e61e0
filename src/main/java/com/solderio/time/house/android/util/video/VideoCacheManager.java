/*
 * convertVideo registers a task in tasks and submits it to a single-thread executor, so
 * conversions run one after another in submit order. Each task builds an ffmpeg command from the
 * record's trim points, runs it as a child process and reports to its listener through the
 * main-thread handler. Cancelling marks the task, kills its process and cancels its future. tell,
 * guarded by the told flag, sends the end callbacks once and removes the task from tasks,
 * whichever of run or cancel gets there first.
 */
package com.solderio.time.house.android.util.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solderio.time.house.android.util.ffmpeg.FfmpegInstaller;
import com.solderio.time.house.android.vo.RecordFile;
import com.velravan.android.helper.NineteenConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Converts (trims and transcodes) record videos before upload, one at a time, with the ffmpeg
 * program of {@link FfmpegInstaller}. Tasks are kept per record so a deleted or cancelled record
 * stops its conversion.
 */
public class VideoCacheManager {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile VideoCacheManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ConvertTask> tasks = new ArrayList<>();

    public static VideoCacheManager getInstance() {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager();
                }
            }
        }
        return instance;
    }

    /** Converts the (trimmed) part of the record's video into outputPath. */
    public void convertVideo(RecordFile recordFile, String outputPath, VideoConvertListener listener) {
        ConvertTask task = new ConvertTask(recordFile, outputPath, listener);
        // Added before submitting so an immediate cancel can already find it; if cancel runs
        // before future is set, the cancelled flag makes run return at once.
        synchronized (tasks) {
            tasks.add(task);
        }
        task.future = executor.submit(task);
    }

    /** Cancels every conversion under way or waiting. */
    public void cancelConvert() {
        cancelTasks(-1L);
    }

    /** Cancels the conversions of one record; -1 cancels all. */
    public void cancelTasks(long recordId) {
        synchronized (tasks) {
            // Iterates a copy because task.cancel() reaches finish, which removes the task from
            // tasks during the loop; the lock is re-entrant, so that nested call does not block.
            Iterator<ConvertTask> iterator = new ArrayList<>(tasks).iterator();
            while (iterator.hasNext()) {
                ConvertTask task = iterator.next();
                if (recordId == -1L || task.recordFile.getRecordID() == recordId) {
                    task.cancel();
                    iterator.remove();
                }
            }
        }
    }

    private void finish(ConvertTask task) {
        synchronized (tasks) {
            tasks.remove(task);
        }
    }

    private class ConvertTask implements Runnable {
        final RecordFile recordFile;
        final String outputPath;
        final VideoConvertListener listener;
        /**
         * These are written by cancel on the caller's thread and read on the executor thread,
         * hence volatile.
         */
        volatile boolean cancelled;
        volatile Process process;
        Future<?> future;
        /**
         * Guarded by this task's monitor in tell, so the end callbacks are posted once.
         */
        private boolean told;

        ConvertTask(RecordFile recordFile, String outputPath, VideoConvertListener listener) {
            this.recordFile = recordFile;
            this.outputPath = outputPath;
            this.listener = listener;
        }

        /**
         * Destroying the process makes a running waitFor return with a non-zero exit;
         * cancel(false) keeps a queued task from starting without interrupting a running one. The
         * result is reported right here, so a task cancelled before it ran gets end and cancel
         * callbacks but never a start.
         */
        void cancel() {
            cancelled = true;
            Process p = process;
            if (p != null) {
                p.destroy();
            }
            if (future != null) {
                future.cancel(false);
            }
            tell(false);
        }

        @Override
        public void run() {
            // True when cancel ran before the executor reached this task.
            if (cancelled) {
                return;
            }
            post(() -> listener.onVideoConvertStart());
            boolean success = false;
            try {
                Context context = NineteenConfig.getContext();
                // Writes the program only when it is missing; if it still cannot be started,
                // ProcessBuilder.start throws and the task counts as failed.
                FfmpegInstaller.install(context, false);
                String ffmpeg = FfmpegInstaller.getFfmpegFile(context).getAbsolutePath();
                // Trim points are divided by 1000 and truncated: left 2500 and right 10400 give
                // start 2, end 10 and "-t 8". A negative left counts as 0, and when end is not
                // past start no -t is added, so the rest of the input is converted.
                long start = Math.max(0, recordFile.getLeftProgress()) / 1000;
                long end = recordFile.getRightProgress() / 1000;
                List<String> cmd = new ArrayList<>();
                cmd.add(ffmpeg);
                // -y lets the output file be overwritten if it already exists.
                cmd.add("-y");
                cmd.add("-ss");
                cmd.add(String.valueOf(start));
                cmd.add("-i");
                cmd.add(recordFile.getMediaUrl());
                if (end > start) {
                    cmd.add("-t");
                    cmd.add(String.valueOf(end - start));
                }
                cmd.add("-c:v");
                cmd.add("libx264");
                cmd.add("-c:a");
                cmd.add("aac");
                cmd.add(outputPath);
                post(() -> listener.onVideoConvertProgress(0f));
                // Merging stderr into stdout lets the single read loop below drain all output.
                process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                byte[] buffer = new byte[1024];
                while (process.getInputStream().read(buffer) != -1) {
                    // drain the output so the program never blocks on a full pipe
                }
                // Success needs exit code 0, no cancel, and a non-empty output file.
                success = process.waitFor() == 0 && !cancelled && new File(outputPath).length() > 0;
            } catch (Exception e) {
                success = false;
            } finally {
                // Cleared so a later cancel does not destroy a finished process.
                process = null;
            }
            // Only progress 0 and 100 are ever reported, nothing in between.
            if (success) {
                post(() -> listener.onVideoConvertProgress(100f));
            }
            tell(success);
        }

        private void tell(boolean success) {
            synchronized (this) {
                if (told) {
                    return;
                }
                told = true;
            }
            finish(this);
            // Read after told is set, so a cancel reported from cancel() passes true, while a run
            // that simply failed passes false.
            final boolean cancel = cancelled;
            post(() -> {
                listener.onVideoConvertEnd();
                if (success && !cancel) {
                    listener.onVideoConvertSuccess();
                } else {
                    listener.onVideoConvertCancelOrFail(cancel);
                }
            });
        }

        private void post(Runnable runnable) {
            mainHandler.post(runnable);
        }
    }
}
