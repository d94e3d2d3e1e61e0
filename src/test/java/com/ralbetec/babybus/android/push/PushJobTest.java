package com.ralbetec.babybus.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.push.bean.PushPopupBean;
import com.ralbetec.babybus.android.push.receiver.GeTuiPushMessageReceiver;
import com.solderio.time.house.android.entity.PushEntity;

import com.ralbetec.babybus.TestRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/**
 * A GeTui pass-through message becomes a notification whose tap opens the main screen
 * route, and the popup activity shows a pushed message.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    /** Stands in for the main screen behind "/babytime/main". */
    public static class MainScreen extends Activity {
    }

    /** Route group of the stand-in main screen. */
    public static class MainGroup implements IRouteGroup {
        /**
         * Registers one ACTIVITY route in group "babytime" with no parameter map, so building
         * "/babytime/main" yields an explicit intent for MainScreen.
         */
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/babytime/main", RouteMeta.build(RouteType.ACTIVITY, MainScreen.class,
                    "/babytime/main", "babytime", null, -1, Integer.MIN_VALUE));
        }
    }

    /**
     * TestRoutes registers this root by its full binary name (the "$" form of a nested class); it
     * maps group "babytime" to MainGroup, which ARouter loads when a path in that group is first
     * built.
     */
    public static class MainRoot implements IRouteRoot {
        @Override
        public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
            routes.put("babytime", MainGroup.class);
        }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestRoutes.start(app, "Root$$push", "Root$$bbtimepush", "Providers$$bbtimepush", "com.ralbetec.babybus.android.push.PushJobTest$MainRoot");
    }

    @Test
    public void getuiMessageBecomesNotificationWhoseTapOpensMainScreen() throws Exception {
        // Unlike the "Story" action in PushRulesTest, this action must produce a notification.
        String url = "babytime://record?songviewcode=babytime&recordId=7";
        String payload = "{\"title\":\"宝宝有新日志\",\"description\":\"妈妈上传了3张照片\",\"urlAction\":\"" + url + "\"}";
        // The extras of the SDK's broadcast, with the JSON payload carried as UTF-8 bytes rather
        // than a string.
        Intent sdkIntent = new Intent()
                .putExtra("action", 10001)
                .putExtra("taskid", "task-1")
                .putExtra("messageid", "msg-1")
                .putExtra("appid", "app")
                .putExtra("packagename", app.getPackageName())
                .putExtra("payload", payload.getBytes("UTF-8"));

        // The receiver is called directly, not through a registered broadcast.
        new GeTuiPushMessageReceiver().onReceive(app, sdkIntent);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Polls up to 100 times at 50 ms (about five seconds) in case the notification is posted
        // off the calling thread; the loop stops as soon as one appears.
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(50);
            shown = shadowOf(nm).getAllNotifications();
        }
        // Exactly one: a duplicate post would fail here.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("宝宝有新日志", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("channel_id_618", notification.getChannelId());

        // Tapping the notification: its intent goes to the popup activity (action "<pkg>.push.view").
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Resolving through the manifest proves the "<package>.push.view" action reaches
        // PushPopupActivity, not only that the action string is set.
        assertEquals(app.getPackageName() + ".push.view", tap.getAction());
        assertEquals(PushPopupActivity.class.getName(),
                app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        // Only create() is run, then the main looper is idled so work the popup posts during
        // create can start the next screen.
        ActivityController<PushPopupActivity> popup = Robolectric.buildActivity(PushPopupActivity.class, tap).create();
        shadowOf(Looper.getMainLooper()).idle();

        // The popup navigates by "/babytime/main", which MainRoot points at MainScreen; the pushed
        // URL travels inside the PushEntity extra.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MainScreen.class.getName(), opened.getComponent().getClassName());
        PushEntity entity = opened.getParcelableExtra("KEY_PUSH_ENTITY");
        assertEquals(url, entity.getUrl());
        assertEquals("0", opened.getStringExtra("KEY_PUSH_ID"));
        // Having handed the push on, the popup closes itself.
        assertTrue(popup.get().isFinishing());
    }

    @Test
    public void popupShowsPushedMessageAndClearsTheHeldBackOne() {
        // Stores a held-back message first, so the check at the end shows it was replaced.
        PushDataHelper.getInstance().setPushMsgNoDeal("{\"title\":\"held\"}");
        PushPopupBean bean = new PushPopupBean();
        bean.setTitle("疫苗提醒");
        bean.setDescription("明天该打乙肝疫苗第二针了");
        bean.setUrlAction("babytime://web?songviewcode=targertInnerURL&url=https%3A%2F%2Fexample.org");
        bean.setPushMsgNoDeal(true);
        Bundle extras = new Bundle();
        extras.putSerializable("push_popup_activity_msg", bean);

        // setup() runs the whole create, start and resume sequence, so the views are bound before
        // they are read.
        PushPopupActivity activity = Robolectric.buildActivity(PushPopupActivity.class,
                new Intent().putExtras(extras)).setup().get();

        assertEquals("疫苗提醒", ((TextView) activity.findViewById(R.id.push_popup_title)).getText().toString());
        assertEquals("明天该打乙肝疫苗第二针了",
                ((TextView) activity.findViewById(R.id.push_popup_description)).getText().toString());
        assertEquals("default_push_msg_no_deal", PushDataHelper.getInstance().getPushMsgNoDeal());
        // Unlike the tap path in the first test, this popup stays open to be read.
        assertTrue(!activity.isFinishing());
    }
}
