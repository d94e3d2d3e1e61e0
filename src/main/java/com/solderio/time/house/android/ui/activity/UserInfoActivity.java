/*
 * Shows the user info fragment under a fixed title and routes city-change messages to it. Other
 * messages go to the base handler, and nothing is handled while the activity is finishing.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;
import android.os.Message;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.mine.userinfo.UserInfoFragment;
import com.ralbetec.babybus.android.babytime.R;

public class UserInfoActivity extends ToolBarActivity {

    /**
     * Created in createContentFragment; while it is null, city-change messages are dropped.
     */
    private UserInfoFragment userInfoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        userInfoFragment = UserInfoFragment.newInstance();
        return userInfoFragment;
    }

    @Override
    public void handleMessage(Message message) {
        if (isFinishing()) return;
        // City-change messages go only to the fragment and are not passed to super.
        if (message.what == R.id.APP_MSG_ACTION_CHANGE_CITY) {
            if (userInfoFragment != null)
                userInfoFragment.onMessageReceived(message);
        } else {
            super.handleMessage(message);
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_user_info;
    }
}
