/*
 * Exercises FaceDetectSectionAdapter directly, with an in-memory Room database behind its
 * FileUploadedManager. setUp fixes the default time zone so the hours given to at() fall on stable
 * days, and routes RxJava's io and main-thread schedulers to trampoline so builds finish inside
 * the call. tearDown puts all three back. Tests that need results delivered through the main
 * looper reset the Android plugin and drain the paused looper with ShadowLooper.idleMainLooper.
 * shown and tap lay the adapter out in a four-column grid and click views inside its view holders.
 */
package com.solderio.time.house.android.ui.facedetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.facedetect.FileUploadedManager;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The face grid of the scan screen: the faces of the groups are shown by the day their photo was
 * taken, newest day first, a header row above each day, the faces deleted for this baby left out
 * and the faces not yet uploaded checked for upload.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectSectionAdapterTest {

    /**
     * The baby the adapter is built for. A face whose deletedForBabyId has 7 as an entry is
     * hidden.
     */
    private static final long BABY_ID = 7L;
    private BabyDb db;
    /**
     * Holds the default zone from before the test, so tearDown can restore it.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // at() reads the default zone through Calendar.getInstance, so fixing it here puts each
        // hour on the same day on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        // Trampoline runs each scheduled task on the calling thread before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The in-memory database is dropped at close, so no test sees another test's rows.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.application, BabyDb.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
        // Resets both plugin hooks so later tests get the default schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        TimeZone.setDefault(zone);
    }

    @Test
    public void facesAreShownByDayNewestFirstWithoutTheDeletedOnes() {
        FaceDetectSectionAdapter adapter = adapter();
        FaceItem mayFirstNoon = face(1, at(2020, 5, 1, 12));
        FaceItem maySecondMorning = face(2, at(2020, 5, 2, 8));
        FaceItem maySecondEvening = face(3, at(2020, 5, 2, 20));
        FaceItem deleted = face(4, at(2020, 5, 2, 9));
        // "3,7" has 7 as an entry, so face 4 is hidden. Face 1's "17" does not match 7, so it
        // stays. That leaves May 2 with faces 2 and 3, and May 1 with face 1.
        deleted.deletedForBabyId = "3," + BABY_ID;
        mayFirstNoon.deletedForBabyId = "17";
        FaceGroup group = group(1, mayFirstNoon, maySecondMorning, deleted, maySecondEvening);

        adapter.setFaceGroups(new ArrayList<>(Arrays.asList(group)));

        List<FaceDetectSectionAdapter.DateSection> days = adapter.getSections();
        assertEquals(2, days.size());
        assertTrue(days.get(0).getItems().containsAll(Arrays.asList(maySecondMorning, maySecondEvening)));
        // containsAll together with the size pins the day's faces but not their order within the
        // day.
        assertEquals(2, days.get(0).getItems().size());
        assertEquals(Arrays.asList(mayFirstNoon), days.get(1).getItems());

        // Rows: header, two faces of May 2nd, header, the face of May 1st.
        assertEquals(5, adapter.getItemCount());
        // Headers sit at 0 and 3: the header of May 2, its two faces at 1 and 2, then the header
        // of May 1 and its face at 4.
        assertTrue(adapter.isHeaderPosition(0));
        assertFalse(adapter.isHeaderPosition(1));
        assertFalse(adapter.isHeaderPosition(2));
        assertTrue(adapter.isHeaderPosition(3));
        assertFalse(adapter.isHeaderPosition(4));

        // No upload is known for these photos: each shown face is checked for upload.
        for (FaceDetectSectionAdapter.DateSection day : days) {
            for (FaceItem face : day.getItems()) {
                assertTrue(face.isChecked);
                assertEquals(-1, face.postedState);
            }
        }
    }

    @Test
    public void anEarlierFaceOfTheLastDayJoinsThatDay() {
        FaceDetectSectionAdapter adapter = adapter();
        FaceItem mayFirstNoon = face(1, at(2020, 5, 1, 12));
        FaceItem mayFirstMorning = face(2, at(2020, 5, 1, 8));
        FaceGroup group = group(1, mayFirstNoon, mayFirstMorning);

        adapter.setFaceGroups(new ArrayList<>(Arrays.asList(group)));

        List<FaceDetectSectionAdapter.DateSection> days = adapter.getSections();
        assertEquals(1, days.size());
        assertEquals(Arrays.asList(mayFirstNoon, mayFirstMorning), days.get(0).getItems());
    }

    @Test
    public void aGroupIsStillAddedAfterTheGroupsWereReplacedDuringAnAdd() {
        // Results come back through the paused main looper, as on a device.
        RxAndroidPlugins.reset();
        // addFaceGroup(first) and then setFaceGroups([first]) are both queued before the first
        // idle. After the second add and another idle, the first section must be May 2 with face 2
        // only, so the add was not lost to the replacement.
        FaceDetectSectionAdapter adapter = adapter();
        FaceGroup first = group(1, face(1, at(2020, 5, 1, 12)));
        FaceItem later = face(2, at(2020, 5, 2, 12));
        FaceGroup second = group(2, later);

        adapter.addFaceGroup(first);
        adapter.setFaceGroups(new ArrayList<>(Arrays.asList(first)));
        ShadowLooper.idleMainLooper();
        adapter.addFaceGroup(second);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(later), adapter.getSections().get(0).getItems());
    }

    @Test
    public void uncheckingAFaceOfAnAddedGroupKeepsItAmongTheGroupsFaces() {
        FaceDetectSectionAdapter adapter = adapter();
        FaceItem kept = face(1, at(2020, 5, 1, 12));
        FaceItem unchecked = face(2, at(2020, 5, 1, 8));
        FaceGroup group = group(1, kept, unchecked);
        // With trampoline schedulers in place, the group's sections are built before addFaceGroup
        // returns.
        adapter.addFaceGroup(group);

        // Row 0 is the May 1 header, row 1 the kept face and row 2 the unchecked one. Clearing its
        // check drops it from selectResultList but not from faceItemList.
        tap(shown(adapter), 2, R.id.check_btn);

        assertFalse(unchecked.isChecked);
        assertEquals(Arrays.asList(kept), group.selectResultList);
        assertEquals(Arrays.asList(kept, unchecked), group.faceItemList);
    }

    @Test
    public void aDayClearedFromItsHeaderIsLeftOutOfTheGroupAndStaysClearedAfterAReload() {
        FaceDetectSectionAdapter adapter = adapter();
        FaceItem maySecond = face(1, at(2020, 5, 2, 12));
        FaceItem mayFirst = face(2, at(2020, 5, 1, 12));
        FaceGroup group = group(1, maySecond, mayFirst);
        adapter.addFaceGroup(group);

        // Row 0 is the May 2 header, and its cancel button clears the whole day. Only the May 1
        // face stays in the group's selection.
        tap(shown(adapter), 0, R.id.cancel_select_btn);
        assertEquals(Arrays.asList(mayFirst), group.selectResultList);

        // The screen reloads its groups as new objects after the preview.
        adapter.setFaceGroups(new ArrayList<>(Arrays.asList(
                group(1, face(1, at(2020, 5, 2, 12)), face(2, at(2020, 5, 1, 12))))));
        // The reload uses new objects with the same group and face ids. The May 2 face still shows
        // unchecked and the May 1 face checked.
        assertFalse(adapter.getSections().get(0).getItems().get(0).isChecked);
        assertTrue(adapter.getSections().get(1).getItems().get(0).isChecked);
    }

    @Test
    public void theShownDaysStayUntilABuildIsHandedToTheMainThread() {
        // Results come back through the paused main looper, as on a device.
        RxAndroidPlugins.reset();
        FaceDetectSectionAdapter adapter = adapter();
        // The first idle delivers the build showing face 1.
        adapter.setFaceGroups(new ArrayList<>(Arrays.asList(group(1, face(1, at(2020, 5, 1, 12))))));
        ShadowLooper.idleMainLooper();

        adapter.setFaceGroups(new ArrayList<>(Arrays.asList(group(2, face(2, at(2020, 5, 2, 12))))));
        // The second set is not delivered yet, so face 1 is still shown.
        assertEquals(1, adapter.getSections().get(0).getItems().get(0).faceId);
        ShadowLooper.idleMainLooper();
        adapter.addFaceGroup(group(3, face(3, at(2020, 5, 3, 12))));
        // The idle delivered the second set, so there are 2 rows, the May 2 header and face 2. The
        // add waits for the next idle.
        assertEquals(2, adapter.getItemCount());
        ShadowLooper.idleMainLooper();

        // After that idle there are 4 rows: May 3's header and face, then May 2's, with face 3
        // first.
        assertEquals(4, adapter.getItemCount());
        assertEquals(3, adapter.getSections().get(0).getItems().get(0).faceId);
    }

    /**
     * Each call builds a new adapter for BABY_ID over this test's database.
     */
    private FaceDetectSectionAdapter adapter() {
        return new FaceDetectSectionAdapter(RuntimeEnvironment.application, BABY_ID,
                new FileUploadedManager(db.filePathDao()));
    }

    /** The grid laid out on a screen, as the scan screen shows it. */
    private static RecyclerView shown(FaceDetectSectionAdapter adapter) {
        // A plain Activity hosts the grid, and the idle lays it out so view holders exist for the
        // shown positions.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        ShadowLooper.idleMainLooper();
        return grid;
    }

    private static void tap(RecyclerView grid, int position, int viewId) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, which would
        // make this call throw.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        // Lets the click's frame end, which also lets the next tap through.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gives every face the group's id and keeps the faces in a mutable list in the order given.
     */
    private static FaceGroup group(int id, FaceItem... faces) {
        FaceGroup group = new FaceGroup();
        group.groupId = id;
        group.faceItemList = new ArrayList<>(Arrays.asList(faces));
        for (FaceItem face : faces) {
            face.groupId = id;
        }
        return group;
    }

    /**
     * clear() zeroes the minutes, seconds and milliseconds, and the 1-based month becomes
     * Calendar's 0-based one. at(2020, 5, 1, 12) is noon of 1 May 2020 in the default zone.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * faceImageId equals faceId, and the image path is built from the id.
     */
    private static FaceItem face(int id, long taken) {
        FaceItem item = new FaceItem();
        item.faceId = id;
        item.faceImageId = id;
        item.imageCreateDate = taken;
        item.imagePath = "/sdcard/DCIM/" + id + ".jpg";
        return item;
    }
}
