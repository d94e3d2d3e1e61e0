/*
 * Invite-code input screen, titled from title_invite_code, whose fragment receives the launching
 * intent's extras as they are.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.ralbetec.babybus.android.babytime.R;

public class BabyInviteInputActivity extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The whole extras Bundle is forwarded, so any key the caller adds reaches the fragment;
        // it is null when the intent carries no extras.
        return BabyInviteInputFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_invite_code;
    }

}
