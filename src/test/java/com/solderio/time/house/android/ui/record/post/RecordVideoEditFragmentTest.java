package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordVideoEditBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.ui.activity.RecordVideoEditActivity;
import com.solderio.time.house.android.ui.activity.RecordVideoPreviewActivity;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Job 30 (video preview/trim): a picked video longer than three minutes can only go on through the
 * editor; the user scrolls the frame strip, taps done, and the preview hands the trimmed range to
 * the screen that opened it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class RecordVideoEditFragmentTest {

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void draggedStripTrimsThreeMinutesFromTheDraggedTime() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "walk.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[16]);
        }
        String path = video.getAbsolutePath();
        // Robolectric decodes no video: the retriever is given the video's 4 min 48 s and the frames the
        // strip asks for (16, one every 19.2 s, the last 0.8 s before the end).
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "288000");
        for (long ms = 0; ms < 288000; ms += 19200) {
            ShadowMediaMetadataRetriever.addFrame(path, ms * 1000, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        }
        ShadowMediaMetadataRetriever.addFrame(path, 287200 * 1000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        MediaItem picked = new MediaItem();
        picked.setPath(path);

        // Opened as the post screen opens it (ActivityLauncher.launchRecordVideoPreview).
        Activity preview = Robolectric.buildActivity(RecordVideoPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordVideoPreviewActivity.class)
                        .putExtra("KEY_VIDEO_BEAN", picked)).setup().get();
        preview.findViewById(R.id.txv_preview_edit_right).performClick();
        ShadowActivity.IntentForResult toEditor = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(RecordVideoEditActivity.class.getName(), toEditor.intent.getComponent().getClassName());

        Activity editor = Robolectric.buildActivity(RecordVideoEditActivity.class, toEditor.intent).setup().get();
        Fragment content = ((FragmentActivity) editor).getSupportFragmentManager().getFragments().get(0);
        RecordVideoEditBinding binding = DataBindingUtil.getBinding(content.getView());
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
        assertTrue(editor.isFinishing());

        shadowOf(preview).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        VideoCuteEntity cut = shadowOf(preview).getResultIntent().getBundleExtra("KEY_RESULT_BUNDLE")
                .getParcelable("KEY_VIDEO_CUTE_INFO");
        assertEquals(path, cut.getPath());
        assertEquals(54000.0, cut.getLeftProgress(), 500.0);
        assertEquals(cut.getLeftProgress() + 180000L, cut.getRightProgress());
        assertEquals(1, cut.getHasCut());
        assertEquals(288000L, cut.getDuration());
    }
}
