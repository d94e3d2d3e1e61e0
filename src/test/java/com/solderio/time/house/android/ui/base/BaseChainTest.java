package com.solderio.time.house.android.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.mob.AMApplication;
import com.solderio.time.house.mob.BaseComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The base chain: an activity on BaseActivity hosting a fragment on BaseFragment, under the app's
 * theme, gets a message posted on AMApplication's bus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseChainTest.TestApp.class)
public class BaseChainTest {

    /** An AMApplication that records what reaches its own handlers. */
    public static class TestApp extends AMApplication<BaseComponent<TestApp>> {
        final List<Integer> businessMessages = new ArrayList<>();

        @Override
        protected BaseComponent<TestApp> createBeanManager() {
            return new BaseComponent<>(this);
        }

        @Override
        protected void handleBusinessMessage(Message message) {
            businessMessages.add(message.what);
        }

        @Override
        protected void subHandleMessage(Message message) {
        }
    }

    public static class HostActivity extends BaseActivity {
        final HostFragment fragment = new HostFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }

    public static class HostFragment extends BaseFragment {
        final List<Integer> received = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(getContext());
        }

        @Override
        public void handleMessage(Message msg) {
            received.add(msg.what);
        }

        AMApplication hostApp() {
            return app;
        }

        BaseActivity hostActivity() {
            return activity;
        }
    }

    @Test
    public void activityOnTheChainHandsABusMessageToItsFragment() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        TestApp app = AMApplication.getInstance();

        TypedValue accent = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(R.attr.colorAccent, accent, true));
        assertEquals(0xFFFF6A6A, accent.data);
        assertSame(activity, app.getMWindowToken());
        assertSame(app, activity.fragment.hostApp());
        assertSame(activity, activity.fragment.hostActivity());

        app.handleMobEmptyMessage(R.id.APP_MSG_REFRESH_BABY_LIST);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.fragment.received.size());
        assertEquals(R.id.APP_MSG_REFRESH_BABY_LIST, (int) activity.fragment.received.get(0));
        assertEquals(1, app.businessMessages.size());

        controller.pause().stop().destroy();
        assertFalse(app.getActivityStack().contains(activity));
    }
}
