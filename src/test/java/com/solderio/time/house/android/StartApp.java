package com.solderio.time.house.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.LaunchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The start command: starts the stand-in server on a free port of 127.0.0.1 and points the app at
 * it, launches the launcher activity under Robolectric with the app's own Application and follows
 * the screens it opens, printing what each one shows. Run it with
 * {@code mvn -q -o -B test -Dtest=StartApp} (it is not part of the test suite), or through main.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static StandInServer server;

    /**
     * The server starts before the app does, and "babytime.server" points the app's base URLs and
     * upload host at it (read once, when the app's BuildConfig loads).
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0);
        server.start();
        System.setProperty("babytime.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("babytime.server");
    }

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.baseUrl());
        for (Activity screen : run()) {
            System.out.println(describe(screen));
        }
    }

    /**
     * Launches the launcher on a phone with 2 GB free and each screen it starts in turn, until one starts no other; returns the screens in that order.
     */
    static List<Activity> run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setUpPhone(app, 512 * 1024);
        List<Activity> screens = new ArrayList<>();
        ActivityController<? extends Activity> current = Robolectric.buildActivity(LaunchActivity.class).setup();
        screens.add(current.get());
        for (int i = 0; i < 10; i++) {
            Intent next = awaitStartedActivity(app);
            if (next == null) {
                break;
            }
            current = open(next, current);
            screens.add(current.get());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screens;
    }

    /** The screens that open made, while they live: one that is started again may be brought back. */
    private static final List<ActivityController<? extends Activity>> made = new ArrayList<>();

    /**
     * Opens the started screen as a phone does: the covered one (if any, and not finishing) is paused, the new one
     * created, started and resumed, then the covered one stopped; a finishing one is destroyed. Started with
     * CLEAR_TOP and SINGLE_TOP, a live screen of that class is brought back: it gets the intent, restarts and resumes.
     */
    public static ActivityController<? extends Activity> open(Intent next, ActivityController<? extends Activity> covered)
            throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        made.removeIf(c -> c.get().getApplication() != RuntimeEnvironment.getApplication() || c.get().isFinishing() || c.get().isDestroyed());
        int bringBack = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        ActivityController<? extends Activity> back = (next.getFlags() & bringBack) != bringBack ? null
                : made.stream().filter(c -> c.get().getClass() == type).findFirst().orElse(null);
        if (back != null && back == covered) {
            return back.newIntent(next);
        }
        if (covered != null) {
            covered.pause();
        }
        ActivityController<? extends Activity> opened = back != null ? back.newIntent(next).restart().resume()
                : Robolectric.buildActivity(type, next).setup();
        if (back == null) {
            made.add(opened);
        }
        if (covered != null) {
            covered.stop();
            if (covered.get().isFinishing()) {
                covered.destroy();
            }
        }
        return opened;
    }

    /** The app's start as on a phone: the launcher, then the screen it opens over it; returns that screen. */
    public static ActivityController<? extends Activity> startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setUpPhone(app, 512 * 1024);
        ActivityController<? extends Activity> launcher = Robolectric.buildActivity(LaunchActivity.class).setup();
        return open(awaitStartedActivity(app), launcher);
    }

    /**
     * Storage permission granted, as the user would on the system dialog, and the given number of
     * free 4 KB blocks on the external storage (Robolectric reports no space unless told).
     */
    public static void setUpPhone(Application app, int freeBlocks) {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024 * 1024, freeBlocks, freeBlocks);
    }

    /**
     * Runs the main looper while background work (the app's disk executor) posts back to it, for
     * up to five seconds.
     */
    public static Intent awaitStartedActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * The screen's name and the texts of its visible text views and buttons, in layout order.
     */
    static String describe(Activity screen) {
        StringBuilder out = new StringBuilder("== " + screen.getClass().getSimpleName() + "\n");
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            out.append("   ").append(text).append('\n');
        }
        return out.toString();
    }

    /** The first text view under view whose text (trimmed) is the given one, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
