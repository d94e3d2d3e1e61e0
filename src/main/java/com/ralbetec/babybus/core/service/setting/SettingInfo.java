package com.ralbetec.babybus.core.service.setting;

/**
 * Shared display settings: the blue-light filter state (1 on).
 */
public class SettingInfo {

    private final int filterState;

    public SettingInfo(int filterState) {
        this.filterState = filterState;
    }

    public int getFilterState() {
        return filterState;
    }
}
