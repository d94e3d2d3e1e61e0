package com.ralbetec.babybus.album.android.api;

/** A record photo offered for a template: its URL and size. */
public class TemplateRecordPicItem {
    public int width;
    public int height;
    public String picUrl;
}
