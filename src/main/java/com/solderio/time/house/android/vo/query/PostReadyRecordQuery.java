package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;

import java.util.List;

/**
 * A record waiting to be posted, with its files and the file counts computed by the query.
 */
public class PostReadyRecordQuery {

    @Embedded
    public Record record;

    @Relation(parentColumn = "recordID", entityColumn = "recordID")
    public List<RecordFile> fileList;

    public Integer _fileCount;

    public Long _recordFileID;

    public Integer _recordFileCount;
}
