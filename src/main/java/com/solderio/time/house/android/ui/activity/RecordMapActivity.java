/*
 * Map screen for one marker, whose coordinates come from the launching intent under the two public
 * keys.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.list.RecordMapFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Shows a record's place on the map.
 */
public class RecordMapActivity extends ToolBarActivity {

    public static final String markerLatKey = "KEY_MARKER_LAT";
    public static final String markerLongKey = "KEY_MARKER_LONG";

    @Override
    protected BaseFragment createContentFragment() {
        // Longitude goes first, then latitude, and a missing extra reads as 0; for example, only
        // KEY_MARKER_LAT = 31.2 gives newInstance(0, 31.2).
        return RecordMapFragment.newInstance(getIntent().getDoubleExtra(markerLongKey, 0),
                getIntent().getDoubleExtra(markerLatKey, 0));
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_record_map;
    }
}
