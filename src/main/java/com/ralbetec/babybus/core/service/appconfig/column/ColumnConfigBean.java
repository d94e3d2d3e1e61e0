/*
 * A bean for one home-page column entry in the app config; ColumnManager reads it to validate
 * columns and to decide tips. @Keep stops shrinking from removing or renaming the class and its
 * members, so the field names stay as written.
 */
package com.ralbetec.babybus.core.service.appconfig.column;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ColumnConfigBean {
    private int ColumnID;
    private String ColumnName;
    private String ColumIcon;
    /**
     * Compared against the ColumnTypes constants; any other value makes ColumnManager reject the
     * whole column list.
     */
    private String ColumnActionCode;
    private int SortIndex;
    /**
     * ColumnManager shows the column tip only when this is 1, and only until markTipRead has been
     * called for the column.
     */
    private int IsShowTip;
    /**
     * Set to 1 to allow a bubble tip; ColumnManager also requires a limited device and an unread
     * bubble flag.
     */
    private int IsShowTipIcon;
    private String ShowTipIcon;
    private String ColumSelectIcon;
    /**
     * A value of 0 means no animation; the deprecated animation methods then report none.
     */
    private int AnimationType;
    /**
     * Counts as present only when non-null and non-empty.
     */
    private List<AnimationPicBean> AnimationPicList;

    public int getColumnID() {
        return ColumnID;
    }

    public void setColumnID(int columnID) {
        ColumnID = columnID;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    public String getColumIcon() {
        return ColumIcon;
    }

    public void setColumIcon(String columIcon) {
        ColumIcon = columIcon;
    }

    public String getColumnActionCode() {
        return ColumnActionCode;
    }

    public void setColumnActionCode(String columnActionCode) {
        ColumnActionCode = columnActionCode;
    }

    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int sortIndex) {
        SortIndex = sortIndex;
    }

    public int getIsShowTip() {
        return IsShowTip;
    }

    public void setIsShowTip(int isShowTip) {
        IsShowTip = isShowTip;
    }

    public int getIsShowTipIcon() {
        return IsShowTipIcon;
    }

    public void setIsShowTipIcon(int isShowTipIcon) {
        IsShowTipIcon = isShowTipIcon;
    }

    public String getShowTipIcon() {
        return ShowTipIcon;
    }

    public void setShowTipIcon(String showTipIcon) {
        ShowTipIcon = showTipIcon;
    }

    public String getColumSelectIcon() {
        return ColumSelectIcon;
    }

    public void setColumSelectIcon(String columSelectIcon) {
        ColumSelectIcon = columSelectIcon;
    }

    public int getAnimationType() {
        return AnimationType;
    }

    public void setAnimationType(int animationType) {
        AnimationType = animationType;
    }

    public List<AnimationPicBean> getAnimationPicList() {
        return AnimationPicList;
    }

    public void setAnimationPicList(List<AnimationPicBean> animationPicList) {
        AnimationPicList = animationPicList;
    }
}
