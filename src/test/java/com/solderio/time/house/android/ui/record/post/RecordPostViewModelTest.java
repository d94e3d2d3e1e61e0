/*
 * Saves one unposted record with one unposted file through the post view model, backed by an
 * in-memory Room database and a repository built by reflection on direct executors. It then sets
 * the status of both the record and its files to editing and reads the record back to check that
 * both changes were written.
 */
package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Post a record: the post screen's save writes the record and its files to the local database, ready for upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordPostViewModelTest {

    private BabyDb db;
    private RecordPostViewModel viewModel;

    @Before
    public void open() throws Exception {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class)
                .allowMainThreadQueries()
                .build();
        Executor direct = Runnable::run;
        // The first declared constructor is cast without a check, made accessible and called by
        // reflection, so its argument list is checked only at run time.
        Constructor<RecordRepository> constructor = (Constructor<RecordRepository>) RecordRepository.class.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        RecordRepository repository = constructor.newInstance(new AppExecutors(direct, direct, direct), db, db.babyDao(),
                db.recordDao(), db.relationshipDao(), db.messageGroupDao(), db.messageListDao(), db.albumStatInfoDao(),
                db.accountDao(), null, db.filePathDao());
        viewModel = new RecordPostViewModel(null, repository);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void editingMarksTheRecordAndItsUnpostedFiles() {
        List<RecordFile> files = new ArrayList<>();
        // File -81 belongs to record -80 and baby 9, matching the record built next, so it is
        // stored as that record's file.
        files.add(new RecordFile().withFileID(-81).withRecordID(-80).withBabyID(9).withFileType(101));
        Record record = new Record().withRecordID(-80).withBabyID(9).withCreateID(3);
        record.setPhotoCount(1);
        record.setRecordPostStatus(PostStatusEnum.UNPOST.get());
        files.get(0).setFilePostStatus(PostStatusEnum.UNPOST.get());
        record.setFileList(files);
        // Because every executor runs tasks inline, the record and its file list are in the
        // database when this call returns.
        viewModel.saveRecord(record);

        // Record status and file status are updated by separate calls, each keyed by record id
        // -80.
        viewModel.updateStatus(-80, PostStatusEnum.EDITING.get());
        viewModel.updateFileStatus(-80, PostStatusEnum.EDITING.get());

        // Loads the record together with its files synchronously, so the check needs no observer.
        RecordQuery stored = db.recordDao().loadRecordSync(-80);
        assertEquals(PostStatusEnum.EDITING.get(), stored.record.getRecordPostStatus());
        assertEquals(PostStatusEnum.EDITING.get(), stored.fileList.get(0).getFilePostStatus());
    }
}
