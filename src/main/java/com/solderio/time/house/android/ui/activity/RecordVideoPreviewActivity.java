/*
 * Previews a selected video without a toolbar, handing the MediaItem from the KEY_VIDEO_BEAN extra
 * to the preview fragment.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.RecordVideoPreviewFragment;
import com.miraclehen.monkey.entity.MediaItem;

public class RecordVideoPreviewActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        // A missing extra gives null, which is passed straight to the fragment.
        MediaItem mediaItem = getIntent().getParcelableExtra("KEY_VIDEO_BEAN");
        return RecordVideoPreviewFragment.newInstance(mediaItem);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
