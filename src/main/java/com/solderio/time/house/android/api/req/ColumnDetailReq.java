package com.solderio.time.house.android.api.req;

/**
 * Body of /BabyTime/GetColumnDetail: one page of a song column.
 */
public class ColumnDetailReq {

    private int columnID;

    private int pageIndex;

    private int pageSize;

    public void setColumnID(int columnID) {
        this.columnID = columnID;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
