/*
 * Holds the title, text and buttons of an update alert, plus the CvRegionStart and CvRegionEnd
 * integers; it only stores values.
 */
package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;
import java.util.List;

public class AlertConfigBean implements Serializable {
    private String UpdateTitle;
    private String UpdateContent;
    /**
     * Nothing here keeps CvRegionStart at or below CvRegionEnd, and both are 0 when unset.
     */
    private int CvRegionStart;
    private int CvRegionEnd;
    private List<ConfigButtonBean> ButtonList;

    public String getUpdateTitle() {
        return UpdateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        UpdateTitle = updateTitle;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    public void setUpdateContent(String updateContent) {
        UpdateContent = updateContent;
    }

    public int getCvRegionStart() {
        return CvRegionStart;
    }

    public void setCvRegionStart(int cvRegionStart) {
        CvRegionStart = cvRegionStart;
    }

    public int getCvRegionEnd() {
        return CvRegionEnd;
    }

    public void setCvRegionEnd(int cvRegionEnd) {
        CvRegionEnd = cvRegionEnd;
    }

    /**
     * Returns the held list reference, or null when unset.
     */
    public List<ConfigButtonBean> getButtonList() {
        return ButtonList;
    }

    public void setButtonList(List<ConfigButtonBean> buttonList) {
        ButtonList = buttonList;
    }
}
