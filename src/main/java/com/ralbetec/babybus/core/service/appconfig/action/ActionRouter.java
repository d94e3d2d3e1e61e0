/*
 * Static helpers that carry out configured actions: an in-app web page, the external browser, the
 * app market, video play, parent control and a recommend page, each opened by router path or
 * Android intent. The most involved helper is downloadApk, which stops with a toast when offline.
 * Otherwise it asks for confirmation before any download starts: a plain confirm dialog on Wi-Fi,
 * or a ParentCheckDialog on any other connection. Both confirm paths show a tappable toast that
 * opens the system download list through SystemDownloadCallback, then hand the same
 * SystemDownloadBean to DownloadUtil.
 */
package com.ralbetec.babybus.core.service.appconfig.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralbetec.babybus.android.ad.bean.SystemDownloadBean;
import com.ralbetec.babybus.android.ad.util.DownloadUtil;
import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.NetworkUtil;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.RouterManager;
import com.ralbetec.babybus.core.service.util.ToastUtils;
import com.ralbetec.babybus.core.service.util.span.ClickableToast;
import com.ralbetec.babybus.core.service.widget.parentcheck.ConfirmCallback;
import com.ralbetec.babybus.core.service.widget.parentcheck.ParentCheckDialog;
import com.ralbetec.babybus.core.widget.dialog.CommonDialog;
import com.ralbetec.babybus.core.widget.dialog.CommonDialogListener;

public class ActionRouter {
    /**
     * Routes to "/setting/web_view" with the address under the bundle key "url"; the target page
     * must read that key, and the address is passed on unchecked.
     */
    public static void openWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ARouter.getInstance()
                .build("/setting/web_view")
                .with(bundle)
                .navigation();
    }

    /**
     * 从第三方浏览器打开链接
     */
    public static void openInBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The application context is not an Activity, and Android requires this flag when an
            // activity is started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort(BaseApplication.getContext(), "打开浏览器失败");
            e.printStackTrace();
        }
    }


    /**
     * 下载apk
     *
     * @param activity    用于弹窗及启动下载
     * @param downloadUrl apk的地址
     */
    public static void downloadApk(Activity activity, String downloadUrl, String appName) {
        // The network check comes first, so no dialog is shown and no bean is built when there is
        // no connection.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils.showShortRes(activity, R.string.common_no_net);
            return;
        }

        // A single bean is built here and captured by both dialog branches, so both start the same
        // download: notification shown, empty description, download confirmation flag off.
        final SystemDownloadBean downloadBean = new SystemDownloadBean();
        downloadBean.setName(appName);
        downloadBean.setDesc("");
        downloadBean.setUrl(downloadUrl);
        downloadBean.setShowNotification(true);
        downloadBean.setDownloadConfirm(false);

        // Only Wi-Fi gets the plain confirm dialog; any other available connection, such as mobile
        // data, must pass the parent check before downloading.
        if (NetworkUtil.isWifiConnected(activity)) {
            new CommonDialog(activity,
                    activity.getString(R.string.common_cancel),
                    activity.getString(R.string.common_confirm),
                    activity.getString(R.string.common_download_check_download_apk),
                    new CommonDialogListener() {
                        @Override
                        public void onConfirm() {
                            // The toast is shown before the download starts; tapping it opens the
                            // system download list.
                            ClickableToast.showClickable(
                                    activity.getString(R.string.common_download_add_system_download),
                                    activity.getString(R.string.common_download_system_download),
                                    new SystemDownloadCallback());
                            DownloadUtil.startDownload(activity, downloadBean, null);
                        }

                        // Cancelling does nothing, so no download is started.
                        @Override
                        public void onCancel() {
                        }
                    }, true, true, false, false, 0.86f)
                    .show();
        } else {
            // The parent check dialog gets the prompt text and the non-Wi-Fi hint constant; only
            // its onConfirm starts the download.
            new ParentCheckDialog(activity,
                    new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            ClickableToast.showClickable(
                                    activity.getString(R.string.common_download_add_system_download),
                                    activity.getString(R.string.common_download_system_download),
                                    new SystemDownloadCallback());
                            DownloadUtil.startDownload(activity, downloadBean, null);
                        }

                        // Cancel, input and dismiss are all ignored; only onConfirm acts.
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onInput() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    }, true, "输入答案，继续下载",
                    ParentCheckDialog.NON_WIFI_DOWNLOAD_HINT)
                    .show();
        }
    }


    /**
     * 跳转至应用商店
     *
     * @param appPackage app包名
     */
    public static void openMarket(String appPackage) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The package name is appended to a market details URI; a null package gives "id=null"
            // because of string concatenation.
            intent.setData(Uri.parse("market://details?id=" + appPackage));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getContext().startActivity(intent);
        } catch (Exception e) {
            // Reached when no market app accepts the intent; the message comes from a string
            // resource, unlike the literal message in openInBrowser.
            ToastUtils.showShort(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.common_action_open_appstore_fail));
            e.printStackTrace();
        }
    }


    /**
     * 跳转至视频播放
     */
    public static void openVideoPlay(int id, int type, String targerValue) {
        // The video page reads targerValue under "page", id under "topic_id" and type under "no";
        // these keys must match what the target reads.
        Bundle bundle = new Bundle();
        bundle.putString("page", targerValue);
        bundle.putInt("topic_id", id);
        bundle.putInt("no", type);
        RouterManager.getInstance().buildPostcardFromPath("/videoplay/main").with(bundle).navigation();
    }


    /**
     * 打开家长管控
     */
    public static void openParentControl() {
        // Navigates with no arguments through RouterManager rather than ARouter directly.
        RouterManager.getInstance().buildPostcardFromPath("/setting/parentcontrol").navigation();
    }

    /**
     * 打开2019春季活动页
     */
    public static void openSpring2019() {
        // Same pattern: a bare path with no bundle.
        RouterManager.getInstance().buildPostcardFromPath("/recommend/spring2019").navigation();
    }
}
