/*
 * Pairs one RecordFile with its Record in Room query results: the file's columns come straight
 * from the query row, and Room fills record from rows whose recordID matches the file's.
 */
package com.solderio.time.house.android.vo;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

public class RecordFileQuery {

    @Embedded
    RecordFile recordFile;

    @Relation(parentColumn = "recordID", entityColumn = "recordID")
    public Record record;

    /**
     * Equality and hashing delegate to RecordFile and Record, and a null field equals only another
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordFileQuery that = (RecordFileQuery) o;
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null)
            return false;
        return record != null ? record.equals(that.record) : that.record == null;
    }

    @Override
    public int hashCode() {
        int result = recordFile != null ? recordFile.hashCode() : 0;
        result = 31 * result + (record != null ? record.hashCode() : 0);
        return result;
    }
}
