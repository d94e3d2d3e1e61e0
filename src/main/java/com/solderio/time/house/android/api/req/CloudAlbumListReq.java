/*
 * Body for MainApi.getAlbumStat, built with chained with* setters. Each getter unboxes a Long
 * field, so reading one before its setter has run throws NullPointerException.
 */
package com.solderio.time.house.android.api.req;

public class CloudAlbumListReq {
    private Long babyID;
    private Long statDate;
    private Long count;


    public long getBabyID() {
        return babyID;
    }

    public  CloudAlbumListReq withBabyID(long babyID) {
        this.babyID = babyID;
        return this;
    }

    public long getStatDate() {
        return statDate;
    }

    public  CloudAlbumListReq withStatDate(long statDate) {
        this.statDate = statDate;
        return this;
    }

    public long getCount() {
        return count;
    }

    public CloudAlbumListReq withCount(long count) {
        this.count = count;
        return this;
    }
}
