/*
 * Hosts the bind-phone screen with no toolbar, building BindPhoneFragment from four launch extras:
 * the OAuth provider as a long (default 0), the user code and profile image URL as strings (null
 * when absent), and the KEY_LOGIN_FROM int (default 0). Dependencies are injected before
 * super.onCreate.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.login.BindPhoneFragment;
import com.ralbetec.babybus.android.babytime.R;

public class BindPhoneActivity extends ToolBarActivity {

    /**
     * Public so callers can store the provider and code under the same keys read here; the
     * provider must be put as a long, since getLongExtra does not return a value stored as another
     * type.
     */
    public static final String KEY_OAUTH_PROVIDER = "BUNDLE_OAUTH_PROVIDER";
    public static final String KEY_USER_CODE = "BUNDLE_USER_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        return BindPhoneFragment.newInstance(
                getIntent().getLongExtra(KEY_OAUTH_PROVIDER, 0L),
                getIntent().getStringExtra(KEY_USER_CODE),
                getIntent().getIntExtra("KEY_LOGIN_FROM", 0),
                getIntent().getStringExtra("KEY_PROFILE_IMAGE_URL")
        );
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_bind_mobile;
    }
}
