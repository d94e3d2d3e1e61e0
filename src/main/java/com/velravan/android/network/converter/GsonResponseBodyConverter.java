/*
 * Reads a response body, decrypts it with the cipher type from NineteenConfig, and parses the
 * plain JSON into the target type with Gson.
 */
package com.velravan.android.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.NineteenConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return fromResponseBody(value);
    }

    public T fromResponseBody(ResponseBody value) throws IOException{
        // string() buffers the whole body in memory and closes it, so the body cannot be read
        // again afterwards.
        String jsonResult=
                CryptoHelper.decrypt(NineteenConfig.loadConfigs().getCryptoType(),value.string());
        return adapter.fromJson(jsonResult);
    }
}
