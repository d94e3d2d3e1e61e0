package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordVideoEditBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Video preview/trim: a 1280x720 video of 4 min 48 s picked on the timeline can only go on
 * through the editor; the user scrolls the frame strip, taps done, posts it, and the record file
 * reaches the server with the video's size and the trimmed three minutes.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordVideoEditFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void trimmedVideoReachesTheServerWithItsSizeAndCut() throws Exception {
        RecordServer.network(ConnectivityManager.TYPE_WIFI);
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000030");
        RecordServer.gallery(0);
        String path = RecordServer.Gallery.video.getAbsolutePath();
        // Robolectric decodes no video: the retriever is given its length and size and the frames the strip asks
        // for (16, one every 19.2 s, the last 0.8 s before the end).
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "288000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        for (long ms = 0; ms < 288000; ms += 19200) {
            ShadowMediaMetadataRetriever.addFrame(path, ms * 1000, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        }
        ShadowMediaMetadataRetriever.addFrame(path, 287200 * 1000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        ActivityController<? extends Activity> main = RecordServer.mainScreen(RecordServer.babyId(signedIn));
        RecordServer.pick(main, R.id.layout2, 0);

        ActivityController<? extends Activity> preview = RecordServer.next(main);
        preview.get().findViewById(R.id.txv_preview_edit_right).performClick();
        ActivityController<? extends Activity> editor = RecordServer.next(preview);
        RecordVideoEditBinding binding = DataBindingUtil.getBinding(
                ((FragmentActivity) editor.get()).getSupportFragmentManager().getFragments().get(0).getView());
        for (int i = 0; i < 200 && binding.recyclerView.getAdapter().getItemCount() < 16; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(16, binding.recyclerView.getAdapter().getItemCount());
        // One screen of strip is ten frames, the three minutes that can be cut: dragging it by three
        // frames starts the cut 54 s in.
        binding.recyclerView.smoothScrollBy(3 * binding.recyclerView.getChildAt(0).getWidth(), 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        binding.doneView.performClick();
        RecordServer.back(preview, editor);
        assertTrue(preview.get().isFinishing());
        RecordServer.back(main, preview);

        ActivityController<? extends Activity> post = RecordServer.next(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(post.get()).clickMenuItem(R.id.action_save);
        JsonObject file = RecordServer.records(signedIn, 1).get(0).getAsJsonObject().getAsJsonArray("fileList")
                .get(0).getAsJsonObject();
        assertEquals(1280, file.get("width").getAsInt());
        assertEquals(720, file.get("height").getAsInt());
        assertEquals(54000.0, file.get("leftProgress").getAsLong(), 500.0);
        assertEquals(file.get("leftProgress").getAsLong() + 180000L, file.get("rightProgress").getAsLong());
        assertEquals(180000L, file.get("duration").getAsLong());
    }
}
