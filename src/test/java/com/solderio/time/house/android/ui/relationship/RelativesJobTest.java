package com.solderio.time.house.android.ui.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.HeaderRelationshipGroupBinding;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.ui.activity.RelationshipGroupActivity;
import com.solderio.time.house.android.ui.activity.RelationshipInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Job 37: the mother lists the baby's relatives, changes the father's relation and nickname, then removes him. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class RelativesJobTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void listModifyAndRemoveARelative() throws Exception {
        long babyId = FamilyServer.family("13800000371", "13800000372")[0];
        long father = FamilyServer.call("OAuthApi/GetAccountInfo", "{}").getAsJsonObject("Data").get("AccountID").getAsLong();
        FamilyServer.login("13800000371", "妈妈");
        FamilyServer.storeLocally(babyId);

        Intent list = new Intent(RuntimeEnvironment.getApplication(), RelationshipGroupActivity.class)
                .putExtra("KEY_BABY_ID", babyId);
        RelationshipGroupActivity group = Robolectric.buildActivity(RelationshipGroupActivity.class, list).setup().get();
        FamilyServer.settle(1500);
        BaseQuickAdapter<?, ?> adapter = field(FamilyServer.content(group), "adapter");
        // both relatives fill the parents' slots of the header (a new header on each answer of the list)
        HeaderRelationshipGroupBinding header = DataBindingUtil.getBinding(adapter.getHeaderLayout().getChildAt(0));
        for (int i = 1; i <= 120 && header.imgDadAvatar.getTag() == null; i++) {
            FamilyServer.settle(250);
            if (i % 20 == 0) {
                // a sync the login set off may rewrite the baby (and with it its relatives) meanwhile: the user pulls to refresh
                ((RelationshipGroupFragment) FamilyServer.content(group)).onRefresh();
            }
            header = DataBindingUtil.getBinding(adapter.getHeaderLayout().getChildAt(0));
        }
        assertEquals(babyId, ((Relationship) header.imgMomAvatar.getTag()).getBabyID());
        assertEquals(father, ((Relationship) header.imgDadAvatar.getTag()).getAccountID());

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), RelationshipInfoActivity.class)
                .putExtra("KEY_BABY_ID", babyId).putExtra("KEY_ACCOUNT_ID", father);
        RelationshipInfoActivity info = Robolectric.buildActivity(RelationshipInfoActivity.class, detail).setup().get();
        FamilyServer.settle(1000);

        // the more menu's "modify" opens the modify screen; its answer comes back to this screen
        tapMenu(info, R.id.action_more);
        tapSheetRow(info.getString(R.string.bottom_sheet_alert));
        Bundle result = new Bundle();
        result.putInt("KEY_POWER", 2);
        result.putString("KEY_RS_NICKNAME", "老爸");
        result.putInt("KEY_RELATIONSHIP_TYPE", 102);
        result.putString("KEY_RS_NAME", "爸爸");
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_RESULT_BUNDLE", result));
        FamilyServer.settle(1000);
        assertEquals("老爸", relationOf(babyId, father).get("rsNickName").getAsString());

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
