/*
 * Tests the face-group result screen against the Room database file "babytimehouse.db". Each test
 * stores FaceGroup rows, opens the fragment for a baby id in a bare BaseActivity, settles, and
 * then checks one of four things: the list's adapter, the unbind lists written back, the groups
 * the view model offers, or the face preview after it is rebuilt. newProcess runs before every
 * test, and the static server is touched once per class.
 */
package com.solderio.time.house.android.ui.facedetect;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.ViewModelProviders;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.util.SerializedCache;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.observers.TestObserver;

/** The group result lists the stored face groups, the ones bound to this baby checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class FaceDetectGroupResultFragmentTest {

    @BeforeClass
    public static void startServer() {
        // Reading the port touches the static SERVER so it exists before any test. The value
        // itself is discarded.
        FamilyServer.SERVER.getPort();
    }

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void storedGroupsShowWithThisBabysChecked() throws Exception {
        // Group 1 is bound to baby 5 and group 2 to baby 0. For baby 5 both are listed, but only
        // group 1 is checked.
        store(group(1, 5L, 100L), group(2, 0L, 200L));

        FaceDetectGroupResultFragment fragment = openFor(5L);

        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        FaceDetectGroupResultAdapter adapter = (FaceDetectGroupResultAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The checked ids are compared as a list of Integer, so both the content and the order
        // count.
        assertEquals(Arrays.asList(1), adapter.getCheckedGroupIds());
    }

    /** Finishing keeps the other babies' ids in each group's "not this baby" list and adds this baby's. */
    @Test
    public void finishKeepsOtherBabiesUnbindIds() throws Exception {
        // unbindBabyId holds comma-separated baby ids.
        FaceGroup mine = group(1, 5L, 100L);
        mine.unbindBabyId = "15";
        FaceGroup other = group(2, 0L, 200L);
        // After finishing for baby 5, group 1, which is bound to 5, keeps "15". Group 2 becomes
        // "7,5": 5 is appended after a comma and 7 stays.
        other.unbindBabyId = "7";
        store(mine, other);

        FaceDetectGroupResultFragment fragment = openFor(5L);
        // The finish action is fed straight to onOptionsItemSelected as a RoboMenuItem with id
        // R.id.finish.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.finish));
        FamilyServer.settle(1000);

        // A new database instance on the same file reads what the fragment wrote, and it is closed
        // once read.
        BabyDb db = db();
        Map<Integer, String> unbind = new HashMap<>();
        for (FaceGroupQuery query : db.babyDao().loadFaceGroupList()) {
            unbind.put(query.faceGroup.groupId, query.faceGroup.unbindBabyId);
        }
        db.close();
        assertEquals("15", unbind.get(1));
        assertEquals("7,5", unbind.get(2));
    }

    /** A group rejected by baby 17 is still offered to baby 7; one rejected by baby 7 is not. */
    @Test
    public void unboundGroupsLeaveOutOnlyThoseThisBabyRejected() throws Exception {
        // Ids are matched as whole entries, not as substrings. For baby 7, "17" does not count
        // even though it contains the digit 7, while "15,7" has 7 as an entry.
        FaceGroup rejectedBy17 = group(1, 0L, 100L);
        rejectedBy17.unbindBabyId = "17";
        FaceGroup rejectedBy7 = group(2, 0L, 200L);
        rejectedBy7.unbindBabyId = "15,7";
        store(rejectedBy17, rejectedBy7);

        FaceDetectGroupResultFragment fragment = openFor(7L);
        // The fragment's own factory, with the fragment as owner, returns the view model instance
        // the fragment uses.
        FaceDetectFrgViewModel viewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory)
                .get(FaceDetectFrgViewModel.class);
        // test() subscribes a TestObserver at once, and the settle lets the query emit. Exactly
        // one emission is expected, holding only group 1.
        TestObserver<List<FaceGroup>> offered = viewModel.getUnboundFaceGroups(7L).test();
        FamilyServer.settle(1000);

        offered.assertValueCount(1);
        assertEquals(1, offered.values().get(0).size());
        assertEquals(1, offered.values().get(0).get(0).groupId);
    }

    /** The preview of a tapped face still pages through the faces after it is made anew, as on a rotation. */
    @Test
    public void facePreviewKeepsItsFacesWhenRecreated() throws Exception {
        ArrayList<FaceItem> faces = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            FaceItem face = new FaceItem();
            face.faceId = id;
            face.imagePath = "/sdcard/DCIM/" + id + ".jpg";
            faces.add(face);
        }
        // As the face screen hands the tapped day's faces over before it opens the preview.
        SerializedCache.saveObject(faces);
        // The intent names the cache file that holds the list, opens at position 1 (the second of
        // the two faces) and carries baby 5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceImagePreviewActivity.class)
                .putExtra(FaceImagePreviewFragment.IMAGE_LIST_KEY, SerializedCache.FILE_NAME)
                .putExtra(FaceImagePreviewFragment.POSITION_KEY, 1)
                .putExtra(FaceImagePreviewFragment.BABY_ID_KEY, 5L);
        ActivityController<FaceImagePreviewActivity> preview =
                Robolectric.buildActivity(FaceImagePreviewActivity.class, intent).setup();
        FamilyServer.settle(1000);

        // recreate() destroys the activity and builds it anew, and both faces must still be in the
        // pager afterwards.
        preview.recreate();
        FamilyServer.settle(1000);

        ViewPager pager = preview.get().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /**
     * Each call builds a new database instance on the named file that the caller must close.
     * Main-thread queries are allowed so the test can read and write synchronously.
     */
    private static BabyDb db() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
    }

    /**
     * All the groups are inserted through one instance, which is closed before the screen opens.
     */
    private static void store(FaceGroup... groups) {
        BabyDb db = db();
        for (FaceGroup group : groups) {
            db.babyDao().insertFaceGroup(group);
        }
        db.close();
    }

    /** The group result for the given baby, as the face screen opens it. */
    private static FaceDetectGroupResultFragment openFor(long babyId) throws Exception {
        // A bare BaseActivity hosts the fragment. commitNow attaches it at once, and the settle
        // that follows lets its loading run.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putLong(FaceDetectGroupResultFragment.CURRENT_BABY_ID_KEY, babyId);
        FaceDetectGroupResultFragment fragment = FaceDetectGroupResultFragment.newInstance(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FamilyServer.settle(1000);
        return fragment;
    }

    /**
     * Sets only the id, the bound baby (0 in these tests for a group bound to none) and the
     * creation time.
     */
    private static FaceGroup group(int id, long babyId, long createTime) {
        FaceGroup group = new FaceGroup();
        group.groupId = id;
        group.bindedBabyId = babyId;
        group.createTime = createTime;
        return group;
    }
}
