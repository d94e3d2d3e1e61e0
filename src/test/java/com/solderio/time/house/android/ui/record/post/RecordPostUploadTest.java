package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.database.Cursor;
import android.net.ConnectivityManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.vo.PostStatusEnum;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Post a record: two photos picked on the timeline are posted as one record; it is saved
 * locally, each photo goes through the Qiniu SDK to the upload host, and the record is created on
 * the server, replacing the local one, which the timeline shows with both photos.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordPostUploadTest {

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void twoPhotosPickedOnTheTimelineArePostedAsOneRecord() throws Exception {
        // On Wi-Fi: on a mobile network the uploader waits unless the setting allows it.
        RecordServer.network(ConnectivityManager.TYPE_WIFI);
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000023");
        RecordServer.gallery(2);
        ActivityController<? extends Activity> main = RecordServer.mainScreen(RecordServer.babyId(signedIn));
        RecordServer.postPickedPhotos(main, 0, 1);

        JsonArray onServer = RecordServer.records(signedIn, 1);
        assertEquals(1, onServer.size());
        JsonArray files = onServer.get(0).getAsJsonObject().getAsJsonArray("fileList");
        assertEquals(2, files.size());
        for (int i = 0; i < files.size(); i++) {
            URL stored = new URL(files.get(i).getAsJsonObject().get("picUrl").getAsString());
            assertEquals(200, ((HttpURLConnection) stored.openConnection()).getResponseCode());
        }

        long serverId = onServer.get(0).getAsJsonObject().get("recordID").getAsLong();
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        String local = "";
        for (int i = 0; i < 100 && !local.equals(PostStatusEnum.POSTED.get() + " 2"); i++) {
            RecordServer.idle(1);
            try (Cursor c = db.query("SELECT recordPostStatus, (SELECT count(*) FROM RecordFile f WHERE f.recordID = r.recordID)"
                    + " FROM Record r WHERE recordID = ?", new Object[]{serverId})) {
                local = c.moveToFirst() ? c.getInt(0) + " " + c.getInt(1) : "";
            }
        }
        db.close();
        assertEquals(PostStatusEnum.POSTED.get() + " 2", local);
        NineGridImageView shown = RecordServer.find(main.get().findViewById(R.id.record_list), NineGridImageView.class);
        assertNotNull(shown);
        assertEquals(2, shown.getChildCount());
    }
}
