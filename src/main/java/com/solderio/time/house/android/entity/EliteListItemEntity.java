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

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }
}
