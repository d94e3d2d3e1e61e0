/*
 * Drives PostPhotoManageAdapter through a four-column grid laid out at 1080 by 1920. Cells are
 * ticked either by tapping their layout view or all at once with selectAll, and deleteSelected
 * then removes them. Rx io and main-thread work is forced onto the calling thread for each test
 * and reset afterwards, so results can be read right after the calls. One test checks that the
 * untouched photo survives and that the check listener saw the count reach two. The other checks
 * that emptying the list fires the empty listener exactly once.
 */
package com.solderio.time.house.android.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Manage picked photos: tick cells, delete the ticked ones, close when nothing is left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PostPhotoManageAdapterTest {

    @Before
    public void runRxInline() {
        // Trampoline runs scheduled tasks on the test's own thread, so any io or main-thread work
        // the adapter schedules is done before the assertions read its state.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Resets the plugins so the replaced schedulers do not carry over into other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Only the path is set; the tests tell photos apart by it.
     */
    private static MediaItem photo(String path) {
        MediaItem item = new MediaItem();
        item.setPath(path);
        return item;
    }

    private RecyclerView show(Activity activity, PostPhotoManageAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        // Four columns on a 1080 by 1920 screen leave room for every cell, so each position has a
        // view holder to tap.
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void tickedCellsAreDeletedAndTheOthersStayInOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MediaItem> picked = new ArrayList<>();
        picked.add(photo("/sdcard/a.jpg"));
        picked.add(photo("/sdcard/b.jpg"));
        picked.add(photo("/sdcard/c.jpg"));
        PostPhotoManageAdapter adapter = new PostPhotoManageAdapter(activity, picked);
        List<Integer> counts = new ArrayList<>();
        adapter.setCheckListener(counts::add);
        adapter.setEmptyListener(() -> counts.add(-1));
        RecyclerView list = show(activity, adapter);

        // ButterKnife's click listener ignores a second tap until the main looper has run.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        ShadowLooper.idleMainLooper();
        // Ticks a and c and leaves b in the middle, so the checks below show that order is kept
        // across a gap.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, adapter.getSelectedCount());

        adapter.deleteSelected();
        ShadowLooper.idleMainLooper();

        // Three photos minus two ticked leaves one, which must be b.
        assertEquals(1, adapter.getMediaItems().size());
        assertEquals("/sdcard/b.jpg", adapter.getMediaItems().get(0).getPath());
        assertEquals(0, adapter.getSelectedCount());
        // One check-listener call carried 2 after the second tick, and the empty listener's -1
        // never came because b remains.
        assertTrue(counts.contains(2));
        assertTrue(!counts.contains(-1));
    }

    @Test
    public void deletingEverythingTellsTheScreenItIsEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MediaItem> picked = new ArrayList<>();
        picked.add(photo("/sdcard/a.jpg"));
        picked.add(photo("/sdcard/b.jpg"));
        PostPhotoManageAdapter adapter = new PostPhotoManageAdapter(activity, picked);
        List<String> events = new ArrayList<>();
        adapter.setEmptyListener(() -> events.add("empty"));
        show(activity, adapter);

        // No cell is tapped here; selectAll ticks both photos.
        adapter.selectAll();
        adapter.deleteSelected();
        ShadowLooper.idleMainLooper();

        assertTrue(adapter.getMediaItems().isEmpty());
        // The empty listener fires once, not once per removed photo.
        assertEquals(1, events.size());
    }
}
