/*
 * Callbacks for row tap, long press and upload-control tap, each passing the row's record query.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import com.solderio.time.house.android.vo.query.RecordQuery;

public interface RecordUploadListener {
    void onItemClick(RecordQuery query);

    boolean onItemLongClick(RecordQuery query);

    void onUploadControlClick(RecordQuery query);
}
