package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

import com.solderio.time.house.android.ui.AccountTestApp;
import com.solderio.time.house.android.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 5: after a WeChat login without a phone, the bind screen names the provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class)
public class BindPhoneFragmentTest {

    @Test
    public void wechatLoginIsNamedAndMissingAvatarIsHidden() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BindPhoneFragment fragment = BindPhoneFragment.newInstance(3L, "open-id", 1, "");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        assertEquals("你正在使用微信登录，请绑定手机号",
                ((TextView) root.findViewById(R.id.txv_login_desc)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.imv_profile_image).getVisibility());
    }
}
