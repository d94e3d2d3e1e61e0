/*
 * Baby growth screen: the four EXTRA_ keys carry the manager flag, baby id, birthday and sex from
 * the caller's intent into BabyGrowthFragment.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.growth.BabyGrowthFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 宝宝成长
 */

public class BabyGrowthActivity extends ToolBarActivity {

    public static final String EXTRA_IS_BABY_MANAGER = "IS_BABY_MANAGER";
    public static final String EXTRA_BABY_ID = "baby_id";
    public static final String EXTRA_BABY_BIRTHDAY = "BABY_BIRTHDAY";
    public static final String EXTRA_BABY_SEX = "baby_sex";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_baby_growth;
    }

    @Override
    protected BaseFragment createContentFragment() {
        // Absent extras fall back to false, 0, 0 and 0. The birthday is read as a long and the sex
        // as an int, so a caller who stores them with other types gets those defaults instead.
        return BabyGrowthFragment.newInstance(getIntent().getBooleanExtra(EXTRA_IS_BABY_MANAGER, false), getIntent().getLongExtra(EXTRA_BABY_ID, 0), getIntent().getLongExtra(EXTRA_BABY_BIRTHDAY, 0), getIntent().getIntExtra(EXTRA_BABY_SEX, 0));
    }
}
