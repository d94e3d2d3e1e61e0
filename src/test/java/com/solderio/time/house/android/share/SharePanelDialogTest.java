/*
 * Hosts MineFragment in a bare BaseActivity against FamilyServer and opens the share panel through
 * startShareToFriends. It then taps one share target and checks the toast and that the panel is no
 * longer added. The server starts once per class, and FamilyServer.newProcess runs before each
 * test.
 */
package com.solderio.time.house.android.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.ui.mine.MineFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab's "recommend to friends" opens the share panel; WeChat picked on a phone
 * without it (the Umeng stand-in's answer) tells so and closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class SharePanelDialogTest {

    @BeforeClass
    public static void startServer() {
        FamilyServer.SERVER.getPort();
    }

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void recommendToWeChatWithoutTheAppSaysSo() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MineFragment mine = MineFragment.newInstance();
        // commitNow attaches the fragment synchronously, so startShareToFriends runs on an added
        // fragment.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        mine.startShareToFriends(null);
        // Flushing the pending transactions completes the dialog's show, so findFragmentByTag
        // finds it under its simple class name.
        activity.getSupportFragmentManager().executePendingTransactions();
        SharePanelDialog panel = (SharePanelDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SharePanelDialog.class.getSimpleName());
        panel.getDialog().findViewById(R.id.wechart_tv).performClick();
        // A second flush carries out the panel's dismissal before isAdded is checked.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isAdded());
    }
}
