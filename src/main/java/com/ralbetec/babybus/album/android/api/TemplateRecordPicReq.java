/*
 * Request body for AlbumService.getRecordPic, asking for a baby's record photos for a template. It
 * uses fields named like RecordPicTemplate's photo count and send type. Each with-method sets one
 * field and returns this for chaining.
 */
package com.ralbetec.babybus.album.android.api;

public class TemplateRecordPicReq {
    public long babyID;
    public int fileImgAllCount;
    public int templateID;
    public int sendPicturesType;

    public TemplateRecordPicReq withBabyID(long babyID) {
        this.babyID = babyID;
        return this;
    }

    public TemplateRecordPicReq withFileImgAllCount(int fileImgAllCount) {
        this.fileImgAllCount = fileImgAllCount;
        return this;
    }

    public TemplateRecordPicReq withTemplateID(int templateID) {
        this.templateID = templateID;
        return this;
    }

    public TemplateRecordPicReq withSendPicturesType(int sendPicturesType) {
        this.sendPicturesType = sendPicturesType;
        return this;
    }
}
