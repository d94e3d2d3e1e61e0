/*
 * Message list screen for one MessageGroup: builds BabyMessageFragment from the group parcelable
 * and a title string, and hosts UMShareAPI, forwarding activity results to it and releasing it on
 * destroy.
 */
package com.solderio.time.house.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.message.BabyMessageFragment;
import com.solderio.time.house.android.vo.MessageGroup;
import com.umeng.socialize.UMShareAPI;

public class BabyMessageActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code or result code, goes to UMShareAPI after the
        // base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // A missing group or title arrives as null; the KEY_ strings must match what the launching
        // code put.
        return BabyMessageFragment.newInstance((MessageGroup) getIntent().getParcelableExtra(
                "KEY_MESSAGE_GROUP"),
                getIntent().getStringExtra("KEY_MESSAGE_LIST_TITLE"));
    }

    @Override
    protected void onDestroy() {
        UMShareAPI.get(this).release();
        super.onDestroy();
    }
}
