// Stand-in for AndroidVideoCache (com.danikula.videocache, the keyed fork; not served): caches videos on disk under a key. No local proxy is run: getProxyUrl
// gives the cached file when the video is fully cached, else starts caching it in the background (as the player
// reading through the proxy would) and gives the original URL. Files being written end in ".download"; the
// listeners of a key hear the progress on the main thread. Least recently used files go when the cache is full.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpProxyCacheServer {

    private static final String TEMP_POSTFIX = ".download";

    private final File cacheRoot;
    private final long maxCacheSize;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private final Set<String> caching = new HashSet<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "video-cache");
            t.setDaemon(true);
            return t;
        }
    });

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            this.cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheSize);
        }
    }

    /** The cached file's URI when the video of this key is fully cached; else the url, and caching starts. */
    public String getProxyUrl(String key, String url) {
        File file = getCacheFile(key, url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        startCaching(key, url);
        return url;
    }

    public synchronized void registerCacheListener(CacheListener listener, String key, String url) {
        List<CacheListener> list = listeners.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(key, list);
        }
        if (!list.contains(listener)) list.add(listener);
        File file = getCacheFile(key, url);
        if (file.exists()) notifyProgress(key, url, file, 100);
    }

    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) list.remove(listener);
    }

    private File getCacheFile(String key, String url) {
        String ext = extension(url);
        return new File(cacheRoot, md5(key) + ext);
    }

    private static String extension(String url) {
        if (url == null) return "";
        String path = Uri.parse(url).getLastPathSegment();
        if (path == null) return "";
        int dot = path.lastIndexOf('.');
        return dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void startCaching(final String key, final String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return;
        if (!caching.add(key)) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(key, url);
                } catch (IOException e) {
                    // the partial file stays; the next request starts again
                } finally {
                    synchronized (HttpProxyCacheServer.this) {
                        caching.remove(key);
                    }
                }
            }
        });
    }

    private void download(String key, String url) throws IOException {
        File target = getCacheFile(key, url);
        File temp = new File(target.getPath() + TEMP_POSTFIX);
        if (!cacheRoot.exists() && !cacheRoot.mkdirs()) throw new IOException("cannot create " + cacheRoot);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        try {
            if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode());
            long length = connection.getContentLengthLong();
            InputStream in = connection.getInputStream();
            // Opening the temp file without append restarts a failed download from its first byte,
            // whereas the library keeps its .download file and continues from the length already
            // written.
            OutputStream out = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        notifyProgress(key, url, temp, percent);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (!temp.renameTo(target)) throw new IOException("cannot rename " + temp);
            trim();
            notifyProgress(key, url, target, 100);
        } finally {
            connection.disconnect();
        }
    }

    /** Deletes the least recently used files while the cache is over its size. */
    private void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        if (total <= maxCacheSize) return;
        List<File> sorted = new ArrayList<>(Arrays.asList(files));
        java.util.Collections.sort(sorted, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File f : sorted) {
            if (total <= maxCacheSize) break;
            if (f.getName().endsWith(TEMP_POSTFIX)) continue;
            long len = f.length();
            if (f.delete()) total -= len;
        }
    }

    private void notifyProgress(final String key, final String url, final File file, final int percent) {
        final List<CacheListener> list;
        synchronized (this) {
            list = listeners.get(key);
        }
        if (list == null || list.isEmpty()) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CacheListener l : list) l.onCacheAvailable(file, url, key, percent);
            }
        });
    }
}
