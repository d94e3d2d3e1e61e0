/*
 * Each test gets a fresh in-memory BabyDb: open builds it before the test and close releases it
 * after, so no rows carry over between tests. Rows go in through the DAOs and come back out
 * through the query under test. One test instead reads the Baby table with a raw SQL cursor, to
 * see both columns after an update that sets only one.
 */
package com.solderio.time.house.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.database.Cursor;

import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.query.BabyRecordCountQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Queries of the merged Room DAOs, run on the real schema in an in-memory BabyDb. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BabyDbTest {

    private BabyDb db;

    @Before
    public void open() {
        // Robolectric runs the test body on the main thread, and Room rejects synchronous queries
        // there unless allowMainThreadQueries is set.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void recordQueryCarriesOnlyTheFilesOfItsRecord() {
        RecordDao dao = db.recordDao();
        // Both records belong to baby 7. Record -5 gets files -50 and -51, while record -6 gets
        // only file -60. A query that ignored the record id would return three files instead of
        // two.
        dao.insertRecord(new Record().withRecordID(-5).withBabyID(7).withCreateID(3),
                new Record().withRecordID(-6).withBabyID(7).withCreateID(3));
        dao.insertRecordFile(new RecordFile().withFileID(-50).withRecordID(-5).withBabyID(7).withFileType(101),
                new RecordFile().withFileID(-51).withRecordID(-5).withBabyID(7).withFileType(102),
                new RecordFile().withFileID(-60).withRecordID(-6).withBabyID(7).withFileType(101));

        RecordQuery query = dao.loadRecordSync(-5);

        assertNotNull(query);
        assertEquals(-5, query.record.getRecordID());
        // A count of 2 shows that files are matched on record id. No likes were inserted, so
        // likeList is empty rather than null.
        assertEquals(2, query.fileList.size());
        assertEquals(0, query.likeList.size());
        // An id with no row yields null, not an empty RecordQuery.
        assertNull(dao.loadRecordSync(-7));
    }

    @Test
    public void recordCountsAreReadPerBabyOfTheAccount() {
        // The query reaches baby 7 only through the relationship row linking it to account 3.
        Baby baby = new Baby();
        baby.setBabyID(7);
        baby.setRecordCount(12);
        db.babyDao().insert(baby);
        Relationship relationship = new Relationship();
        relationship.setRelationID(70);
        relationship.setBabyID(7);
        relationship.setAccountID(3);
        db.relationshipDao().insert(relationship);

        List<BabyRecordCountQuery> counts = db.babyDao().loadBabyRecordCountQuery(3);
        assertEquals(1, counts.size());
        assertEquals(7, counts.get(0).getBabyID());
        assertEquals(12, counts.get(0).getRecordCount());
        // Account 4 has no relationship row, so it gets an empty list.
        assertEquals(0, db.babyDao().loadBabyRecordCountQuery(4).size());
    }

    @Test
    public void newInviteCodeKeepsTheAvatarUploadPending() {
        Baby baby = new Baby();
        baby.setBabyID(7);
        // avatarStatus is set to -1 before the secret changes, so the check below shows that
        // updateSecret leaves that column at -1.
        baby.setAvatarStatus(-1);
        db.babyDao().insert(baby);

        db.babyDao().updateSecret(7, "K7Q2");

        // Columns 0 and 1 follow the SELECT order. The try-with-resources block closes the cursor
        // even when an assertion fails.
        try (Cursor row = db.query("SELECT avatarStatus, secret FROM Baby WHERE babyID = ?", new Object[] {7})) {
            row.moveToFirst();
            assertEquals(-1, row.getInt(0));
            assertEquals("K7Q2", row.getString(1));
        }
    }

    @Test
    public void postedFileCountTakesLocalIdThenTypeThenBaby() {
        FilePath path = new FilePath();
        path.setBabyId(7);
        path.setFileType(102);
        path.setLocalId2(42);
        db.filePathDao().insertFilePath(path);

        // The parameters are (localId2, fileType, babyId), so (42, 102, 7) matches the one row.
        assertEquals(1, db.filePathDao().queryPostedFilePathCountByLocalId2(42, 102, 7));
        // Baby id first (the order the declaration once named) finds nothing.
        assertEquals(0, db.filePathDao().queryPostedFilePathCountByLocalId2(7, 102, 42));
    }
}
