package com.ralbetec.babybus.album.android.api;

import java.util.List;

/** The page image of a template and the photo frames on it. */
public class ImageHolder {
    public String url;
    public List<Frame> frameList;
}
