package com.solderio.time.house.android.ui.baby.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.databinding.BabyDetailFragmentBinding;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.BabyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Job 21: on the baby detail screen the name is edited and the invite code reset, both on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class BabyDetailFragmentTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void renameAndResetInviteCodeReachTheServer() throws Exception {
        FamilyServer.login("13800000022", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        String secret = FamilyServer.inviteCode(babyId);
        FamilyServer.storeLocally(babyId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyDetailActivity.class)
                .putExtra(BabyDetailActivity.EXTRA_BABY_ID, babyId);
        BabyDetailActivity activity = Robolectric.buildActivity(BabyDetailActivity.class, intent).setup().get();
        BabyDetailFragment fragment = FamilyServer.content(activity);
        FamilyServer.settle(500);
        Field bindingField = BabyDetailFragment.class.getDeclaredField("binding");
        bindingField.setAccessible(true);
        ((BabyDetailFragmentBinding) bindingField.get(fragment)).nicknameEdit.setText("豆包");
        call(fragment, "saveNickname");
        FamilyServer.settle(1500);
        JsonObject baby = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo");
        assertEquals("豆包", baby.get("nickName").getAsString());

        call(fragment, "resetInviteCode");
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            FamilyServer.settle(100);
        }
        assertTrue(activity.isFinishing());
        baby = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo");
        assertNotEquals(secret, baby.get("secret").getAsString());
    }

    private static void call(Object owner, String name) throws Exception {
        Method m = owner.getClass().getDeclaredMethod(name);
        m.setAccessible(true);
        m.invoke(owner);
    }
}
