/*
 * Entry screen for adding a baby, either by creating one or by joining with an invite code, chosen
 * by intent extras. createContentFragment picks the fragment, onBackPressed may block leaving, and
 * onActivityResult turns a successful invite-code input into a record-list message to the
 * application before the activity closes.
 */
package com.solderio.time.house.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.baby.list.BabyCreateFragment;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyFragment;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 创建宝宝和邀请码加入
 * Handle Two Logic :
 * 1.create baby
 * 2. join baby by invite code
 */

public class BabyCreateActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        boolean isForInviteCode = getIntent().getBooleanExtra("BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE", false);
        boolean needShowActivity = getIntent().getBooleanExtra("KEY_CURRENT_HAS_BABY", false);
        // Example: with KEY_CURRENT_HAS_BABY absent the flag is false, so the guide fragment is
        // used, and for a signed-in user id of 42 its second argument is true. With the extra
        // true, BabyCreateFragment gets only the invite-code flag.
        return needShowActivity ? BabyCreateFragment.createInstance(isForInviteCode) : GuideCreateBabyFragment.newInstanceForInviteCode(isForInviteCode, UserHelper.getUserId() > 0);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_create_baby;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // For REQUEST_BABY_INVITE_INPUT the activity always finishes. A baby id of -1, the default
        // for a missing extra, skips opening the record list.
        if (requestCode == ActivityLauncher.REQUEST_BABY_INVITE_INPUT) {
            long babyId = data.getLongExtra("BUNDLE_KEY_BABY_ID", -1L);
            if (babyId != -1L) {
                showRecordList(babyId);
            }

            // finish current
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        boolean isForInviteCode = getIntent().getBooleanExtra("BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE", false);
        // Back is blocked only when the user is signed in and the screen is in invite-code mode; a
        // user id of 0 or less, or create mode, goes back normally.
        if (UserHelper.getUserId() > 0 && isForInviteCode) {
            // ignore back press
            return;
        }
        super.onBackPressed();
    }

    /**
     * 标识进入宝宝记录列表
     */
    private void showRecordList(long babyId) {
        // The baby id is boxed into obj and the message kind is the resource id, so whatever
        // handles APP_MSG_SHOW_RECORD_LIST receives the id as a Long.
        Message message = Message.obtain();
        message.what = R.id.APP_MSG_SHOW_RECORD_LIST;
        message.obj = babyId;
        application.handleMobMessage(message);
    }
}
