/*
 * Checks two push rules, with ARouter started on the push route tables only. A pass-through
 * message whose urlAction carries an action the push util does not accept posts no notification.
 * PushInitUtil reports a held-back message as showable only when the stored text parses as a
 * message. The second test overwrites the stored text three times, each value judged on its own.
 */
package com.ralbetec.babybus.android.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralbetec.babybus.android.push.bean.PushReceiverMsgBean;
import com.ralbetec.babybus.android.push.util.PushUtil;
import com.ralbetec.babybus.core.util.JsonUtil;

import com.ralbetec.babybus.TestRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The rules the push job rests on: which messages are shown, kept back or handed on. */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestRoutes.start(app, "Root$$push", "Root$$bbtimepush", "Providers$$bbtimepush");
    }

    @Test
    public void messageWithAnActionOutsideTheListIsDropped() {
        PushReceiverMsgBean msg = JsonUtil.fromJson(
                "{\"title\":\"title\",\"description\":\"text\",\"urlAction\":\"babytime://x?songviewcode=Story\"}",
                PushReceiverMsgBean.class);

        // The notification check runs straight after this call, with no wait.
        PushUtil.onReceivePassThroughMsg(app, msg, "m-1", 2);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void heldBackMessageIsShownOnlyWhenItParses() {
        // The default marker, which the popup writes back after showing, counts as nothing held
        // back.
        PushDataHelper.getInstance().setPushMsgNoDeal("default_push_msg_no_deal");
        assertFalse(PushInitUtil.isShowPushMsgNoDeal());
        // Text that is not valid JSON is never shown.
        PushDataHelper.getInstance().setPushMsgNoDeal("{not json");
        assertFalse(PushInitUtil.isShowPushMsgNoDeal());
        // Parsed JSON with a title and an urlAction counts as a message to show.
        PushDataHelper.getInstance().setPushMsgNoDeal("{\"title\":\"t\",\"urlAction\":\"x?songviewcode=wakeup\"}");
        assertTrue(PushInitUtil.isShowPushMsgNoDeal());
    }
}
