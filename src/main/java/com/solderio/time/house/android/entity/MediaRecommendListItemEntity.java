/*
 * Holds one recommended video as read from the data, plus a SongAdapterBean.SongHead that callers
 * can attach later through the class's only setter.
 */
package com.solderio.time.house.android.entity;

/**
 * One video of the recommended album on the recommend page.
 */
public class MediaRecommendListItemEntity {

    private int id;

    private String name;

    private String img;

    private int no;

    /**
     * This field stays null until setSongHead is called.
     */
    private SongAdapterBean.SongHead songHead;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getNo() {
        return no;
    }

    public SongAdapterBean.SongHead getSongHead() {
        return songHead;
    }

    public void setSongHead(SongAdapterBean.SongHead songHead) {
        this.songHead = songHead;
    }
}
