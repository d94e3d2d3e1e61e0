/*
 * Describes the table-screen dialog as a version number, a background picture and a list of
 * TableScreenButtonBean buttons, exposed read-only through getters.
 */
package com.ralbetec.babybus.core.service.appconfig.tablescreen;

import java.io.Serializable;
import java.util.List;

/**
 * The table-screen (full-screen notice) dialog of the app config.
 */
public class TableScreenConfigBean implements Serializable {
    private int VerID;
    private String TableBgPic;
    private List<TableScreenButtonBean> ButtonList;

    public int getVerID() {
        return VerID;
    }

    public String getTableBgPic() {
        return TableBgPic;
    }

    /**
     * Null when the data that filled this bean carried no button list.
     */
    public List<TableScreenButtonBean> getButtonList() {
        return ButtonList;
    }
}
