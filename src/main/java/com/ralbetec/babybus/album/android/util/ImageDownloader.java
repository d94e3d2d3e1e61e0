/*
 * Creates the album cache directories, downloads a URL to a local path either asynchronously
 * through the shared OkHttp client or synchronously over URLConnection, and computes MD5 hex
 * strings. Both downloads write into a timestamped temporary file beside the target and then
 * rename it into place, so the target path never holds a partly written file. A target that
 * already exists is left as it is and no download is made. QiniuInfoFetcher uses md5 to name its
 * cached JSON files.
 */
package com.ralbetec.babybus.album.android.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloader {
    /**
     * This tag is used only for the log line in downloadSync.
     */
    private static final String TAG = "CommonAlbumUtil";

    /**
     * mkdirs also creates missing parents; babyTimeDir is made before albumDir, which lies inside
     * it, and any failure is printed.
     */
    public static void ensureDirs() {

        try {
            File babytimedir = new File(AlbumPaths.babyTimeDir);
            if (!babytimedir.isDirectory()) {
                babytimedir.mkdirs();
            }
            File babyTimeAlbumDir = new File(AlbumPaths.albumDir);
            if (!babyTimeAlbumDir.isDirectory()) {
                babyTimeAlbumDir.mkdirs();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void downloadAsync(String qiniuUrl, String locPath) {
        final File targetFile = new File(locPath);

        // If the target already exists, no request is sent at all.
        if (targetFile.exists()) {
            return;
        }

        // The millisecond suffix gives concurrent downloads of the same path different temporary
        // files.
        final String cache_path = locPath + "_cache." + System.currentTimeMillis();

        final File tempFile = new File(cache_path);

        Request request = new Request.Builder()
                .get()
                .url(qiniuUrl)
                .build();

        // The client is the single instance kept by QiniuInfoFetcher.
        OkHttpClient client = QiniuInfoFetcher.getInstance().getClient();
        Call call = client.newCall(request);
        // enqueue runs the callback on OkHttp's threads, so this method returns before the
        // download ends and reports no result. The parent directory must already exist, e.g. via
        // ensureDirs, or the FileOutputStream throws.
        call.enqueue(new Callback() {

            // A failed request is ignored, and nothing is written.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply closes the body to release the connection, and nothing is
                // written.
                if (!response.isSuccessful()) {
                    response.body().close();
                    return;
                }
                InputStream is = response.body().byteStream();

                byte[] buffer = new byte[256];
                int len = 0;
                OutputStream outStream = null;
                try {
                    outStream = new FileOutputStream(tempFile);
                    while ((len = is.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    // A write error removes the temporary file and rethrows the exception to
                    // OkHttp.
                    deleteQuietly(cache_path);
                    throw e;
                } finally {
                    try {
                        if (outStream != null) {
                            outStream.close();
                        }
                    } catch (Exception e) {
                    }
                    try {
                        is.close();
                    } catch (Exception e) {
                    }
                }
                // The rename happens only if no other download created the target meanwhile. After
                // a successful rename the temporary path no longer exists, so the next delete does
                // nothing.
                if (!targetFile.exists()) {
                    tempFile.renameTo(targetFile);
                }
                deleteQuietly(cache_path);
            }
        });
    }

    /**
     * This returns true when this call's file was renamed into place, or when another download
     * finished the target first. It returns false if the target existed before the start, or on
     * any error.
     */
    public static boolean downloadSync(String qiniuUrl, String locPath) {
        final String cache_path = locPath + "_cache." + System.currentTimeMillis();
        final File cache_file = new File(cache_path);

        try {
            // The parent is created before the existence check, so the temporary file can be
            // opened.
            if (!cache_file.getParentFile().exists()) {
                cache_file.getParentFile().mkdirs();
            }

            // 目标文件已经存在
            File target_file = new File(locPath);
            if (target_file.exists()) {
                return false;
            }

            Log.e(TAG, "downloadImageByURL=" + qiniuUrl);
            URL url = new URL(qiniuUrl);

            URLConnection connection = url.openConnection();
            // Only the connect timeout is set here.
            connection.setConnectTimeout(10000); // 10 second connection timeout
            connection.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2) Gecko/20100115 Firefox/3.6");
            InputStream is = connection.getInputStream();
            // A reply marked as gzip-encoded is wrapped so the stored bytes come out decompressed.
            if (connection.getContentEncoding() != null
                    && connection.getContentEncoding().equalsIgnoreCase("gzip")) {
                is = new GZIPInputStream(connection.getInputStream());
            }

            byte[] buffer = new byte[256];
            int len = 0;
            OutputStream outStream = null;
            try {
                outStream = new FileOutputStream(cache_file);
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
            } finally {
                try {
                    if (outStream != null) {
                        outStream.close();
                    }
                } catch (Exception e) {
                }
                try {
                    is.close();
                } catch (Exception e) {
                }
            }

            // 其它线程也下载完了，并且重命名成功。
            if (target_file.exists()) {
                deleteQuietly(cache_path);
                return true;
            }

            // 把当前下载好的目标文件重命名、完成下载。
            boolean renamed = cache_file.renameTo(target_file);
            // After a successful rename this is a no-op; after a failed one it removes the
            // leftover temporary file.
            deleteQuietly(cache_path);
            return renamed;
        } catch (Exception e) {
            // Any exception removes the temporary file and reports false.
            e.printStackTrace();
            deleteQuietly(cache_path);
            return false;
        }
    }

    /**
     * A missing file is ignored; errors are printed, not thrown.
     */
    public static void deleteQuietly(String filePath) {
        try {
            File f_delete = new File(filePath);
            if (f_delete.exists()) {
                f_delete.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算字符串的md5（十六进制小写），空串返回空串
     *
     * @param str 输入字符串
     * @return md5 十六进制字符串
     */
    public static String md5(String str) {
        // Null and empty input both return "", as does a missing MD5 algorithm.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform's default charset.
            byte[] buf = md.digest(str.getBytes());
            String protoPwd = "";
            for (byte b1 : buf) {
                String ch = Integer.toHexString(b1 & 0xff);
                // Single-digit values are zero-padded, e.g. byte 0x0a gives "a" and becomes "0a",
                // so the 16 digest bytes always yield 32 characters.
                protoPwd += ch.length() == 1 ? "0" + ch : ch;
            }
            return protoPwd;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
