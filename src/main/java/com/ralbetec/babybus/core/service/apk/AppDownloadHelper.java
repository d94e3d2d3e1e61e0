/*
 * Maps a DownloadItem to one of eight status codes (0 to 7) and a DownloadState, and turns taps on
 * that item into the matching action. bindDownloadItem reads installed-app data, then either the
 * local DownloadManager record or, for system downloads, the Android download status behind an ad
 * download bean, and pushes the result to the item's view. A tap goes through
 * dispatchDownloadClick, which picks an action from the status: open an app market or detail page,
 * pause, resume, install or launch. New and resumed downloads first pass checkNetworkAndConfirm
 * (no-network toast, mobile-data parent check, optional retry dialog) and a free-storage check
 * before startLocalDownload runs. The class keeps no state of its own; all status lives on the
 * DownloadItem.
 */
package com.ralbetec.babybus.core.service.apk;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.babybus.aiolos.Aiolos;
import com.ralbetec.babybus.android.ad.bean.AdAppDownloadBean;
import com.ralbetec.babybus.android.ad.bean.SystemDownloadBean;
import com.ralbetec.babybus.android.ad.util.DownloadUtil;
import com.ralbetec.babybus.android.download.DownloadInfo;
import com.ralbetec.babybus.android.download.DownloadManager;
import com.ralbetec.babybus.android.download.DownloadState;
import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.FileUtils;
import com.ralbetec.babybus.core.util.Logger;
import com.ralbetec.babybus.core.util.NetworkUtil;
import com.ralbetec.babybus.core.util.StorageUtils;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.apk.appinfo.AppInfo;
import com.ralbetec.babybus.core.service.apk.download.DownloadHelper;
import com.ralbetec.babybus.core.service.app.InstalledAppCache;
import com.ralbetec.babybus.core.service.download.DownloadItem;
import com.ralbetec.babybus.core.service.download.DownloadItemView;
import com.ralbetec.babybus.core.service.util.AppMarketUtil;
import com.ralbetec.babybus.core.service.util.ToastUtils;
import com.ralbetec.babybus.core.service.util.activity.AppDetailNavigator;
import com.ralbetec.babybus.core.service.widget.HintDialog;
import com.ralbetec.babybus.core.service.widget.parentcheck.ConfirmCallback;
import com.ralbetec.babybus.core.service.widget.parentcheck.ParentCheckDialog;
import com.ralbetec.babybus.core.widget.dialog.CommonDialog;
import com.ralbetec.babybus.core.widget.dialog.CommonDialogListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用下载状态与点击处理工具类
 */
public class AppDownloadHelper {

    /**
     * Entry point for views and holders: refreshes the item's status, state, progress and texts in
     * place, then hands the item to the view if one is given; a null context or item leaves
     * everything untouched.
     */
    public static void bindDownloadItem(Context context, DownloadItem item, DownloadItemView downloadItemView) {
        if (item == null || context == null) {
            return;
        }
        applyDownloadState(context, item);
        if (downloadItemView != null) {
            downloadItemView.setShowData(item);
        }
    }

    /**
     * An installed app wins over any download record: if the lookup name is installed and
     * isVersionBelow is false, the item becomes status 6 whatever its record says. Otherwise the
     * same four-way choice runs with isUpdate true for an installed app reported below, or false
     * for an app not installed, so an idle item ends as 7 rather than 0. Example: an uninstalled,
     * non-system item with a STARTED record goes to updateFromDownloadInfo and gets status 2.
     */
    private static void applyDownloadState(Context context, DownloadItem item) {
        DownloadInfo downloadInfo = null;

        // System items skip the record lookup; their state is read in updateFromAdTask instead.
        if (!item.isSystemDownload()) {
            downloadInfo = DownloadManager.getInstance().getDownloadInfoByPackageName(item.getPackageName());
        }

        String checkPackageName = item.getPackageName();
        // On Oppo a non-empty name replaces the package name as the lookup key;
        // dispatchDownloadClick and startDownload apply the same rule for the market jump.
        if (AppMarketUtil.isOppo() && !TextUtils.isEmpty(item.getName())) {
            checkPackageName = item.getName();
        }

        if (InstalledAppCache.getInstance().isInstalled(checkPackageName)) {
            AppInfo installedApp = InstalledAppCache.getInstance().findByPackage(checkPackageName);
            if (installedApp != null && InstalledAppCache.getInstance().isVersionBelow(checkPackageName,
                    installedApp.getAppIdInt())) {
                // The order is fixed: detail-page items always show as idle, then system
                // downloads, then a local record, then idle.
                if (item.isDetailPage()) {
                    setIdleState(item, true);
                } else if (item.isSystemDownload()) {
                    updateFromAdTask(context, item, true);
                } else if (downloadInfo != null) {
                    updateFromDownloadInfo(context, downloadInfo, item, true);
                } else {
                    setIdleState(item, true);
                }
            } else {
                // 已安装
                item.setStatus(6);
            }
        } else if (item.isDetailPage()) {
            setIdleState(item, false);
        } else if (item.isSystemDownload()) {
            updateFromAdTask(context, item, false);
        } else if (downloadInfo != null) {
            updateFromDownloadInfo(context, downloadInfo, item, false);
        } else {
            setIdleState(item, false);
        }
    }

    /**
     * Finds the ad download bean by the item's download URL and maps the Android download-manager
     * status of its id onto the item: paused 3, pending 1, running 2, successful 5, failed 4. A
     * missing bean or any other status resets the item to idle; progress and texts are not changed
     * here.
     */
    private static void updateFromAdTask(Context context, DownloadItem item, boolean fromUpdate) {
        AdAppDownloadBean bean = DownloadUtil.queryAdAppDownBean(context, item.getDownloadUrl());
        if (bean != null) {
            // 系统下载器的状态码
            int status = DownloadHelper.getInstance().getDownloadStatus(bean.getDownloadId());
            switch (status) {
                case android.app.DownloadManager.STATUS_PAUSED:
                    item.setState(DownloadState.STOPPED);
                    item.setStatus(3);
                    break;
                case android.app.DownloadManager.STATUS_PENDING:
                    item.setState(DownloadState.WAITING);
                    item.setStatus(1);
                    break;
                case android.app.DownloadManager.STATUS_RUNNING:
                    item.setState(DownloadState.STARTED);
                    item.setStatus(2);
                    break;
                case android.app.DownloadManager.STATUS_SUCCESSFUL:
                    item.setState(DownloadState.FINISHED);
                    item.setStatus(5);
                    break;
                case android.app.DownloadManager.STATUS_FAILED:
                    item.setState(DownloadState.ERROR);
                    item.setStatus(4);
                    break;
                default:
                    setIdleState(item, fromUpdate);
                    break;
            }
        } else {
            setIdleState(item, fromUpdate);
        }
    }

    /**
     * A null state is what AppDownloadViewHolder reads as show-the-size, and progress 0 empties
     * the bar.
     */
    private static void setIdleState(DownloadItem item, boolean isUpdate) {
        if (isUpdate) {
            // 可更新
            item.setStatus(7);
        } else {
            // 未下载
            item.setStatus(0);
        }
        item.setState(null);
        item.setProgress(0);
    }

    private static void updateFromDownloadInfo(Context context, DownloadInfo downloadInfo, DownloadItem item, boolean isUpdate) {
        if (context == null || downloadInfo == null || item == null) {
            return;
        }

        // Only records with a known length and a state of STARTED, FINISHED or STOPPED are checked
        // on disk; WAITING and ERROR records are kept even with no file. A record passes while
        // either the save path or the save path plus ".tmp" exists.
        boolean hasTotal = downloadInfo.getFileLength() > 0;
        boolean isDownloadingState = downloadInfo.getState() == DownloadState.STARTED ||
                downloadInfo.getState() == DownloadState.FINISHED ||
                downloadInfo.getState() == DownloadState.STOPPED;

        // 下载记录存在但文件已被删除时，清除记录
        if (isDownloadingState && hasTotal &&
                !FileUtils.isFileExists(downloadInfo.getFileSavePath()) &&
                !FileUtils.isFileExists(downloadInfo.getFileSavePath() + ".tmp")) {
            // The record is dropped before returning, so later binds find no record and show idle.
            setIdleState(item, isUpdate);
            DownloadManager.getInstance().removeDownload(downloadInfo);
            return;
        }

        item.setState(downloadInfo.getState());
        // WAITING 1, STARTED 2, STOPPED 3, FINISHED 5, ERROR 4; any other state keeps the previous
        // status code while the state itself is still overwritten.
        switch (downloadInfo.getState()) {
            case WAITING:
                item.setStatus(1);
                break;
            case STARTED:
                item.setStatus(2);
                break;
            case STOPPED:
                item.setStatus(3);
                break;
            case FINISHED:
                item.setStatus(5);
                break;
            case ERROR:
                item.setStatus(4);
                break;
            default:
                break;
        }

        if (downloadInfo.getFileLength() > 0) {
            // Percent from bytes: progress 512000 of length 1024000 gives 512000 * 100 / 1024000 =
            // 50; the 100L keeps the product in long arithmetic, and a zero length is sent to 0
            // instead of dividing.
            item.setProgress((int) (downloadInfo.getProgress() * 100L / downloadInfo.getFileLength()));
        } else {
            item.setProgress(0);
        }

        // The progressText field receives the "downloaded/total" size text, and speed receives the
        // per-second rate.
        StringBuffer text = new StringBuffer();
        text.append(Formatter.formatFileSize(context, downloadInfo.getProgress()));
        text.append("/");
        // The item's own size text is preferred for the total; a blank or zero-looking size falls
        // back to the record's file length, formatted for the context.
        if (item.getSize() == null || item.getSize().trim().isEmpty() ||
                "0 B".equals(item.getSize()) || "0.00 B".equals(item.getSize())) {
            text.append(Formatter.formatFileSize(context, downloadInfo.getFileLength()));
        } else {
            text.append(item.getSize());
        }
        item.setProgressText(text.toString());
        item.setSpeed(StorageUtils.formatSize(downloadInfo.getSpeed()) + "/s");
    }

    /**
     * Default tap handler: the callback returns true for both methods, so the mobile-data parent
     * check and the channel retry dialog can appear.
     */
    public static void handleDownloadClick(Context context, DownloadItem item, ApkStatusListener listener) {
        dispatchDownloadClick(context, item, listener, new DownloadClickCallback() {
            @Override
            public boolean canProceed() {
                return true;
            }

            @Override
            public boolean shouldConfirm() {
                return true;
            }
        });
    }

    /**
     * A null callback is replaced by one returning false, so passing null skips the parent check
     * and the channel retry dialog, unlike the three-argument overload.
     */
    public static void handleDownloadClick(Context context, DownloadItem item, ApkStatusListener listener, DownloadClickCallback callback) {
        if (callback != null) {
            dispatchDownloadClick(context, item, listener, callback);
        } else {
            dispatchDownloadClick(context, item, listener, new DownloadClickCallback() {
                @Override
                public boolean canProceed() {
                    return false;
                }

                @Override
                public boolean shouldConfirm() {
                    return false;
                }
            });
        }
    }

    /**
     * When shouldConfirm returns true, checkNetworkAndConfirm shows the parent check on mobile
     * data and the retry dialog on channel A002. When it returns false, both are skipped.
     */
    public interface DownloadClickCallback {
        boolean canProceed();
        boolean shouldConfirm();
    }

    /**
     * Chooses the action from the status code set by bindDownloadItem, so the item should be bound
     * first; status values outside 0 to 7 do nothing.
     */
    private static void dispatchDownloadClick(final Context context, final DownloadItem item, final ApkStatusListener listener, DownloadClickCallback callback) {
        if (context == null || item == null) {
            return;
        }

        // onFinished is sent on every tap while a network is available, before any branch runs.
        if (NetworkUtil.isNetworkAvailable(context) && listener != null) {
            listener.onFinished();
        }

        switch (item.getStatus()) {
            case 0: // 未下载
            case 7: // 可更新
                String checkPackageName = item.getPackageName();
                if (AppMarketUtil.isOppo() && !TextUtils.isEmpty(item.getName())) {
                    checkPackageName = item.getName();
                }
                // With a vendor market, needConfirm only adds the retry dialog before opening the
                // market; without one both branches are the same, since checkNetworkAndConfirm
                // reads needConfirm itself.
                if (item.isNeedConfirm()) {
                    if (AppMarketUtil.hasVendorAppMarket()) {
                        // Copied into a final local because checkPackageName is reassigned and so
                        // cannot be captured by the anonymous listener.
                        final String marketPackageName = checkPackageName;
                        showRetryDialog(context, item, new CommonDialogListener() {
                            @Override
                            public void onConfirm() {
                                openMarketForPackage(context, item, marketPackageName, listener, true);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        if (item.isDetailPage()) {
                            AppDetailNavigator.open(item.getDetailParam());
                        } else {
                            checkNetworkAndConfirm(context, item, listener, callback);
                        }
                    }
                } else {
                    if (AppMarketUtil.hasVendorAppMarket()) {
                        openMarketForPackage(context, item, checkPackageName, listener, true);
                    } else {
                        if (item.isDetailPage()) {
                            AppDetailNavigator.open(item.getDetailParam());
                        } else {
                            checkNetworkAndConfirm(context, item, listener, callback);
                        }
                    }
                }
                break;
            case 1: // 等待中
            case 2: // 下载中
                // Tapping a running local download pauses it; a system download is not paused here
                // and only shows a toast.
                if (item.isSystemDownload()) {
                    ToastUtils.showShort(context, context.getString(R.string.common_download_text_state_downloading));
                } else {
                    DownloadManager.getInstance().pauseApkDownloadTask(item.getPackageName());
                }
                break;
            case 3: // 已暂停
            case 4: // 下载失败
                // Resumes through the same network and storage checks as a new download;
                // startLocalDownload resumes the existing record when there is one.
                checkNetworkAndConfirm(context, item, listener, callback);
                break;
            case 5: // 已下载，待安装
                // The APK path comes from the local record or, for system downloads, from the ad
                // bean; with neither, the tap does nothing.
                DownloadInfo downloadInfo = null;
                String path = null;
                if (!item.isSystemDownload()) {
                    downloadInfo = DownloadManager.getInstance().getDownloadInfoByPackageName(item.getPackageName());
                    if (downloadInfo != null) {
                        path = downloadInfo.getFileSavePath();
                    }
                } else {
                    AdAppDownloadBean bean = DownloadUtil.queryAdAppDownBean(context, item.getDownloadUrl());
                    if (bean != null) {
                        path = bean.getPath();
                    }
                }

                if (path != null) {
                    if (PackageHelper.isApkFileValid(path)) {
                        ApkInstaller.installApk(context, path);
                    } else {
                        // An invalid file drops only a local record, so the next bind shows idle;
                        // a system download's bean is left in place.
                        if (downloadInfo != null) {
                            DownloadManager.getInstance().removeDownload(downloadInfo);
                        }
                        ToastUtils.showShort(context, context.getString(R.string.common_download_text_state_error_apk));
                    }
                }
                break;
            case 6: // 已安装
                // Launches by package name, not by the Oppo lookup name.
                ApkInstaller.launchApp(context, item.getPackageName());
                break;
        }
    }

    /**
     * Goes straight to the app market with no dialogs, no listener and countBabybusTrack false,
     * unlike taps from dispatchDownloadClick, which pass true.
     */
    public static void startDownload(final Context context, final DownloadItem item) {
        if (context == null || item == null) {
            return;
        }

        String checkPackageName = item.getPackageName();
        if (AppMarketUtil.isOppo() && !TextUtils.isEmpty(item.getName())) {
            checkPackageName = item.getName();
        }

        openMarketForPackage(context, item, checkPackageName, null, false);
    }

    /**
     * Does nothing for a null or empty package name. Tracking and the listener call happen only
     * when jumpToAppMarket reports success; trackPage is sent only when non-blank, and the data is
     * keyed by the item's package name even when the Oppo name was used for the jump.
     */
    private static void openMarketForPackage(final Context context, final DownloadItem item, String packageName, ApkStatusListener listener, boolean countBabybusTrack) {
        if (context == null || item == null || packageName == null || packageName.equals("")) {
            return;
        }
        boolean result = AppMarketUtil.jumpToAppMarket(context, packageName, countBabybusTrack);
        if (result) {
            if (item.getTrackId() != null && !item.getTrackId().trim().isEmpty()) {
                Map<String, String> data = new HashMap<>();
                data.put(item.getPackageName(), "跳转市场");
                if (item.getTrackPage() != null && !item.getTrackPage().trim().isEmpty()) {
                    Aiolos.getInstance().startTrack(item.getTrackId(), item.getTrackPage(), data);
                } else {
                    Aiolos.getInstance().startTrack(item.getTrackId(),data);
                }
            }
            if (listener!=null){
                listener.onResult(true);
            }
        }
    }

    /**
     * callback must be non-null, which both handleDownloadClick overloads ensure. The
     * mobile-network branch returns early, so a mobile download shows at most the parent check and
     * never the retry dialog.
     */
    private static void checkNetworkAndConfirm(final Context context, final DownloadItem item, final ApkStatusListener listener, DownloadClickCallback callback) {
        String networkType = NetworkUtil.getNetworkType(context);
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils.showShort(context, context.getString(R.string.common_no_net));
            return;
        }

        // 移动网络
        if ("2".equals(networkType) || "3".equals(networkType) || "4".equals(networkType)) {
            if (callback.shouldConfirm()) {
                showMobileDataConfirm(context, item, listener);
            } else {
                checkStorageAndDownload(context, item, listener);
            }
            return;
        }

        // On other networks the retry dialog shows when the item needs confirmation, or on channel
        // A002 when the callback asks for confirmation.
        if (item.isNeedConfirm() || (AppMarketUtil.isChannelA002() && callback.shouldConfirm())) {
            showRetryDialog(context, item, new CommonDialogListener() {
                @Override
                public void onConfirm() {
                    checkStorageAndDownload(context, item, listener);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            checkStorageAndDownload(context, item, listener);
        }
    }

    private static void checkStorageAndDownload(Context context, final DownloadItem item, ApkStatusListener listener) {
        // Integer division twice by 1024, then strictly greater than 200: an available size of
        // 209,715,200 gives exactly 200 and opens the low-storage dialog.
        if (StorageUtils.getAvailableSize() / 1024 / 1024 > 200) {
            startLocalDownload(context, item, listener);
        } else {
            showLowMemoryDialog(context);
        }
    }

    /**
     * A new download starts when there is no local record or the item is a system download;
     * otherwise the existing record is resumed, with no listener call or tracking.
     */
    private static void startLocalDownload(Context context, final DownloadItem item, ApkStatusListener listener) {
        DownloadInfo info = DownloadManager.getInstance().getDownloadInfoByPackageName(item.getPackageName());
        if (info == null || item.isSystemDownload()) {
            // This reports false to the listener, where openMarketForPackage reports true after a
            // market jump.
            if (listener != null) {
                listener.onResult(false);
            }
            if (item.getTrackId() != null && !item.getTrackId().trim().isEmpty()) {
                Map<String, String> data = new HashMap<>();
                data.put(item.getPackageName(), "本地下载");
                if (item.getTrackPage() != null && !item.getTrackPage().trim().isEmpty()) {
                    Aiolos.getInstance().startTrack(item.getTrackId(), item.getTrackPage(), data);
                } else {
                    Aiolos.getInstance().startTrack(item.getTrackId(), data);
                }
            }
            // System downloads go through DownloadUtil with a notification and no extra
            // confirmation; local ones are added to DownloadManager as an APK task with the item's
            // icon, package, URL, title and version code.
            if (item.isSystemDownload()) {
                SystemDownloadBean systemDownloadBean = new SystemDownloadBean();
                systemDownloadBean.setName(item.getTitle());
                systemDownloadBean.setDesc(context.getString(R.string.common_download_text_state_downloading));
                systemDownloadBean.setDownloadConfirm(false);
                systemDownloadBean.setUrl(item.getDownloadUrl());
                systemDownloadBean.setShowNotification(true);
                DownloadUtil.startDownload(context, systemDownloadBean, null);
            } else {
                DownloadManager.getInstance().addApkDownloadTask(item.getIconUrl(), item.getPackageName(),
                        item.getDownloadUrl(), item.getTitle(), item.getVersionCode(), "");
            }
        } else {
            DownloadManager.getInstance().resumeDownload(info);
        }
    }

    /**
     * Informational only: both callbacks are empty, so closing the dialog ends the flow.
     */
    private static void showLowMemoryDialog(Context context) {
        HintDialog hintDialog = new HintDialog(context,
                context.getString(R.string.base_video_memory_dialog_title), false, false,
                new HintDialog.HintDialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        hintDialog.show();
    }

    /**
     * Only a confirmed parent check continues to the storage check; cancel, error and dismiss end
     * the flow.
     */
    private static void showMobileDataConfirm(final Context context, final DownloadItem item, final ApkStatusListener listener) {
        ParentCheckDialog dialog = new ParentCheckDialog(context, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                checkStorageAndDownload(context, item, listener);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onDismiss() {

            }
        }, true, ParentCheckDialog.CONFIRM_PARENT_HINT, ParentCheckDialog.NON_WIFI_DOWNLOAD_HINT);
        dialog.show();
    }

    /**
     * Cancel and confirm go to the given listener; callers here pass an empty onCancel, so only
     * confirm continues.
     */
    private static void showRetryDialog(Context context, DownloadItem item, CommonDialogListener listener) {
        CommonDialog dialog = new CommonDialog(context, context.getString(R.string.common_cancel),
                context.getString(R.string.common_confirm),
                context.getString(R.string.common_download_check_download_apk_again),
                listener, true, true,
                false, false, 0.8F);
        dialog.show();
    }

    /**
     * 获取下载地址
     */
    public static String getDownloadDirectory() {
        // Built from the storage root on each call and created if missing; the path is returned as
        // built.
        String dir = StorageUtils.getStorageRootPath() + "/app_download";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        Logger.d("test", "getStorageDownloadPath=" + dir);
        return dir;
    }

    /**
     * 获取年龄段的文案
     */
    public static String getAgeText(int ageNum) {
        String ageText;
        // Only 0, 1, 3, 4 and 5 have their own text; any other value, for example 2, gets the
        // unknown-age text. Strings come from the application context, so no caller context is
        // needed.
        switch (ageNum) {
            case 0: // 全年龄段
                ageText = BaseApplication.getContext().getString(R.string.common_age_all);
                break;
            case 1: // 1岁
                ageText = BaseApplication.getContext().getString(R.string.common_age_1);
                break;
            case 3: // 3岁
                ageText = BaseApplication.getContext().getString(R.string.common_age_3);
                break;
            case 4: // 4岁
                ageText = BaseApplication.getContext().getString(R.string.common_age_4);
                break;
            case 5: // 5岁
                ageText = BaseApplication.getContext().getString(R.string.common_age_5);
                break;
            default:
                ageText = BaseApplication.getContext().getString(R.string.common_age_unknown);
                break;
        }
        return ageText;
    }
}
