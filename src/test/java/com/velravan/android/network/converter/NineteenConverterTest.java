package com.velravan.android.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.crypto.CryptoType;
import com.velravan.android.network.NineteenBaseResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.zip.GZIPInputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.Okio;

/** The Nineteen body encoding and the crypto fallback the config loading rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NineteenConverterTest {

    @Before
    public void init() {
        NineteenConfig.getInstance(RuntimeEnvironment.getApplication());
        NineteenConfig.loadConfigs().setCryptoType(CryptoType.NONE);
    }

    @Test
    public void requestBodyIsGzippedPlainJson() throws Exception {
        GsonConverterFactory factory = GsonConverterFactory.create(new Gson());
        @SuppressWarnings("unchecked")
        retrofit2.Converter<Object, RequestBody> converter = (retrofit2.Converter<Object, RequestBody>)
                factory.requestBodyConverter(java.util.Map.class, new java.lang.annotation.Annotation[0],
                        new java.lang.annotation.Annotation[0], null);
        RequestBody body = converter.convert(Collections.singletonMap("Phone", "13812345678"));

        Buffer sink = new Buffer();
        body.writeTo(sink);
        byte[] bytes = sink.readByteArray();
        assertEquals((byte) 0x1f, bytes[0]);
        assertEquals((byte) 0x8b, bytes[1]);
        String json = Okio.buffer(Okio.source(new GZIPInputStream(new ByteArrayInputStream(bytes)))).readUtf8();
        assertEquals("{\"Phone\":\"13812345678\"}", json);
    }

    @Test
    public void responseEnvelopeIsReadFromPlainJson() throws Exception {
        GsonConverterFactory factory = GsonConverterFactory.create(new Gson());
        @SuppressWarnings("unchecked")
        retrofit2.Converter<ResponseBody, NineteenBaseResponse> converter = (retrofit2.Converter<ResponseBody, NineteenBaseResponse>)
                factory.responseBodyConverter(NineteenBaseResponse.class, new java.lang.annotation.Annotation[0], null);
        NineteenBaseResponse response = converter.convert(ResponseBody.create(MediaType.parse("application/json"),
                "{\"ResultCode\":\"Login\",\"ResultMessage\":\"expired\"}"));
        assertEquals("Login", response.getResultCode());
        assertEquals("expired", response.getResultMessage());
    }

    @Test
    public void refusedXxteaLeavesTextAsGivenAndConfigsEmpty() {
        assertEquals("zKQRZlQCp6Q2byUjdf1pTAV9e90IfXkW",
                CryptoHelper.decrypt(CryptoType.XXTEA, "zKQRZlQCp6Q2byUjdf1pTAV9e90IfXkW"));
        assertEquals(0, NineteenConfig.loadConfigs().getPrimaryConfig().length());
        assertEquals(0, NineteenConfig.loadConfigs().getSecondaryConfig().length());
    }

    @Test
    public void digestIsLowerCaseMd5Hex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CryptoHelper.digest("abc"));
        assertTrue(CryptoHelper.digest(new byte[0]).matches("[0-9a-f]{32}"));
    }
}
