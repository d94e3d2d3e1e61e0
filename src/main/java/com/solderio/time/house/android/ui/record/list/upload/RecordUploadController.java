/*
 * Builds the upload list's Epoxy models from one stored RecordListDataEntity, producing one group
 * model per record. Each group shares the entity's baby and upload-state snapshot. setData stores
 * a new entity and requests a rebuild, and buildModels later reads it back. The lookup helpers
 * match records by record ID against the stored list.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import com.airbnb.epoxy.AsyncEpoxyController;
import com.solderio.time.house.android.entity.RecordListDataEntity;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.List;

public class RecordUploadController extends AsyncEpoxyController {

    private RecordUploadListener callbacks;
    private RecordListDataEntity recordListDataEntity;

    public RecordUploadController(RecordUploadListener callbacks) {
        // The true argument turns on background model building and diffing in
        // AsyncEpoxyController.
        super(true);
        this.callbacks = callbacks;
        setDebugLoggingEnabled(false);
    }

    @Override
    protected void buildModels() {
        buildModels(getCurrentData());
    }

    protected void buildModels(RecordListDataEntity data) {
        // No entity yet means an empty list.
        if (data == null) return;

        UploadState uploadStateInfo = data.getUploadStateInfo();

        List<RecordQuery> items = data.getRecordQueryList();
        // A null record list is treated as zero rows.
        int count = items != null ? items.size() : 0;

        Baby baby = data.getBaby();

        for (int i = 0; i < count; i++) {
            add(new RecordUploadGroupModel(baby, uploadStateInfo, items.get(i), callbacks));
        }
    }

    /**
     * Exceptions swallowed by Epoxy are dropped without logging.
     */
    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {
    }

    public RecordListDataEntity currentData() {

        // When nothing is stored, a fresh empty entity is returned but not kept, so changes made
        // to it take effect only after they are passed to setData.
        return getCurrentData() == null ? new RecordListDataEntity() : getCurrentData();

    }

    /**
     * Linear search by record ID that returns the stored instance, which may carry newer status
     * than the argument; returns null when no row matches.
     */
    public RecordQuery currentItem(RecordQuery recordQuery) {

        List<RecordQuery> list = currentData().getRecordQueryList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            RecordQuery recordQueryAtIndex = list.get(i);
            if (recordQueryAtIndex.record.getRecordID() == recordQuery.record.getRecordID()) {
                return recordQueryAtIndex;
            }
        }
        return null;
    }

    /**
     * Same match rule, returning the position, or -1 when absent.
     */
    public int indexOfItem(RecordQuery recordQuery) {

        List<RecordQuery> list = currentData().getRecordQueryList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            RecordQuery recordQueryAtIndex = list.get(i);
            if (recordQueryAtIndex.record.getRecordID() == recordQuery.record.getRecordID()) {
                return i;
            }
        }
        return -1;
    }

    public void setData(RecordListDataEntity listDateEntity) {

        // Store first, then request the build, because buildModels reads the field.
        this.recordListDataEntity = listDateEntity;
        requestModelBuild();

    }

    private RecordListDataEntity getCurrentData() {

        return recordListDataEntity;
    }
}
