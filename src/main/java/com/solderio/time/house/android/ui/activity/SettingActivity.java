/*
 * Shows the settings fragment under a fixed title, with dependencies injected before
 * super.onCreate.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.mine.SettingFragment;
import com.ralbetec.babybus.android.babytime.R;

public class SettingActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_setting;
    }

    @Override
    protected BaseFragment createContentFragment() {
        // A fresh fragment is created each call.
        return SettingFragment.newInstance();
    }
}
