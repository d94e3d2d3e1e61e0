/*
 * Account management screen: a toolbar activity whose content is AccountManagerFragment, titled
 * from title_account_manager, which also hosts UMShareAPI for as long as the activity lives.
 */
package com.solderio.time.house.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.mine.setting.AccountManagerFragment;
import com.ralbetec.babybus.android.babytime.R;
import com.umeng.socialize.UMShareAPI;

/**
 * App设置【账户管理】
 *
 */

public class AccountManagerActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation steps run.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        return AccountManagerFragment.newInstance();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_account_manager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, reaches UMShareAPI after the base handling; the
        // release in onDestroy ends that use.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
