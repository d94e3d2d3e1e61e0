/*
 * Holds an update prompt aimed at a span of versions. It stores a title and text, a last version
 * string, integer start, end and target versions, a notify count and buttons. It stores values
 * only and compares no versions itself.
 */
package com.ralbetec.babybus.core.service.appconfig;

import com.ralbetec.babybus.core.mvp.DefaultMarker;

import java.util.List;

public class GrayReleaseConfigBean extends DefaultMarker {
    private String UpdateTitle;
    private String UpdateContent;
    /**
     * LastVersion is text while the other versions are ints, so comparing it with them needs
     * parsing.
     */
    private String LastVersion;
    /**
     * Nothing keeps StartVersion at or below EndVersion; all three int versions read 0 when unset.
     */
    private int StartVersion;
    private int EndVersion;
    private int TargetUpdateVersion;
    /**
     * Stored as given, with no limit and no countdown here.
     */
    private int NotifyCount;
    /**
     * Uses the same ConfigButtonBean list type as the buttons in AlertConfigBean.
     */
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

    public String getLastVersion() {
        return LastVersion;
    }

    public void setLastVersion(String lastVersion) {
        LastVersion = lastVersion;
    }

    public int getStartVersion() {
        return StartVersion;
    }

    public void setStartVersion(int startVersion) {
        StartVersion = startVersion;
    }

    public int getEndVersion() {
        return EndVersion;
    }

    public void setEndVersion(int endVersion) {
        EndVersion = endVersion;
    }

    public int getTargetUpdateVersion() {
        return TargetUpdateVersion;
    }

    public void setTargetUpdateVersion(int targetUpdateVersion) {
        TargetUpdateVersion = targetUpdateVersion;
    }

    public int getNotifyCount() {
        return NotifyCount;
    }

    public void setNotifyCount(int notifyCount) {
        NotifyCount = notifyCount;
    }

    public List<ConfigButtonBean> getButtonList() {
        return ButtonList;
    }

    public void setButtonList(List<ConfigButtonBean> buttonList) {
        ButtonList = buttonList;
    }
}
