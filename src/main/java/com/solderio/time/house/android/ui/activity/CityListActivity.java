/*
 * Hosts the city picker screen: it injects dependencies, builds a CityListFragment from the city
 * list in the launching intent and an optional current selection, and closes itself when a
 * change-city message arrives.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;
import android.os.Message;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.CitySelectEntity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.mine.userinfo.CityListFragment;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;

/**
 * 城市选择
 */
public class CityListActivity extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // Without a KEY_CITY_LIST extra this is null, and it goes to the fragment unchanged.
        ArrayList arrayList = getIntent().getParcelableArrayListExtra("KEY_CITY_LIST");
        CitySelectEntity citySelectEntity = getIntent().getParcelableExtra("KEY_CITY_SELECT");
        // The presence of KEY_CITY_SELECT picks the factory overload, so a caller that passes a
        // current selection gets a fragment built with it.
        if (citySelectEntity == null) {
            return CityListFragment.newInstance(arrayList);
        } else {
            return CityListFragment.newInstance(citySelectEntity, arrayList);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // A screen that is already closing ignores every message.
        if (isFinishing()) {
            return;
        }
        // Once a city change is announced this picker has done its job, so it closes instead of
        // passing the message to the base class.
        if (msg.what == R.id.APP_MSG_ACTION_CHANGE_CITY) {
            finish();
            return;
        }
        super.handleMessage(msg);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_city_list;
    }
}
