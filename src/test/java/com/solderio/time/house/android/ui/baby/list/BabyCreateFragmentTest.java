/*
 * Drives the baby-create screen end to end under Robolectric, with the account logged in on
 * FamilyServer first. The test opens BabyCreateActivity with KEY_CURRENT_HAS_BABY set and runs by
 * hand the SyncService that refreshUploadToken asked for. It then fills the form through the
 * fragment's private binding and feeds the photo picker's and the crop screen's results back
 * through the shadow activity. After the submit it polls until the activity finishes, then polls
 * the server's baby list until the new baby carries an avatar URL.
 */
package com.solderio.time.house.android.ui.baby.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.databinding.FragmentBabyCreateBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.BabyCreateActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/** A logged-in user creates a baby with an avatar on the create screen; it reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class BabyCreateFragmentTest extends AppProcessTest {

    @Test
    public void createdBabyWithAvatarIsOnTheServer() throws Exception {
        // The login comes before the activity is built, so the screen, the sync and the later
        // baby/list call all run after it.
        FamilyServer.login("15900190018", "妈妈");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyCreateActivity.class)
                .putExtra("KEY_CURRENT_HAS_BABY", true);
        // setup() takes the activity through create, start and resume, so the fragment and its
        // views exist before the test reads them.
        BabyCreateActivity activity = Robolectric.buildActivity(BabyCreateActivity.class, intent).setup().get();
        // as after a login: the sync service fetches the upload tokens
        activity.refreshUploadToken();
        // getNextStartedService returns the intent that refreshUploadToken passed to startService.
        // Robolectric records that start but does not run the service, so the test builds it from
        // that intent and delivers the command itself.
        Robolectric.buildService(SyncService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        FamilyServer.settle(1000);
        BabyCreateFragment fragment = FamilyServer.content(activity);
        // The binding is a private field of the fragment, so it is read by reflection through the
        // field helper.
        FragmentBabyCreateBinding binding = field(fragment, "binding");
        binding.babyNameEdit.setText("豆豆");
        binding.radioMale.setChecked(true);
        // The birthday is given as text in year-month-day form, with no zero padding on the month.
        binding.birthdayView.setText("2018-7-15");
        binding.relationshipMom.setChecked(true);
        // avatar: the photo picker hands back a photo, the crop screen writes its square
        binding.avatarImage.performClick();
        // The shadow records each activity started for a result and lets the test hand a result
        // back to the activity that started it.
        ShadowActivity shadow = shadowOf(activity);
        MediaItem photo = new MediaItem();
        photo.setId(7);
        photo.setPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg").getPath());
        photo.setMimeType("image/jpeg");
        // The first activity started for a result after the avatar click is the photo picker. Its
        // result holds a one-item MediaItem list under "extra_result_selection_item".
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection_item", new ArrayList<>(Arrays.asList(photo))));
        // Taking in the picker's result makes the screen start the crop screen for a result, and
        // that request is read here.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri avatar = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test writes the file at the crop output URI's path itself, as the crop screen would.
        // It then reports success with that same URI.
        try (FileOutputStream out = new FileOutputStream(avatar.getPath())) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, avatar));

        binding.submitButton.performClick();
        // Runs at most 40 rounds of settle(100) and stops as soon as the activity is finishing.
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            FamilyServer.settle(100);
        }

        // The failure message carries the latest toast text, so a refused submit shows what the
        // screen reported.
        assertTrue("the screen closes after creating: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), activity.isFinishing());
        // the screen closes on the avatar update's cached answer; its request goes on
        JsonObject baby = null;
        // Fetches the list again after each settle, for at most 40 rounds, until the first baby
        // has an avatarUrl. The call runs at least once, so baby is never null after the loop.
        for (int i = 0; i < 40 && (baby == null || !baby.has("avatarUrl")); i++) {
            FamilyServer.settle(100);
            baby = FamilyServer.call("baby/list", "{}").getAsJsonObject("Data").getAsJsonArray("babyList").get(0).getAsJsonObject();
        }
        assertEquals("豆豆", baby.get("nickName").getAsString());
        // sex 1 is what the checked radioMale button is expected to store.
        assertEquals(1, baby.get("sex").getAsInt());
        assertTrue(baby.toString(), baby.has("avatarUrl") && baby.get("avatarUrl").getAsString().startsWith("http"));
    }

    /**
     * Reads a field declared on the owner's own runtime class by name. getDeclaredField does not
     * search superclasses, so a field declared higher up throws NoSuchFieldException. The
     * unchecked cast only fails at the caller, with a ClassCastException, when T does not match.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        // setAccessible lets a private field be read.
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
