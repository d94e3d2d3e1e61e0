/*
 * Turns Umeng share events into feedback on a BaseView. Loading is shown on start and hidden on
 * result, error and cancel, each with a string-resource message except cancels from QQ and QZONE.
 * The context used for resources is taken from the view at construction and held weakly.
 */
package com.solderio.time.house.android.share;

import android.content.Context;

import com.solderio.time.house.android.ui.base.BaseView;
import com.ralbetec.babybus.android.babytime.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class ShareResultListener implements ShareCallback {
    private WeakReference<Context> contextRef;
    private BaseView view;

    public ShareResultListener(BaseView view) {
        contextRef = new WeakReference<>(view.getContext());
        this.view = view;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        view.showLoading();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

        view.hideLoading();
        // Success also goes through showError, the only message call used here.
        view.showError(contextRef.get().getResources().getString(R.string.share_success));

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        view.hideLoading();
        // A null throwable or message formats the failure string with an empty argument.
        if (throwable != null
                && throwable.getMessage() != null) {
            view.showError(contextRef.get().getResources().getString(R.string.share_failure, throwable.getMessage()));
        } else {
            view.showError(contextRef.get().getResources().getString(R.string.share_failure, ""));
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // A cancel from QQ or QZONE shows no message, but hideLoading still runs.
        if (share_media != SHARE_MEDIA.QQ
                && share_media != SHARE_MEDIA.QZONE) {
            view.showError(contextRef.get().getResources().getString(R.string.share_cancel));
        }
        view.hideLoading();
    }

    @Override
    public void onNotInstalled(SHARE_MEDIA media) {
        // Loading is not touched, since ShareHelper fires this before any ShareAction starts.
        view.showError("尚未安装" + platformLabel(media));
    }

    /**
     * WEIXIN_CIRCLE maps to the WeChat name and unlisted platforms to an empty string, as in
     * ShareHelper.getPlatformName.
     */
    public String platformLabel(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "新浪";
            default:
                return "";
        }
    }
}
