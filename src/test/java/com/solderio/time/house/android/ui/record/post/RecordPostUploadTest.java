package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.ui.activity.RecordPostActivity;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.query.RecordQuery;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Job 23 (post a record): a photo record posted from the post screen is saved locally, its photo
 * goes through the Qiniu SDK to the upload host with a fresh token, and the record is created on
 * the server, replacing the local one.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordPostUploadTest {

    /** A 1x1 PNG, as a picked photo. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void photoRecordIsUploadedAndCreatedOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On Wi-Fi: on a mobile network the uploader waits unless the setting allows it.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000023");
        JsonObject account = signedIn[0];
        long babyId = RecordServer.babyId(signedIn);

        File photo = new File(app.getFilesDir(), "first_steps.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        MediaItem item = new MediaItem();
        item.setId(501);
        item.setPath(photo.getAbsolutePath());
        item.setMimeType("image/png");
        item.setSize(photo.length());
        item.setWidth(1);
        item.setHeight(1);
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(item);
        Intent intent = new Intent(app, RecordPostActivity.class)
                .putExtra("baby_id", babyId)
                .putExtra("KEY_RECORD_POST_METHOD", RecordPostEnum.PIC)
                .putParcelableArrayListExtra("record_image_list", picked);
        Activity post = Robolectric.buildActivity(RecordPostActivity.class, intent).setup().get();

        // The save ignores taps within a second of the (Robolectric) boot: the user looks first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(post).clickMenuItem(R.id.action_save));
        assertTrue(post.isFinishing());

        JsonArray onServer = new JsonArray();
        for (int i = 0; i < 200 && onServer.size() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            onServer = RecordServer.call("record/list", account, "babyID", String.valueOf(babyId))
                    .getAsJsonObject("Data").getAsJsonArray("recordList");
        }
        assertEquals(1, onServer.size());
        JsonObject file = onServer.get(0).getAsJsonObject().getAsJsonArray("fileList").get(0).getAsJsonObject();
        HttpURLConnection stored = (HttpURLConnection) new URL(file.get("picUrl").getAsString()).openConnection();
        assertEquals(200, stored.getResponseCode());

        long serverId = onServer.get(0).getAsJsonObject().get("recordID").getAsLong();
        BabyDb db = Room.databaseBuilder(app, BabyDb.class, "babytimehouse.db").allowMainThreadQueries().build();
        RecordQuery local = null;
        for (int i = 0; i < 50 && local == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            local = db.recordDao().loadRecordSync(serverId);
            Thread.sleep(50);
        }
        assertNotNull(local);
        assertEquals(PostStatusEnum.POSTED.get(), local.record.getRecordPostStatus());
        db.close();
    }
}
