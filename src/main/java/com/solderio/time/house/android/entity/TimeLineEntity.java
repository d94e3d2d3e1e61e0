/*
 * Marks a timeline list row as either a date title or a record, for a multi-type adapter that
 * reads getItemType. Each constructor sets one payload and leaves the other null.
 */
package com.solderio.time.house.android.entity;

import com.solderio.time.house.android.vo.query.RecordQuery;
import com.chad.library.adapter.base.entity.MultiItemEntity;

@Deprecated
public class TimeLineEntity implements MultiItemEntity{

    /**
     * Type codes for the rows; the constructors accept any int, not just these two.
     */
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_RECORD = 2;

    /**
     * Public, so it can be changed directly as well as through setItemType. Either way the payload
     * fields are left untouched.
     */
    public int itemType;

    public TimeLineTitleEntity timeLineTitleEntity;
    public RecordQuery recordQuery;

    public TimeLineEntity(int itemType, TimeLineTitleEntity timeLineTitleEntity) {
        this.itemType = itemType;
        this.timeLineTitleEntity = timeLineTitleEntity;
    }

    public TimeLineEntity(int itemType, RecordQuery recordQuery) {
        this.itemType = itemType;
        this.recordQuery = recordQuery;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public TimeLineTitleEntity getTimeLineTitleEntity() {
        return timeLineTitleEntity;
    }

    public void setTimeLineTitleEntity(TimeLineTitleEntity timeLineTitleEntity) {
        this.timeLineTitleEntity = timeLineTitleEntity;
    }

    public RecordQuery getRecordQuery() {
        return recordQuery;
    }

    public void setRecordQuery(RecordQuery recordQuery) {
        this.recordQuery = recordQuery;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
