/*
 * Tests FaceDetectManager against an in-memory BabyDb, with an AppExecutors whose three executors
 * each run a task inline on the calling thread. Work the manager hands off is therefore done
 * before the next statement. FaceApp supplies an application object without the app's normal
 * start-up. One test starts the public scan and checks it halts with a toast. Both tests then call
 * the private collectBabyFaces by reflection with hand-built FaceItems and check the groups and
 * database rows it leaves.
 */
package com.solderio.time.house.android.facedetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.room.Room;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.solderio.time.house.facedetect.util.AppUtils;
import com.velravan.android.helper.NineteenConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Face grouping: the scan stops at the face SDK's licence check (its stand-in refuses the keys),
 * and the grouping by feature similarity behind it puts alike faces together and stores them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceDetectManagerTest {

    /**
     * The app object the scan reads (its face cache), on the test's context: made without the app's
     * start-up, which installs the crash and patch SDKs.
     */
    public static class FaceApp extends BabyApp {
        /**
         * mBase is set by reflection first, so the Context calls made by the later steps reach the
         * test context instead of a null base.
         */
        public static FaceApp on(Context base) throws Exception {
            FaceApp app = new FaceApp();
            Field baseField = ContextWrapper.class.getDeclaredField("mBase");
            baseField.setAccessible(true);
            baseField.set(app, base);
            app.mBeanManager = app.createBeanManager();
            NineteenConfig.getInstance(base);
            // easyprefs' static Prefs calls need this build step before the code under test can
            // use them.
            new Prefs.Builder().setContext(base).setUseDefaultSharedPreference(true).build();
            return app;
        }

        /** The app object is its own application, as the scan's classes expect. */
        @Override
        public Context getApplicationContext() {
            // ContextWrapper would otherwise return the base context's application, not this
            // FaceApp.
            return this;
        }
    }

    private BabyDb db;
    private FaceDetectManager manager;
    private FaceApp app;

    @Before
    public void setUp() throws Exception {
        app = FaceApp.on(RuntimeEnvironment.application);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.application, BabyDb.class).allowMainThreadQueries().build();
        // Every executor runs its Runnable directly, so no background thread is involved.
        AppExecutors now = new AppExecutors(Runnable::run, Runnable::run, Runnable::run);
        manager = new FaceDetectManager(app, db, db.babyDao(), db.babyFaceGroupDao(), db.recordDao(), now);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void scanStopsAtTheLicenceCheckAndGroupingBehindItJoinsAlikeFaces() throws Exception {
        FaceImage photo = image(1, "/sdcard/DCIM/one.jpg");
        List<FaceImage> photos = Collections.singletonList(photo);

        manager.startDetection(0, photos, photos, 100);
        manager.resumeDetection();
        // Idling the main looper runs the work posted there, including the toast.
        ShadowLooper.idleMainLooper();

        // The SDK refused: the user is told, and no photo was scanned.
        assertEquals(app.getString(R.string.time_hint_detect_init_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(0, manager.getDoneCount());
        assertTrue(manager.getNonEmptyGroups().isEmpty());

        // Behind the check: the faces the SDK hands back for four photos.
        Method collect = FaceDetectManager.class.getDeclaredMethod("collectBabyFaces", FaceImage.class, List.class);
        collect.setAccessible(true);
        // Features are comma-separated numbers. a, b and d differ only slightly in their first two
        // components, while c has non-zero values only where the others have zero. The expected
        // result is a, b and d together, with c alone.
        FaceItem a = face("1,0,0,0.2");
        FaceItem b = face("0.9,0.1,0,0.2");
        FaceItem c = face("0,0,1,0");
        FaceItem d = face("0.95,0.05,0,0.2");
        // Each photo here carries one child face with a feature; the second test shows false when
        // no face qualifies.
        assertTrue((Boolean) collect.invoke(manager, image(2, "/sdcard/DCIM/a.jpg"), list(a)));
        assertTrue((Boolean) collect.invoke(manager, image(3, "/sdcard/DCIM/b.jpg"), list(b)));
        assertTrue((Boolean) collect.invoke(manager, image(4, "/sdcard/DCIM/c.jpg"), list(c)));
        assertTrue((Boolean) collect.invoke(manager, image(5, "/sdcard/DCIM/d.jpg"), list(d)));

        List<FaceGroup> groups = manager.getNonEmptyGroups();
        assertEquals(2, groups.size());
        // The three-face group is expected at index 0 and c's group at index 1.
        assertEquals(3, groups.get(0).faceItemList.size());
        assertEquals(Arrays.asList(c), groups.get(1).faceItemList);
        assertEquals(a.groupId, d.groupId);
        assertFalse(a.groupId == c.groupId);

        // Every face is stored, and each earlier member's summed ratio is written when d joins.
        assertEquals(4, db.babyDao().loadFaceItemListFromDB().size());
        // Float ratios need a tolerance; 1e-5 allows only rounding differences after the round
        // trip through the database.
        assertEquals(a.compareRatio, db.babyDao().loadFaceItem(a.faceId).compareRatio, 1e-5);
        assertEquals(b.compareRatio, db.babyDao().loadFaceItem(b.faceId).compareRatio, 1e-5);
        assertTrue(a.compareRatio > 1.4f);
    }

    @Test
    public void aChildFaceWithoutFeatureOrAnAdultFaceIsNotGrouped() throws Exception {
        Method collect = FaceDetectManager.class.getDeclaredMethod("collectBabyFaces", FaceImage.class, List.class);
        collect.setAccessible(true);
        // One face has a feature but age 30; the other has age 2 but an empty feature string.
        FaceItem adult = face("1,0,0,0");
        adult.age = 30;
        FaceItem noFeature = face("");

        // Neither face qualifies, so the call returns false, forms no group and stores no row.
        assertFalse((Boolean) collect.invoke(manager, image(7, "/sdcard/DCIM/e.jpg"), list(adult, noFeature)));
        assertTrue(manager.getNonEmptyGroups().isEmpty());
        assertTrue(db.babyDao().loadFaceItemListFromDB().isEmpty());
    }

    private static List<FaceItem> list(FaceItem... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static FaceItem face(String feature) {
        FaceItem item = new FaceItem();
        // Fixed age and quality leave the feature string as the only thing that varies between
        // faces, unless a test overrides age.
        item.age = 2;
        item.feature = feature;
        item.quality = 0.9f;
        return item;
    }

    private static FaceImage image(long id, String path) {
        FaceImage image = new FaceImage();
        image.imageId = id;
        image.uniqueId = AppUtils.generateUniqueId();
        image.path = path;
        // A fixed base plus the id gives each image a distinct dateTaken that rises with its id.
        image.dateTaken = 1500000000000L + id;
        return image;
    }
}
