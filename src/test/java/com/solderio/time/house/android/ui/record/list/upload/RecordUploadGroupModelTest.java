/*
 * Checks the status row that RecordUploadGroupModel places among its child models for a record in
 * the upload queue. A RecordQuery from uploadingRecord is paired with an UploadState describing
 * the uploader, and the status model's state is read back as an UploadState. The listener does
 * nothing because only the built models are inspected. One test compares the record being uploaded
 * with a queued one. The other shows that waiting for a network outranks progress, and that paused
 * and failed records each get their own text.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import static org.junit.Assert.assertEquals;

import com.airbnb.epoxy.EpoxyModel;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.RecordUploadStatusModel;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.helper.NineteenConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Upload queue: each row's status line follows the uploader state and the record's post status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordUploadGroupModelTest {

    /**
     * Long clicks return false, meaning not consumed; no callback records anything.
     */
    private static final RecordUploadListener NO_CLICKS = new RecordUploadListener() {
        @Override
        public void onItemClick(RecordQuery query) {
        }

        @Override
        public boolean onItemLongClick(RecordQuery query) {
            return false;
        }

        @Override
        public void onUploadControlClick(RecordQuery query) {
        }
    };

    @Before
    public void setUp() {
        NineteenConfig.getInstance(RuntimeEnvironment.application);
    }

    /**
     * File count and photo count are both fileCount, and every file starts unposted, so the row's
     * state depends only on the record status and the UploadState.
     */
    private static RecordQuery uploadingRecord(long id, int status, int fileCount) {
        RecordQuery query = new RecordQuery();
        query.record = new Record();
        query.record.setRecordID(id);
        query.record.setRecordPostStatus(status);
        query.record.setFileCount(fileCount);
        query.record.setPhotoCount(fileCount);
        query.record.setRecordDate(System.currentTimeMillis());
        query.fileList = new ArrayList<>();
        for (int i = 0; i < fileCount; i++) {
            RecordFile file = new RecordFile();
            file.setFilePostStatus(PostStatusEnum.UNPOST.get());
            query.fileList.add(file);
        }
        return query;
    }

    /**
     * The baby's birthday is set 100 days back. The anonymous subclass copies the inherited models
     * field out so the children can be searched. The first RecordUploadStatusModel found wins, and
     * a group without one fails with an AssertionError.
     */
    private static UploadState statusOf(RecordQuery query, UploadState state) {
        Baby baby = new Baby();
        baby.setBirthday(System.currentTimeMillis() - 100L * 24 * 3600 * 1000);
        List<EpoxyModel<?>> children = new RecordUploadGroupModel(baby, state, query, NO_CLICKS) {
            List<EpoxyModel<?>> children() {
                return new ArrayList<>(models);
            }
        }.children();
        for (EpoxyModel<?> child : children) {
            if (child instanceof RecordUploadStatusModel) {
                return ((RecordUploadStatusModel) child).getRecordStatusInfo();
            }
        }
        throw new AssertionError("no status row");
    }

    /**
     * Formats the resource with the same arguments the model is expected to use, so the expected
     * text follows the app's strings.
     */
    private static String text(int res, Object... args) {
        return RuntimeEnvironment.application.getString(res, args);
    }

    @Test
    public void onlyTheRecordBeingUploadedShowsItsProgress() {
        // Record -7 is the one uploading, with one file done and progress 42.9.
        UploadState state = new UploadState().setUploadingRecordId(-7L).setUploadedFileCount(1).setProgress(42.9);

        UploadState uploading = statusOf(uploadingRecord(-7L, PostStatusEnum.UNPOST.get(), 3), state);
        // Progress 42.9 shows as "42%": the fraction is dropped, not rounded to 43.
        assertEquals(text(R.string.lable_record_file_uploading, "42%"), uploading.getText());
        assertEquals(R.drawable.img_upload_doing, uploading.getIcon());

        // Same UploadState, but -8 is not the uploading id, so this row shows the waiting text and
        // icon instead of progress.
        UploadState queued = statusOf(uploadingRecord(-8L, PostStatusEnum.UNPOST.get(), 2), state);
        assertEquals(text(R.string.lable_waiting_upload), queued.getText());
        assertEquals(R.drawable.img_upload_waiting, queued.getIcon());
    }

    @Test
    public void missingNetworkWinsOverProgressAndPausedOrFailedRowsSaySo() {
        // Record -7 is the uploading record here too, yet with waitingNetwork set the network text
        // replaces progress; waitingWifi is set alongside it.
        UploadState offline = new UploadState().setUploadingRecordId(-7L).setWaitingNetwork(true).setWaitingWifi(true);
        assertEquals(text(R.string.lable_waiting_network),
                statusOf(uploadingRecord(-7L, PostStatusEnum.UNPOST.get(), 3), offline).getText());

        // A default UploadState has no uploading record, so the text comes from each record's post
        // status: PAUSED gives the pause text, and ERROR gives the fail text with isFailed true.
        UploadState idle = new UploadState();
        assertEquals(text(R.string.lable_pause_upload),
                statusOf(uploadingRecord(-9L, PostStatusEnum.PAUSED.get(), 1), idle).getText());
        UploadState failed = statusOf(uploadingRecord(-10L, PostStatusEnum.ERROR.get(), 1), idle);
        assertEquals(text(R.string.lable_upload_fail), failed.getText());
        assertEquals(true, failed.isFailed());
    }
}
