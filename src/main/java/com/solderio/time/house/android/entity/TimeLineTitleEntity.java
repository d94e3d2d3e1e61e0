/*
 * Holds one record date as a long for a timeline title row.
 */
package com.solderio.time.house.android.entity;

public class TimeLineTitleEntity {

    public long recordDate;

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

}
