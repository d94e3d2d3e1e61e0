/*
 * Drives ForgotPasswordFragment in the Robolectric sandbox against FamilyServer, which startServer
 * brings up once per class and newProcess prepares before each test. The first test hosts the
 * fragment in a bare BaseActivity and submits a five-character password, expecting the format
 * toast. The second opens ForgotPasswordActivity the way ActivityLauncher starts it and requests
 * an SMS code. It reads that code back from the server, submits a new password, then proves the
 * change by logging in with it through a direct server call.
 */
package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.ForgotPasswdBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.ForgotPasswordActivity;

import com.solderio.time.house.android.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** A forgotten password is reset with the SMS code; the new one needs 6 to 20 characters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class ForgotPasswordFragmentTest {

    /** The server starts before the app reads its address (once per sandbox). */
    @BeforeClass
    public static void startServer() {
        FamilyServer.SERVER.getPort();
    }

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void tooShortNewPasswordIsRejected() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // accept the commit below.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ForgotPasswordFragment fragment = ForgotPasswordFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its bindingHolder already holds the
        // binding on the following lines.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // the submit button ignores taps within a second of the previous one
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The phone and code are well formed, so only the password length can fail: "12345" is one
        // character short of the 6 minimum.
        fragment.bindingHolder.getValue().phone.setText("13800138000");
        fragment.bindingHolder.getValue().smsCode.setText("123456");
        fragment.bindingHolder.getValue().newPasswd.setText("12345");
        fragment.onSubmit(null);

        assertEquals("密码格式不正确（6-20位）", ShadowToast.getTextOfLatestToast());
    }

    /** The code the server sent, a new password, submit: the screen closes and the server takes the new password. */
    @Test
    public void newPasswordIsSetWithTheSmsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13800000006";
        // Registers the phone on the server first, so the reset has an existing account to change.
        FamilyServer.login(phone, "妈妈");
        ActivityLauncher.launchForgotPassword(Robolectric.buildActivity(BaseActivity.class).setup().get());
        // Builds the screen from the intent the launcher queued, so it receives exactly the extras
        // ActivityLauncher put in.
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ForgotPasswdBinding binding = ((ForgotPasswordFragment) FamilyServer.content(screen)).bindingHolder.getValue();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        binding.phone.setText(phone);
        binding.sendSmsCodeButton.performClick();
        String sent = app.getString(R.string.toast_smscode_has_send);
        // Polls for the sent toast, at most 200 rounds of 25 each, and stops as soon as it
        // appears.
        for (int i = 0; i < 200 && !sent.equals(ShadowToast.getTextOfLatestToast()); i++) {
            FamilyServer.settle(25);
        }
        // The code is taken from the server rather than hard-coded, so it matches whatever the
        // server generated.
        binding.smsCode.setText(FamilyServer.SERVER.captchaFor(phone));
        binding.newPasswd.setText("newpass123");
        binding.submitButton.performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            FamilyServer.settle(25);
        }

        assertTrue(screen.isFinishing());
        // A successful login with the new password, ResultCode "0", shows the server stored it.
        JsonObject login = FamilyServer.call("OAuthApi/LoginPhone", "{\"Phone\":\"" + phone + "\",\"Password\":\"newpass123\"}");
        assertEquals("0", login.get("ResultCode").getAsString());
    }
}
