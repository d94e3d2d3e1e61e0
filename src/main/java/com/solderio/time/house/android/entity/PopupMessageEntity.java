/*
 * Holds one popup message as read from JSON: its ID, title, content and type, the long values
 * delayTime, intervalTime, startTime and endTime, show and interval counters, a run percentage, a
 * config version ID and a list of PopupButtonEntity. Nothing here acts on those values; each field
 * has only a getter and setter, and @Expose marks every one of them for Gson when exposure
 * filtering is on.
 */
package com.solderio.time.house.android.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopupMessageEntity {

    @Expose
    private int popupID;
    @Expose
    private int intervalCount;
    @Expose
    private String popupContent;
    @Expose
    private int popupType;
    /**
     * The long time fields are kept exactly as given; no unit is applied or checked here.
     */
    @Expose
    private long delayTime;
    @Expose
    private long intervalTime;
    @Expose
    private String popupTitle;
    @Expose
    private int showCount;
    @Expose
    private int runPercent;
    @Expose
    private int configVerID;
    @Expose
    private long startTime;
    @Expose
    private long endTime;
    /**
     * The serialized name equals the field name, so the JSON key stays "popupButtons" even if the
     * Java field is renamed.
     */
    @Expose
    @SerializedName("popupButtons")
    private List<PopupButtonEntity> popupButtons = null;

    public int getIntervalCount() {
        return intervalCount;
    }

    public void setIntervalCount(int intervalCount) {
        this.intervalCount = intervalCount;
    }

    public int getPopupID() {
        return popupID;
    }

    public void setPopupID(int popupID) {
        this.popupID = popupID;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public int getRunPercent() {
        return runPercent;
    }

    public void setRunPercent(int runPercent) {
        this.runPercent = runPercent;
    }

    public int getConfigVerID() {
        return configVerID;
    }

    public void setConfigVerID(int configVerID) {
        this.configVerID = configVerID;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this entity.
     */
    public List<PopupButtonEntity> getPopupButtons() {
        return popupButtons;
    }

    public void setPopupButtons(List<PopupButtonEntity> popupButtons) {
        this.popupButtons = popupButtons;
    }
}
