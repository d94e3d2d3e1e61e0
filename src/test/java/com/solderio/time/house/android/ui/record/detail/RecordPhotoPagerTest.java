/*
 * Exercises the full-screen photo viewer end to end. With wifi, mounted external storage and a
 * gallery of two photos, the main screen posts a two-photo record, and tapping its first grid
 * photo opens the pager. One test then checks, in this order: the like on the server; the download
 * into DCIM/BabyTime, compared byte for byte with the server's stored photo; paging; the comment
 * button's intent; and a photo delete. The delete must show in the pager, in the local RecordFile
 * table and, after going back to the timeline, on the server. panelItem opens the more button's
 * dialog and taps an entry by its label, and readAll drains a stream for the byte comparison.
 */
package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.activity.RecordDetailsActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Full-screen viewer: a photo of a two-photo record tapped on the timeline opens the
 * pager on it; its like reaches the server, "download" saves the photo to the album, a deleted
 * photo leaves the pager and the phone's record (and the server's once back on the timeline), and
 * "comment" opens the record's detail.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordPhotoPagerTest {

    /**
     * Runs once for the class, so the server is shared.
     */
    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    /**
     * Runs before each test so that no state from an earlier test remains.
     */
    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void likeDownloadDeleteAndCommentOnAPhotoInThePager() throws Exception {
        RecordServer.network(ConnectivityManager.TYPE_WIFI);
        // Mounted external storage is needed for the public DCIM directory used by the download
        // check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000027");
        long babyId = RecordServer.babyId(signedIn);
        RecordServer.gallery(2);
        Robolectric.buildService(SyncService.class).create().startCommand(0, 1); // as the login starts it
        ActivityController<? extends Activity> main = RecordServer.mainScreen(babyId);
        RecordServer.postPickedPhotos(main, 0, 1);
        // The record's id is read from the server after posting, for the intent and database
        // checks later.
        long recordId = RecordServer.records(signedIn, 1).get(0).getAsJsonObject().get("recordID").getAsLong();
        RecordServer.idle(20);

        // Taps the first cell of the grid, so the pager must open on photo 1 of 2.
        RecordServer.find(main.get().findViewById(R.id.record_list), NineGridImageView.class).getChildAt(0).performClick();
        ActivityController<? extends Activity> viewer = RecordServer.next(main);
        Activity pager = viewer.get();
        // Advances the main looper by one second so that the pager can set its index label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView index = pager.findViewById(R.id.page_index_tv);
        assertEquals("1/2", index.getText().toString());

        pager.findViewById(R.id.like_btn).performClick();
        int likes = 0;
        // Polls the server's record list until the like count leaves 0, for up to 100 passes.
        for (int i = 0; i < 100 && likes == 0; i++) {
            RecordServer.idle(1);
            likes = RecordServer.records(signedIn, 1).get(0).getAsJsonObject().getAsJsonArray("likeList").size();
        }
        assertEquals(1, likes);

        // The download is expected under the public DCIM directory, in a BabyTime folder.
        // album.list() returns null until that folder exists, which the loop treats as not yet
        // saved.
        File album = new File(Environment.getExternalStoragePublicDirectory("DCIM"), "BabyTime");
        panelItem(pager, "下载");
        for (int i = 0; i < 100 && (album.list() == null || album.list().length == 0); i++) {
            RecordServer.idle(1);
        }
        // the photo as the server keeps it (the uploader sent a compressed copy)
        URL picUrl = new URL(RecordServer.records(signedIn, 1).get(0).getAsJsonObject().getAsJsonArray("fileList")
                .get(0).getAsJsonObject().get("picUrl").getAsString());
        try (InputStream stored = picUrl.openStream()) {
            // Compares the saved file with the bytes fetched from picUrl, not with the gallery
            // file that was posted.
            assertArrayEquals(readAll(stored), Files.readAllBytes(album.listFiles()[0].toPath()));
        }

        ViewPager photos = pager.findViewById(R.id.viewpager);
        // Moving to page 2 and back checks the index label and leaves the first photo current for
        // the comment and delete steps.
        photos.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2/2", index.getText().toString());
        photos.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.findViewById(R.id.btn_comment).performClick();
        // Robolectric records the intent, which must target RecordDetailsActivity with this
        // record's id.
        Intent detail = shadowOf(pager).getNextStartedActivity();
        assertEquals(RecordDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(recordId, detail.getLongExtra("record_id", 0));
        RecordServer.idle(1);
        // The delete goes through the more panel and then the AlertDialogFragment confirmation.
        // Afterwards the pager shows 1/1, since one of the two photos remains.
        panelItem(pager, "删除");
        DialogFragment confirm = (DialogFragment) RecordServer.find(
                ((FragmentActivity) pager).getSupportFragmentManager(), "AlertDialogFragment");
        RecordServer.text(confirm.getDialog().getWindow().getDecorView(), pager.getString(R.string.delete)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1/1", index.getText().toString());
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        // Starts at 2 so the first query runs. Polling stops once exactly one RecordFile row is
        // left for the record.
        int files = 2;
        for (int i = 0; i < 100 && files != 1; i++) {
            RecordServer.idle(1);
            try (Cursor c = db.query("SELECT * FROM RecordFile WHERE recordID = ?", new Object[]{recordId})) {
                files = c.getCount();
            }
        }
        db.close();
        assertEquals(1, files);
        // Back on the timeline, the uploader sends the edited record.
        pager.onBackPressed();
        // Returns from the viewer to the main screen, after which the server's fileList is polled.
        RecordServer.back(main, viewer);
        int onServer = 2;
        // Unlike the other loops, this one does not idle between reads. It only repeats the server
        // call, up to 100 times, until the file list has one entry.
        for (int i = 0; i < 100 && onServer != 1; i++) {
            onServer = RecordServer.records(signedIn, 1).get(0).getAsJsonObject().getAsJsonArray("fileList").size();
        }
        assertEquals(1, onServer);
    }

    /**
     * Reads through a 4 KB buffer and appends each chunk until read returns 0 or -1, then returns
     * every byte read.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The "more" button's share panel, and the entry with this label tapped. */
    private static void panelItem(Activity pager, String label) throws InterruptedException {
        // Clicks btn_more and idles so the dialog appears. It then finds the label in the latest
        // dialog, clicks the label's parent, which carries the click, and idles again so the
        // entry's action runs.
        pager.findViewById(R.id.btn_more).performClick();
        RecordServer.idle(2);
        View item = RecordServer.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        ((View) item.getParent()).performClick();
        RecordServer.idle(2);
    }
}
