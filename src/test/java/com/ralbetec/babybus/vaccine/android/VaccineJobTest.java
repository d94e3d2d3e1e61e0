/*
 * Checks the vaccine route and its Flutter screen. ARouter, started with the vaccine root table,
 * turns "/vaccine/baby_vaccine_activity" with its extras into an intent for BabyFlutterActivity,
 * which the tests then build and inspect. The call helper sends a method call into the screen's
 * FlutterView on CHANNEL, as the Dart side would. Each answer it collects is one list entry: a
 * success value, "error <code>" or "notImplemented".
 */
package com.ralbetec.babybus.vaccine.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralbetec.babybus.android.push.PushDataHelper;
import com.ralbetec.babybus.TestRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterView;

/**
 * The vaccine route opens the Flutter screen with the baby's route, and the screen
 * answers the Dart side's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class VaccineJobTest {

    /**
     * Must match the channel name the screen answers on.
     */
    private static final String CHANNEL = "com.ralbetec.babybus.android/babytimeflutter";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestRoutes.start(app, "Root$$vaccine");
    }

    /**
     * The list is returned right after invokeFromDart, so only answers given during the call are
     * counted; a reply posted for later would leave it empty.
     */
    private static List<Object> call(FlutterView view, String method) {
        final List<Object> answers = new ArrayList<>();
        view.invokeFromDart(CHANNEL, new MethodCall(method, null), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answers.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answers.add("error " + errorCode);
            }

            @Override
            public void notImplemented() {
                answers.add("notImplemented");
            }
        });
        return answers;
    }

    @Test
    public void vaccineRouteOpensFlutterScreenOfTheBaby() {
        // The token is saved before the screen opens so that getToken has something to return.
        PushDataHelper.getInstance().setPushRegId("reg-42");
        ARouter.getInstance().build("/vaccine/baby_vaccine_activity")
                .withLong("BABY_ID", 538585L)
                .withLong("BABY_BIRTHDAY", 1546300800000L)
                .withBoolean("VACCINE_IS_MANAGER", true)
                .navigation();
        // Navigation starts the activity through the application; idling first makes sure the
        // start has been recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BabyFlutterActivity.class.getName(), opened.getComponent().getClassName());

        BabyFlutterActivity activity = Robolectric.buildActivity(BabyFlutterActivity.class, opened).setup().get();
        // The FlutterView is taken as the first child of the content view.
        FlutterView view = (FlutterView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        // The route joins the extras with "/": id 538585, birthday 1546300800000 and manager flag
        // true give "vaccine/538585/1546300800000/true".
        assertEquals("vaccine/538585/1546300800000/true", view.getCurrentRoute());
        // The token the Flutter page asks for is the saved push token, as the request headers send it.
        assertEquals("reg-42", call(view, "getToken").get(0));
        // A method the screen does not handle is answered with notImplemented rather than being
        // left unanswered.
        assertEquals("notImplemented", call(view, "noSuchCall").get(0));

        // Back pops the Flutter page; the last page closing tells the screen to finish.
        activity.onBackPressed();
        // With only one Flutter page, back closes the last page and the activity finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vaccineReminderSwitchIsAnswered() {
        // Navigates with the baby id alone; the screen still opens and answers.
        ARouter.getInstance().build("/vaccine/baby_vaccine_activity").withLong("BABY_ID", 538585L).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        BabyFlutterActivity activity = Robolectric.buildActivity(BabyFlutterActivity.class, opened).setup().get();
        FlutterView view = (FlutterView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        // The Dart side awaits an answer to each call it makes.
        assertEquals(1, call(view, "onVaccineNotifyEnabled").size());
        assertEquals(1, call(view, "onVaccineNotifyDisabled").size());
    }
}
