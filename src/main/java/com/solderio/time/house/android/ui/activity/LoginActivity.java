package com.solderio.time.house.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.login.LoginQuickFragment;
import com.umeng.socialize.UMShareAPI;

/**
 * Hosts the quick login. KEY_LOGIN_FROM tells the fragment whether to go home after the login;
 * the sign-in results of other apps are handed on to the share SDK.
 */
public class LoginActivity extends ToolBarActivity {

    public static final String KEY_LOGIN_FROM = "KEY_LOGIN_FROM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        return LoginQuickFragment.newInstanceFrom(getIntent().getIntExtra(KEY_LOGIN_FROM, 0));
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
