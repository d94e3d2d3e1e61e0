/*
 * Opens the video edit screen without a toolbar, passing the MediaItem from the KEY_VIDEO_BEAN
 * extra to its fragment.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.RecordVideoEditFragment;
import com.miraclehen.monkey.entity.MediaItem;

public class RecordVideoEditActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        // If the extra is absent, the fragment receives null.
        MediaItem mediaItem = getIntent().getParcelableExtra("KEY_VIDEO_BEAN");
        return RecordVideoEditFragment.newInstance(mediaItem);
    }

    @Override
    public int getLayoutId() {
        return NO_TOOL_BAR_LAYOUT;
    }
}
