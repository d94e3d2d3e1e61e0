package com.solderio.time.house.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;

import com.pixplicity.easyprefs.library.Prefs;
import com.velravan.android.helper.NineteenConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules of the shared helpers that posting records and the account screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlOpenerTest {

    @Before
    public void init() {
        Application app = RuntimeEnvironment.getApplication();
        NineteenConfig.getInstance(app);
        new Prefs.Builder().setContext(app).setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(app.getPackageName()).setUseDefaultSharedPreference(true).build();
    }

    @Test
    public void localIdsNeverRepeat() {
        long first = UrlOpener.nextId();
        long second = UrlOpener.nextId();
        assertTrue(second > first);
    }

    @Test
    public void recordDateFallsBackToCreationDate() {
        assertEquals(500L, UrlOpener.fixRecordDate(0L, 500L));
        assertEquals(300L, UrlOpener.fixRecordDate(300L, 500L));
    }

    @Test
    public void boundProvidersAreReadFromTheBindList() {
        Prefs.putString("KEY_BIND_LOGIN_INFO", "25");
        assertTrue(UrlOpener.isOAuthBound(2));
        assertTrue(UrlOpener.isOAuthBound(5));
        assertFalse(UrlOpener.isOAuthBound(3));
    }

    @Test
    public void uploadsWaitForWifiOnlyOnMobileWithoutPermission() {
        // Robolectric's default network is connected mobile.
        Prefs.putBoolean("KEY_USE_MOBILE_NETWORK_UPLOAD_FILE", false);
        assertEquals(UrlOpener.isMobileNetwork(), UrlOpener.isWaitingForWifi());
        Prefs.putBoolean("KEY_USE_MOBILE_NETWORK_UPLOAD_FILE", true);
        assertFalse(UrlOpener.isWaitingForWifi());
    }
}
