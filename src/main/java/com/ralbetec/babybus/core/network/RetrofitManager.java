/*
 * Singleton wrapper around one Retrofit.Builder. The setters configure the base URL, client, call
 * adapters and converters, and build produces a Retrofit whose OkHttp client always comes from
 * OkHttpManager.buildClient.
 */
package com.ralbetec.babybus.core.network;

import com.ralbetec.babybus.core.util.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit请求管理类，提供构建Retrofit的方法
 */
public class RetrofitManager {

    /**
     * the single instance
     */
    private static RetrofitManager instance;
    /**
     * the builder
     */
    private Retrofit.Builder retrofitBuilder;

    /**
     * default constructor
     */
    public RetrofitManager() {
        retrofitBuilder = new Retrofit.Builder();
        // RxJava2 support is registered first, so Retrofit consults it before any adapter factory
        // added later.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * open a interface to get the instance
     *
     * @return return a instance of RetrofitManager
     */
    public static RetrofitManager getInstance() {
        // Double-checked creation: concurrent first calls synchronize on the class, so only one
        // instance is made.
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * This must be called before build, because Retrofit.Builder.build fails without a base URL.
     */
    public RetrofitManager setBaseUrl(String baseUrl) {
        retrofitBuilder.baseUrl(baseUrl);
        return this;
    }

    /**
     * A client set here is replaced when build runs, because build installs the client from
     * OkHttpManager.
     */
    public RetrofitManager setClient(OkHttpClient client) {
        retrofitBuilder.client(client);
        return this;
    }

    public RetrofitManager addCallAdapterFactory(CallAdapter.Factory factory) {
        // Null factories are rejected here instead of later inside Retrofit.
        Preconditions.checkNotNull(factory, "call adapter factory == null");
        retrofitBuilder.addCallAdapterFactory(factory);
        return this;
    }

    public RetrofitManager addConverterFactory(Converter.Factory factory) {
        Preconditions.checkNotNull(factory, "convert factory == null");
        retrofitBuilder.addConverterFactory(factory);
        return this;
    }

    public Retrofit build() {
        return retrofitBuilder
                .client(OkHttpManager.getInstance().buildClient())
                .build();
    }
}
