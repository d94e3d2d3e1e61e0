/*
 * Shows verification code entry without a toolbar. The fragment receives all of the intent's
 * extras, and finishing plays a slide-out-to-bottom exit animation.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.login.VerificationCodeFragment;
import com.ralbetec.babybus.android.babytime.R;

public class VerificationCodeActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        return VerificationCodeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public int getLayoutId() {
        return NO_TOOL_BAR_LAYOUT;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish: 0 means no enter animation, and slide_out_bottom_2 animates
        // this screen leaving.
        overridePendingTransition(0, R.anim.slide_out_bottom_2);
    }
}
