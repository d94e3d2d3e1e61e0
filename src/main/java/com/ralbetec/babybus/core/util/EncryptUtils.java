package com.ralbetec.babybus.core.util;

import com.ralbetec.babybus.core.sign.SignConfig;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signing and digests of the request layer.
 */
public class EncryptUtils {

    /**
     * The text to sign: the query alone, or, for a type above 0, the URL joined with it.
     */
    public static String buildSignText(SignConfig signConfig, String url, String query) {
        if (signConfig.type() > 0) {
            return url + "?" + query;
        }
        return query;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String digest(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * XXTEA decryption is not available in this build (the cipher is a stand-in that refuses).
     */
    public static String decrypt(String data, String key) {
        throw new UnsupportedOperationException("XXTEA cipher not available");
    }
}
