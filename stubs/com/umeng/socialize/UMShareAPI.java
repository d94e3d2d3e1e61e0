// Stand-in for Umeng Share 6.x (not served): the share/sign-in entry point. No platform client can be reached from this build, so every platform
// reads as not installed, and a share or sign-in asked for anyway ends in onError (after onStart).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, 2, new IllegalStateException(notInstalled(platform)));
    }

    void doShare(Activity activity, ShareAction action, SHARE_MEDIA platform, UMShareListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, new IllegalStateException(notInstalled(platform)));
    }

    private static String notInstalled(SHARE_MEDIA platform) {
        return "没有安装应用: " + (platform == null ? "" : platform.getPackageName());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
