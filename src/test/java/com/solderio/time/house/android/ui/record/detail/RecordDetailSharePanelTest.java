/*
 * Opens a record's detail activity directly, taps the share button and checks two entries of the
 * dialog that appears: copy link and edit. openSharePanel creates the record on the server, keeps
 * the server's answer in the record field for the asserts, and waits until both the like button
 * and the record's text are shown before clicking the share button. panelItem then finds an entry
 * in the latest dialog by its string resource and returns the cell that handles the click.
 */
package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.RecordDetailsActivity;
import com.solderio.time.house.android.ui.activity.RecordPostActivity;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Record detail: the share button opens the app's share panel for the record; its
 * "copy link" puts the record's share link on the clipboard, and its "edit" opens the post screen
 * on this record.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordDetailSharePanelTest {

    /**
     * Set by openSharePanel, which each test must call before reading shareUrl or recordID from
     * it.
     */
    private JsonObject record;

    /**
     * Runs once for the class, so both tests use one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    /**
     * Runs before each test so that no state from the other test remains.
     */
    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void copyLinkPutsTheRecordsShareLinkOnTheClipboard() throws Exception {
        Activity detail = openSharePanel("13800000326");
        panelItem(R.string.lable_copy_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the shareUrl the server returned when the record
        // was created.
        assertEquals(record.get("shareUrl").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void editOpensThePostScreenOnThisRecord() throws Exception {
        Activity detail = openSharePanel("13800000426");
        panelItem(R.string.lable_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records the started intent instead of launching it, so the test reads it
        // back and builds RecordPostActivity from it.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecordPostActivity.class.getName(), edit.getComponent().getClassName());
        // The defaults are 0 and false, so a missing extra fails these asserts.
        assertEquals(record.get("recordID").getAsLong(), edit.getLongExtra("record_id_key", 0));
        assertTrue(edit.getBooleanExtra("record_is_edit", false));
        Activity post = Robolectric.buildActivity(RecordPostActivity.class, edit).setup().get();
        TextView content = null;
        // The post screen shows the record's text only after loading. Up to 100 passes with 50 ms
        // sleeps wait for it.
        for (int i = 0; i < 100 && content == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            content = find(post.getWindow().getDecorView(), "first steps");
        }
        assertNotNull("the record's text on the post screen", content);
    }

    /** A record of the user's on the server, its detail screen, and the share button tapped. */
    private Activity openSharePanel(String phone) throws Exception {
        JsonObject[] signedIn = RecordServer.signedInWithBaby(phone);
        long babyId = RecordServer.babyId(signedIn);
        record = RecordServer.createRecord(signedIn, "first steps");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDetailsActivity.class)
                .putExtra("baby_id", babyId)
                .putExtra("record_id", record.get("recordID").getAsLong())
                .putExtra("record_secret", record.has("secret") ? record.get("secret").getAsString() : "");
        Activity detail = Robolectric.buildActivity(RecordDetailsActivity.class, intent).setup().get();
        TextView like = null;
        // Waits for both the like button and the record's text, so the record has loaded before
        // the panel opens.
        for (int i = 0; i < 100 && (like == null || find(detail.getWindow().getDecorView(), "first steps") == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            like = find(detail.getWindow().getDecorView(), detail.getString(R.string.label_do_like));
        }
        assertNotNull("like button", like);
        // The share button sits beside the like button in the comment bar.
        ViewGroup bar = (ViewGroup) like.getParent();
        // Relies on layout order: the share button must be the like button's next sibling.
        bar.getChildAt(bar.indexOfChild(like) + 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /**
     * Fails at once if no dialog has been shown or the label is absent, using the label as the
     * assert message.
     */
    private static View panelItem(int label) {
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull("share panel", panel);
        TextView item = find(panel.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(label));
        assertNotNull(RuntimeEnvironment.getApplication().getString(label), item);
        // The label's cell carries the panel's click.
        return (View) item.getParent();
    }

    /**
     * Matches any TextView whose trimmed text equals the target, shown or hidden. It searches
     * depth-first and returns the first match, or null.
     */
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
