package com.solderio.time.house.android.ui.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.ui.FamilyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The mother pins the baby in the list, opens its relatives from the records, sees herself in the parents' row
 * and the grandma in the list, opens the grandma's detail, changes her nickname and permission, then removes her.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class RelativesJobTest extends AppProcessTest {

    @Test
    public void listOpenModifyAndRemoveARelative() throws Exception {
        FamilyServer.login("15900190371", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        String code = FamilyServer.inviteCode(babyId);
        FamilyServer.login("15900190372", "外婆");
        FamilyServer.call("baby/relatebabybycode", "{\"inviteCode\":\"" + code + "\",\"relationship\":104,\"rsName\":\"奶奶\"}");
        long grandma = FamilyServer.call("OAuthApi/GetAccountInfo", "{}").getAsJsonObject("Data").get("AccountID").getAsLong();
        FamilyServer.login("15900190371", "妈妈");
        Application app = RuntimeEnvironment.getApplication();

        // the baby pinned in the list first, then a tap on its row shows its records
        ActivityController<? extends Activity> main = StartApp.startApp();
        FamilyServer.pinInList(main.get(), "豆豆");
        // the records' header: its relatives entry opens the relatives
        View name = FamilyServer.showRecords(main.get(), "豆豆");
        RelativesJobTest.<View>field(DataBindingUtil.findBinding(name), "relativeGroupContainer").performClick();
        ActivityController<? extends Activity> group = StartApp.open(StartApp.awaitStartedActivity(app), main);
        RecyclerView list = group.get().findViewById(R.id.rv_group_list);
        // the mother in the parents' row, the grandma in the list below
        FamilyServer.awaitShown(list, app.getString(R.string.lable_mom));
        FamilyServer.awaitShown(list, app.getString(R.string.lable_relationship_me));
        // (the list is built anew on each answer: a tap on a row just replaced is tapped again)
        Intent opened = null;
        for (int i = 0; i < 50 && opened == null; i++) {
            list.findContainingItemView(FamilyServer.awaitShown(list, "奶奶")).performClick();
            FamilyServer.settle(100);
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no relative's row opened: " + StartApp.visibleTexts(list), opened);
        Activity info = StartApp.open(opened, group).get();
        FamilyServer.awaitShown(info.getWindow().getDecorView(), "奶奶");

        // the more menu's "modify" opens the modify screen; its answer comes back to this screen
        tapMenu(info, R.id.action_more);
        tapSheetRow(info.getString(R.string.bottom_sheet_alert));
        Bundle result = new Bundle();
        result.putInt("KEY_POWER", 0);
        result.putString("KEY_RS_NICKNAME", "姥姥");
        result.putInt("KEY_RELATIONSHIP_TYPE", 104);
        result.putString("KEY_RS_NAME", "奶奶");
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_RESULT_BUNDLE", result));
        FamilyServer.settle(1000);
        assertEquals("姥姥", relationOf(babyId, grandma).get("rsNickName").getAsString());
        assertEquals(0, relationOf(babyId, grandma).get("rsPower").getAsInt());
        FamilyServer.awaitShown(info.getWindow().getDecorView(), "姥姥");

        // the more menu's "delete", then the confirmation
        tapMenu(info, R.id.action_more);
        tapSheetRow(info.getString(R.string.bottom_sheet_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 30 && !info.isFinishing(); i++) {
            FamilyServer.settle(100);
        }
        assertTrue(info.isFinishing());
        FamilyServer.settle(500);
        assertEquals(1, relatives(babyId).size());
    }

    private static JsonArray relatives(long babyId) throws Exception {
        return FamilyServer.call("baby/relativelist", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonArray("relativeList");
    }

    private static JsonObject relationOf(long babyId, long accountId) throws Exception {
        for (int i = 0; i < relatives(babyId).size(); i++) {
            JsonObject r = relatives(babyId).get(i).getAsJsonObject();
            if (r.get("accountID").getAsLong() == accountId) {
                return r;
            }
        }
        throw new AssertionError("no relation of " + accountId);
    }

    /** Taps a toolbar item as the user does: it must be in the menu the screen built, and shown. */
    public static void tapMenu(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        MenuItem item = menu == null ? null : menu.findItem(id);
        assertTrue("menu item shown", item != null && item.isVisible() && item.isEnabled());
        assertTrue(menu.performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the bottom sheet the screen shows. */
    public static void tapSheetRow(String text) {
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
