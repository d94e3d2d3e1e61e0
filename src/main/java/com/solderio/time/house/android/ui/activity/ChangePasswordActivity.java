/*
 * Hosts the change-password screen: ChangePasswdFragment receives the KEY_CHANGE_PASSWD int extra,
 * which defaults to 1, not 0, when missing. afterSetup is overridden with an empty body and never
 * calls super, so the base class's afterSetup work does not run for this screen.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.mine.setting.ChangePasswdFragment;

public class ChangePasswordActivity extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        return ChangePasswdFragment.newInstance(
                getIntent().getIntExtra("KEY_CHANGE_PASSWD", 1)
        );
    }

    @Override
    protected void afterSetup() {

    }
}
