/*
 * Wraps XXTEA and DES ciphers and a hash routine behind string-in, string-out calls, and takes the
 * cipher and its key from a CryptoType. Each cipher method returns its input unchanged when
 * anything throws, so a caller cannot tell a failure from a pass-through.
 */
package com.velravan.android.helper;

import android.util.Base64;

import com.velravan.android.helper.crypto.CryptoType;
import com.velravan.android.helper.crypto.DesCipher;
import com.velravan.android.helper.crypto.HashUtils;
import com.velravan.android.helper.crypto.XxteaCipher;

/**
 *
 * <p>
 * 详细描述：加密帮助类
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
public class CryptoHelper {

    public static String encrypt(CryptoType cryptoType, String value) {
        switch (cryptoType) {
            case XXTEA:
                return xxteaEncrypt(value, cryptoType.key());
            case DES:
                return desEncrypt(value, cryptoType.key());
        }
        // Any other type, such as NONE, leaves the value unchanged.
        return value;
    }

    public static String decrypt(CryptoType cryptoType, String value) {
        switch (cryptoType) {
            case XXTEA:
                return xxteaDecrypt(value, cryptoType.key());
            case DES:
                return desDecrypt(value, cryptoType.key());
        }
        return value;
    }

    public static String xxteaEncrypt(String value, String key) {
        try {
            // The text is encoded as UTF-8 before encryption, and the cipher bytes come back as
            // single-line Base64 (NO_WRAP), which xxteaDecrypt expects.
            return Base64.encodeToString(XxteaCipher.encrypt(value.getBytes("UTF-8")
                    , key.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return value;
        }
    }

    public static String xxteaDecrypt(String encrypted, String key) {
        try {
            return new String(XxteaCipher.decrypt(Base64.decode(encrypted, Base64.NO_WRAP)
                    , key.getBytes("UTF-8")), "UTF-8");
        } catch (Exception e) {
            return encrypted;
        }
    }

    public static String desEncrypt(String value,String key) {
        try {
            // DES uses at most the first 8 characters of the key: a 12-character key is cut to
            // characters 0 to 7, and shorter keys pass unchanged.
            return DesCipher.encrypt(value, key.length() > 8 ? key.substring(0 , 8) : key);
        } catch (Exception e) {
            return value;
        }
    }

    public static String desDecrypt(String encrypted, String key) {
        try {
            return DesCipher.decrypt(encrypted, key.length() > 8 ? key.substring(0 , 8) : key);
        } catch (Exception e) {
            return encrypted;
        }
    }

    public static String digest(String data) {
        return HashUtils.digest(data);
    }

    public static String digest(byte[] data) {
        return HashUtils.digest(data);
    }
}
