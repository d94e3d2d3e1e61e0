package com.solderio.time.house.android.ui.record.list.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Upload queue: on a mobile network, once the user chooses to wait for Wi-Fi, the records
 * posted next stay on the phone; the upload list (menu) shows them, "pause all" pauses them, one is
 * deleted from its long-press menu, and on Wi-Fi "start all" sends the other to the server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordUploadQueueTest {

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void recordsWaitForWifiAndTheListPausesDeletesAndStartsThem() throws Exception {
        // The user has let records upload over the mobile network (in the settings).
        Prefs.putBoolean("KEY_USE_MOBILE_NETWORK_UPLOAD_FILE", true);
        RecordServer.network(ConnectivityManager.TYPE_MOBILE);
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000025");
        RecordServer.gallery(6);
        ActivityController<? extends Activity> main = RecordServer.mainScreen(RecordServer.babyId(signedIn));
        // The first record goes up at once; asked after each post whether to go on over the mobile network,
        // the user waits for Wi-Fi, so the next two records stay (the picker hides the photos already up).
        for (int[] photos : new int[][]{{0, 1}, {0, 1}, {2, 3}}) {
            RecordServer.postPickedPhotos(main, photos);
            RecordServer.records(signedIn, 1);
            RecordServer.idle(2);
            DialogFragment ask = (DialogFragment) RecordServer.find(
                    ((FragmentActivity) main.get()).getSupportFragmentManager(), "AlertDialogFragment");
            RecordServer.text(ask.getDialog().getWindow().getDecorView(), "等WiFi再传").performClick();
        }
        RecordServer.idle(40);
        assertEquals(1, RecordServer.records(signedIn, 1).size());
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        // local records (negative ids, newest first) wait; the first one was replaced by the server's
        int waiting = PostStatusEnum.UNPOST.get();
        assertEquals(waiting + "," + waiting + "," + PostStatusEnum.POSTED.get() + ",", statuses(db));

        assertEquals(true, shadowOf(main.get()).clickMenuItem(R.id.action_more2));
        Activity queue = RecordServer.next(main).get();
        RecyclerView list = queue.findViewById(R.id.rv_record_upload_list);
        View screen = queue.getWindow().getDecorView();
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            RecordServer.idle(1);
        }
        assertEquals(2, list.getChildCount());
        assertNotNull(RecordServer.text(screen, "剩余 2 / 共 2 条"));

        RecordServer.text(screen, "全部暂停").performClick();
        int paused = PostStatusEnum.PAUSED.get();
        await(db, paused + "," + paused + "," + PostStatusEnum.POSTED.get() + ",");

        list.getChildAt(0).performLongClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecordServer.text(menu, queue.getString(R.string.delete)).performClick();
        RecordServer.idle(2);
        RecordServer.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                queue.getString(R.string.lable_delete_confirm2)).performClick();
        await(db, paused + "," + PostStatusEnum.POSTED.get() + ",");
        for (int i = 0; i < 100 && list.getChildCount() != 1; i++) {
            RecordServer.idle(1);
        }
        assertEquals(1, list.getChildCount());

        RecordServer.network(ConnectivityManager.TYPE_WIFI);
        RecordServer.text(screen, "全部开始").performClick();
        JsonArray onServer = RecordServer.records(signedIn, 2);
        assertEquals(2, onServer.size());
        assertEquals(2, onServer.get(0).getAsJsonObject().getAsJsonArray("fileList").size());
        db.close();
    }

    /** The post states of the phone's records, in order, once they read so. */
    private static void await(BabyDb db, String expected) throws InterruptedException {
        String statuses = "";
        for (int i = 0; i < 100 && !statuses.equals(expected); i++) {
            RecordServer.idle(1);
            statuses = statuses(db);
        }
        assertEquals(expected, statuses);
    }

    private static String statuses(BabyDb db) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.query("SELECT recordPostStatus FROM Record ORDER BY recordID", null)) {
            while (c.moveToNext()) {
                out.append(c.getInt(0)).append(',');
            }
        }
        return out.toString();
    }
}
