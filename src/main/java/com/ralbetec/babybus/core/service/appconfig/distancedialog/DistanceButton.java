/*
 * Plain data holder for one button of the distance dialog, with a getter and setter per field and
 * Serializable support. The fragment shows getButtonContent as the label and picks the button's
 * style from getActionCode. The manager also switches on getActionCode to choose between closing
 * the dialog and opening the distance setting page.
 */
package com.ralbetec.babybus.core.service.appconfig.distancedialog;

import java.io.Serializable;

/**
 * DistanceButton 距离感按钮数据
 */
public class DistanceButton implements Serializable {
    private String ButtonContent;
    private int SortIndex;
    private String ActionDes;
    /**
     * Compared against the DistanceActions codes; the offline show rule rejects a config whose
     * buttons carry any other code.
     */
    private String ActionCode;
    private String Arg1;
    private String Arg2;
    /**
     * The getter and setter are named isVisible and setVisible, not after the field.
     */
    private boolean IsVisible;
    private String Arg3;

    public String getButtonContent() {
        return ButtonContent;
    }

    public void setButtonContent(String buttonContent) {
        ButtonContent = buttonContent;
    }

    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int sortIndex) {
        SortIndex = sortIndex;
    }

    public String getActionDes() {
        return ActionDes;
    }

    public void setActionDes(String actionDes) {
        ActionDes = actionDes;
    }

    public String getActionCode() {
        return ActionCode;
    }

    public void setActionCode(String actionCode) {
        ActionCode = actionCode;
    }

    public String getArg1() {
        return Arg1;
    }

    public void setArg1(String arg1) {
        Arg1 = arg1;
    }

    public String getArg2() {
        return Arg2;
    }

    public void setArg2(String arg2) {
        Arg2 = arg2;
    }

    public boolean isVisible() {
        return IsVisible;
    }

    public void setVisible(boolean visible) {
        IsVisible = visible;
    }

    public String getArg3() {
        return Arg3;
    }

    public void setArg3(String arg3) {
        Arg3 = arg3;
    }
}
