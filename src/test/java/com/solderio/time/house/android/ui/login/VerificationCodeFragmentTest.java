package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.PerfectPersonalInfoActivity;
import com.solderio.time.house.android.ui.activity.VerificationCodeActivity;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The code screen names the phone the code went to and locks the resend link for 60 s; the
 * code typed in logs the new account in and asks for the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class VerificationCodeFragmentTest {

    /** The server starts before the app reads its address (once per sandbox). */
    @BeforeClass
    public static void startServer() {
        FamilyServer.SERVER.getPort();
    }

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
        // the signed-in user's LiveData is static too; an earlier test's unposted value would hold back the new ones
        java.lang.reflect.Field user = UserManager.class.getDeclaredField("userLiveData");
        user.setAccessible(true);
        user.set(null, new android.arch.lifecycle.MutableLiveData<NineteenUserEntity>());
    }

    @Test
    public void typedCodeLogsTheNewAccountIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true); // each screen it opens is one the app declares
        String phone = "13800000081";
        FamilyServer.call("OAuthApi/SendSmsCaptcha", "{\"Phone\":\"" + phone + "\"}");

        BaseActivity login = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ActivityLauncher.launchVerificationCode(login, phone, LoginQuickFragment.LOGIN_FROM_STAY);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), open.getComponent().getClassName());
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class, open).setup().get();
        VerificationCodeFragment fragment = FamilyServer.content(screen);

        assertEquals("验证码已发送至 138 0000 0081", fragment.phoneTv.getText().toString());
        assertTrue(fragment.timeTv.getText().toString(), fragment.timeTv.getText().toString().matches("(60|59)秒后重新获取"));
        assertFalse(fragment.timeTv.isEnabled());

        // the user reads the SMS: the screen ignores a submit within a second of the last tap
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        fragment.codeEt.setText(FamilyServer.SERVER.captchaFor(phone));
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            FamilyServer.settle(100);
            next = shadowOf(app).getNextStartedActivity();
        }

        assertEquals(PerfectPersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        NineteenUserEntity saved = UserManager.getUser().getValue();
        assertEquals(saved.getAccountID(), UserHelper.getAccountId());
        // the saved session is the server's account of that phone
        java.lang.reflect.Field session = FamilyServer.class.getDeclaredField("user");
        session.setAccessible(true);
        session.set(null, saved);
        assertEquals(phone, FamilyServer.call("OAuthApi/GetAccountInfo", "{}").getAsJsonObject("Data").get("Phone").getAsString());
        assertEquals("MustPerfectInfo", UserManager.getCompletionStatus());
    }
}
