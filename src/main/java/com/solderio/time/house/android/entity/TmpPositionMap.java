/*
 * Pairs an adapter file position with a record position. Both are boxed Integer, so either may be
 * null, and unboxing a null into an int throws NullPointerException.
 */
package com.solderio.time.house.android.entity;

public class TmpPositionMap {

    private Integer adapterFilePosition;

    private Integer recordPos;

    public TmpPositionMap(Integer adapterFilePosition, Integer recordPos) {
        this.adapterFilePosition = adapterFilePosition;
        this.recordPos = recordPos;
    }

    public Integer getAdapterFilePosition() {
        return adapterFilePosition;
    }

    public void setAdapterFilePosition(Integer adapterFilePosition) {
        this.adapterFilePosition = adapterFilePosition;
    }

    public Integer getRecordPos() {
        return recordPos;
    }

    public void setRecordPos(Integer recordPos) {
        this.recordPos = recordPos;
    }

}
