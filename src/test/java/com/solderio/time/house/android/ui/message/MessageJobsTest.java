package com.solderio.time.house.android.ui.message;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.ViewModelProviders;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.ui.activity.BabyMessageActivity;
import com.solderio.time.house.android.ui.activity.SystemMessageActivity;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.velravan.android.helper.UserHelper;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.query.MessageQuery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Jobs 34, 35 and 36: message groups and their notify switch, a baby's feed and its like, the system notices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class MessageJobsTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    /** Job 34: message groups load from the server; the notify switch reaches it. */
    @Test
    public void groupsShowTheBabyAndTheNotifySwitchIsSaved() throws Exception {
        long babyId = FamilyServer.family("13800000341", "13800000342")[0];
        JsonObject mine = FamilyServer.storeLocally(babyId).getAsJsonObject("relationShipInfo");

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MessageFragment fragment = MessageFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FamilyServer.settle(1500);

        BaseQuickAdapter<MessageGroup, ?> adapter = field(fragment, "adapter");
        // the baby's group and the system notices
        assertEquals(2, adapter.getData().size());
        MessageGroup group = adapter.getData().get(0).getGroupType() == 2 ? adapter.getData().get(0) : adapter.getData().get(1);
        assertEquals(String.valueOf(babyId), group.getObjectID());

        MessageViewModel viewModel = ViewModelProviders.of(fragment).get(MessageViewModel.class);
        viewModel.updateNotify(babyId, mine.get("relationID").getAsLong(), 0);
        FamilyServer.settle(1000);
        JsonObject relation = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo").getAsJsonObject("relationShipInfo");
        assertEquals(0, relation.get("isNotify").getAsInt());
    }

    /** Job 35: a baby's feed shows the record message; a like from it is stored for the record, ready to post. */
    @Test
    public void babyFeedShowsTheRecordAndLikesIt() throws Exception {
        long[] ids = FamilyServer.family("13800000351", "13800000352");
        FamilyServer.storeLocally(ids[0]);
        MessageGroup group = serverGroup(2);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabyMessageActivity.class)
                .putExtra("KEY_MESSAGE_GROUP", group).putExtra("KEY_MESSAGE_LIST_TITLE", group.getTitle());
        BabyMessageActivity activity = Robolectric.buildActivity(BabyMessageActivity.class, intent).setup().get();
        BabyMessageFragment fragment = FamilyServer.content(activity);
        FamilyServer.settle(1500);

        BaseQuickAdapter<MessageQuery, ?> adapter = field(fragment, "adapter");
        assertEquals(1, adapter.getData().size());
        MessageQuery message = adapter.getData().get(0);
        assertEquals(ids[1], message.recordQuery.record.getRecordID());

        RecyclerView list = fragment.getView().findViewById(R.id.rv_message_list);
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.lin_record_love).performClick();
        FamilyServer.settle(1500);
        // stored as not yet posted, for the sync service (job 32) to post
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        android.database.Cursor like = db.query("SELECT status, createID FROM RecordLike WHERE recordID = ?", new Object[]{ids[1]});
        assertEquals(1, like.getCount());
        like.moveToFirst();
        assertEquals(PostStatusEnum.UNPOST.get(), like.getInt(0));
        assertEquals(UserHelper.getUserId().longValue(), like.getLong(1));
        like.close();
        db.close();
    }

    /** Job 36: the system notices group opens with the notice the server sent at registration. */
    @Test
    public void systemMessagesShowTheNotice() throws Exception {
        FamilyServer.login("13800000360", "妈妈");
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
                BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                        .allowMainThreadQueries().build();
                db.messageGroupDao().insertMessageGroup(group);
                db.close();
                return group;
            }
        }
        throw new AssertionError("no group of type " + type + ": " + groups);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
