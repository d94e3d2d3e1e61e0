package com.ralbetec.babybus.core.network;

import com.ralbetec.babybus.core.CommonApplication;
import com.ralbetec.babybus.core.network.interceptor.CacheInterceptor;
import com.ralbetec.babybus.core.network.interceptor.RequestSignInterceptor;
import com.ralbetec.babybus.core.network.interceptor.cacheInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp的管理类，提供构建OkHttpClient的方法
 */
public class OkHttpManager {


    /**
     * read timeout
     */
    private static final int READ_TIMEOUT = 10;
    /**
     * write timeout
     */
    private static final int WRITE_TIMEOUT = 10;
    /**
     * connect timeout
     */
    private static final int CONNECT_TIMEOUT = 10;

    /**
     * the single instance
     */
    private static volatile OkHttpManager instance;
    /**
     * the builder
     */
    private OkHttpClient.Builder builder;
    /**
     * HTTP cache
     */
    private Cache cache;

    /**
     * default constructor
     */
    public OkHttpManager() {
        builder = new OkHttpClient.Builder();
        // All three timeouts start at 10 seconds; the setters below overwrite them on the shared
        // builder.
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        // Added first, so it runs before every application interceptor that buildClient adds
        // later.
        builder.addInterceptor(new RequestSignInterceptor());
    }

    /**
     * open a interface to get the instance
     *
     * @return return a instance of OkHttpManager
     */
    public static OkHttpManager getInstance() {
        // Double-checked creation; the constructor is public, so other instances can still be made
        // outside this method.
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * create the OkHttpClient
     */
    public OkHttpClient buildClient() {
        // builder is kept between calls, so interceptors from earlier calls and other cache modes
        // stay in place; only the duplicate check stops repeats.
        switch (CacheHelper.getInstance().getCacheMode()) {
            case NO_CACHE: {
                // The same instance is registered both as application and as network interceptor,
                // so it sees requests answered without the network as well as those that reach it.
                cacheInterceptor cacheInterceptor = new cacheInterceptor();
                /**
                 * Options are intercepted to pass the application of interception, NetworkInterceptor can be passed without a network request to
                 */
                addInterceptor(cacheInterceptor);
                addNetworkInterceptor(cacheInterceptor);
                break;
            }
            case DEFAULT: {
                // The disk cache is created once per manager and reused by later calls.
                if (cache == null) {
                    File cacheDir = ApiManager.getInstance().getCacheDir();
                    if (cacheDir == null) {
                        cacheDir = new File(CommonApplication.getContext().getCacheDir(), "rxHttpCacheData");
                    }
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                    // Configured sizes under 5 MB are raised to 5242880 bytes; e.g. 1 MB becomes 5
                    // MB, 20 MB stays 20 MB.
                    cache = new Cache(cacheDir, Math.max(5242880L, ApiManager.getInstance().getCacheSize())/*缓存文件大小下限 5MB*/);
                }
                CacheInterceptor cacheInterceptor = new CacheInterceptor(CacheHelper.getInstance().getCacheTime());
                addNetworkInterceptor(cacheInterceptor).setCache(cache);
                break;
            }
            case FIRSTCACHE:
            case FIRSTREMOTE:
            case ONLYREMOTE:
            case ONLYCACHE:
            case CACHEANDREMOTE:
            case SPECIALCACHE:
            case CACHEANDREMOTEDISTINCT: {
                // These modes add only the application interceptor; no disk cache is attached.
                cacheInterceptor cacheInterceptor = new cacheInterceptor();
                addInterceptor(cacheInterceptor);
                break;
            }
            default:
                break;
        }
        return builder.build();
    }

    /**
     * Join the OkHttp application of interception
     *
     * @param interceptor Interceptor
     * @return OkHttpManager
     */
    public OkHttpManager addInterceptor(Interceptor interceptor) {
        // Duplicates are judged by simple class name only; "CacheInterceptor" and
        // "cacheInterceptor" differ in case, so both can be present.
        for (Interceptor added : builder.interceptors()) {
            if (added.getClass().getSimpleName().equals(interceptor.getClass().getSimpleName())) {
                return this;
            }
        }
        builder.addInterceptor(interceptor);
        return this;
    }

    /**
     * Adding a network interceptor to intercept network requests
     *
     * @param interceptor Interceptor
     * @return OkHttpManager
     */
    public OkHttpManager addNetworkInterceptor(Interceptor interceptor) {
        // Same simple-name rule as addInterceptor, checked against network interceptors only.
        for (Interceptor added : builder.networkInterceptors()) {
            if (added.getClass().getSimpleName().equals(interceptor.getClass().getSimpleName())) {
                return this;
            }
        }
        builder.addNetworkInterceptor(interceptor);
        return this;
    }


    /**
     * Setting the cache
     *
     * @return OkHttpManager
     */
    public OkHttpManager setCache(Cache cache) {
        // Changes made through these setters take effect on the next buildClient call.
        builder.cache(cache);
        return this;
    }

    /**
     * Set cookie
     *
     * @return OkHttpManager
     */
    public OkHttpManager setCookieJar(CookieJar cookieJar) {
        builder.cookieJar(cookieJar);
        return this;
    }

    /**
     * read timeout
     *
     * @param unit    TimeUnit.SECONDS
     * @return OkHttpManager
     */
    public OkHttpManager setReadTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    /**
     * write timeout
     *
     * @param unit    TimeUnit.SECONDS
     * @return OkHttpManager
     */
    public OkHttpManager setWriteTimeout(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }

    /**
     * connect timeout
     *
     * @param unit    TimeUnit.SECONDS
     * @return OkHttpManager
     */
    public OkHttpManager setConnectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    /**
     * Https certificate verification of the set
     *
     * @param sslSocketFactory SSLSocketFactory
     * @param trustManager     X509TrustManager
     * @return OkHttpManager
     */
    public OkHttpManager setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        builder.sslSocketFactory(sslSocketFactory, trustManager);
        return this;
    }

    /**
     * Https certificate verification of the set
     *
     * @param hostnameVerifier HostnameVerifier
     * @return OkHttpManager
     */
    public OkHttpManager setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        builder.hostnameVerifier(hostnameVerifier);
        return this;
    }

}
