/*
 * Holds one popup button: its numeric ID, title, target type, target URL and sort index, each with
 * a plain getter and setter. Every field carries @Expose, which Gson honours only when built with
 * excludeFieldsWithoutExposeAnnotation, and in that case all five fields are read and written.
 */
package com.solderio.time.house.android.entity;

import com.google.gson.annotations.Expose;

public class PopupButtonEntity {

    @Expose
    private int buttonID;
    @Expose
    private String buttonTitle;
    @Expose
    private int targetType;
    @Expose
    private String targetUrl;
    @Expose
    private int sortIndex;

    public int getButtonID() {
        return buttonID;
    }

    public void setButtonID(int buttonID) {
        this.buttonID = buttonID;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

}
