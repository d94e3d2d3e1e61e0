package com.solderio.time.house.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.activity.GuidanceActivity;
import com.solderio.time.house.android.ui.activity.GuideCreateBabyActivity;
import com.solderio.time.house.android.ui.activity.LaunchActivity;
import com.solderio.time.house.android.ui.activity.LoginActivity;
import com.solderio.time.house.android.widgets.BabyBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp with real text measuring. Each
 * tap is a touch at the control's centre through the window, so a control that is covered is not reached; on each
 * screen every shown control and text outside a scrolling list has a size and lies on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server", qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppProcessTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void fromTheStartEveryControlIsOnTheScreenAndTakesATouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.setUpPhone(app, 512 * 1024);
        ActivityController<? extends Activity> guide = next(Robolectric.buildActivity(LaunchActivity.class).setup(), GuidanceActivity.class);
        check(guide.get().getWindow());
        tap(guide.get(), R.id.open_btn);
        ActivityController<? extends Activity> create = next(guide, GuideCreateBabyActivity.class);
        check(create.get().getWindow());
        tap(create.get(), R.id.lin_baby_boy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the gender row slides up, the birthday picker opens
        Dialog birthday = ShadowDialog.getLatestDialog();
        check(birthday.getWindow());
        View title = StartApp.find(birthday.getWindow().getDecorView(), create.get().getString(R.string.lable_baby_born_from));
        tap(birthday, ((ViewGroup) title.getParent()).getChildAt(2)); // the picker's ok button, an image
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        check(create.get().getWindow());
        tap(create.get(), R.id.rb_relationship_mom);
        tap(create.get(), R.id.txv_baby_create);
        ActivityController<? extends Activity> main = next(create, BabyTimeActivity.class);
        check(main.get().getWindow());
        // the first start shows the post guide over the list: the add button, in its hole, takes the touch
        tap(main.get(), R.id.fab_add_record);
        Dialog post = ShadowDialog.getLatestDialog();
        assertTrue("the add button opens the post choices", post != birthday && post.isShowing());
        check(post.getWindow());
        post.dismiss();
        ShadowChoreographer.setPaused(true); // the mine tab's chimney animates without end: frames come as the clock moves
        BabyBottomBar tabs = main.get().findViewById(R.id.bottom_bar);
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            tap(main.get(), tabs.getChildAt(i));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(i, tabs.getSelectedTabEntity().getIndex());
            check(main.get().getWindow());
        }
        tap(main.get(), tabs.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(main.get(), StartApp.find(main.get().getWindow().getDecorView(), "登录 / 注册"));
        ActivityController<? extends Activity> login = next(main, LoginActivity.class);
        check(login.get().getWindow());
        assertEquals("", String.join("\n", faults));
    }

    /** Touches the view's centre through the activity's window, as a finger does, after checking it can be seen. */
    private static void tap(Activity screen, int id) {
        tap(screen, screen.findViewById(id));
    }

    private static void tap(Window.Callback screen, View view) {
        checkPlace(view.getRootView(), view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        screen.dispatchTouchEvent(down);
        screen.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits for the screen the app starts next, which must be of the given type, and opens it as a phone does. */
    private static ActivityController<? extends Activity> next(ActivityController<? extends Activity> covered, Class<?> type) throws Exception {
        Intent started = null;
        for (int i = 0; i < 400 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        ActivityController<? extends Activity> next = StartApp.open(started, covered);
        assertEquals(type, next.get().getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return next;
    }

    /** Every shown control and text of the screen outside scrolling lists and pages has a size and lies on the screen. */
    private void check(Window window) {
        View root = window.getDecorView();
        checkAll(root, root);
    }

    private void checkAll(View root, View view) {
        if (!view.isShown() || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager
                || view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof android.support.v4.widget.NestedScrollView) {
            return;
        }
        if (view.isClickable() && view.hasOnClickListeners()
                || view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            try {
                checkPlace(root, view);
            } catch (AssertionError fault) {
                faults.add(fault.getMessage());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            checkAll(root, ((ViewGroup) view).getChildAt(i));
        }
    }

    private static void checkPlace(View root, View view) {
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        Rect place = new Rect();
        assertTrue(name + " is 0 px or off the screen", view.getGlobalVisibleRect(place) && place.width() > 0 && place.height() > 0);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " lies off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight(),
                screen.contains(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight())));
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? String.valueOf(view.getTag()) : view.getResources().getResourceEntryName(view.getId());
        return view.getContext().getClass().getSimpleName() + ": " + view.getClass().getSimpleName() + " " + id
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
