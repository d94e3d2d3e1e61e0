package com.solderio.time.house.android.ui.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import java.lang.reflect.Method;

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
        // both relatives fill the parents' slots of the header
        HeaderRelationshipGroupBinding header = DataBindingUtil.getBinding(adapter.getHeaderLayout().getChildAt(0));
        for (int i = 0; i < 40 && header.imgDadAvatar.getTag() == null; i++) {
            FamilyServer.settle(250);
        }
        assertEquals(babyId, ((Relationship) header.imgMomAvatar.getTag()).getBabyID());
        assertEquals(father, ((Relationship) header.imgDadAvatar.getTag()).getAccountID());

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), RelationshipInfoActivity.class)
                .putExtra("KEY_BABY_ID", babyId).putExtra("KEY_ACCOUNT_ID", father);
        RelationshipInfoActivity info = Robolectric.buildActivity(RelationshipInfoActivity.class, detail).setup().get();
        RelationshipInfoFragment fragment = FamilyServer.content(info);
        FamilyServer.settle(1000);

        // the modify screen's answer
        Bundle result = new Bundle();
        result.putInt("KEY_POWER", 2);
        result.putString("KEY_RS_NICKNAME", "老爸");
        result.putInt("KEY_RELATIONSHIP_TYPE", 102);
        result.putString("KEY_RS_NAME", "爸爸");
        fragment.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("KEY_RESULT_BUNDLE", result));
        FamilyServer.settle(1000);
        assertEquals("老爸", relationOf(babyId, father).get("rsNickName").getAsString());

        Method remove = RelationshipInfoFragment.class.getDeclaredMethod("showDeleteConfirmDialog");
        remove.setAccessible(true);
        remove.invoke(fragment);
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

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
