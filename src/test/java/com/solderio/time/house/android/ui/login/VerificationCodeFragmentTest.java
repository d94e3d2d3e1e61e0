package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.solderio.time.house.android.ui.AccountTestApp;
import com.solderio.time.house.android.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 8: the code screen names the phone the code went to and locks the resend link for 60 s. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class)
public class VerificationCodeFragmentTest {

    @Test
    public void showsTheFormattedPhoneAndLocksResend() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString(VerificationCodeFragment.phoneNumberKey, "13800138000");
        VerificationCodeFragment fragment = VerificationCodeFragment.newInstance(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        assertEquals("验证码已发送至 138 0013 8000", fragment.phoneTv.getText().toString());
        assertEquals("60秒后重新获取", fragment.timeTv.getText().toString());
        assertFalse(fragment.timeTv.isEnabled());
    }
}
