/*
 * Holds the library's process-wide settings: a singleton that captures the application context,
 * plus two JSON config objects read lazily from classpath resources. getInstance must run before
 * getContext or loadConfigs, or both throw IllegalStateException. The config getters and
 * getSecretKey return data only after loadConfigs has filled the static JSON fields. The crypto
 * type, base URL and channel are plain instance settings with chaining setters.
 */
package com.velravan.android.helper;

import android.content.Context;
import android.text.TextUtils;

import com.velravan.android.helper.crypto.CryptoType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * <p>
 * 详细描述：NineteenHelper配置信息
 * <p>
 * 内部类：无
 * <p>
 * 外部类：无
 * <p>
 * 所实现的接口：无
 * <p>
 * 所继承的类：无
 *
 */
public class NineteenConfig {

    private static NineteenConfig instance = null;
    private static Context context = null;
    /**
     * This defaults to NONE, which CryptoHelper treats as leaving values unchanged.
     */
    private CryptoType cryptoType = CryptoType.NONE;
    private String baseUrl = com.solderio.time.house.android.BuildConfig.server("https://udb.example/");
    private String channel;
    private static JSONObject primaryConfig;
    private static JSONObject secondaryConfig;

    private NineteenConfig(Context context) {
        NineteenConfig.context = context;
    }

    public static synchronized NineteenConfig getInstance(Context context) {
        if (null == instance) {
            // Only the first call's context is stored, as its application context. Later calls
            // return the same instance and ignore their argument.
            instance = new NineteenConfig(context.getApplicationContext());
        }

        return instance;
    }

    public static NineteenConfig loadConfigs() {
        if (null == instance) {
            throw new IllegalStateException("请先初始化Nineteen： NineteenHelper.init(context)");
        }
        if (null == primaryConfig) {
            try {
                // The resource name is stored encrypted and is decrypted with CryptoHelper before
                // the lookup.
                String fileName = CryptoHelper.xxteaDecrypt("zKQRZlQCp6Q2byUjdf1pTAV9e90IfXkW", "BIGBROTHERISWATCHINGYOU");
                InputStream is = getContext().getClassLoader().getResourceAsStream(fileName);
                if (null == is) {
                    // A missing resource yields an empty object rather than an error, so later
                    // optString lookups return their defaults.
                    primaryConfig = new JSONObject();
                } else {
                    InputStreamReader isr = new InputStreamReader(is);
                    BufferedReader br = new BufferedReader(isr);
                    try {
                        // Only the first line is read, so the resource's JSON must sit on a single
                        // line.
                        String content = br.readLine();

                        primaryConfig = new JSONObject(content);
                    } finally {
                        br.close();
                    }
                }
            } catch (IOException e) {
                // Read and parse failures both surface as IllegalStateException, and the cause is
                // not attached.
                throw new IllegalStateException("BIG BROTHER IS WATCHING YOU");
            } catch (JSONException e) {
                throw new IllegalStateException("BIG BROTHER IS WATCHING YOU");
            }
        }

        // The secondary config is loaded the same way from a second resource. Each object is read
        // once and then kept in a static field for the process.
        if (null == secondaryConfig) {
            try {
                String fileName = CryptoHelper.xxteaDecrypt("ACTjwJ52tdUolSp4bW7QOi9ta1613vXk", "BIGBROTHERISWATCHINGYOU");
                InputStream is = getContext().getClassLoader().getResourceAsStream(fileName);
                if (null == is) {
                    secondaryConfig = new JSONObject();
                } else {
                    InputStreamReader isr = new InputStreamReader(is);
                    BufferedReader br = new BufferedReader(isr);
                    try {
                        String content = br.readLine();

                        secondaryConfig = new JSONObject(content);
                    } finally {
                        br.close();
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("BIG BROTHER IS WATCHING YOU");
            } catch (JSONException e) {
                throw new IllegalStateException("BIG BROTHER IS WATCHING YOU");
            }
        }
        return instance;
    }

    public static Context getContext() {
        if (null == context) {
            throw new IllegalStateException("请先初始化Nineteen： NineteenHelper.init(context)");
        }
        return context;
    }

    public String getSecretKey() {
        // optString returns "" when "sk" is absent. primaryConfig is null until loadConfigs has
        // run.
        return primaryConfig.optString("sk");
    }

    public JSONObject getPrimaryConfig() {
        return primaryConfig;
    }

    public JSONObject getSecondaryConfig() {
        return secondaryConfig;
    }

    public NineteenConfig setCryptoType(CryptoType cryptoType) {
        this.cryptoType = cryptoType;
        return this;
    }

    public CryptoType getCryptoType() {
        return cryptoType;
    }

    public NineteenConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public NineteenConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getChannel() {
        // This never returns null: an unset or empty channel gives "".
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

}
