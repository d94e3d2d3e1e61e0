/*
 * Checks the invite screen against the in-process server that FamilyServer drives. A member opens
 * the invite screen for a baby, copies the code, and sends it by SMS. The test then checks that
 * the copied code appears in the SMS text next to the baby's name, and that a second account
 * joining with that code gets result code "0".
 */
package com.solderio.time.house.android.ui.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralbetec.babybus.android.babytime.databinding.RelationshipInviteBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.BabyInviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The invite screen shows the baby's code; copied or sent by SMS, it is the code that joins the baby. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class RelationshipInviteFragmentTest extends AppProcessTest {

    @Test
    public void copiedAndTextedCodeJoinsTheBaby() throws Exception {
        FamilyServer.login("15900190381", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        FamilyServer.storeLocally(babyId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyInviteActivity.class)
                .putExtra("KEY_BABY_ID", babyId)
                .putExtra("KEY_RELATIONSHIP_ENTITY", new RelationshipEntity("奶奶", "D", "104"));
        // The relationship extra sets who is being invited, and the binding is checked against it
        // below.
        BabyInviteActivity activity = Robolectric.buildActivity(BabyInviteActivity.class, intent).setup().get();
        RelationshipInviteFragment fragment = FamilyServer.content(activity);
        FamilyServer.settle(500);
        // The binding is read by reflection from the fragment's field named "binding".
        RelationshipInviteBinding binding = RelativesJobTest.field(fragment, "binding");
        assertEquals("奶奶", binding.getInviteTarget());

        RelativesJobTest.<View>field(binding, "copyCodeButton").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code is taken from the clipboard's first item, exactly what the copy button put
        // there.
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

        RelativesJobTest.<View>field(binding, "messageButton").performClick();
        // The SMS start is recorded on the application's shadow rather than launched, so its
        // intent can be inspected.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The body is passed as the failure message, so a failed check prints the whole text.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("豆豆")
                && sms.getStringExtra("sms_body").contains(code));

        // Switches the session to a second account so the join call below runs as that account.
        FamilyServer.login("15900190382", "奶奶");
        // The call's "ResultCode" of "0" is taken as the server accepting the copied code.
        assertEquals("0", FamilyServer.call("baby/relatebabybycode", "{\"inviteCode\":\"" + code + "\"}")
                .get("ResultCode").getAsString());
    }
}
