package com.ralbetec.babybus.core.service.appconfig.tablescreen;

import java.io.Serializable;

/**
 * A button of the table-screen dialog.
 */
public class TableScreenButtonBean implements Serializable {
    private String ButtonContent;
    private String ActionCode;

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

}
