/*
 * Screen for entering a place by hand: the two ToolBarActivity overrides supply the body fragment
 * and the string resource for the toolbar title.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.location.RecordLocationForManualFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Hosts the place typed in by hand; the fragment sets the result.
 */
public class RecordLocationForManualActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        // A new fragment is built each time the base asks for one, and no arguments are passed to
        // it.
        return RecordLocationForManualFragment.newInstance();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_record_location_manual;
    }
}
