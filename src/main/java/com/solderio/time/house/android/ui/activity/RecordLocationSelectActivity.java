/*
 * Screen for picking a post's place: the point handed in by the launching intent is passed to the
 * content fragment, and the toolbar title comes from a string resource.
 */
package com.solderio.time.house.android.ui.activity;

import com.amap.api.services.core.LatLonPoint;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.location.RecordLocationSelectFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Hosts the choice of a post's place near KEY_RECORD_LOCATION_FILE; the fragment sets the result.
 */
public class RecordLocationSelectActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        // This is null when the caller put no extra under that key, and it is passed on unchanged.
        LatLonPoint location = getIntent().getParcelableExtra("KEY_RECORD_LOCATION_FILE");
        return RecordLocationSelectFragment.newInstance(location);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_record_location;
    }
}
