// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth, not served): builds an authorisation. The Xiaomi account app (and its sign-in service) cannot
// be reached from this build, so every future fails as when that app is not installed.
package com.xiaomi.account.openauth;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;

public class XiaomiOAuthorize {
    public XiaomiOAuthorize setAppId(long appId) {
        return this;
    }

    public XiaomiOAuthorize setRedirectUrl(String redirectUrl) {
        return this;
    }

    public XiaomiOAuthorize setScope(int[] scope) {
        return this;
    }

    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetAccessToken(Activity activity) {
        return notInstalled();
    }

    public XiaomiOAuthFuture<String> callOpenApi(Context context, long appId, String path, String accessToken,
                                                 String macKey, String macAlgorithm) {
        return notInstalled();
    }

    private static <V> XiaomiOAuthFuture<V> notInstalled() {
        return new XiaomiOAuthFuture<V>() {
            @Override
            public V getResult() throws IOException {
                throw new IOException("Xiaomi account app is not installed");
            }
        };
    }
}
