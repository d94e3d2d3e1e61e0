/*
 * Drives the app end to end against the server that RecordServer starts. A record is created on
 * the server, opened from the main screen's timeline, and deleted through the detail screen's
 * share panel and its confirmation dialog. The server starts once for the class, and each test
 * gets a new process first. After the delete, the test polls three places in turn: the server's
 * record/detail answer, the app's Room database file, and the timeline view captured earlier.
 */
package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.database.Cursor;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Record detail, delete: the author opens a record from the timeline and deletes it from
 * the detail's share panel; after the confirmation the detail closes, and the record is gone from
 * the timeline, the phone's database and the server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordDetailDeleteTest {

    /**
     * Runs once for the class, so every test in it shares one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    /**
     * Runs before each test so that app state left by an earlier test does not carry over.
     */
    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void recordDeletedInItsDetailLeavesTheTimelineThePhoneAndTheServer() throws Exception {
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000126");
        long babyId = RecordServer.babyId(signedIn);
        // The recordID from the server's answer is used later to query both the server and the
        // local Record table.
        long recordId = RecordServer.createRecord(signedIn, "blurry photo").get("recordID").getAsLong();
        ActivityController<? extends Activity> main = RecordServer.mainScreen(babyId);
        View timeline = main.get().findViewById(R.id.record_list);
        RecordServer.row(RecordServer.text(timeline, "blurry photo")).performClick();
        // The detail activity is the one that the row tap started from the main screen.
        ActivityController<? extends Activity> detail = RecordServer.next(main);
        TextView like = null;
        // The detail loads after it opens. Up to 100 passes, each idling once, wait for the like
        // button's label to appear. That label is also the anchor for finding the share button.
        for (int i = 0; i < 100 && like == null; i++) {
            RecordServer.idle(1);
            like = RecordServer.text(detail.get().getWindow().getDecorView(), detail.get().getString(R.string.label_do_like));
        }

        // The share button beside the like button opens the panel; its delete asks first.
        ViewGroup bar = (ViewGroup) like.getParent();
        // Relies on layout order: the share button must be the like button's next sibling in the
        // same parent, or the click lands on another view.
        bar.getChildAt(bar.indexOfChild(like) + 1).performClick();
        RecordServer.idle(2);
        ((View) RecordServer.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").getParent()).performClick();
        RecordServer.idle(2);
        // The confirmation is a fragment found by the tag AlertDialogFragment in the detail's
        // fragment manager, not the panel dialog.
        DialogFragment confirm = (DialogFragment) RecordServer.find(
                ((FragmentActivity) detail.get()).getSupportFragmentManager(), "AlertDialogFragment");
        assertNotNull(confirm);
        RecordServer.text(confirm.getDialog().getWindow().getDecorView(), detail.get().getString(R.string.delete)).performClick();
        // Confirming finishes the detail activity. back then hands control to the main screen,
        // whose timeline is checked at the end.
        assertTrue(detail.get().isFinishing());
        RecordServer.back(main, detail);

        // Starts at "0" so the loop calls the server at least once. It stops as soon as ResultCode
        // changes, which must be "Error" once the record is gone.
        String code = "0";
        for (int i = 0; i < 100 && "0".equals(code); i++) {
            RecordServer.idle(1);
            code = RecordServer.call("record/detail", signedIn[0], "babyID", String.valueOf(babyId),
                    "recordID", String.valueOf(recordId)).get("ResultCode").getAsString();
        }
        assertEquals("Error", code);
        // Opens the same database file name that the app uses, with main-thread queries allowed
        // because the test polls synchronously.
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        // Starts at 1 so the first query runs. Polling stops once no Record row has this recordID.
        int rows = 1;
        for (int i = 0; i < 100 && rows > 0; i++) {
            RecordServer.idle(1);
            try (Cursor c = db.query("SELECT * FROM Record WHERE recordID = ?", new Object[]{recordId})) {
                rows = c.getCount();
            }
        }
        // Closed before the asserts, so a failed assert does not leave the database open.
        db.close();
        assertEquals(0, rows);
        // The timeline view captured before the detail opened must no longer show the record's
        // text.
        assertNull(RecordServer.text(timeline, "blurry photo"));
    }
}
