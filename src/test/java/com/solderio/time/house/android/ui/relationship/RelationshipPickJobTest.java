/*
 * Walks a member who joined by code alone through completing their relationship. On startup a
 * dialog asks for it, and OK opens PerfectRelationShipActivity. Its role row opens a list whose
 * "其他" entry asks for a typed name in a dialog. Activities are chained with StartApp.open, and the
 * list's result is handed back by hand. The test ends by reading the saved relation from the
 * server.
 */
package com.solderio.time.house.android.ui.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.PerfectRelationshipBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.PerfectRelationShipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member who joined by code is asked to complete their relationship; they customise one (the list's last
 * entry, a typed name) and save it to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class RelationshipPickJobTest extends AppProcessTest {

    @Test
    public void joinedMemberCompletesACustomisedRelationship() throws Exception {
        FamilyServer.login("15900190391", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        String code = FamilyServer.inviteCode(babyId);
        FamilyServer.login("15900190392", "小王");
        // joined with the code alone, as the invite-code screen sends it
        FamilyServer.call("baby/relatebabybycode", "{\"inviteCode\":\"" + code + "\"}");
        // Stores this baby as the most recently visited one before the app starts.
        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", babyId);
        Application app = RuntimeEnvironment.getApplication();

        // the records ask to complete the relation; OK opens the screen for it
        ActivityController<? extends Activity> main = StartApp.startApp();
        // Polls up to 100 rounds of settle(50) until any dialog shows.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            FamilyServer.settle(50);
        }
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        FamilyServer.awaitShown(ask, app.getString(R.string.label_perfect_relationship_content));
        FamilyServer.awaitShown(ask, app.getString(R.string.ok)).performClick();
        ActivityController<? extends Activity> perfect = StartApp.open(StartApp.awaitStartedActivity(app), main);
        assertTrue(perfect.get() instanceof PerfectRelationShipActivity);
        FamilyServer.settle(500);
        // Before a role is chosen, the save item exists in the menu but is hidden.
        assertFalse(shadowOf(perfect.get()).getOptionsMenu().findItem(R.id.action_save).isVisible());

        // the role row opens the list; its last entry asks for a name
        PerfectRelationshipBinding binding = DataBindingUtil.getBinding(FamilyServer.content(
                (PerfectRelationShipActivity) perfect.get()).getView());
        binding.tvNickName.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(perfect.get()).getNextStartedActivityForResult();
        ActivityController<? extends Activity> list = StartApp.open(pick.intent, perfect);
        RecyclerView roles = list.get().findViewById(R.id.rv_relationship_list);
        // findContainingItemView climbs from the matched text to its row, so the click reaches the
        // row's own handler.
        roles.findContainingItemView(FamilyServer.awaitShown(roles, "其他")).performClick();
        FamilyServer.settle(100);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edt_bbtime_dialog_input)).setText("干妈妈");
        FamilyServer.awaitShown(dialog, app.getString(R.string.ok)).performClick();
        // the list closes with the typed role, back on the screen below it
        assertTrue(list.get().isFinishing());
        // This order follows the lifecycle of returning to the screen below. The list pauses, the
        // result is delivered, the lower screen restarts and resumes, and only then is the list
        // stopped and destroyed.
        list.pause();
        shadowOf(perfect.get()).receiveResult(pick.intent, shadowOf(list.get()).getResultCode(),
                shadowOf(list.get()).getResultIntent());
        perfect.restart().resume();
        list.stop().destroy();
        // Waits until the typed name shows on the relationship screen, proving the result was
        // applied.
        FamilyServer.awaitShown(binding.getRoot(), "干妈妈");

        // tapMenu fails unless the save item is now visible and enabled.
        RelativesJobTest.tapMenu(perfect.get(), R.id.action_save);
        // Waits up to 30 rounds of settle(100) for the screen to close after saving.
        for (int i = 0; i < 30 && !perfect.get().isFinishing(); i++) {
            FamilyServer.settle(100);
        }
        assertTrue(perfect.get().isFinishing());
        // the screen closes on the stored relation; the request goes on
        FamilyServer.settle(1000);
        JsonObject saved = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo").getAsJsonObject("relationShipInfo");
        // A customised role is stored as relationship 999, with the typed text in rsName.
        assertEquals(999, saved.get("relationship").getAsInt());
        assertEquals("干妈妈", saved.get("rsName").getAsString());
    }
}
