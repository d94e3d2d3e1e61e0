/*
 * Static helpers for outgoing requests: they build the common header map, turn parameter maps into
 * query strings for signing, and derive cache keys. Both signing methods pass through
 * toQueryString and then EncryptUtils.digest. updateCache builds a key from the URL plus either
 * the decoded form values or the digest from buildCacheKey, then stores it in CacheHelper. Client
 * and session IDs are cached in static fields that all callers share.
 */
package com.ralbetec.babybus.core.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralbetec.babybus.core.sign.SignConfig;
import com.ralbetec.babybus.core.util.AppHolder;
import com.velravan.android.helper.AppInfo;
import com.ralbetec.babybus.core.util.DeviceUtils;
import com.ralbetec.babybus.core.util.EncryptUtils;
import com.ralbetec.babybus.core.util.Logger;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.core.network.header.XXTeaHeader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * request工具类
 */
public class RequestUtils {

    private static final String TAG = "Header";

    /**
     * 获取请求签名
     *
     * @param params 请求参数
     * @return 签名后串信息
     */
    public static String signRequest(SignConfig signConfig, String url, Map<String, String> params) {
        // Values are URL-encoded only when the sign config type is above zero. For example, {a=1,
        // b=x y} gives a=1&b=x+y with encoding and a=1&b=x y without it.
        String original = EncryptUtils.buildSignText(signConfig, url, toQueryString(params, signConfig.type() > 0));
        return EncryptUtils.digest(original);
    }

    /**
     * 签名方法
     *
     * @param params 请求参数
     * @param key    密钥key
     * @return 返回签名后字符串
     */
    public static String signParams(Map<String, String> params, String key) {
        // The whole query text, names included, is lowercased and the key is appended unchanged.
        // Pair order follows the map's iteration order, so a fixed-order map gives the same
        // signature every time.
        return EncryptUtils.digest(toQueryString(params, false).toLowerCase() + key);
    }

    /**
     * Process-wide cache of the persisted client ID; it stays empty until getClientId first runs.
     */
    static String clientId = "";

    public static String getClientId() {

        if (!TextUtils.isEmpty(clientId)) {
            return clientId;
        }

        // The ID is kept in a private preferences file named after the package plus _client, so it
        // survives restarts and is read only once per process.
        SharedPreferences sp = AppHolder.getContext().getSharedPreferences(AppHolder.getContext().getPackageName() + "_client", Context.MODE_PRIVATE);

        String id = sp.getString("client_id", "");

        if (TextUtils.isEmpty(id)) {
            // A random UUID with its four dashes removed gives a 32-character hex ID; apply writes
            // it asynchronously while the value is returned at once.
            id = UUID.randomUUID().toString().replaceAll("-", "");

            sp.edit().putString("client_id", id).apply();
        }

        clientId = id;

        return clientId;
    }

    /**
     * The session ID is held in memory only, so each new process starts a new session.
     */
    static String sessionId = "";

    public static String getSessionId() {

        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }

        sessionId = UUID.randomUUID().toString().replaceAll("-", "");

        return sessionId;
    }

    public static void resetSessionId() {
        // TextUtils.isEmpty treats null as empty, so the next getSessionId call generates a new
        // ID.
        sessionId = null;
    }

    /**
     * 组装请求头
     *
     * @return 请求头键值对
     */
    public static Map<String, String> buildHeaders() {
        // Device, locale, app and login state are read again on every call, so the headers reflect
        // the moment the request is built.
        Map<String, String> map = new HashMap<>(64);
        map.put("OSType", "2");
        map.put("DeviceType", DeviceUtils.getDeviceType());
        map.put("PlatForm", "11");
        map.put("OSVer", android.os.Build.VERSION.RELEASE);
        // For example, manufacturer Acme and model X1 give Acme X1.
        map.put("DeviceModel", android.os.Build.MANUFACTURER.concat(" ").concat(Build.MODEL));
        map.put("DeviceLang", Locale.getDefault().getLanguage());
        map.put("AppLang", Locale.getDefault().getLanguage());
        map.put("Net", DeviceUtils.getNetworkType());
        map.put("Mac", DeviceUtils.getMac());
        // Width and height are joined by an asterisk, for example 1080*1920.
        map.put("Screen", String.format("%s*%s", DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight()));
        map.put("BSSID", DeviceUtils.getBssid());
        map.put("Serial", DeviceUtils.getSerial());
        Logger.i(TAG, "Serial===" + DeviceUtils.getSerial());
        map.put("OpenID", DeviceUtils.getOpenId());
        map.put("IMEI", DeviceUtils.getImei());
        map.put("JbFlag", DeviceUtils.isRooted() ? "1" : "0");
        map.put("ClientID", getClientId());
        map.put("IDFA", "");
        map.put("IDFV", "");
        map.put("RTime", "0");
        map.put("Token", AppHolder.getInstance().getToken());
        map.put("TokenType", String.valueOf(AppInfo.getTokenType()));
        map.put("SimIDFA", "");
        map.put("ProjectID", String.valueOf(AppInfo.getProjectId()));//渠道统计ProductID
        map.put("CHID", String.valueOf(AppInfo.getChannelId()));//渠道统计ChannelID
        map.put("CHCode", AppInfo.getChannelCode());//渠道码
        map.put("VerID", String.valueOf(AppInfo.getVersionCode()));
        map.put("VerCode", AppInfo.getVersionName());

        map.put("SdkVerID", "0");
        map.put("SdkVer", "");

        Long accountId = UserHelper.getAccountId();
        Long loginStamp = UserHelper.getLoginStamp();

        // For this field and LoginStamp below, a value of -1 or lower is sent as an empty string,
        // while 0 is sent as 0.
        map.put("AccountID", (accountId > -1) ? String.valueOf(accountId) : "");
        map.put("AccountIDSignature", UserHelper.getAccountIdSignature());

        map.put("LoginStamp", (loginStamp > -1) ? String.valueOf(loginStamp) : "");
        map.put("LoginSignature", UserHelper.getLoginSignature());

        map.put("LoginCode", UserHelper.getLoginCode());

        map.put("SessionID", getSessionId());


        return map;
    }

    /**
     * 请求参数转换为字符串
     *
     * @param param  请求参数
     * @param encode 是否编码
     * @return 返回转换后的字符串
     */
    public static String toQueryString(Map<String, String> param, boolean encode) {
        // A null or empty map yields an empty string, which also keeps deleteCharAt below from
        // running on an empty buffer.
        if (param == null || param.size() == 0) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (String key : param.keySet()) {
            String value = param.get(key);

            buffer.append(key).append("=");
            // Empty values are appended without encoding, so {a=1, b=} gives a=1&b=.
            if (!TextUtils.isEmpty(value)) {
                if (encode) {
                    value = URLEncoder.encode(value);
                }
                buffer.append(value);
            } else {
                buffer.append(value);
            }
            buffer.append("&");
        }
        // Removes the ampersand added after the last pair.
        buffer.deleteCharAt(buffer.length() - 1);

        return buffer.toString();
    }

    /**
     * 更新请求参数以此作为缓存键
     */
    public static void updateCache(Request request,DynamicHeader dynamicHeader){
        if (request == null) {
            return;
        }
        StringBuilder key = new StringBuilder();

        try {
            key.append(request.url().toString()).append("/");
            RequestBody body = request.body();
            // Form bodies contribute only their URL-decoded values, each followed by a slash, and
            // not their field names. For example, URL U with values 1 and a%20b gives U/1/a b/.
            if (body instanceof FormBody){
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    key.append(URLDecoder.decode(formBody.encodedValue(i), "UTF-8")).append("/");
                }
            }else {
                // Other bodies add the digest from buildCacheKey, which is empty when no header
                // resolves or decryption fails, so the key is then just the URL and a slash.
                key.append(buildCacheKey(request, dynamicHeader));
            }
            String cacheKey = key.toString();
            Logger.d("rxcache","update cache key = " + cacheKey);
            CacheHelper.getInstance().setCacheKey(cacheKey);
        } catch (Exception e) {
            // A decoding failure is only printed, so CacheHelper keeps its previous key.
            e.printStackTrace();
        }
    }

    /**
     * 获得DynamicHeader
     */
    @Nullable
    public static DynamicHeader resolveHeader(Request req) {
        // If present, the dynamic-header request header names the DynamicHeader class to
        // instantiate.
        String headerClassName = req.header(DynamicHeader.DYNAMIC_HEADER_KEY);

        DynamicHeader dynamicHeader = null;
        try {
            if (TextUtils.isEmpty(headerClassName)) {
                dynamicHeader = null;
            } else {
                Class<?> headerClass = Class.forName(headerClassName);
                dynamicHeader = (DynamicHeader) headerClass.newInstance();
            }
        } catch (Exception e) {
            // Any failure falls back to XXTeaHeader, for example an unknown class name, a class
            // without a public no-argument constructor, or a class that does not implement
            // DynamicHeader.
            dynamicHeader = new XXTeaHeader();
        }

        return dynamicHeader;
    }



    /**
     * 生成缓存key
     * @throws IOException
     */
    public static String getCacheKey(Request request) throws IOException {
        return buildCacheKey(request, null);
    }

    /**
     * 生成缓存key
     */
    public static String buildCacheKey(Request request,DynamicHeader dynamicHeader) {
        if (request == null) {
            return "";
        }
        String cacheKey = "";
        if (dynamicHeader == null) {
            dynamicHeader = resolveHeader(request);
        }
        try {
            RequestBody body = request.body();
            // Only bodies with a non-zero length are read; an unknown length of -1 still passes
            // this test.
            if (dynamicHeader != null && body != null && body.contentLength() != 0) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                // The body bytes are gunzipped, then decrypted with the header's XXtea key, and
                // the plain text is digested so that the same parameters give the same key.
                String decryptStr = EncryptUtils.decrypt(decompress(buffer.readByteArray()), dynamicHeader.getXXteaKey());
                Logger.d("rxcache","getCacheKey===" + decryptStr);
                cacheKey = EncryptUtils.digest(decryptStr);
            }
        } catch (Exception e) {
            // 出错时返回空key
        }

        // The key stays empty when there is no header or body, or when reading, decompression or
        // decryption throws.
        return cacheKey;
    }

    /**
     * 解压缩数据
     *
     * @param bytes 待解压缩的数据
     * @return 解压后的数据
     * @throws IOException 解压缩异常
     */
    private static String decompress(byte[] bytes) throws IOException {
        int size = bytes.length;
        // Input of four bytes or fewer returns an empty string without decompressing. Otherwise
        // the GZIPInputStream constructor throws IOException if the data has no gzip header.
        if (size > 4) {
            ByteArrayInputStream bIn = new ByteArrayInputStream(bytes);
            //得到GZIP的字符输入流对象
            GZIPInputStream gZIP = new GZIPInputStream(bIn);
            //得到字符输出流对象
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            int b = 0;
            try {
                //读取解压缩后的数据
                while (b != -1) {
                    b = gZIP.read();
                    if (b != -1) {
                        bOut.write(b);
                    }
                }
            } finally {
                //关闭打开的流对象
                gZIP.close();
            }
            // The gzip stream is closed in the finally block even when reading fails, and the
            // collected bytes are then decoded as UTF-8.
            bOut.close();

            //返回解压缩后的数据
            return new String(bOut.toByteArray(), "UTF-8");
        }
        return "";
    }

}
