/*
 * Fetches a popup configuration from the server and decides whether to show it as a dialog,
 * keeping its show counts and times in Prefs across launches. loadPopup starts the request, and
 * handlePopupResponse applies the time window, the lifetime cap, the random draw and the interval
 * rules before building an AlertDialog with up to three buttons. A button either opens a link,
 * opens a page in the app, starts login, or enqueues an APK download. For a download, the id is
 * kept in downloadId, and downloadReceiver later uses it to find the finished file and start the
 * installer. The receiver only fires if the caller registers it with the activity and later
 * unregisters it.
 */
package com.solderio.time.house.android.home;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.solderio.time.house.android.BuildConfig;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.api.resp.PopupMessageResp;
import com.solderio.time.house.android.entity.PopupButtonEntity;
import com.solderio.time.house.android.entity.PopupMessageEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.network.NineteenBaseResponse;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopupManager {

    private final MainApi apiService;

    /**
     * Built once at class load by appending the config path to whatever BuildConfig.server
     * returns.
     */
    private static final String CONFIG_URL = BuildConfig.server("https://appsdk.kidsapp.example/") + "sdk/config";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    // 下载管理器使用的成员变量
    private long downloadId;

    @Inject
    public PopupManager(MainApi apiService) {
        this.apiService = apiService;
    }

    /**
     * The request runs asynchronously through Retrofit; on failure nothing is shown and no
     * counters change.
     */
    public void loadPopup(AppCompatActivity activity) {
        apiService.getPopupMessage(CONFIG_URL).enqueue(new Callback<NineteenBaseResponse<PopupMessageResp>>() {
            @Override
            public void onResponse(Call<NineteenBaseResponse<PopupMessageResp>> call, Response<NineteenBaseResponse<PopupMessageResp>> response) {
                handlePopupResponse(activity, response);
            }

            @Override
            public void onFailure(Call<NineteenBaseResponse<PopupMessageResp>> call, Throwable t) {
            }
        });
    }

    /**
     * Any exception from registering is caught and dropped, so a failed register gives no sign
     * here.
     */
    public void registerDownloadReceiver(AppCompatActivity activity) {
        try {
            activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
        }
    }

    /**
     * Unregistering a receiver that is not registered throws; this try/catch drops that error, so
     * a call without a matching register is harmless.
     */
    public void unregisterDownloadReceiver(AppCompatActivity activity) {
        try {
            activity.unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Reacts to completion broadcasts by looking up only the id in downloadId. If another download
     * was enqueued since, that id is replaced, so a finished earlier download is not installed.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                return;
            }
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (manager == null) {
                return;
            }
            Cursor cursor = manager.query(query);
            // If no row matches downloadId, for example while it is still 0 because nothing has
            // been enqueued, the cursor is empty and nothing happens.
            if (cursor.moveToFirst()) {
                if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(
                        cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    String uriString = cursor.getString(
                            cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    // The receiver's context may not be an activity, so FLAG_ACTIVITY_NEW_TASK is
                    // needed to start the installer from it.
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.setDataAndType(Uri.parse(uriString), APK_MIME_TYPE);
                    context.startActivity(install);
                }
            }
            cursor.close();
        }
    };

    private void handlePopupResponse(AppCompatActivity activity, Response<NineteenBaseResponse<PopupMessageResp>> response) {
        // Any missing piece, such as an HTTP error, an empty body or empty data, ends handling
        // silently with no Prefs change.
        if (activity == null || response == null || !response.isSuccessful() || response.body() == null || response.body().getData() == null) {
            return;
        }

        WeakReference<AppCompatActivity> ref = new WeakReference<>(activity);
        if (ref.get() == null) {
            return;
        }

        PopupMessageEntity popupMessage = response.body().getData().getPopupMessage();
        if (popupMessage == null) {
            return;
        }

        // 检查弹窗是否在有效期内
        if (System.currentTimeMillis() >= popupMessage.getStartTime() && popupMessage.getEndTime() >= System.currentTimeMillis()) {
            // Runs only when the current time is within start and end inclusive. The interval
            // counter goes up once per in-window response, before any other check, so it counts
            // responses, not dialogs shown.
            int showCount = Prefs.getInt("KEY_POPMESSAGE_SHOWN_INTERVAL_COUNT", 0) + 1;
            Prefs.putInt("KEY_POPMESSAGE_SHOWN_INTERVAL_COUNT", showCount);

            int storedId = Prefs.getInt("KEY_POPMESSAGE_CONFIG_ID", 0), storedVer = Prefs.getInt("KEY_POPMESSAGE_CONFIG_VER", 0);
            // A new popup id or config version resets every counter, including the one just
            // incremented, and records the new pair. The first response for a new config therefore
            // starts from zero.
            if (storedId != popupMessage.getPopupID() || storedVer != popupMessage.getConfigVerID()) {
                Prefs.putInt("KEY_POPMESSAGE_SHOWN_INTERVAL_COUNT", 0);
                Prefs.putInt("KEY_POPMESSAGE_SHOWN_COUNT", 0);
                Prefs.putLong("KEY_POPMESSAGE_SHOWN_TIME", 0L);
                Prefs.putInt("KEY_POPMESSAGE_CONFIG_ID", popupMessage.getPopupID());
                Prefs.putInt("KEY_POPMESSAGE_CONFIG_VER", popupMessage.getConfigVerID());
            }

            // 类型 2 不检查显示次数、概率和间隔
            if (popupMessage.getPopupType() != 2) {
                // Reached for every type except 2. Type 2 skips the cap, the draw and the
                // interval, and shows on every in-window response.
                int shownCount = Prefs.getInt("KEY_POPMESSAGE_SHOWN_COUNT", 0);
                // With a configured showCount of 0 this returns at once, so such a popup never
                // shows.
                if (shownCount >= popupMessage.getShowCount()) {
                    return; // 总次数已达上限
                }

                // 检查执行概率
                if (popupMessage.getRunPercent() > 0 && popupMessage.getRunPercent() < 100) {
                    // nextInt(100) gives 0..99 and the popup passes only below runPercent; with
                    // 30, exactly 30 of the 100 values pass. Values of 0 or less, or 100 or more,
                    // skip the draw entirely, so they always pass this step.
                    int random = new Random().nextInt(100);
                    if (random >= popupMessage.getRunPercent()) {
                        return; // 未在执行概率内
                    }
                }

                // 根据类型检查间隔
                switch (popupMessage.getPopupType()) {
                    case 0: // 时间间隔
                        // The last shown time is 0 until the first show, so the first check
                        // compares against the full epoch time and normally passes. The interval
                        // is compared in milliseconds, the unit of currentTimeMillis.
                        long lastShownTime = Prefs.getLong("KEY_POPMESSAGE_SHOWN_TIME", 0L);
                        if (System.currentTimeMillis() - lastShownTime < popupMessage.getIntervalTime()) {
                            return; // 未到间隔时间
                        }
                        break;
                    case 1: // 次数间隔
                        // With intervalCount 3, starting from 0: the first response stores 1 and
                        // returns, the second stores 2 and returns, and the third stores 3, shows,
                        // and resets to 0. Types other than 0, 1 and 2 fall out of the switch with
                        // no interval check.
                        int intervalCount = Prefs.getInt("KEY_POPMESSAGE_SHOWN_INTERVAL_COUNT", 0);
                        if (intervalCount < popupMessage.getIntervalCount()) {
                            return; // 未到间隔次数
                        }
                        Prefs.putInt("KEY_POPMESSAGE_SHOWN_INTERVAL_COUNT", 0);
                        break;
                }
            }

            // The activity may have been closed while the request was in flight; building a dialog
            // on a finishing or destroyed activity is avoided here.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // 保存显示状态
            int newShownCount = Prefs.getInt("KEY_POPMESSAGE_SHOWN_COUNT", 0) + 1;
            // The count and time are saved before the dialog is built, so they count a show even
            // if the user never taps a button.
            Prefs.putInt("KEY_POPMESSAGE_SHOWN_COUNT", newShownCount);
            Prefs.putLong("KEY_POPMESSAGE_SHOWN_TIME", System.currentTimeMillis());

            String popupTitle = popupMessage.getPopupTitle(), popupContent = popupMessage.getPopupContent();
            List<PopupButtonEntity> popupButtons = popupMessage.getPopupButtons();

            // 创建并显示弹窗
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(popupTitle)
                    .setMessage(popupContent)
                    .setPositiveButton(hasButton(popupButtons, 1) ? popupButtons.get(0).getButtonTitle() : null, (dialogInterface, which) -> {
                        // List slots map to dialog buttons: 0 is positive, 1 is negative, 2 is
                        // neutral. A button whose slot is absent gets a null title, and
                        // AlertDialog leaves a button with empty text out.
                        handleButtonAction(activity, popupButtons.get(0));
                        dialogInterface.dismiss();
                    })
                    .setNegativeButton(hasButton(popupButtons, 2) ? popupButtons.get(1).getButtonTitle() : null, (dialogInterface, which) -> {
                        handleButtonAction(activity, popupButtons.get(1));
                        dialogInterface.dismiss();
                    })
                    .setNeutralButton(hasButton(popupButtons, 3) ? popupButtons.get(2).getButtonTitle() : null, (dialogInterface, which) -> {
                        handleButtonAction(activity, popupButtons.get(2));
                        dialogInterface.dismiss();
                    })
                    .create();
            dialog.show();
        }
    }

    /**
     * index is a 1-based count: hasButton(list, 3) needs at least three entries, which covers
     * get(2). A null list means no buttons.
     */
    private boolean hasButton(List<PopupButtonEntity> buttons, int index) {
        return buttons != null && buttons.size() >= index;
    }

    private void handleButtonAction(AppCompatActivity activity, PopupButtonEntity button) {
        // Target type 1 downloads an APK, 2 opens the URL outside the app, 5 opens it in the
        // in-app browser, and 99 starts login.
        switch (button.getTargetType()) {
            case 1: // 下载安装包
                // Uses the application context, not the activity, so the download does not depend
                // on the activity staying alive.
                DownloadManager downloadManager = (DownloadManager) NineteenConfig.getContext().getSystemService(
                        Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(button.getTargetUrl()));

                request.setTitle(NineteenConfig.getContext().getString(R.string.app_name));
                request.setDescription(
                        NineteenConfig.getContext().getString(R.string.downloading_update));
                request.setMimeType(APK_MIME_TYPE);
                // The file goes to the path from UrlOpener.getApkPath, which is also where the
                // installer later finds it through the row's local URI.
                request.setDestinationUri(Uri.fromFile(new File(UrlOpener.getApkPath())));

                if (downloadManager != null) {
                    // Saving the id is what lets downloadReceiver match this download; if the
                    // manager is null, nothing is enqueued and the old id stays.
                    downloadId = downloadManager.enqueue(request);
                }
                break;
            case 2: // 网址
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(button.getTargetUrl()));
                // The application context is not an activity, so the NEW_TASK flag above is
                // required for this start to work.
                NineteenConfig.getContext().startActivity(intent);
                break;
            case 5: // 应用内打开
                ActivityLauncher.launchWebBrowser(activity, "", button.getTargetUrl());
                break;
            case 99: // 登录
                ActivityLauncher.launchLogin(activity);
                break;
            // Any other target type does nothing, but the dialog is still dismissed by the click
            // handler.
            default:
                break;
        }
    }
}
