/*
 * Holds one recommendation item: an image string, image type, topic ID, serial info and a show
 * flag, with plain getters and setters. It has no @Expose or @SerializedName, so any JSON mapping
 * uses the field names as written.
 */
package com.solderio.time.house.android.entity;

public class RecommendListEntity {

    private String img;
    private int imgType;
    private int topicID;
    private String serialInfo;
    /**
     * Kept as an int rather than a boolean, so whatever number is set is returned unchanged.
     */
    private int isShowSerialInfo;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public int getTopicID() {
        return topicID;
    }

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    public String getSerialInfo() {
        return serialInfo;
    }

    public void setSerialInfo(String serialInfo) {
        this.serialInfo = serialInfo;
    }

    public int getIsShowSerialInfo() {
        return isShowSerialInfo;
    }

    public void setIsShowSerialInfo(int isShowSerialInfo) {
        this.isShowSerialInfo = isShowSerialInfo;
    }

}
