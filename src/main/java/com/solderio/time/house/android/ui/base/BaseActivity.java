package com.solderio.time.house.android.ui.base;

import android.app.Activity;
import android.content.Intent;

import com.solderio.time.house.mob.AMApplication;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.ui.AActivity;

import javax.inject.Inject;

/**
 * Base of the app's screens. Besides the message bus of AActivity it reports each screen's
 * sessions to the statistics and offers the steps screens take around login, logout and leaving
 * the guide: each clears the other screens, so that the screen launched next is the only one left.
 */
public class BaseActivity extends AActivity<AMApplication> {

    @Inject BabyDao babyDao;

    @Override
    protected void onResume() {
        super.onResume();
        StatsReporter.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        StatsReporter.onActivityPause(this);
        super.onPause();
    }

    /**
     * Whether a swipe from the edge may close this screen.
     */
    public boolean enableSwipeBack() {
        return true;
    }

    /**
     * Called before the home screen is launched from this screen.
     */
    public void showHomePage() {
        finishOtherActivities();
    }

    /**
     * Called before the guide is left for the main screen or the login.
     */
    public void onLeaveGuide() {
        finishOtherActivities();
    }

    /**
     * Called after the account has been logged out, before the guide is launched.
     */
    public void onLoggedOut() {
        finishOtherActivities();
    }

    /**
     * Called after a login made on this screen, before the home screen is launched.
     */
    public void onLoginSuccess() {
        finishOtherActivities();
    }

    /**
     * Fetches the upload tokens again: the sync service asks for them first when it starts.
     */
    public void refreshUploadToken() {
        startService(new Intent(this, SyncService.class));
    }

    /**
     * Called when the network is back after a loss: the sync service starts again.
     */
    public void onNetworkRecovered() {
        refreshUploadToken();
    }

    protected void finishOtherActivities() {
        Object[] activities = getActivityStack().toArray();
        for (Object activity : activities) {
            if (activity != this) {
                ((Activity) activity).finish();
            }
        }
    }
}
