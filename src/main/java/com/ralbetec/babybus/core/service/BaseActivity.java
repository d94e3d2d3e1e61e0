/*
 * Gives every activity built on it shared styling, page statistics and state views, and manages a
 * colour filter overlay. initBeforeContent colours the system bars, measures the navigation bar,
 * registers a local FilterReceiver, and opens or closes the overlay from night mode or the stored
 * filter state. Later SWITCH_BLUE_FILTER broadcasts toggle it, and onDestroy removes it and
 * unregisters the receiver. The overlay is a separate untouchable window added through
 * WindowManager, so it tints the screen without taking input. Loading, error and message states
 * are drawn into stateLayout by PlayerServiceManager.
 */
package com.ralbetec.babybus.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.CommonApplication;
import com.ralbetec.babybus.core.util.DeviceUtils;
import com.ralbetec.babybus.core.util.ImmersiveStatusBar;
import com.ralbetec.babybus.core.util.Logger;
import com.ralbetec.babybus.core.util.StatusBarCompat;
import com.ralbetec.babybus.core.mvp.BaseMvpActivity;
import com.ralbetec.babybus.core.mvp.IPresenter;
import com.ralbetec.babybus.core.mvp.MvpView;
import com.ralbetec.babybus.core.network.KeyValuePair;
import com.ralbetec.babybus.core.service.analysis.AnalysisManager;
import com.ralbetec.babybus.core.service.player.ActionCallback;
import com.ralbetec.babybus.core.service.player.PlayerServiceManager;
import com.ralbetec.babybus.core.service.setting.SettingInfo;
import com.ralbetec.babybus.core.service.setting.SettingManager;
import com.ralbetec.babybus.core.service.setting.SettingProvider;
import com.ralbetec.babybus.core.service.util.PreferenceKeys;
import com.ralbetec.babybus.core.service.util.StatusBarUtils;
import com.ralbetec.babybus.core.service.util.ToastUtils;

/**
 * Describe:当前Activity的基类
 */
public abstract class BaseActivity<P extends IPresenter<V>, V extends MvpView> extends BaseMvpActivity<P, V> {

    /**
     * Only broadcasts sent through LocalBroadcastManager in this process with this action reach
     * FilterReceiver, not system-wide broadcasts.
     */
    private final IntentFilter blueFilterIntent = new IntentFilter("com.ralbetec.android.action.SWITCH_BLUE_FILTER");

    /**
     * Set in initBeforeContent and cleared in onDestroy once it is unregistered; null means there
     * is nothing to unregister.
     */
    private BroadcastReceiver filterReceiver;

    /**
     * Built by ensureFilterView and dropped by closeFilter, so each new show after a close creates
     * a fresh view with a fresh colour.
     */
    private View filterView;

    /**
     * Real display height in pixels, read once on first use; 0 means it has not been measured yet.
     */
    private int screenHeight;

    /**
     * Measured in initBeforeContent before the filter can first open, because showFilter uses it
     * to shift a non-full-screen overlay upward.
     */
    private int navigationBarHeight;


    @Override
    @CallSuper
    protected void initBeforeContent() {
        // The superclass step runs first; after it come bar colours, then the navigation bar
        // height that showFilter needs, then the receiver, and only then the saved filter state.
        super.initBeforeContent();
        // 导航栏的颜色
        ImmersiveStatusBar.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.replaceable_color_navigation_bar_bg));
        // 状态栏的颜色
        if (!DeviceUtils.shouldSkipStatusBarColor()) {
            // Devices that DeviceUtils flags keep their own status bar colour; the rest get the
            // same colour as the navigation bar.
            StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.replaceable_color_navigation_bar_bg));
        }
        // 导航栏高度
        navigationBarHeight = ImmersiveStatusBar.getNavigationBarHeight(context);
        filterReceiver = new FilterReceiver();
        // Registered before the saved state is applied, so a toggle broadcast sent later reaches
        // this activity until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(filterReceiver, blueFilterIntent);

        boolean isNightMode = SettingManager.getInstance().isNightMode();
        SettingInfo settingInfo = SettingProvider.getSettingInfo(context);
        // Night mode alone turns the filter on; otherwise a stored filter state of 1 does. A null
        // SettingInfo or any other state leaves it off, e.g. night mode off and state 1 calls
        // openFilter.
        if (isNightMode || (settingInfo != null && settingInfo.getFilterState() == 1)) {
            openFilter();
        } else {
            // With no overlay built yet this does nothing, since closeFilter acts only on a
            // non-null filterView.
            closeFilter();
        }
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        //toolbar样式设置
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.common_title_bar_size)));
        toolbar.setBackgroundResource(R.drawable.replaceable_drawable_toolbar_bg);
        // Only above KitKat is the toolbar asked to fit system windows; older versions skip it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbar.setFitsSystemWindows(true);
        }
        toolbar.setVisibility(View.VISIBLE);
        ((TextView) getLeftTextView()).setTextColor(ContextCompat.getColor(this, R.color.replaceable_color_title));
        ((TextView) getLeftTextView()).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ((TextView) getTitleView()).setTextColor(ContextCompat.getColor(this, R.color.replaceable_color_title));
        ((TextView) getTitleView()).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // TextView 的字体样式，如：加粗。根据不同的配置文件设置
        if (CommonApplication.getContext().getResources().getBoolean(R.bool.replaceable_bool_head_title_style_bold)) {
            ((TextView) getTitleView()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            ((TextView) getTitleView()).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        ((TextView) getRightView()).setTextColor(ContextCompat.getColor(this, R.color.replaceable_color_title));
        ((TextView) getRightView()).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Status bar padding is applied after all styling and before the toolbar becomes the
        // support action bar.
        StatusBarUtils.applyStatusBarPadding(toolbar);
        this.setSupportActionBar(toolbar);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh Configuration reset to defaults replaces the resources' configuration on every
        // call, so font scale goes back to 1 and text sizes ignore the system font-size setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onResume() {
        // Page statistics start after the superclass resume and end in onPause, pairing each
        // resume with one pause.
        super.onResume();
        // 页面统计Start
        AnalysisManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        // Pending toasts are cancelled so one shown by this page does not linger over the next.
        super.onPause();
        // 取消吐司
        ToastUtils.cancel();
        // 页面统计End
        AnalysisManager.getInstance().onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The overlay window is removed first, so no window stays attached to a destroyed
        // activity.
        closeFilter();
        if (filterReceiver != null) {
            // Errors while unregistering are printed and swallowed; filterReceiver is cleared only
            // when unregistering succeeds.
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(filterReceiver);
                filterReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lazily measures the screen and builds the overlay view. The colour starts as
     * PreferenceKeys.blueFilterColor and is replaced by filterColor only when that string is
     * non-empty and parses; an unparsable value is printed and the default kept. An existing view
     * keeps its old colour, because the colour is set only at creation.
     */
    private void ensureFilterView(String filterColor) {
        if (screenHeight == 0) {
            Point point = new Point();
            // getRealSize includes the system bar areas, so the overlay height is the full
            // physical screen height.
            getWindowManager().getDefaultDisplay().getRealSize(point);
            screenHeight = point.y;
        }
        if (filterView == null) {
            filterView = new View(this);
            int blueColor = Color.parseColor(PreferenceKeys.blueFilterColor);
            if (!TextUtils.isEmpty(filterColor)) {
                try {
                    blueColor = Color.parseColor(filterColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            filterView.setBackgroundColor(blueColor);
        }
    }

    /**
     * Subclasses return true to make the overlay full-screen and place it at the very top instead
     * of shifting it by the navigation bar height.
     */
    protected boolean isFilterFullScreen() {
        return false;
    }

    /**
     * 打开滤镜
     */
    protected void openFilter() {
        Logger.d("zzzz", getClass().getSimpleName() + ": openFilter");
        // Opens with the default colour from PreferenceKeys.
        showFilter(PreferenceKeys.blueFilterColor);
    }

    /**
     * 显示蓝光滤镜，如果filterColor为空，使用默认的橙色
     *
     * @param filterColor 颜色值
     */
    protected void showFilter(String filterColor) {
        Logger.d("zzzz", getClass().getSimpleName() + ": openFilter");
        // The view is built first so that a call while the overlay is already shown returns early
        // instead of adding the same view again, which WindowManager rejects.
        ensureFilterView(filterColor);
        if (filterView.getParent() != null) {
            return;
        }

        //获取WindowManager
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //设置LayoutParams相关参数
        int filterExtraFlag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // 是否全屏显示
        int filterFlags = isFilterFullScreen() ? filterExtraFlag | WindowManager.LayoutParams.FLAG_FULLSCREEN : filterExtraFlag;

        // Width fills the window and height is the real screen height. NOT_FOCUSABLE and
        // NOT_TOUCHABLE let keys and touches reach the activity underneath, and TRANSLUCENT keeps
        // the colour's alpha.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, screenHeight,
                WindowManager.LayoutParams.TYPE_APPLICATION, filterFlags,//设置window type
                PixelFormat.TRANSLUCENT); //设置图片格式，效果为背景透明

        //从顶部开始放置
        layoutParams.gravity = Gravity.TOP;
        // Outside full-screen mode the overlay moves up by the navigation bar height; e.g. a 126
        // px bar gives y = -126.
        layoutParams.y = isFilterFullScreen() ? 0 : navigationBarHeight * -1;
        //将滤镜添加到窗口
        windowManager.addView(filterView, layoutParams);
    }


    /**
     * 关闭滤镜
     */
    protected void closeFilter() {
        if (filterView != null) {
            Logger.d("zzzz", getClass().getSimpleName() + ": closeFilter");
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // removeViewImmediate detaches synchronously; nulling the view afterwards makes repeat
            // calls no-ops and makes showFilter build a new view.
            windowManager.removeViewImmediate(filterView);
            filterView = null;
        }
    }


    /**
     * 展示异常视图
     */
    @Override
    public void showErrorState() {
        // When the error view's action completes, loadData reloads the page.
        PlayerServiceManager.getInstance().showWithCallback(stateLayout, new ActionCallback() {
            @Override
            public void onComplete() {
                // 重新加载当前视图
                loadData();
            }
        });
    }

    /**
     * 展示带提示信息的视图
     */
    public void showMessageState(String msg, boolean netError) {
        // The message and network-error flag go to PlayerServiceManager along with stateLayout.
        PlayerServiceManager.getInstance().showWithMessage(stateLayout, msg, netError);
    }

    /**
     * 展示加载视图
     */
    @Override
    public void showLoadingState() {
        PlayerServiceManager.getInstance().show(stateLayout);
    }

    /**
     * 统一处理接口异常信息
     *
     * @param keyValuePair 异常
     */
    @Override
    public void showError(KeyValuePair keyValuePair) {

    }

    /**
     * A blueFilter extra of true shows the overlay; false or a missing extra closes it. The empty
     * colour makes ensureFilterView keep the default colour.
     */
    private class FilterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d("zzzz", getClass().getSimpleName() + ": onReceive " + context.getClass().getSimpleName());
            if (intent != null) {
                if (intent.getBooleanExtra("blueFilter", false)) {
                    showFilter("");
                } else {
                    closeFilter();
                }
            }
        }

    }

}
