package com.solderio.time.house.android.facedetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.velravan.android.helper.NineteenConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Job 47: clearing the image cache empties its folder and then reports success on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class ImageCacheManagerTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void clearEmptiesTheImageCacheFolder() throws Exception {
        File dir = new File(NineteenConfig.getContext().getCacheDir(), "image_catch/thumbs");
        dir.mkdirs();
        File file = new File(dir, "a.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        List<String> done = new ArrayList<>();

        ImageCacheManager.getInstance().clearCache(RuntimeEnvironment.getApplication(), done::add, e -> done.add("error " + e));
        for (int i = 0; i < 100 && done.isEmpty(); i++) {
            FamilyServer.settle(25);
        }

        assertEquals(1, done.size());
        assertEquals("", done.get(0));
        assertFalse(file.exists());
        assertEquals(0L, ImageCacheManager.getInstance().getCacheSize());
    }
}
