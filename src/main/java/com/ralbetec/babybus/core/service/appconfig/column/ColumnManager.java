/*
 * Reads the home-page column list from AppConfigManager, validates it, counts the baby columns,
 * and keeps per-column "tip read" flags in a separate preferences file. The tip and bubble-tip
 * flags are keyed by column action code, with bubble keys prefixed "BubbleTip". Whenever the app
 * version code differs from the stored one, every flag is wiped; this check runs lazily inside
 * shouldShowTip and shouldShowBubbleTip, before any flag is read. The deprecated methods look up
 * the BabyStudy column's animation pictures and type.
 */
package com.ralbetec.babybus.core.service.appconfig.column;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.AppUtil;
import com.ralbetec.babybus.core.util.SharedPrefs;
import com.ralbetec.babybus.core.service.appconfig.AppConfigManager;
import com.ralbetec.babybus.core.service.appconfig.distancedialog.DistanceDialogManager;

import java.util.List;

public class ColumnManager {
    /**
     * Fallback values for the deprecated getAnimationType; TYPE_NONE is returned when no animation
     * is found.
     */
    @Deprecated
    public static final int TYPE_NONE = 0;
    @Deprecated
    public static final int TYPE_FIRST = 1;
    @Deprecated
    public static final int TYPE_SECOND = 2;

    /**
     * Holds the stored app version code plus one boolean per read tip; checkAppVersion clears it
     * as a whole.
     */
    private SharedPrefs preferences = new SharedPrefs(BaseApplication.getContext(), ColumnTypes.SP_NAME_COLUMN_CONFIG);

    private ColumnManager() {
    }

    public static ColumnManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isColumnConfigValid() {
        if (!AppConfigManager.getInstance().isColumnAvailable()) {
            return false;
        }

        List<ColumnConfigBean> list = AppConfigManager.getInstance().getAppConfig().getColumnConfig();
        // More than four columns makes the whole configuration invalid.
        if (list.size() > 4) {
            return false;
        }

        for (ColumnConfigBean config : list) {
            // A single unrecognised action code rejects the entire list, not just that column.
            switch (config.getColumnActionCode()) {
                case ColumnTypes.BABY_STUDY:
                case ColumnTypes.BABY_SEE:
                case ColumnTypes.BABY_LISTEN:
                case ColumnTypes.MINE:
                case ColumnTypes.OFF_LINE:
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    public int countBabyColumns() {
        // An invalid config yields 1, not 0. Otherwise only BabyStudy and BabySee columns are
        // counted: [BabyStudy, BabySee, Mine] gives 2, and [Mine, OffLine] gives 0.
        if (!isColumnConfigValid()) {
            return 1;
        }

        List<ColumnConfigBean> list = AppConfigManager.getInstance().getAppConfig().getColumnConfig();
        int count = 0;
        for (ColumnConfigBean config : list) {
            switch (config.getColumnActionCode()) {
                case ColumnTypes.BABY_STUDY:
                case ColumnTypes.BABY_SEE:
                    count++;
                    break;
            }
        }
        return count;
    }

    /**
     * 是否显示栏目引导
     */
    public boolean shouldShowTip(ColumnConfigBean bean) {
        if (bean == null) {
            return false;
        }

        // Must run before the flag is read, so that flags saved under another app version are
        // cleared first.
        checkAppVersion();

        if (preferences.getBoolean(bean.getColumnActionCode(), false)) {
            return false;
        }

        return bean.getIsShowTip() == 1;
    }

    private void checkAppVersion() {
        /**
         * app版本变化(升级或降级)，清除所有状态
         */
        if (AppUtil.getVersionCode(BaseApplication.getContext()) !=
                preferences.getInt(ColumnTypes.SP_KEY_APP_VERSION, -1)) {
            // Clearing drops every tip and bubble flag, then the current version is written back.
            // Example: stored 10, current 11 clears the flags and stores 11. The -1 default forces
            // one clear on the first run, when the file is still empty.
            preferences.clear();
            preferences.putInt(ColumnTypes.SP_KEY_APP_VERSION, AppUtil.getVersionCode(BaseApplication.getContext()));
        }
    }

    public void markTipRead(String columnActionCode) {
        preferences.putBoolean(columnActionCode, true);
    }

    /**
     * bubble引导气泡
     */
    public boolean shouldShowBubbleTip(ColumnConfigBean bean) {
        if (bean == null) {
            return false;
        }

        // A bubble tip is only considered when DistanceDialogManager reports the device as
        // limited.
        if (!DistanceDialogManager.getInstance().isDeviceLimited()) {
            return false;
        }

        checkAppVersion();

        // The prefix keeps the bubble flag separate from the plain tip flag, for example
        // "BubbleTipBabySee" versus "BabySee".
        if (preferences.getBoolean("BubbleTip" + bean.getColumnActionCode(), false)) {
            return false;
        }

        return bean.getIsShowTipIcon() == 1;
    }

    public void markBubbleTipRead(String columnActionCode) {
        preferences.putBoolean("BubbleTip" + columnActionCode, true);
    }

    /**
     * 是否存在动画栏目
     */
    @Deprecated
    public boolean hasAnimationPics() {
        if (!AppConfigManager.getInstance().isColumnAvailable()) {
            return false;
        }

        List<ColumnConfigBean> list = AppConfigManager.getInstance().getAppConfig().getColumnConfig();
        List<AnimationPicBean> animationPics;
        ColumnConfigBean bean = null;

        // If BabyStudy appears more than once, the last entry wins.
        for (ColumnConfigBean config : list) {
            switch (config.getColumnActionCode()) {
                case ColumnTypes.BABY_STUDY:
                    bean = config;
                    break;
            }
        }


        if (bean != null && bean.getAnimationType() != 0) {
            animationPics = bean.getAnimationPicList();
            return animationPics != null && animationPics.size() != 0;
        } else {
            return false;
        }
    }

    @Deprecated
    public List<AnimationPicBean> getAnimationPics() {
        // Returns null unless hasAnimationPics passes, then repeats the same BabyStudy search.
        if (!hasAnimationPics()) {
            return null;
        }

        List<ColumnConfigBean> list = AppConfigManager.getInstance().getAppConfig().getColumnConfig();
        ColumnConfigBean bean = null;

        for (ColumnConfigBean config : list) {
            switch (config.getColumnActionCode()) {
                case ColumnTypes.BABY_STUDY:
                    bean = config;
                    break;
            }
        }

        if (bean != null) {
            return bean.getAnimationPicList();
        }
        return null;
    }

    @Deprecated
    public int getAnimationType() {
        // Returns TYPE_NONE when hasAnimationPics fails.
        if (!hasAnimationPics()) {
            return TYPE_NONE;
        }

        ColumnConfigBean bean = null;
        for (ColumnConfigBean columnConfig : AppConfigManager.getInstance().getAppConfig().getColumnConfig()) {
            switch (columnConfig.getColumnActionCode()) {
                case ColumnTypes.BABY_STUDY:
                    bean = columnConfig;
                    break;
            }
        }

        if (bean != null) {
            return bean.getAnimationType();
        }

        return TYPE_NONE;
    }

    private static class SingletonHolder {
        private static final ColumnManager INSTANCE = new ColumnManager();
    }
}
