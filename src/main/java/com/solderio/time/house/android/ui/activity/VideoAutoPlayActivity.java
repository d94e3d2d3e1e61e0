/*
 * Shows the video auto-play setting fragment under a fixed title; no extras are read.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.mine.setting.VideoAutoPlayFragment;
import com.ralbetec.babybus.android.babytime.R;

public class VideoAutoPlayActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        return VideoAutoPlayFragment.newInstance();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_video_auto_play;
    }
}
