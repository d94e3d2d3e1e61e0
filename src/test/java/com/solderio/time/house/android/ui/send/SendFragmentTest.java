package com.solderio.time.house.android.ui.send;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.loadretry.BasicEmptyView;
import com.solderio.time.house.android.ui.activity.SendActivity;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Two photos shared from another app are posted as one record of the picked baby; text
 * shared with no baby yet shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class SendFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void sharedTextWithoutBabiesShowsTheEmptyView() throws Exception {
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
            RecordServer.idle(1);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void twoSharedPhotosArePostedAsARecordOfThePickedBaby() throws Exception {
        RecordServer.network(ConnectivityManager.TYPE_WIFI);
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000016");
        long babyId = RecordServer.babyId(signedIn);
        RecordServer.gallery(2);

        // The gallery's "share" hands the photos' media-store uris to our share target.
        ArrayList<Uri> photos = new ArrayList<>();
        photos.add(Uri.parse("content://media/external/images/media/71"));
        photos.add(Uri.parse("content://media/external/images/media/72"));
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, photos);
        ActivityController<SendActivity> send = Robolectric.buildActivity(SendActivity.class, share).setup();
        RecyclerView babies = send.get().findViewById(R.id.send_baby_list);
        for (int i = 0; i < 100 && babies.getChildCount() == 0; i++) {
            RecordServer.idle(1);
        }
        babies.getChildAt(0).performClick();

        // the photos are read off the main thread, then the post screen opens for the picked baby
        ActivityController<? extends Activity> post = RecordServer.next(send);
        assertEquals(babyId, post.getIntent().getLongExtra("baby_id", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(true, shadowOf(post.get()).clickMenuItem(R.id.action_save));

        JsonArray onServer = RecordServer.records(signedIn, 1);
        assertEquals(1, onServer.size());
        assertEquals(2, onServer.get(0).getAsJsonObject().getAsJsonArray("fileList").size());
    }
}
