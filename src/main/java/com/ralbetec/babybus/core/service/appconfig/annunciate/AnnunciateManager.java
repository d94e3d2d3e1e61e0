/*
 * Decides whether the announcement from the app config should pop up, and runs its target action.
 * The last recorded announcement version is stored in the "appConfig" preferences, and
 * isAnnunciateNeeded compares it with the first config entry's version ID. After setLocalVer
 * records a version, isAnnunciateNeeded returns false while that version stays configured.
 * handleTarget turns the entry's target code into a web view, browser, market or APK-download
 * action through ActionRouter.
 */
package com.ralbetec.babybus.core.service.appconfig.annunciate;

import android.app.Activity;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.SharedPrefs;
import com.ralbetec.babybus.core.service.appconfig.AppConfigManager;
import com.ralbetec.babybus.core.service.appconfig.action.ActionRouter;
import com.ralbetec.babybus.core.service.util.AppMarketUtil;

/**
 * 公告
 */
public class AnnunciateManager {
    private SharedPrefs preferences = new SharedPrefs(BaseApplication.getContext(), "appConfig");

    private AnnunciateManager() {
    }

    public static AnnunciateManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public int getLocalVer() {
        // Returns -1 when no version has ever been stored.
        return preferences.getInt("sp_key_annunciate_ver", -1);
    }

    public void setLocalVer(int ver) {
        preferences.putInt("sp_key_annunciate_ver", ver);
    }

    /**
     * 公告是否需要弹出
     */
    public boolean isAnnunciateNeeded() {
        if (!AppConfigManager.getInstance().isAnnunciateValid()) {
            return false;
        }

        // Only the first announcement entry is examined.
        AnnunciateConfigBean config = AppConfigManager.getInstance().getAppConfig().getAnnunciateConfig().get(0);

        int localVer = getLocalVer();
        // Example: stored 3 and config 3 gives false; stored 3 and config 4 (or nothing stored)
        // continues to the target-code check.
        if (localVer != -1 && localVer == config.getVerID()) {
            return false;
        }

        // Unknown target codes return false, so an announcement whose action cannot be handled is
        // never shown.
        switch (config.getTargetCode()) {
            case AnnunciateTargetCode.NO_ACTION:
            case AnnunciateTargetCode.DOWNLOAD:
            case AnnunciateTargetCode.TARGET_INNER_URL:
            case AnnunciateTargetCode.TARGET_OUT_URL:
                return true;
            default:
                return false;
        }
    }


    /**
     * 处理公告跳转目标
     */
    public void handleTarget(final Activity activity, final AnnunciateConfigBean config) {
        if (config == null) {
            return;
        }

        switch (config.getTargetCode()) {
            case AnnunciateTargetCode.NO_ACTION:
                break;
            case AnnunciateTargetCode.DOWNLOAD:
                // arg1 is tried as a market package first; when it is blank, or the market jump
                // fails, the APK is downloaded from targetValue with arg3 as the app name. When
                // args is null nothing happens.
                AnnunciateTargetArgsBean args = config.getTargetArgsJson();
                if (args != null) {
                    if (args.getArg1() == null || args.getArg1().trim().isEmpty() ||
                            !AppMarketUtil.jumpToAppMarketSimple(activity, args.getArg1())) {
                        ActionRouter.downloadApk(activity, config.getTargetValue(), args.getArg3());
                    }
                }
                break;
            case AnnunciateTargetCode.TARGET_INNER_URL:
                ActionRouter.openWebView(config.getTargetValue());
                break;
            case AnnunciateTargetCode.TARGET_OUT_URL:
                ActionRouter.openInBrowser(config.getTargetValue());
                break;
        }
    }

    private static class SingletonHolder {
        private static final AnnunciateManager INSTANCE = new AnnunciateManager();
    }
}
