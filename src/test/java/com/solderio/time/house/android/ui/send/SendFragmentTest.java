package com.solderio.time.house.android.ui.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.RecordPostActivity;
import com.solderio.time.house.android.ui.record.RecordServer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.loadretry.BasicEmptyView;
import com.solderio.time.house.android.ui.activity.SendActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 16: a photo shared from another app is posted as a record of the picked baby; text shared
 * with no baby yet shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class SendFragmentTest {

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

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

    /** The gallery's media store as Android hands a shared photo: one row for the shared uri. */
    public static class GalleryProvider extends ContentProvider {
        static File photo;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media._ID: row[i] = 77L; break;
                    case MediaStore.Images.Media.MIME_TYPE: row[i] = "image/png"; break;
                    case MediaStore.Images.Media.SIZE: row[i] = photo.length(); break;
                    case MediaStore.Images.Media.WIDTH:
                    case MediaStore.Images.Media.HEIGHT: row[i] = 1L; break;
                    case MediaStore.Images.Media.DATA: row[i] = photo.getAbsolutePath(); break;
                    case MediaStore.Images.Media.DATE_TAKEN:
                    case MediaStore.Images.Media.DATE_ADDED: row[i] = System.currentTimeMillis(); break;
                    default: row[i] = 0;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Before the app of the server test's sandbox starts: it reads the server's address once. */
    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    @Test
    public void sharedPhotoIsPostedAsARecordOfThePickedBaby() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000016");
        long babyId = RecordServer.babyId(signedIn);
        GalleryProvider.photo = new File(app.getFilesDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(GalleryProvider.photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        Robolectric.setupContentProvider(GalleryProvider.class, "media");

        // The gallery's "share" hands the photo's media-store uri to our share target.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/77"));
        SendActivity activity = Robolectric.buildActivity(SendActivity.class, share).setup().get();
        RecyclerView babies = activity.findViewById(R.id.send_baby_list);
        for (int i = 0; i < 100 && babies.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        babies.getChildAt(0).performClick();

        // the photo is read off the main thread, then the post screen opens for the picked baby
        Intent post = null;
        for (int i = 0; i < 100 && post == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            post = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(babyId, post.getLongExtra("baby_id", 0));
        Activity postScreen = Robolectric.buildActivity(RecordPostActivity.class, post).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(postScreen).clickMenuItem(R.id.action_save));

        JsonArray onServer = new JsonArray();
        for (int i = 0; i < 200 && onServer.size() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            onServer = RecordServer.call("record/list", signedIn[0], "babyID", String.valueOf(babyId))
                    .getAsJsonObject("Data").getAsJsonArray("recordList");
        }
        assertEquals(1, onServer.size());
        assertEquals(1, onServer.get(0).getAsJsonObject().getAsJsonArray("fileList").size());
    }
}
