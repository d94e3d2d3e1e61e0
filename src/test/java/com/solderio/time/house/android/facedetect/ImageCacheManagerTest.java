package com.solderio.time.house.android.facedetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.ui.activity.SettingActivity;
import com.solderio.time.house.android.ui.album.CloudAlbumActivityTest;
import com.solderio.time.house.android.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;

/** The photos the timeline loaded are counted in the settings' cache size, and "clear cache" deletes them. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the second package is empty), as a new process: Glide is made once per process, on the
// cache folder of the install that first loads an image.
@Config(application = MainApp.class, instrumentedPackages = {"standin.server", "standin.imagecache"})
public class ImageCacheManagerTest extends AppProcessTest {

    @Test
    public void settingsShowAndClearTheLoadedPhotos() throws Exception {
        CloudAlbumActivityTest.babyWithPhotos("13800000047");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> main = StartApp.startApp();
        // the mine tab's chimney animates without end: its frames come only as the clock moves
        ShadowChoreographer.setPaused(true);
        // the timeline's photos come into Glide's disk cache (its journal and a file for each)
        File cache = new File(app.getCacheDir(), "image_catch");
        for (int i = 0; i < 100 && (cache.list() == null || cache.list().length < 2); i++) {
            step();
        }

        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        step();
        StartApp.find(main.get().getWindow().getDecorView(), "设置").performClick();
        SettingActivity screen = (SettingActivity) StartApp.open(StartApp.awaitStartedActivity(app), main).get();
        TextView size = screen.findViewById(R.id.txv_cache_size);
        for (int i = 0; i < 100 && size.getText().length() == 0; i++) {
            step();
        }
        long cached = ImageCacheManager.getInstance().getCacheSize();
        assertTrue(cached > 1024);
        assertEquals(FileUtils.formatFileSize(cached), size.getText().toString());

        // the cache row, confirmed in the dialog
        ((View) size.getParent()).performClick();
        step();
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"))
                .getDialog().getWindow().getDecorView();
        StartApp.find(dialog, screen.getString(R.string.ok)).performClick();
        for (int i = 0; i < 100 && !"0.0B".equals(size.getText().toString()); i++) {
            step();
        }
        assertEquals("0.0B", size.getText().toString());
        assertEquals(0L, ImageCacheManager.getInstance().getCacheSize());
    }

    /** The files are deleted off the main thread: they are gone while the main looper has not run. */
    @Test
    public void clearingDeletesTheFilesOffTheMainThread() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_catch");
        assertTrue(cache.mkdirs() && new File(cache, "photo").createNewFile());
        ImageCacheManager.getInstance().clearCache(RuntimeEnvironment.getApplication(), null, null);
        for (int i = 0; i < 100 && cache.list().length > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, cache.list().length);
    }

    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(25);
    }
}
