package com.solderio.time.house.android.ui.record;

import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.StartTest;
import com.solderio.time.house.android.api.resp.BabyInfoResp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import standin.server.StandInServer;

/**
 * The stand-in backend for the record tests, started once per sandbox before the app's classes
 * load (BuildConfig reads "babytime.server" once), and a person's own calls to it: signing up
 * with an SMS code, creating a baby, reading what the server holds.
 */
public final class RecordServer {

    /** A package with no classes, named in the server tests' @Config to give them their own sandbox. */
    public static final String SANDBOX = "standin.sandbox";

    private static StandInServer server;

    private RecordServer() {
    }

    /** Starts the server (once) and points the app at it; call it from a @BeforeClass. */
    public static synchronized String start() throws Exception {
        if (server == null) {
            server = StandInServer.shared();
        }
        return server.baseUrl();
    }

    /** Signs up a phone with its SMS code and completes the profile; returns the account as the server sends it. */
    public static JsonObject signUp(String phone, String nickName) throws Exception {
        call("OAuthApi/SendSmsCaptcha", null, "Phone", phone);
        JsonObject answer = call("OAuthApi/PhoneLoginRegister", null, "Phone", phone, "CaptchaNo", server.captchaFor(phone));
        JsonObject account = answer.getAsJsonObject("Data");
        return call("OAuthApi/PerfectInfo", account, "NickName", nickName).getAsJsonObject("Data");
    }

    /** Creates a baby under the account; returns the server's answer data (baby and relation). */
    public static JsonObject createBaby(JsonObject account, String nickName) throws Exception {
        return call("baby/create", account, "nickName", nickName, "birthday",
                String.valueOf(System.currentTimeMillis() - 200L * 24 * 3600 * 1000), "sex", "1",
                "relationship", "101", "rsName", "妈妈", "rsNickName", nickName + "妈妈").getAsJsonObject("Data");
    }

    /**
     * As in a new process: the statics the helpers hold (app context, the component built on it)
     * are set to this test's install. Call it from a @Before.
     */
    public static void newProcess() throws Exception {
        new StartTest().newProcess();
    }

    /**
     * A phone signed up on the server with one baby, signed in on this install (the session saved
     * as the login screen saves it, the baby and relation stored as the baby list stores them).
     * Returns {account, baby info answer}.
     */
    public static JsonObject[] signedInWithBaby(String phone) throws Exception {
        JsonObject account = signUp(phone, "妈妈");
        JsonObject babyData = createBaby(account, "豆豆");
        UserManager.saveUser(new Gson().fromJson(account, NineteenUserEntity.class));
        BabyInfoResp baby = new Gson().fromJson(babyData, BabyInfoResp.class);
        BabyDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BabyDb.class, "babytimehouse.db")
                .allowMainThreadQueries().build();
        db.babyDao().insert(baby.getBabyInfo());
        db.relationshipDao().insert(baby.getRelativeInfo());
        db.close();
        return new JsonObject[]{account, babyData};
    }

    public static long babyId(JsonObject[] signedIn) {
        return signedIn[1].getAsJsonObject("babyInfo").get("babyID").getAsLong();
    }

    /** A text record the signed-in account posts on the server for its baby; returns its recordInfo. */
    public static JsonObject createRecord(JsonObject[] signedIn, String content) throws Exception {
        return call("record/create", signedIn[0], "babyID", String.valueOf(babyId(signedIn)), "content", content)
                .getAsJsonObject("Data").getAsJsonObject("recordInfo");
    }

    /** A 1x1 PNG, as a photo on the phone. */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    /**
     * The phone's media store as the picker and a sharing app read it: the photos (ids 71, 72, ..., newest first)
     * and a video (id 91), all rows or the one a uri names.
     */
    public static class Gallery extends ContentProvider {
        public static File[] photos = new File[0];
        public static File video;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[]{"_id", "mime_type", "_size", "width",
                    "height", "duration", "_data", "datetaken", "date_added", "date_modified"};
            MatrixCursor cursor = new MatrixCursor(columns);
            boolean videos = uri.getPath().contains("video");
            for (int i = 0; i < (videos ? 1 : photos.length); i++) {
                File file = videos ? video : photos[i];
                long id = videos ? 91 : 71 + i;
                if (uri.getLastPathSegment().matches("\\d+") && Long.parseLong(uri.getLastPathSegment()) != id) {
                    continue;
                }
                long taken = System.currentTimeMillis() - i * 60000L;
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case "_id": row[c] = id; break;
                        case "mime_type": row[c] = videos ? "video/mp4" : "image/png"; break;
                        case "_size": row[c] = file.length(); break;
                        case "width": row[c] = videos ? 1280L : 1L; break;
                        case "height": row[c] = videos ? 720L : 1L; break;
                        case "duration": row[c] = videos ? 288000L : 0L; break;
                        case "_data": row[c] = file.getAbsolutePath(); break;
                        case "datetaken": row[c] = taken; break;
                        case "date_added": case "date_modified": row[c] = taken / 1000; break;
                        default: row[c] = 0;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return uri.getPath().contains("video") ? "video/mp4" : "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Puts this many photos (and a video file) in the phone's DCIM folder and its media store. */
    public static void gallery(int photos) throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        Gallery.photos = new File[photos];
        for (int i = 0; i < photos; i++) {
            Gallery.photos[i] = new File(dcim, "IMG_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(Gallery.photos[i])) {
                out.write(Base64.decode(PNG, Base64.DEFAULT));
            }
        }
        Gallery.video = new File(dcim, "VID_0.mp4");
        try (FileOutputStream out = new FileOutputStream(Gallery.video)) {
            out.write(new byte[64]);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    /** The phone on Wi-Fi or on the mobile network, told to the app by the system's broadcast as on a change. */
    public static void network(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        shadowOf(connectivity).setActiveNetworkInfo(info);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
    }

    /** The main screen on the baby's timeline (the baby visited last). */
    public static ActivityController<? extends Activity> mainScreen(long babyId) throws Exception {
        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", babyId);
        StartApp.setUpPhone(RuntimeEnvironment.getApplication(), 512 * 1024);
        ActivityController<? extends Activity> main = Robolectric.buildActivity(BabyTimeActivity.class).setup();
        idle(20);
        return main;
    }

    /**
     * On the timeline: "+", the photo entry, the photos at these places of the picker's grid ticked, done, and "send"
     * on the post screen; back on the timeline with the post screen's result.
     */
    public static void postPickedPhotos(ActivityController<? extends Activity> main, int... places) throws Exception {
        pick(main, R.id.layout1, places);
        ActivityController<? extends Activity> post = next(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the save ignores taps in its first second
        shadowOf(post.get()).clickMenuItem(R.id.action_save);
        back(main, post);
    }

    /** On the timeline: "+", the entry (photos or video), the items at these places of the picker's grid ticked, done. */
    public static void pick(ActivityController<? extends Activity> main, int entry, int... places) throws Exception {
        main.get().findViewById(R.id.fab_add_record).performClick();
        idle(2);
        ((DialogFragment) find(((FragmentActivity) main.get()).getSupportFragmentManager(), "PostRecordDialogFragment"))
                .getDialog().findViewById(entry).performClick();
        ActivityController<? extends Activity> picker = next(main);
        RecyclerView grid = null;
        for (int i = 0; i < 100 && (grid == null || grid.getChildCount() <= places[places.length - 1]); i++) {
            idle(1);
            grid = find(picker.get().getWindow().getDecorView(), RecyclerView.class);
        }
        for (int place : places) {
            grid.getChildAt(place).performClick();
        }
        text(picker.get().getWindow().getDecorView(), "完成(" + places.length + ")").performClick();
        back(main, picker);
    }

    /** The finished screen hands its result to the one it covered, which resumes. */
    public static void back(ActivityController<? extends Activity> covered, ActivityController<? extends Activity> finished) {
        shadowOf(covered.get()).receiveResult(finished.getIntent(), shadowOf(finished.get()).getResultCode(),
                shadowOf(finished.get()).getResultIntent());
        finished.pause().stop().destroy();
        covered.resume();
    }

    /** The screen the covered one starts next, opened over it. */
    public static ActivityController<? extends Activity> next(ActivityController<? extends Activity> covered)
            throws Exception {
        return StartApp.open(StartApp.awaitStartedActivity(RuntimeEnvironment.getApplication()), covered);
    }

    /** Runs the main looper this many times 50 ms apart, while background work posts back to it. */
    public static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** A fragment of the screen (or of its fragments) by tag. */
    public static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment f : manager.getFragments()) {
            found = found != null || !f.isAdded() ? found : find(f.getChildFragmentManager(), tag);
        }
        return found;
    }

    /** The first view of this type in the tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of a list that holds this view. */
    public static View row(View view) {
        return view.getParent() instanceof RecyclerView ? view : row((View) view.getParent());
    }

    /** The shown text view with this text. */
    public static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The baby's records as the server holds them, once there are this many (waiting up to ten seconds). */
    public static JsonArray records(JsonObject[] signedIn, int count) throws Exception {
        JsonArray records = null;
        for (int i = 0; i < 200 && (records == null || records.size() != count); i++) {
            idle(1);
            records = call("record/list", signedIn[0], "babyID", String.valueOf(babyId(signedIn)))
                    .getAsJsonObject("Data").getAsJsonArray("recordList");
        }
        return records;
    }

    /** Posts a JSON body to an endpoint with the account's session headers; returns the whole envelope. */
    public static JsonObject call(String path, JsonObject account, String... keyValues) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        if (account != null) {
            connection.setRequestProperty("AccountID", account.get("AccountID").getAsString());
            connection.setRequestProperty("LoginSignature", account.get("LoginSignature").getAsString());
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return new JsonParser().parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
