package com.solderio.time.house.android.ui.record;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.arch.persistence.room.Room;

import com.google.gson.Gson;
import com.solderio.time.house.android.api.resp.BabyInfoResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.db.BabyDb;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        Field context = NineteenConfig.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field component = AppInitializer.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, null);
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
