/*
 * Hooks for HTTP setup: initialisation with a Context, OkHttp client customisation, and an
 * interceptor to supply.
 */
package com.velravan.android.network2;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Http相关配置
 *
 */
public interface HttpConfig {
    void configureClient(OkHttpClient.Builder builder);

    void init(Context context);

    Interceptor getInterceptor();
}
