/*
 * Hosts SongMainFragment as the toolbar activity's content and adds a settings menu item that
 * reports a stats event and opens the song settings screen. setCurrentTab forwards a column id to
 * the fragment once createContentFragment has created it.
 */
package com.solderio.time.house.android.ui.song;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.util.StatsReporter;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 歌曲主界面
 */

public class SongMainActivity extends ToolBarActivity {
    private SongMainFragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, matching the other screens that inject first.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The fragment is kept so setCurrentTab can reach it later.
        fragment = SongMainFragment.newInstance();
        return fragment;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_babybus_song;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.song_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void setCurrentTab(int columnId){
        // Before createContentFragment has run there is no fragment, so the call does nothing.
        if(fragment==null)
            return;
        fragment.selectColumnById(columnId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_song_setting) {
            // The stats event is reported before the settings screen is launched.
            StatsReporter.reportActionEvent(R.string.event_type_babybus_song, R.string.event_name_babybus_song_play_setting);
            ActivityLauncher.launchSongSetting(this);
        }
        return false;
    }
}
