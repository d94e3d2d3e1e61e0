package com.solderio.time.house.android.ui.send;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.loadretry.BasicEmptyView;
import com.solderio.time.house.android.ui.AccountTestApp;
import com.solderio.time.house.android.ui.activity.SendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 16: text shared from another app is taken as a text record; with no baby yet the empty view shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class)
public class SendFragmentTest {

    @Test
    public void sharedTextWithoutBabiesShowsTheEmptyView() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "今天会走路了");
        SendActivity activity = Robolectric.buildActivity(SendActivity.class, share).setup().get();
        SendFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SendFragment) {
                fragment = (SendFragment) f;
            }
        }
        assertEquals(RecordPostEnum.TEXT, fragment.postType);

        // the baby list comes from Room on a background thread
        View empty = ((BasicEmptyView) fragment.getView().findViewById(R.id.bev_content)).getEmptyView();
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
