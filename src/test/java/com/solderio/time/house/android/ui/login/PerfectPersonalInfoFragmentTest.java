/*
 * Drives the profile-completion fragment inside a bare BaseActivity under Robolectric and checks
 * two submit outcomes. Each test adds a new fragment with commitNow, so its views and binding
 * exist before onSubmit is called. The first test submits with no avatar and reads the title of
 * the alert dialog fragment found under its class's simple name. The second hands over a crop
 * result pointing at a file that was never written and fills the nickname. It then polls the main
 * looper until the submit button leaves its loading state.
 */
package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.StartTest;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.widgets.ProcessButton;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** Completing the profile asks for the avatar first; a submit that fails can be tried again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class PerfectPersonalInfoFragmentTest {

    @Before
    public void newProcess() throws Exception {
        new StartTest().newProcess();
    }

    @Test
    public void submitWithoutAvatarAsksForOne() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // joins a resumed host.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PerfectPersonalInfoFragment fragment = PerfectPersonalInfoFragment.newInstance(1);
        // commitNow runs the transaction at once; a plain commit would leave the fragment's views
        // and bindingHolder unset when onSubmit runs below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // The view argument is null here, which works only while the missing-avatar path never
        // touches the clicked view.
        fragment.onSubmit(null);
        // The alert is shown through a fragment transaction, so pending transactions are run and
        // the main looper idled before the lookup; otherwise findFragmentByTag could still return
        // null.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // The tag is AlertDialogFragment's simple class name; if the dialog were shown under
        // another tag, alert would be null and the next line would throw.
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        TextView title = alert.getDialog().getWindow().getDecorView().findViewById(R.id.imv_bttime_dialog_title);
        assertEquals("请选择头像", title.getText().toString());
    }

    @Test
    public void failedSubmitGivesTheButtonBack() throws Exception {
        UserManager.saveUser(new NineteenUserEntity()); // signed up, as the login leaves the user
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PerfectPersonalInfoFragment fragment = PerfectPersonalInfoFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // the crop hands back its file, since cleared from the cache: the upload cannot be sent
        Uri avatar = Uri.fromFile(new File(activity.getCacheDir(), "avatar.jpg"));
        // Delivers a successful crop result as UCrop returns it, with the output URI pointing into
        // the cache dir at a file that does not exist.
        fragment.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, avatar));
        fragment.bindingHolder.getValue().nicknameEt.setText("豆豆妈");
        ProcessButton button = fragment.bindingHolder.getValue().submitButton;

        // The real button is passed so the fragment can switch it to loading and, when the submit
        // fails, switch it back.
        fragment.onSubmit(button);
        // Up to 100 rounds 20 ms apart, about 2 s, idling the main looper each round so results
        // posted from background work get run; the loop stops as soon as loading ends.
        for (int i = 0; i < 100 && button.isLoading(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // If the loop ran out while still loading, this fails; together with the next check it
        // means the button can be tapped again.
        assertFalse(button.isLoading());
        assertTrue(button.isClickable());
    }
}
