/*
 * Routes to the app detail, search and manager pages through RouterManager paths. Each entry point
 * first checks network availability; when offline, it shows the no-network toast through
 * ToastUtils.showShort instead of navigating. open also drops null parameters and returns silently
 * when AppStateUtils reports navigation blocked. It then fills the display flags before packing
 * the parameter into a Bundle.
 */
package com.ralbetec.babybus.core.service.util.activity;

import android.os.Bundle;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.CommonApplication;
import com.ralbetec.babybus.core.util.AppStateUtils;
import com.ralbetec.babybus.core.util.NetworkUtil;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.RouterManager;
import com.ralbetec.babybus.core.service.player.PlayerStates;
import com.ralbetec.babybus.core.service.util.ToastUtils;

/**
 * 应用详情页跳转
 */

public class AppDetailNavigator {
    /**
     * 跳转应用详情页，始终显示下载管理，是否显示广告由{@link PlayerStates#isDaQuan()}决定
     *
     * @param param 传递给下个页面的参数
     */
    public static void open(AppDetailParam param) {
        if (param == null) {
            return;
        }
        // Both early returns happen before any flag is written, so they leave the caller's param
        // untouched.
        if (AppStateUtils.isNavigationBlocked()) {
            return;
        }
        //网络限制
        if (!NetworkUtil.isNetworkAvailable(CommonApplication.getContext())) {
            ToastUtils.showShort(CommonApplication.getContext(), CommonApplication.getContext().getString(R.string.common_no_net));
            return;
        }
        if (PlayerStates.isDaQuan()) {
            param.setShowAd(true);
            param.setShowDownloadManager(true);
        } else {
            param.setShowAd(false);
            param.setShowDownloadManager(true);
        }

        // The flags are written onto the caller's own object before it is placed in the Bundle
        // under APP_DETAIL_PARAM_KEY.
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppDetailConstants.APP_DETAIL_PARAM_KEY, param);

        RouterManager.getInstance()
                .buildPostcardFromPath("/appdetail/main")
                .with(bundle)
                .navigation();

    }

    /**
     * 打开应用搜索页。
     */
    public static void openSearch() {
        // Unlike open, search and manager have no null or blocked-navigation check; only the
        // network decides.
        if (!NetworkUtil.isNetworkAvailable(CommonApplication.getContext())) {
            ToastUtils.showShort(BaseApplication.getContext(),
                    BaseApplication.getContext().getString(R.string.common_no_net));
        } else {
            RouterManager.getInstance()
                    .buildPostcardFromPath("/appsearch/main")
                    .navigation();
        }
    }

    /**
     * 打开应用管理
     */
    public static void openManager() {
        if (!NetworkUtil.isNetworkAvailable(CommonApplication.getContext())) {
            ToastUtils.showShort(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.common_no_net));
        } else {
            RouterManager.getInstance()
                    .buildPostcardFromPath("/appmanager/main")
                    .navigation();
        }
    }
}
