/*
 * Opens the screen where the profile is completed, passing the login-origin extra on to its
 * fragment and setting the toolbar title.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.login.PerfectPersonalInfoFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Hosts the profile completion after a first login; KEY_LOGIN_FROM is passed on to the fragment.
 */
public class PerfectPersonalInfoActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so anything the base class does while it is
        // created already sees the injected members.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The extra defaults to 0 when the starting intent did not set it.
        return PerfectPersonalInfoFragment.newInstance(getIntent().getIntExtra("KEY_LOGIN_FROM", 0));
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_perfect_personal_info;
    }
}
