/*
 * Drives the batch post screen under Robolectric. Three photos from two days are handed over
 * through the media record manager's singleton, the screen is started for baby 9 and its save item
 * is clicked. The test then polls the database file the app itself opens, counting files per
 * record for baby 9, until the rows match or about five seconds pass.
 */
package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.activity.BatchPhotosPostActivity;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.util.MediaRecordManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Batch post: photos picked from two days become one record per day on the batch
 * screen, and saving stores those records with their photos for upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class BatchPhotosPostTest {

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    /**
     * Builds a picked JPEG whose taken time is in milliseconds while its added and modified times
     * are in seconds; for example, a taken time of 1,000,000 ms gives 1000 for both.
     */
    private static MediaItem photo(long id, long taken) {
        MediaItem item = new MediaItem();
        item.setId(id);
        item.setPath("/sdcard/DCIM/" + id + ".jpg");
        item.setDateTaken(taken);
        item.setDateAdded(taken / 1000);
        item.setDateModified(taken / 1000);
        item.setWidth(800);
        item.setHeight(600);
        item.setMimeType("image/jpeg");
        return item;
    }

    @Test
    public void pickedPhotosAreGroupedByDayAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long day = 24L * 3600 * 1000;
        // The current time is floored to a whole UTC day, moved back three days and then forward
        // half a day, giving noon three days ago. Photo 12 is an hour later on the same day, and
        // photo 13 is noon the day before.
        long noon = System.currentTimeMillis() / day * day - 3 * day + day / 2;
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo(11, noon));
        picked.add(photo(12, noon + 3600 * 1000));
        picked.add(photo(13, noon - day));
        // As the timeline hands the picker's result on.
        MediaRecordManager.getInstance().setMediaItems(picked);
        MediaRecordManager.getInstance().setBabyId(9L);

        // The install's database, made before the screen writes to it.
        BabyDb db = Room.databaseBuilder(app, BabyDb.class, "babytimehouse.db").allowMainThreadQueries().build();
        // Opening a writable connection creates the database and its tables before the activity
        // starts using it.
        db.getOpenHelper().getWritableDatabase();
        Activity batch = Robolectric.buildActivity(BatchPhotosPostActivity.class, new Intent(app, BatchPhotosPostActivity.class)
                .putExtra("KEY_BABY_ID", 9L)
                .putExtra("KEY_BABY_BIRTHDAY", noon - 300 * day)
                .putExtra("KEY_RECORD_TYPE", 145)).setup().get();
        // Advances the main looper two seconds so the screen has loaded the picked photos before
        // save is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(batch).clickMenuItem(R.id.action_save));
        assertTrue(batch.isFinishing());

        String counts = "";
        // Polls up to 100 times with 50 ms sleeps and stops as soon as the counts match, because
        // the saved rows may appear only after save returns.
        for (int i = 0; i < 100 && !counts.equals("2,1,"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            StringBuilder out = new StringBuilder();
            // Returns one row per record of baby 9 with its file count, newest record first. The
            // later day with photos 11 and 12 gives 2 and the earlier day with photo 13 gives 1,
            // hence "2,1,".
            try (Cursor c = db.query("SELECT count(RecordFile.fileID) FROM Record JOIN RecordFile ON Record.recordID = RecordFile.recordID"
                    + " WHERE Record.babyID = 9 GROUP BY Record.recordID ORDER BY Record.recordDate DESC", null)) {
                while (c.moveToNext()) {
                    out.append(c.getInt(0)).append(',');
                }
            }
            counts = out.toString();
        }
        // Closed before the assertion, so the connection is released whether or not the check
        // passes.
        db.close();
        assertEquals("2,1,", counts);
    }
}
