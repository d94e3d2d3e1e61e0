/*
 * Adds the common headers from RequestUtils to each request, then lets the dynamic header resolved
 * for that request rewrite it before it is sent.
 */
package com.ralbetec.babybus.core.network.interceptor;

import com.ralbetec.babybus.core.network.DynamicHeader;
import com.ralbetec.babybus.core.network.RequestUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common request headers and lets the request's dynamic header finish it.
 */
public class RequestSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : RequestUtils.buildHeaders().entrySet()) {
            // Null values are skipped because OkHttp's header() rejects them; header() replaces
            // any header of the same name.
            if (entry.getValue() != null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        request = builder.build();
        // The dynamic header is resolved after the common headers are added, so it works on the
        // finished request. With none, the request goes out as built.
        DynamicHeader dynamicHeader = RequestUtils.resolveHeader(request);
        if (dynamicHeader != null) {
            request = dynamicHeader.getHeaderStr(request);
        }
        return chain.proceed(request);
    }
}
