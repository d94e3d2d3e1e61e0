package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;

import com.solderio.time.house.android.ui.AccountTestApp;
import com.solderio.time.house.android.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Job 6: resetting a forgotten password needs a 6 to 20 character new password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class)
public class ForgotPasswordFragmentTest {

    @Test
    public void tooShortNewPasswordIsRejected() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ForgotPasswordFragment fragment = ForgotPasswordFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // the submit button ignores taps within a second of the previous one
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        fragment.bindingHolder.getValue().phone.setText("13800138000");
        fragment.bindingHolder.getValue().smsCode.setText("123456");
        fragment.bindingHolder.getValue().newPasswd.setText("12345");
        fragment.onSubmit(null);

        assertEquals("密码格式不正确（6-20位）", ShadowToast.getTextOfLatestToast());
    }
}
