/*
 * Turns text or bytes into an MD5 hex string. The String overload encodes the text as UTF-8 and
 * passes the bytes to the byte overload.
 */
package com.velravan.android.helper.crypto;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex characters.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String digest(String data) {
        // Null text gives an empty string rather than a digest.
        if (data == null) {
            return "";
        }
        return digest(data.getBytes(Charset.forName("UTF-8")));
    }

    public static String digest(byte[] data) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte becomes two hex digits, high nibble first; the mask keeps negative
                // bytes in 0..15, e.g. 0xAB gives 'a' then 'b'.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
