/*
 * Opens the record time-selection screen under a fixed title. Its fragment is built from five
 * intent extras: the post method, the time-select mode, the shot time as both a string and
 * milliseconds, and the previously selected time.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.TimeSelectEnum;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.RecordTimeSelectFragment;
import com.ralbetec.babybus.android.babytime.R;

public class RecordTimeSelectActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        RecordPostEnum postEnum = (RecordPostEnum) getIntent().getSerializableExtra("KEY_RECORD_POST_METHOD");
        TimeSelectEnum timeSelectEnum = (TimeSelectEnum) getIntent().getSerializableExtra("KEY_RECORD_TIME_SELECT");
        String shotTime = getIntent().getStringExtra("KEY_RECORD_SHOT_TIME_STRING");
        // Missing long extras default to 0 and missing enum or string extras arrive as null; the
        // fragment receives them unchanged.
        long shotTimeInMills = getIntent().getLongExtra("KEY_RECORD_SHOT_TIME_LONG", 0);
        long selectTime = getIntent().getLongExtra("KEY_RECORD_SELECT_TIME_IN_MILLIS", 0);
        return RecordTimeSelectFragment.newInstance(postEnum, timeSelectEnum, shotTime, shotTimeInMills, selectTime);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_select_time;
    }
}
