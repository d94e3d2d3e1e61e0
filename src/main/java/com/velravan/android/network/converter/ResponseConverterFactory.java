/*
 * Passes both body directions to one Gson converter factory, so request objects and response
 * bodies map to JSON exactly as GsonConverterFactory maps them.
 */
package com.velravan.android.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Plain JSON bodies both ways (no compression, no encryption), for the statistics service.
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory =
            retrofit2.converter.gson.GsonConverterFactory.create();

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The Gson factory never returns null here. Retrofit therefore never asks a converter
        // factory added after this one for these bodies.
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
