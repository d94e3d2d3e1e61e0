package com.ralbetec.babybus.album.android.api;

/** A text box of a page: place, default text, length limit and colour. */
public class TextHolder {
    public String color;
    public String data;
    public int limit;
    public int x;
    public int y;
}
