/*
 * Stores cache entries on disk, one JSON file per key, in a media_cache_store folder under the app
 * cache directory. Each key becomes a file name through UrlUtils.toFileName. put writes the four
 * CacheResponse fields, get reads them back, and clear removes the files. All three are
 * synchronized on the instance, so one store never reads a file while it is half written.
 */
package com.media.cache.store;

import android.content.Context;

import com.media.cache.CacheResponse;
import com.media.cache.UrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Keeps each response's description in a small file under the app's cache directory. */
public class DiskCacheStore implements CacheStore {

    private final File dir;

    public DiskCacheStore(Context context) {
        dir = new File(context.getCacheDir(), "media_cache_store");
    }

    @Override
    public synchronized void put(String key, CacheResponse response) {
        // If the folder is missing and cannot be made, the entry is dropped without any error.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        OutputStream out = null;
        try {
            JSONObject json = new JSONObject();
            json.put("url", response.url);
            json.put("mimeType", response.mimeType);
            json.put("length", response.length);
            json.put("etag", response.etag);
            // The MD5 name is always 32 hex characters (16 bytes, two digits each). Writing the
            // same key again overwrites the earlier entry.
            out = new FileOutputStream(new File(dir, UrlUtils.toFileName(key)));
            // Write and JSON errors are swallowed, so a failed put can leave a partial file. A
            // later get then returns null for that key.
            out.write(json.toString().getBytes("UTF-8"));
        } catch (IOException | JSONException ignore) {
        } finally {
            close(out);
        }
    }

    @Override
    public synchronized CacheResponse get(String key) {
        File file = new File(dir, UrlUtils.toFileName(key));
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized to the file, and the loop below fills it until it is full or the
            // stream reports end of data.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONObject json = new JSONObject(new String(bytes, 0, read, "UTF-8"));
            // Missing fields fall back to null strings and a length of -1. Unreadable or malformed
            // JSON returns null, the same as a missing entry.
            return new CacheResponse(json.optString("url", null), json.optString("mimeType", null),
                    json.optLong("length", -1), json.optString("etag", null));
        } catch (IOException | JSONException e) {
            return null;
        } finally {
            close(in);
        }
    }

    @Override
    public synchronized void clear() {
        // Only the files are deleted and the folder stays. Files that fail to delete are skipped
        // without notice.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }
}
