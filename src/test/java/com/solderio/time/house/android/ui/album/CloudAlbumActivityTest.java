package com.solderio.time.house.android.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordHeaderUserBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.velravan.android.user.entity.NineteenUserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import javax.imageio.ImageIO;

/** The records tab's cloud album lists the months of the baby's photo records under their year. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class CloudAlbumActivityTest extends AppProcessTest {

    @Test
    public void albumListsTheMonthsOfThePhotoRecords() throws Exception {
        babyWithPhotos("13800000042");
        RecyclerView rows = openAlbum().get().findViewById(R.id.recyclerview);
        List<String> texts = StartApp.visibleTexts(rows);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        FamilyServer.settle(50);
        texts.addAll(StartApp.visibleTexts(rows));
        // a year header, then each month of the server's records, newest first
        assertTrue(texts.toString(), texts.indexOf("2021") >= 0 && texts.indexOf("2021") < texts.indexOf("3月")
                && texts.indexOf("3月") < texts.indexOf("2月") && texts.indexOf("2月") < texts.indexOf("1月"));
    }

    /**
     * A photo opened from a month of the album, one of them deleted there: the photo screen made anew, as on a
     * rotation, still pages through the rest.
     */
    @Test
    public void albumPhotoKeepsItsPagesWhenRecreated() throws Exception {
        babyWithPhotos("13800000043");
        ActivityController<? extends Activity> album = openAlbum();
        RecordServer.row(StartApp.find(album.get().findViewById(R.id.recyclerview), "3月")).performClick();
        ActivityController<? extends Activity> details =
                StartApp.open(StartApp.awaitStartedActivity(RuntimeEnvironment.getApplication()), album);
        RecyclerView photos = details.get().findViewById(R.id.recyclerview);
        View photo = null;
        for (int i = 0; i < 100 && photo == null; i++) {
            FamilyServer.settle(50);
            photo = photos.findViewWithTag("1 0");
        }
        photo.performClick();
        ActivityController<? extends Activity> viewer =
                StartApp.open(StartApp.awaitStartedActivity(RuntimeEnvironment.getApplication()), details);
        FamilyServer.settle(500);
        // the shown photo deleted through the "more" panel and its confirmation
        viewer.get().findViewById(R.id.btn_more).performClick();
        FamilyServer.settle(100);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) RecordServer.text(panel, "删除").getParent()).performClick();
        FamilyServer.settle(100);
        DialogFragment confirm = (DialogFragment) RecordServer.find(
                ((FragmentActivity) viewer.get()).getSupportFragmentManager(), "AlertDialogFragment");
        RecordServer.text(confirm.getDialog().getWindow().getDecorView(), viewer.get().getString(R.string.delete))
                .performClick();
        FamilyServer.settle(100);

        viewer.recreate();
        FamilyServer.settle(500);

        // the three photos the album handed over (the stand-in lists all three for the month) but the deleted one
        ViewPager pager = viewer.get().findViewById(R.id.viewpager);
        assertFalse(viewer.get().isFinishing());
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** The cloud album opened from the timeline header's entry, once its months are listed. */
    private static ActivityController<? extends Activity> openAlbum() throws Exception {
        ActivityController<? extends Activity> main = StartApp.startApp();
        View name = null;
        for (int i = 0; i < 100 && name == null; i++) {
            FamilyServer.settle(50);
            name = StartApp.find(main.get().findViewById(R.id.record_list), "豆豆");
        }
        // the timeline header's cloud album entry
        RecordHeaderUserBinding header = DataBindingUtil.findBinding(name);
        ((ViewGroup) header.getRoot()).getChildAt(1).performClick();
        ActivityController<? extends Activity> album =
                StartApp.open(StartApp.awaitStartedActivity(RuntimeEnvironment.getApplication()), main);
        RecyclerView rows = album.get().findViewById(R.id.recyclerview);
        for (int i = 0; i < 100 && StartApp.find(rows, "3月") == null; i++) {
            FamilyServer.settle(50);
        }
        return album;
    }

    /**
     * Logged in by SMS code with a baby whose three photo records (800 px photos on the server) fall in January to
     * March 2021, the baby stored as the baby list stores it and visited last; returns the photos' URLs.
     */
    public static List<String> babyWithPhotos(String phone) throws Exception {
        NineteenUserEntity user = FamilyServer.login(phone, "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        FamilyServer.storeLocally(babyId);
        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", babyId);
        List<String> urls = new ArrayList<>();
        for (int month = 1; month <= 3; month++) {
            String url = upload(user, month);
            Calendar date = Calendar.getInstance();
            date.set(2021, month - 1, 10, 12, 0, 0);
            FamilyServer.call("record/create", "{\"babyID\":" + babyId + ",\"content\":\"照片\",\"recordDate\":"
                    + date.getTimeInMillis() + ",\"fileList\":[{\"fileType\":101,\"picUrl\":\"" + url
                    + "\",\"picThumbUrl\":\"" + url + "\",\"width\":800,\"height\":800}]}");
            urls.add(url);
        }
        return urls;
    }

    /** An 800 px PNG of one shade put on the server as the record upload puts it; returns its URL. */
    private static String upload(NineteenUserEntity user, int shade) throws Exception {
        BufferedImage image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, shade);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        ImageIO.write(image, "png", body);
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
        HttpURLConnection http = (HttpURLConnection) new URL(FamilyServer.SERVER.baseUrl() + "record/uploadPic").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        http.setRequestProperty("AccountID", String.valueOf(user.getAccountID()));
        http.setRequestProperty("LoginSignature", user.getLoginSignature());
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toByteArray());
        }
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.next()).getAsJsonObject().getAsJsonObject("Data").get("picUrl").getAsString();
        }
    }
}
