/*
 * Click action for the download toast that opens the system download list from the application
 * context, with NEW_TASK required outside an Activity; a failure ends in a toast instead of an
 * exception.
 */
package com.ralbetec.babybus.core.service.appconfig.action;

import android.app.DownloadManager;
import android.content.Intent;

import com.ralbetec.babybus.core.CommonApplication;
import com.ralbetec.babybus.core.service.util.ToastUtils;
import com.ralbetec.babybus.core.service.util.span.ClickAction;

public class SystemDownloadCallback implements ClickAction {
    @Override
    public void onClick() {
        try {
            Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CommonApplication.getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort(CommonApplication.getContext(), "跳转系统下载失败");
            e.printStackTrace();
        }
    }
}
