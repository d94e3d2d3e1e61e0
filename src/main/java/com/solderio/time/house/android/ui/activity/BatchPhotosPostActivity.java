/*
 * Hosts the batch photo post screen: the base activity takes its content from
 * createContentFragment, which hands the baby id, the baby's birthday and the record type from the
 * launching intent to BatchPhotosPostFragment, each defaulting to 0 when absent. Dependencies are
 * injected before super.onCreate so they are already set while the base class runs.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.BatchPhotosPostFragment;
import com.ralbetec.babybus.android.babytime.R;

public class BatchPhotosPostActivity extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        return BatchPhotosPostFragment.newInstance(
                getIntent().getLongExtra("KEY_BABY_ID", 0L),
                getIntent().getLongExtra("KEY_BABY_BIRTHDAY", 0L),
                getIntent().getIntExtra("KEY_RECORD_TYPE", 0)
        );
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_batch_photos_post;
    }
}
