package com.solderio.time.house.android.ui.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.PerfectRelationshipBinding;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipCustomizeBinding;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.ui.activity.PerfectRelationShipActivity;
import com.solderio.time.house.android.ui.activity.RelationshipCustomizeActivity;
import com.solderio.time.house.android.ui.activity.RelationshipListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** Job 39: pick a relationship from the list, or type a custom one, and complete one's own relation with it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class RelationshipPickJobTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void pickCustomiseAndCompleteOwnRelation() throws Exception {
        // pick: the list answers with the tapped role
        RelationshipListActivity list = Robolectric.buildActivity(RelationshipListActivity.class).setup().get();
        RelationshipListFragment listFragment = FamilyServer.content(list);
        BaseQuickAdapter<RelationshipEntity, ?> adapter = RelativesJobTest.field(listFragment, "adapter");
        adapter.getOnItemClickListener().onItemClick(adapter, null, 3);
        RelationshipEntity picked = checked(shadowOf(list).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals("奶奶", picked.getRsName());
        assertEquals("104", picked.getRsCode());

        // customise: the typed name comes back as the custom role Y/999
        RelationshipCustomizeActivity custom = Robolectric.buildActivity(RelationshipCustomizeActivity.class).setup().get();
        RelationshipCustomize customFragment = FamilyServer.content(custom);
        RelationshipCustomizeBinding customBinding = RelativesJobTest.field(customFragment, "binding");
        customBinding.editInput.setText("干奶奶");
        customBinding.submitButton.performClick();
        RelationshipListActivity list2 = Robolectric.buildActivity(RelationshipListActivity.class).setup().get();
        RelationshipListFragment listFragment2 = FamilyServer.content(list2);
        listFragment2.onActivityResult(1, Activity.RESULT_OK, shadowOf(custom).getResultIntent());
        RelationshipEntity typed = checked(shadowOf(list2).getResultIntent());
        assertEquals("干奶奶", typed.getRsName());
        assertEquals("999", typed.getRsCode());

        // complete one's own relation with the picked role and a nickname
        FamilyServer.login("13800000391", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        JsonObject mine = FamilyServer.storeLocally(babyId).getAsJsonObject("relationShipInfo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectRelationShipActivity.class)
                .putExtra("KEY_BABY_ID", babyId).putExtra("KEY_RELATIONSHIP_ID", mine.get("relationID").getAsLong());
        PerfectRelationShipActivity perfect = Robolectric.buildActivity(PerfectRelationShipActivity.class, intent).setup().get();
        PerfectRelationshipBinding perfectBinding = DataBindingUtil.getBinding(FamilyServer.content(perfect).getView());
        FamilyServer.settle(500);
        assertFalse("Save shows only once a choice came back", shadowOf(perfect).getOptionsMenu().findItem(R.id.action_save).isVisible());
        // the role row opens the list, whose pick comes back; the nickname row opens the nickname screen
        perfectBinding.tvNickName.performClick();
        shadowOf(perfect).receiveResult(shadowOf(perfect).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(list).getResultIntent());
        FamilyServer.settle(100);
        Bundle nickname = new Bundle();
        nickname.putString("KEY_RS_NICKNAME", "豆豆奶奶");
        perfectBinding.tvRelation.performClick();
        shadowOf(perfect).receiveResult(shadowOf(perfect).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("KEY_RESULT_BUNDLE", nickname));
        RelativesJobTest.tapMenu(perfect, R.id.action_save);
        for (int i = 0; i < 30 && !perfect.isFinishing(); i++) {
            FamilyServer.settle(100);
        }
        assertTrue(perfect.isFinishing());
        // the screen closes on the stored relation; the request goes on
        FamilyServer.settle(1000);
        JsonObject saved = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo").getAsJsonObject("relationShipInfo");
        assertEquals(104, saved.get("relationship").getAsInt());
        assertEquals("奶奶", saved.get("rsName").getAsString());
        assertEquals("豆豆奶奶", saved.get("rsNickName").getAsString());
    }

    private static RelationshipEntity checked(Intent result) {
        return result.getBundleExtra("KEY_RESULT_BUNDLE").getParcelable("KEY_RELATIONSHIP_CHECKED");
    }
}
