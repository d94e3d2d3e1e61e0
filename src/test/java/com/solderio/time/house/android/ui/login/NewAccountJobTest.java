package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miraclehen.monkey.entity.MediaItem;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.MainScreenJobsTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.service.LoadAppConfigService;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.LaunchActivity;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.util.AppConfigCache;
import com.solderio.time.house.android.widgets.ProcessButton;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.user.UserManager;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import standin.server.StandInServer;

/**
 * A new user from the app's start: the config loads, an offline baby gets five records,
 * the main screen asks to log in, a new phone signs up by SMS code and completes its profile; the baby and its
 * records are then the account's, on the server, and the mine tab shows the user. And a WeChat login from the mine
 * tab binding a new phone (5), which the account manager shows bound and unbinds (11). Every screen the app starts
 * is recorded: none opens unasked or twice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class NewAccountJobTest {

    private static StandInServer server;
    private final List<String> opened = new ArrayList<>();
    private final Map<String, ServiceController<?>> running = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.shared();
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        new MainScreenJobsTest().newProcess();
        Field user = UserManager.class.getDeclaredField("userLiveData");
        user.setAccessible(true);
        user.set(null, new MutableLiveData<>());
    }

    @Test
    public void offlineBabyWithRecordsSignsUpBySmsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.setUpPhone(app, 512 * 1024);
        ActivityController<? extends Activity> main = offlineBaby();
        long localBaby = Prefs.getLong("KEY_LOCALBABY_ID", 0);
        for (int day = 1; day <= 5; day++) {
            ActivityLauncher.launchRecordPostWithText(main.get(), null, localBaby, RecordPostEnum.TEXT, "第" + day + "天", null, null, -1);
            ActivityController<? extends Activity> post = next(main);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the save ignores a tap in the first second
            assertTrue(shadowOf(post.get()).clickMenuItem(R.id.action_save));
            post.pause().stop().destroy();
            main.restart().start().resume();
        }

        // the next start: five offline records ask to log in
        main.pause().stop().destroy();
        main = next(Robolectric.buildActivity(LaunchActivity.class).setup());
        DialogFragment prompt = null;
        for (int i = 0; i < 100 && prompt == null; i++) {
            settle(1);
            prompt = (DialogFragment) ((FragmentActivity) main.get()).getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        }
        prompt.getDialog().findViewById(R.id.txv_offline_login_now).performClick();
        ActivityController<? extends Activity> login = next(main);
        List<String> texts = StartApp.visibleTexts(login.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("手机快捷登录", "获取验证码", "登录", "密码登录", "找回密码", "微信", "QQ")));
        main = completeProfile(signUp(login, "13800000017"), "豆豆妈");

        JsonObject account = new JsonObject();
        account.addProperty("AccountID", UserHelper.getAccountId());
        account.addProperty("LoginSignature", UserHelper.getLoginSignature());
        assertEquals("豆豆妈", RecordServer.call("OAuthApi/GetAccountInfo", account).getAsJsonObject("Data").get("NickName").getAsString());
        JsonArray babies = RecordServer.call("baby/list", account).getAsJsonObject("Data").getAsJsonArray("babyList");
        assertEquals(1, babies.size());
        long babyId = babies.get(0).getAsJsonObject().get("babyID").getAsLong();
        JsonArray records = new JsonArray();
        for (int i = 0; i < 100 && records.size() < 5; i++) {
            settle(1);
            records = RecordServer.call("record/list", account, "babyID", String.valueOf(babyId)).getAsJsonObject("Data").getAsJsonArray("recordList");
        }
        assertEquals(5, records.size());
        settle(20);
        assertEquals(Arrays.asList("GuidanceActivity", "GuideCreateBabyActivity", "BabyTimeActivity", "RecordPostActivity",
                "RecordPostActivity", "RecordPostActivity", "RecordPostActivity", "RecordPostActivity", "BabyTimeActivity",
                "LoginActivity", "PerfectPersonalInfoActivity", "BabyTimeActivity"), opened);
        BabyDb db = Room.databaseBuilder(app, BabyDb.class, "babytimehouse.db").allowMainThreadQueries().build();
        assertEquals(null, db.babyDao().loadBabyWithoutLiveData(localBaby));
        assertEquals(0, db.recordDao().loadLocalRecordListCount(localBaby));
        assertEquals(5, db.recordDao().loadLocalRecordListCount(babyId));
        db.close();
        // the main screen the login came back to is the user's
        assertTrue(mineTab(main).containsAll(Arrays.asList("豆豆妈", "来到宝宝时光1天")));
    }

    @Test
    public void wechatLoginFromTheMineTabBindsANewPhoneThatTheAccountManagerUnbinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.setUpPhone(app, 512 * 1024);
        ActivityController<? extends Activity> main = offlineBaby();
        assertTrue(mineTab(main).contains("登录 / 注册"));
        StartApp.find(main.get().getWindow().getDecorView(), "登录 / 注册").performClick();
        ActivityController<? extends Activity> login = next(main);
        // the WeChat sign-in gave an open id the server does not know ("Register"): the login opens the bind screen
        ActivityLauncher.launchBindPhone(login.get(), 3L, "wx-open-id", 0, "");
        ActivityController<? extends Activity> bind = next(login);
        assertTrue(StartApp.visibleTexts(bind.get().getWindow().getDecorView()).contains("你正在使用微信登录，请绑定手机号"));
        main = completeProfile(signUp(bind, "13800000005"), "豆豆爸");
        settle(20);
        assertEquals(Arrays.asList("GuidanceActivity", "GuideCreateBabyActivity", "BabyTimeActivity", "LoginActivity",
                "BindPhoneActivity", "PerfectPersonalInfoActivity", "BabyTimeActivity"), opened);
        assertTrue(mineTab(main).containsAll(Arrays.asList("豆豆爸", "来到宝宝时光1天")));

        ActivityLauncher.launchAccountManager(main.get()); // as the settings row does
        ActivityController<? extends Activity> manager = next(main);
        TextView wechat = manager.get().findViewById(R.id.bind_wechat_btn);
        for (int i = 0; i < 100 && !"解除绑定".equals(wechat.getText().toString()); i++) {
            settle(1);
        }
        assertEquals("解除绑定", wechat.getText().toString());
        settle(10); // the screen's own bindings answer is in
        wechat.performClick();
        for (int i = 0; i < 100 && !"绑定".equals(wechat.getText().toString()); i++) {
            settle(1);
        }
        assertEquals("绑定", wechat.getText().toString());
        JsonObject account = new JsonObject();
        account.addProperty("AccountID", UserHelper.getAccountId());
        account.addProperty("LoginSignature", UserHelper.getLoginSignature());
        assertEquals(0, RecordServer.call("OAuthApi/BindLoginInfo", account).getAsJsonArray("Data").size());
    }

    /** From the app's start, the guide's 立即开启 creates a baby offline; returns the main screen. */
    private ActivityController<? extends Activity> offlineBaby() throws Exception {
        ActivityController<? extends Activity> guide = next(Robolectric.buildActivity(LaunchActivity.class).setup());
        assertNotNull("the start loads the config the guide reads", AppConfigCache.getAbTest());
        guide.get().findViewById(R.id.open_btn).performClick();
        ActivityController<? extends Activity> create = next(guide);
        create.get().findViewById(R.id.lin_baby_boy).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the gender row slides up
        create.get().findViewById(R.id.rb_relationship_mom).performClick();
        create.get().findViewById(R.id.txv_baby_create).performClick();
        return next(create);
    }

    /** Taps the main screen's mine tab; returns the texts it shows. Its chimney animates without end: frames come only as the clock moves. */
    private static List<String> mineTab(ActivityController<? extends Activity> main) {
        ShadowChoreographer.setPaused(true);
        ((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return StartApp.visibleTexts(main.get().getWindow().getDecorView());
    }

    /**
     * On the login or bind screen: types the phone, taps 获取验证码, types the code the server sent and taps the
     * button; returns the profile screen.
     */
    private ActivityController<? extends Activity> signUp(ActivityController<? extends Activity> screen, String phone) throws Exception {
        View root = screen.get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the buttons ignore taps in the first second
        ((TextView) root.findViewById(R.id.edt_login_quick_phone)).setText(phone);
        find(root, v -> v instanceof TextView && "获取验证码".equals(((TextView) v).getText().toString())).performClick();
        for (int i = 0; i < 100 && !"验证码已发送".equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle(1);
        }
        ((TextView) root.findViewById(R.id.edt_login_quick_smscode)).setText(server.captchaFor(phone));
        find(root, v -> v instanceof ProcessButton).performClick();
        return next(screen);
    }

    private static View find(View view, Predicate<View> which) {
        if (which.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks and crops an avatar, types the nickname and taps 完成; returns the screen the app opens next. */
    private ActivityController<? extends Activity> completeProfile(ActivityController<? extends Activity> profile, String nickname) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PerfectPersonalInfoFragment fragment = (PerfectPersonalInfoFragment) ((FragmentActivity) profile.get()).getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame binds the screen's taps
        fragment.bindingHolder.getValue().avatarAddIv.performClick();
        ShadowActivity shadow = shadowOf(profile.get());
        MediaItem photo = new MediaItem();
        photo.setId(7);
        photo.setPath(new File(app.getCacheDir(), "photo.jpg").getPath());
        photo.setMimeType("image/jpeg");
        shadow.receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection_item", new ArrayList<>(Arrays.asList(photo))));
        Intent crop = shadowOf(app).getNextStartedActivity();
        Uri avatar = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (FileOutputStream out = new FileOutputStream(avatar.getPath())) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, avatar));
        fragment.bindingHolder.getValue().nicknameEt.setText(nickname);
        fragment.bindingHolder.getValue().submitButton.performClick();
        return next(profile);
    }

    /**
     * Waits for the screen the app starts next and opens it over the given one, as a phone does. The clock moves
     * meanwhile, so frames come: a pending layout holds the main thread's other messages until one does.
     */
    private ActivityController<? extends Activity> next(ActivityController<? extends Activity> covered) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runServices();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        opened.add(next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return StartApp.open(next, covered);
    }

    /** Runs the main looper and the app's services for a while; any screen started meanwhile is recorded in brackets. */
    private void settle(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runServices();
            Thread.sleep(50);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                opened.add("(" + started.getComponent().getShortClassName().replaceAll(".*\\.", "") + ")");
            }
        }
    }

    /**
     * The config and sync services run as the system runs them: started ones get their command (a running one
     * again), stopped ones end. The others (push, face scan, photo md5s) are left out.
     */
    private void runServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<?> service = running.remove(stop.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            String name = start.getComponent().getClassName();
            if (name.equals(LoadAppConfigService.class.getName())) {
                Robolectric.buildIntentService(LoadAppConfigService.class, start).create().handleIntent().destroy();
            } else if (name.equals(SyncService.class.getName())) {
                if (!running.containsKey(name)) {
                    running.put(name, Robolectric.buildService(SyncService.class, start).create());
                }
                running.get(name).startCommand(0, 1);
            }
        }
    }
}
