/*
 * Hosts the forgotten-password flow by injecting dependencies and showing a ForgotPasswordFragment
 * under the find-password title.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.login.ForgotPasswordFragment;
import com.ralbetec.babybus.android.babytime.R;

public class ForgotPasswordActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // Needs no intent data; every launch gets a fresh fragment.
        return ForgotPasswordFragment.newInstance();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_find_passwd;
    }

}
