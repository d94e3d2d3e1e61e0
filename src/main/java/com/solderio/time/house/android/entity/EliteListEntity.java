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

    public String getImg() {
        return img;
    }

    public int getHasMore() {
        return hasMore;
    }

    public List<EliteListItemEntity> getList() {
        return list;
    }
}
