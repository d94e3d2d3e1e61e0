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

    @Override
    public boolean iSShowLog() {
        return false;
    }

    @Override
    public boolean isMainActivityExist() {
        return false;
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
     * These navigation callbacks are empty, so those push actions do nothing here.
     */
    @Override
    public void go2SplashActivity() {
    }

    @Override
    public void go2AppDetail(String pkg, boolean reportOpen, boolean reportRecall, int openType, boolean doDownload) {

    }

    @Override
    public void go2DownloadByOwn(Context context, String apkUrl, PushCallback callback) {

    }

    @Override
    public void go2DownloadBySystem(Context context, String apkUrl, PushCallback callback, boolean allowOverRoaming, boolean showDownloadPage, String description, String title, String savePath) {

    }

    @Override
    public void go2Spring2019Activity(boolean reportOpen, boolean reportAdRecall) {

    }

    @Override
    public void go2Audio(int aid, int eid, long accept_seek_time, boolean reportSeek, boolean reportAdRecall) {

    }

    @Override
    public void go2Play(int aid, int eid, long accept_seek_time, boolean reportSeek, boolean reportAdRecall) {

    }

    @Override
    public void go2InnerWeb(String url, boolean reportOpen, boolean reportAdRecall) {

    }

    @Override
    public void go2OutWeb(String url) {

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
