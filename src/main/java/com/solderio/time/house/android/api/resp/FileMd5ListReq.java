package com.solderio.time.house.android.api.resp;

/**
 * Body of /Record/FileMd5List: one page of a baby's uploaded-file md5 list.
 */
public class FileMd5ListReq {

    private long babyID;

    private int pageSize;

    private int pageIndex;

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
