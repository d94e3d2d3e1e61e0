/*
 * Tests RecordDetailViewModel on an in-memory Room database, with no server. open builds
 * RecordRepository and BabyRepository through their first declared constructor by reflection. It
 * passes the database's DAOs, null for some arguments, and an AppExecutors whose three executors
 * run tasks on the calling thread, so writes have finished when the asserts run. Each test starts
 * from one Record row, id 90 under baby 9, and the database is closed after each test.
 */
package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.core.executor.testing.InstantTaskExecutorRule;
import android.arch.persistence.room.Room;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.Relationship;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;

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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Record detail: a comment is kept locally as not yet posted, and deleting it only marks it for the sync; only
 * the relationship of the baby id last set is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordDetailViewModelTest {

    // Room's live data load and deliver at once, on this thread.
    @Rule
    public final InstantTaskExecutorRule instantTaskExecutor = new InstantTaskExecutorRule();

    private BabyDb db;
    private RecordDetailViewModel viewModel;

    @Before
    public void open() throws Exception {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class)
                .allowMainThreadQueries()
                .build();
        // Runs each task on the calling thread, which makes repository work synchronous.
        Executor direct = Runnable::run;
        // Takes index 0 of the declared constructors and makes it accessible. The argument list
        // below must match that constructor's parameter order and count.
        Constructor<?> constructor = RecordRepository.class.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        RecordRepository repository = (RecordRepository) constructor.newInstance(new AppExecutors(direct, direct, direct), db,
                db.babyDao(), db.recordDao(), db.relationshipDao(), db.messageGroupDao(), db.messageListDao(),
                db.albumStatInfoDao(), db.accountDao(), null, db.filePathDao());
        Constructor<?> babyConstructor = BabyRepository.class.getDeclaredConstructors()[0];
        babyConstructor.setAccessible(true);
        BabyRepository babyRepository = (BabyRepository) babyConstructor.newInstance(new AppExecutors(direct, direct, direct),
                db, db.babyDao(), db.relationshipDao(), db.recordDao(), db.messageGroupDao(), null, null, null, db.filePathDao());
        viewModel = new RecordDetailViewModel(babyRepository, repository);
        // The first test's comment attaches to this record through record id 90 and baby id 9.
        db.recordDao().insertRecord(new Record().withRecordID(90).withBabyID(9).withCreateID(3));
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void commentIsStoredUnpostedThenMarkedDeleted() {
        // The reply comment id, user id and nickname are 0, 0 and empty, so the comment answers no
        // one.
        CommentReq comment = new CommentReq().withCommentID(-91L).withBabyID(9L).withRecordID(90L)
                .withContent("so cute").withNickName("Mom")
                .withReplyCommentID(0L).withReplyUserID(0L).withReplyNickName("");

        viewModel.submitComment(comment);
        // loadRecordSync reads the record back with its comment list. The only comment is entry 0.
        RecordComment stored = db.recordDao().loadRecordSync(90).commentList.get(0);
        assertEquals("so cute", stored.getContent());
        assertEquals(PostStatusEnum.UNPOST.get(), stored.getStatus());

        // Deleting keeps the row: the list still has one entry, now with the DELETED status.
        viewModel.deleteComment(comment);
        assertEquals(1, db.recordDao().loadRecordSync(90).commentList.size());
        assertEquals(PostStatusEnum.DELETED.get(), db.recordDao().loadRecordSync(90).commentList.get(0).getStatus());
    }

    @Test
    public void onlyTheLastBabysRelationshipIsShown() {
        NineteenConfig.getInstance(RuntimeEnvironment.getApplication());
        // The baby id is set twice. Only the second value, 9, must drive getRelationship.
        viewModel.setBabyId(8L);
        viewModel.setBabyId(9L);
        List<String> shown = new ArrayList<>();
        viewModel.getRelationship().observeForever(r -> shown.add(r == null ? null : r.getRsNickName()));
        // Clears whatever the observer received on subscribing, so only values delivered by the
        // inserts below are counted.
        shown.clear();

        Baby dadsBaby = new Baby();
        dadsBaby.setBabyID(8);
        Baby momsBaby = new Baby();
        momsBaby.setBabyID(9);
        // Both babies and both relationships are inserted. The observer must have received exactly
        // one value, "Mom", and never "Dad".
        db.babyDao().insert(dadsBaby, momsBaby);
        db.relationshipDao().insert(relationship(81, 8, "Dad"), relationship(91, 9, "Mom"));
        assertEquals(Collections.singletonList("Mom"), shown);
    }

    /**
     * Builds a relationship for the current user from UserHelper.getUserId, with the given ids and
     * nickname.
     */
    private static Relationship relationship(long relationId, long babyId, String nickName) {
        Relationship relationship = new Relationship();
        relationship.setRelationID(relationId);
        relationship.setBabyID(babyId);
        relationship.setAccountID(UserHelper.getUserId());
        relationship.setRsNickName(nickName);
        return relationship;
    }
}
