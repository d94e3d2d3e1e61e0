/*
 * Tests the record time picker under Robolectric. The first test starts the post screen with one
 * picked photo, calls the time row's handler, builds the picker from the intent it requested and
 * clicks current time. It then feeds the picker's result back to the post screen, which should
 * show the current-time label and an end time no earlier than the click. The second test opens the
 * picker directly with a custom date from last year, confirms the date dialog as it opened and
 * expects the same date string back.
 */
package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordPostBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordTimeSelectBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.TimeSelectEnum;
import com.solderio.time.house.android.ui.activity.RecordPostActivity;
import com.solderio.time.house.android.ui.activity.RecordTimeSelectActivity;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Time picker: from the post screen the time row opens the time picker; choosing
 * "current time" closes it and the post screen shows the choice and takes it as the record time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class RecordTimeSelectTest {

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    /**
     * Reads the data binding of the activity's first fragment. The binding type is inferred from
     * the assignment, so asking for the wrong type fails there with a ClassCastException.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        Fragment content = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        return DataBindingUtil.getBinding(content.getView());
    }

    @Test
    public void pickedTimeComesBackToThePostScreen() {
        Application app = RuntimeEnvironment.getApplication();
        MediaItem photo = new MediaItem();
        photo.setPath("/sdcard/DCIM/a.jpg");
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo);
        // Starts the post screen for picture posts, with baby 9 and the one picked photo.
        Activity post = Robolectric.buildActivity(RecordPostActivity.class, new Intent(app, RecordPostActivity.class)
                .putExtra("baby_id", 9L)
                .putExtra("KEY_RECORD_POST_METHOD", RecordPostEnum.PIC)
                .putParcelableArrayListExtra("record_image_list", picked)).setup().get();
        RecordPostBinding postBinding = binding(post);

        // The time row's click handler (its view is private to the binding).
        RecordPostFragment postFragment = (RecordPostFragment) ((FragmentActivity) post).getSupportFragmentManager().getFragments().get(0);
        postFragment.onSetTime(postBinding.getRoot());
        // Robolectric records the started intent instead of launching it, so the picker is built
        // by hand from this intent below.
        ShadowActivity.IntentForResult request = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(RecordTimeSelectActivity.class.getName(), request.intent.getComponent().getClassName());

        Activity picker = Robolectric.buildActivity(RecordTimeSelectActivity.class, request.intent).setup().get();
        // Taken before the click, so any end time set by choosing current time is at least this
        // value.
        long before = System.currentTimeMillis();
        RecordTimeSelectBinding pickerBinding = binding(picker);
        pickerBinding.currentDateLayout.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Passes the picker's result intent to the post screen as the answer to its request, as
        // the system would when the picker returns.
        shadowOf(post).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Applies pending binding changes so the getters read the values set by the result.
        postBinding.executePendingBindings();
        assertEquals(post.getString(R.string.lable_time_for_current), postBinding.getTime());
        assertTrue(postBinding.getEndTime() >= before);
    }

    @Test
    public void customDateOfLastYearOpensOnThatDateAndComesBackUnchanged() {
        Application app = RuntimeEnvironment.getApplication();
        // A custom date chosen before: the last day of last year.
        String chosen = (Calendar.getInstance().get(Calendar.YEAR) - 1) + "年12月31日";
        Activity picker = Robolectric.buildActivity(RecordTimeSelectActivity.class, new Intent(app, RecordTimeSelectActivity.class)
                .putExtra("KEY_RECORD_POST_METHOD", RecordPostEnum.PIC)
                .putExtra("KEY_RECORD_TIME_SELECT", TimeSelectEnum.CUSTOM)
                .putExtra("KEY_RECORD_SHOT_TIME_STRING", chosen)).setup().get();
        RecordTimeSelectBinding pickerBinding = binding(picker);
        // Opens the date dialog, which is expected to start on the chosen date.
        pickerBinding.customDateLayout.performClick();
        // "OK" on the date picker as it opened
        RecordServer.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        // After the dialog's OK, the picker finishes and returns the string under
        // KEY_RECORD_TIME_SELECT_VALUE inside the result bundle. Equality with the input shows the
        // date came back unchanged.
        assertTrue(picker.isFinishing());
        assertEquals(chosen, shadowOf(picker).getResultIntent().getBundleExtra("KEY_RESULT_BUNDLE")
                .getString("KEY_RECORD_TIME_SELECT_VALUE"));
    }
}
