/*
 * Checks the change-password form's two input rules by attaching ChangePasswdFragment to a plain
 * BaseActivity, filling its fields through the binding and calling onSubmit(null) directly. Each
 * rule is checked through the latest toast text: a missing old password is reported first, then a
 * new password under six characters.
 */
package com.solderio.time.house.android.ui.mine.setting;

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
import org.robolectric.shadows.ShadowToast;

/** Changing the password needs the old one and a new one of at least six characters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class ChangePasswdFragmentTest {

    @Before
    public void newProcess() throws Exception {
        // Resets the app's shared state before the test.
        new StartTest().newProcess();
    }

    @Test
    public void changeRejectsMissingOldAndShortNewPassword() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ChangePasswdFragment fragment = ChangePasswdFragment.newInstance(0);
        // commitNow attaches the fragment synchronously, so its binding exists before the fields
        // are set below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // The old password is left empty and the new one has six characters, so only the
        // old-password check can produce the toast.
        fragment.binding.newPasswd.setText("abcdef");
        fragment.onSubmit(null);
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());

        fragment.binding.oldPasswd.setText("old-pass");
        // "abcde " is six characters including the trailing space, yet it gets the too-short
        // toast, so the length rule does not count that space.
        fragment.binding.newPasswd.setText("abcde ");
        fragment.onSubmit(null);
        assertEquals("新密码不能少于6位", ShadowToast.getTextOfLatestToast());
    }
}
