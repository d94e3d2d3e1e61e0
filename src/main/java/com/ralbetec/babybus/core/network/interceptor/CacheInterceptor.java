/*
 * Rewrites each network response so the HTTP cache may keep it for the set number of seconds.
 */
package com.ralbetec.babybus.core.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that lets responses be cached for the given number of seconds.
 */
public class CacheInterceptor implements Interceptor {

    private final long cacheTime;

    public CacheInterceptor(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + cacheTime)
                .build();
    }
}
