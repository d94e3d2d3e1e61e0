/*
 * Exercises the message screens end to end against FamilyServer. Each test has FamilyServer create
 * a family of two accounts with a baby, drives the real fragments and activities, and reads the
 * outcome back from the server, an adapter or the clipboard. openFeed reaches a baby's feed the
 * way a user does, from the main screen's messages tab through the baby's group. awaitDialog and
 * awaitRecord poll with FamilyServer.settle between reads, and serverGroup stores a group locally
 * for a screen opened directly. Each wait is a bounded loop, so a missing result ends in an
 * assertion failure rather than a hang.
 */
package com.solderio.time.house.android.ui.message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.persistence.room.Room;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.hadcn.keyboard.ChatKeyboardLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.SystemMessageActivity;
import com.solderio.time.house.android.ui.baby.list.BabyListViewModel;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.RecordComment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Message groups and their notify switch, a baby's feed (like, comment, removal), the system notices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class MessageJobsTest extends AppProcessTest {

    /** Message groups load from the server; the notify switch reaches it. */
    @Test
    public void groupsShowTheBabyAndTheNotifySwitchIsSaved() throws Exception {
        // Of the ids family returns, index 0 is used as the baby ID; awaitRecord reads index 1 as
        // the record ID.
        long babyId = FamilyServer.family("15900190341", "15900190342")[0];
        // The relationShipInfo block stored here supplies the relationID that updateNotify takes
        // below.
        JsonObject mine = FamilyServer.storeLocally(babyId).getAsJsonObject("relationShipInfo");

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MessageFragment fragment = MessageFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FamilyServer.settle(1500);

        // The adapter is private, so it is read by reflection; field finds only members declared
        // on the fragment's own class.
        BaseQuickAdapter<MessageGroup, ?> adapter = field(fragment, "adapter");
        // the baby's group and the system notices
        assertEquals(2, adapter.getData().size());
        // The order of the two groups is not relied on: the one with groupType 2 is taken as the
        // baby's, otherwise the other is.
        MessageGroup group = adapter.getData().get(0).getGroupType() == 2 ? adapter.getData().get(0) : adapter.getData().get(1);
        // objectID is a string, so the baby ID is compared in decimal form; an ID of 42 must read
        // "42".
        assertEquals(String.valueOf(babyId), group.getObjectID());

        MessageViewModel viewModel = ViewModelProviders.of(fragment).get(MessageViewModel.class);
        // The last argument 0 is the switch value the server should come to hold as isNotify.
        viewModel.updateNotify(babyId, mine.get("relationID").getAsLong(), 0);
        FamilyServer.settle(1000);
        // The value is read from the server's babyInfo, not from the app, so this checks that the
        // request went out.
        JsonObject relation = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo").getAsJsonObject("relationShipInfo");
        assertEquals(0, relation.get("isNotify").getAsInt());
    }

    /** From the messages tab, the baby's feed: a like, a comment and its removal reach the server. */
    @Test
    public void babyFeedLikesCommentsAndRemovesTheComment() throws Exception {
        long[] ids = FamilyServer.family("15900190351", "15900190352");
        Application app = RuntimeEnvironment.getApplication();
        Activity feed = openFeed(ids[0]);
        View screen = feed.getWindow().getDecorView();
        // Waits until the feed shows the record the family was created with before any tap.
        FamilyServer.awaitShown(screen, "第一次翻身");

        // the sync service the app runs posts what the feed stores
        feed.findViewById(R.id.lin_record_love).performClick();
        // Waiting for the liked label first means the app has taken the like before the server is
        // polled.
        FamilyServer.awaitShown(screen, app.getString(R.string.label_liked));
        // awaitRecord returns the last count read, so a timeout fails here with the count the
        // server actually had.
        assertEquals(1, awaitRecord(ids, "likeCount", 1));

        // the comment button (a touch on its word lands on its row) opens the bar: typed, sent
        ((View) FamilyServer.awaitShown(screen, app.getString(R.string.lable_message_comment)).getParent()).performClick();
        // awaitDialog returns the dialog's decor, so the keyboard bar and its send button are
        // looked up inside that dialog only.
        View bar = awaitDialog(R.id.kv_bar);
        ((ChatKeyboardLayout) bar.findViewById(R.id.kv_bar)).getInputEditText().setText("好棒");
        FamilyServer.awaitShown(bar, "发送").performClick();
        assertEquals(1, awaitRecord(ids, "commentCount", 1));

        // a long press on one's own comment (once the feed shows the server's copy), then "delete"
        View comment = FamilyServer.awaitShown(screen, "好棒");
        // The feed first shows its local copy, with a negative comment ID; this waits up to 100 ×
        // 50 ms for the server's copy, finding the view again each round because the row can be
        // rebound.
        for (int i = 0; i < 100 && ((RecordComment) comment.getTag()).getCommentID() < 0; i++) {
            FamilyServer.settle(50);
            comment = FamilyServer.awaitShown(screen, "好棒");
        }
        comment.performLongClick();
        awaitDialog(R.id.dialog_pos_button).findViewById(R.id.dialog_pos_button).performClick();
        // Removal is checked on the server: the record's commentCount has to return to 0.
        assertEquals(0, awaitRecord(ids, "commentCount", 0));
    }

    /** Share on one record, then on another: the panel's "copy link" copies the second record's link. */
    @Test
    public void copyLinkOfTheSecondSharedRecordCopiesItsLink() throws Exception {
        long babyId = FamilyServer.family("15900190371", "15900190372")[0];
        // The second record is created as the first account so its shareUrl is known; the feed is
        // then opened as the second account.
        FamilyServer.login("15900190371", "妈妈");
        String link = FamilyServer.call("record/create", "{\"babyID\":" + babyId + ",\"content\":\"第一次走路\"}")
                .getAsJsonObject("Data").getAsJsonObject("recordInfo").get("shareUrl").getAsString();
        FamilyServer.login("15900190372", "爸爸");
        View screen = openFeed(babyId).getWindow().getDecorView();

        // The record whose link is expected is shared last, so the clipboard ends up holding its
        // link, not the first record's.
        for (String content : new String[]{"第一次翻身", "第一次走路"}) {
            View item = FamilyServer.awaitShown(screen, content);
            // Climbs from the text view to the direct child of the RecyclerView, the whole row, so
            // the share button is found in that row only.
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            item.findViewById(R.id.lin_record_share).performClick();
            awaitDialog(R.id.ic_btn_copylink).findViewById(R.id.ic_btn_copylink).performClick();
            // Lets the copy finish before the next share opens a new panel.
            FamilyServer.settle(100);
        }
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The baby changes in the app's store (its record count) while its feed is open: the rows keep their gap. */
    @Test
    public void babyFeedRowsKeepTheirGapWhenTheBabyChanges() throws Exception {
        long babyId = FamilyServer.family("15900190381", "15900190382")[0];
        Activity feed = openFeed(babyId);
        RecyclerView list = feed.findViewById(R.id.rv_message_list);
        View row = list.findContainingItemView(FamilyServer.awaitShown(list, "第一次翻身"));
        // The row's bottom decoration height is measured before the baby changes, to compare
        // against after the rebind.
        int gap = list.getLayoutManager().getBottomDecorationHeight(row);

        BabyMessageFragment fragment = FamilyServer.content((FragmentActivity) feed);
        // The fragment's own factory is used so the BabyListViewModel obtained is built the way
        // the fragment builds it.
        ViewModelProvider.Factory factory = field(fragment, "viewModelFactory");
        // A record count of 5 changes the baby in the app's store; the value itself is not
        // checked.
        ViewModelProviders.of(fragment, factory).get(BabyListViewModel.class).updateBabyRecordCount(babyId, 5);
        FamilyServer.settle(1500);
        // The row is found again because the change can rebind or replace the old row view.
        row = list.findContainingItemView(FamilyServer.awaitShown(list, "第一次翻身"));
        assertEquals(gap, list.getLayoutManager().getBottomDecorationHeight(row));
    }

    /** The system notices group opens with the notice the server sent at registration. */
    @Test
    public void systemMessagesShowTheNotice() throws Exception {
        FamilyServer.login("15900190360", "妈妈");
        // Group type 1 is the system notices group; serverGroup also stores it in the app's
        // database before the screen opens.
        MessageGroup group = serverGroup(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class)
                .putExtra("KEY_MESSAGE_GROUP", group);
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();
        SystemMessageFragment fragment = FamilyServer.content(activity);
        FamilyServer.settle(1500);

        BaseQuickAdapter<MessageList, ?> adapter = field(fragment, "adapter");
        assertEquals(1, adapter.getData().size());
        assertEquals("欢迎使用", adapter.getData().get(0).getSystemInfo().getTitle());
    }

    /** From the main screen's messages tab, the baby's group opened; returns the feed screen. */
    private static Activity openFeed(long babyId) throws Exception {
        // Saved before startApp so the preference is already set when the main screen starts.
        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", babyId);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> main = StartApp.startApp();
        // Runs the sync the started app launched, so the new-record message can reach the app and
        // set the tab's dot.
        FamilyServer.runStartedSync();
        // as on a phone, the tap comes once the tab's dot tells of the new message (its group stored)
        View messageTab = ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(1);
        // Waits up to 120 × 50 ms for the messages tab's dot; the tap is made either way, and a
        // missing group then fails in awaitShown.
        for (int i = 0; i < 120 && !messageTab.findViewById(R.id.dot).isShown(); i++) {
            FamilyServer.settle(50);
        }
        messageTab.performClick();
        View group = FamilyServer.awaitShown(main.get().getWindow().getDecorView(), "妈妈发布了新记录");
        // Climbs to the row under the RecyclerView so the click lands on the group's item, not on
        // its text view.
        while (!(group.getParent() instanceof RecyclerView)) {
            group = (View) group.getParent();
        }
        group.performClick();
        // The click only starts the feed activity; awaitStartedActivity gets its intent and
        // StartApp.open brings it up with the main screen's controller.
        return StartApp.open(StartApp.awaitStartedActivity(app), main).get();
    }

    /** The decor of the dialog shown last once it holds the view. */
    private static View awaitDialog(int id) throws InterruptedException {
        // Up to 100 rounds of 50 ms: the latest dialog must exist, be showing and contain the view
        // before its decor is returned.
        for (int i = 0; i < 100; i++) {
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(id) != null) {
                return ShadowDialog.getLatestDialog().getWindow().getDecorView();
            }
            FamilyServer.settle(50);
        }
        throw new AssertionError("no dialog with the view " + id);
    }

    /** Polls the server's record until the count has the value; returns the last one read. */
    private static int awaitRecord(long[] ids, String count, int value) throws Exception {
        // Starting at -1, outside the counts asked for, makes the loop read the server at least
        // once.
        int read = -1;
        for (int i = 0; i < 100 && read != value; i++) {
            FamilyServer.settle(50);
            // The record is addressed by ids[0] as the baby and ids[1] as the record, and the
            // named count is read as an int.
            read = FamilyServer.call("record/detail", "{\"babyID\":" + ids[0] + ",\"recordID\":" + ids[1] + "}")
                    .getAsJsonObject("Data").getAsJsonObject("recordInfo").get(count).getAsInt();
        }
        return read;
    }

    /** The logged-in account's message group of the type, stored and handed to its screen as the groups list does. */
    private static MessageGroup serverGroup(int type) throws Exception {
        com.google.gson.JsonArray groups = FamilyServer.call("message/group", "{}").getAsJsonObject("Data")
                .getAsJsonArray("groupList");
        for (int i = 0; i < groups.size(); i++) {
            JsonObject serverGroup = groups.get(i).getAsJsonObject();
            if (serverGroup.get("groupType").getAsInt() == type) {
                MessageGroup group = new MessageGroup();
                group.setGroupID(serverGroup.get("groupID").getAsLong());
                group.setGroupType(type);
                group.setObjectID(serverGroup.get("objectID").getAsString());
                group.setTitle(serverGroup.get("title").getAsString());
                // Opens the app's database file by its name with main-thread queries allowed,
                // since the test calls it on the main thread; it is closed right after the insert.
                BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                        .allowMainThreadQueries().build();
                db.messageGroupDao().insertMessageGroup(group);
                db.close();
                return group;
            }
        }
        // The server's group list is put in the message so a missing type shows what came back.
        throw new AssertionError("no group of type " + type + ": " + groups);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField does not search superclasses, and the unchecked cast means a wrong type
        // surfaces only where the caller assigns the result.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
