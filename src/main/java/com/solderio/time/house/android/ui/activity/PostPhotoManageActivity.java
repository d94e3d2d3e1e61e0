package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.PostPhotoManageFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Hosts the management of the photos of a post (BUNDLE_KEY_DATA_LIST); the fragment sets the
 * title and the result.
 */
public class PostPhotoManageActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        return PostPhotoManageFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected int getTitleResId() {
        return R.string.post_photo_batch_manage;
    }
}
