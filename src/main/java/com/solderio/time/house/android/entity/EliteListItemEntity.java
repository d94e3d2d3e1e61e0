/*
 * Read-only holder for one video of a featured row, with its id, name, img and no, all set only
 * from parsed data.
 */
package com.solderio.time.house.android.entity;

/**
 * One video of a featured ("elite") row.
 */
public class EliteListItemEntity {

    private int id;

    private String name;

    private String img;

    private int no;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getNo() {
        return no;
    }
}
