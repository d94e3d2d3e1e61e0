package com.ralbetec.babybus.album.android.api;

import java.util.List;

/** The photo-book order: the baby, the template and what was placed on each page. */
public class PicMakeReq {
    public long babyId;
    public int templateId;
    public List<PicMakePicInfo> pictureInfo;

    public PicMakeReq withBabyId(long babyId) {
        this.babyId = babyId;
        return this;
    }

    public PicMakeReq withTemplateId(int templateId) {
        this.templateId = templateId;
        return this;
    }

    public PicMakeReq withPictureInfo(List<PicMakePicInfo> pictureInfo) {
        this.pictureInfo = pictureInfo;
        return this;
    }
}
