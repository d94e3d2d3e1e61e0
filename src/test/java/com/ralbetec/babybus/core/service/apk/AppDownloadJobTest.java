package com.ralbetec.babybus.core.service.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralbetec.babybus.android.download.DownloadInfo;
import com.ralbetec.babybus.android.download.DownloadManager;
import com.ralbetec.babybus.android.download.DownloadState;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Job 52: an app of the app list is downloaded by the in-app downloader and its item then shows
 * "downloaded, ready to install".
 */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadJobTest {

    private HttpServer server;
    private final byte[] apk = new byte[20000];

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps/story.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadedAppShowsReadyToInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadItemImpl item = new DownloadItemImpl();
        item.setPackageName("com.example.story");
        item.setTitle("故事");
        item.setDownloadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/apps/story.apk");

        DownloadManager.getInstance().addApkDownloadTask(item.getIconUrl(), item.getPackageName(),
                item.getDownloadUrl(), item.getTitle(), item.getVersionCode(), "");
        DownloadInfo info = DownloadManager.getInstance().getDownloadInfoByPackageName("com.example.story");
        for (int i = 0; i < 200 && info.getState() != DownloadState.FINISHED; i++) {
            Thread.sleep(25);
        }

        assertEquals(DownloadState.FINISHED, info.getState());
        File file = new File(info.getFileSavePath());
        assertTrue(file.exists());
        assertEquals(apk.length, file.length());
        assertEquals(1, DownloadManager.getInstance().getDownloadInfoList(DownloadInfo.Type.APK).size());

        AppDownloadHelper.bindDownloadItem(app, item, null);
        assertEquals(5, item.getStatus());
        assertEquals(100, item.getProgress());
        assertEquals(DownloadState.FINISHED, item.getState());
    }
}
