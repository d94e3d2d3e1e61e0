package com.velravan.android.network;

import com.google.gson.Gson;
import com.ralbetec.babybus.core.network.RequestUtils;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.crypto.CryptoType;

import java.util.Map;
import java.util.TreeMap;

/**
 * The client's request identity for the Nineteen servers: the header set, client and session
 * ids and the request signature. The values come from the core's RequestUtils, which builds the
 * same header set for the core's own requests.
 */
public final class NetworkInfo2 {

    private NetworkInfo2() {
    }

    public static Map<String, String> getClientHeaders() {
        return RequestUtils.buildHeaders();
    }

    /** The header set as one JSON object. */
    public static String getClientHeaderInfo() {
        return new Gson().toJson(new TreeMap<>(getClientHeaders()));
    }

    /** MD5 of the header info as sent with the given encryption. */
    public static String computeHeaderMd5(CryptoType cryptoType) {
        return CryptoHelper.digest(CryptoHelper.encrypt(cryptoType, getClientHeaderInfo()));
    }

    /** MD5 of the parameters (sorted by the caller) signed with the config's secret key. */
    public static String computeSignatureMd5(Map<String, String> params) {
        String key = NineteenConfig.loadConfigs().getSecretKey();
        return RequestUtils.signParams(params, key == null ? "" : key);
    }

    public static String buildQueryString(Map<String, String> params, boolean encode) {
        return RequestUtils.toQueryString(params, encode);
    }

    public static String getClientId() {
        return RequestUtils.getClientId();
    }

    public static String getSessionId() {
        return RequestUtils.getSessionId();
    }

    /** A new session starts when the app comes back to the foreground. */
    public static void onAppBackground() {
        RequestUtils.resetSessionId();
    }
}
