/*
 * Robolectric end-to-end tests of profile editing against the test server, one sandbox per class.
 * Each test signs a phone in through FamilyServer, opens UserInfoActivity and drives its
 * UserInfoFragment through the private binding, which is reached by reflection. After each edit,
 * until() settles the main looper and polls the user stored in UserManager. The full test then
 * compares the server's GetAccountInfo data with the stored user and downloads the avatar to
 * confirm that the cropped bytes were uploaded. The blank-nickname test checks that the toast
 * appears and that both the server and the local user keep the old name.
 */
package com.solderio.time.house.android.ui.mine.userinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.databinding.FragmentUserInfoBinding;
import com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.CityListActivity;
import com.solderio.time.house.android.ui.activity.UserInfoActivity;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.ui.mine.MineFragment;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/** From the mine tab the user edits the profile (sex, birthday, city, avatar, nickname); the server and the stored user end with them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class UserInfoJobTest {

    /** The server starts before the app reads its address (once per sandbox). */
    @BeforeClass
    public static void startServer() {
        // The returned port is not used; the call only makes sure the server is running before the
        // tests.
        FamilyServer.SERVER.getPort();
    }

    @Before
    public void newProcess() throws Exception {
        // Resets the shared process state before the user LiveData is replaced below.
        FamilyServer.newProcess();
        // the signed-in user's LiveData is static too; an earlier test's unposted value would hold back the new ones
        java.lang.reflect.Field user = UserManager.class.getDeclaredField("userLiveData");
        user.setAccessible(true);
        user.set(null, new android.arch.lifecycle.MutableLiveData<NineteenUserEntity>());
    }

    @Test
    public void editTheProfileFromTheMineTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true); // each screen it opens is one the app declares
        // Registers the phone with nickname "妈妈" on the server and signs it in on this install.
        FamilyServer.login("13800000141", "妈妈");
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MineFragment mine = MineFragment.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Gives the mine tab 100 ms to load the signed-in user before its avatar is tapped.
        FamilyServer.settle(100);

        ((MineFragmentBinding) field(mine, "binding")).avatarIv.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), open.getComponent().getClassName());
        // Builds the profile screen from the intent the tap recorded; the activity does not start
        // by itself under Robolectric.
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        UserInfoFragment fragment = FamilyServer.content(screen);
        FragmentUserInfoBinding binding = field(fragment, "binding");
        until(() -> !((List<?>) field(fragment, "cityList")).isEmpty()); // the regions, read from the app's asset

        // sex: the picker opens on "男" (the account has none yet); the user confirms it
        ((View) field(binding, "sexRow")).performClick();
        submit(ShadowDialog.getLatestDialog());
        // The sex value 1 is what confirming the picker's initial option stores.
        until(() -> user().getSex() == 1);

        // birthday: the picker opens on today; the user confirms it
        ((View) field(binding, "birthdayRow")).performClick();
        // Builds midnight of today in the default time zone, as Timestamp.valueOf reads it.
        // Calendar.MONTH counts from 0, so the month needs the +1, and single digits are not
        // padded (month index 2 becomes "3").
        Calendar today = Calendar.getInstance();
        long birthday = Timestamp.valueOf(String.format("%d-%d-%d 00:00:00", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))).getTime();
        submit(ShadowDialog.getLatestDialog());
        until(() -> user().getBirthday() == birthday);

        // city: 中国 > 北京 > 北京市 > 海淀区, one list screen per level
        ((View) field(binding, "cityRow")).performClick();
        // Each tap opens the next level as a new CityListActivity, so each level's screen is built
        // from the latest started intent.
        for (String name : new String[]{"中国", "北京", "北京市", "海淀区"}) {
            Intent level = shadowOf(app).getNextStartedActivity();
            assertEquals(CityListActivity.class.getName(), level.getComponent().getClassName());
            CityListActivity list = Robolectric.buildActivity(CityListActivity.class, level).setup().get();
            row(list, name).performClick();
            // Only the last level closes its list screen when it is picked; the earlier levels
            // open the next one instead.
            if (name.equals("海淀区")) {
                until(list::isFinishing);
            }
        }
        // The chosen names are shown joined with "-".
        assertEquals("中国-北京-北京市-海淀区", binding.cityText.getText().toString());

        // avatar: the photo picker hands back a photo, the crop screen writes its square
        ((View) field(binding, "avatarRow")).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The avatar row starts the photo picker for a result, which this test answers by hand.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // These three bytes differ from the cropped square, so the final download shows which file
        // was uploaded.
        File photo = file(app, "photo.jpg", new byte[]{9, 8, 7});
        MediaItem item = new MediaItem();
        item.setId(7);
        item.setPath(photo.getPath());
        item.setMimeType("image/jpeg");
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(item);
        // The picker's result is a list holding one MediaItem, under the extra key the fragment
        // reads.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection_item", picked));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] square = {1, 2, 3, 4, 5};
        // The square is written under the cache dir with the output uri's file name. The download
        // check at the end passes only if the app uploads from that file.
        file(app, new File(out.getPath()).getName(), square);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        // Waits until the upload finishes and the stored user gets a non-empty avatar URL.
        until(() -> user().getAvatarUrl() != null && !user().getAvatarUrl().isEmpty());

        // nickname: tap, type, leave with back
        binding.nicknameEdit.performClick();
        binding.nicknameEdit.setText("豆豆妈");
        // Leaving with back is what submits the typed nickname.
        screen.onBackPressed();
        until(() -> "豆豆妈".equals(user().getNickName()));
        // The city update can reach the server after the nickname, so the test also waits for
        // DistrictID before reading the account.
        until(() -> account().has("DistrictID"));

        JsonObject account = account();
        NineteenUserEntity stored = user();
        assertEquals("豆豆妈", account.get("NickName").getAsString());
        assertEquals(1, account.get("Sex").getAsInt());
        assertEquals(birthday, account.get("Birthday").getAsLong());
        // The district and province IDs come from the region asset's entry for the chosen city.
        assertEquals(110108, account.get("DistrictID").getAsLong());
        assertEquals(11, account.get("ProvinceID").getAsLong());
        assertEquals("豆豆妈", stored.getNickName());
        assertEquals(1, stored.getSex());
        assertEquals(birthday, stored.getBirthday());
        assertEquals(110108, stored.getDistrictID());
        assertEquals(account.get("AvatarUrl").getAsString(), stored.getAvatarUrl());
        // The server's copy of the avatar must equal the five cropped bytes, not the picked
        // photo's three.
        assertArrayEquals(square, download(stored.getAvatarUrl()));
    }

    /** A blank nickname is not sent: the screen asks for one and the account keeps its name. */
    @Test
    public void blankNicknameIsNotSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FamilyServer.login("13800000142", "妈妈");
        ActivityLauncher.launchUserInfo(Robolectric.buildActivity(BaseActivity.class).setup().get());
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        FragmentUserInfoBinding binding = field(FamilyServer.content(screen), "binding");
        // Waits until the screen has loaded the current nickname, so the edit below replaces a
        // real value.
        until(() -> "妈妈".equals(binding.nicknameEdit.getText().toString()));

        binding.nicknameEdit.performClick();
        // Three spaces count as blank, so the nickname is not sent.
        binding.nicknameEdit.setText("   ");
        screen.onBackPressed();
        // A fixed settle is used here because the expected outcome is that nothing changes, so
        // there is no condition to wait for.
        FamilyServer.settle(300);

        // The toast asks the user to enter a nickname.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("妈妈", account().get("NickName").getAsString());
        assertEquals("妈妈", user().getNickName());
    }

    private static NineteenUserEntity user() {
        // This is null until a user has been posted to the LiveData.
        return UserManager.getUser().getValue();
    }

    private static JsonObject account() throws Exception {
        // Reads the account with the default signed-in session and returns only its Data object.
        return FamilyServer.call("OAuthApi/GetAccountInfo", "{}").getAsJsonObject("Data");
    }

    /** Runs the main looper while the app's threads and the server work, until the condition holds. */
    private static void until(Callable<Boolean> condition) throws Exception {
        // Tries up to 200 times with 50 ms settles (about 10 s). The condition is then evaluated
        // once more, so a timeout fails the assertion instead of passing silently.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            FamilyServer.settle(50);
        }
        assertTrue(condition.call());
    }

    private static void submit(Dialog picker) {
        // Clicks the picker dialog's confirm button, found by its visible text.
        StartApp.find(picker.getWindow().getDecorView(), "确定").performClick();
    }

    /** The row of the list screen that shows the name. */
    private static View row(CityListActivity list, String name) {
        // Only rows currently laid out as children are searched, so a name scrolled off screen
        // raises the AssertionError below.
        RecyclerView rows = list.findViewById(com.ralbetec.babybus.android.babytime.R.id.rv_city_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StartApp.find(rows.getChildAt(i), name) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static File file(Application app, String name, byte[] bytes) throws Exception {
        // Files go in the app's cache dir; an existing file with the same name is overwritten.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reading stops at the stream's end, when read returns -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class's own fields; a field declared in a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // The cast is unchecked, so a wrong type shows up as a ClassCastException where the caller
        // uses the value.
        return (T) f.get(owner);
    }
}
