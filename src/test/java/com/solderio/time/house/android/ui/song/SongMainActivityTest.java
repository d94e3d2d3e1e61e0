package com.solderio.time.house.android.ui.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbetec.babybus.android.videocore.control.VideoPlayerController;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.solderio.time.house.android.vo.VideoRecordBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Job 44: the songs screen shows the server's columns as tabs and its recommend list; a song plays and is listed in recent plays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class SongMainActivityTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void columnsBecomeTabs() throws Exception {
        SongMainActivity activity = Robolectric.buildActivity(SongMainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_song_pager);
        for (int i = 0; i < 80 && pager.getAdapter() == null; i++) {
            FamilyServer.settle(25);
        }
        FamilyServer.settle(500);

        assertEquals(2, pager.getAdapter().getCount());
        // the tab order is the stored columns' order (the app's own query)
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("儿歌", "故事")), new java.util.HashSet<>(java.util.Arrays.asList(
                String.valueOf(pager.getAdapter().getPageTitle(0)), String.valueOf(pager.getAdapter().getPageTitle(1)))));
        SongMainFragment main = FamilyServer.content(activity);
        SongRecommendListFragment recommend = null;
        for (android.support.v4.app.Fragment page : main.getFragmentManager().getFragments()) {
            if (page instanceof SongRecommendListFragment) {
                recommend = (SongRecommendListFragment) page;
            }
        }
        RecyclerView list = find(recommend.getView());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void recommendedSongPlaysAndShowsInRecentPlays() throws Exception {
        // on Wi-Fi: on a mobile network the player first asks whether to go on
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SongMainActivity main = Robolectric.buildActivity(SongMainActivity.class).setup().get();
        View recommended = null;
        for (int i = 0; i < 120 && recommended == null; i++) {
            FamilyServer.settle(25);
            recommended = main.findViewById(R.id.image0);
        }
        // the first recommended topic opens the player on its first song
        recommended.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        java.lang.reflect.Field field = VideoPlayActivity.class.getDeclaredField("player");
        field.setAccessible(true);
        VideoPlayerController controller = (VideoPlayerController) field.get(player);
        for (int i = 0; i < 120 && !controller.isPlaying(); i++) {
            FamilyServer.settle(25);
        }
        assertEquals(3, controller.getPlaybackState()); // idle, buffering, then ready
        assertTrue(controller.isPlaying());
        assertEquals("儿歌 1", ((TextView) player.findViewById(R.id.txv_song_name)).getText().toString());

        // the row's last slot opens the recent plays, which list the topic just played
        main.findViewById(R.id.image2).performClick();
        RecentPlayListActivity recent = Robolectric.buildActivity(RecentPlayListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = recent.findViewById(R.id.rv_recent_play);
        for (int i = 0; i < 80 && rows.getAdapter().getItemCount() == 0; i++) {
            FamilyServer.settle(25);
        }
        VideoRecordBean row = (VideoRecordBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0);
        assertEquals(1, row.getTopicId());
        assertEquals("儿歌 1", row.getVideoName());
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
