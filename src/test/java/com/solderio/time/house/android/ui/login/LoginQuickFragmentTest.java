/*
 * Hosts LoginQuickFragment, created with LOGIN_FROM_STAY, in a bare BaseActivity. The test calls
 * its send and login handlers directly with a null view and checks the latest toast after each
 * call.
 */
package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.StartTest;
import com.solderio.time.house.android.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Login by SMS code checks the phone and the code locally before any request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class LoginQuickFragmentTest {

    @Before
    public void newProcess() throws Exception {
        new StartTest().newProcess();
    }

    @Test
    public void badPhoneAndMissingCodeAreRejectedWithTheirMessages() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LoginQuickFragment fragment = LoginQuickFragment.newInstanceFrom(LoginQuickFragment.LOGIN_FROM_STAY);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // the send and login buttons ignore taps within a second of the previous one
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Seven digits, so the phone check fails before any code is requested.
        fragment.binding.getValue().edtLoginQuickPhone.setText("1380013");
        fragment.onSendSmscode(null);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // An eleven-digit phone passes its check, and the empty code makes the code check the one
        // that fails.
        fragment.binding.getValue().edtLoginQuickPhone.setText("13800138000");
        fragment.binding.getValue().edtLoginQuickSmscode.setText("");
        fragment.onLogin(null);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
