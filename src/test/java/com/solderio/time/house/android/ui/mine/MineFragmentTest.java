/*
 * Adds MineFragment to a bare BaseActivity and checks the logged-out header: it is visible with no
 * background until a bottom-tab change to index 2 is tracked through EventTracker. After that the
 * background drawable must be set and the chimney view visible. The tab listener subscribes on the
 * io scheduler, so the test waits before tracking the event. It then runs main-looper tasks one at
 * a time instead of idling the looper.
 */
package com.solderio.time.house.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.StartTest;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.util.analytics.EventTracker;
import com.solderio.time.house.android.util.analytics.RxEvents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mine tab shows the logged-out header, and selecting the tab (index 2) on the bottom bar paints its background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class MineFragmentTest {

    @Before
    public void newProcess() throws Exception {
        new StartTest().newProcess();
    }

    @Test
    public void selectingTheMineTabPaintsTheLoggedOutHeader() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MineFragment fragment = MineFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Right after commitNow the logged-out header is visible but has no background drawable
        // yet.
        assertEquals(View.VISIBLE, fragment.binding.relMineUnlogin.getVisibility());
        assertNull(fragment.binding.noLoginBackGround.getDrawable());

        Thread.sleep(200); // the tab listener subscribes on the io scheduler
        // The last argument is the tab index, 2 here; the fragment's listener has to pick it up
        // from EventTracker.
        EventTracker.getInstance().trackEvent(-1L, RxEvents.BOTTOM_TAB_CHANGE, 2);
        // runs the delivered event alone: idling would spin the header's endless chimney animation
        for (int i = 0; i < 50 && fragment.binding.noLoginBackGround.getDrawable() == null; i++) {
            // Up to 50 rounds of 20 ms, about 1 s, for the event to be posted to the main looper.
            Thread.sleep(20);
            // runOneTask runs only the next queued task; checking isIdle first skips rounds when
            // nothing is queued yet.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }

        // Passing means the delivered event set the drawable without the looper being idled.
        assertNotNull(fragment.binding.noLoginBackGround.getDrawable());
        assertEquals(View.VISIBLE, fragment.binding.chimneyIvUnlogin.getVisibility());
    }
}
