package com.solderio.time.house.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteFullException;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralbetec.babybus.TestRoutes;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.ralbetec.babybus.bbtime.android.push.PushProvider;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.service.LoadAppConfigService;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.BabyDetailActivity;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.activity.LoginActivity;
import com.solderio.time.house.android.ui.activity.X5CoreBrowserActivity;
import com.solderio.time.house.android.util.AppConfigCache;
import com.solderio.time.house.android.util.AppConfigPrefs;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.Relationship;
import com.solnorex.library.SolnoRexClient;
import com.solnorex.library.dao.SessionInfoDao;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NetworkInfo2;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServer;

/**
 * The main screen's popup campaign, offline-login prompt and push-click routing, the in-app
 * web browser (17), the statistics client's device register and page times (50), the app config load (51) and the
 * crash handler's dialogs (53), with the app's own Application against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class MainScreenJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.shared();
    }

    /** Each test has its own Application: the statics of the previous one are pointed at it, as in a new process. */
    @Before
    public void newProcess() throws Exception {
        new StartTest().newProcess();
        setStatic(AppConfigPrefs.class, "prefs", null);
        // ARouter starts once per process: it starts again on this one, with the app's route tables
        Field tables = BabyApp.class.getDeclaredField("ROUTE_TABLES");
        tables.setAccessible(true);
        String[] names = ((String[]) tables.get(null)).clone();
        for (int i = 0; i < names.length; i++) {
            names[i] = "com.alibaba.android.arouter.routes." + names[i];
        }
        TestRoutes.start(RuntimeEnvironment.getApplication(), names);
    }

    @After
    public void noHandlerLeft() {
        SolnoRexClient.setInterceptor(null);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The server's popup (a count interval of 1) shows at the second start of the main screen. */
    @Test
    public void popupCampaignShowsAtTheSecondStart() throws Exception {
        storeOfflineBaby(0);
        startMainScreen(new Intent());
        assertNull(ShadowDialog.getLatestDialog());

        startMainScreen(new Intent());
        Dialog popup = awaitDialog();
        assertTrue(popup instanceof AlertDialog);
        assertTrue(popup.isShowing());
        View root = popup.getWindow().getDecorView();
        assertTrue(StartApp.visibleTexts(root).toString(), StartApp.visibleTexts(root).contains("记录宝宝成长的每一天"));
        ((AlertDialog) popup).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!popup.isShowing());
    }

    /** The server's popup allows one showing, so the third start of the main screen shows no popup again. */
    @Test
    public void popupCampaignShowsOnlyAsOftenAsAllowed() throws Exception {
        storeOfflineBaby(0);
        startMainScreen(new Intent());
        startMainScreen(new Intent());
        Dialog popup = awaitDialog();
        ((AlertDialog) popup).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        startMainScreen(new Intent());
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    /** An offline baby with five records asks to log in; "log in now" opens the login. */
    @Test
    public void offlineBabyWithFiveRecordsIsAskedToLogIn() throws Exception {
        storeOfflineBaby(5);
        BabyTimeActivity main = startMainScreen(new Intent());
        DialogFragment prompt = null;
        for (int i = 0; i < 100 && prompt == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
            Thread.sleep(50);
        }
        assertNotNull(prompt);
        assertTrue(main.isOfflineLoginShowing());
        View root = prompt.getDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.lable_login_offline_desc),
                ((android.widget.TextView) root.findViewById(R.id.imv_bttime_dialog_desc)).getText().toString());
        root.findViewById(R.id.txv_offline_login_now).performClick();
        Intent login = StartApp.awaitStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** A push click handed to the push provider opens the main screen, which routes "client=baby" to that baby. */
    @Test
    public void pushClickOpensTheMainScreenAndRoutesToTheBaby() throws Exception {
        storeOfflineBaby(0);
        Application app = RuntimeEnvironment.getApplication();
        PushProvider provider = (PushProvider) ARouter.getInstance()
                .build("/provider/push").navigation();
        provider.onPushClick("babytime://open?client=baby&babyid=-1");
        Intent main = StartApp.awaitStartedActivity(app);
        assertEquals(BabyTimeActivity.class.getName(), main.getComponent().getClassName());

        startMainScreen(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent detail = StartApp.awaitStartedActivity(app);
        assertEquals(BabyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(-1L, detail.getLongExtra("baby_id", 0L));
    }

    /** The in-app browser opened from the main screen loads the page in its web view. */
    @Test
    public void webBrowserLoadsThePage() throws Exception {
        storeOfflineBaby(0);
        BabyTimeActivity main = startMainScreen(new Intent());
        String url = server.baseUrl() + "web/help.html";
        ActivityLauncher.launchWebBrowser(main, "帮助", url);
        Intent web = StartApp.awaitStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(X5CoreBrowserActivity.class.getName(), web.getComponent().getClassName());

        X5CoreBrowserActivity browser = Robolectric.buildActivity(X5CoreBrowserActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.tencent.smtt.sdk.WebView x5 = findX5(browser.getWindow().getDecorView());
        assertNotNull(x5);
        String loaded = shadowOf((WebView) x5.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url));
    }

    /** A phone number link tapped in the in-app browser does not crash the app. */
    @Test
    public void webBrowserTakesAPhoneLink() throws Exception {
        storeOfflineBaby(0);
        BabyTimeActivity main = startMainScreen(new Intent());
        ActivityLauncher.launchWebBrowser(main, "帮助", server.baseUrl() + "web/help.html");
        Intent web = StartApp.awaitStartedActivity(RuntimeEnvironment.getApplication());
        X5CoreBrowserActivity browser = Robolectric.buildActivity(X5CoreBrowserActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = (WebView) findX5(browser.getWindow().getDecorView()).getView();
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4008001234"));
    }

    /** The start registers the device with the statistics server. */
    @Test
    public void startRegistersTheDevice() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        SolnoRexClient.setInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            calls.add(chain.request().url().encodedPath() + " " + response.code());
            return response;
        });
        StartApp.run();
        for (int i = 0; i < 100 && calls.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(calls.toString(), calls.contains("/Device/Register 200"));
    }

    /** The main screen's pages are timed, and going to the background sends the session with the device register. */
    @Test
    public void pageTimesGoOutWhenTheAppGoesToTheBackground() throws Exception {
        storeOfflineBaby(0);
        List<String> registers = new CopyOnWriteArrayList<>();
        SolnoRexClient.setInterceptor(chain -> {
            okio.Buffer body = new okio.Buffer();
            chain.request().body().writeTo(body);
            registers.add(chain.request().url().encodedPath() + " " + body.readUtf8());
            return chain.proceed(chain.request());
        });
        StartApp.setUpPhone(RuntimeEnvironment.getApplication(), 512 * 1024);
        ActivityController<BabyTimeActivity> main = Robolectric.buildActivity(BabyTimeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop();
        SessionInfoDao sessions = new SessionInfoDao(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100 && (registers.isEmpty() || !sessions.getAllSessions().isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle(); // the answer comes back on the main thread
        }
        // (the resend that the start schedules may carry the same session)
        String register = registers.get(registers.size() - 1);
        assertTrue(register, register.startsWith("/Device/Register ") && register.contains("\"Sessions\":[{"));
        // the server took them: they are not kept for the next time
        assertTrue(sessions.getAllSessions().isEmpty());
    }

    /** A screen paused and resumed under a dialog still leaves the app in the background when it stops: a new session follows. */
    @Test
    public void screenResumedUnderADialogStillGoesToTheBackground() throws Exception {
        storeOfflineBaby(0);
        StartApp.setUpPhone(RuntimeEnvironment.getApplication(), 512 * 1024);
        ActivityController<BabyTimeActivity> main = Robolectric.buildActivity(BabyTimeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        String session = NetworkInfo2.getSessionId();
        main.pause().resume();
        main.pause().stop();
        assertTrue(!session.equals(NetworkInfo2.getSessionId()));
    }

    /** The config service (started at the app's start and after a login) saves the server's /start/config. */
    @Test
    public void configServiceSavesTheServerConfig() {
        assertNull(AppConfigCache.getAbTest());
        Robolectric.buildIntentService(LoadAppConfigService.class, new Intent()).create().handleIntent();
        assertNotNull(AppConfigCache.getAbTest());
        assertEquals(0, AppConfigCache.getAbTest().getLoginUIType());
        assertTrue(AppConfigCache.isLoginAlert());
    }

    /** A full disk does not crash the app but shows a dialog over the current screen. */
    @Test
    public void fullDiskShowsTheDiskFullDialog() throws Exception {
        List<Activity> screens = StartApp.run();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        handler.uncaughtException(Thread.currentThread(), new SQLiteFullException("database or disk is full"));
        String title = screens.get(0).getString(R.string.exception_disk_full);
        List<String> texts = null;
        AlertDialog dialog = null;
        for (int i = 0; i < 100 && (texts == null || !texts.contains(title)); i++) {
            Thread.sleep(50);
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            texts = dialog == null ? null : StartApp.visibleTexts(dialog.getWindow().getDecorView());
        }
        assertTrue(String.valueOf(texts), texts != null && texts.contains(title));

        // OK is the way out (it ends the process); the dialog's own thread then has nothing left to run
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(!dialog.isShowing());
        Field dialogHandler = Dialog.class.getDeclaredField("mHandler");
        dialogHandler.setAccessible(true);
        ((android.os.Handler) dialogHandler.get(dialog)).getLooper().quitSafely();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** An offline baby as the guide stores it, with the given number of local records. */
    static void storeOfflineBaby(int records) {
        Application app = RuntimeEnvironment.getApplication();
        BabyDb db = Room.databaseBuilder(app, BabyDb.class, "babytimehouse.db").allowMainThreadQueries().build();
        Relationship rs = new Relationship();
        rs.setRelationID(-2L);
        rs.setBabyID(-1L);
        rs.setRelationship(101);
        rs.setRsName("妈妈");
        rs.setNickName("妈妈");
        rs.setRsNickName("妈妈");
        rs.setAccountID(-3L);
        rs.setIsCreator(1);
        rs.setRsPower(10);
        rs.setVisitDate(System.currentTimeMillis());
        UserHelper.saveLocalAccount(-3L);
        Baby baby = new Baby();
        baby.setBabyID(-1L);
        baby.setNickName("豆豆");
        baby.setBirthday(1500000000000L);
        baby.setRelativesNum(1);
        db.babyDao().insert(baby);
        db.relationshipDao().insert(rs);
        for (int i = 1; i <= records; i++) {
            Record record = new Record();
            record.setRecordID(-100L - i);
            record.setBabyID(-1L);
            record.setCreateDate(System.currentTimeMillis());
            record.setRecordDate(System.currentTimeMillis());
            db.recordDao().insertRecord(record);
        }
        db.close();
    }

    private static BabyTimeActivity startMainScreen(Intent intent) throws Exception {
        StartApp.setUpPhone(RuntimeEnvironment.getApplication(), 512 * 1024);
        BabyTimeActivity main = Robolectric.buildActivity(BabyTimeActivity.class, intent).setup().get();
        // the popup request and the disk work answer on the main thread
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return main;
    }

    private static Dialog awaitDialog() throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() != null) {
                return ShadowDialog.getLatestDialog();
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static com.tencent.smtt.sdk.WebView findX5(View view) {
        if (view instanceof com.tencent.smtt.sdk.WebView) {
            return (com.tencent.smtt.sdk.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.tencent.smtt.sdk.WebView found = findX5(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
