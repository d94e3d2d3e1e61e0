/*
 * Holds one button of the table-screen dialog: a label, an action code and up to three string
 * arguments. There are no setters and no constructor, so the values come only from whatever fills
 * the private fields directly.
 */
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

    public String getActionCode() {
        return ActionCode;
    }


    public String getArg1() {
        return Arg1;
    }

    public String getArg2() {
        return Arg2;
    }

    public String getArg3() {
        return Arg3;
    }
}
