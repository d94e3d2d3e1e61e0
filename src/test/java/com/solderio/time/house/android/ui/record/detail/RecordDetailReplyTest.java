/*
 * Checks replying to another member's comment. One account creates a record; a second account
 * joins the baby through the invite code and comments through the server API. The detail activity
 * is then launched directly with the record's ids. Tapping that comment turns the input's hint
 * into a reply to its author. The sent text only reaches the server once SyncService is started,
 * so the test polls record/detail's comment list for it and then checks its three reply fields.
 * The private find walks the view tree for shown text views.
 */
package com.solderio.time.house.android.ui.record.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.activity.RecordDetailsActivity;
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
 * Record detail: tapping another member's comment turns the input into a reply to it, and
 * the sent reply reaches the server pointing at that comment and its author.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class RecordDetailReplyTest {

    /**
     * Runs once for the class, so the tests share one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    /**
     * Runs before each test so that no state from an earlier test remains.
     */
    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void tappedCommentIsAnsweredWithAReplyOnTheServer() throws Exception {
        // signedIn[0] is the account used for server calls, and signedIn[1] carries babyInfo,
        // which holds the invite secret below.
        JsonObject[] signedIn = RecordServer.signedInWithBaby("13800000226");
        long babyId = RecordServer.babyId(signedIn);
        JsonObject record = RecordServer.createRecord(signedIn, "first word");
        long recordId = record.get("recordID").getAsLong();
        // Dad joins with the invite code and comments on the record.
        JsonObject dad = RecordServer.signUp("13800000227", "爸爸");
        // The second account relates to the baby with the secret from the first account's babyInfo
        // as the invite code.
        RecordServer.call("baby/relatebabybycode", dad, "inviteCode",
                signedIn[1].getAsJsonObject("babyInfo").get("secret").getAsString(), "relationship", "102");
        // The new comment's id is kept so the reply can be checked to point at it.
        long dadCommentId = RecordServer.call("comment/add", dad, "babyID", String.valueOf(babyId),
                "recordID", String.valueOf(recordId), "content", "she said papa")
                .getAsJsonObject("Data").getAsJsonObject("comment").get("commentID").getAsLong();

        // record_secret falls back to an empty string when the created record has no secret field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDetailsActivity.class)
                .putExtra("baby_id", babyId)
                .putExtra("record_id", recordId)
                .putExtra("record_secret", record.has("secret") ? record.get("secret").getAsString() : "");
        Activity detail = Robolectric.buildActivity(RecordDetailsActivity.class, intent).setup().get();
        View decor = detail.getWindow().getDecorView();
        TextView comment = null;
        // Up to 100 passes each run the main looper and sleep 50 ms, waiting for the comment row
        // shown as nickname, colon and content.
        for (int i = 0; i < 100 && comment == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            comment = find(decor, "爸爸: she said papa");
        }
        assertNotNull("dad's comment", comment);

        comment.performClick();
        // An empty target matches only a shown EditText with empty text, which is the comment
        // input.
        EditText input = (EditText) find(decor, "");
        // The hint names the tapped comment's author, which shows that the input is now in reply
        // mode.
        assertEquals("回复：爸爸", input.getHint().toString());
        input.setText("yes she did");
        find(decor, "发送").performClick();
        // Runs the send on the main looper before the service is started.
        shadowOf(Looper.getMainLooper()).idle();

        // The sync service posts what the screen stored.
        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        JsonObject reply = null;
        // Each pass fetches the whole comment list. If several comments had this content, the last
        // one in the list is kept.
        for (int i = 0; i < 100 && reply == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            JsonArray comments = RecordServer.call("record/detail", signedIn[0], "babyID", String.valueOf(babyId),
                    "recordID", String.valueOf(recordId)).getAsJsonObject("Data").getAsJsonObject("recordInfo")
                    .getAsJsonArray("commentList");
            for (int c = 0; c < comments.size(); c++) {
                if ("yes she did".equals(comments.get(c).getAsJsonObject().get("content").getAsString())) {
                    reply = comments.get(c).getAsJsonObject();
                }
            }
        }
        assertNotNull("reply on the server", reply);
        // The reply must carry the tapped comment's id and the second account's AccountID and
        // nickname.
        assertEquals(dadCommentId, reply.get("replyCommentID").getAsLong());
        assertEquals(dad.get("AccountID").getAsLong(), reply.get("replyUserID").getAsLong());
        assertEquals("爸爸", reply.get("replyNickName").getAsString());
    }

    /** The shown text view with this text ("" finds the input box). */
    private static TextView find(View view, String text) {
        // A match needs the view to be shown and its trimmed text to equal the target. For an
        // empty target the view must also be an EditText, so empty labels are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())
                && (!text.isEmpty() || view instanceof EditText)) {
            return (TextView) view;
        }
        // Searches depth-first in child index order and returns the first match. It returns null
        // if nothing matches.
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
