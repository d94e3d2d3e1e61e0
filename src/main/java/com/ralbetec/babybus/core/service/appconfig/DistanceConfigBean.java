/*
 * Holds settings for a distance check that decides when a dialog with buttons appears and
 * disappears. These include whether the limit is on, the show and hide ranges, the timing before
 * and after, page addresses, device models, a title, a background picture and the buttons. The
 * bean only stores values and checks nothing.
 */
package com.ralbetec.babybus.core.service.appconfig;

import com.ralbetec.babybus.core.mvp.DefaultMarker;
import com.ralbetec.babybus.core.service.appconfig.distancedialog.DistanceButton;

import java.util.List;

/**
 * 通过距离获取取消按钮配置
 */
public class DistanceConfigBean extends DefaultMarker {
    /*限制距离（1：限制 0：不限制）*/
    private int IsLimitDistance;
    /*进站距离（多少毫米内一直显示）*/
    private int AppearRange;
    /*出站距离（多少毫米外一直消失）*/
    private int DisappearRange;
    /*呈现取消弹窗的时间(s)*/
    private int BeforeDisDuration;
    /*取消后（不在区间）多久再检测是否在区间*/
    private int AfterDisDuration;
    /*隐私协议网址*/
    private String PrivacyUrl;

    /**
     * A plain string, like PrivacyUrl, with no check on its form.
     */
    private String InstructionUrl;

    /**
     * A string, not a number, and it is never parsed here.
     */
    private String ShowIndex;
    /*0，检测到距离后不弹框 第一次弹框，继续检测距离，如果还在区间后十分钟检测一次，不再弹框，*/
    private int IsBackGroundCheck;
    /*展区的设备型号，用“，”号隔开*/
    private String DeviceModelList;

    private String TableTitle;

    private String TableBgPic;

    /**
     * Buttons use DistanceButton, not the ConfigButtonBean used by the alert and gray release
     * beans.
     */
    private List<DistanceButton> ButtonList;

    /**
     * No unit or meaning is noted; it reads 0 when unset.
     */
    private int Listentimes;

    public int getIsLimitDistance() {
        // Per the field note, 1 turns the limit on and 0 turns it off, so the unset default 0
        // leaves it off.
        return IsLimitDistance;
    }

    public void setIsLimitDistance(int isLimitDistance) {
        IsLimitDistance = isLimitDistance;
    }

    public String getShowIndex() {
        return ShowIndex;
    }

    public void setShowIndex(String showIndex) {
        ShowIndex = showIndex;
    }

    public int getListentimes() {
        return Listentimes;
    }

    public void setListentimes(int listentimes) {
        Listentimes = listentimes;
    }

    /**
     * Returns the whole model list as one string; nothing here splits it at the separator named in
     * its note.
     */
    public String getDeviceModelList() {
        return DeviceModelList;
    }

    public void setDeviceModelList(String deviceModelList) {
        DeviceModelList = deviceModelList;
    }

    /**
     * Nothing keeps AppearRange at or below DisappearRange; both are millimetres per the field
     * notes.
     */
    public int getAppearRange() {
        return AppearRange;
    }

    public void setAppearRange(int appearRange) {
        AppearRange = appearRange;
    }

    public int getDisappearRange() {
        return DisappearRange;
    }

    public void setDisappearRange(int disappearRange) {
        DisappearRange = disappearRange;
    }

    /**
     * Seconds per its field note, unlike the millisecond durations in AdSlotConfigBean.
     */
    public int getBeforeDisDuration() {
        return BeforeDisDuration;
    }

    public void setBeforeDisDuration(int beforeDisDuration) {
        BeforeDisDuration = beforeDisDuration;
    }

    public int getAfterDisDuration() {
        return AfterDisDuration;
    }

    public void setAfterDisDuration(int afterDisDuration) {
        AfterDisDuration = afterDisDuration;
    }

    public String getPrivacyUrl() {
        return PrivacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        PrivacyUrl = privacyUrl;
    }

    public String getInstructionUrl() {
        return InstructionUrl;
    }

    public void setInstructionUrl(String instructionUrl) {
        InstructionUrl = instructionUrl;
    }

    public int getIsBackGroundCheck() {
        return IsBackGroundCheck;
    }

    public void setIsBackGroundCheck(int isBackGroundCheck) {
        IsBackGroundCheck = isBackGroundCheck;
    }

    public String getTableTitle() {
        return TableTitle;
    }

    public void setTableTitle(String tableTitle) {
        TableTitle = tableTitle;
    }

    public String getTableBgPic() {
        return TableBgPic;
    }

    public void setTableBgPic(String tableBgPic) {
        TableBgPic = tableBgPic;
    }

    public List<DistanceButton> getButtonList() {
        return ButtonList;
    }

    public void setButtonList(List<DistanceButton> buttonList) {
        ButtonList = buttonList;
    }
}
