/*
 * Signs in an account with a baby on RecordServer and creates a record there. An unposted like and
 * comment for that record are then written straight into the app's database file, which is closed
 * before SyncService is started once. The test then polls the server's record detail until both
 * appear. RecordServer starts once per class, and RecordServer.newProcess runs before each test.
 * Room.databaseBuilder opens the named file rather than memory, so the rows outlive the close for
 * anything that later opens that file.
 */
package com.solderio.time.house.android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.persistence.room.Room;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordLike;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Background sync: a like and a comment made offline on a record wait in the local
 * database until the sync service posts them to the server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class BackgroundSyncTest {

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void offlineLikeAndCommentArePostedBySyncService() throws Exception {
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000032");
        long babyId = RecordServer.babyId(signedIn);
        // The baby and record ids come from the server, so the local rows point at a record that
        // exists there.
        long recordId = RecordServer.createRecord(signedIn, "first walk").get("recordID").getAsLong();
        // As the detail screen stores them: negative ids, not yet posted.
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        // The like's id and the comment's id are negative, and both rows have status UNPOST.
        // createID is the AccountID held in the first element of signedIn.
        db.recordDao().insertRecordLike(new RecordLike().withLikeID(-5L).withBabyID(babyId).withRecordID(recordId)
                .withSecret("").withNickName("妈妈").withCreateID(signedIn[0].get("AccountID").getAsLong())
                .withCreateDate(System.currentTimeMillis()).withStatus(PostStatusEnum.UNPOST.get()));
        db.recordDao().insertRecordComment(new RecordComment().withCommentID(-6L).withBabyID(babyId).withRecordID(recordId)
                .withSecret("").withContent("so proud").withNickName("妈妈").withReplyCommentID(0L).withReplyUserID(0L)
                .withReplyNickName("").withCreateDate(System.currentTimeMillis()).withStatus(PostStatusEnum.UNPOST.get()));
        // The database is closed before the service starts, so the test holds no open connection
        // to the file while the service works.
        db.close();

        // startCommand(0, 1) passes flags 0 and start id 1 to the service's onStartCommand.
        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);

        JsonObject onServer = null;
        // Each of up to 100 rounds idles the main looper, sleeps 50 ms, then queries the server.
        // The loop breaks once the like and the comment are both present.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            onServer = RecordServer.call("record/detail", signedIn[0], "babyID", String.valueOf(babyId),
                    "recordID", String.valueOf(recordId)).getAsJsonObject("Data").getAsJsonObject("recordInfo");
            if (onServer.getAsJsonArray("likeList").size() > 0 && onServer.getAsJsonArray("commentList").size() > 0) {
                break;
            }
        }
        // Exact counts of 1 mean that a like or comment posted twice also fails.
        assertEquals(1, onServer.getAsJsonArray("likeList").size());
        JsonArray comments = onServer.getAsJsonArray("commentList");
        assertEquals(1, comments.size());
        assertEquals("so proud", comments.get(0).getAsJsonObject().get("content").getAsString());
    }
}
