/*
 * Robolectric checks of CryptoHelper and the NineteenConfig it works with, run under the plain
 * Application. Before each test the config instance is created and its crypto type is set to NONE.
 * One test decrypts with XXTEA and then reads both configs; the other checks the digest format.
 */
package com.velravan.android.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.crypto.CryptoType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Nineteen body encoding and the crypto fallback the config loading rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NineteenConverterTest {

    @Before
    public void init() {
        // Creates the instance with the Robolectric application before loadConfigs is used, and
        // resets the crypto type to NONE so each test starts from the same setting.
        NineteenConfig.getInstance(RuntimeEnvironment.getApplication());
        NineteenConfig.loadConfigs().setCryptoType(CryptoType.NONE);
    }

    @Test
    public void refusedXxteaLeavesTextAsGivenAndConfigsEmpty() {
        // When XXTEA is refused, decrypt is expected to return its input unchanged, and both
        // configs are expected to be empty strings.
        assertEquals("zKQRZlQCp6Q2byUjdf1pTAV9e90IfXkW",
                CryptoHelper.decrypt(CryptoType.XXTEA, "zKQRZlQCp6Q2byUjdf1pTAV9e90IfXkW"));
        assertEquals(0, NineteenConfig.loadConfigs().getPrimaryConfig().length());
        assertEquals(0, NineteenConfig.loadConfigs().getSecondaryConfig().length());
    }

    @Test
    public void digestIsLowerCaseMd5Hex() {
        // The digest of "abc" must be its MD5 in lower-case hex. For an empty byte array only the
        // form is checked: exactly 32 characters from 0-9 and a-f.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CryptoHelper.digest("abc"));
        assertTrue(CryptoHelper.digest(new byte[0]).matches("[0-9a-f]{32}"));
    }
}
