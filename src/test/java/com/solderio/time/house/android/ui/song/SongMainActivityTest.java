package com.solderio.time.house.android.ui.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.FamilyTestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 44: the songs screen shows the server's columns as tabs, the recommend column as its recommend list. */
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
