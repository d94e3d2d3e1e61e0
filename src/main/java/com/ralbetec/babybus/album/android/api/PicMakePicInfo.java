package com.ralbetec.babybus.album.android.api;

import java.util.List;

/** One page of an order: the page's template id, its photos and its texts. */
public class PicMakePicInfo {
    public int templateID;
    public List<ImageHolder> imageHolders;
    public List<TextHolder> textHolders;
}
