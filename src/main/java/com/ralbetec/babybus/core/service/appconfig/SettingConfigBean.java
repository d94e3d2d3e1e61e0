/*
 * Holds three settings for a small tip icon: whether to show it, which of two icon kinds to use,
 * and the icon itself as a string.
 */
package com.ralbetec.babybus.core.service.appconfig;

import com.ralbetec.babybus.core.mvp.DefaultMarker;

public class SettingConfigBean extends DefaultMarker {
    /*呈现芝麻信用小图标提示
    0：不显示， 1：显示*/
    private int IsShowTip;
    /*显示芝麻标志还是信用的标签 1:显示信用标志
    0:显示芝麻标志*/
    private int IsShowTipIcon;
    /*显示芝麻信用小图标*/
    private String ShowTipIcon;

    public int getIsShowTip() {
        return IsShowTip;
    }

    public void setIsShowTip(int isShowTip) {
        IsShowTip = isShowTip;
    }

    /**
     * Per the field note, 1 picks one icon kind and 0 the other, so the unset default picks the
     * same kind as an explicit 0.
     */
    public int getIsShowTipIcon() {
        return IsShowTipIcon;
    }

    public void setIsShowTipIcon(int isShowTipIcon) {
        IsShowTipIcon = isShowTipIcon;
    }

    public String getShowTipIcon() {
        return ShowTipIcon;
    }

    public void setShowTipIcon(String showTipIcon) {
        ShowTipIcon = showTipIcon;
    }
}
