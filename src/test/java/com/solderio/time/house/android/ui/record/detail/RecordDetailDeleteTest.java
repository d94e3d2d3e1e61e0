package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.RecordDetailsActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 26 (record detail, delete): the author deletes the record from its detail's panel; after the
 * confirmation the screen closes and the record is removed on the server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordDetailDeleteTest {

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void confirmedDeleteClosesTheDetailAndRemovesTheRecordOnTheServer() throws Exception {
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000126");
        long babyId = RecordServer.babyId(signedIn);
        long recordId = RecordServer.createRecord(signedIn, "blurry photo").get("recordID").getAsLong();

        Activity detail = Robolectric.buildActivity(RecordDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordDetailsActivity.class)
                        .putExtra("baby_id", babyId).putExtra("record_id", recordId).putExtra("record_secret", ""))
                .setup().get();
        RecordDetailFragment fragment = (RecordDetailFragment) ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 100 && fragment.getView().findViewById(com.ralbetec.babybus.android.babytime.R.id.erv_record_detail) != null
                && ((android.support.v7.widget.RecyclerView) fragment.getView().findViewById(com.ralbetec.babybus.android.babytime.R.id.erv_record_detail)).getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // The panel's delete entry, then the confirmation.
        fragment.confirmDeleteRecord();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = null;
        for (android.support.v4.app.Fragment f : fragment.getFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) {
                confirm = ((AlertDialogFragment) f).getDialog();
            }
        }
        assertNotNull(confirm);
        android.widget.TextView delete = find(confirm.getWindow().getDecorView(), detail.getString(com.ralbetec.babybus.android.babytime.R.string.delete));
        assertNotNull(delete);
        delete.performClick();

        String code = "0";
        for (int i = 0; i < 100 && "0".equals(code); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            code = RecordServer.call("record/detail", signedIn[0], "babyID", String.valueOf(babyId),
                    "recordID", String.valueOf(recordId)).get("ResultCode").getAsString();
        }
        assertEquals("Error", code);
        assertEquals(true, detail.isFinishing());
    }

    private static android.widget.TextView find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString().trim())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
