package com.ralbetec.babybus.core.service.appconfig;

import java.util.List;

/**
 * Holds the app config the core dialogs (announcement, table screen, columns, distance) read.
 */
public class AppConfigManager {

    private static volatile AppConfigManager instance;

    private AppConfigBean appConfig = new AppConfigBean();

    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public AppConfigBean getAppConfig() {
        return appConfig;
    }

    /**
     * Whether the config has at least one column.
     */
    public boolean isColumnAvailable() {
        List<?> columns = appConfig.getColumnConfig();
        return columns != null && !columns.isEmpty();
    }

    /**
     * Whether the config has at least one announcement.
     */
    public boolean isAnnunciateValid() {
        List<?> annunciates = appConfig.getAnnunciateConfig();
        return annunciates != null && !annunciates.isEmpty();
    }

    /**
     * Whether the config has a table-screen dialog with at least one button.
     */
    public boolean isTableScreenEnabled() {
        return appConfig.getTableScreenConfig() != null
                && appConfig.getTableScreenConfig().getButtonList() != null
                && !appConfig.getTableScreenConfig().getButtonList().isEmpty();
    }
}
