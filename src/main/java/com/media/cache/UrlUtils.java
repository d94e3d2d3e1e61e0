package com.media.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** URL helpers of the media cache. */
public class UrlUtils {

    /** A file name for the URL: the hex MD5 of the URL, so any URL maps to a safe, fixed-length name. */
    public static String toFileName(String url) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
