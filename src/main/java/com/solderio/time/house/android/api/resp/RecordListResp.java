package com.solderio.time.house.android.api.resp;

import java.util.List;
import com.solderio.time.house.android.vo.Record;

/**
 * Data of record/list: one page of records.
 */
public class RecordListResp extends PageInfoResp {

    private List<Record> recordList;

    public List<Record> getRecordList() {
        return recordList;
    }
}
