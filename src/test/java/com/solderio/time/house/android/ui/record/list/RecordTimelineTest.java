/*
 * Runs the main screen against the server that RecordServer starts once per class, using a
 * signed-in user with a baby. The first test creates twelve records on the server and opens the
 * baby's timeline through the recent-visit preference. It then polls the app's Room database and
 * the list's text views until ten records are stored and shown, and has a load-more bring the
 * count to twelve. The second test waits for the header's baby name, clicks the avatar and checks
 * the intent that was started. Both tests rely on the polling helpers below.
 */
package com.solderio.time.house.android.ui.record.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordHeaderUserBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.activity.BabyDetailActivity;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Record timeline: the records tab of the main screen shows the first page of the
 * baby's records from the server, newest first, and a load-more fetches the older ones; the
 * header's baby avatar opens the baby's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordTimelineTest {

    /**
     * Runs once for the class, before any test method.
     */
    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void firstPageComesFromTheServerAndLoadMoreFetchesOlderRecords() throws Exception {
        // Each test signs in with its own phone number, so the two tests never share an account.
        // signedIn[0] is what each RecordServer.call is made with.
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000022");
        long babyId = RecordServer.babyId(signedIn);
        // One day in milliseconds: 86,400,000.
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        // Record i is dated (13 - i) days back: i = 1 is 12 days old and i = 12 is one day old, so
        // "day 12" is the newest and heads a newest-first list.
        for (int i = 1; i <= 12; i++) {
            RecordServer.call("record/create", signedIn[0], "babyID", String.valueOf(babyId),
                    "content", "day " + i, "recordDate", String.valueOf(now - (13 - i) * day));
        }

        // The baby visited last is opened straight on its timeline.
        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", babyId);
        // setup() runs the lifecycle through resume, which starts the timeline's load.
        Activity main = Robolectric.buildActivity(BabyTimeActivity.class).setup().get();
        // Opens a second handle on the app's database file by name. allowMainThreadQueries lets
        // the count queries below run on the test thread.
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        // Only ten of the twelve server records are expected after the first load, which fixes the
        // first page at ten.
        int stored = awaitRecords(db, babyId, 10);
        assertEquals(10, stored);
        // the list shows the stored records once Room's answer reaches the main thread
        List<String> texts = new ArrayList<>();
        // Polls for at most 100 rounds of 50 ms, about five seconds, flushing the main looper each
        // round so Room's results are delivered to the list.
        for (int i = 0; i < 100 && !texts.contains("day 12"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            texts.clear();
            collect(main.findViewById(R.id.record_list), texts);
        }
        assertTrue(texts.toString(), texts.contains("day 12"));
        // records posted today carry the today label before the time, as yesterday's do
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(",\\s+今天 \\d{2}:\\d{2}")));

        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true only when it actually triggered a load; the two older records
        // must then arrive, bringing the count to twelve.
        assertTrue(refresh.autoLoadMore());
        assertEquals(12, awaitRecords(db, babyId, 12));
        // Closes only this test's own database handle.
        db.close();
    }

    @Test
    public void headerAvatarOpensTheBabysDetail() throws Exception {
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000122");
        long babyId = RecordServer.babyId(signedIn);
        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", babyId);
        Activity main = Robolectric.buildActivity(BabyTimeActivity.class).setup().get();
        View name = null;
        // Polls, as above, for a view under the record list showing the baby's name.
        for (int i = 0; i < 100 && name == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            name = StartApp.find(main.findViewById(R.id.record_list), "豆豆");
        }
        assertNotNull("the header's baby name", name);

        // findBinding walks up from the name view to the root of the binding that contains it,
        // here the header's.
        RecordHeaderUserBinding header = DataBindingUtil.findBinding(name);
        header.avatar.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BabyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing "baby_id" extra fail the comparison.
        assertEquals(babyId, detail.getLongExtra("baby_id", 0));
    }

    /**
     * Polls up to 100 times, 50 ms apart, until the baby's row count reaches expected. It returns
     * the last count even when short, so the caller's assertEquals reports the real number. The
     * final idle runs work posted after the last query.
     */
    private static int awaitRecords(BabyDb db, long babyId, int expected) throws InterruptedException {
        int count = 0;
        for (int i = 0; i < 100 && count < expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            count = db.query("SELECT * FROM Record WHERE babyID = ?", new Object[]{babyId}).getCount();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return count;
    }

    /**
     * Walks the tree depth first and adds the trimmed text of every TextView, including subclasses
     * such as buttons, so nested cards are searched too.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
