/*
 * Singleton that decides whether the distance dialog may appear, shows it, reacts to its buttons,
 * and manages the red dot and icon hint beside the settings entry. All of its state lives in the
 * "appConfig" SharedPrefs store: the app version that the counters belong to, offline show and
 * launch counters, a flag marking that distance settings were opened, and the hint's reminded
 * flag. showDialog calls shouldShowDialog, which resets the show counter after a version change
 * and then applies canShowOffline's rules. The fragment calls back into onButtonClicked and
 * suppressDialog, and addSettingTip and removeSettingTip work as a pair through the returned
 * SettingTipViews.
 */
package com.ralbetec.babybus.core.service.appconfig.distancedialog;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.AppUtil;
import com.ralbetec.babybus.core.util.DensityUtils;
import com.ralbetec.babybus.core.util.SharedPrefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.RouterManager;
import com.ralbetec.babybus.core.service.appconfig.AppConfigManager;
import com.ralbetec.babybus.core.service.appconfig.DistanceConfigBean;

/**
 * 距离感弹窗控制类
 */
public class DistanceDialogManager {

    private DistanceDialogManager() {
    }

    /**
     * Lazy holder: the instance is built on the first call, when InstanceHolder is initialized.
     */
    public static DistanceDialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Created together with the singleton; every key this class uses lives in this one preferences
     * file.
     */
    private SharedPrefs spStore =
            new SharedPrefs(BaseApplication.getContext(), "appConfig");

    /**
     * 判断是否需要显示弹窗
     *
     * @return
     */
    public boolean shouldShowDialog() {
        //判断是否需要重置版本号以及次数
        if (getDialogVersion() != AppUtil.getVersionCode(BaseApplication.getContext())) {
            // The stored version is -1 before anything is saved, so the first call always resets.
            // Only the offline show counter is reset; the launch counter keeps counting across
            // versions.
            resetShowTimes();
            setDialogVersion(AppUtil.getVersionCode(BaseApplication.getContext()));
        }

        // canShowOffline also writes counters, so each call counts as a launch once its device,
        // config and cap checks pass.
        if (canShowOffline()) {
            return true;
        }

        return false;
    }

    /**
     * 获取保存的弹窗版本
     *
     * @return -1表示没有弹窗存档
     */
    public int getDialogVersion() {
        return spStore.getInt("sp_key_distance_dialog_ver", -1);
    }

    /**
     * 设置保存的弹窗版本，应用新版后需要清除相关存档
     */
    public void setDialogVersion(int dialogVer) {
        spStore.putInt("sp_key_distance_dialog_ver", dialogVer);
    }

    /**
     * 取用配置里的背景地址，预加载背景
     */
    public void preloadBackground() {
        // Warms Glide's cache with the URL that DistanceDialogFragment later loads. A
        // NullPointerException from any missing config level is swallowed, and then nothing is
        // preloaded.
        try {
            String tableBgPic = AppConfigManager.getInstance().getAppConfig().getOtherConfig().getDistanceConfig()
                    .getTableBgPic();
            Glide.with(BaseApplication.getContext())
                    .load(tableBgPic)
                    .preload();
        } catch (NullPointerException e) {
            //do nothing
        }
    }

    //--------------------------------------------------------------------------------------------
    // 断网（弹窗加载失败）显示逻辑
    //--------------------------------------------------------------------------------------------

    /**
     * 断网（弹窗加载失败）显示逻辑，可进行按钮限制，显示总次数以及显示规则等
     *
     * @return
     */
    private boolean canShowOffline() {
        // Only devices treated as unsupported get the dialog.
        if (!isDeviceLimited()) {
            return false;
        }

        DistanceConfigBean distanceConfig = null;
        try {
            distanceConfig = AppConfigManager.getInstance().getAppConfig().getOtherConfig()
                    .getDistanceConfig();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        //两按钮以下 && 按钮有配置
        if (distanceConfig == null
                || distanceConfig.getButtonList() == null
                || distanceConfig.getButtonList().size() > 2) {
            // A missing config, a missing list or more than two buttons blocks the dialog; an
            // empty list passes this check and the loop below.
            return false;
        }
        //所有的按钮类型必须限定为【关闭】或【去设置】
        for (DistanceButton button : distanceConfig.getButtonList()) {
            // Any action code outside the two DistanceActions codes rejects the whole config.
            switch (button.getActionCode()) {
                case DistanceActions.ACTION_CLOSE_DIALOG:
                case DistanceActions.ACTION_DISTANCE_SETTING:
                    //对
                    break;
                default:
                    return false;
            }
        }
        //断网模式最多出现3次，每4次启动显示一次
        int showTimesOffline =
                spStore.getInt("sp_key_distance_dialog_show_times_offline", 0);
        // Three shows is the cap, and suppressDialog writes this same value to stop further shows.
        if (showTimesOffline >= 3) {
            return false;
        }
        int setupTimesOffline =
                spStore.getInt("sp_key_distance_dialog_setup_times_offline", 0);
        // The launch counter is raised before the modulo test, so the value that was read decides.
        // Example: a read of 0 shows, 1 to 3 skip, 4 shows and 8 shows, which gives shows on the
        // 1st, 5th and 9th counted launch.
        spStore.putInt("sp_key_distance_dialog_setup_times_offline", setupTimesOffline + 1);
        if (setupTimesOffline % 4 != 0) {
            return false;
        }
        //更新计数
        spStore.putInt("sp_key_distance_dialog_show_times_offline", ++showTimesOffline);

        // The show counter has already been raised, so this show is counted before the dialog is
        // displayed.
        return true;
    }

    /**
     * 标记当前版本内距离感弹窗不再显示
     */
    public void suppressDialog() {
        //当前版本中，距离感弹窗不再显示
        spStore.putInt("sp_key_distance_dialog_show_times_offline", 3);
    }

    /**
     * 下一版本清除弹窗存档时调用
     */
    public void resetShowTimes() {
        // Leaves the launch counter and the distance-opened flag as they are.
        spStore.putInt("sp_key_distance_dialog_show_times_offline", 0);
    }

    //--------------------------------------------------------------------------------------------
    // 其他逻辑辅助
    //--------------------------------------------------------------------------------------------

    /**
     * 判断本机是否不支持距离感
     */
    public boolean isDeviceLimited() {
        // Once the settings have been opened, the device is never treated as limited, which also
        // stops canShowOffline.
        if (isDistanceOpened()) {
            //使用过一次距离感，则一直视为支持
            return false;
        }
        String deviceModelList = "";
        try {
            deviceModelList = AppConfigManager.getInstance().getAppConfig()
                    .getOtherConfig().getDistanceConfig().getDeviceModelList();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // A limit flag that cannot be read stays 0, which turns the check off. The model test uses
        // String.contains, so the model only needs to appear as a substring of the list.
        int isLimitDistance = 0;
        try {
            isLimitDistance = AppConfigManager.getInstance().getAppConfig()
                    .getOtherConfig().getDistanceConfig().getIsLimitDistance();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        //开启限制 && 未处于机型列表，提示
        return isLimitDistance != 0 && !deviceModelList.contains(Build.MODEL);
    }

    /**
     * 判断是否进入过距离感开关
     */
    public boolean isDistanceOpened() {
        // Defaults to false until markDistanceOpened stores true; nothing in this class clears it.
        return spStore.getBoolean("sp_key_distance_opened", false);
    }

    /**
     * 标记进入过距离感设置
     */
    public void markDistanceOpened() {
        spStore.putBoolean("sp_key_distance_opened", true);
    }

    //--------------------------------------------------------------------------------------------
    // 按钮交互
    //--------------------------------------------------------------------------------------------

    /**
     * 点击按钮，依据按钮的行为码进行处理
     *
     * @param fragment
     * @param button
     */
    public void onButtonClicked(DistanceDialogFragment fragment, DistanceButton button) {
        if (button == null) {
            return;
        }
        // A fragment with no activity is left as it is and no action runs.
        if (fragment.getActivity() == null) {
            return;
        }
        // The dialog is dismissed for every action code, including unknown codes that fall to the
        // default branch.
        fragment.dismiss();
        switch (button.getActionCode()) {
            // Closing honours the no-reminder checkbox by suppressing further shows until the next
            // app version.
            case DistanceActions.ACTION_CLOSE_DIALOG:
                //关闭弹窗
                //不再提示
                if (fragment.isRemindChecked()) {
                    DistanceDialogManager.getInstance().suppressDialog();
                }
                break;
            // Opens the same route that the fragment's picture tap uses.
            case DistanceActions.ACTION_DISTANCE_SETTING:
                //跳转距离感设置页
                RouterManager.getInstance()
                        .buildPostcardFromPath("/videoplay/distance")
                        .navigation();
                break;
            default:
                break;
        }
    }

    //--------------------------------------------------------------------------------------------
    // 显示弹窗
    //--------------------------------------------------------------------------------------------

    /**
     * 加载距离感弹窗
     */
    public void showDialog(FragmentManager manager) {
        // Every call runs the counter logic, so repeated calls advance the launch counter.
        if (!shouldShowDialog()) {
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        // Any dialog with the same tag is removed first, so only one stays attached.
        DistanceDialogFragment prevDialog = (DistanceDialogFragment) manager.findFragmentByTag("DistanceDialog");
        if (prevDialog != null) {
            transaction.remove(prevDialog);
            prevDialog.dismiss();
        }
        DistanceDialogFragment distanceDialog = new DistanceDialogFragment();

        //显示
        distanceDialog.show(transaction, "DistanceDialog");

    }

    /**
     * 单例持有者
     */
    private static class InstanceHolder {
        private static final DistanceDialogManager INSTANCE = new DistanceDialogManager();
    }

    //--------------------------------------------------------------------------------------------
    // 首页（设置入口）提示逻辑
    //--------------------------------------------------------------------------------------------

    /**
     * 通过该方法创建新的提示图标与小红点
     *
     * @param context
     * @param settingView
     * @param rootLayout
     * @throws NullPointerException
     */
    public SettingTipViews addSettingTip(
            Context context, View settingView, RelativeLayout rootLayout,
            int offsetX, int offsetY) throws NullPointerException {

        // The stored tip version is compared here and updated when it differs.
        int spTipVer = spStore.getInt("sp_key_setting_tip_ver", -1);
        //判断是否需要重置版本号以及次数
        if (spTipVer != AppUtil.getVersionCode(BaseApplication.getContext())) {
            // On a new app version the reminded flag is cleared, so a hint removed earlier comes
            // back.
            spStore.putBoolean("sp_key_setting_tip_isreminded", false);
            spStore.putInt("sp_key_setting_tip_ver", AppUtil.getVersionCode(BaseApplication.getContext()));
        }
        boolean isReminded = spStore.getBoolean("sp_key_setting_tip_isreminded", false);
        // Returns null both when the hint was already dismissed and when the settings config is
        // missing; removeSettingTip accepts null.
        if (isReminded) {
            //存档表明不再提醒
            return null;
        }

        int isShowTip;
        int isShowTipIcon;
        String tipIcon;
        try {
            isShowTip = AppConfigManager.getInstance().getAppConfig()
                    .getOtherConfig().getSettingConfig().getIsShowTip();
            isShowTipIcon = AppConfigManager.getInstance().getAppConfig()
                    .getOtherConfig().getSettingConfig().getIsShowTipIcon();
            tipIcon = AppConfigManager.getInstance().getAppConfig()
                    .getOtherConfig().getSettingConfig().getShowTipIcon();
        } catch (NullPointerException e) {
            return null;
        }

        //创建提示控件
        ImageView iconView = new ImageView(context);
        // Both views are always created and returned, even when a flag keeps one of them out of
        // the layout.
        ImageView tipView = new ImageView(context);
        //设置按钮position
        int settingLeft = settingView.getLeft();
        int settingTop = settingView.getTop();

        // Red dot, 6dp square, placed just right of the settings view. Example: left 100, width 40
        // and offsetX -10 give leftMargin 130. topMargin is 5dp plus offsetY and does not depend
        // on the view's top.
        if (isShowTip == 1) {
            //添加小红点
            double tipHeight = DensityUtils.dpToPx(6);
            double tipWidth = DensityUtils.dpToPx(6);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) tipWidth, (int) tipHeight);
            layoutParams.leftMargin = settingLeft + settingView.getWidth() + offsetX;
            layoutParams.topMargin = DensityUtils.dpToPx(5) + offsetY;
            tipView.setLayoutParams(layoutParams);
            rootLayout.addView(tipView, layoutParams);
            tipView.setImageResource(R.drawable.common_distance_red_tip);
        }

        // The icon, 30dp wide and 20dp high, shares the dot's left edge but uses only offsetY as
        // its top margin.
        if (isShowTipIcon == 1) {
            //添加提示图标
            double iconHeight = DensityUtils.dpToPx(20);
            double iconWidth = DensityUtils.dpToPx(30);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) iconWidth, (int) iconHeight);
            layoutParams.leftMargin = settingLeft + settingView.getWidth() + offsetX;
            layoutParams.topMargin = offsetY;
            iconView.setLayoutParams(layoutParams);
            rootLayout.addView(iconView, layoutParams);

            // Loads the configured icon URL without placeholder or error options.
            Glide.with(context)
                    .load(tipIcon)
                    .into(iconView);
        }

        return new SettingTipViews(iconView, tipView);
    }

    /**
     * 删除提示，且不再显示，直至tipVer变化
     *
     * @param settingTipViews
     * @param rootLayout
     */
    public void removeSettingTip(SettingTipViews settingTipViews, RelativeLayout rootLayout) {
        // Removing the hint also marks it as reminded, so addSettingTip returns null until the app
        // version changes.
        if (settingTipViews != null) {
            rootLayout.removeView(settingTipViews.iconView);
            rootLayout.removeView(settingTipViews.redTipView);
            markSettingTipReminded();
        }
    }

    /**
     * 将sp改为true，之后都不再提醒
     */
    public void markSettingTipReminded() {
        spStore.putBoolean("sp_key_setting_tip_isreminded", true);
    }

    /**
     * SettingTipViews内部类
     */
    public class SettingTipViews {
        /**
         * SettingTipViews is a non-static inner class, so each instance keeps a reference to the
         * manager singleton.
         */
        public ImageView iconView;
        public ImageView redTipView;

        public SettingTipViews(ImageView iconView, ImageView redTipView) {
            this.iconView = iconView;
            this.redTipView = redTipView;
        }
    }
}
