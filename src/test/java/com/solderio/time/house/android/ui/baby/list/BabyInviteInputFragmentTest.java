/*
 * Checks joining a baby by invite code. One account creates a baby on FamilyServer and gets its
 * code, then a second account logs in. That account types the code into the invite-input screen
 * through its data binding and presses the button. After polling until the activity finishes, the
 * server's baby list, called after the second login, must have that baby first.
 */
package com.solderio.time.house.android.ui.baby.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.databinding.BabyInviteInputFragmentBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.BabyInviteInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A second account joins a baby with the invite code its creator shares. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class BabyInviteInputFragmentTest extends AppProcessTest {

    @Test
    public void inviteCodeJoinsTheBaby() throws Exception {
        // The baby and its code are made while the first account is logged in.
        FamilyServer.login("15900190020", "爸爸");
        long babyId = FamilyServer.babyOnServer("小米");
        String code = FamilyServer.inviteCode(babyId);
        // The second login comes after the code is fetched, so the join and the later list call
        // run after it.
        FamilyServer.login("15900190120", "奶奶");

        BabyInviteInputActivity activity = Robolectric.buildActivity(BabyInviteInputActivity.class).setup().get();
        BabyInviteInputFragment fragment = FamilyServer.content(activity);
        // DataBindingUtil.getBinding returns the binding attached to the fragment's root view,
        // which the fragment set up.
        BabyInviteInputFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());
        binding.edtInviteCode.setText(code);
        binding.btnInvite.performClick();
        // Runs at most 40 rounds of settle(100) and stops once the screen is finishing.
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            FamilyServer.settle(100);
        }

        assertTrue(activity.isFinishing());
        JsonObject babies = FamilyServer.call("baby/list", "{}").getAsJsonObject("Data");
        // The message prints the whole Data object, and only the first entry's babyID is compared.
        assertEquals(babies.toString(), babyId, babies.getAsJsonArray("babyList").get(0).getAsJsonObject().get("babyID").getAsLong());
    }
}
