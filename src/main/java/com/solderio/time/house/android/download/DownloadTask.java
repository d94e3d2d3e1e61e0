/*
 * Downloads one URL on a background thread into a timestamped file under the public DCIM/BabyTime
 * folder, with a progress dialog shown over a fragment. The constructor puts up the dialog at
 * once. download streams the body to disk and reports each chunk through publishProgress, and the
 * UI-thread callbacks turn the byte counts into a percentage, then dismiss the dialog and notify
 * the listener. Only a File result reaches onSuccess and the media-scanner broadcast, and a file
 * opened by a download that does not finish complete is deleted.
 */
package com.solderio.time.house.android.download;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solderio.time.house.android.ui.dialog.ProgressDialogFragment;
import com.velravan.android.helper.NineteenConfig;

import com.ralbetec.babybus.core.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String, Float, Object> {

    /**
     * Weak, so the running task does not keep the fragment alive; it is dereferenced only when the
     * dialog is shown.
     */
    private WeakReference<Fragment> fragmentRef;
    private DownloadTask.DownloadListener listener;
    private ProgressDialogFragment progressDialog;
    /**
     * Selects the file name and extension in buildFileName; any value other than TYPE_PHOTO or
     * TYPE_VIDEO falls back to a generic name.
     */
    private int type;

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;

    public DownloadTask(Fragment fragment, int type, DownloadTask.DownloadListener downloadListener) {
        this.fragmentRef = new WeakReference(fragment);
        this.type = type;
        this.listener = downloadListener;
        // The weak reference is read immediately, so the fragment must be non-null and have a
        // fragment manager when the task is constructed.
        showProgressDialog();
    }

    private void showProgressDialog() {
        progressDialog = ProgressDialogFragment.newInstance();
        progressDialog.show((fragmentRef.get()).getFragmentManager(),
                "ProgressDialogFragment");
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Object doInBackground(String... strings) {
        // Only the first argument is used as the URL. With no arguments, download throws
        // IllegalArgumentException before its try block, so the exception propagates out of
        // doInBackground instead of becoming an error string.
        return download(strings);
    }

    // Returns the saved File on success, otherwise an error message.
    protected Object download(String... params) {
        if (params.length == 0) {
            throw new IllegalArgumentException("没有下载参数！");
        }
        String url = params[0];
        // A new client is built for each download, with connect, read and write timeouts of 120000
        // ms (two minutes) each.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120000L, TimeUnit.MILLISECONDS)
                .readTimeout(120000L, TimeUnit.MILLISECONDS)
                .writeTimeout(120000L, TimeUnit.MILLISECONDS).build();
        Object object;
        Response response = null;
        OutputStream output = null;
        File saveFile = null;
        boolean keepFile = false;
        try {
            Request request = new Request.Builder().url(url).get().build();
            response = okHttpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                // A non-2xx response returns early, as "HTTP 404" for example, before any file
                // exists; finally still closes the response.
                return String.format("HTTP %d", response.code());
            }
            InputStream inputStream = response.body().byteStream();
            byte[] buffer = new byte[4096];
            long downloaded = 0L;
            // contentLength is -1 when the server sends no length, which disables both the
            // percentage and the completeness check below.
            long total = response.body().contentLength();
            String savePath = getSavePath();
            if (savePath == null) {
                return "无法获取保存路径";
            }
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            String fileName = buildFileName();
            object = new File(savePath, fileName);
            saveFile = (File) object;
            output = new FileOutputStream(saveFile);
            publishProgress(0f, (float) total);
            while (true) {
                int count = inputStream.read(buffer);
                if (count == -1) {
                    output.flush();
                    output.close();
                    inputStream.close();
                    break;
                }
                output.write(buffer, 0, count);
                downloaded += count;
                publishProgress((float) downloaded, (float) total);
                // Checked after each chunk is written. Returning here leaves keepFile false, so
                // finally deletes the partial file, and AsyncTask hands the result to onCancelled.
                if (isCancelled()) {
                    return "取消下载";
                }
            }
            // A byte count that differs from Content-Length turns the result into an error string
            // and the partial file is removed; with no length header, total is -1 and the check
            // is skipped.
            if (total >= 0 && downloaded != total) {
                object = "下载中断";
            } else {
                keepFile = true;
            }
        } catch (Exception e) {
            Logger.e(e);
            // The save path is cut out of the exception text, so "<savePath>name.mp4 (reason)"
            // becomes "name.mp4 (reason)". That text is then prefixed with the exception's simple
            // class name.
            String savePath = getSavePath();
            String message = e.getMessage();
            if (!TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(message)) {
                message = message.replace(savePath, "");
            }
            return String.format("%s：%s", e.getClass().getSimpleName(), message);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
            if (response != null) {
                response.close();
            }
            // A file survives only when keepFile was set. An early return, exception or length
            // mismatch after the file was opened removes it.
            if (saveFile != null && !keepFile) {
                saveFile.delete();
            }
        }
        return object;
    }

    protected void onProgressUpdate(Float... values) {
        super.onProgressUpdate(values);
        // values[0] is the number of bytes so far and values[1] the total, so 1024 of 4096 gives
        // 25. A total of 0 or -1 skips the update, avoiding division by a non-positive length.
        if (values[1] > 0) {
            progressDialog.setProgress((int) (values[0] / values[1] * 100f));
        }
    }

    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        // Every non-File result, including the no-path message, reaches onError as its string
        // form; cancellation is reported from onCancelled.
        if (!(result instanceof File)) {
            if (listener != null) {
                listener.onError(String.valueOf(result));
            }
        } else {
            if (listener != null) {
                listener.onSuccess();
            }
            // The broadcast asks the media scanner to add the saved file to the media store.
            Uri data = Uri.fromFile((File) result);
            NineteenConfig.getContext().sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data)
            );
        }
    }

    protected void onCancelled(Object result) {
        super.onCancelled(result);
        progressDialog.dismiss();
        if (listener != null) {
            // The result argument is ignored; the listener receives the fixed cancel message.
            listener.onError("取消下载");
        }
    }

    private String getSavePath() {
        String path = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // The DCIM File is formatted through its toString, giving a path that ends in
            // /BabyTime/ with a trailing slash; the method returns null when external storage is
            // not mounted.
            path = String.format("%s/BabyTime/", dcimDir);
        }
        return path;
    }

    private String buildFileName() {
        // Names carry the current time in milliseconds: BabyTime_Photo_<millis>.png,
        // BabyTime_Video_<millis>.mp4, or BabyTime_<millis>.dat for any other type.
        switch (type) {
            case TYPE_PHOTO:
                return String.format("BabyTime_Photo_%s.png", System.currentTimeMillis());
            case TYPE_VIDEO:
                return String.format("BabyTime_Video_%s.mp4", System.currentTimeMillis());
        }
        return String.format("BabyTime_%s.dat", System.currentTimeMillis());
    }

    public interface DownloadListener {
        void onSuccess();

        void onError(String error);
    }
}
