/*
 * Robolectric tests for the settings screen, run in the FamilyServer sandbox with the test server
 * started once per class and FamilyServer.newProcess() called before every test. The cache test
 * writes one 1536-byte file into the image cache folder, builds the SettingViewModel through the
 * fragment's injected factory, and expects the view model's two size streams to add up to exactly
 * that file. The logout test signs in on the server, opens settings through ActivityLauncher, taps
 * logout, and confirms it in the AlertDialogFragment. It then checks that the guide screen starts
 * with the logout flag, that the stored user is null and that the server refuses the old session.
 */
package com.solderio.time.house.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.velravan.android.helper.NineteenConfig;

import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.GuidanceActivity;
import com.solderio.time.house.android.ui.activity.SettingActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** The settings cache size adds the image cache folder to the unposted files; logout ends the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class SettingViewModelTest {

    /** The server starts before the app reads its address (once per sandbox). */
    @BeforeClass
    public static void startServer() {
        // The returned port is not used; the call only makes sure the server is running before any
        // test body runs.
        FamilyServer.SERVER.getPort();
    }

    @Before
    public void newProcess() throws Exception {
        // Runs before each test, so the two tests do not depend on the order they run in.
        FamilyServer.newProcess();
    }

    @Test
    public void cacheSizeCountsTheImageCacheFolder() throws Exception {
        // The activity is only needed as the ViewModelProviders owner below.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // the image cache lives in the cache dir of the app's config context
        File dir = new File(NineteenConfig.getContext().getCacheDir(), "image_catch");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            // 1536 bytes (1.5 KiB) is exactly the total asserted at the end, so nothing else may
            // be counted.
            out.write(new byte[1536]);
        }
        SettingFragment fragment = SettingFragment.newInstance();
        // Injection sets fragment.viewModelFactory, which the next line reads; without it the
        // provider would get no factory.
        AppInitializer.getAppComponent().inject(fragment);
        SettingViewModel viewModel = ViewModelProviders.of(activity, fragment.viewModelFactory)
                .get(SettingViewModel.class);

        // blockingFirst waits synchronously for each stream's first value. Only the sum is
        // asserted, so either stream may hold the 1536 bytes as long as the other reports 0 in
        // this fresh process.
        long size = viewModel.getCacheSize().blockingFirst() + viewModel.calculateFileSize().blockingFirst();
        // The file is deleted before the assertion, so it is removed even when the check fails.
        new File(dir, "a.jpg").delete();

        assertEquals(1536L, size);
    }

    /** Logout from the settings row, confirmed in the dialog: the server ends the session, the user is cleared, the guide opens. */
    @Test
    public void logoutClearsTheUserAndOpensTheGuide() throws Exception {
        // userLiveData is a static field, replaced through reflection with a null owner so that no
        // value from an earlier test is left in it.
        Field live = UserManager.class.getDeclaredField("userLiveData");
        live.setAccessible(true);
        live.set(null, new MutableLiveData<NineteenUserEntity>());
        Application app = RuntimeEnvironment.getApplication();
        FamilyServer.login("13800000010", "妈妈");
        // The launcher only records the start intent on the shadow application; the next line
        // builds the real SettingActivity from that intent.
        ActivityLauncher.launchSettings(Robolectric.buildActivity(BaseActivity.class).setup().get());
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        SettingFragment fragment = FamilyServer.content(screen);

        // Finds the settings row by its visible label text and clicks it, which should show the
        // confirm dialog.
        StartApp.find(fragment.getView(), screen.getString(R.string.lable_setting_logout)).performClick();
        Dialog confirm = null;
        // Polls up to 100 times, settling 25 ms each, until an AlertDialogFragment is attached. If
        // none appears, confirm stays null and the click below throws a NullPointerException.
        for (int i = 0; i < 100 && confirm == null; i++) {
            FamilyServer.settle(25);
            for (Fragment f : fragment.getFragmentManager().getFragments()) {
                if (f instanceof AlertDialogFragment) {
                    confirm = ((AlertDialogFragment) f).getDialog();
                }
            }
        }
        // Clicks the dialog's button whose text is the logout string, which starts the server
        // call.
        StartApp.find(confirm.getWindow().getDecorView(), screen.getString(R.string.logout)).performClick();

        Intent next = null;
        // Waits up to 200 rounds of 25 ms for the next started activity; if nothing starts, next
        // stays null and the assertions fail.
        for (int i = 0; i < 200 && next == null; i++) {
            FamilyServer.settle(25);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(GuidanceActivity.class.getName(), next.getComponent().getClassName());
        // The default is false, so a missing KEY_IS_FROM_LOGOUT extra fails the test just as a
        // false one does.
        assertTrue(next.getBooleanExtra("KEY_IS_FROM_LOGOUT", false));
        assertNull(UserManager.getUser().getValue());
        // the old session is no longer the server's
        assertEquals("Login", FamilyServer.call("OAuthApi/GetAccountInfo", "{}").get("ResultCode").getAsString());
    }
}
