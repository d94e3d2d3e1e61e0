package com.velravan.android.helper.crypto;

/**
 * How Nineteen request and response bodies are encrypted. The keys are not part of this source
 * tree, so each type carries an empty key.
 */
public enum CryptoType {
    NONE(0, ""),
    XXTEA(1, ""),
    DES(2, "");

    private final int type;

    private final String key;

    CryptoType(int type, String key) {
        this.type = type;
        this.key = key;
    }

    public int type() {
        return type;
    }

    public String key() {
        return key;
    }
}
