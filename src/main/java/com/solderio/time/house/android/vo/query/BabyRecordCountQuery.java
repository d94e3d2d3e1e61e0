package com.solderio.time.house.android.vo.query;

/**
 * A baby id with the number of records stored for it.
 */
public class BabyRecordCountQuery {

    private long babyID;

    private long recordCount;

    public long getBabyID() {
        return babyID;
    }

    public void setBabyID(long babyID) {
        this.babyID = babyID;
    }

    public long getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(long recordCount) {
        this.recordCount = recordCount;
    }
}
