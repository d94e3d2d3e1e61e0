/*
 * Keeps one lazily created OkHttpClient that ImageDownloader also uses, and looks up an image's
 * width and height. fetchImageInfo first tries a JSON file in the album's babyImg folder, named by
 * the md5 of the URL. If that file is missing, it requests the URL with "?imageInfo" appended and
 * saves the reply to that same file.
 */
package com.ralbetec.babybus.album.android.util;

import android.text.TextUtils;

import com.ralbetec.babybus.album.android.bean.QiniuImageInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class QiniuInfoFetcher {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile QiniuInfoFetcher instance;
    private OkHttpClient client;

    private QiniuInfoFetcher() {
        client = new OkHttpClient();
    }

    public static QiniuInfoFetcher getInstance() {
        if (instance == null) {
            synchronized (QiniuInfoFetcher.class) {
                // The second check inside the lock keeps two threads that both passed the first
                // check from creating two clients.
                if (instance == null) {
                    instance = new QiniuInfoFetcher();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return this.client;
    }

    public QiniuImageInfo fetchImageInfo(String qiniuUrl, int albumTemplateId) {
        QiniuImageInfo info = new QiniuImageInfo();
        try {
            String cachedStr = FileUtil.readFile(AlbumPaths.getBabyImgPath(albumTemplateId) + "/" + ImageDownloader.md5(qiniuUrl) + ".json");
            // An empty string means there is no cache file or it could not be read, so the method
            // falls through to the network; missing keys read as 0 through optInt.
            if (!TextUtils.isEmpty(cachedStr)) {
                JSONObject cachedJson = new JSONObject(cachedStr);
                int width = cachedJson.optInt("width");
                int height = cachedJson.optInt("height");
                info.width = width;
                info.height = height;
                return info;
            }
        } catch (Exception e) {
            // A corrupt cache file is caught here, and the lookup goes to the network.
            e.printStackTrace();
        }

        try {
            Request request = new Request.Builder()
                    .url(qiniuUrl + "?imageInfo")
                    .build();

            OkHttpClient client = getInstance().getClient();
            // execute blocks the calling thread until the reply arrives, so Android does not allow
            // this on the main thread.
            Response response = client.newCall(request).execute();
            String jsonStr = response.body().string();

            JSONObject json = new JSONObject(jsonStr);
            int width = json.optInt("width");
            int height = json.optInt("height");
            info.width = width;
            info.height = height;
            String jsonCacheStr = json.toString();
            // Only a successful, parsed response is cached, so later calls skip the network.
            if (response.isSuccessful()) {
                FileUtil.writeFile(AlbumPaths.getBabyImgPath(albumTemplateId) + "/" + ImageDownloader.md5(qiniuUrl) + ".json", jsonCacheStr, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Network or parse errors leave width and height at 0, so callers get 0 by 0 instead of an
        // exception.
        return info;
    }
}
