/*
 * Baby detail screen: reads the baby id from EXTRA_BABY_ID, hands it to BabyDetailFragment and
 * turns off the base toolbar through hasToolbar.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailFragment;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.ralbetec.babybus.android.babytime.R;

public class BabyDetailActivity extends ToolBarActivity {

    public static final String EXTRA_BABY_ID = "baby_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_baby_detail;
    }

    @Override
    protected BaseFragment createContentFragment() {
        // A missing extra yields id 0, which is passed on unchanged; callers must store the id as
        // a long, or the default is returned.
        long babyId = getIntent().getLongExtra(EXTRA_BABY_ID, 0);
        return BabyDetailFragment.newInstance(babyId);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
