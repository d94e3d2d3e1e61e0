/*
 * Opens the growth record editor in add or edit mode, depending on whether the intent carries a
 * GrowthInfoQuery. The same extra sets both the title and the fragment's input.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.growth.GrowthEditFragment;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 生长记录编辑
 */
public class GrowthEditActivity extends ToolBarActivity {
    public static final String INFO_QUERY_KEY = "GROWTH_INFO_QUERY";
    public static final String BABY_ID_KEY = "BABY_ID";
    public static final String BABY_BIRTHDAY_KEY = "BABY_BIRTHDAY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getTitleResId() {
        // A missing query means a new record, which gets the add title; a present one gets the
        // edit title.
        return getIntent().getParcelableExtra(INFO_QUERY_KEY) == null ? R.string.title_baby_growth_add : R.string.title_baby_growth_edit;
    }

    @Override
    protected BaseFragment createContentFragment() {
        GrowthInfoQuery infoQuery = getIntent().getParcelableExtra(INFO_QUERY_KEY);
        // Missing baby id or birthday extras arrive as 0, and a null infoQuery is passed through
        // for add mode.
        return GrowthEditFragment.newInstance(getIntent().getLongExtra(BABY_ID_KEY, 0),
                getIntent().getLongExtra(BABY_BIRTHDAY_KEY, 0), infoQuery);
    }
}
