/*
 * Checks the per-baby notification switch on the push settings screen against both FamilyServer
 * and the app's Room database. Each test logs an account in on the server, creates a baby there
 * and stores it locally, so the settings list has one row. The first test reaches the screen from
 * SettingActivity and taps the switch off and on, waiting each time for the stored value. The
 * second taps twice before any answer and checks that server, database and switch all end up on.
 */
package com.solderio.time.house.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.BabyPushInfoSettingActivity;
import com.solderio.time.house.android.ui.activity.SettingActivity;
import com.solderio.time.house.android.ui.activity.viewmodel.BabyPushSettingActivityViewModel;
import com.solderio.time.house.android.widgets.RecyclerViewPlus;
import com.velravan.android.user.entity.NineteenUserEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From the settings the user turns a baby's notifications off and on again; server and database follow the switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class PushSettingJobTest {

    /** The server starts before the app reads its address (once per sandbox). */
    @BeforeClass
    public static void startServer() {
        // Reading the port is enough to start SERVER before the app reads its address.
        FamilyServer.SERVER.getPort();
    }

    @Before
    public void newProcess() throws Exception {
        // Resets shared app state before each test so the two tests start alike.
        FamilyServer.newProcess();
    }

    @Test
    public void switchABabysNotificationsOffAndOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true); // each screen it opens is one the app declares
        // The returned user's account ID is the key, with the baby ID, for reading the stored
        // relationship.
        NineteenUserEntity user = FamilyServer.login("13800000151", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        // The baby exists on the server first; storing it locally is what lets the settings list
        // show a row for it.
        FamilyServer.storeLocally(babyId);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StartApp.find(settings.getWindow().getDecorView(), settings.getString(R.string.lable_setting_info)).performClick();
        // The tap only records the started intent, so the screen is built from that intent on the
        // next lines.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(BabyPushInfoSettingActivity.class.getName(), open.getComponent().getClassName());
        BabyPushInfoSettingActivity screen = Robolectric.buildActivity(BabyPushInfoSettingActivity.class, open).setup().get();
        RecyclerView rows = ((RecyclerViewPlus) screen.findViewById(R.id.txv_baby_list)).getRecyclerView();
        // Waits up to 200 × 50 ms for the list to bind its first row.
        for (int i = 0; i < 200 && rows.getChildCount() == 0; i++) {
            FamilyServer.settle(50);
        }
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("豆豆", ((TextView) rows.getChildAt(0).findViewById(R.id.txv_baby_nickname)).getText().toString());
        // The switch starts checked, matching isNotify 1.
        assertTrue(((CompoundButton) rows.getChildAt(0).findViewById(R.id.sb_info_switch)).isChecked());

        rows.getChildAt(0).findViewById(R.id.sb_info_switch).performClick();
        // Waits until the database holds 0, since the row is rebound from what is stored.
        awaitStored(babyId, user.getAccountID(), 0);
        assertEquals(0, isNotifyOnServer(babyId));
        // Checked after the stored value arrives, so the switch state shown comes from the rebind.
        assertFalse(((CompoundButton) rows.getChildAt(0).findViewById(R.id.sb_info_switch)).isChecked());

        // the row was bound again with the stored value, so the next tap turns them on
        rows.getChildAt(0).findViewById(R.id.sb_info_switch).performClick();
        // The second tap has to store and send 1.
        awaitStored(babyId, user.getAccountID(), 1);
        assertEquals(1, isNotifyOnServer(babyId));
    }

    @Test
    public void offAndQuicklyOnAgainLeavesNotificationsOn() throws Exception {
        NineteenUserEntity user = FamilyServer.login("13800000152", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        FamilyServer.storeLocally(babyId);
        BabyPushInfoSettingActivity screen = Robolectric.buildActivity(BabyPushInfoSettingActivity.class).setup().get();
        RecyclerView rows = ((RecyclerViewPlus) screen.findViewById(R.id.txv_baby_list)).getRecyclerView();
        for (int i = 0; i < 200 && rows.getChildCount() == 0; i++) {
            FamilyServer.settle(50);
        }

        // off, then on again before the first answer has bound the row again
        rows.getChildAt(0).findViewById(R.id.sb_info_switch).performClick();
        // The second tap comes before the first answer has rebound the row.
        rows.getChildAt(0).findViewById(R.id.sb_info_switch).performClick();
        // Waits for the view model's result LiveData, then settles so the last answer is stored
        // and bound.
        FamilyServer.await(ViewModelProviders.of(screen).get(BabyPushSettingActivityViewModel.class).getResult());
        FamilyServer.settle(100);
        assertEquals(1, isNotifyOnServer(babyId));
        assertEquals(1, isNotifyStored(babyId, user.getAccountID()));
        // Server, database and switch must all agree on on after the quick second tap.
        assertTrue(((CompoundButton) rows.getChildAt(0).findViewById(R.id.sb_info_switch)).isChecked());
    }

    /** Runs the main looper until the switch's answer is stored (the screen's list is bound again from it). */
    private static void awaitStored(long babyId, long accountId, int isNotify) throws Exception {
        // Up to 200 × 50 ms until the database holds the expected value.
        for (int i = 0; i < 200 && isNotifyStored(babyId, accountId) != isNotify; i++) {
            FamilyServer.settle(50);
        }
        // Extra settle so the list finishes rebinding from the stored value before the caller
        // reads the switch.
        FamilyServer.settle(100);
        assertEquals(isNotify, isNotifyStored(babyId, accountId));
    }

    /**
     * Reads isNotify from the server's babyInfo, as the app does not hold this copy.
     */
    private static int isNotifyOnServer(long babyId) throws Exception {
        return FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo").getAsJsonObject("relationShipInfo").get("isNotify").getAsInt();
    }

    private static int isNotifyStored(long babyId, long accountId) {
        // Opens the same database file the app uses by name, with main-thread queries allowed for
        // this synchronous read.
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        try {
            // loadRelationshipWithoutLiveData reads at once; a missing relationship would throw
            // here on getIsNotify.
            return db.relationshipDao().loadRelationshipWithoutLiveData(babyId, accountId).getIsNotify();
        } finally {
            // Closed in finally so each call releases the database even when the read throws.
            db.close();
        }
    }
}
