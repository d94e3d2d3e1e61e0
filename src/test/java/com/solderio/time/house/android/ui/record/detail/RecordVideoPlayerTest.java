/*
 * Opens RecordVideoPlayerActivity under Robolectric with a video URL and a file id in its intent,
 * and reaches its player through the data binding of the activity's first support fragment. After
 * two seconds of main-looper time it checks three things: the player wants to play, it reports
 * READY, and the progress bar is gone. Pausing the activity must then clear play-when-ready.
 */
package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralbetec.babybus.android.babytime.databinding.RecordVideoPlayerBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.RecordVideoPlayerActivity;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Record video player: a record's video opened by its URL starts playing, the loading
 * spinner goes once the player is ready, and leaving the screen pauses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class RecordVideoPlayerTest {

    /**
     * Runs before every test method of this class; here that is the single test.
     */
    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void videoPlaysWhenOpenedAndPausesWhenLeft() {
        // The extras go in under literal keys, so they must match the names the activity reads
        // them by.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordVideoPlayerActivity.class)
                .putExtra("KEY_VIDEO_URL", "http://127.0.0.1:9/files/first_walk.mp4")
                .putExtra("KEY_FILE_ID", 91L);
        // setup() drives create, start, post-create, resume and visible, so the fragment's view
        // exists before it is looked up.
        ActivityController<RecordVideoPlayerActivity> controller = Robolectric.buildActivity(RecordVideoPlayerActivity.class, intent).setup();
        // Assumes the player fragment is the first one added; an empty fragment list throws
        // IndexOutOfBoundsException here.
        View content = ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments().get(0).getView();
        // getBinding returns null when the view was not inflated through data binding, which would
        // fail on the next line.
        RecordVideoPlayerBinding binding = DataBindingUtil.getBinding(content);
        // The cast fails with ClassCastException if the view's player is not a SimpleExoPlayer.
        SimpleExoPlayer player = (SimpleExoPlayer) binding.playerView.getPlayer();

        // Advances the main looper's clock by two seconds and runs what is posted in that span, so
        // the player can prepare and its state changes reach the view.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        // GONE, not INVISIBLE, is expected.
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        // No idling follows, so the pause must take effect within onPause itself.
        controller.pause();
        assertFalse(player.getPlayWhenReady());
    }
}
