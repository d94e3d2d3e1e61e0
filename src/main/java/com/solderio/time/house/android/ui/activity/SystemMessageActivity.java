/*
 * Lists system messages for one message group passed as a parcelable extra, titled with the app
 * name, after injection.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.message.SystemMessageFragment;
import com.solderio.time.house.android.vo.MessageGroup;
import com.ralbetec.babybus.android.babytime.R;

public class SystemMessageActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The cast fixes the generic return type of getParcelableExtra; a missing extra gives
        // null.
        return SystemMessageFragment.newInstance((MessageGroup) getIntent().getParcelableExtra("KEY_MESSAGE_GROUP"));
    }

    @Override
    protected int getTitleResId() {
        return R.string.app_name;
    }
}
