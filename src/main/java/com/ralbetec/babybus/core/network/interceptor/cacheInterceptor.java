package com.ralbetec.babybus.core.network.interceptor;

import com.ralbetec.babybus.core.network.RequestUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the cache key of the request being sent up to date (see RequestUtils.updateCache).
 */
public class cacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestUtils.updateCache(request, RequestUtils.resolveHeader(request));
        return chain.proceed(request);
    }
}
