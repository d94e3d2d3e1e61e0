/*
 * Opens a record's detail screen, passing the whole intent extras bundle to the fragment and
 * setting the toolbar title.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.detail.RecordDetailFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Hosts a record's detail; the extras (baby_id, record_id, record_secret,
 * BUNDLE_KEY_FROM_PHOTO_DETAILS) are the fragment's arguments.
 */
public class RecordDetailsActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the base class setup already sees the injected
        // members.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The whole extras bundle is handed on as it is, so the keys the fragment expects must be
        // set by the caller; getExtras is null when the intent carries no extras.
        return RecordDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_record_detail;
    }
}
