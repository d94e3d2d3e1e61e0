/*
 * Checks the upload queue's view model against an in-memory Room database, with the record
 * repository built by reflection on direct executors so every database write and query finishes on
 * the calling thread before the next statement. One test fills the database with records that
 * differ in baby, creator and post status, then reads the queue once through live data. The other
 * starts a video conversion for a transcoding record, pauses that record and expects the
 * conversion's listener to report a cancel. Each test gets a fresh database, opened before it and
 * closed after it.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.core.executor.testing.InstantTaskExecutorRule;
import android.arch.persistence.room.Room;
import android.os.Looper;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.ffmpeg.FfmpegInstaller;
import com.solderio.time.house.android.util.video.VideoCacheManager;
import com.solderio.time.house.android.util.video.VideoConvertListener;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Upload queue: the queue lists the account's unfinished records with media for the baby, newest first;
 * pausing a record cancels its video conversion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordUploadViewModelTest {

    // Room's live data load and deliver at once, on this thread.
    @Rule
    public final InstantTaskExecutorRule instantTaskExecutor = new InstantTaskExecutorRule();

    /**
     * A fresh in-memory database for each test, so rows never carry over between tests; it also
     * supplies every DAO handed to the repository.
     */
    private BabyDb db;
    private RecordUploadViewModel viewModel;

    @Before
    public void open() throws Exception {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class)
                .allowMainThreadQueries()
                .build();
        // One executor that runs each task at once on the caller's thread, used for all three
        // slots of AppExecutors, so the repository's work is done by the time its method returns.
        Executor direct = Runnable::run;
        // The repository's first declared constructor is made accessible and called by reflection.
        // Its arguments are matched only at run time, so a change to its parameter list shows up
        // as an exception here, not as a compile error.
        Constructor<?> constructor = RecordRepository.class.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        RecordRepository repository = (RecordRepository) constructor.newInstance(new AppExecutors(direct, direct, direct), db,
                db.babyDao(), db.recordDao(), db.relationshipDao(), db.messageGroupDao(), db.messageListDao(),
                db.albumStatInfoDao(), db.accountDao(), null, db.filePathDao());
        viewModel = new RecordUploadViewModel(null, repository);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Builds a record with one photo, so rows differ only in id, baby, creator, post status and
     * date.
     */
    private static Record record(long id, long babyId, long createId, int status, long date) {
        Record record = new Record().withRecordID(id).withBabyID(babyId).withCreateID(createId);
        record.setRecordPostStatus(status);
        record.setPhotoCount(1);
        record.setRecordDate(date);
        return record;
    }

    @Test
    public void queueHoldsOnlyThisAccountsUnfinishedRecordsOfTheBaby() {
        // Of these five, -3 is posted, -4 was made by creator 4 and -5 belongs to baby 8. That
        // leaves -1 (date 100) and -2 (date 300) for creator 3 and baby 9.
        db.recordDao().insertRecord(
                record(-1, 9, 3, PostStatusEnum.UNPOST.get(), 100),
                record(-2, 9, 3, PostStatusEnum.PAUSED.get(), 300),
                record(-3, 9, 3, PostStatusEnum.POSTED.get(), 200),
                record(-4, 9, 4, PostStatusEnum.UNPOST.get(), 400),
                record(-5, 8, 3, PostStatusEnum.UNPOST.get(), 500));

        List<Long> ids = new ArrayList<>();
        // The list is cleared on each delivery, so ids holds only the latest list; with the
        // instant executor rule the first list arrives before observeForever returns.
        viewModel.loadRecordQueries(3, 9).observeForever(list -> {
            ids.clear();
            for (RecordQuery query : list) {
                ids.add(query.record.getRecordID());
            }
        });

        // Newest first: -2 with date 300 comes before -1 with date 100.
        assertEquals(2, ids.size());
        assertEquals(-2L, ids.get(0).longValue());
        assertEquals(-1L, ids.get(1).longValue());
    }

    @Test
    public void pausingAConvertingVideoRecordCancelsItsConversion() {
        RecordQuery query = new RecordQuery();
        query.record = record(-6, 9, 3, PostStatusEnum.TRANSCODE.get(), 600);
        db.recordDao().insertRecord(query.record);
        List<Boolean> cancelled = new ArrayList<>();
        // The conversion waits while the ffmpeg program is installed, so it is under way when the user pauses.
        synchronized (FfmpegInstaller.class) {
            VideoCacheManager.getInstance().convertVideo(new RecordFile().withRecordID(-6), "out.mp4",
                    new VideoConvertListener() {
                        @Override public void onVideoConvertStart() { }
                        @Override public void onVideoConvertProgress(float percent) { }
                        @Override public void onVideoConvertEnd() { }
                        @Override public void onVideoConvertSuccess() { }
                        @Override public void onVideoConvertCancelOrFail(boolean isCancel) { cancelled.add(isCancel); }
                    });
            // Paused while the lock is still held, so the conversion has not got past its wait.
            viewModel.pauseRecordUpload(query);
        }
        // Runs the tasks queued on the main looper before the check, so callbacks posted there
        // have been delivered.
        shadowOf(Looper.getMainLooper()).idle();

        // Comparing the list's text checks both that the listener was called exactly once and that
        // it reported a cancel rather than a failure.
        assertEquals("[true]", cancelled.toString());
    }
}
