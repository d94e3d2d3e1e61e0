package com.ralbetec.babybus.core.service.appconfig.tablescreen;

import java.io.Serializable;

/**
 * A button of the table-screen dialog.
 */
public class TableScreenButtonBean implements Serializable {
    private String ButtonContent;
    private String ActionCode;
    private String Arg1;
    private String Arg2;
    private String Arg3;

    public String getButtonContent() {
        return ButtonContent;
    }

    public void setButtonContent(String buttonContent) {
        ButtonContent = buttonContent;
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

    public String getArg3() {
        return Arg3;
    }

    public void setArg3(String arg3) {
        Arg3 = arg3;
    }
}
