package com.solderio.time.house.android.entity;

import java.util.List;

/**
 * A featured row of the recommend page: its column, picture and videos.
 */
public class EliteListEntity {

    private int columnID;

    private String name;

    private String img;

    private int hasMore;

    private List<EliteListItemEntity> list;

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int columnID) {
        this.columnID = columnID;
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

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public List<EliteListItemEntity> getList() {
        return list;
    }

    public void setList(List<EliteListItemEntity> list) {
        this.list = list;
    }
}
