/*
 * Drives DownloadTask against FamilyServer. A test logs in, posts bytes to the server's multipart
 * upload endpoint to learn the URL they are served at, then downloads from that URL with a task
 * hosted in a fragment. The listener's callbacks are gathered into a list, whose toString is the
 * value the tests compare. startServer runs once per class, and FamilyServer.newProcess runs
 * before each test.
 */
package com.solderio.time.house.android.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.velravan.android.user.entity.NineteenUserEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** A photo the server serves is saved under DCIM/BabyTime and the gallery is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class DownloadTaskTest {

    @BeforeClass
    public static void startServer() {
        // The port is discarded; the call only reaches SERVER once before any test runs.
        FamilyServer.SERVER.getPort();
    }

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void servedPhotoIsSavedToTheGallery() throws Exception {
        NineteenUserEntity user = FamilyServer.login("13800000046", "妈妈");
        // (byte) i cycles through every byte value (0..127, then -128..-1) across the 10000 bytes.
        // Any decoding or truncation of the saved file therefore breaks the byte-for-byte
        // comparison.
        byte[] photo = new byte[10000];
        for (int i = 0; i < photo.length; i++) {
            photo[i] = (byte) i;
        }
        String url = upload(user, photo);
        // The download needs mounted external storage to save into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        assertEquals("[ok]", download(url));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory("DCIM"), "BabyTime").listFiles();
        assertEquals(1, saved.length);
        // The single saved file must hold exactly the uploaded bytes.
        assertArrayEquals(photo, Files.readAllBytes(saved[0].toPath()));
        // Only the most recent broadcast the application sent is checked, taken as the gallery
        // scan request.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    @Test
    public void photoTheServerNoLongerHasIsReportedAndNotSaved() throws Exception {
        FamilyServer.login("13800000046", "妈妈");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // This path was never uploaded, so the listener hears the error text "HTTP 404" instead of
        // onSuccess.
        assertEquals("[HTTP 404]", download(FamilyServer.SERVER.baseUrl() + "files/gone.png"));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory("DCIM"), "BabyTime").listFiles();
        // The folder may never be created on this path, and listFiles then returns null, which
        // counts as zero files.
        assertEquals(0, saved == null ? 0 : saved.length);
    }

    /** Downloads the photo as a screen does, from a fragment of its own; returns what the listener heard. */
    private static String download(String url) throws Exception {
        // Each call builds a fresh activity. commitNow attaches the headless fragment before the
        // task is handed it.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        List<String> outcome = new ArrayList<>();
        new DownloadTask(fragment, DownloadTask.TYPE_PHOTO, new DownloadTask.DownloadListener() {
            @Override public void onSuccess() { outcome.add("ok"); }
            @Override public void onError(String error) { outcome.add(error); }
        }).execute(url);
        // The loop stops as soon as either callback has added an entry. If none arrives, the
        // result is "[]" and the caller's assertion fails.
        for (int i = 0; i < 200 && outcome.isEmpty(); i++) {
            FamilyServer.settle(25);
        }
        return outcome.toString();
    }

    /** The photo put on the server as the record upload does; returns the URL it is served at. */
    private static String upload(NineteenUserEntity user, byte[] bytes) throws Exception {
        // The multipart body is built by hand: a boundary line, part headers for field "file"
        // named a.png, a blank line, the raw bytes, then the closing boundary ending in "--".
        // Every line break must be CRLF.
        String boundary = "----media46";
        HttpURLConnection http = (HttpURLConnection) new URL(FamilyServer.SERVER.baseUrl() + "record/uploadPic").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // These two headers carry the logged-in user's session to the upload endpoint.
        http.setRequestProperty("AccountID", String.valueOf(user.getAccountID()));
        http.setRequestProperty("LoginSignature", user.getLoginSignature());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(bytes);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toByteArray());
        }
        // With the "\\A" delimiter, next() returns the whole response body as one token.
        // Data.picUrl in that JSON is the address to download from.
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject answer = new JsonParser().parse(s.next()).getAsJsonObject();
            return answer.getAsJsonObject("Data").get("picUrl").getAsString();
        }
    }
}
