package com.solderio.time.house.android.ui.mine.setting;

import static org.junit.Assert.assertEquals;

import com.pixplicity.easyprefs.library.Prefs;
import com.solderio.time.house.android.ui.AccountTestApp;
import com.solderio.time.house.android.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 11: the account screen offers unbinding for the bound providers and binding for the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class)
public class AccountManagerFragmentTest {

    @Test
    public void boundWechatOffersUnbindAndQqOffersBind() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Prefs.putString("KEY_BIND_LOGIN_INFO", "3");
        AccountManagerFragment fragment = AccountManagerFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        assertEquals("解除绑定", fragment.bindWechatBtn.getText().toString());
        assertEquals("绑定", fragment.bindQqBtn.getText().toString());
    }
}
