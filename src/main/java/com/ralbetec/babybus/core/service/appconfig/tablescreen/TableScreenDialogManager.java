/*
 * Decides whether the table screen popup may appear, shows it, and runs the action of a clicked
 * button. shouldShow first tries a parent-control rule that allows a popup of close and
 * sleep-setting buttons on a throttled schedule while distance mode is open. If that rule fails,
 * it falls back to a once-per-verID rule that also checks each button's action code. Both rules
 * keep their state in the "appConfig" preferences: the last shown verID and two parent-control
 * counters. showDialog calls shouldShow and replaces any existing tagged fragment, and
 * handleButtonClick is called back from TableScreenDialogFragment.
 */
package com.ralbetec.babybus.core.service.appconfig.tablescreen;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.CommonApplication;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.analysis.AnalysisManager;
import com.ralbetec.babybus.core.service.appconfig.AppConfigManager;
import com.ralbetec.babybus.core.service.appconfig.action.ActionRouter;
import com.ralbetec.babybus.core.service.appconfig.distancedialog.DistanceDialogManager;
import com.ralbetec.babybus.core.service.util.AppMarketUtil;
import com.ralbetec.babybus.core.service.util.ToastUtils;
import com.ralbetec.babybus.core.service.widget.parentcheck.ConfirmCallback;
import com.ralbetec.babybus.core.service.widget.parentcheck.ParentCheckDialog;
import com.ralbetec.babybus.core.util.NetworkUtil;
import com.ralbetec.babybus.core.util.SharedPrefs;

import java.util.regex.Pattern;

/**
 * 单例
 */
public class TableScreenDialogManager {

    /**
     * Holds the saved verID and both parent-control counters, all in the "appConfig" preferences
     * file.
     */
    private SharedPrefs preferences;

    private TableScreenDialogManager() {
        preferences = new SharedPrefs(BaseApplication.getContext(), "appConfig");
    }

    public static TableScreenDialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates INSTANCE exactly once, even across threads.
     */
    private static class SingletonHolder {
        private static final TableScreenDialogManager INSTANCE = new TableScreenDialogManager();
    }

    public int getSavedVerId() {
        // -1 means no version has been recorded yet.
        return preferences.getInt("sp_key_table_screen_ver", -1);
    }

    public void saveVerId(int ver) {
        preferences.putInt("sp_key_table_screen_ver", ver);
    }

    /**
     * 是否应该显示弹窗
     *
     * @return 是否显示
     */
    public boolean shouldShow() {
        // The parent-control check runs before the verID check, so a qualifying parent-control
        // popup can appear again for a version already shown.
        if (!AppConfigManager.getInstance().isTableScreenEnabled()) {
            return false;
        }
        TableScreenConfigBean config = AppConfigManager.getInstance().getAppConfig().getTableScreenConfig();
        int savedVerID = getSavedVerId();

        // This call has a side effect: whenever distance mode is open and the buttons qualify, it
        // advances the parent-control counters, so repeated calls can give different answers.
        if (passesParentControl(config, savedVerID)) {
            return true;
        }

        //该版本的弹窗已展示过
        if (savedVerID != -1 && savedVerID == config.getVerID()) {
            return false;
        }
        // More than two buttons is rejected because the fragment can display at most two.
        if (config.getButtonList().size() > 2) {
            return false;
        }
        for (TableScreenButtonBean button : config.getButtonList()) {
            switch (button.getActionCode()) {
                case TableScreenActionCodes.ACTION_TARGET_INNER_URL:
                case TableScreenActionCodes.ACTION_TARGET_OUT_URL:
                case TableScreenActionCodes.ACTION_DOWNLOAD:
                case TableScreenActionCodes.ACTION_CLOSE_DIALOG:
                case TableScreenActionCodes.ACTION_SLEEP_SETTING:
                    // With distance mode open, any of these codes blocks the popup, so a popup
                    // that failed the parent-control rule cannot appear through this path.
                    if (DistanceDialogManager.getInstance().isDistanceOpened()) {
                        return false;
                    }
                    break;

                case TableScreenActionCodes.ACTION_PLAY_VIDEO_ALBUM:
                    // Both args must be present because handleButtonClick parses them as ints; a
                    // string of spaces still counts as non-empty here.
                    if (isEmptyString(button.getArg1()) || isEmptyString(button.getArg2())) {
                        return false;
                    }
                    break;
                case TableScreenActionCodes.ACTION_SPRING_2019:
                    break;
                default:
                    //非法的button均不能显示
                    return false;
            }
        }
        // An empty button list passes the loop, so it yields true.
        return true;
    }

    /**
     * 专为家长控制用的逻辑
     * @param config 弹窗配置
     * @param savedVerID 之前存储的verID，如果没存则为-1
     * @return 是否满足家长控制的规则
     */
    private boolean passesParentControl(TableScreenConfigBean config, int savedVerID) {
        // This rule needs distance mode open and at most two buttons, each of them CloseDialog or
        // SleepSetting.
        if (!DistanceDialogManager.getInstance().isDistanceOpened()) {
            return false;
        }
        if (config.getButtonList().size() > 2) {
            return false;
        }
        //遍历，如果有两个按钮，看是否都是关闭、设置睡眠
        for (TableScreenButtonBean button : config.getButtonList()) {
            switch (button.getActionCode()) {
                //目前是这两种满足条件，其他类型，例如外链、下载、视频专辑均不符合条件
                case TableScreenActionCodes.ACTION_CLOSE_DIALOG:
                case TableScreenActionCodes.ACTION_SLEEP_SETTING:
                    break;
                default:
                    return false;
            }
        }

        //开始计数 有两个用途：1、通过判断弹窗弹出的叠加次数（每4次弹一次），控制具体显示时机；
        //2、通过判断总弹出次数（不多于3次），控制最多的弹出次数
        int now = preferences.getInt("sp_key_table_screen_parent_control_show_times", 0);
        // Once three parent-control popups have been shown, this rule always fails.
        if (now >= 3) {
            return false;
        }
        now = preferences.getInt("sp_key_table_screen_parent_control_setup_times", 0);
        // The setup counter is increased on every qualifying call, and only calls where its old
        // value is a multiple of 4 show. Trace: 0 shows (shown count 1); 1 to 3 fail; 4 shows (2);
        // 8 shows (3); after that the cap returns false before this line is reached.
        preferences.putInt("sp_key_table_screen_parent_control_setup_times", now + 1);
        if (now % 4 != 0) {
            return false;
        }
        now = preferences.getInt("sp_key_table_screen_parent_control_show_times", 0);
        preferences.putInt("sp_key_table_screen_parent_control_show_times", now + 1);

        return true;
    }

    /**
     * 设置为不再显示家长控制的弹窗
     */
    public void disableParentControl() {
        // Writing the cap value 3 makes the check in passesParentControl fail at once.
        preferences.putInt("sp_key_table_screen_parent_control_show_times", 3);
    }

    private static Pattern emptyPattern = Pattern.compile("");
    private boolean isEmptyString(String input) {
        if (input == null) {
            return true;
        }
        // A full match against the empty pattern is true only for the zero-length string.
        return emptyPattern.matcher(input).matches();
    }

    public void handleButtonClick(DialogFragment fragment, TableScreenButtonBean button) {
        if (button == null) {
            return;
        }
        // When offline, a toast is shown and the method returns before dismissing or saving, so
        // the dialog stays open and the version is not recorded.
        if (!NetworkUtil.isNetworkAvailable(fragment.getActivity())) {
            ToastUtils.showShort(fragment.getActivity(), fragment.getActivity().getString(R.string.common_no_net));
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The dialog is dismissed and the verID saved before the action runs; an action code
        // matching no case below does nothing further.
        fragment.dismiss();
        TableScreenConfigBean config = AppConfigManager.getInstance().getAppConfig().getTableScreenConfig();
        saveVerId(config.getVerID());

        final String analyseTitle = CommonApplication.getContext().getString(R.string.modulebase_analyse_table_screen);
        switch (button.getActionCode()) {
            case TableScreenActionCodes.ACTION_TARGET_INNER_URL:
                AnalysisManager.getInstance().recordEventWithLabels(
                        CommonApplication.getContext(), analyseTitle, "table_click", ""
                );
                ActionRouter.openWebView(button.getArg1());
                break;
            case TableScreenActionCodes.ACTION_TARGET_OUT_URL:
                AnalysisManager.getInstance().recordEventWithLabels(
                        CommonApplication.getContext(), analyseTitle, "table_click", ""
                );
                ActionRouter.openInBrowser(button.getArg1());
                break;
            case TableScreenActionCodes.ACTION_DOWNLOAD:
                AnalysisManager.getInstance().recordEventWithLabels(
                        CommonApplication.getContext(), analyseTitle, "table_click", ""
                );
                // A blank arg2 means a direct download of arg1 with arg3. Otherwise the app market
                // is tried with arg2, and the download is the fallback when that jump returns
                // false.
                if (button.getArg2() == null || button.getArg2().trim().isEmpty()) {
                    // appID为空时，直接下载
                    ActionRouter.downloadApk(activity, button.getArg1(), button.getArg3());
                } else {
                    if (!AppMarketUtil.jumpToAppMarketSimple(activity, button.getArg2())) {
                        ActionRouter.downloadApk(activity, button.getArg1(), button.getArg3());
                    }
                }
                break;
            case TableScreenActionCodes.ACTION_CLOSE_DIALOG:
                AnalysisManager.getInstance().recordEventWithLabels(
                        CommonApplication.getContext(), analyseTitle, "table_click", ""
                );
                break;
            case TableScreenActionCodes.ACTION_PLAY_VIDEO_ALBUM:
                AnalysisManager.getInstance().recordEventWithLabels(
                        CommonApplication.getContext(), analyseTitle, "table_click", ""
                );
                // Integer.valueOf throws NumberFormatException on non-numeric text; shouldShow
                // only checked that these args are non-empty.
                int ageId = Integer.valueOf(button.getArg1());
                int subjectId = Integer.valueOf(button.getArg2());
                ActionRouter.openVideoPlay(ageId, subjectId, "");
                break;
            case TableScreenActionCodes.ACTION_SLEEP_SETTING:
                //先弹个输入框
                new ParentCheckDialog(fragment.getActivity(), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        AnalysisManager.getInstance().recordEventWithLabels(
                                CommonApplication.getContext(), analyseTitle, "table_click", ""
                        );
                        ActionRouter.openParentControl();
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                }, true, ParentCheckDialog.ENTER_SETTINGS_HINT, ParentCheckDialog.SETTINGS_BLANK_HINT).show();
                break;

            case TableScreenActionCodes.ACTION_SPRING_2019:
                // Unlike the other actions, this one records no table_click event.
                ActionRouter.openSpring2019();
                break;
        }
    }

    /**
     * 弹出弹窗
     */
    public void showDialog(FragmentManager manager) {
        // shouldShow may advance the parent-control counters, so every showDialog call counts
        // toward the every-fourth schedule.
        if (!shouldShow())
            return;

        FragmentTransaction transaction = manager.beginTransaction();
        TableScreenDialogFragment tableScreenDialog =
                (TableScreenDialogFragment) manager.findFragmentByTag("TableScreenDialog");
        // The old instance is removed in the same transaction, so only one fragment with this tag
        // remains.
        if (tableScreenDialog != null) {
            //先移除已存在的弹窗
            transaction.remove(tableScreenDialog);
            tableScreenDialog.dismiss();
        }
        tableScreenDialog = new TableScreenDialogFragment();
        // show(transaction, tag) adds the fragment to the transaction and commits it.
        tableScreenDialog.show(transaction, "TableScreenDialog");
    }

}
