package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.activity.RecordDetailsActivity;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.vo.PostStatusEnum;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 26 (record detail): a record opened from the server is shown, and its like button stores
 * the user's like for the background sync and turns to "liked".
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordDetailLikeTest {

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void likeButtonStoresTheLikeForSyncAndShowsLiked() throws Exception {
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000026");
        long babyId = RecordServer.babyId(signedIn);
        JsonObject record = RecordServer.createRecord(signedIn, "first tooth");
        long recordId = record.get("recordID").getAsLong();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDetailsActivity.class)
                .putExtra("baby_id", babyId)
                .putExtra("record_id", recordId)
                .putExtra("record_secret", record.has("secret") ? record.get("secret").getAsString() : "");
        Activity detail = Robolectric.buildActivity(RecordDetailsActivity.class, intent).setup().get();
        TextView like = null;
        for (int i = 0; i < 100 && like == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            like = find(detail.getWindow().getDecorView(), detail.getString(R.string.label_do_like));
        }
        assertNotNull("like button", like);
        assertNotNull(find(detail.getWindow().getDecorView(), "first tooth"));

        like.performClick();
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        int status = -99;
        for (int i = 0; i < 100 && status == -99; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            try (Cursor likes = db.query("SELECT status FROM RecordLike WHERE recordID = ?", new Object[]{recordId})) {
                if (likes.moveToFirst()) {
                    status = likes.getInt(0);
                }
            }
        }
        db.close();
        assertEquals(PostStatusEnum.UNPOST.get(), status);
        TextView liked = null;
        for (int i = 0; i < 100 && liked == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            liked = find(detail.getWindow().getDecorView(), detail.getString(R.string.label_liked));
        }
        assertNotNull(liked);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
