/*
 * Reads and clears the latest FlagRecord row, treating a database error as if no row existed.
 */
package com.ralbetec.babybus.core.service.db;

import org.litepal.crud.DataSupport;

public class FlagRecordHelper {

    /**
     * With no row or a failed query, returns a new all-false record that is not yet saved, so
     * callers never get null.
     */
    public static FlagRecord loadLast(){
        FlagRecord flagRecord = null;
        try {
            flagRecord = DataSupport.findLast(FlagRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flagRecord==null?new FlagRecord(false,false,false,false,false,false):flagRecord;
    }

    /**
     * Only an existing row is cleared and saved; with no row, nothing is written.
     */
    public static void resetFlags(){
        FlagRecord flagRecord = null;
        try {
            flagRecord = DataSupport.findLast(FlagRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (flagRecord != null) {
            flagRecord.setFlagA(false);
            flagRecord.setFlagB(false);
            flagRecord.setFlagC(false);
            flagRecord.setFlagE(false);
            flagRecord.setFlagD(false);
            flagRecord.setFlagF(false);
            flagRecord.save();
        }
    }
}
