/*
 * No-op HttpConfig: init and configureClient do nothing and getInterceptor returns null, so
 * callers must allow for having no interceptor.
 */
package com.velravan.android.network2;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 *
 * <p>
 * 详细描述：默认实现
 * <p>
 * 内部类：无
 * <p>
 * 外部类：无
 * <p>
 * 所继承的类：无
 */
public class DefaultHttpConfig implements HttpConfig {

    @Override
    public Interceptor getInterceptor() {
        return null;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {

    }
}
