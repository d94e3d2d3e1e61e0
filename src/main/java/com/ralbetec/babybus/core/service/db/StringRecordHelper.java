package com.ralbetec.babybus.core.service.db;

import org.litepal.crud.DataSupport;

public class StringRecordHelper {

    /**
     * Returns the last stored StringRecord, or a new unsaved one with empty text when none exists
     * or the query throws, so the result is never null.
     */
    public static StringRecord loadLast(){
        StringRecord stringRecord = null;
        try {
            stringRecord = DataSupport.findLast(StringRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringRecord==null?new StringRecord(""):stringRecord;
    }

}
