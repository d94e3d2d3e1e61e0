/*
 * Push-module callbacks, registered with ARouter under /provider/push so the push library can look
 * this provider up. Most hooks are empty or return false, null or an empty string. Reporting,
 * channel code and product id delegate to ReportClient and AppInfo. A push click is turned into
 * navigation to /babytime/main, carrying the same extras that the notification intents use.
 */
package com.ralbetec.babybus.bbtime.android.push;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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

    @Override
    public void init(Context context) {

    }

    /**
     * Always false, so the push module is told not to show its log output.
     */
    @Override
    public boolean iSShowLog() {
        return false;
    }

    @Override
    public boolean isMainActivityExist() {
        return false;
    }

    /**
     * Returns null rather than an empty list, so callers must handle a null result.
     */
    @Override
    public List<String> getActivityNameSkipOnForeground() {
        return null;
    }

    @Override
    public void requestToReport() {
        ReportClient.report();
    }

    @Override
    public void doPushClickReportOwnServer(int pushPlanId) {

    }

    @Override
    public String getChCode() {
        return AppInfo.getChannelCode();
    }

    /**
     * The product id is narrowed with an int cast, so a value outside the int range would wrap
     * around.
     */
    @Override
    public int getBusinessProductId() {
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

    /**
     * Builds a PushEntity that carries only the clicked url, with an empty image. Because there is
     * no image, nothing is loaded for this path.
     */
    @Override
    public void onPushClick(String url) {
        PushEntity pushEntity = new PushEntity();
        pushEntity.setImage("");
        pushEntity.setUrl(url);
        // Uses the same KEY_PUSH_ENTITY and KEY_PUSH_ID keys as NotificationHelper's content
        // intent, so the main screen handles both routes alike. A click always reports push id
        // "0".
        ARouter.getInstance().build("/babytime/main")
                .withParcelable("KEY_PUSH_ENTITY", pushEntity)
                .withString("KEY_PUSH_ID", "0")
                .navigation();
    }

    @Override
    public void go2SplashActivity() {
    }

    @Override
    public void go2AppDetail(String appId, boolean isLoadWholeData, boolean isSplashPage, int fromSource, boolean isFromPush) {

    }

    @Override
    public void go2DownloadByOwn(Context context, String url, PushCallback callBack) {

    }

    @Override
    public void go2DownloadBySystem(Context context, String url, PushCallback callBack, boolean showNotification, boolean allowedOverRoaming, String title, String description, String mimeType) {

    }

    @Override
    public void go2Spring2019Activity(boolean isPush, boolean isPushNotice) {

    }

    @Override
    public void go2Audio(int courseId, int audioId, long coursePlayType, boolean isBabyTime, boolean isFromPush) {

    }

    @Override
    public void go2Play(int seriesId, int videoId, long courseType, boolean isBabyTime, boolean isFromPush) {

    }

    @Override
    public void go2InnerWeb(String webUrl, boolean showTitle, boolean isFromPush) {

    }

    @Override
    public void go2OutWeb(String url) {

    }

    /**
     * The Xiaomi credentials are empty strings, so any setup that depends on them gets no real id
     * or key.
     */
    @Override
    public String getXiaoMiPushAppId() {
        return "";
    }

    @Override
    public String getXiaoMiPushAppKey() {
        return "";
    }
}
