package com.solderio.time.house.android.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.BuildConfig;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.StartTest;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import standin.server.StandInServer;

/**
 * The stand-in backend for the family tests (the one of the class loader, StandInServer.shared()),
 * started before the app's classes read "babytime.server", and a logged-in session on it as the SMS
 * login leaves it. The tests name SANDBOX in their @Config to get the server tests' own sandbox,
 * where no test has read BuildConfig before the server started.
 */
public final class FamilyServer {

    /** The package to name in a server test's @Config (instrumentedPackages): the server tests' own sandbox. */
    public static final String SANDBOX = RecordServer.SANDBOX;

    public static final StandInServer SERVER;

    static {
        try {
            SERVER = StandInServer.shared();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static NineteenUserEntity user;

    private FamilyServer() {
    }

    /** A new process of the app on the stand-in: statics reset as StartTest does, the server set. */
    public static void newProcess() throws Exception {
        Assert.assertEquals("BuildConfig was read before the server started", SERVER.baseUrl(), BuildConfig.SERVER);
        new StartTest().newProcess();
        user = null;
    }

    /** Logs a new phone in by SMS code, completes the nickname and stores the session as the login screen does. */
    public static NineteenUserEntity login(String phone, String nickName) throws IOException {
        call("OAuthApi/SendSmsCaptcha", "{\"Phone\":\"" + phone + "\"}");
        JsonObject account = call("OAuthApi/PhoneLoginRegister", "{\"Phone\":\"" + phone + "\",\"CaptchaNo\":\""
                + SERVER.captchaFor(phone) + "\"}").getAsJsonObject("Data");
        user = new Gson().fromJson(account, NineteenUserEntity.class);
        account = call("OAuthApi/PerfectInfo", "{\"NickName\":\"" + nickName + "\"}").getAsJsonObject("Data");
        user = new Gson().fromJson(account, NineteenUserEntity.class);
        UserManager.saveUser(user);
        return user;
    }

    /** One request to the stand-in in the session of the last login; returns the whole envelope. */
    public static JsonObject call(String path, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(SERVER.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (user != null) {
            http.setRequestProperty("AccountID", String.valueOf(user.getAccountID()));
            http.setRequestProperty("LoginSignature", user.getLoginSignature());
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }

    /** A baby of the logged-in account made on the server directly (as another phone would have made it). */
    public static long babyOnServer(String nickName) throws IOException {
        JsonObject data = call("baby/create", "{\"nickName\":\"" + nickName + "\",\"birthday\":1500000000000,"
                + "\"sex\":1,\"relationship\":101}").getAsJsonObject("Data");
        return data.getAsJsonObject("babyInfo").get("babyID").getAsLong();
    }

    /** The baby's invite code, as its detail screen shows it. */
    public static String inviteCode(long babyId) throws IOException {
        return call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo").get("secret").getAsString();
    }

    /**
     * A family: mother (phone A) made the baby, father (phone B) joined it by its code, the mother
     * posted a record; the father is logged in. Returns {babyID, recordID}.
     */
    public static long[] family(String phoneA, String phoneB) throws IOException {
        login(phoneA, "妈妈");
        long babyId = babyOnServer("豆豆");
        String code = inviteCode(babyId);
        login(phoneB, "爸爸");
        call("baby/relatebabybycode", "{\"inviteCode\":\"" + code + "\",\"relationship\":102,\"rsName\":\"爸爸\"}");
        login(phoneA, "妈妈");
        long recordId = call("record/create", "{\"babyID\":" + babyId + ",\"content\":\"第一次翻身\"}")
                .getAsJsonObject("Data").getAsJsonObject("recordInfo").get("recordID").getAsLong();
        login(phoneB, "爸爸");
        return new long[]{babyId, recordId};
    }

    /** The baby and the logged-in account's relation to it stored in the app's database, as the baby list sync leaves them. */
    public static JsonObject storeLocally(long babyId) throws IOException {
        JsonObject info = call("baby/babyInfo", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data");
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        db.babyDao().insert(new Gson().fromJson(info.get("babyInfo"), Baby.class));
        db.relationshipDao().insert(new Gson().fromJson(info.getAsJsonObject("babyInfo").get("relationShipInfo"), Relationship.class));
        db.close();
        return info.getAsJsonObject("babyInfo");
    }

    /** Runs the main looper while the app's threads and the server work, until the value is the fetch's answer. */
    public static <T> Resource<T> await(LiveData<Resource<T>> data) throws InterruptedException {
        data.observeForever(r -> { });
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> r = data.getValue();
            if (r != null && r.status != Status.LOADING && (r.status != Status.SUCCESS || r.isFetchFinish())) {
                return r;
            }
            Thread.sleep(25);
        }
        return data.getValue();
    }

    /** Runs the main looper for a while, as the screen waits on the app's threads. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's content fragment. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F content(FragmentActivity activity) {
        return (F) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Runs the main looper until a shown view under root holds the text; returns that view. */
    public static View awaitShown(View root, String text) throws InterruptedException {
        for (int i = 0; i < 120; i++) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                if (view.isShown()) {
                    return view;
                }
            }
            settle(50);
        }
        throw new AssertionError("not shown: " + text + " in " + StartApp.visibleTexts(root));
    }

    /**
     * Pins the baby as the user does on the main screen: a long-press on its row in the baby list, then the popup's
     * "pin"; runs the looper while the pin goes to the server.
     */
    public static void pinInList(Activity main, String nickName) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.repo_list);
        list.findContainingItemView(awaitShown(list, nickName)).performLongClick();
        awaitShown(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(),
                main.getString(R.string.label_baby_stick)).performClick();
        settle(1000);
    }

    /** A tap on the baby's row in the main screen's baby list shows its records; returns the name in their header. */
    public static View showRecords(Activity main, String nickName) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.repo_list);
        list.findContainingItemView(awaitShown(list, nickName)).performClick();
        settle(500);
        return awaitShown(main.findViewById(R.id.record_list), nickName);
    }

    /** Runs the sync service once the main screen started it, as the phone does: it posts what the screens stored. */
    public static void runStartedSync() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null;
                    started = shadowOf(app).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(SyncService.class.getName())) {
                    Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
                    return;
                }
            }
            settle(50);
        }
        throw new AssertionError("the app started no sync service");
    }
}
