/*
 * Screen for song settings: it overrides the two ToolBarActivity hooks to supply
 * SongSettingFragment as the content and the song setting title.
 */
package com.solderio.time.house.android.ui.song;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;

public class SongSettingActivity extends ToolBarActivity
{

    @Override
    protected BaseFragment createContentFragment() {
        return SongSettingFragment.newInstance();
    }

    @Override
    protected int getTitleResId() {
        return com.ralbetec.babybus.android.babytime.R.string.title_song_setting;
    }
}
