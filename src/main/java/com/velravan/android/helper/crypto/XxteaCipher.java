package com.velravan.android.helper.crypto;

/**
 * Stand-in for the XXTEA cipher. It refuses every call: no working decoder is shipped, so the
 * hidden strings stay hidden and CryptoHelper falls back to the value it was given.
 */
public final class XxteaCipher {

    private XxteaCipher() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        throw new UnsupportedOperationException("XXTEA is not available");
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        throw new UnsupportedOperationException("XXTEA is not available");
    }
}
