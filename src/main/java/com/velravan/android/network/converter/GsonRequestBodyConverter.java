/*
 * Turns a request object into the HTTP body Retrofit sends. Gson writes the object as JSON into an
 * in-memory buffer, the JSON text is encrypted with the cipher type named in NineteenConfig, and
 * the resulting string is gzip-compressed. GsonConverterFactory creates one converter for each
 * body type, and GsonResponseBodyConverter applies the matching decryption on the way back.
 */
package com.velravan.android.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.NineteenConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        return toRequestBody(value);
    }
    public RequestBody toRequestBody(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter osw = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(osw);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer chain into the buffer; reading the buffer before this could
        // lose the last buffered characters.
        jsonWriter.close();
        String encData= CryptoHelper.encrypt(NineteenConfig.loadConfigs().getCryptoType(),new String(buffer.readByteArray()));
        // getBytes uses the platform default charset.
        byte[] requestdata=encData.getBytes();
        requestdata=gzip(requestdata);
        return RequestBody.create(MEDIA_TYPE,requestdata);
    }
    /** * 使用gzip进行压缩 */
    private  byte[] gzip(byte[] data) {
        GZIPOutputStream gzout = null;
        try {
            ByteArrayOutputStream out=new ByteArrayOutputStream();
            gzout = new GZIPOutputStream(out);
            gzout.write(data);
            gzout.flush();
            // finish writes the gzip trailer, without which the bytes copied out would not form a
            // complete gzip stream.
            gzout.finish();
            return  out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();;
        }finally {
            try {
                gzout.close();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        // Reached only when compression threw; the exception is printed, not rethrown.
        return null;
    }
}
