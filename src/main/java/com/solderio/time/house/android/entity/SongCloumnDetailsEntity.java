/*
 * Read-only holder for one album of a song column page, exposing id, name, image, info, video
 * count and completion flag through getters only.
 */
package com.solderio.time.house.android.entity;

/**
 * One album of a song column page.
 */
public class SongCloumnDetailsEntity {

    private int id;

    private String name;

    private String img;

    private String info;

    private int videoCount;

    /**
     * Kept as an int and returned unchanged; nothing here turns it into a boolean.
     */
    private int isComplete;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getIsComplete() {
        return isComplete;
    }
}
