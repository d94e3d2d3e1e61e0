/*
 * Singleton that queues APK downloads on a two-thread pool and tracks them by package name. Adding
 * a task records a DownloadInfo and starts a future; the worker resumes from any partial temporary
 * file, streams the body to disk, updates progress and speed, and renames the file when done.
 * Pause and remove cancel the stored future, which interrupts the worker. Each state change is
 * posted to EventBus, and count listeners are told when a package is added or removed.
 */
package com.ralbetec.babybus.android.download;

import com.ralbetec.babybus.core.service.apk.AppDownloadHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * In-app APK downloads: one file per package in the app download folder, written to "x.tmp"
 * and renamed when complete; a paused download resumes with a Range request. Every change is
 * posted as a {@link DownloadEvent}.
 */
public class DownloadManager {

    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile DownloadManager instance;

    /**
     * Keyed by package name, so adding the same package again replaces its entry.
     */
    private final Map<String, DownloadInfo> downloads = new ConcurrentHashMap<>();
    /**
     * Futures of queued or running transfers, keyed by package name, so pause and remove can
     * cancel them.
     */
    private final Map<String, Future<?>> running = new ConcurrentHashMap<>();
    private final List<DownloadService.DownloadCountChangeListener> countListeners = new CopyOnWriteArrayList<>();
    /**
     * At most two transfers run at once; later ones wait in the queue in the WAITING state.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public DownloadInfo getDownloadInfoByPackageName(String packageName) {
        // The null guard matters because ConcurrentHashMap.get throws NullPointerException on a
        // null key.
        return packageName == null ? null : downloads.get(packageName);
    }

    public List<DownloadInfo> getDownloadInfoList(DownloadInfo.Type type) {
        // Builds a new list on each call, so callers may change it without touching the map.
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : downloads.values()) {
            if (info.getType() == type) {
                list.add(info);
            }
        }
        return list;
    }

    public void addApkDownloadTask(String iconUrl, String packageName, String downloadUrl, String title,
                                   String versionCode, String extra) {
        DownloadInfo info = new DownloadInfo();
        info.setType(DownloadInfo.Type.APK);
        info.setIconUrl(iconUrl);
        info.setPackageName(packageName);
        info.setDownloadUrl(downloadUrl);
        info.setAppName(title);
        info.setVersionCode(versionCode);
        // For package "a.b" the target is the download folder plus "/a.b.apk" and the partial file
        // is "a.b.apk.tmp".
        info.setFileSavePath(AppDownloadHelper.getDownloadDirectory() + File.separator + packageName + ".apk");
        downloads.put(packageName, info);
        // Listeners hear of the new entry before the transfer is queued.
        notifyCountChange(info.getType());
        start(info);
    }

    /**
     * Pauses the download of a package; it keeps its file and can be resumed.
     */
    public void pauseApkDownloadTask(String packageName) {
        DownloadInfo info = getDownloadInfoByPackageName(packageName);
        if (info == null) {
            return;
        }
        // cancel(true) interrupts the worker, which stops at its next chunk and keeps the partial
        // file for a later resume.
        Future<?> future = running.remove(packageName);
        if (future != null) {
            future.cancel(true);
        }
        info.setState(DownloadState.STOPPED);
        post(info);
    }

    public void resumeDownload(DownloadInfo info) {
        // STARTED and FINISHED are ignored; WAITING, STOPPED and ERROR start a new transfer.
        if (info == null || info.getState() == DownloadState.STARTED || info.getState() == DownloadState.FINISHED) {
            return;
        }
        start(info);
    }

    public void removeDownload(DownloadInfo info) {
        if (info == null) {
            return;
        }
        Future<?> future = running.remove(info.getPackageName());
        if (future != null) {
            future.cancel(true);
        }
        downloads.remove(info.getPackageName());
        // Only the partial file is deleted; an already renamed APK stays on disk.
        new File(info.getFileSavePath() + ".tmp").delete();
        notifyCountChange(info.getType());
        // Posted after removal, so subscribers get an info that is no longer in the map.
        post(info);
    }

    public void addDownloadCountChangeListener(DownloadService.DownloadCountChangeListener listener) {
        countListeners.add(listener);
    }

    public void removeDownloadCountChangeListener(DownloadService.DownloadCountChangeListener listener) {
        countListeners.remove(listener);
    }

    private void start(final DownloadInfo info) {
        // Reset to WAITING and posted before queueing, so a paused or failed entry shows as
        // waiting again.
        info.setState(DownloadState.WAITING);
        post(info);
        FutureTask<Void> task = new FutureTask<Void>(new Runnable() {
            @Override
            public void run() {
                download(info);
            }
        }, null) {
            @Override
            protected void done() {
                // The two-argument remove deletes the entry only if it still maps to this task, so
                // a newer task for the same package is not dropped.
                running.remove(info.getPackageName(), this);
            }
        };
        // Stored before execute, so done cannot run before the put and leave a finished task in
        // the map.
        running.put(info.getPackageName(), task);
        executor.execute(task);
    }

    private void download(DownloadInfo info) {
        File tmp = new File(info.getFileSavePath() + ".tmp");
        // Bytes already on disk become the resume point; 0 when there is no partial file.
        long done = tmp.exists() ? tmp.length() : 0;
        Request.Builder request = new Request.Builder().url(info.getDownloadUrl());
        if (done > 0) {
            // With 1000 bytes on disk the header is "bytes=1000-", asking for the rest.
            request.header("Range", "bytes=" + done + "-");
        }
        info.setState(DownloadState.STARTED);
        post(info);
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // 206 means the server honoured the range; any other success code sends the whole
            // file, so the count restarts at 0 and the file is overwritten.
            boolean append = response.code() == 206;
            if (!append) {
                done = 0;
            }
            // contentLength is the remaining bytes: 1000 on disk plus 500 sent gives 1500; if the
            // server reports -1, the total is 999 until the final fix below.
            info.setFileLength(done + body.contentLength());
            info.setProgress(done);
            byte[] buffer = new byte[8192];
            long second = System.currentTimeMillis();
            long bytesThisSecond = 0;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(tmp, append)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // On interrupt the method returns without renaming or posting; pause has
                    // already posted STOPPED.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    bytesThisSecond += read;
                    info.setProgress(done);
                    long now = System.currentTimeMillis();
                    if (now - second >= 1000) {
                        // Bytes per elapsed millisecond scaled to seconds: 300000 bytes over 1200
                        // ms gives 250000, and progress is posted about once a second.
                        info.setSpeed(bytesThisSecond * 1000 / (now - second));
                        second = now;
                        bytesThisSecond = 0;
                        post(info);
                    }
                }
            }
            // A failed rename is turned into an IOException so it ends in ERROR like a network
            // failure.
            if (!tmp.renameTo(new File(info.getFileSavePath()))) {
                throw new IOException("rename failed");
            }
            // Replaces the estimate with the count actually written.
            info.setFileLength(done);
            info.setState(DownloadState.FINISHED);
        } catch (IOException e) {
            // A read that fails after a pause keeps STOPPED instead of being shown as ERROR.
            if (info.getState() != DownloadState.STOPPED) {
                info.setState(DownloadState.ERROR);
            }
        }
        // Final post for the FINISHED and ERROR paths.
        post(info);
    }

    private void post(DownloadInfo info) {
        // Every event wraps the shared info object itself, so a subscriber reads its live fields.
        EventBus.getDefault().post(new DownloadEvent(info));
    }

    private void notifyCountChange(DownloadInfo.Type type) {
        // The copy-on-write list iterates over a snapshot, so a listener may add or remove
        // listeners during the loop.
        for (DownloadService.DownloadCountChangeListener listener : countListeners) {
            listener.onDownloadCountChange(type);
        }
    }
}
