package com.ralbetec.babybus.bbtime.android.push;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralbetec.babybus.android.ad.bean.SystemDownloadBean;
import com.ralbetec.babybus.android.ad.util.DownloadUtil;
import com.ralbetec.babybus.android.download.DownloadManager;
import com.ralbetec.babybus.core.service.appconfig.action.ActionRouter;
import com.solderio.time.house.android.entity.PushEntity;
import com.velravan.android.device.ReportClient;
import com.velravan.android.helper.AppInfo;
import com.ralbetec.babybus.android.push.PushCallback;
import com.ralbetec.babybus.android.push.provider.IPushProvider;

import java.util.List;

/**
 * 推送模块的 Provider，处理推送点击等回调
 */
@Route(path = "/provider/push")
public class PushProvider implements IPushProvider {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean iSShowLog() {
        return false;
    }

    /**
     * Whether a task of this app holds the main screen (the "/babytime/main" activity) at its
     * bottom or top.
     */
    @Override
    public boolean isMainActivityExist() {
        Postcard postcard = ARouter.getInstance().build("/babytime/main");
        try {
            LogisticsCenter.completion(postcard);
        } catch (RuntimeException e) {
            return false;
        }
        String mainActivity = postcard.getDestination().getName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (isActivity(info.baseActivity, mainActivity) || isActivity(info.topActivity, mainActivity)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isActivity(ComponentName component, String className) {
        return component != null && className.equals(component.getClassName());
    }

    @Override
    public List<String> getActivityNameSkipOnForeground() {
        return null;
    }

    @Override
    public void requestToReport() {
        // Report requests from the push module are handed to ReportClient.
        ReportClient.report();
    }

    @Override
    public void doPushClickReportOwnServer(int openType) {

    }

    @Override
    public String getChCode() {
        return AppInfo.getChannelCode();
    }

    @Override
    public int getBusinessProductId() {
        // The cast narrows the product id to int, so a value outside int range comes back changed.
        return (int) AppInfo.getProductId();
    }

    @Override
    public boolean isVideoPlaying() {
        return false;
    }

    @Override
    public boolean isAudioActivityTop() {
        return false;
    }

    @Override
    public boolean isAudioPlaying() {
        return false;
    }

    @Override
    public void onPushClick(String adpushOpenUrl) {
        // This builds the same extras a notification tap carries, with no image and the push id
        // fixed to "0".
        PushEntity pushEntity = new PushEntity();
        pushEntity.setImage("");
        pushEntity.setUrl(adpushOpenUrl);
        // Called without a context, so ARouter opens the main route itself.
        ARouter.getInstance().build("/babytime/main")
                .withParcelable("KEY_PUSH_ENTITY", pushEntity)
                .withString("KEY_PUSH_ID", "0")
                .navigation();
    }

    /**
     * Opens the app from its launcher entry.
     */
    @Override
    public void go2SplashActivity() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Shows the app's page in the app market.
     */
    @Override
    public void go2AppDetail(String pkg, boolean reportOpen, boolean reportRecall, int openType, boolean doDownload) {
        ActionRouter.openMarket(pkg);
    }

    /**
     * Downloads the APK with the app's own downloader (keyed by the file name) and closes the
     * popup.
     */
    @Override
    public void go2DownloadByOwn(Context context, String apkUrl, PushCallback callback) {
        String name = Uri.parse(apkUrl).getLastPathSegment();
        DownloadManager.getInstance().addApkDownloadTask("", name, apkUrl, name, "", "");
        if (callback != null) {
            callback.finishPushPopupActivity();
        }
    }

    /**
     * With a download page path (the popup passes "/push/popupdown" when the app is not running)
     * that page opens with the url, title and description; otherwise the APK goes to the system
     * download manager and the popup closes.
     */
    @Override
    public void go2DownloadBySystem(Context context, String apkUrl, PushCallback callback, boolean isOffline, boolean isRunning, String downloadPagePath, String title, String description) {
        if (downloadPagePath != null && !downloadPagePath.isEmpty()) {
            ARouter.getInstance().build(downloadPagePath)
                    .withString("url", apkUrl)
                    .withString("title", title)
                    .withString("description", description)
                    .navigation();
            return;
        }
        SystemDownloadBean bean = new SystemDownloadBean();
        bean.setUrl(apkUrl);
        bean.setName(title);
        bean.setDesc(description);
        bean.setShowNotification(true);
        DownloadUtil.startDownload(context, bean, null);
        if (callback != null) {
            callback.finishPushPopupActivity();
        }
    }

    @Override
    public void go2Spring2019Activity(boolean reportOpen, boolean reportAdRecall) {
        ActionRouter.openSpring2019();
    }

    /**
     * Opens the nursery songs.
     */
    @Override
    public void go2Audio(int aid, int eid, long accept_seek_time, boolean reportSeek, boolean reportAdRecall) {
        Intent intent = new Intent().setComponent(new ComponentName(context,
                "com.solderio.time.house.android.ui.song.SongMainActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Plays video eid of album aid in the song player.
     */
    @Override
    public void go2Play(int aid, int eid, long accept_seek_time, boolean reportSeek, boolean reportAdRecall) {
        Intent intent = new Intent().setComponent(new ComponentName(context,
                "com.solderio.time.house.android.ui.song.VideoPlayActivity"));
        intent.putExtra("KEY_TOPIC_ID", aid);
        intent.putExtra("KEY_NO", eid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the link in the in-app browser.
     */
    @Override
    public void go2InnerWeb(String url, boolean reportOpen, boolean reportAdRecall) {
        ARouter.getInstance().build("/web/web_browser_activity")
                .withString("WEB_TITLE", "")
                .withString("WEB_URL", url)
                .navigation();
    }

    /**
     * Opens the link in an outside browser.
     */
    @Override
    public void go2OutWeb(String url) {
        ActionRouter.openInBrowser(url);
    }

    @Override
    public String getXiaoMiPushAppId() {
        return "";
    }

    @Override
    public String getXiaoMiPushAppKey() {
        return "";
    }
}
