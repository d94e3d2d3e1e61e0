/*
 * Robolectric tests run the app's start from the launcher, mostly through StartApp.run, which
 * opens each started screen in turn and returns them in order. Before each test, newProcess resets
 * static fields so the app starts as in a new process. The tests check where the start ends for a
 * new install and for a stored baby. One test follows the guide's two buttons by clicking and
 * building the next activities by hand. Another gives the phone little free space, so the launcher
 * shows a tip dialog instead of moving on.
 */
package com.solderio.time.house.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.activity.GuidanceActivity;
import com.solderio.time.house.android.ui.activity.GuideCreateBabyActivity;
import com.solderio.time.house.android.ui.activity.LaunchActivity;
import com.solderio.time.house.android.ui.activity.LoginActivity;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyFragment;
import com.solderio.time.house.android.ui.login.LoginQuickFragment;
import com.velravan.android.helper.NineteenConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/** The start from the launcher, with the app's own Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class StartTest {

    /**
     * Each test has its own Application and data directory, but the statics of the previous test
     * (the app context the helpers hold and the component built on it) would point at the previous
     * install: they are set to this one, as in a new process. Taps are taken again (a test that ended right after a
     * tap left ButterKnife's debounce closed), and the photo viewer has not been opened yet.
     */
    @Before
    public void newProcess() throws Exception {
        ReflectionHelpers.setStaticField(NineteenConfig.class, "context", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(AppInitializer.class, "appComponent", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ActivityLauncher.class, "lastRecordPhotoClickTime", 0L);
    }

    @Test
    public void newInstallEndsOnTheGuide() throws Exception {
        // run gives the phone 512 * 1024 free blocks of 4 KB, which is 2 GB, so the low-space tip
        // does not hold the start; the last screen is the one that started nothing within the
        // wait.
        List<Activity> screens = StartApp.run();
        Activity last = screens.get(screens.size() - 1);
        assertTrue(screens.toString(), last instanceof GuidanceActivity);
        List<String> texts = StartApp.visibleTexts(last.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.guide_open)));
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.guide_login)));
    }

    @Test
    public void guideOpensTheOfflineCreationOrTheLogin() throws Exception {
        List<Activity> screens = StartApp.run();
        Activity guide = screens.get(screens.size() - 1);
        Application app = RuntimeEnvironment.getApplication();

        // performClick calls the listener directly, without the touch through the window that
        // ScreenWalkTest uses. The intent is only read from the queue and not opened with
        // StartApp.open, so the guide stays in place and its login button can be clicked next.
        guide.findViewById(R.id.open_btn).performClick();
        Intent create = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideCreateBabyActivity.class.getName(), create.getComponent().getClassName());
        Activity host = Robolectric.buildActivity(GuideCreateBabyActivity.class, create).setup().get();
        // Only the first fragment is checked, so this relies on the host adding its guide fragment
        // first.
        assertTrue(((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0) instanceof GuideCreateBabyFragment);

        guide.findViewById(R.id.login_btn).performClick();
        // getNextStartedActivity takes intents off the queue in order; the create intent was
        // already taken, so this one comes from the login click.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        host = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertTrue(((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0) instanceof LoginQuickFragment);
    }

    @Test
    public void storedBabyOpensTheMainScreenWithThreeTabs() throws Exception {
        // A baby stored before the start sends the launcher on to the main screen instead of the
        // guide.
        MainScreenJobsTest.storeOfflineBaby(0);

        List<Activity> screens = StartApp.run();
        Activity last = screens.get(screens.size() - 1);
        assertTrue(screens.toString(), last instanceof BabyTimeActivity);
        ViewGroup tabs = last.findViewById(R.id.bottom_bar);
        assertEquals(3, tabs.getChildCount());
        // visibleTexts skips any view that is not VISIBLE, along with its children, so only shown
        // tab labels count.
        List<String> texts = StartApp.visibleTexts(tabs);
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.tab_0)));
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.tab_2)));
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.tab_3)));
    }

    @Test
    public void lowSpaceTipWaitsForTheUserAndCanBeSilenced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This amount, far below run's 2 GB, is what makes the launcher show the tip.
        StartApp.setUpPhone(app, 25600); // 100 MB free
        // The launcher is built directly rather than through run, because run would wait for a
        // started screen that the tip holds back.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // While the tip is showing, the launcher has started no other screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The negative button both stores the silencing preference and lets the start go on to the
        // guide, as the next checks show.
        tip.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Prefs.getBoolean("KEY_NOT_TIP_MOBILE_SPACE_LACK", false));
        Intent next = StartApp.awaitStartedActivity(app);
        assertEquals(GuidanceActivity.class.getName(), next.getComponent().getClassName());
    }

}
