package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.StartTest;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Completing the profile asks for the avatar first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class PerfectPersonalInfoFragmentTest {

    @Before
    public void newProcess() throws Exception {
        new StartTest().newProcess();
    }

    @Test
    public void submitWithoutAvatarAsksForOne() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PerfectPersonalInfoFragment fragment = PerfectPersonalInfoFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        fragment.onSubmit(null);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        TextView title = alert.getDialog().getWindow().getDecorView().findViewById(R.id.imv_bttime_dialog_title);
        assertEquals("请选择头像", title.getText().toString());
    }
}
