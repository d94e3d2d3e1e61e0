package com.solderio.time.house.android.ui.record.list.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.activity.RecordUploadActivity;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;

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
import java.util.ArrayList;
import java.util.List;

/**
 * Job 25 (upload queue): on a mobile network the queued record waits; "pause all" pauses it, and
 * on Wi-Fi "start all" puts it back in the queue, where the uploader takes it to the server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordUploadQueueTest {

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
    public void pauseAllHoldsTheRecordAndStartAllSendsItOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000025");
        long babyId = RecordServer.babyId(signedIn);
        long accountId = signedIn[0].get("AccountID").getAsLong();

        // A photo record as the post screen saves it: local ids, waiting for upload.
        File photo = new File(app.getFilesDir(), "bath.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        List<RecordFile> files = new ArrayList<>();
        files.add(new RecordFile().withFileID(-71).withRecordID(-70).withBabyID(babyId).withCreateID(accountId)
                .withFileType(101).withPicUrl(photo.getAbsolutePath()).withLocalPath(photo.getAbsolutePath())
                .withFilePostStatus(PostStatusEnum.UNPOST.get()));
        Record record = new Record().withRecordID(-70).withBabyID(babyId).withCreateID(accountId)
                .withRecordDate(System.currentTimeMillis()).withContent("bath time").withFileCount(1).withPhotoCount(1)
                .withRecordPostStatus(PostStatusEnum.UNPOST.get());
        BabyDb db = Room.databaseBuilder(app, BabyDb.class, "babytimehouse.db").allowMainThreadQueries().build();
        db.recordDao().insertRecord(record);
        db.recordDao().insertRecordFile(files);

        Activity queue = Robolectric.buildActivity(RecordUploadActivity.class,
                new Intent(app, RecordUploadActivity.class).putExtra("BABY_ID", babyId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        click(queue, R.string.upload_state_pause_all);
        assertEquals(PostStatusEnum.PAUSED.get(), awaitStatus(db, status -> status == PostStatusEnum.PAUSED.get()));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(queue, R.string.upload_state_start_all);
        int onServer = 0;
        for (int i = 0; i < 200 && onServer == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            onServer = RecordServer.call("record/list", signedIn[0], "babyID", String.valueOf(babyId))
                    .getAsJsonObject("Data").getAsJsonArray("recordList").size();
        }
        assertEquals(1, onServer);
        db.close();
    }

    /** The state button, once it shows the label (the queue updates it as the records change). */
    private static void click(Activity activity, int label) throws InterruptedException {
        TextView button = null;
        for (int i = 0; i < 100 && button == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            button = find(activity.getWindow().getDecorView(), activity.getString(label));
            Thread.sleep(50);
        }
        assertNotNull(activity.getString(label), button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int awaitStatus(BabyDb db, java.util.function.IntPredicate until) throws InterruptedException {
        int status = -99;
        for (int i = 0; i < 100 && !until.test(status); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            try (Cursor c = db.query("SELECT recordPostStatus FROM Record WHERE recordID = -70", null)) {
                status = c.moveToFirst() ? c.getInt(0) : -99;
            }
        }
        return status;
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
