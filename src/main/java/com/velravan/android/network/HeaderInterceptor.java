/*
 * Rewrites each outgoing OkHttp request before passing it down the chain. It first copies the
 * client header set from NetworkInfo2, then adds optional headers chosen by a HeaderConfig. The
 * interceptor keeps a reference to that config and reads it on every request, so changes made
 * after construction apply to the next request.
 */
package com.velravan.android.network;

import android.text.TextUtils;
import android.util.Log;

import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.NineteenConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client's header set (device, app, account session) to every request. With an
 * encrypted config the set also goes as one "ClientHeaderInfo" header in the config's crypto.
 */
public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "HeaderInterceptor";

    private final HeaderConfig config;

    public HeaderInterceptor() {
        this(new HeaderConfig());
    }

    public HeaderInterceptor(HeaderConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> e : NetworkInfo2.getClientHeaders().entrySet()) {
            // builder.header replaces any earlier value of the same name. A null value is sent as
            // empty because OkHttp rejects null header values.
            builder.header(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        // A null or empty product id leaves the ProductID header out.
        if (!TextUtils.isEmpty(config.productId)) {
            builder.header("ProductID", config.productId);
        }
        if (config.encrypted) {
            // The crypto type is read from the loaded config on each request. The JSON header info
            // is encrypted with that type.
            builder.header("ClientHeaderInfo", CryptoHelper.encrypt(
                    NineteenConfig.loadConfigs().getCryptoType(), NetworkInfo2.getClientHeaderInfo()));
        }
        Request request = builder.build();
        // Only the method and URL are logged, never the headers.
        if (config.logEnabled) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        return chain.proceed(request);
    }

    /** Options of the interceptor: encryption of the header info, product id, logging. */
    public static class HeaderConfig {
        /**
         * Encryption is on unless turned off. The product id and logging start unset. Each setter
         * returns the config so calls can be chained.
         */
        private boolean encrypted = true;
        private String productId;
        private boolean logEnabled;

        public HeaderConfig setEncrypted(boolean encrypted) {
            this.encrypted = encrypted;
            return this;
        }

        public HeaderConfig setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public HeaderConfig setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }
    }
}
