/*
 * Checks that VideoAutoPlayFragment stores the off choice and then finishes its host. The fragment
 * is attached to a plain BaseActivity, and the test calls onSwitchClose directly before reading
 * KEY_VIDEO_AUTO_PLAY_SWITCH from Prefs.
 */
package com.solderio.time.house.android.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.pixplicity.easyprefs.library.Prefs;
import com.solderio.time.house.android.StartTest;
import com.solderio.time.house.android.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The video autoplay choice is stored and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class VideoAutoPlayFragmentTest {

    @Before
    public void newProcess() throws Exception {
        // Resets the app's shared state, including its preferences setup, before the test.
        new StartTest().newProcess();
    }

    @Test
    public void choosingOffStoresTwoAndClosesTheScreen() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        VideoAutoPlayFragment fragment = VideoAutoPlayFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Because the default passed in is 1, this passes whether the key is unset or stored as 1.
        assertEquals(1, Prefs.getInt("KEY_VIDEO_AUTO_PLAY_SWITCH", 1));

        // The handler is called directly, with the fragment's root view as the click source.
        fragment.onSwitchClose(fragment.getView());

        // The off choice is stored as the value 2.
        assertEquals(2, Prefs.getInt("KEY_VIDEO_AUTO_PLAY_SWITCH", 1));
        // Choosing an option finishes the host activity, not only the fragment.
        assertTrue(activity.isFinishing());
    }
}
