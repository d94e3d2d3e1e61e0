package com.ralbetec.babybus.album.android.api;

/**
 * A photo frame: in a template its place (x, y, w, h) on the page image of size picwidth by
 * picheight; in an order the picked photo (url, width, height) placed at x, y with zoomRatio
 * percent.
 */
public class Frame {
    public int picwidth;
    public int picheight;
    public int x;
    public int y;
    public int w;
    public int h;
    public int zoomRatio;
    public int width;
    public int height;
    public String url;

    public Frame withX(int x) {
        this.x = x;
        return this;
    }

    public Frame withY(int y) {
        this.y = y;
        return this;
    }
}
