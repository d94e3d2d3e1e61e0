package com.ralbetec.babybus.album.android.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of a photo-book template: its frames and text boxes, and whether record photos fill it. */
public class RecordPicTemplate {
    public int templateID;
    public String templateName;
    public int isSendPictures;
    public int sendPicturesType;
    public int fileImgAllCount;
    public TemplateInfo templateInfo;

    public static class TemplateInfo {
        public int templateID;
        @SerializedName(value = "imageholders", alternate = {"imageHolders"})
        public List<ImageHolder> imageholders;
        @SerializedName(value = "textholders", alternate = {"textHolders"})
        public List<TextHolder> textholders;
    }
}
