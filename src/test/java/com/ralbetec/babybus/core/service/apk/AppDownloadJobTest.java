/*
 * Drives one app download end to end against a StandInServer, with Wi-Fi and free space faked
 * through Robolectric shadows. A first click on a fresh item downloads the APK, and a second click
 * hands it to the installer. Status is read back by calling bindDownloadItem again after each
 * wait; the wait ends at status 5 or after 200 rounds of 25 ms. The server is stopped in finally,
 * so it stops even when an assertion fails.
 */
package com.ralbetec.babybus.core.service.apk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ralbetec.babybus.android.download.DownloadManager;
import com.ralbetec.babybus.core.util.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import standin.server.StandInServer;

/**
 * Tapping an app of the server's app list downloads its APK in the app, and the next tap
 * on the downloaded app hands the APK to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadJobTest {

    @Test
    public void tappedAppIsDownloadedAndTheNextTapOpensTheInstaller() throws Exception {
        // Port 0 is passed to the constructor; every URL is built from baseUrl(), never from a
        // fixed port.
        StandInServer server = new StandInServer(0);
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // At home: on Wi-Fi (a mobile network asks for the parent check) with 400 MB free.
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            // The storage root gets 100000 total, free and available blocks, so the free-space
            // check passes.
            ShadowStatFs.registerStats(StorageUtils.getStorageRootPath(), 100000, 100000, 100000);

            // The app of the server's app list (catalog "appList").
            String url = server.baseUrl() + "files/app-songs.apk";
            // The item carries only a package name, title and URL, as an entry of the app list
            // would.
            DownloadItemImpl item = new DownloadItemImpl();
            item.setPackageName("com.example.kids.songs");
            item.setTitle("儿歌");
            item.setDownloadUrl(url);

            AppDownloadHelper.bindDownloadItem(app, item, null);
            // A freshly bound item, not yet downloaded, has status 0.
            assertEquals(0, item.getStatus());
            AppDownloadHelper.handleDownloadClick(app, item, null);
            for (int i = 0; i < 200 && item.getStatus() != 5; i++) {
                Thread.sleep(25);
                // Idling the main looper between sleeps lets download callbacks posted there run
                // before the item is bound again.
                shadowOf(Looper.getMainLooper()).idle();
                AppDownloadHelper.bindDownloadItem(app, item, null);
            }
            assertEquals(5, item.getStatus());
            assertEquals(100, item.getProgress());
            String path = DownloadManager.getInstance().getDownloadInfoByPackageName("com.example.kids.songs").getFileSavePath();
            // The saved file must match, byte for byte, a second fresh read of the same URL, so a
            // truncated or partial file fails.
            assertArrayEquals(read(url), Files.readAllBytes(new File(path).toPath()));

            // Robolectric cannot parse an APK: it is told what the package manager would read from this one.
            PackageInfo archive = new PackageInfo();
            archive.packageName = "com.example.kids.songs";
            // Without this archive info the second click could not learn the file's package name.
            shadowOf(app.getPackageManager()).setPackageArchiveInfo(path, archive);
            // The same click, now on a finished download, starts the installer instead of
            // downloading again.
            AppDownloadHelper.handleDownloadClick(app, item, null);

            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is handed over as a content URI under the app's FileProvider authority, not
            // as a file path.
            assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        } finally {
            server.stop();
        }
    }

    /**
     * Reads the whole response into memory. The loop ends when read returns -1 at end of stream;
     * read returns 0 only for an empty buffer, so "> 0" never stops early here. The stream is
     * closed by try-with-resources.
     */
    private static byte[] read(String url) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}
