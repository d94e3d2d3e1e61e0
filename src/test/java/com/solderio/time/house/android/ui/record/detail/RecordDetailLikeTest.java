package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.widgets.SquareFrameLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Record detail: a photo record opened from the timeline shows its photos; the comment
 * written in its bar and then its like button reach the server through the sync service, and the
 * screen shows them.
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
    public void commentAndLikeOnAPhotoRecordReachTheServer() throws Exception {
        RecordServer.network(ConnectivityManager.TYPE_WIFI);
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000026");
        RecordServer.gallery(2);
        // The sync service posts comments and likes; the login starts it.
        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        ActivityController<? extends Activity> main = RecordServer.mainScreen(RecordServer.babyId(signedIn));
        RecordServer.postPickedPhotos(main, 0, 1);
        long recordId = RecordServer.records(signedIn, 1).get(0).getAsJsonObject().get("recordID").getAsLong();
        RecordServer.idle(20);

        RecordServer.row(RecordServer.find(main.get().findViewById(R.id.record_list), NineGridImageView.class)).performClick();
        Activity detail = RecordServer.next(main).get();
        RecordServer.idle(20);
        View screen = detail.getWindow().getDecorView();
        assertNotNull("the record's photos", RecordServer.find(screen, SquareFrameLayout.class));

        RecordServer.find(screen, android.widget.EditText.class).setText("好可爱");
        RecordServer.text(screen, "发送").performClick();
        RecordServer.idle(20);
        RecordServer.text(screen, detail.getString(R.string.label_do_like)).performClick();
        JsonObject onServer = null;
        for (int i = 0; i < 100 && (onServer == null || onServer.getAsJsonArray("likeList").size() == 0); i++) {
            RecordServer.idle(1);
            onServer = RecordServer.call("record/detail", signedIn[0], "babyID", String.valueOf(RecordServer.babyId(signedIn)),
                    "recordID", String.valueOf(recordId)).getAsJsonObject("Data").getAsJsonObject("recordInfo");
        }
        assertEquals("好可爱", onServer.getAsJsonArray("commentList").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1, onServer.getAsJsonArray("likeList").size());
        // the screen shows the stored like once the app has run what the answer stored
        for (int i = 0; i < 100 && RecordServer.text(screen, detail.getString(R.string.label_liked)) == null; i++) {
            RecordServer.idle(1);
        }
        assertNotNull(RecordServer.text(screen, detail.getString(R.string.label_liked)));
        RecyclerView list = detail.findViewById(R.id.erv_record_detail);
        for (int i = 0; i < 100 && RecordServer.text(screen, "妈妈: 好可爱") == null; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            RecordServer.idle(1);
        }
        assertNotNull(RecordServer.text(screen, "妈妈: 好可爱"));
    }
}
