package com.solderio.time.house.android.ui.baby.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.Display;
import android.view.View;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.BabyDetailFragmentBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordHeaderUserBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.BabyDetailActivity;
import com.solderio.time.house.android.ui.relationship.RelativesJobTest;
import com.solderio.time.house.android.vo.Baby;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import java.lang.reflect.Field;

/**
 * On the baby detail screen (opened after a baby was pinned in the list) the name and the blood type are edited,
 * the invite code reset and the baby deleted, on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class BabyDetailFragmentTest extends AppProcessTest {

    @Test
    public void successiveEditsStandAndResetInviteCodeReachesTheServer() throws Exception {
        FamilyServer.login("15900190021", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        String secret = FamilyServer.inviteCode(babyId);
        ActivityController<? extends Activity> main = StartApp.startApp();
        // the baby pinned in the list first, then its detail opened
        FamilyServer.pinInList(main.get(), "豆豆");
        Activity activity = openDetail(main, "豆豆");
        BabyDetailFragmentBinding binding = DataBindingUtil.getBinding(
                ((BabyDetailFragment) FamilyServer.content((BabyDetailActivity) activity)).getView());
        FamilyServer.settle(500);
        // the user types the name with the keyboard open; closing the keyboard saves it
        keyboard(activity, 0); // the screen notes the window's height
        keyboard(activity, -800);
        binding.nicknameEdit.setText("豆包");
        keyboard(activity, 800);
        FamilyServer.settle(1000);
        // then the blood type: its row's picker, first entry (A)
        ((View) field(binding, "bloodLayout")).performClick();
        FamilyServer.awaitShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        FamilyServer.awaitShown(binding.getRoot(), "A型");
        FamilyServer.settle(1000);
        // each edit stands: the second one did not send the name back as it was
        JsonObject baby = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo");
        assertEquals("豆包", baby.get("nickName").getAsString());
        assertEquals(1, baby.get("blood").getAsInt());
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        Baby stored = db.babyDao().loadBabyWithoutLiveData(babyId);
        db.close();
        assertEquals("豆包", stored.getNickName());

        // the toolbar's more menu, its reset row, then the confirmation
        RelativesJobTest.tapMenu(activity, R.id.action_more2);
        RelativesJobTest.tapSheetRow(activity.getString(R.string.bottom_sheet_reset_code));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_button).performClick();
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            FamilyServer.settle(100);
        }
        assertTrue(activity.isFinishing());
        // the screen closes on the reset's cached answer; its request goes on
        String code = secret;
        for (int i = 0; i < 40 && code.equals(secret); i++) {
            FamilyServer.settle(100);
            code = FamilyServer.inviteCode(babyId);
        }
        assertNotEquals(secret, code);
    }

    @Test
    public void deleteRemovesTheBabyOnServerAndLocally() throws Exception {
        FamilyServer.login("15900190023", "妈妈");
        FamilyServer.babyOnServer("大宝");
        ActivityController<? extends Activity> main = StartApp.startApp();
        FamilyServer.pinInList(main.get(), "大宝");
        // a second baby made on another phone: the app, started again, reads it from the server; its detail opened
        long babyId = FamilyServer.babyOnServer("二宝");
        main.pause().stop().destroy();
        main = StartApp.startApp();
        Activity activity = openDetail(main, "二宝");
        FamilyServer.settle(500);
        // the toolbar's more menu, its delete row, then the confirmation
        RelativesJobTest.tapMenu(activity, R.id.action_more2);
        RelativesJobTest.tapSheetRow(activity.getString(R.string.bottom_sheet_delete_baby));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pos_button).performClick();
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            FamilyServer.settle(100);
        }
        // the screen closes and tells its caller the baby is gone
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(BabyDetailFragment.deleteBabyExtraKey, false));
        assertEquals(-1L, Prefs.getLong("KEY_RECENT_VISIT_BABY_ID", 0L));
        assertNotEquals("0", FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}")
                .get("ResultCode").getAsString());
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        assertNull(db.babyDao().loadBabyWithoutLiveData(babyId));
        db.close();
    }

    /** A tap on the baby's row in the list shows its records; the records' header: its avatar opens the baby's detail. */
    private static Activity openDetail(ActivityController<? extends Activity> main, String nickName) throws Exception {
        View name = FamilyServer.showRecords(main.get(), nickName);
        ((RecordHeaderUserBinding) DataBindingUtil.findBinding(name)).avatar.performClick();
        return StartApp.open(StartApp.awaitStartedActivity(RuntimeEnvironment.getApplication()), main).get();
    }

    /** The keyboard opens (negative) or closes (positive): the window's visible height changes by that much. */
    private static void keyboard(Activity activity, int change) {
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setHeight(display.getHeight() + change);
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
