/*
 * Plays a record video with the toolbar turned off. The fragment receives all of the launching
 * intent's extras, and dependencies are injected before super.onCreate.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.detail.RecordVideoPlayerFragment;

/**
 * Activity for play video
 */
public class RecordVideoPlayerActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected BaseFragment createContentFragment() {
        // getExtras returns null when the intent carries no extras, so the fragment may receive
        // null.
        return RecordVideoPlayerFragment.newInstance(getIntent().getExtras());
    }
}
